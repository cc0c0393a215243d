/*
 * Lets the user choose a weld code and start a weld service ticket for it. init loads the list of
 * codes from the web service into the recycler view. A list tap, Enter in the code field, the
 * Start button or a camera scan then leads to requestForSave, which sends the chosen code with the
 * stored location and device ids. Both replies arrive in successResponse and are routed by call
 * id. A save with no error message opens WeldServiceActivity with the returned ticket and rti ids
 * and closes this screen. selectedServiceTicket carries the choice along this path: it must be set
 * before requestForSave runs, and it is passed on when navigating.
 */
package com.elnenia.waveservice.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.BaseAdapter;
import com.elnenia.waveservice.adapter.PoCategoryAdapterRecyclerViewAdapter;
import com.elnenia.waveservice.databinding.ActivityWeldCodeBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.models.ServiceTicket;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_WeldSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_WeldServiceListRequest;
import com.elnenia.waveservice.wsutils.response.Repair_WeldSaveResponse;
import com.elnenia.waveservice.wsutils.response.Repair_WeldServiceListResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WeldCodeActivity extends BaseActivity {
    ActivityWeldCodeBinding binding;
    /**
     * Set by every path that leads to requestForSave, which reads its code, and handed to
     * WeldServiceActivity in navigateToWeldService.
     */
    private ServiceTicket selectedServiceTicket;

    private String moduleName, pageName;
    /**
     * Codes from the list reply; performSubmit matches typed text against them.
     */
    private ArrayList<ServiceTicket> serviceTicketArrayList = new ArrayList<>();
    private PoCategoryAdapterRecyclerViewAdapter serviceAdapter;
    private String rti, rtiId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WeldCodeActivity.this, R.layout.activity_weld_code);
        // init runs after setContentView because it wires listeners and the adapter onto the
        // binding's views.
        init();
        binding.edtCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-up of Enter submits, so one key press sends one request rather than
                // one for each of its down and up events.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    performSubmit();
                }
                // Returning false leaves the event unconsumed, so the field still gets its normal
                // key handling.
                return false;
            }
        });
    }

    private void init() {
        // moduleName and pageName go into the audit model attached to every request sent from this
        // screen.
        moduleName = "Wave Repair Plastic Weld";
        pageName = "Wave Repair Code";
        rti = getIntent().getStringExtra("rti");
        rtiId = getIntent().getStringExtra("rtiId");
        initTopbar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter = new PoCategoryAdapterRecyclerViewAdapter(this, serviceTicketArrayList);
        binding.recyclerView.setAdapter(serviceAdapter);
        serviceAdapter.setRecyclerViewItemClick(new BaseAdapter.OnRecyclerViewItemClick<ServiceTicket>() {
            @Override
            public void onRecyclerViewItemClick(View view, ServiceTicket data) {
                // Only taps on a row's llMain view count, and a null item is ignored. The tapped
                // code is shown in the field and saved at once, with no Enter or Start needed.
                if (view.getId() == R.id.llMain) {
                    if (data != null) {
                        binding.edtCode.setText(data.code);
                        selectedServiceTicket = data;
                        requestForSave();
                    }
                }
            }

        });
        binding.txtStart.setOnClickListener(this);
        binding.imgScanner.setOnClickListener(this);
        // The list is requested once per activity creation. Until it replies, typed codes match
        // nothing and are saved as entered.
        requestListService();
        binding.edtCode.requestFocus();
    }

    private void parseWeldCodeList(Object object) {
        hideLoadingDialog();
        Repair_WeldServiceListResponse serviceListResponse = new Repair_WeldServiceListResponse((String) object);
        // An empty message means success. Any message is shown as a failure and the current list
        // stays as it was.
        if (TextUtils.isEmpty(serviceListResponse.message)) {
            // The list is refilled rather than replaced, keeping the same instance that init
            // handed to the adapter.
            serviceTicketArrayList.clear();
            serviceTicketArrayList.addAll(serviceListResponse.serviceTicketArrayList);
            serviceAdapter.notifyDataSetChanged();
        } else {
            DialogUtils.showFailureDialog(this, serviceListResponse.message);
        }


    }

    private void requestListService() {
        showLoadingDialog(false);
        Repair_WeldServiceListRequest weldCodeListRequest = new Repair_WeldServiceListRequest();
        // The audit model is built from pref plus this screen's module and page names.
        weldCodeListRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        RequestBody body = new RequestBody();
        body.setGetWeldCodeListRequest(weldCodeListRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        // REQ_WELD_CODE_LIST is the call id that successResponse uses to route the reply to
        // parseWeldCodeList.
        WSClient.request(WeldCodeActivity.this, WSUtils.REQ_WELD_CODE_LIST, call, this);
    }

    private void requestForSave() {
        showLoadingDialog(false);
        Repair_WeldSaveRequest weldSaveRequest = new Repair_WeldSaveRequest();
        weldSaveRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        weldSaveRequest.locationID = pref.getString("LOCATION_ID");
        // selectedServiceTicket must be non-null here; each caller sets it to a non-null ticket
        // just before calling.
        weldSaveRequest.code = selectedServiceTicket.code;
        weldSaveRequest.deviceID = pref.getString("DEVICE_ID");
        RequestBody body = new RequestBody();
        body.setRepairWeldSaveRequest(weldSaveRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        // REQ_SAVE_TIME_TRACKING_SCREENS routes the reply to parseSave; the id must match the
        // switch in successResponse.
        WSClient.request(WeldCodeActivity.this, WSUtils.REQ_SAVE_TIME_TRACKING_SCREENS, call, this);
    }

    @Override
    public void errorResponse(final int callId, Throwable throwable) {

        // Any reply failure hides the loading dialog and shows the throwable's message; an
        // exception thrown by these dialog calls is printed instead of raised.
        try {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, throwable.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void successResponse(int callId, Object object) {
        // The base handler runs first, then the reply is routed by call id; ids not listed here
        // are ignored by this screen.
        super.successResponse(callId, object);
        switch (callId) {
            case WSUtils.REQ_WELD_CODE_LIST:
                parseWeldCodeList(object);
                break;
            case WSUtils.REQ_SAVE_TIME_TRACKING_SCREENS:
                parseSave(object);
                break;

        }

    }

    private void parseSave(Object object) {
        hideLoadingDialog();
        // An empty message means the save succeeded, and the reply then carries the new ticket and
        // rti ids.
        Repair_WeldSaveResponse saveResponse = new Repair_WeldSaveResponse((String) object);
        if (TextUtils.isEmpty(saveResponse.message)) {
            navigateToWeldService(saveResponse.ticketId, saveResponse.rtiId);
        } else {
            DialogUtils.showFailureDialog(this, saveResponse.message);
        }
    }

    private void navigateToWeldService(String ticketId, String rtiId) {
        // The ticket and rti ids here come from the save reply, not from the rti extras this
        // screen was started with.
        Intent intent = new Intent(this, WeldServiceActivity.class);
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("rtiId", rtiId);
        intent.putExtra("serviceTicket", selectedServiceTicket);
        navigateActivity(intent);
        // Finishing removes this screen, so going back from WeldServiceActivity does not return
        // here.
        finish();

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.llMain:
                // The row's tag is read as a ServiceTicket, and a null tag does nothing. The field
                // shows the ticket's categoryId, while requestForSave sends its code.
                selectedServiceTicket = (ServiceTicket) view.getTag();
                if (selectedServiceTicket != null) {
                    binding.edtCode.setText(selectedServiceTicket.categoryId);
                    requestForSave();

                }
                break;
            case R.id.imgScanner:
                // The scanner opens only on devices that report a camera; other devices get a
                // failure dialog.
                PackageManager pm = this.getPackageManager();
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // 901 is the request code that onActivityResult checks for the scan result.
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(this, getString(R.string.camera_not_installed));
                }
                break;
            case R.id.txtStart:
                performSubmit();
                break;
            default:

        }
    }

    private void navigateToScanActivity(int requestCode) {
        Intent intent = new Intent(this, SimpleScanActivity.class);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }


    private void performSubmit() {
        // An empty field shows the enter-code dialog and sends nothing.
        if (!binding.edtCode.isEmpty()) {
            // Cleared first so that a ticket chosen earlier is not reused when the text no longer
            // matches it.
            selectedServiceTicket = null;
            for (int i = 0; i < serviceTicketArrayList.size(); i++) {
                // getTrimText is compared with each listed code ignoring case, and the first match
                // wins; typing 'ab12' selects a listed 'AB12'.
                if (binding.edtCode.getTrimText().equalsIgnoreCase(serviceTicketArrayList.get(i).code)) {
                    selectedServiceTicket = serviceTicketArrayList.get(i);
                    break;
                }
            }
            // Codes not in the list are still submitted as entered
            if (StaticUtils.isValueNull(selectedServiceTicket)) {
                ServiceTicket serviceTicket = new ServiceTicket();
                // The new ticket carries only the code, so WeldServiceActivity receives a ticket
                // without the other fields a listed one would have.
                serviceTicket.code = binding.edtCode.getTrimText();
                selectedServiceTicket = serviceTicket;
            }
            if (!StaticUtils.isValueNull(selectedServiceTicket)) {
                requestForSave();
            } else {
                DialogUtils.showFailureDialog(this, getString(R.string.please_enter_valid_code), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.edtCode.setText("");
                        binding.edtCode.requestFocus();
                    }
                });
            }
        } else {
            DialogUtils.showFailureDialog(this, getString(R.string.please_enter_code));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 901) {
            // The scanned text replaces the field. When it is not empty, it is submitted at once,
            // just as pressing Enter would.
            binding.edtCode.setText(data.getStringExtra("data"));
            if (!binding.edtCode.isEmpty()) {
                performSubmit();
            }
        }

    }
}
