/*
 * Lists Note entries with their text and highlights a row green when the note's isSelected field
 * is exactly "TRUE". A row tap puts the Note in the view's tag and then calls the optional
 * View.OnClickListener passed in, which reads the note back with getTag(). The list is held by
 * reference, and rows index into it both at bind time and at click time.
 */
package com.elnenia.waveservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenia.waveservice.databinding.LayoutItemNoteMaterialBinding;
import com.elnenia.waveservice.models.Note;

import java.util.ArrayList;

public class TrackerNoteAdapter extends RecyclerView.Adapter<TrackerNoteAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Note> noteList;
    private final LayoutInflater layoutInflater;
    private View.OnClickListener clickListener;

    public TrackerNoteAdapter(Context context, ArrayList<Note> noteList, View.OnClickListener clickListener) {
        this.context = context;
        this.noteList = noteList;
        this.clickListener = clickListener;
        // The inflater is fetched once here and shared by every row the adapter creates.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutItemNoteMaterialBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.txtNote.setText(noteList.get(position).note);

        // isSelected is a String compared case-sensitively, so "true" or "Yes" leave the row
        // white, and a null value throws here.
        if (noteList.get(position).isSelected.equals("TRUE")) {
            holder.binding.llMain.setBackgroundColor(Color.parseColor("#2BBF7E"));

        } else {
            // Reset too, so that a recycled row does not keep another note's green background.
            holder.binding.llMain.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    /**
     * A non-static inner class, so the click handler can reach noteList and clickListener on the
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final LayoutItemNoteMaterialBinding binding;

        public ViewHolder(LayoutItemNoteMaterialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Note is read at click time; a tap during a layout change, at
                    // NO_POSITION (-1), is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    view.setTag(noteList.get(getAdapterPosition()));
                    // With a null listener, a tap only sets the tag.
                    if (clickListener != null)
                        clickListener.onClick(view);
                }
            });
        }
    }

}
