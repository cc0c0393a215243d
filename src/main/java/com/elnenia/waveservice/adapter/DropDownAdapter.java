/*
 * Backs a Spinner with a list of Common entries and shows each entry's name. The closed spinner
 * uses one row layout (getView) and the open list uses another (getDropDownView). Both reuse a
 * recycled row through a ViewHolder stored as the view's tag. When isHint is true, row 0 of the
 * open list is drawn in a different colour from the rest; isHint is true by default with the
 * two-argument constructor.
 */
package com.elnenia.waveservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.models.Common;
import com.elnenia.waveservice.views.AppTextView;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class DropDownAdapter extends android.widget.BaseAdapter implements SpinnerAdapter {

    private Context context;
    private ArrayList<Common> commonArrayList;
    /**
     * Stays true unless the three-argument constructor passes false; only getDropDownView reads
     * it.
     */
    private boolean isHint = true;

    LayoutInflater inflater;

    public DropDownAdapter(Context context, ArrayList<Common> commonArrayList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Copies the caller's list, so later changes to that list do not reach the adapter; a null
        // list throws NullPointerException here.
        this.commonArrayList = new ArrayList(commonArrayList);
    }

    public DropDownAdapter(Context context, ArrayList<Common> commonArrayList, boolean isHint) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.commonArrayList = new ArrayList(commonArrayList);
        this.isHint = isHint;
    }

    @Override
    public int getCount() {
        return commonArrayList.size();
    }

    @Override
    public Common getItem(int position) {
        return commonArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a row only while the list is unchanged.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is free for reuse; the new row keeps its holder as a tag
        // so later calls skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_item_dropdown, parent, false);
            holder = new ViewHolder();
            holder.txtName = convertView.findViewById(R.id.txtName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first entry is shown in hint colour when the list starts with a hint
        if (position == 0 && isHint) {
            holder.txtName.setTextColor(context.getResources().getColor(R.color.topbar_user_text));
        } else {
            // This branch is needed because a reused row may still carry the hint colour from
            // position 0.
            holder.txtName.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.txtName.setText(commonArrayList.get(position).name);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Same steps as getDropDownView, but with layout_item_dropdown2 and no colour change,
            // so the hint row looks like any other here.
            convertView = inflater.inflate(R.layout.layout_item_dropdown2, parent, false);
            holder = new ViewHolder();
            holder.txtName = convertView.findViewById(R.id.txtName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtName.setText(commonArrayList.get(position).name);

        return convertView;
    }

    private static class ViewHolder {
        AppTextView txtName;
    }

    /**
     * Returns the adapter's own copy rather than a new one; callers that change it must call
     * notifyDataSetChanged for the spinner to redraw.
     */
    public ArrayList<Common> getList() {
        return commonArrayList;
    }

}
