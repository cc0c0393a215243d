/*
 * Builds and shows the app's dialogs: generic, success and failure message boxes, a three-choice
 * logout box, an environment picker, a box with styled text and a close icon, and an image viewer.
 * Each short overload fills in defaults and forwards to one full method per dialog kind. That
 * method inflates its layout and sizes the window to 86% of a width stored in AppPreferences under
 * "WIDTH". It wires each tappable view to dismiss first and then run the caller's optional
 * listener, and shows the dialog. No state is kept between calls, so each call builds a fresh
 * Dialog, and all but the image viewer catch and print any failure.
 */
package com.elnenia.waveservice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.databinding.DialogScreenshotBinding;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.views.AppTextView;

/**
 * Custom dialogs
 */

public class DialogUtils {

    /**
     * Shortest form: one OK button, no title text (the layout's own stays), no listener and
     * unchanged title colour, so tapping OK only closes the dialog.
     */
    public static void showDialog(Context context, String message) {
        showDialog(context, message, null, null, true, null, null, null, false);
    }

    /**
     * This passes false as isRed, and the caller's flag chooses between the one-button and
     * two-button layout.
     */
    public static void showDialog(Context context, String message,boolean singleButton) {
        showDialog(context, message, null, null, singleButton, null, null, null,false);
    }

    /**
     * The caller passes the title before the message, but the full method takes the message first,
     * so the two are reordered when forwarded.
     */
    public static void showDialog(Context context, String title, String message,boolean singleButton) {
        showDialog(context, message, null, null, singleButton, title, null, null,false);
    }

    /**
     * Only OK has a listener here, so in two-button mode Cancel just dismisses.
     */
    public static void showDialog(Context context, String title, String message, View.OnClickListener onOkClick,boolean singleButton) {
        showDialog(context, message, onOkClick, null, singleButton, title, null, null,false);
    }

    /**
     * Single OK button whose listener runs after the dialog is dismissed.
     */
    public static void showDialog(Context context, String message, View.OnClickListener onOkClick) {
        showDialog(context, message, onOkClick, null, true, null, null, null,false);
    }

    public static void showDialog(Context context, String message, View.OnClickListener onOkClick,boolean singleButton) {
        showDialog(context, message, onOkClick, null, singleButton, null, null, null,false);
    }

    /**
     * singleButton is forced to false so that both the OK and the Cancel listener have a visible
     * button.
     */
    public static void showDialog(Context context, String message, View.OnClickListener onOkClick, View.OnClickListener onCancelClick) {
        showDialog(context, message, onOkClick, onCancelClick, false, null, null, null,false);
    }

    /**
     * The caller chooses the layout; both listeners are still wired, but only the views of the
     * chosen row are visible.
     */
    public static void showDialog(Context context, String message, View.OnClickListener onOkClick, View.OnClickListener onCancelClick,boolean singleButton) {
        showDialog(context, message, onOkClick, onCancelClick, singleButton, null, null, null,false);
    }

    /**
     * Forwards with isRed false, so the title keeps the layout's colour.
     */
    public static void showDialog(Context context, String message, final View.OnClickListener onOkClick,
                                  final View.OnClickListener onCancelClick,
                                  boolean singleButton, String title, final String okText, final String cancelText) {
        showDialog(context, message, onOkClick, onCancelClick, singleButton, title, okText, cancelText, false);
    }

