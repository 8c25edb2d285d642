/*
 * Groups a row view, its separator and five text views, so an adapter can keep them together.
 */
package unnamed;

import android.view.View;

import com.qualenor.qualenor.components.FicTextView;

public final class TrancheViewHolder {
    public View rowView, separatorView;
    public FicTextView totalView, priceView, quantityView, nameView, codeView;
}
