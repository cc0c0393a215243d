/*
 * This screen picks a repair service code and saves it against the rti passed in by the launching
 * intent. It starts by loading service categories into a spinner, headed by a "Select Category"
 * placeholder with id "-1". Choosing a real category loads that category's services into the list.
 * A service is chosen by tapping a list row, typing a code and pressing Enter or Start, or
 * scanning one. Each choice sends a save request, and a successful save opens
 * GeneralServiceActivity with the returned ticket id. All three requests go through
 * WSClient.request with this activity as callback. successResponse routes each reply by its
 * request code to a parser, which hides the loading dialog and shows a failure dialog whenever the
 * reply carries a message.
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
import android.widget.AdapterView;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.BaseAdapter;
import com.elnenia.waveservice.adapter.DropDownAdapter;
import com.elnenia.waveservice.adapter.PoCategoryAdapterRecyclerViewAdapter;
import com.elnenia.waveservice.databinding.ActivityGeneralCodeBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.models.Common;
import com.elnenia.waveservice.models.ServiceTicket;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_GeneralSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_ServiceCategoryListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_ServiceListByCategoryRequest;
import com.elnenia.waveservice.wsutils.response.Repair_GeneralSaveResponse;
import com.elnenia.waveservice.wsutils.response.Repair_ServiceCategoryListResponse;
import com.elnenia.waveservice.wsutils.response.Repair_ServiceListByCategoryResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GeneralCodeActivity extends BaseActivity {

    ActivityGeneralCodeBinding binding;
    private String moduleName, pageName;
    private String rti, rtiId;
    private ArrayList<ServiceTicket> serviceTicketArrayList;
    private PoCategoryAdapterRecyclerViewAdapter serviceAdapter;
    private ArrayList<Common> poCategoryData = new ArrayList<>();
    private DropDownAdapter categoryAdapter;
    private Common poCategorySelected;
    private ServiceTicket selectedServiceTicket;

    /**
     * The list exists before init hands it to the adapter. The adapter then shows this same list,
     * so clear/addAll followed by notifyDataSetChanged refreshes the rows.
     */
    public GeneralCodeActivity() {
        this.serviceTicketArrayList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_code);
        init();

        binding.edtCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter triggers a submit only on ACTION_UP, so one press submits once. Returning
                // false lets the field still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        performSubmit();
                    }
                }
                return false;
            }
        });

        binding.imgDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.spinnerAuditType.performClick();
            }
        });

        binding.spinnerAuditType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder (id "-1") empties the service list instead of requesting
                // services.
                poCategorySelected = categoryAdapter.getItem(position);

                if (!poCategorySelected.id.equals("-1")) {
                    requestServiceList();
                } else {
                    serviceTicketArrayList.clear();
                    serviceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void init() {
        moduleName = "Wave Repair General";
        pageName = "Wave Repair Code";
        // rti is sent with the save request; rtiId is only forwarded to the next screen.
        rti = getIntent().getStringExtra("rti");
        rtiId = getIntent().getStringExtra("rtiId");

        initTopbar();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(GeneralCodeActivity.this));
        serviceAdapter = new PoCategoryAdapterRecyclerViewAdapter(GeneralCodeActivity.this, serviceTicketArrayList);
        binding.recyclerView.setAdapter(serviceAdapter);

        // Tapping a row fills the code field with that service's code and saves it straight away.
        serviceAdapter.setRecyclerViewItemClick(new BaseAdapter.OnRecyclerViewItemClick<ServiceTicket>() {
            @Override
            public void onRecyclerViewItemClick(View v, ServiceTicket object) {
                if (v.getId() == R.id.llMain) {
                    if (object != null) {
                        binding.edtCode.setText(object.code);
                        selectedServiceTicket = object;
                        requestForSave();
                    }
                }
            }
        });

        binding.txtStart.setOnClickListener(this);
        binding.imgScanner.setOnClickListener(this);

        // Started last in init; the reply arrives in successResponse under REQ_PO_SERVICE.
        requestCategoryList();

        binding.edtCode.requestFocus();
    }

    private void parseServiceList(Object result) {
        hideLoadingDialog();
        Repair_ServiceListByCategoryResponse response = new Repair_ServiceListByCategoryResponse((String) result);
        // An empty message means success; the list contents are replaced, not appended.
        if (TextUtils.isEmpty(response.message)) {
            serviceTicketArrayList.clear();
            serviceTicketArrayList.addAll(response.serviceTicketArrayList);
            serviceAdapter.notifyDataSetChanged();
        } else {
            DialogUtils.showFailureDialog(GeneralCodeActivity.this, response.message);
        }
    }

    /**
     * The other requests follow this same pattern: an audit model from the preferences plus the
     * module and page names, wrapped in a body and an envelope. It is sent with a request code
     * that successResponse dispatches on.
     */
    private void requestCategoryList() {
        showLoadingDialog(false);

        Repair_ServiceCategoryListRequest request = new Repair_ServiceCategoryListRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));

        RequestBody body = new RequestBody();
        body.setGetPOCategoryWithLogRequest(request);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(body);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(GeneralCodeActivity.this, WSUtils.REQ_PO_SERVICE, call, this);
    }

    private void requestServiceList() {
        showLoadingDialog(false);

        Repair_ServiceListByCategoryRequest request = new Repair_ServiceListByCategoryRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // poCategorySelected must be set; the only caller, the spinner listener, assigns it first.
        request.categoryID = poCategorySelected.id;

        RequestBody body = new RequestBody();
        body.setGetPOServicesByPOCategoryIDRequest(request);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(body);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(GeneralCodeActivity.this, WSUtils.REQ_PO_LIST_SERVICE, call, this);
    }

    /**
     * Needs selectedServiceTicket to be set; every caller assigns it before calling. The location
     * and device IDs come from the preferences.
     */
    private void requestForSave() {
        showLoadingDialog(false);

        Repair_GeneralSaveRequest request = new Repair_GeneralSaveRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.locationID = pref.getString("LOCATION_ID");
        request.deviceID = pref.getString("DEVICE_ID");
        request.serviceCode = selectedServiceTicket.code;
        request.rti = rti;

        RequestBody body = new RequestBody();
        body.setSaveTimeTrackingScreensRequest(request);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(body);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(GeneralCodeActivity.this, WSUtils.REQ_SAVE_TIME_TRACKING_SCREENS, call, this);
    }

    @Override
    public void errorResponse(int requestCode, Throwable error) {
        // Failures from all three requests land here: the loading dialog is hidden and the error
        // text is shown.
        try {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(GeneralCodeActivity.this, error.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void successResponse(int requestCode, Object result) {
        super.successResponse(requestCode, result);
        // Request codes not listed are ignored after the base class handles them.
        switch (requestCode) {
            case WSUtils.REQ_PO_SERVICE:
                parsePoCategory(result);
                break;
            case WSUtils.REQ_SAVE_TIME_TRACKING_SCREENS:
                parseSave(result);
                break;
            case WSUtils.REQ_PO_LIST_SERVICE:
                parseServiceList(result);
                break;
        }
    }

    private void parsePoCategory(Object result) {
        hideLoadingDialog();

        Repair_ServiceCategoryListResponse response = new Repair_ServiceCategoryListResponse((String) result);
        if (TextUtils.isEmpty(response.message)) {
            // The list is cleared and the placeholder inserted at index 0, so the spinner always
            // opens on the "-1" entry. A new adapter is built for each reply.
            poCategoryData.clear();

            Common placeholder = new Common();
            placeholder.id = "-1";
            placeholder.name = "Select Category";
            poCategoryData.add(0, placeholder);
            poCategoryData.addAll(response.poCategoryDataArrayList);

            categoryAdapter = new DropDownAdapter(this, poCategoryData, true);
            binding.spinnerAuditType.setAdapter(categoryAdapter);
        } else {
            DialogUtils.showFailureDialog(GeneralCodeActivity.this, response.message);
        }
    }

    private void parseSave(Object result) {
        hideLoadingDialog();
        Repair_GeneralSaveResponse response = new Repair_GeneralSaveResponse((String) result);
        if (TextUtils.isEmpty(response.message)) {
            navigateToTrackerService(response.ticketId);
        } else {
            DialogUtils.showFailureDialog(GeneralCodeActivity.this, response.message);
        }
    }

    /**
     * Forwards the new ticket id, rtiId and the chosen service, then finishes so that Back does
     * not return to this screen.
     */
    private void navigateToTrackerService(String ticketId) {
        Intent intent = new Intent(GeneralCodeActivity.this, GeneralServiceActivity.class);
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("rtiId", rtiId);
        intent.putExtra("serviceTicket", selectedServiceTicket);
        navigateActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llMain:
                selectedServiceTicket = (ServiceTicket) v.getTag();
                if (selectedServiceTicket != null) {
                    binding.edtCode.setText(selectedServiceTicket.categoryId);
                    requestForSave();
                }
                break;
            case R.id.imgScanner:
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // 901 is the request code that onActivityResult matches for scan results.
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(this, getString(R.string.camera_not_installed));
                }
                break;
            case R.id.txtStart:
                performSubmit();
                break;
        }
    }

    private void navigateToScanActivity(int requestCodeScanSimple) {
        Intent intent = new Intent(this, SimpleScanActivity.class);
        startActivityForResult(intent, requestCodeScanSimple);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Compares the trimmed input, ignoring case, with the loaded service codes, and the first
     * match wins. For example, " ab12 " matches a loaded "AB12". With no match, a new ticket
     * holding only the typed code is created, so any non-empty input is saved. For example, "ZZ9"
     * becomes a ticket whose code is "ZZ9".
     */
    private void performSubmit() {
        if (!binding.edtCode.isEmpty()) {
            selectedServiceTicket = null;
            for (int i = 0; i < serviceTicketArrayList.size(); i++) {
                if (binding.edtCode.getTrimText().equalsIgnoreCase(serviceTicketArrayList.get(i).code)) {
                    selectedServiceTicket = serviceTicketArrayList.get(i);
                    break;
                }
            }
            if (StaticUtils.isValueNull(selectedServiceTicket)) {
                selectedServiceTicket = new ServiceTicket();
                selectedServiceTicket.code = binding.edtCode.getTrimText();
            }

            if (!StaticUtils.isValueNull(selectedServiceTicket)) {
                requestForSave();
            } else {
                DialogUtils.showFailureDialog(GeneralCodeActivity.this, getString(R.string.please_enter_valid_code), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.edtCode.setText("");
                        binding.edtCode.requestFocus();
                    }
                });
            }
        } else {
            DialogUtils.showFailureDialog(GeneralCodeActivity.this, getString(R.string.please_enter_code));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan is ignored. The scanned text arrives in the "data" extra, and an empty
        // result is not submitted.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 901:
                binding.edtCode.setText(data.getStringExtra("data"));
                if (!binding.edtCode.isEmpty()) {
                    performSubmit();
                }
                break;
        }

    }
}
