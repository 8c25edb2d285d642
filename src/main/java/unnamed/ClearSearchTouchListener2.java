/*
 * Reacts to a touch on a text view's right-hand drawable by emptying the search field and
 * collapsing the search menu item's action view, and reports the touch as consumed.
 */
package unnamed;

import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.RightDrawableOnTouchListener;

public final class ClearSearchTouchListener2 extends RightDrawableOnTouchListener
{
    final FicEditText searchText;
    final MenuItem searchItem;
    
    public ClearSearchTouchListener2(final TextView textView, final FicEditText searchText, final MenuItem searchItem) {
        super(textView);
        this.searchText = searchText;
        this.searchItem = searchItem;
    }
    
    @Override
    public final boolean onDrawableTouch(final MotionEvent motionEvent) {
        // The text is emptied before the collapse, so the field is already blank when the action
        // view closes.
        this.searchText.setText("");
        this.searchItem.collapseActionView();
        return true;
    }
}
