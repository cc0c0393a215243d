/*
 * Shows TicketDetailImage entries as images that Glide loads from a storage URL. Every image gets
 * the same fixed height, computed once from a screen width saved in AppPreferences. The URL joins
 * a host, the bucket name and the item's imagePath. The host is chosen by the IS_WASABI
 * preference, read afresh on every bind and every tap. Tapping an image rebuilds the same URL and
 * opens it full size through DialogUtils.showFullImageDialog.
 */
package com.elnenia.waveservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.databinding.InflateImageBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.models.TicketDetailImage;
import com.elnenia.waveservice.utils.AppPreferences;

import java.util.ArrayList;

public class TrackerServiceImageAdapter extends RecyclerView.Adapter<TrackerServiceImageAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and held by reference, so callers can change the image list directly.
     */
    public ArrayList<TicketDetailImage> imageList;
    private final LayoutInflater layoutInflater;
    /**
     * Computed once in the constructor and applied in each ViewHolder's constructor, so a WIDTH
     * saved later does not change rows.
     */
    private int finalHeight = 0;

    public TrackerServiceImageAdapter(Context context, ArrayList<TicketDetailImage> imageList) {
        this.context = context;
        this.imageList = imageList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final double width = AppPreferences.getInstance(context).getInt("WIDTH");
        // 16:9 image height for 70% of the screen width
        finalHeight = (int) (width * 0.7);
        // Example: a WIDTH of 1080 gives 756 after the 0.7 scale, then 756 * 9 / 16 = 425 with
        // integer division.
        finalHeight = (finalHeight * 9) / 16;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(InflateImageBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final TrackerServiceImageAdapter.ViewHolder holder, final int position) {
        String url = "";
        boolean isWasabi = AppPreferences.getInstance(context).getBoolean("IS_WASABI");
        String s3Bucket = AppPreferences.getInstance(context).getString("S3BUCKETNAME");
        // Both preferences are read on every bind, so a change applies to the next rows bound.
        // imagePath is appended exactly as stored.
        if (isWasabi)
            url = "https://s3.eu-central-1.wasabisys.com/" + s3Bucket + "/" + imageList.get(position).imagePath;
        else
            url = "https://s3.amazonaws.com/" + s3Bucket + "/" + imageList.get(position).imagePath;

        // The placeholder shows while the image loads.
        Glide.with(context).load(url).placeholder(R.drawable.nophoto_placeholder).into(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final InflateImageBinding binding;

        public ViewHolder(InflateImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the height is forced, to finalHeight; the width comes from the layout.
            ViewGroup.LayoutParams params = binding.imageView.getLayoutParams();
            params.height = finalHeight;
            binding.imageView.setLayoutParams(params);
            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the URL the same way as onBindViewHolder; if you change one, change
                    // both. A tap during a layout change, at NO_POSITION (-1), is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    String url = "";
                    boolean isWasabi = AppPreferences.getInstance(context).getBoolean("IS_WASABI");
                    String s3Bucket = AppPreferences.getInstance(context).getString("S3BUCKETNAME");
                    if (isWasabi)
                        url = "https://s3.eu-central-1.wasabisys.com/" + s3Bucket + "/" + imageList.get(getAdapterPosition()).imagePath;
                    else
                        url = "https://s3.amazonaws.com/" + s3Bucket + "/" + imageList.get(getAdapterPosition()).imagePath;
                    // Opens the full-size image from the same URL that the row itself loads.
                    DialogUtils.showFullImageDialog(context, url);
                }
            });
        }
    }
}
