/*
 * Takes an RTI value, either typed or scanned with the camera, and checks it with the server. It
 * then saves the ticket's time tracking and opens TicketServiceActivity with ticketId, rti and
 * rtiId. The Enter key, the txtNext button and a scan result all go through performSubmit, which
 * rejects an empty field. Server replies arrive in successResponse and are routed by request code.
 * The check reply starts the save request, and the save reply leads to navigation. Separately,
 * showScannedRTIList opens a dialog over rtiArrayList in which the DialogItemClick callback keeps
 * at most one item selected.
 */
package com.elnenia.waveservice.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.TicketPauseAdapter;
import com.elnenia.waveservice.databinding.ActivityTicketCheckRtiBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.listener.DialogItemClick;
import com.elnenia.waveservice.models.PauseTicketModel;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.views.AppTextView;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_CheckRTIRequest;
import com.elnenia.waveservice.wsutils.request.Repair_TicketSaveRequest;
import com.elnenia.waveservice.wsutils.response.Repair_CheckRTIResponse;
import com.elnenia.waveservice.wsutils.response.Repair_TicketSaveResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TicketRTIActivity extends BaseActivity implements DialogItemClick {

    private ActivityTicketCheckRtiBinding binding;

    private String moduleName;
    private String pageName;

    private String ticketId;
    /**
     * rti and rtiId are set only after a successful RTI check, and are later read by
     * requestForSave and navigateToTrackerTicketService.
     */
    private String rti;
    private String rtiId;

    /**
     * This list is shared with the dialog's adapter, and each item keeps its own selected flag.
     */
    ArrayList<PauseTicketModel> rtiArrayList = new ArrayList<PauseTicketModel>();

    TicketPauseAdapter rtiListAdapter;

    /**
     * These are looked up again each time the dialog opens; the DialogItemClick callback enables
     * txtOpen.
     */
    AppTextView txtcancel;
    AppTextView txtOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_check_rti);
        init();

        binding.edtRTI.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //If the keyevent is a key-up event on the "enter" button
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                    performSubmit();
                }
                // Returning false leaves the key event to the EditText's normal handling, so only
                // Enter's key-up triggers a submit.
                return false;
            }
        });
    }


    private void init(){

        moduleName = "Wave Repair Ticket";
        pageName = "Wave Repair RTI";
        initTopbar();

        // ticketId is the only value this screen takes from its Intent.
        ticketId = getIntent().getStringExtra("ticketId");

        binding.imgScanner.setOnClickListener(this);
        binding.txtNext.setOnClickListener(this);

        binding.edtRTI.requestFocus();
    }

    private void requestForCheckRTIExist(){

        // The check and the save run as a chain. Reply REQ_CHECK_RTI_EXIST success stores rti and
        // rtiId, then fires save request REQ_SAVE_TICKETTIME_TRACKING_SCREENS. Reply
        // REQ_SAVE_TICKETTIME_TRACKING_SCREENS success navigates. Any non-empty message stops the
        // chain with a dialog.
        showLoadingDialog(false);
        Repair_CheckRTIRequest checkRTIRequest = new Repair_CheckRTIRequest();
        checkRTIRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // The trimmed field text is sent, so leading or trailing spaces never reach the server.
        checkRTIRequest.rti = binding.edtRTI.getTrimText();

        RequestBody body = new RequestBody();
        body.setRepairCheckRTIRequest(checkRTIRequest);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(envelope);

        WSClient.request(this, WSUtils.REQ_CHECK_RTI_EXIST, request, this);
    }

    @Override
    public void successResponse(int requestCode, Object response) {
        super.successResponse(requestCode, response);
        switch (requestCode) {
            case WSUtils.REQ_CHECK_RTI_EXIST:
                parseCheckRTIExist(response);
                break;
            case WSUtils.REQ_SAVE_TICKETTIME_TRACKING_SCREENS:
                parseSave(response);
                break;
        }
    }

    /**
     * An empty message means the save succeeded, and the screen moves on; otherwise the message is
     * shown and the user stays here.
     */
    private void parseSave(Object response){

        hideLoadingDialog();
        Repair_TicketSaveResponse saveResponse = new Repair_TicketSaveResponse((String)response);
        if(TextUtils.isEmpty(saveResponse.message)){
            navigateToTrackerTicketService(ticketId);
        }else{
            DialogUtils.showFailureDialog(this, saveResponse.message);
        }

    }

    private void parseCheckRTIExist(Object response){

        hideLoadingDialog();
        Repair_CheckRTIResponse objCheckRTIResponse = new Repair_CheckRTIResponse((String)response);
        if(TextUtils.isEmpty(objCheckRTIResponse.message)){
            // rti is read from the field when the reply arrives, so it holds the field's text at
            // that moment, which then goes into the save and onto the next screen.
            rti = binding.edtRTI.getTrimText();
            rtiId = objCheckRTIResponse.rtiId;
            requestForSave();
        }else{
            DialogUtils.showFailureDialog(this, objCheckRTIResponse.message);
        }

    }

    /**
     * Location and device identifiers come from stored preferences under the keys LOCATION_ID and
     * DEVICE_ID.
     */
    private void requestForSave(){

        showLoadingDialog(false);
        Repair_TicketSaveRequest ticketSaveRequest = new Repair_TicketSaveRequest();
        ticketSaveRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        ticketSaveRequest.locationID = pref.getString("LOCATION_ID");
        ticketSaveRequest.deviceID = pref.getString("DEVICE_ID");
        ticketSaveRequest.ticketID = ticketId;
        ticketSaveRequest.rti = rti;

        RequestBody body = new RequestBody();
        body.setSaveTicketTimeTrackingScreensRequest(ticketSaveRequest);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(envelope);

        WSClient.request(this, WSUtils.REQ_SAVE_TICKETTIME_TRACKING_SCREENS, request, this);
    }

    private void navigateToTrackerTicketService(String ticketId){
        Intent serviceScreen = new Intent(this, TicketServiceActivity.class);
        serviceScreen.putExtra("ticketId", ticketId);
        serviceScreen.putExtra("rti", rti);
        serviceScreen.putExtra("rtiId", rtiId);
        navigateActivity(serviceScreen);
        // finish removes this screen, so Back from the service screen does not return to RTI
        // entry.
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){
            case R.id.imgScanner:
                //check if the device has camera
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // Request code 901 is the one onActivityResult matches to read the scanned
                    // value.
                    navigateToScanActivity(901);
                }else {
                    DialogUtils.showFailureDialog(this, getString(R.string.camera_not_installed));
                }
                break;

            case R.id.txtCounter:
            case R.id.llCount:
                // The list opens only when the counter text is not exactly "0". txtCounter is
                // inherited from BaseActivity, which sets it in initTopbar.
                if(!txtCounter.getText().toString().equals("0")){
                    showScannedRTIList(this, rtiArrayList);
                }
                break;

            case R.id.txtNext:
                performSubmit();
                break;

            default:
        }
    }

    /**
     * Single entry point for the Enter key, the txtNext button and a scan result; an empty field
     * shows a prompt instead of contacting the server.
     */
    private void performSubmit(){
        if(!binding.edtRTI.isEmpty()){
            requestForCheckRTIExist();
        }else{
            DialogUtils.showFailureDialog(this,getString(R.string.please_enter_rti));
        }
    }

    private void navigateToScanActivity(int request_code){
        Intent scanIntent = new Intent(this, SimpleScanActivity.class);
        startActivityForResult(scanIntent, request_code);
        overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left);
    }

    /**
     * Only results with RESULT_OK and request code 901 are used. The scanned text passes through
     * StaticUtils.getText and fills the field, and submit runs only when the field is then
     * non-empty, so an empty scan shows no error dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 901) {
                    String dataFromScaner = data.getStringExtra("data");
                    binding.edtRTI.setText(StaticUtils.getText(dataFromScaner));
                    if(!binding.edtRTI.isEmpty()) {
                    performSubmit();
                }
            }
        }
    }


    /**
     * Builds a custom dialog that lists rtiArrayList and is sized from the screen width and height
     * stored in preferences.
     */
    public void showScannedRTIList(final Activity activity,final ArrayList<PauseTicketModel> rtiArrayList) {
        try {

            final Dialog alertDialog = new Dialog(activity, R.style.AlertDialogCustom);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_pause_list);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;

            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            wmlp.copyFrom(window.getAttributes());

            int width = AppPreferences.getInstance(activity).getInt("WIDTH");
            // The cast truncates the result; for example, a stored WIDTH of 1080 gives 1080 × 0.86
            // = 928.8, so 928, and a HEIGHT of 1920 gives 1536.
            wmlp.width = (int) (width * 0.86);

            int height = AppPreferences.getInstance(activity).getInt("HEIGHT");
            wmlp.height = (int) (height * 0.80);

            wmlp.gravity = Gravity.CENTER;

            window.setAttributes(wmlp);

            txtcancel = alertDialog.findViewById(R.id.txtcancel);
            txtOpen = alertDialog.findViewById(R.id.txtOpen);
            RecyclerView listview = alertDialog.findViewById(R.id.listview);
            listview.setLayoutManager(new LinearLayoutManager(activity));

            rtiListAdapter = new TicketPauseAdapter(activity,rtiArrayList,this);
            listview.setAdapter(rtiListAdapter);



            // Cancel clears every selection flag before closing, so the next opening starts with
            // nothing selected.
            txtcancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < rtiArrayList.size(); i++) {
                        rtiArrayList.get(i).setSelected(false);
                    }
                    alertDialog.dismiss();
                }
            });

            // This loop only ever enables txtOpen when some item is already selected; otherwise
            // the layout's initial state stands.
            for (int i = 0; i < rtiArrayList.size(); i++) {
                if (rtiArrayList.get(i).isSelected()) {
                    txtOpen.setEnabled(true);
                }
            }

            txtOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertDialog.dismiss();
                    for (int i=0; i<rtiArrayList.size(); i++) {
                    }
                }
            });

            // Closing with Back or an outside tap does not run the cancel listener, so any
            // selection flags are kept.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();


        } catch (Exception e) {
            // Any exception while building the dialog is printed, and the dialog is not shown.
            e.printStackTrace();
        }
    }


    /**
     * Keeps single selection: the tapped position is marked, every other item is cleared, and the
     * adapter redraws the whole list.
     */
    @Override
    public void onClick(PauseTicketModel pauseTicketModel, int position) {
        txtOpen.setEnabled(true);
        rtiArrayList.get(position).setSelected(true);

        for (int i = 0; i < rtiArrayList.size(); i++) {
            if (i != position) {
                rtiArrayList.get(i).setSelected(false);
            }
        }
        rtiListAdapter.notifyDataSetChanged();
    }



}
