/*
 * Plain public holder for one list row's views: the row, title, subtitle, amount, date and status
 * text views, and a separator.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.components.FicTextView;

public final class SummaryViewHolder {
    public View row;
    public FicTextView title;
    public FicTextView subtitle;
    public FicTextView amount;
    public FicTextView date;
    public FicTextView status;
    public View separator;

    public SummaryViewHolder() {
    }
}
