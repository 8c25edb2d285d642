/*
 * Groups the views of one list row, including a call button, so they can be stored and reached
 * together.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.qualenor.qualenor.components.FicTextView;

public final class RowViewHolder {
    public View background;
    public View separator;
    public FicTextView name;
    public FicTextView city;
    public FicTextView country;
    public ImageView callButton;
}
