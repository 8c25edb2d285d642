/*
 * Plain public holder for one list row's views: the row, title, subtitle and amount text views, an
 * icon, and a separator.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.qualenor.qualenor.components.FicTextView;

public final class ImageViewHolder {
    public View row;
    public FicTextView title;
    public FicTextView subtitle;
    public FicTextView amount;
    public ImageView icon;
    public View separator;

    public ImageViewHolder() {
    }
}
