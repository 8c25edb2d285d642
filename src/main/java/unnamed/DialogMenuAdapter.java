/*
 * Turns a dialog's menu items into list rows and reuses each row's inflated label through an
 * ItemViewHolder kept as the view tag. Each label shows the item's title, an optional right-hand
 * icon and a background chosen by item type. A click goes through MenuItemClickListener, which
 * looks the item up by position in the dialog's own list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualenor.qualenor.components.FicDialogMenuItem;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.R;

import java.util.List;

public final class DialogMenuAdapter extends ArrayAdapter<FicDialogMenuItem> {
    final FicNewDialog dialog;

    public DialogMenuAdapter(FicNewDialog dialog2, Context context, List<FicDialogMenuItem> list) {
        // Resource id 0 is passed because getView inflates the rows itself.
        super(context, 0, list);
        this.dialog = dialog2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = FicNewDialog.getInflater(this.dialog).inflate(R.layout.dialog_menu_item, null);
            holder = new ItemViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.dialog_menu_item_label);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Rebound on every call so recycled rows select their current item
        holder.label.setOnClickListener(new MenuItemClickListener(this, position));
        FicDialogMenuItem item = getItem(position);
        holder.label.setText(item.getTitle());
        // Any positive id is drawn on the right; otherwise drawables are cleared so a recycled row
        // does not keep a previous item's icon.
        if (item.getIcon() > 0) {
            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getIcon(), 0);
        } else {
            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Type 0 gets the default background and 1 the accent one; any other value, such as 2,
        // gets the third. The text color is the same for all three.
        if (item.getType() == 0) {
            holder.label.setBackgroundResource(R.drawable.dialog_item_bg_default);
            holder.label.setTextColor(getContext().getResources().getColor(R.color.dialog_item_text));
        } else if (item.getType() == 1) {
            holder.label.setBackgroundResource(R.drawable.dialog_item_bg_accent);
            holder.label.setTextColor(getContext().getResources().getColor(R.color.dialog_item_text));
        } else {
            holder.label.setBackgroundResource(R.drawable.dialog_item_bg_other);
            holder.label.setTextColor(getContext().getResources().getColor(R.color.dialog_item_text));
        }
        return convertView;
    }
}
