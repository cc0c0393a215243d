/*
 * Lists PauseTicketModel entries with the ticket id, RTI and service name for each row, and
 * reports a row tap to the DialogItemClick passed in, with the tapped model and its position. The
 * row background shows state: yellow when selected and white otherwise. Green is used when the
 * completion field reads "Complete", and because it is set last it wins over selection. The list
 * is held by reference, so changes the caller makes show after a notify call.
 */
package com.elnenia.waveservice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.listener.DialogItemClick;
import com.elnenia.waveservice.models.PauseTicketModel;

import java.util.List;

public class TicketPauseAdapter extends RecyclerView.Adapter<TicketPauseAdapter.TicketPauseViewHolder> {

    private DialogItemClick dialogItemClick;
    private Context context;
    private List<PauseTicketModel> pauseTicketModels;

    public TicketPauseAdapter(Context context, List<PauseTicketModel> pauseTicketModels, DialogItemClick dialogItemClick) {
        this.context = context;
        // Held by reference, not copied; it may be null, which getItemCount treats as an empty
        // list.
        this.pauseTicketModels = pauseTicketModels;
        this.dialogItemClick=dialogItemClick;
    }

    @NonNull
    @Override
    public TicketPauseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_ticket_pause, viewGroup, false);
        return new TicketPauseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketPauseViewHolder ticketPauseViewHolder, final int position) {
        final PauseTicketModel pauseTicketModel = pauseTicketModels.get(position);
        ticketPauseViewHolder.txtRti.setText(pauseTicketModel.getRti());
        ticketPauseViewHolder.txtService.setText(pauseTicketModel.getServicename());
        ticketPauseViewHolder.txtTicket.setText(pauseTicketModel.getTicketId());


        // Both branches set a colour so that a recycled row never keeps an earlier row's
        // background.
        if (pauseTicketModel.isSelected()) {
            ticketPauseViewHolder.llMain.setBackgroundColor(context.getResources().getColor(R.color.selective_yellow));
        } else {
            ticketPauseViewHolder.llMain.setBackgroundColor(context.getResources().getColor(R.color.white));

        }

        // Checked after selection so it overrides it, and a selected, complete ticket is green.
        // getComplete() must not be null, since equals is called on it, and the match is
        // case-sensitive.
        if(pauseTicketModel.getComplete().equals("Complete")){
            ticketPauseViewHolder.llMain.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        }

        // A new listener is set on every bind. It replaces the one from the row's previous item
        // and passes this bind's model and position.
        ticketPauseViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogItemClick.onClick(pauseTicketModel,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (pauseTicketModels != null) {
            return pauseTicketModels.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no further lookups.
     */
    public static class TicketPauseViewHolder extends RecyclerView.ViewHolder {

        TextView txtTicket, txtRti, txtService;
        LinearLayout llMain;

        public TicketPauseViewHolder(@NonNull View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            txtTicket = itemView.findViewById(R.id.txtTicket);
            txtRti = itemView.findViewById(R.id.txtRti);
            txtService = itemView.findViewById(R.id.txtService);
        }
    }
}
