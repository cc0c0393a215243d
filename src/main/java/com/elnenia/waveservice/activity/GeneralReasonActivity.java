/*
 * Lets the user pick a pause reason for a repair ticket by tapping a list row, typing a code and
 * pressing Enter, or scanning a code, then pauses the ticket time on the server. On creation it
 * reads the ticket extras and requests the reason list, and successResponse routes each reply by
 * request code to a parser that either fills the list or shows the failure message. performSubmit
 * is the shared gate for all three input paths: it matches the field text against the loaded
 * reasons before requestForSave sends ticketDetail.ticketTimeId with the chosen id. A successful
 * pause shows a timed dialog that opens the notes screen, while Back returns to the service
 * screen, and both routes finish this activity.
 */
package com.elnenia.waveservice.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.BaseAdapter;
import com.elnenia.waveservice.adapter.CommonRecyclerViewAdapter;
import com.elnenia.waveservice.databinding.ActivityGeneralReasonBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.models.Common;
import com.elnenia.waveservice.models.ServiceTicket;
import com.elnenia.waveservice.models.TicketDetail;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.views.AppTextView;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_PauseReasonListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_PauseRequest;
import com.elnenia.waveservice.wsutils.response.CommonResponse;
import com.elnenia.waveservice.wsutils.response.Repair_PauseReasonListResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Screen for choosing a pause reason for a repair ticket. It loads the reason codes (request
 * REQ_GET_REASON_CODE), then sends the pause for the chosen code (request REQ_PAUSE_TICKET_TIME).
 */
public class GeneralReasonActivity extends BaseActivity {

    private ActivityGeneralReasonBinding binding;
    private ArrayList<Common> reasonArrayList;
    private CommonRecyclerViewAdapter adapter;
    /**
     * Set by a row tap or by the match in performSubmit; null means no loaded reason matches the
     * field text, and requestForSave reads its id, so it must be non-null there.
     */
    private Common selectedReasonCode;
    /**
     * Read from the intent; the success dialog passes its inverse as isPause to the notes screen.
     */
    private boolean isPauseAndNew = false;

