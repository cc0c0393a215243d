package com.elnenia.waveservice.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter whose rows are one data-binding layout: subclasses fill a row in onBind and
 * may attach the holder's click listener in onCreatingHolder.
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.BaseHolder> {

    /**
     * The position passed to onBindViewHolder and the click lookup both index this list, so it
     * must match what was last notified.
     */
    private final List<T> items;
    @LayoutRes
    private final int layoutId;
    private OnRecyclerViewItemClick<T> recyclerViewItemClick;

    public BaseAdapter(List<T> items, @LayoutRes int layoutId) {
        // Keeps the caller's list, so its changes show after a notify call.
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * May be replaced at any time; clicks read the field when they happen, and null turns item
     * clicks off.
     */
    public void setRecyclerViewItemClick(OnRecyclerViewItemClick<T> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Called once for each new holder; does nothing here.
     */
    public void onCreatingHolder(@NonNull B binding, @NonNull BaseHolder holder) {
    }

    /**
     * Runs on every bind, including a recycled holder, so it must set every view it changes or old
     * values stay.
     */
    public abstract void onBind(@NonNull B binding, @NonNull T item);

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        final BaseHolder holder = new BaseHolder(binding);
        // Nothing here sets this listener on a view; clicks reach recyclerViewItemClick only after
        // a subclass attaches getClickListener(), for example in onCreatingHolder.
        holder.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up at click time, so the holder's current position is used;
                // a tap during a layout change, at NO_POSITION (-1), is ignored.
                if (recyclerViewItemClick != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    recyclerViewItemClick.onRecyclerViewItemClick(v, items.get(holder.getAdapterPosition()));
            }
        };
        // Runs after clickListener is assigned, so subclasses can read it from the holder.
        onCreatingHolder(binding, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The cast holds because every holder's binding comes from layoutId, inflated as B in
        // onCreateViewHolder.
        onBind((B) holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnRecyclerViewItemClick<T> {
        void onRecyclerViewItemClick(View v, T item);
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;
        private View.OnClickListener clickListener;

        BaseHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listener that passes the clicked view and this row's item to the adapter's item click.
         */
        public View.OnClickListener getClickListener() {
            return clickListener;
        }
    }
}
