/*
 * Binds a list of Common items to the inflate_common row layout through BaseAdapter, showing each
 * item's name and passing row clicks to the holder's click listener.
 */
package com.elnenia.waveservice.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.databinding.InflateCommonBinding;
import com.elnenia.waveservice.models.Common;

import java.util.ArrayList;

public class CommonRecyclerViewAdapter extends BaseAdapter<Common, InflateCommonBinding> {
    public CommonRecyclerViewAdapter(Context context, ArrayList<Common> commonArrayList) {
        super(commonArrayList, R.layout.inflate_common);
    }

    @Override
    public void onCreatingHolder(@NonNull InflateCommonBinding binding, @NonNull BaseAdapter.BaseHolder baseHolder) {
        super.onCreatingHolder(binding, baseHolder);
        // The whole llMain row is clickable through the listener BaseHolder supplies, attached
        // once per holder rather than on each bind.
        binding.llMain.setOnClickListener(baseHolder.getClickListener());
    }

    @Override
    public void onBind(@NonNull InflateCommonBinding binding, @NonNull Common common) {
        binding.txtName.setText(common.name);
    }
}
