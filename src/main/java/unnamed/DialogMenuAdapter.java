package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;

import java.util.List;

/**
 * Renders each FicDialogMenuItem of the dialog as one clickable label row.
 */
public final class DialogMenuAdapter extends ArrayAdapter<FicDialogMenuItem> {
    final FicNewDialog dialog;

    public DialogMenuAdapter(FicNewDialog dialog2, Context context, List<FicDialogMenuItem> list) {
        super(context, 0, list);
        this.dialog = dialog2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A new row is inflated once and its label is cached in the tag. Recycled rows reuse that
        // holder instead of looking the label up again.
        if (convertView == null) {
            convertView = FicNewDialog.getInflater(this.dialog).inflate(2130968604, null);
            holder = new ItemViewHolder();
            holder.label = (TextView) convertView.findViewById(2131886341);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Rebound on every call so recycled rows select their current item
        holder.label.setOnClickListener(new MenuItemClickListener(this, position));
        FicDialogMenuItem item = getItem(position);
        holder.label.setText(item.getTitle());
        // An icon id of zero or below means no icon. A positive id is drawn at the right-hand side
        // of the label.
        if (item.getIcon() > 0) {
            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getIcon(), 0);
        } else {
            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Types 0 and 1 each get their own background, and every other type shares the third. The
        // text colour is the same for all types.
        if (item.getType() == 0) {
            holder.label.setBackgroundResource(2130837740);
            holder.label.setTextColor(getContext().getResources().getColor(2131755123));
        } else if (item.getType() == 1) {
            holder.label.setBackgroundResource(2130837742);
            holder.label.setTextColor(getContext().getResources().getColor(2131755123));
        } else {
            holder.label.setBackgroundResource(2130837741);
            holder.label.setTextColor(getContext().getResources().getColor(2131755123));
        }
        return convertView;
    }
}
