/*
 * Filters a FicDropdownAdapter's items by the typed text, ignoring case, and keeps at most 20
 * matches. Items whose display text starts with the text come first, then items that only contain
 * it. The results replace the adapter's contents only when there is at least one match.
 */
package unnamed;

import android.os.Build;
import android.widget.Filter;

import com.qualenor.qualenor.adapters.FicDropdownAdapter;

import java.util.ArrayList;

public final class DropdownPrefixFilter extends Filter {

    FicDropdownAdapter adapter;

    public DropdownPrefixFilter(FicDropdownAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return FicDropdownAdapter.displayTextFor(adapter, resultValue);
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        FilterResults FilterResults;
        if (constraint != null) {
            // One cap shared by both passes; once 20 items are taken, neither loop adds more.
            int limit = 20;
            ArrayList<Object> filterList = new ArrayList<>();
            for(Object item : adapter.items) {
                if(limit < 1)
                    break;
                if (FicDropdownAdapter.displayTextFor(adapter, item).toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                    filterList.add(item);
                    limit--;
                }
            }
            // The second pass adds substring matches the first pass skipped. For items Rossi,
            // Marrone and Rosa with the text ro, the result is Rossi, Rosa, Marrone.
            for(Object item : adapter.items) {
                if(limit < 1)
                    break;
                String str = FicDropdownAdapter.displayTextFor(adapter, item);
                if (str.toLowerCase().contains(constraint.toString().toLowerCase()) && !filterList.contains(item)) {
                    filterList.add(item);
                    limit--;
                }
            }
            FilterResults = new FilterResults();
            FilterResults.values = filterList;
            FilterResults.count = filterList.size();
        } else {
            // A null constraint gives empty results with count 0, so publishResults leaves the
            // adapter as it is.
            FilterResults = new FilterResults();
        }
        return FilterResults;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        ArrayList filterList = (ArrayList) results.values;
        if (results != null && results.count > 0) {
            adapter.clear();
            // Uses addAll from Honeycomb on; older platforms add the items one at a time.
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
