/*
 * Entry screen where the user types or scans an RTI and checks with the server that it exists. On
 * success the entered RTI and the returned rtiId are passed to GeneralCodeActivity. The check is
 * started by the enter key, the Next button, or a scanner result under request code 901. Tapping
 * the counter loads the paused tickets into a dialog that allows one selection. Its Open button
 * sends a ticket marked "Complete" to GeneralNotesActivity and any other ticket to
 * GeneralServiceActivity, closing this screen in both cases. All replies come back through
 * successResponse and are told apart by request code.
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
import com.elnenia.waveservice.databinding.ActivityGeneralCheckRtiBinding;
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
import com.elnenia.waveservice.wsutils.request.Repair_CheckRTIRequest;
import com.elnenia.waveservice.wsutils.request.Repair_PauseListRequest;
import com.elnenia.waveservice.wsutils.response.Repair_CheckRTIResponse;
import com.elnenia.waveservice.wsutils.response.Repair_PauseListResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GeneralRTIActivity extends BaseActivity implements DialogItemClick {


    private ActivityGeneralCheckRtiBinding binding;
    private String moduleName, pageName;
    /**
     * Set only by parseCheckRTIExist after a successful check, then sent to the next screen.
     */
    private String rti, rtiId;
    /**
     * Shared by the dialog's adapter, its buttons and onClick(model, position), which all read and
     * change the selected flags of these same items.
     */
    ArrayList<PauseTicketModel> rtiArrayList = new ArrayList<>();
    TicketPauseAdapter rtiListAdapter;
    /**
     * Assigned in showScannedRTIList; onClick(model, position) uses txtOpen, so it depends on the
     * dialog having been built first.
     */
    AppTextView txtCancel, txtOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_check_rti);
        init();
        showCounter();
        binding.edtRTI.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-up event on the "enter" button
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    performSubmit();
                }
                // Returning false leaves the key event unconsumed, so the text field still gets
                // it.
                return false;
            }
        });


    }

    private void init() {
        moduleName = "Wave Repair General";
        pageName = "Wave Repair RTI";
        initTopbar();
        binding.imgScanner.setOnClickListener(this);
        binding.txtNext.setOnClickListener(this);
        // Focus starts in the RTI field so typing or a hardware scanner can fill it at once.
        binding.edtRTI.requestFocus();
    }

    private void requestForCheckRTIExist() {
        showLoadingDialog(false);
        Repair_CheckRTIRequest request = new Repair_CheckRTIRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // The trimmed field text is sent as the RTI to check.
        request.rti = binding.edtRTI.getTrimText();
        RequestBody requestBody = new RequestBody();
        requestBody.setRepairCheckRTIRequest(request);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_CHECK_RTI_EXIST, call, this);

    }


    @Override
    public void successResponse(int requestCode, Object responseObject) {
        super.successResponse(requestCode, responseObject);
        switch (requestCode) {
            case WSUtils.REQ_CHECK_RTI_EXIST:
                parseCheckRTIExist(responseObject);
                break;
            case WSUtils.REQ_PAUSE_LIST:
                parsePauseList(responseObject);
                break;
        }
    }

    private void parseCheckRTIExist(Object responseObject) {
        hideLoadingDialog();
        Repair_CheckRTIResponse repair_checkRTIResponse = new Repair_CheckRTIResponse((String) responseObject);
        if (TextUtils.isEmpty(repair_checkRTIResponse.message)) {
            // The RTI is read from the field again when the reply arrives, not kept from request
            // time.
            rti = binding.edtRTI.getTrimText();
            rtiId = repair_checkRTIResponse.rtiId;
            navigateToTrackerCodeActivity();
        } else {
            DialogUtils.showFailureDialog(this, repair_checkRTIResponse.message);
        }
    }

    private void navigateToTrackerCodeActivity() {
        Intent intent = new Intent(this, GeneralCodeActivity.class);
        intent.putExtra("rti", rti);
        intent.putExtra("rtiId", rtiId);
        navigateActivity(intent);
        // The field is cleared after navigating, so it is empty when the user comes back to this
        // screen.
        binding.edtRTI.setText("");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.txtNext:
                performSubmit();
                break;
            case R.id.imgScanner:
                // The scanner is opened only on devices that report a camera.
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(this, getString(R.string.camera_not_installed));
                }
                break;
            case R.id.llCount:
            case R.id.txtCounter:
                // Only a counter text of exactly "0" skips the request; any other text loads the
                // paused list.
                if (!txtCounter.getText().toString().equals("0")) {
                    requestForPauseList();
                }
                break;
        }
    }


    private void requestForPauseList() {
        showLoadingDialog(false);
        // The pause list request carries only the audit model, with no RTI or ticket filter.
        Repair_PauseListRequest request = new Repair_PauseListRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        RequestBody requestBody = new RequestBody();
        requestBody.setPauseListRequest(request);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_PAUSE_LIST, call, this);

    }

    private void parsePauseList(Object responseObject) {
        hideLoadingDialog();
        Repair_PauseListResponse repair_pauseListResponse = new Repair_PauseListResponse((String) responseObject);
        if (TextUtils.isEmpty(repair_pauseListResponse.message)) {
            // The list is replaced in place, so the dialog and its handlers work on the same
            // instance as this field.
            rtiArrayList.clear();
            rtiArrayList.addAll(repair_pauseListResponse.ticketList);
            showScannedRTIList(this, rtiArrayList);
        } else {
            DialogUtils.showFailureDialog(this, repair_pauseListResponse.message);
        }
    }


    private void performSubmit() {
        if (!binding.edtRTI.isEmpty()) {
            requestForCheckRTIExist();
        } else {
            DialogUtils.showFailureDialog(this, getString(R.string.please_enter_rti));
        }
    }

    private void navigateToScanActivity(int requestCode) {
        Intent i = new Intent(this, SimpleScanActivity.class);
        startActivityForResult(i, requestCode);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is checked first; only RESULT_OK with request code 901 fills the field.
        switch (resultCode) {
            case RESULT_CANCELED:
                break;
            case RESULT_OK:
                if (requestCode == 901) {
                    String code = intent.getStringExtra("data");
                    binding.edtRTI.setText(StaticUtils.getText(code));
                    // Submitting only a non-empty scan avoids the "please enter RTI" failure
                    // dialog.
                    if (!binding.edtRTI.isEmpty()) {
                        performSubmit();
                    }

                }
                break;
        }
    }

    public void showScannedRTIList(final Activity activity, final ArrayList<PauseTicketModel> rtiArrayList) {
        try {
            final Dialog alertDialog = new Dialog(activity, R.style.AlertDialogCustom);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_pause_list);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogCustom;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = alertDialog.getWindow();

            lp.copyFrom(window.getAttributes());
            // The dialog is sized from the WIDTH and HEIGHT values stored in preferences. For
            // example, with WIDTH 1080 the product is 928.8, which the int cast truncates to 928,
            // and with HEIGHT 1920 the height becomes 1536.
            double size = AppPreferences.getInstance(activity).getInt("WIDTH") * 0.86;
            lp.width = (int) size;
            size = AppPreferences.getInstance(activity).getInt("HEIGHT") * 0.80;
            lp.height = (int) size;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);

            txtCancel = alertDialog.findViewById(R.id.txtcancel);
            txtOpen = alertDialog.findViewById(R.id.txtOpen);

            RecyclerView recyclerView = alertDialog.findViewById(R.id.listview);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            rtiListAdapter = new TicketPauseAdapter(activity, rtiArrayList, this);
            recyclerView.setAdapter(rtiListAdapter);

            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel clears every selection. Dismissing by a touch outside does not run
                    // this handler, so selections made before survive that way.
                    for (int i = 0; i < rtiArrayList.size(); i++)
                        rtiArrayList.get(i).setSelected(false);
                    alertDialog.dismiss();
                }
            });

            // Open is enabled here if an item is still selected from an earlier opening of the
            // dialog.
            for (int i = 0; i < rtiArrayList.size(); i++) {
                if (rtiArrayList.get(i).isSelected()) {
                    txtOpen.setEnabled(true);
                }
            }

            txtOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop checks every item, but onClick(model, position) keeps at most one
                    // item selected, so at most one screen is opened.
                    alertDialog.dismiss();
                    for (int i = 0; i < rtiArrayList.size(); i++) {
                        if (rtiArrayList.get(i).isSelected()) {
                            // The match on "Complete" is exact and case-sensitive; any other value
                            // opens the service screen.
                            if (rtiArrayList.get(i).getComplete().equals("Complete")) {
                                navigateToNotesService(rtiArrayList.get(i));
                            } else {
                                navigateToTrackerService(rtiArrayList.get(i));
                            }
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

    private void navigateToTrackerService(PauseTicketModel pauseTicketModel) {
        // The ServiceTicket carries only the service name and id taken from the paused ticket.
        ServiceTicket serviceTicket = new ServiceTicket();
        serviceTicket.service = pauseTicketModel.getServicename();
        serviceTicket.serviceId = pauseTicketModel.getServiceId();
        Intent intent = new Intent(this, GeneralServiceActivity.class);
        intent.putExtra("ticketId", pauseTicketModel.getTicketId());
        intent.putExtra("ticketId", pauseTicketModel.getTicketId());
        intent.putExtra("rtiId", pauseTicketModel.getRtiId());
        intent.putExtra("serviceTicket", serviceTicket);
        navigateActivity(intent);
        // finish removes this screen, so going back does not return to the RTI entry.
        finish();
    }

    /**
     * No ticketDetail extra is sent, so GeneralNotesActivity gets null for it. The empty
     * serviceTicket travels on to GeneralServiceActivity, which needs one.
     */
    private void navigateToNotesService(PauseTicketModel pauseTicketModel) {
        Intent intent = new Intent(this, GeneralNotesActivity.class);
        intent.putExtra("ticketId", pauseTicketModel.getTicketId());
        intent.putExtra("rtiId", pauseTicketModel.getRtiId());
        intent.putExtra("serviceTicket", new ServiceTicket());
        navigateActivity(intent);
        finish();
    }

    @Override
    public void onClick(PauseTicketModel model, int position) {
        txtOpen.setEnabled(true);
        rtiArrayList.get(position).setSelected(true);
        for (int i = 0; i < rtiArrayList.size(); i++) {
            if (i != position) {
                rtiArrayList.get(i).setSelected(false);
            }
        }
        // The whole list is redrawn because up to every item's selected flag may have changed.
        rtiListAdapter.notifyDataSetChanged();
    }
}
