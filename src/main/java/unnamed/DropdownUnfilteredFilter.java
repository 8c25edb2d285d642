/*
 * A filter for a FicDropdownAdapter that ignores the typed text. Any non-null constraint returns
 * every entry of adapter.items, which publishResults puts back into the adapter, so typing offers
 * the full list rather than matches.
 */
package unnamed;

import android.os.Build;
import android.widget.Filter;

import com.qualenor.qualenor.adapters.FicDropdownAdapter;

import java.util.ArrayList;

public final class DropdownUnfilteredFilter extends Filter {

    FicDropdownAdapter adapter;

    public DropdownUnfilteredFilter(FicDropdownAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        // Shows the chosen entry using the adapter's display text, as the prefix filter does.
        return FicDropdownAdapter.displayTextFor(adapter, resultValue);
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        FilterResults FilterResults;
        if (constraint != null) {
            FilterResults = new FilterResults();
            FilterResults.values = adapter.items;
            FilterResults.count = adapter.items.size();
        } else {
            // A null constraint gives count 0, so the adapter keeps its current contents.
            FilterResults = new FilterResults();
        }
        return FilterResults;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        ArrayList filterList = (ArrayList) results.values;
        if (results != null && results.count > 0) {
            adapter.clear();
            // Uses addAll from Honeycomb on and single adds before it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                adapter.addAll(filterList);
            }else{
                for (Object item : filterList) {
                    adapter.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