    private TicketDetail ticketDetail;
    /**
     * The empty default is overwritten in init by getStringExtra, which returns null when the
     * extra is absent.
     */
    private String ticketid = "";
    private String rtiId;
    private ServiceTicket serviceTicket;
    private String pageName;
    private String moduleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_reason);
        init();
    }

    private void init() {
        // Both names go into the audit model of every request, so they are set before
        // requestForCodeList runs at the end of init.
        moduleName = "Wave Repair General";
        pageName = "Wave Repair Reason";
        initTopbar();
        isPauseAndNew = getIntent().getBooleanExtra("isPauseAndNew", false);
        ticketDetail = getIntent().getParcelableExtra("ticketDetail");
        ticketid = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");
        serviceTicket = getIntent().getParcelableExtra("serviceTicket");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reasonArrayList = new ArrayList<>();
        // The adapter keeps this same list object, so parseReasonCode can append to it and call
        // notifyDataSetChanged without building a new adapter.
        adapter = new CommonRecyclerViewAdapter(this, reasonArrayList);
        binding.recyclerView.setAdapter(adapter);
        binding.txtSave.setOnClickListener(this);
        binding.imgScanner.setOnClickListener(this);

        adapter.setRecyclerViewItemClick(new BaseAdapter.OnRecyclerViewItemClick<Common>() {
            @Override
            public void onRecyclerViewItemClick(View v, Common reason) {
                // Only taps on the llMain row count. Putting the id into the field first makes
                // performSubmit take its first branch and save at once.
                if (v.getId() == R.id.llMain) {
                    selectedReasonCode = reason;
                    binding.edtReason.setText(selectedReasonCode.id);
                    performSubmit();
                }
            }
        });

        binding.edtReason.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on key release submits once per Enter press instead of on both down
                // and up; returning false leaves the key to the field's own handling.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    performSubmit();
                }
                return false;
            }
        });
        requestForCodeList();
    }

    private void requestForCodeList() {
        // The loading dialog is hidden in parseReasonCode or parsePauseTicketTime when the reply
        // arrives.
        showLoadingDialog(false);
        Repair_PauseReasonListRequest requestModel = new Repair_PauseReasonListRequest();
        requestModel.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        RequestBody body = new RequestBody();
        body.setGetReasonCodeRequest(requestModel);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call;
        call = GlobalContext.wsEndPointListener.request(envelope);
        // REQ_GET_REASON_CODE: reason code list request
        WSClient.request(this, WSUtils.REQ_GET_REASON_CODE, call, this);
    }

    private void requestForSave() {
        showLoadingDialog(false);
        Repair_PauseRequest requestModel = new Repair_PauseRequest();
        requestModel.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // ticketDetail comes from the intent extra and must be present here.
        requestModel.ticketTimeID = ticketDetail.ticketTimeId;
        requestModel.repairReasonCode = selectedReasonCode.id;

        RequestBody body = new RequestBody();
        body.setPauseTicketTimeRequest(requestModel);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call;
        call = GlobalContext.wsEndPointListener.request(envelope);
        // REQ_PAUSE_TICKET_TIME: pause ticket time request
        WSClient.request(this, WSUtils.REQ_PAUSE_TICKET_TIME, call, this);
    }

    @Override
    public void successResponse(int requestCode, Object responseBody) {
        super.successResponse(requestCode, responseBody);
        // Request codes other than these two are handled only by the superclass call above.
        switch (requestCode) {
            case WSUtils.REQ_GET_REASON_CODE:
                parseReasonCode(responseBody);
                break;

            case WSUtils.REQ_PAUSE_TICKET_TIME:
                parsePauseTicketTime(responseBody);
                break;


        }
    }


    private void parseReasonCode(Object responseBody) {
        hideLoadingDialog();
        // An empty message counts as success; any non-empty message is shown as a failure and the
        // list is left as it was.
        Repair_PauseReasonListResponse response = new Repair_PauseReasonListResponse((String) responseBody);
        if (TextUtils.isEmpty(response.message)) {
            // The list starts empty, so the first response fills it. Another REQ_GET_REASON_CODE
            // response would append duplicates.
            reasonArrayList.addAll(response.commonArrayList);
            adapter.notifyDataSetChanged();
        } else {
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    private void parsePauseTicketTime(Object responseBody) {
        hideLoadingDialog();
        CommonResponse response = new CommonResponse((String) responseBody);
        if (TextUtils.isEmpty(response.message)) {
            // isOffline is false here, so the dialog keeps its default backgrounds.
            showSuccessDialogWithTimer(this, getString(R.string.service_pause_successfully), false, isPauseAndNew);
        } else {
            DialogUtils.showFailureDialog(this, response.message);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgScanner:
                // A device without the camera feature gets a message instead of the scanner.
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // 901 is the request code that onActivityResult checks to take the scanned
                    // text.
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(this, getString(R.string.camera_not_installed));
                }
                break;
            case R.id.txtSave:
                performSubmit();
                break;
        }
    }

    /**
     * Example with loaded ids A1 and B2: field text " b2 " is trimmed and matches B2 ignoring
     * case, so B2 is saved; C3 matches nothing and shows the invalid-reason dialog, whose button
     * clears the field and refocuses it; an empty field shows the enter-reason message.
     */
    private void performSubmit() {
        // A chosen reason is reused while the field still shows it; other text typed or scanned
        // afterwards is matched again.
        if (selectedReasonCode != null && binding.edtReason.getTrimText().equalsIgnoreCase(selectedReasonCode.id)) {
            requestForSave();
        } else {
            // Cleared before the search so a previously chosen reason is never sent when the new
            // text matches nothing.
            selectedReasonCode = null;
            if (!binding.edtReason.isEmpty()) {
                // Linear scan with case-insensitive comparison; the first matching entry wins if
                // two reasons share an id.
                for (int i = 0; i < reasonArrayList.size(); i++) {
                    if (binding.edtReason.getTrimText().equalsIgnoreCase(reasonArrayList.get(i).id)) {
                        selectedReasonCode = reasonArrayList.get(i);
                        break;
                    }
                }
                if (selectedReasonCode == null) {
                    DialogUtils.showFailureDialog(this, getString(R.string.please_enter_valid_reason), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.edtReason.setText("");
                            binding.edtReason.requestFocus();
                        }
                    });
                } else {
                    requestForSave();
                }
            } else {
                DialogUtils.showFailureDialog(this, getString(R.string.please_enter_reason));
            }
        }
    }

    private void navigateToScanActivity(int requestcode) {
        Intent intent = new Intent(this, SimpleScanActivity.class);
        startActivityForResult(intent, requestcode);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // A canceled scan leaves the field unchanged, and data is only read when the result is
            // RESULT_OK.
            if (requestCode == 901) {
                binding.edtReason.setText(data.getStringExtra("data"));
                // An empty scan result leaves nothing to match, so no submit happens.
                if (!binding.edtReason.isEmpty()) {
                    performSubmit();
                }
            }
        }
    }

    /**
     * Forwards the same ticket extras to the notes screen; serviceTicket is read again from this
     * activity's intent rather than from the field.
     */
    private void navigateToNote(boolean isPause) {
        Intent intent = new Intent(this, GeneralNotesActivity.class);
        intent.putExtra("ticketDetail", ticketDetail);
        intent.putExtra("ticketId", ticketid);
        intent.putExtra("rtiId", rtiId);
        intent.putExtra("serviceTicket", (Parcelable) getIntent().getParcelableExtra("serviceTicket"));
        intent.putExtra("isPause", isPause);
        navigateActivity(intent);
        finish();
    }

    /**
     * ticketId and rtiId are read again from the intent, the same source init used for the fields.
     */
    private void navigateToTicketService(boolean isPause) {

        Intent intent = new Intent(this, GeneralServiceActivity.class);
        intent.putExtra("ticketDetail", ticketDetail);
        intent.putExtra("ticketId", getIntent().getStringExtra("ticketId"));
        intent.putExtra("rtiId", getIntent().getStringExtra("rtiId"));
        intent.putExtra("serviceTicket", (Parcelable) getIntent().getParcelableExtra("serviceTicket"));
        intent.putExtra("isPause", isPause);
        navigateActivity(intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        // Back always returns to the service screen with isPause false and finishes this activity,
        // without sending a pause.
        navigateToTicketService(false);
    }

    /**
     * Builds a custom dialog sized from the stored screen width, shows it, and schedules the move
     * to the notes screen; activity is used for the dialog and preferences, while navigation
     * always runs on this activity.
     */
    public void showSuccessDialogWithTimer(final Activity activity, String message, boolean isOffline, final boolean isPauseAndNew) {
        try {
            final Dialog alertDialog = new Dialog(activity, R.style.AlertDialogCustom);
            alertDialog.setCancelable(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            alertDialog.setContentView(R.layout.dialog_success_with_timer);

            AppTextView txtMessage = alertDialog.findViewById(R.id.txtMessage);
            AppTextView txtTitle = alertDialog.findViewById(R.id.txtTitle);
            LinearLayout llMain = alertDialog.findViewById(R.id.llMain);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;

            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            wmlp.copyFrom(window.getAttributes());
            // The dialog takes 86 percent of the stored WIDTH value; for 1080 that is 928.8,
            // truncated by the int cast to 928.
            int width = AppPreferences.getInstance(activity).getInt("WIDTH");
            wmlp.width = (int) (0.86 * width);
            wmlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            wmlp.gravity = Gravity.CENTER;
            window.setAttributes(wmlp);

            txtMessage.setText(message);

            if (isOffline) {
                llMain.setBackgroundResource(R.drawable.dialog_offline_background);
                txtTitle.setBackgroundResource(R.drawable.dialog_offline_title_background);
            }

            // This replaces the earlier setCancelable(false), so Back can close the dialog; the
            // delayed task then sees it is not showing and does nothing, leaving the user on this
            // screen.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            Handler handler = new Handler();
            // After 3 seconds, move on to the notes screen if the dialog is still open
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (alertDialog.isShowing()) {
                        // isPauseAndNew true opens notes with isPause false; otherwise notes open
                        // with isPause true.
                        if(isPauseAndNew)
                            navigateToNote(false);
                        else
                            navigateToNote(true);

                        // Dismissed after navigateToNote has called finish, so the dialog does not
                        // stay attached to the closing activity.
                        alertDialog.dismiss();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
