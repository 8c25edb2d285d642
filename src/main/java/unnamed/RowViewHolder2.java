package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.qualenor.qualenor.components.FicTextView;

/**
 * Holds one row's views: the background strip, the icon, the name and the extra text.
 */
public final class RowViewHolder2 {
    public View background;
    public ImageView icon;
    public FicTextView name;
    public FicTextView extra;
}
