/*
 * Lets the user type or scan a repair ticket number and checks it against the web service before
 * opening TicketRTIActivity with the ticket and its id. The Next button, the Enter key and a
 * successful scan all go through performSubmit. It refuses an empty field; otherwise it shows a
 * loading dialog and sends the check request, whose result comes back through successResponse. An
 * empty message in the response means the ticket was accepted; any other message is shown as a
 * failure. A separate dialog lists paused tickets with single selection, and confirming it opens
 * TicketServiceActivity for the chosen ticket.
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
import com.elnenia.waveservice.databinding.ActivityTicketCheckTicketBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.listener.DialogItemClick;
import com.elnenia.waveservice.models.PauseTicketModel;
import com.elnenia.waveservice.models.ServiceTicket;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.views.AppTextView;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_CheckTicketRequest;
import com.elnenia.waveservice.wsutils.response.Repair_CheckTicketResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * DialogItemClick sends row taps from TicketPauseAdapter to onClick(PauseTicketModel, int).
 */
public class TicketActivity extends BaseActivity implements DialogItemClick {

    private ActivityTicketCheckTicketBinding binding;
    private String moduleName, pageName;
    private String ticket, ticketId;
    AppTextView txtcancel;
    AppTextView txtOpen;
    TicketPauseAdapter ticketListAdapter;
    /**
     * Backs the paused-ticket dialog. Selection lives in each model's selected flag, and the
     * dialog's buttons read and reset it.
     */
    ArrayList<PauseTicketModel> ticketArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_check_ticket);
        init();

        // Only ACTION_UP triggers a submit, so one Enter press sends one request instead of one
        // for key-down and one for key-up. Returning false leaves the key to the field's default
        // handling.
        binding.edtTicket.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    performSubmit();
                }
                return false;
            }
        });
    }

    private void init() {
        // Both names go into the audit model attached to each request.
        moduleName = "Wave Repair Ticket";
        pageName = "Wave Repair Ticket";
        initTopbar();
        // Both clicks go to onClick(View) below.
        binding.imgScanner.setOnClickListener(this);

        binding.txtNext.setOnClickListener(this);
        binding.edtTicket.requestFocus();
    }

    /**
     * Builds the check request from the audit model and the trimmed field text, wraps it in a body
     * and an envelope, and sends it. The loading dialog shown here is hidden in
     * parseCheckTicketExist.
     */
    private void requestForCheckTicketExist() {
        showLoadingDialog(false);

        Repair_CheckTicketRequest requestModel = new Repair_CheckTicketRequest();
        requestModel.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        requestModel.ticket = binding.edtTicket.getTrimText();

        RequestBody body = new RequestBody();
        body.setCheckTicketExistRequest(requestModel);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(body);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        // REQ_CHECK_TICKET_EXIST tags this call; successResponse sends results with this id to
        // parseCheckTicketExist.
        WSClient.request(TicketActivity.this, WSUtils.REQ_CHECK_TICKET_EXIST, call, this);
    }

    @Override
    public void successResponse(int requestId, Object result) {
        super.successResponse(requestId, result);

        switch (requestId) {
            case WSUtils.REQ_CHECK_TICKET_EXIST:
                parseCheckTicketExist(result);
                break;
        }
    }

    /**
     * An empty message means the ticket exists. The ticket number is read again from the field
     * when the response arrives, together with the returned ticketId.
     */
    private void parseCheckTicketExist(Object result) {
        hideLoadingDialog();
        String response = (String) result;


        Repair_CheckTicketResponse responseModel = new Repair_CheckTicketResponse(response);

        if (TextUtils.isEmpty(responseModel.message)) {
            ticket = binding.edtTicket.getTrimText();
            ticketId = responseModel.ticketId;
            navigateToTrackerTicketRTIActivity();
        } else {
            DialogUtils.showFailureDialog(TicketActivity.this, responseModel.message);
        }
    }

    private void navigateToTrackerTicketRTIActivity() {
        Intent intent = new Intent(TicketActivity.this, TicketRTIActivity.class);
        intent.putExtra("ticket", ticket);
        intent.putExtra("ticketId", ticketId);
        navigateActivity(intent);
        // Clears the field so the screen is empty when the user comes back.
        binding.edtTicket.setText("");


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgScanner:
                // PackageManager.FEATURE_CAMERA refers to a back-facing camera. Without one, an
                // error dialog appears instead of the scanner.
                boolean isCameraInstalled = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
                if (isCameraInstalled) {
                    // 901 is matched again in onActivityResult.
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(TicketActivity.this, getString(R.string.camera_not_installed));
                }

                break;

            case R.id.txtCounter:
            case R.id.llCount:
                // A counter reading "0" means there is nothing to list, so no dialog opens.
                if (!txtCounter.getText().toString().equals("0")) {
                    showScannedRTIList(TicketActivity.this, ticketArrayList);
                }

                break;

            case R.id.txtNext:
                performSubmit();
                break;
        }
    }

    /**
     * A single gate for all three submit paths; only a non-empty field reaches the network call.
     */
    private void performSubmit() {
        if (!binding.edtTicket.isEmpty()) {
            requestForCheckTicketExist();
        } else {
            DialogUtils.showFailureDialog(TicketActivity.this, getString(R.string.please_enter_ticket));
        }
    }

    private void navigateToScanActivity(final int requestCode) {
        startActivityForResult(new Intent(this, SimpleScanActivity.class), requestCode);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanner's close and back actions return RESULT_CANCELED, which ends here and leaves
        // the field unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case 901:
                // Puts the scanned text in the field and submits it at once, with no extra tap, if
                // it is not empty.
                binding.edtTicket.setText(StaticUtils.getText(data.getStringExtra("data")));
                if (!binding.edtTicket.isEmpty()) {
                    performSubmit();
                }

                break;
        }
    }


    /**
     * The dialog size comes from the stored WIDTH and HEIGHT values. For example, 1080 x 1920
     * gives (int) 928.8 = 928 wide and 1536 high.
     */
    public void showScannedRTIList(final Activity activity, final ArrayList<PauseTicketModel> rtiArrayList) {
        Dialog alertDialog;

        try {
            alertDialog = new Dialog(activity, R.style.AlertDialogCustom);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_pause_list);
            WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.AlertDialogCustom;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();
            params.copyFrom(window.getAttributes());


            int screenWidth = AppPreferences.getInstance(activity).getInt("WIDTH");

            params.width = (int) (screenWidth * .86);

            int screenHeight = AppPreferences.getInstance(activity).getInt("HEIGHT");

            params.height = (int) (screenHeight * .8);

            params.gravity = Gravity.CENTER;

            window.setAttributes(params);


            txtcancel = alertDialog.findViewById(R.id.txtcancel);
            txtOpen = alertDialog.findViewById(R.id.txtOpen);

            RecyclerView listpause = alertDialog.findViewById(R.id.listview);
            listpause.setLayoutManager(new LinearLayoutManager(activity));
            ticketListAdapter = new TicketPauseAdapter(activity, rtiArrayList, this);
            listpause.setAdapter(ticketListAdapter);


            // Cancel clears every selection, so the next opening starts with nothing selected.
            txtcancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    for (int i = 0; i < rtiArrayList.size(); i++) {
                        rtiArrayList.get(i).setSelected(false);
                    }


                    alertDialog.dismiss();
                }
            });

            // This loop can only enable Open; it never disables it.
            for (int k = 0; k < rtiArrayList.size(); k++) {
                if (rtiArrayList.get(k).isSelected()) {
                    txtOpen.setEnabled(true);
                }
            }

            txtOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog is dismissed before navigating. onClick(PauseTicketModel, int)
                    // keeps at most one item selected, so usually one navigation happens, and it
                    // finishes this activity.
                    alertDialog.dismiss();

                    for (int k = 0; k < rtiArrayList.size(); k++) {
                        if (rtiArrayList.get(k).isSelected()) {
                            navigateToTrackerService(rtiArrayList.get(k));
                        }

                    }


                }
            });


            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes ticketId and a ServiceTicket built from the model's service name and id. Finishing
     * means Back from the service screen does not come back here.
     */
    private void navigateToTrackerService(PauseTicketModel ticketModel) {
        Intent intent = new Intent(TicketActivity.this, TicketServiceActivity.class);
        intent.putExtra("ticketId", ticketModel.getTicketId());
        ServiceTicket rtiTicket = new ServiceTicket();
        rtiTicket.service = ticketModel.getServicename();
        rtiTicket.serviceId = ticketModel.getServiceId();
        intent.putExtra("serviceTicket", rtiTicket);
        navigateActivity(intent);
        finish();
    }

    /**
     * Selects the tapped row and clears all the others. For example, with three rows, tapping
     * position 1 leaves the flags false, true, false. The adapter then redraws, and Open is
     * enabled.
     */
    @Override
    public void onClick(PauseTicketModel pauseTicketModel, int position) {
        txtOpen.setEnabled(true);
        ticketArrayList.get(position).setSelected(true);
        for (int j = 0; j < ticketArrayList.size(); j++) {
            if (j != position) {
                ticketArrayList.get(j).setSelected(false);
            }
        }
        ticketListAdapter.notifyDataSetChanged();
    }
}
