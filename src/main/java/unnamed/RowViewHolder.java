package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.qualenor.qualenor.components.FicTextView;

/**
 * Holds the views of one list row; it has no behaviour, so fields stay null until assigned.
 */
public final class RowViewHolder {
    public View rowView;
    public View separatorView;
    public FicTextView titleText;
    public FicTextView subtitleText;
    public FicTextView amountText;
    public ImageView statusIcon;
}
