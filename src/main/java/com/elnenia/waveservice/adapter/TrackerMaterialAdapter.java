/*
 * Lists Material entries, each row showing the material name and its quantity text, and passes row
 * taps to an optional View.OnClickListener. Each ViewHolder sets its click handler once, when it
 * is created. On a tap, the handler puts the tapped Material in the view's tag before calling the
 * listener, so the listener reads the item back with view.getTag(). The list is held by reference
 * and is indexed again at click time.
 */
package com.elnenia.waveservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenia.waveservice.databinding.LayoutItemTrackerMaterialBinding;
import com.elnenia.waveservice.models.Material;

import java.util.ArrayList;

public class TrackerMaterialAdapter extends RecyclerView.Adapter<TrackerMaterialAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Material> materialList;
    private final LayoutInflater layoutInflater;
    private View.OnClickListener clickListener;

    public TrackerMaterialAdapter(Context context, ArrayList<Material> materialList, View.OnClickListener clickListener) {
        this.context = context;
        this.materialList = materialList;
        this.clickListener = clickListener;
        // The inflater is fetched once here and shared by every row the adapter creates.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutItemTrackerMaterialBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.txtMaterial.setText(materialList.get(position).material);
        // Quantity is a String and is shown as is, with no number formatting.
        String count = materialList.get(position).quantity;
        holder.binding.txtMaterialCount.setText(count);
    }

    @Override
    public int getItemCount() {
        return materialList.size();
    }

    /**
     * A non-static inner class, so the click handler can reach materialList and clickListener on
     * the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutItemTrackerMaterialBinding binding;

        public ViewHolder(LayoutItemTrackerMaterialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the item when clicked rather than at bind time, so the current
                    // position is used. A click during a layout change, at NO_POSITION (-1), is
                    // ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    view.setTag(materialList.get(getAdapterPosition()));
                    // With a null listener, a tap only sets the tag.
                    if (clickListener != null)
                        clickListener.onClick(view);
                }
            });
        }
    }
}
