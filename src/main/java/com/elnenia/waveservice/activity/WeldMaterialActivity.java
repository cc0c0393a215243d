/*
 * Records the materials used on the repair ticket given by the ticketId and rtiId extras. init
 * requests both the materials that can be picked and those already used on the ticket. Tapping a
 * listed material saves one unit of it at once. A code typed and confirmed with Enter is checked
 * first, and the check's reply opens a quantity dialog whose OK saves it. Every successful save or
 * delete fetches the used list again, and that reply hides the loading dialog. Tapping a used row
 * offers to delete it. Save or back, once confirmed, opens WeldCodeActivity and closes this
 * screen.
 */
package com.elnenia.waveservice.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.BaseAdapter;
import com.elnenia.waveservice.adapter.CommonRecyclerViewAdapter;
import com.elnenia.waveservice.adapter.TrackerMaterialAdapter;
import com.elnenia.waveservice.databinding.ActivityWeldMaterialBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.dialog.TimeTrackingUtils;
import com.elnenia.waveservice.listener.CloseListener;
import com.elnenia.waveservice.models.Common;
import com.elnenia.waveservice.models.Material;
import com.elnenia.waveservice.models.TicketDetail;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialCheckRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialDeleteRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialUsedListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_WeldMaterialListRequest;
import com.elnenia.waveservice.wsutils.response.CommonResponse;
import com.elnenia.waveservice.wsutils.response.Repair_MaterialCheckResponse;
import com.elnenia.waveservice.wsutils.response.Repair_MaterialUsedListResponse;
import com.elnenia.waveservice.wsutils.response.Repair_WeldMaterialListResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WeldMaterialActivity extends BaseActivity {

    ActivityWeldMaterialBinding binding;
    private String moduleName, pageName;
    /**
     * Rows for materials already used on the ticket, shown in rvMaterialUsed; refilled from each
     * used-list reply.
     */
    private ArrayList<Material> materialUsedArrayList = new ArrayList<>();
    private TrackerMaterialAdapter materialUsedAdapter;
    private TicketDetail ticketDetail;
    /**
     * Both ids come from the launching intent and go into every save and used-list request; rtiId
     * is also passed back to WeldCodeActivity.
     */
    private String ticketId, rtiId;
    /**
     * Materials the user can pick, shown in recyclerView; filled from the material-list reply.
     */
    private ArrayList<Common> materialList = new ArrayList<>();
    private CommonRecyclerViewAdapter materialAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WeldMaterialActivity.this, R.layout.activity_weld_material);
        ButterKnife.bind(WeldMaterialActivity.this);
        binding.edtMatireal.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-up of Enter starts the check, so one key press sends one request;
                // returning false leaves the event to the field's normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // Enter runs a validity check, not a save; the quantity dialog's OK then saves
                    // the checked material.
                    requestIsValidMaterial();
                }
                return false;
            }
        });

        init();
    }

    private void init() {
        moduleName = "Wave Repair Plastic Weld";
        pageName = "Wave Repair Material";
        initTopbar();
        ticketDetail = getIntent().getParcelableExtra("ticketDetail");
        ticketId = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");
        binding.rvMaterialUsed.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        materialAdapter = new CommonRecyclerViewAdapter(this, materialList);
        binding.recyclerView.setAdapter(materialAdapter);
        binding.rvMaterialUsed.setLayoutManager(new LinearLayoutManager(this));
        // The used-material adapter receives this activity; onClick's llMain case reads a Material
        // tag from the tapped view.
        materialUsedAdapter = new TrackerMaterialAdapter(this, materialUsedArrayList, this);
        binding.rvMaterialUsed.setAdapter(materialUsedAdapter);
        materialAdapter.setRecyclerViewItemClick(new BaseAdapter.OnRecyclerViewItemClick<Common>() {
            @Override
            public void onRecyclerViewItemClick(View view, Common data) {
                // A tapped material's id is placed in the field and saved with quantity "1" right
                // away, skipping the validity check and the quantity dialog.
                if (view.getId() == R.id.llMain) {
                    if (data != null) {
                        binding.edtMatireal.setText(data.id);
                        requestForSaveMaterial("1");
                    }
                }
            }

        });
        binding.txtSave.setOnClickListener(this);
        binding.imgScanner.setOnClickListener(this);
        // Both requests go out together, and only requestListMaterial shows the loading dialog,
        // which the used-list reply hides. parseMaterialList also requests the used list once the
        // material list arrives.
        requestForMaterialUsedList();
        requestListMaterial();
        binding.edtMatireal.requestFocus();

    }

    private void requestListMaterial() {
        showLoadingDialog(false);
        Repair_WeldMaterialListRequest materialListRequest = new Repair_WeldMaterialListRequest();
        materialListRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        RequestBody body = new RequestBody();
        body.setGetWeldMaterialListRequest(materialListRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(WeldMaterialActivity.this, WSUtils.REQ_WELD_MATERIAL_LIST, call, this);

    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. Only Yes leaves, and No keeps the user here.
        DialogUtils.showDialog(this, getString(R.string.are_you_sure_you_are_done_adding_materials), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ticketId and rtiId are passed on to WeldCodeActivity, as from the Save button's
                // confirm; WeldCodeActivity reads only rtiId of these.
                navigateToWeldCode(ticketId);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, false, getString(R.string.app_name), getString(R.string.yes), getString(R.string.no));
    }

    private void requestIsValidMaterial() {
        // The check sends the field's code with the stored location id. If the reply message is
        // empty, parseIsValidMaterial opens the quantity dialog; otherwise the message is shown
        // and nothing is saved.
        showLoadingDialog(false);
        Repair_MaterialCheckRequest timeTrackingCheckRequest = new Repair_MaterialCheckRequest();
        timeTrackingCheckRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        timeTrackingCheckRequest.materialCode = binding.edtMatireal.getTrimText();
        timeTrackingCheckRequest.locationID = pref.getString("LOCATION_ID");
        RequestBody body = new RequestBody();
        body.setTimeTracking_MaterialIsValid(timeTrackingCheckRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        // Call ids route replies in successResponse: REQ_WELD_MATERIAL_LIST material list,
        // REQ_TIMETRACKING_MATERIAL_SAVE save, REQ_TIMETRACKING_MATERIAL_GRIDVIEW used list,
        // REQ_TIMETRACKING_MATERIAL_DELETE delete, REQ_TIMETRACKING_MATERIAL_ISVALID validity check.
        WSClient.request(WeldMaterialActivity.this, WSUtils.REQ_TIMETRACKING_MATERIAL_ISVALID, call, this);
    }

    /**
     * The description and image path from the check reply are passed to the quantity dialog. Its
     * OK listener reads a list from the clicked view's tag and sends the first element as the
     * quantity. Closing the dialog only hides the loading dialog.
     */
    private void openDialog(String description, String imageUrl) {
        TimeTrackingUtils.requestMaterialCode(this, description, imageUrl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList requestList = (ArrayList) view.getTag();
                // The material code is not in the tag. requestForSaveMaterial reads it from the
                // field at this moment, so the field must still hold the checked code.
                requestForSaveMaterial((String) requestList.get(0));
            }

        }, new CloseListener() {
            @Override
            public void closeClick(View view) {
                hideLoadingDialog();
            }

        });
    }

    private void requestForMaterialUsedList() {
        // Unlike the other requests, this one shows no loading dialog itself. It relies on the
        // dialog shown by the request it accompanies or follows, which parseMaterialUsedList
        // hides.
        Repair_MaterialUsedListRequest materialUsedListRequest = new Repair_MaterialUsedListRequest();
        materialUsedListRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        materialUsedListRequest.ticketID = ticketId;
        materialUsedListRequest.rtiID = rtiId;
        RequestBody body = new RequestBody();
        body.setTimeTracking_materialGridViewRequest(materialUsedListRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(WeldMaterialActivity.this, WSUtils.REQ_TIMETRACKING_MATERIAL_GRIDVIEW, call, this);

    }

    private void parseIsValidMaterial(Object object) {
        hideLoadingDialog();
        Repair_MaterialCheckResponse checkResponse = new Repair_MaterialCheckResponse((String) object);
        if (TextUtils.isEmpty(checkResponse.message)) {
            // For example, code "M10" and material "Rod" give the description "M10 - Rod". The
            // loading dialog is hidden before the quantity dialog opens.
            openDialog(checkResponse.code + " - " + checkResponse.material, checkResponse.imagePath);
        } else {
            // For an invalid code, the server's message is shown and the field keeps its text so
            // it can be corrected.
            hideLoadingDialog();
            DialogUtils.showFailureDialog(WeldMaterialActivity.this, checkResponse.message);
        }
    }

    private void requestForSaveMaterial(String quantity) {
        showLoadingDialog(false);
        Repair_MaterialSaveRequest materialSaveRequest = new Repair_MaterialSaveRequest();
        materialSaveRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        materialSaveRequest.ticketID = ticketId;
        materialSaveRequest.rtiID = rtiId;
        // The code is read from the field when the request is built, not passed in by the caller.
        materialSaveRequest.materialCode = binding.edtMatireal.getTrimText();
        // A list pick saves one unit; the code dialog saves the quantity typed there.
        materialSaveRequest.quantity = quantity;
        RequestBody body = new RequestBody();
        body.setTimeTracking_material_saveRequest(materialSaveRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(WeldMaterialActivity.this, WSUtils.REQ_TIMETRACKING_MATERIAL_SAVE, call, this);
    }

    private void requestForDeleteMaterial(String id) {
        showLoadingDialog(false);
        Repair_MaterialDeleteRequest materialDeleteRequest = new Repair_MaterialDeleteRequest();
        materialDeleteRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // The delete is keyed by the row's ticketMaterialId, not by its material code.
        materialDeleteRequest.ticketMaterialID = id;
        RequestBody body = new RequestBody();
        body.setDeleteTimeTrackingMaterialByIdRequest(materialDeleteRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(WeldMaterialActivity.this, WSUtils.REQ_TIMETRACKING_MATERIAL_DELETE, call, this);
    }

    @Override
    public void successResponse(int callId, Object object) {
        // The base handler runs first; call ids not listed below are ignored by this screen.
        super.successResponse(callId, object);
        switch (callId) {
            case WSUtils.REQ_WELD_MATERIAL_LIST:
                parseMaterialList(object);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_SAVE:
                parseSave(object);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_GRIDVIEW:
                parseMaterialUsedList(object);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_DELETE:
                parseDelete(object);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_ISVALID:
                parseIsValidMaterial(object);
                break;
        }
    }

    private void parseDelete(Object object) {
        // A successful delete keeps the loading dialog up and fetches the used list again, and
        // that reply hides it; a failure hides it here.
        CommonResponse deleteResponse = new CommonResponse((String) object);
        if (TextUtils.isEmpty(deleteResponse.message)) {
            requestForMaterialUsedList();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, deleteResponse.message, null);
        }
    }

    private void parseSave(Object object) {
        CommonResponse materialSaveResponse = new CommonResponse((String) object);
        if (TextUtils.isEmpty(materialSaveResponse.message)) {
            // The field is cleared and refocused for the next code before the used list is fetched
            // again.
            binding.edtMatireal.setText("");
            binding.edtMatireal.requestFocus();
            requestForMaterialUsedList();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, materialSaveResponse.message, null);
        }
    }

    private void parseMaterialList(Object object) {
        // On success the loading dialog stays up, because this handler requests the used list and
        // that reply hides it.
        Repair_WeldMaterialListResponse materialListResponse = new Repair_WeldMaterialListResponse((String) object);
        if (TextUtils.isEmpty(materialListResponse.message)) {
            // The list is refilled in place rather than replaced, keeping the list instance that
            // init handed to the adapter.
            materialList.clear();
            materialList.addAll(materialListResponse.commonArrayList);
            materialAdapter.notifyDataSetChanged();
            requestForMaterialUsedList();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, materialListResponse.message);
        }

    }


    private void parseMaterialUsedList(Object object) {
        // The list, save and delete chains all end here, so the loading dialog is hidden whether
        // the reply reports success or an error.
        hideLoadingDialog();
        Repair_MaterialUsedListResponse usedListResponse = new Repair_MaterialUsedListResponse((String) object);
        if (TextUtils.isEmpty(usedListResponse.message)) {
            materialUsedArrayList.clear();
            materialUsedArrayList.addAll(usedListResponse.materialArrayList);
            materialUsedAdapter.notifyDataSetChanged();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(WeldMaterialActivity.this, usedListResponse.message);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.llMain:
                // The tapped view's tag is read as a Material, and a null tag does nothing.
                final Material material = (Material) view.getTag();
                if (material != null) {
                    String deletePrompt = getString(R.string.are_you_sure_you_want_to_delete_);
                    // For a 30-character prompt with material "Rod" and quantity "2", the message
                    // is the prompt plus " Rod (2)?", 39 characters in all, and the bold span runs
                    // from index 30 to 39.
                    String deleteMsgStr = deletePrompt + " " + material.material + " (" + material.quantity + ")?";
                    SpannableString spannableString = new SpannableString(deleteMsgStr);
                    // Material name and quantity are shown in bold
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), deletePrompt.length(), deleteMsgStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    DialogUtils.showNewDialog(this, getString(R.string.delete_material), spannableString, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The delete request is sent only from the dialog's delete button.
                            requestForDeleteMaterial(material.ticketMaterialId);
                        }

                    }, null, getString(R.string.delete));
                }
                break;
            case R.id.imgScanner:
                PackageManager pm = this.getPackageManager();
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    // 901 is the request code matched in onActivityResult.
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(this, getString(R.string.camera_not_installed));
                }
                break;
            case R.id.txtSave:
                DialogUtils.showDialog(this, getString(R.string.are_you_sure_you_are_done_adding_materials), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This confirm opens the code screen with the ticket and rti extras, like
                        // the back-button route.
                        navigateToWeldCode(ticketId);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, false, getString(R.string.app_name), getString(R.string.yes), getString(R.string.no));

                break;
            default:

        }
    }

    private void navigateToScanActivity(int requestCode) {
        Intent intent = new Intent(this, SimpleScanActivity.class);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * The parameter ticketId is put as the "ticketId" extra while rtiId comes from the field; both
     * callers pass the field ticketId.
     */
    private void navigateToWeldCode(String ticketId) {
        Intent intent = new Intent(this, WeldCodeActivity.class);
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("rtiId", rtiId);
        navigateActivity(intent);
        // Finishing drops this screen, so leaving WeldCodeActivity does not land back here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed scans are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 901) {
            // The scanned code only fills the field. Unlike WeldCodeActivity, nothing is sent
            // until Enter runs the validity check.
            binding.edtMatireal.setText(data.getStringExtra("data"));
        }

    }


}
