package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.qualenor.qualenor.components.FicTextView;

/**
 * Holds one row's views: the icon, title and subtitle.
 */
public final class RowViewHolder2 {
    public View rowView;
    public ImageView iconView;
    public FicTextView titleView;
    public FicTextView subtitleView;
}
