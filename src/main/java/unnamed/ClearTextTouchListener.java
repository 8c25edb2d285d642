/*
 * Clears a search field and collapses its action-bar item when the superclass reports a touch on
 * the field's drawable.
 */
package unnamed;

import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.RightDrawableOnTouchListener;

public final class ClearTextTouchListener  extends RightDrawableOnTouchListener {

	final MainActivity activity;
	final FicEditText editText;
	final MenuItem menuItem;
	
	public ClearTextTouchListener(MainActivity mainActivity, TextView view, FicEditText et, MenuItem mu) {
		super(view);
		
		activity = mainActivity;
		editText = et;
		menuItem = mu;
	}

	/**
	 * The text is emptied before the item collapses, so no stale query remains. Returning true
	 * consumes the touch, so the text view does not also handle it.
	 */
	@Override
	public boolean onDrawableTouch(final MotionEvent event) 
	{
		editText.setText("");
		menuItem.collapseActionView();
		return true;				
	}

}
