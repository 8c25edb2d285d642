/*
 * Listener for taps on an image editor tooltip; a tap does nothing.
 */
package unnamed;

import com.qualenor.qualenor.ImageEditorActivity;
import com.nhaarman.supertooltips.ToolTipView;

public final class TooltipClickListener implements ToolTipView.OnToolTipViewClickedListener {
	final ImageEditorActivity activity;
	
	public TooltipClickListener(ImageEditorActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onToolTipViewClicked(ToolTipView toolTipView) {
	}
}
