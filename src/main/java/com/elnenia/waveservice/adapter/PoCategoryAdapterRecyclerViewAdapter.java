/*
 * Shows ServiceTicket entries in a RecyclerView through the generic BaseAdapter with the
 * inflate_common layout; each row reads "code: service".
 */
package com.elnenia.waveservice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.databinding.InflateCommonBinding;
import com.elnenia.waveservice.models.ServiceTicket;

import java.util.ArrayList;

public class PoCategoryAdapterRecyclerViewAdapter extends BaseAdapter<ServiceTicket, InflateCommonBinding> {

    public PoCategoryAdapterRecyclerViewAdapter(Context context, ArrayList<ServiceTicket> items) {
        super(items, R.layout.inflate_common);
    }

    @Override
    public void onCreatingHolder(@NonNull InflateCommonBinding binding, @NonNull BaseAdapter.BaseHolder holder) {
        super.onCreatingHolder(binding, holder);
        // The whole row (llMain) forwards taps to the click listener that the base holder
        // supplies.
        binding.llMain.setOnClickListener(holder.getClickListener());
    }

    @Override
    public void onBind(@NonNull InflateCommonBinding binding, @NonNull ServiceTicket item) {
        // Example: code "A12" and service "Repair" display as "A12: Repair".
        binding.txtName.setText(item.code + ": " + item.service);
    }

}
