/*
 * Shows a modal quantity dialog with a title and a Glide-loaded image, sized to 86% of a stored
 * screen width. The OK handler checks the entered text and passes the trimmed value to the
 * caller's listener as a one-item list in the clicked view's tag. The close icon dismisses the
 * dialog and calls the CloseListener. Any exception while building or showing the dialog is
 * printed and swallowed, so the caller then gets no dialog and no callback.
 */
package com.elnenia.waveservice.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.databinding.DialogMaterialcodeBinding;
import com.elnenia.waveservice.listener.CloseListener;
import com.elnenia.waveservice.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"ConstantConditions"})
public class TimeTrackingUtils {
    // Holds the last dialog shown; each call replaces it, and the click handlers dismiss their own
    // dialog.
    public static Dialog alertDialog = null;

    /**
     * show the quantity dialog
     *
     * @param context    base activity
     * @param title      dialog title
     * @param imageUrl   image shown in the dialog
     * @param okClick    onClick event of ok button
     * @param closeClick onClick event of close button
     */
    public static void requestMaterialCode(final BaseActivity context, String title, String imageUrl, final View.OnClickListener okClick, final CloseListener closeClick) {
        try {
            // Inflated with no parent, since the dialog window becomes its parent through
            // setContentView.
            final DialogMaterialcodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_materialcode, null, false);
            // The local copy lets each handler dismiss the dialog it belongs to, even after a
            // later call replaces alertDialog.
            final Dialog dialog = alertDialog = new Dialog(context, R.style.AlertDialogCustom);
            // Back presses and outside taps are ignored, so only the two buttons can close the
            // dialog.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(binding.getRoot());
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            lp.copyFrom(window.getAttributes());

            // Example: a stored WIDTH of 1080 gives 1080 * 0.86 = 928.8, which the cast truncates
            // to 928 pixels.
            int width = AppPreferences.getInstance(context).getInt("WIDTH");
            lp.width = (int) (width * 0.86);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);

            binding.txtTitle.setText(title);
            Glide.with(context).load(imageUrl).placeholder(R.drawable.nophoto_placeholder).into(binding.imageView);

            binding.edtQuantity.requestFocus();
            binding.btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty or whitespace-only field shows a toast and keeps the dialog open.
                    if (TextUtils.isEmpty(binding.edtQuantity.getText().toString().trim())) {
                        Toast.makeText(context, context.getString(R.string.please_enter_quantity), Toast.LENGTH_SHORT).show();
                    } else {
                        // The caller reads the quantity from view.getTag() as a List<String>
                        // holding the one trimmed entry.
                        List<String> quantityTag = new ArrayList<>();
                        quantityTag.add(binding.edtQuantity.getText().toString().trim());

                        // With a null okClick the tap does nothing beyond the emptiness check, and
                        // the dialog stays open.
                        if (okClick != null) {
                            view.setTag(quantityTag);
                            // Dismissed before the callback, so the dialog is already closing when
                            // the listener runs.
                            dialog.dismiss();
                            okClick.onClick(view);
                        }
                    }
                }
            });

            binding.imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    closeClick.closeClick(v);
                }
            });

            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
