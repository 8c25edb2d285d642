/*
 * Click listener that starts attachment selection on NewExpenseActivity through selezionaAllegato.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.NewExpenseActivity;

public final class AttachmentClickListener implements View.OnClickListener {
	final NewExpenseActivity activity;

	public AttachmentClickListener(NewExpenseActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.selezionaAllegato();
	}
}
