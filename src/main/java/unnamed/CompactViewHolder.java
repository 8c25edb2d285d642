/*
 * Plain public holder for one list row's views: the row, title, subtitle, amount and date text
 * views, and a separator.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.components.FicTextView;

public final class CompactViewHolder {
    public View row;
    public FicTextView title;
    public FicTextView subtitle;
    public FicTextView amount;
    public FicTextView date;
    public View separator;

    public CompactViewHolder() {
    }
}
