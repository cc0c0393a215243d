/*
 * Lets the user pick a reason for pausing a repair ticket, sends the pause request, then opens the
 * notes screen. On creation it reads the ticket and flags from the launching intent and loads the
 * reason list from the web service into a recycler. A reason can come from a list tap, from
 * pressing Enter in the text field, or from a SimpleScanActivity scan, and each of these ends in
 * performSubmit. Replies return through successResponse by request id, and a successful pause
 * shows a timed dialog that opens TicketNotesActivity. Back returns to TicketServiceActivity.
 */
package com.elnenia.waveservice.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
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
 * Acts as its own click listener and web-service callback, as the this arguments to
 * setOnClickListener and WSClient.request show.
 */
public class TicketReasonActivity extends BaseActivity {

    private ActivityGeneralReasonBinding binding;

    private CommonRecyclerViewAdapter adapter;
    private ArrayList<Common> reasonArrayList;
    private TicketDetail ticketDetail;
    /**
     * The reason the next save sends, set by a row tap or by the match in performSubmit;
     * requestForSave is only reached after performSubmit has checked that it is not null.
     */
    private Common selectedReasonCode;
    /**
     * Read from the intent, false when the extra is absent, and only used when the success
     * dialog's delay runs out.
     */
    private boolean isPauseAndNew= false;
    /**
     * moduleName and pageName go with the saved preferences into the audit model of every request
     * this screen sends.
     */
    private String moduleName;
    private String pageName;
    private String rtiId;
    /**
     * Overwritten in init by the ticketId extra, which is null if the launching intent lacks it,
     * and then forwarded to the notes screen.
     */
    private String ticketid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TicketReasonActivity.this, R.layout.activity_general_reason);
        init();
    }

    private void init(){
        moduleName = "Wave Repair Ticket";
        pageName = "Wave Repair Reason";

        initTopbar();
        isPauseAndNew = getIntent().getBooleanExtra("isPauseAndNew",false);
        // ticketDetail must come from the intent because requestForSave reads its ticketTimeId.
        ticketDetail = getIntent().getParcelableExtra("ticketDetail");
        ticketid = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reasonArrayList = new ArrayList<>();
        // The adapter holds this same list object, so a later addAll followed by
        // notifyDataSetChanged is enough to show new rows.
        adapter = new CommonRecyclerViewAdapter(this, reasonArrayList);
        binding.recyclerView.setAdapter(adapter);
        binding.txtSave.setOnClickListener(this);
        binding.imgScanner.setOnClickListener(this);
        adapter.setRecyclerViewItemClick(new BaseAdapter.OnRecyclerViewItemClick<Common>() {
            @Override
            public void onRecyclerViewItemClick(View v, Common common) {
                // Only taps on the row's llMain view count; putting the id in the field first lets
                // performSubmit take its first branch, since the text now equals the selected id.
                if(v.getId() == R.id.llMain) {
                    selectedReasonCode = common;
                    binding.edtReason.setText(selectedReasonCode.id);
                    performSubmit();
                }
            }
        });

        binding.edtReason.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP submits once per Enter press rather than on both key
                // down and up; returning false leaves the key to its normal handling.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                    performSubmit();
                }
                return false;
            }
        });
        // This is the only call, so the reason list is requested once per creation.
        requestForCodeList();
    }

    private void requestForCodeList() {
        showLoadingDialog(false);

        Repair_PauseReasonListRequest requestPayload = new Repair_PauseReasonListRequest();
        requestPayload.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        RequestBody requestBody = new RequestBody();
        requestBody.setGetReasonCodeRequest(requestPayload);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Request id REQ_GET_REASON_CODE routes the response to parseReasonCode in successResponse.
        WSClient.request(this, WSUtils.REQ_GET_REASON_CODE, request, this);
    }

    private void requestForSave() {
        showLoadingDialog(false);

        Repair_PauseRequest requestPayload = new Repair_PauseRequest();
        requestPayload.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        requestPayload.ticketTimeID = ticketDetail.ticketTimeId;
        // performSubmit resolves the reason before calling here; the request carries the time
        // entry id from the intent's ticket and the chosen reason id.
        requestPayload.repairReasonCode = selectedReasonCode.id;

        RequestBody requestBody = new RequestBody();
        requestBody.setPauseTicketTimeRequest(requestPayload);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Request id REQ_PAUSE_TICKET_TIME routes the response to parsePauseTicketTime in successResponse.
        WSClient.request(this, WSUtils.REQ_PAUSE_TICKET_TIME, request, this);
    }

    @Override
    public void successResponse(int requestId, Object object) {
        super.successResponse(requestId, object);
        // Any other request id is left to the base class call above.
        if(requestId == WSUtils.REQ_GET_REASON_CODE) {
            parseReasonCode(object);
        } else if(requestId == WSUtils.REQ_PAUSE_TICKET_TIME) {
            parsePauseTicketTime(object);
        }
    }

    private void parseReasonCode(Object objResponse) {
        hideLoadingDialog();
        Repair_PauseReasonListResponse response = new Repair_PauseReasonListResponse((String) objResponse);
        // An empty message counts as success; any message text is shown as a failure and the list
        // stays as it was.
        if (TextUtils.isEmpty(response.message)) {
            // Appends instead of replacing, which holds up because the list is only requested
            // once.
            reasonArrayList.addAll(response.commonArrayList);
            adapter.notifyDataSetChanged();
        } else {
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    private void parsePauseTicketTime(Object objResponse) {
        hideLoadingDialog();
        CommonResponse response = new CommonResponse((String) objResponse);
        if (TextUtils.isEmpty(response.message)) {
            // isOffline is false from this screen, so the dialog keeps its default backgrounds.
            showSuccessDialogWithTimer(TicketReasonActivity.this, getString(R.string.service_pause_successfully),false,isPauseAndNew);

        } else {
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()) {
            case R.id.txtSave:
                performSubmit();
                break;
            case R.id.imgScanner:
                // Scanning needs a camera; without one the user gets an error and has to type the
                // code.
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // The same request code 901 is checked in onActivityResult to pick up the
                    // scan.
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(this, getString(R.string.camera_not_installed));
                }
                break;

        }
    }

    /**
     * Order matters: a reason already chosen wins while the text field still shows it, and typed
     * text only counts when it matches a loaded reason id, ignoring case.
     */
    private void performSubmit() {
        if(selectedReasonCode != null && binding.edtReason.getTrimText().equalsIgnoreCase(selectedReasonCode.id)) {
            requestForSave();
        } else if(!binding.edtReason.isEmpty()) {
            // Clearing first means an old selection cannot be saved when the typed text matches
            // nothing.
            selectedReasonCode = null;
            // Match the typed or scanned code against the loaded reasons
            for(int i = 0;i<reasonArrayList.size();i++) {
                // Linear search where the first match wins; typed " b2 " trims to "b2" and matches
                // a reason id "B2". Before the list has loaded, every typed code fails.
                if(binding.edtReason.getTrimText().equalsIgnoreCase(reasonArrayList.get(i).id)) {
                    selectedReasonCode = reasonArrayList.get(i);
                    break;
                }
            }
            if(selectedReasonCode != null) {
                requestForSave();
            } else {
                DialogUtils.showFailureDialog(this, getString(R.string.please_enter_valid_reason), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a bad code the field is emptied and focused so the next scan or
                        // typing starts fresh.
                        binding.edtReason.setText("");
                        binding.edtReason.requestFocus();
                    }
                });
            }
        } else {
            DialogUtils.showFailureDialog(this, getString(R.string.please_enter_reason));
        }
    }

    private void navigateToScanActivity(int requestCode) {
        Intent scanIntent = new Intent(TicketReasonActivity.this, SimpleScanActivity.class);
        startActivityForResult(scanIntent, requestCode);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed scan leaves the field and selection unchanged.
        if(resultCode != RESULT_OK) {
            return;
        }
        if(requestCode == 901){
            String qrCode = data.getStringExtra("data");
            // The scanned text replaces whatever was typed; an empty result still lands in the
            // field but is not submitted.
            binding.edtReason.setText(qrCode);
            if(!binding.edtReason.isEmpty()){
                performSubmit();
            }
        }
    }
    /**
     * The timer passes true after Pause and false after Pause & New; it goes on as isPause.
     */
    private void navigateToNote(boolean isPause) {
        Intent intent = new Intent(TicketReasonActivity.this, TicketNotesActivity.class);
        intent.putExtra("ticketDetail", ticketDetail);
        intent.putExtra("ticketId", ticketid);
        intent.putExtra("rtiId", rtiId);
        intent.putExtra("isPause", isPause);
        navigateActivity(intent);
        // finish removes this screen from the back stack, so Back from the notes screen does not
        // come back here.
        finish();
    }

    private void navigateToTicketService(boolean isPause) {
        Intent intent = new Intent(TicketReasonActivity.this, TicketServiceActivity.class);
        intent.putExtra("ticketDetail", ticketDetail);
        intent.putExtra("ticketId", getIntent().getStringExtra("ticketId"));
        intent.putExtra("rtiId", rtiId);
        intent.putExtra("isPause", isPause);
        navigateActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back opens a new service screen with isPause false and finishes this one, rather than
        // only closing it.
        navigateToTicketService(false);
    }

    public void showSuccessDialogWithTimer(Activity activity, String message, boolean isOffline,boolean isPauseAndNew) {
        try {
            final Dialog alertDialog = new Dialog(activity, R.style.AlertDialogCustom);
            alertDialog.setCancelable(false);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            alertDialog.setContentView(R.layout.dialog_success_with_timer);
            AppTextView txtMessage = alertDialog.findViewById(R.id.txtMessage);
            AppTextView txtTitle = alertDialog.findViewById(R.id.txtTitle);
            LinearLayout llMain = alertDialog.findViewById(R.id.llMain);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            lp.copyFrom(window.getAttributes());
            int width = AppPreferences.getInstance(activity).getInt("WIDTH");
            // Width is 86% of the stored WIDTH value, cut to an int: 1080 gives 928.
            lp.width = (int) (0.86 * width);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            txtMessage.setText(message);
            if(isOffline) {
                llMain.setBackgroundResource(R.drawable.dialog_offline_background);
                txtTitle.setBackgroundResource(R.drawable.dialog_offline_title_background);
            }
            // Back can cancel the dialog, but a touch outside it cannot.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            // Move on to the notes screen once the dialog has been shown for 3 seconds
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // If the dialog was cancelled before the 3000 ms delay ended, isShowing is
                    // false and the user stays on this screen.
                    if(alertDialog.isShowing()) {
                        if(isPauseAndNew) {
                            navigateToNote(false);
                        } else {
                            navigateToNote(true);
                        }
                        alertDialog.dismiss();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            // An exception before the delayed task is posted is only logged, and in that case the
            // notes screen is not opened.
            e.printStackTrace();

        }
    }

}
