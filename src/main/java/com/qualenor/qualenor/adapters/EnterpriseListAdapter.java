/*
 * Feeds an expandable list where each group is a FicEnterprise and its children are the
 * enterprises in its lista_controllate. Group and child rows are inflated from the same
 * enterprise_row layout and share a RowViewHolder2 kept in the view tag, so a recycled row of
 * either kind can be refilled. Child rows get a 24 dp background strip and the plain enterprise
 * icon. Groups for which isCommercialista() is true show another icon and a count of their
 * controlled enterprises.
 */
package com.qualenor.qualenor.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;
import com.qualenor.qualenor.components.FicTextView;
import com.qualenor.qualenor.models.FicEnterprise;

import java.util.ArrayList;

import unnamed.RowViewHolder2;

public class EnterpriseListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * List read on every call; positions from the list view index straight into it and into each
     * group's lista_controllate.
     */
    private ArrayList<FicEnterprise> enterprises;


    public EnterpriseListAdapter(Context context, ArrayList<FicEnterprise> enterprises){
        this.context = context;
        this.enterprises = enterprises;
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        FicEnterprise enterprise = (FicEnterprise) enterprises.get(groupPosition);
        FicEnterprise controllata = enterprise.lista_controllate.get(childPosition);
        return controllata;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        // Inflate and look up the child views only for a new row; a recycled row already carries
        // its holder.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.enterprise_row, null);
            RowViewHolder2 holder = new RowViewHolder2();
            holder.background = view.findViewById(R.id.enterprise_row_bkg);
            holder.icon = (ImageView)view.findViewById(R.id.enterprise_row_icon);
            holder.name = (FicTextView)view.findViewById(R.id.enterprise_row_name);
            holder.extra = (FicTextView)view.findViewById(R.id.enterprise_row_extra);
            view.setTag(holder);
        }
        RowViewHolder2 holder = (RowViewHolder2) view.getTag();
        View bkg = holder.background;
        FicEnterprise controllata = (FicEnterprise) getChild(groupPosition, childPosition);
        // A 24 dp strip indents child rows. Rows may be recycled between groups and children, so
        // every call sets width, icon and extra text again.
        bkg.setLayoutParams(new RelativeLayout.LayoutParams(Utils.dpToPx(24), RelativeLayout.LayoutParams.MATCH_PARENT));
        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.menu_icon_enterprise));
        holder.name.setText(controllata.nome);
        holder.extra.setText("");
        holder.extra.setVisibility(View.GONE);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        FicEnterprise enterprise = (FicEnterprise) enterprises.get(groupPosition);
        // Children are the controlled enterprises; a group with an empty list has no children.
        return enterprise.lista_controllate.size();
    }

    @Override
    public Object getGroup(int i) {
        return enterprises.get(i);
    }

    @Override
    public int getGroupCount() {
        return enterprises.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.enterprise_row, null);
            RowViewHolder2 holder = new RowViewHolder2();
            holder.background = view.findViewById(R.id.enterprise_row_bkg);
            holder.icon = (ImageView)view.findViewById(R.id.enterprise_row_icon);
            holder.name = (FicTextView)view.findViewById(R.id.enterprise_row_name);
            holder.extra = (FicTextView)view.findViewById(R.id.enterprise_row_extra);
            view.setTag(holder);
        }
        RowViewHolder2 holder = (RowViewHolder2) view.getTag();
        View bkg = holder.background;
        FicEnterprise aziendaInserimento = (FicEnterprise) getGroup(groupPosition);
        // Zero width removes the strip that a recycled child row may have set.
        bkg.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
        holder.name.setText(aziendaInserimento.nome);
        if(aziendaInserimento.isCommercialista()) {
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.menu_icon_controlled_enterprises));
            int count = aziendaInserimento.lista_controllate.size();
            // Italian singular or plural: 1 gives "1 azienda", 3 gives "3 aziende" and 0 gives "0
            // aziende".
            holder.extra.setText(count + " aziend" + (count == 1 ? "a" : "e"));
            holder.extra.setVisibility(View.VISIBLE);
        } else {
            // Other groups use the plain icon and hide the extra text, so a recycled counter row
            // does not keep its count.
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.menu_icon_enterprise));
            holder.extra.setText("");
            holder.extra.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids from getGroupId and getChildId are plain positions, which shift when the lists
        // change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row can be selected, whatever its position.
        return true;
    }
}