    /**
     * Full generic dialog. A null title, okText or cancelText keeps the layout's text, but an
     * empty string replaces it with nothing, since only null is checked. isRed recolours only the
     * title, not the message. All work sits inside try, so a failure while inflating or showing is
     * printed and the call returns without a dialog.
     */
    public static void showDialog(Context context, String message, final View.OnClickListener onOkClick,
                                  final View.OnClickListener onCancelClick,
                                  boolean singleButton, String title, final String okText, final String cancelText, boolean isRed) {
        try {
            // The same style serves as the dialog theme here and as the window animation further
            // down.
            final Dialog alertDialog = new Dialog(context,
                    R.style.AlertDialogCustom);
            // This early value is overwritten by the cancel flags set just before show.
            alertDialog.setCancelable(false);
            // requestWindowFeature has to run before setContentView, because the platform throws
            // once content has been added.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog);
            AppTextView txtTitle = alertDialog.findViewById(R.id.txtTitle);
            AppTextView txtMessage = alertDialog
                    .findViewById(R.id.txtMessage);
            AppTextView txtCancel = alertDialog
                    .findViewById(R.id.txtCancel);
            AppTextView txtOk = alertDialog.findViewById(R.id.txtOk);
            // Resources.getColor(int) reads the colour without a theme; only the title view
            // changes.
            if (isRed) {
                txtTitle.setTextColor(context.getResources().getColor(R.color.red));
            }
            if (okText!=null){
                txtOk.setText(okText);
            }
            if (cancelText!=null){
                txtCancel.setText(cancelText);
            }
            final AppTextView txtOkSingle = alertDialog.findViewById(R.id.txtOkSingle);

            LinearLayout llButtons = alertDialog.findViewById(R.id.llButtons);
            LinearLayout llSingle = alertDialog.findViewById(R.id.llSingle);

            // Set on the live attributes before the copy below, so copyFrom carries it into wmlp
            // and setAttributes keeps it.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            wmlp.copyFrom(window.getAttributes());
            // The int cast truncates the width: a stored 1080 gives 1080 × 0.86 = 928.8, so the
            // window is 928 pixels wide. Its height wraps the content and it sits centred.
            int width = AppPreferences.getInstance(context).getInt("WIDTH");
            wmlp.width = (int) (width * 0.86);
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER;
            window.setAttributes(wmlp);

            // A null title leaves whatever text the layout defines.
            if (title != null) {
                txtTitle.setText(title);
            }
            txtMessage.setText(message);

            // Each handler dismisses before calling the listener, so the listener runs with this
            // dialog already closed and can open another without stacking on it. The View it
            // receives is the tapped button.
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onOkClick != null) {
                        onOkClick.onClick(v);
                    }
                }
            });

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onCancelClick != null) {
                        onCancelClick.onClick(v);
                    }
                }
            });

            // The single-button OK shares onOkClick with the two-button OK, so both layouts route
            // to the same listener.
            txtOkSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onOkClick != null) {
                        onOkClick.onClick(v);
                    }
                }
            });

            // Exactly one button row is visible; llSingle and txtOkSingle are switched together,
            // opposite to llButtons.
            if (singleButton) {
                llButtons.setVisibility(View.GONE);
                llSingle.setVisibility(View.VISIBLE);
                txtOkSingle.setVisibility(View.VISIBLE);
            } else {
                llButtons.setVisibility(View.VISIBLE);
                llSingle.setVisibility(View.GONE);
                txtOkSingle.setVisibility(View.GONE);
            }

            // Final flags: back press dismisses without calling any listener, but a touch outside
            // the window does nothing.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);

            alertDialog.show();

        } catch (Exception e) {
            // Any exception ends here, for example show failing because the Activity's window
            // token is no longer valid; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Success dialog with one OK button, the layout's button texts and the normal background.
     */
    public static void showSuccessDialog(Context context, String message) {
        showSuccessDialog(context, message, null, null, true, null, null,false);
    }

    public static void showSuccessDialog(Context context, String message, View.OnClickListener onOkClick) {
        showSuccessDialog(context, message, onOkClick, null, true, null, null,false);
    }

    /**
     * Two buttons with both listeners and the normal, non-offline background.
     */
    public static void showSuccessDialog(Context context, String message, View.OnClickListener onOkClick, View.OnClickListener onCancelClick) {
        showSuccessDialog(context, message, onOkClick, onCancelClick, false, null, null,false);
    }

    /**
     * Success variant with no title parameter: the title view is looked up only so its background
     * can change in offline mode. Button texts follow the same null-only rule as the generic
     * dialog. Sizing, dismiss-then-listener order and exception handling also match it.
     */
    public static void showSuccessDialog(Context context, String message, final View.OnClickListener onOkClick,
                                         final View.OnClickListener onCancelClick,
                                         boolean singleButton, final String okText, final String cancelText, boolean isOffline) {
        try {
            final Dialog alertDialog = new Dialog(context,
                    R.style.AlertDialogCustom);
            alertDialog.setCancelable(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_success);
            AppTextView txtMessage = alertDialog
                    .findViewById(R.id.txtMessage);
            AppTextView txtCancel = alertDialog
                    .findViewById(R.id.txtCancel);
            AppTextView txtOk = alertDialog.findViewById(R.id.txtOk);
            AppTextView txtTitle = alertDialog.findViewById(R.id.txtTitle);
            LinearLayout llMain = alertDialog.findViewById(R.id.llMain);
            if (okText!=null){
                txtOk.setText(okText);
            }
            if (cancelText!=null){
                txtCancel.setText(cancelText);
            }
            final AppTextView txtOkSingle = alertDialog.findViewById(R.id.txtOkSingle);

            LinearLayout llButtons = alertDialog.findViewById(R.id.llButtons);

            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            wmlp.copyFrom(window.getAttributes());
            int width = AppPreferences.getInstance(context).getInt("WIDTH");
            wmlp.width = (int) (width * 0.86);
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER;
            window.setAttributes(wmlp);

            txtMessage.setText(message);
            // isOffline swaps both the body and the title backgrounds to the offline drawables;
            // otherwise the layout's own backgrounds stay.
            if (isOffline) {
                llMain.setBackgroundResource(R.drawable.dialog_offline_background);
                txtTitle.setBackgroundResource(R.drawable.dialog_offline_title_background);
            }
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onOkClick != null) {
                        onOkClick.onClick(v);
                    }
                }
            });

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onCancelClick != null) {
                        onCancelClick.onClick(v);
                    }
                }
            });

            txtOkSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onOkClick != null) {
                        onOkClick.onClick(v);
                    }
                }
            });

            // No llSingle wrapper exists in this layout, so only llButtons and txtOkSingle swap
            // visibility.
            if (singleButton) {
                llButtons.setVisibility(View.GONE);
                txtOkSingle.setVisibility(View.VISIBLE);
            } else {
                llButtons.setVisibility(View.VISIBLE);
                txtOkSingle.setVisibility(View.GONE);
            }

            // Back press closes the dialog without a listener; an outside touch does not close it.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure dialog with a single OK button and no listener.
     */
    public static void showFailureDialog(Context context, String message) {
        showFailureDialog(context, message, null, null, true, null, null);
    }

    public static void showFailureDialog(Context context, String message, View.OnClickListener onOkClick) {
        showFailureDialog(context, message, onOkClick, null, true, null, null);
    }

    /**
     * Both buttons shown; each listener runs after dismissal.
     */
    public static void showFailureDialog(Context context, String message, View.OnClickListener onOkClick, View.OnClickListener onCancelClick) {
        showFailureDialog(context, message, onOkClick, onCancelClick, false, null, null);
    }

    /**
     * Failure variant with no title, colour or background options. The message, button texts,
     * single or double row and dismiss order behave as in the success dialog, without the offline
     * styling.
     */
    public static void showFailureDialog(Context context, String message, final View.OnClickListener onOkClick,
                                         final View.OnClickListener onCancelClick,
                                         boolean singleButton, final String okText, final String cancelText) {
        try {
            final Dialog alertDialog = new Dialog(context,
                    R.style.AlertDialogCustom);
            alertDialog.setCancelable(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_failure);
            AppTextView txtMessage = alertDialog
                    .findViewById(R.id.txtMessage);
            AppTextView txtCancel = alertDialog
                    .findViewById(R.id.txtCancel);
            AppTextView txtOk = alertDialog.findViewById(R.id.txtOk);
            if (okText!=null){
                txtOk.setText(okText);
            }
            if (cancelText!=null){
                txtCancel.setText(cancelText);
            }
            final AppTextView txtOkSingle = alertDialog.findViewById(R.id.txtOkSingle);

            LinearLayout llButtons = alertDialog.findViewById(R.id.llButtons);

            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            wmlp.copyFrom(window.getAttributes());
            // Same 86% width rule as the other dialogs, so every message box lines up at one size.
            int width = AppPreferences.getInstance(context).getInt("WIDTH");
            wmlp.width = (int) (width * 0.86);
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER;
            window.setAttributes(wmlp);

            txtMessage.setText(message);

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onOkClick != null) {
                        onOkClick.onClick(v);
                    }
                }
            });

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onCancelClick != null) {
                        onCancelClick.onClick(v);
                    }
                }
            });

            txtOkSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onOkClick != null) {
                        onOkClick.onClick(v);
                    }
                }
            });

            if (singleButton) {
                llButtons.setVisibility(View.GONE);
                txtOkSingle.setVisibility(View.VISIBLE);
            } else {
                llButtons.setVisibility(View.VISIBLE);
                txtOkSingle.setVisibility(View.GONE);
            }

            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-way choice in which exit, logout and cancel each dismiss and then run their own
     * optional listener. There is no text parameter, so all wording comes from dialog_logout.
     */
    public static void showLogoutDialog(Context context, final View.OnClickListener onExitClicked, final View.OnClickListener onLogoutClicked,
                                        final View.OnClickListener onCancelClicked) {

        try {
            final Dialog alertDialog = new Dialog(context,
                    R.style.AlertDialogCustom);
            alertDialog.setCancelable(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_logout);
            AppTextView txtExit = alertDialog.findViewById(R.id.txtExit);
            AppTextView txtLogout = alertDialog
                    .findViewById(R.id.txtLogout);
            AppTextView txtCancel = alertDialog
                    .findViewById(R.id.txtCancel);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            wmlp.copyFrom(window.getAttributes());
            int width = AppPreferences.getInstance(context).getInt("WIDTH");
            wmlp.width = (int) (width * 0.86);
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER;
            window.setAttributes(wmlp);
            txtExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onExitClicked != null) {
                        onExitClicked.onClick(v);
                    }
                }
            });
            txtLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onLogoutClicked != null) {
                        onLogoutClicked.onClick(v);
                    }
                }
            });
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onCancelClicked != null) {
                        onCancelClicked.onClick(v);
                    }
                }
            });
            // Unlike the message dialogs, an outside touch also dismisses. Neither that nor back
            // press calls onCancelClicked, which runs only from the Cancel view.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Environment picker: one checkbox is ticked from the stored "ENVIRONMENT" value, then any of
     * the three rows dismisses and runs its listener. Nothing here writes the preference, so
     * storing a new choice is left to the listeners.
     */
    public static void showModeDialog(Context context, final View.OnClickListener onProductionClicked, final View.OnClickListener onDevelopmentClicked,
                                      final View.OnClickListener onQAClicked) {

        try {
            final Dialog alertDialog = new Dialog(context,
                    R.style.AlertDialogCustom);
            alertDialog.setCancelable(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_mode);
            // No listener is attached to the checkboxes; they only display the stored value, and
            // selection comes from the llDevelopment, llProduction and llQA rows.
            final CheckBox cbProduction = alertDialog.findViewById(R.id.cbProduction);
            final CheckBox cbDevelopment = alertDialog
                    .findViewById(R.id.cbDevelopment);
            final CheckBox cbQA = alertDialog
                    .findViewById(R.id.cbQA);
            final LinearLayout llDevelopment = alertDialog.findViewById(R.id.llDevelopment);
            LinearLayout llProduction = alertDialog.findViewById(R.id.llProduction);
            final LinearLayout llQA = alertDialog.findViewById(R.id.llQA);
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            wmlp.copyFrom(window.getAttributes());
            int width = AppPreferences.getInstance(context).getInt("WIDTH");
            wmlp.width = (int) (width * 0.86);
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER;
            // The animation is set on the copy, which setAttributes then applies.
            wmlp.windowAnimations = R.style.AlertDialogCustom;
            window.setAttributes(wmlp);

            int environment = AppPreferences.getInstance(context).getInt("ENVIRONMENT");
            // Any other value, including a missing preference, ticks production.
            if (environment == StaticUtils.ENVIRONMENT_DEVELOPMENT) {
                cbDevelopment.setChecked(true);
            } else if (environment == StaticUtils.ENVIRONMENT_QA) {
                cbQA.setChecked(true);
            } else {
                cbProduction.setChecked(true);
            }

            // Tapping a row dismisses even if it is the environment already ticked; the listener
            // decides whether anything changes.
            llDevelopment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onDevelopmentClicked != null) {
                        onDevelopmentClicked.onClick(v);
                    }
                }
            });
            llProduction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onProductionClicked != null) {
                        onProductionClicked.onClick(v);
                    }
                }
            });
            llQA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onQAClicked != null) {
                        onQAClicked.onClick(v);
                    }
                }
            });
            // Back press and an outside touch close the picker without calling any listener.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Box with a styled message: passing a SpannableString lets its spans show in the message
     * view. Title and okText are checked with TextUtils.isEmpty, so null and "" both keep the
     * layout's text, unlike the null-only checks elsewhere. The close icon plays the cancel role
     * and is the only view that calls onCancelClick.
     */
    public static void showNewDialog(Context context, String title, SpannableString messageText, final View.OnClickListener onOkClick,
                                     final View.OnClickListener onCancelClick, String okText) {
        try {
            final Dialog alertDialog = new Dialog(context,R.style.AlertDialogCustom);
            alertDialog.setCancelable(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_new);
            // Window setup can come before the view lookups because setContentView has already
            // run.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            wmlp.copyFrom(window.getAttributes());
            int width = AppPreferences.getInstance(context).getInt("WIDTH");
            wmlp.width = (int) (width * 0.86);
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER;
            window.setAttributes(wmlp);

            AppTextView txtTitle = alertDialog.findViewById(R.id.txtTitle);
            AppTextView txtMessage = alertDialog.findViewById(R.id.txtMessage);
            ImageView imgClose = alertDialog.findViewById(R.id.imgClose);
            AppTextView txtOk = alertDialog.findViewById(R.id.txtOk);
            if (!TextUtils.isEmpty(title)){
                txtTitle.setText(title);
            }
            if (!TextUtils.isEmpty(okText)){
                txtOk.setText(okText);
            }
            // The message is set unconditionally, so it always replaces the layout's message text.
            txtMessage.setText(messageText);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onOkClick != null) {
                        onOkClick.onClick(v);
                    }
                }
            });
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (onCancelClick != null) {
                        onCancelClick.onClick(v);
                    }
                }
            });
            // Back press closes without calling onCancelClick; an outside touch does not close it.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image viewer: the layout is inflated through data binding and Glide loads imageUrl into
     * ivScreenshot. Nothing here is wrapped in try, so failures reach the caller. No window
     * attributes are set, so the window keeps the size given by the theme rather than the 86%
     * width.
     */
    public static void showFullImageDialog(Context context, String imageUrl){
        // No cancel flags are set, so back press dismisses by Dialog's default.
        final Dialog dialog = new Dialog(context, R.style.AlertDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent and attachToParent false, so the root is free to be handed
        // to setContentView.
        DialogScreenshotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_screenshot, null, false);
        dialog.setContentView(binding.getRoot());

        // DATA keeps the downloaded source on disk rather than resized results, so reopening the
        // same URL can skip the network. The placeholder shows until the image arrives, and
        // dontAnimate drops Glide's fade-in.
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.nophoto_placeholder)
                .dontAnimate()
                .into(binding.ivScreenshot);

        // The load is asynchronous, so the dialog appears at once with the placeholder and the
        // image fills in later.
        dialog.show();
    }
}
