/*
 * Lets the user attach materials to a ticket and remove them, with two lists on screen: materials
 * browsed by category and subcategory, and materials already used on the ticket. A material code
 * comes from a tapped list item, from typing and pressing Enter, or from a camera scan. A typed or
 * scanned code is checked with the server before the quantity dialog opens, while a tapped item
 * opens that dialog at once. Save and delete keep the loading dialog up through a chain of
 * reloads, first the material list and then the used list, which hides it. Both exit paths ask for
 * confirmation, then open GeneralRTIActivity or GeneralServiceActivity and finish this screen.
 */
package com.elnenia.waveservice.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.BaseAdapter;
import com.elnenia.waveservice.adapter.CommonRecyclerViewAdapter;
import com.elnenia.waveservice.adapter.DropDownAdapter;
import com.elnenia.waveservice.adapter.TrackerMaterialAdapter;
import com.elnenia.waveservice.databinding.ActivityGeneralMaterialBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.dialog.TimeTrackingUtils;
import com.elnenia.waveservice.listener.CloseListener;
import com.elnenia.waveservice.models.Common;
import com.elnenia.waveservice.models.Material;
import com.elnenia.waveservice.models.MaterialCategoryData;
import com.elnenia.waveservice.models.MaterialSubCategoryData;
import com.elnenia.waveservice.models.ServiceTicket;
import com.elnenia.waveservice.models.TicketDetail;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialCategoriesListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialCheckRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialDeleteRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialListBySubCategoryRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialSaveRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialSubCategoryListByCategoryRequest;
import com.elnenia.waveservice.wsutils.request.Repair_MaterialUsedListRequest;
import com.elnenia.waveservice.wsutils.response.CommonResponse;
import com.elnenia.waveservice.wsutils.response.Repair_MaterialCategoriesListResponse;
import com.elnenia.waveservice.wsutils.response.Repair_MaterialCheckResponse;
import com.elnenia.waveservice.wsutils.response.Repair_MaterialListBySubCategoryResponse;
import com.elnenia.waveservice.wsutils.response.Repair_MaterialSubCategoryListByCategoryResponse;
import com.elnenia.waveservice.wsutils.response.Repair_MaterialUsedListResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Screen for adding materials to a ticket and removing them. Every web call is sent with a numeric
 * request code, and successResponse routes the reply by that code. REQ_MATERIAL_CATEGORY and
 * REQ_MATERIAL_SUBCATEGORY fill the category and subcategory lists, REQ_GET_ALL_MATERIALS lists
 * the materials, REQ_TIMETRACKING_MATERIAL_GRIDVIEW lists the materials used,
 * REQ_TIMETRACKING_MATERIAL_ISVALID checks a code, REQ_TIMETRACKING_MATERIAL_SAVE saves and
 * REQ_TIMETRACKING_MATERIAL_DELETE deletes.
 */
public class GeneralMaterialActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated view binding class; once
     * categories load, position 0 is the "Select Category" placeholder.
     */
    @BindView(R.id.spinnerAuditType)
    AppCompatSpinner spinnerAuditType;
    /**
     * Refilled on every subcategory response, with "Select SubCategory" at position 0.
     */
    @BindView(R.id.spinnerSubCategory)
    AppCompatSpinner spinnerSubCategory;


    /**
     * Data-binding handle for the layout; the code field, both recyclers and the buttons are
     * reached through it rather than through ButterKnife.
     */
    ActivityGeneralMaterialBinding binding;
    /**
     * Read from the launching intent; both go into the used-list and save requests and are passed
     * on to GeneralServiceActivity.
     */
    private String ticketId, rtiId;
    /**
     * Backs rvMaterialUsed; parseMaterialUsedList clears and refills this same list in place, so
     * the adapter keeps a valid reference.
     */
    private ArrayList<Material> materialUsedArrayList = new ArrayList<>();
    private TrackerMaterialAdapter materialUsedAdapter;
    /**
     * Backs recyclerView; emptied when either spinner returns to its placeholder and replaced by
     * parseMaterialList.
     */
    private ArrayList<Common> materialList = new ArrayList<>();
    private CommonRecyclerViewAdapter materialAdapter;
    /**
     * Fixed in init and put into the audit model of every request.
     */
    private String moduleName, pageName;
    /**
     * Sent as materialCategoryID; choosing the category placeholder leaves it unchanged.
     */
    private int selectedCategoryId = 0;
    /**
     * Sent as materialSubCategoryID in every material list request, including the reloads after
     * save and delete; choosing the subcategory placeholder resets it to 0.
     */
    private int selectedSubCategoryId = 0;
    private DropDownAdapter spinnerAuditTypeAdapter;
    private DropDownAdapter spinnerSubCategoryAdapter;
    /**
     * Taken from the optional isPause extra, false if absent; decides where Save leads after
     * confirmation.
     */
    private boolean isPause = false;
    private TicketDetail ticketDetail;
    private ServiceTicket serviceTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, since the binding looks up the
        // spinners in the window's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_material);
        ButterKnife.bind(this);
        // Validate the typed material code when Enter is released
        binding.edtMatireal.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release counts, so one Enter press sends one check rather than one
                // for the press and one for the release.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    requestIsValidMaterial();
                }
                // Returning false leaves the event unconsumed, so the edit text still gets its own
                // Enter handling.
                return false;
            }
        });
        init();
    }

    /**
     * Reads the extras, sets up both recyclers, wires the listeners and starts two requests: the
     * used list with no loader, then the category list with one.
     */
    private void init() {
        moduleName = "Wave Repair General";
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
        // The activity is handed to this adapter as its third argument; onClick below has an
        // llMain branch that expects a Material tag and offers deletion.
        materialUsedAdapter = new TrackerMaterialAdapter(this, materialUsedArrayList, this);
        binding.rvMaterialUsed.setAdapter(materialUsedAdapter);
        if (getIntent().hasExtra("isPause")) {
            isPause = getIntent().getBooleanExtra("isPause", false);
        }
        if (getIntent().hasExtra("serviceTicket")) {
            serviceTicket = getIntent().getParcelableExtra("serviceTicket");
        }

        // A tapped material puts its id into the code field and opens the quantity dialog straight
        // away, without the server check that Enter triggers; the save later reads the code back
        // from that field.
        materialAdapter.setRecyclerViewItemClick(new BaseAdapter.OnRecyclerViewItemClick<Common>() {
            @Override
            public void onRecyclerViewItemClick(View v, Common material) {
                if (v.getId() == R.id.llMain) {
                    if (material != null) {
                        binding.edtMatireal.setText(material.id);
                        openDialog(material.name, material.imagePath);
                    }
                }
            }
        });
        // These four views route to onClick below.
        binding.txtSave.setOnClickListener(this);
        binding.imgScanner.setOnClickListener(this);
        binding.imgDownArrow.setOnClickListener(this);
        binding.imgDownArrowSubCategory.setOnClickListener(this);
        requestForMaterialUsedList();

        requestForMaterialFilterList();

        spinnerAuditType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Ids are stored as strings in Common, so parseInt turns them back into ints, and
                // the placeholder's "-1" means no choice. For example, a category with id 7
                // becomes "7" in parseMaterialCategory, comes back here as 7 and is sent as
                // materialCategoryID. The placeholder branch only empties the material list; the
                // subcategory spinner keeps its entries.
                Common category = (Common) adapterView.getItemAtPosition(position);
                if (Integer.parseInt(category.id) != -1) {
                    selectedCategoryId = Integer.parseInt(category.id);
                    requestForMaterialSubCategoryFilterList();
                } else {
                    materialList.clear();
                    materialAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // A real subcategory loads its materials with a loader shown; parseMaterialList
                // then requests the used list, whose reply hides the loader.
                Common subCat = (Common) adapterView.getItemAtPosition(position);
                if (Integer.parseInt(subCat.id) != -1) {
                    selectedSubCategoryId = Integer.parseInt(subCat.id);
                    requestForMaterialList(true);
                } else {
                    // No subcategory chosen, so a reload after a save or delete lists none.
                    selectedSubCategoryId = 0;
                    materialList.clear();
                    materialAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Focus starts in the code field so a code can be typed at once.
        binding.edtMatireal.requestFocus();
    }

    /**
     * The confirm handler gets the entered values as an ArrayList<String> in the clicked view's
     * tag; requestForSaveMaterial sends only its first element. Closing the dialog only hides the
     * loading dialog and saves nothing.
     */
    private void openDialog(String materialName, String imagePath) {
        TimeTrackingUtils.requestMaterialCode(this, materialName, imagePath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList<String> quantity = (ArrayList<String>) v.getTag();
                requestForSaveMaterial(quantity);
            }
        }, new CloseListener() {
            @Override
            public void closeClick(View v) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Each request method follows the same shape: an audit model built from pref, moduleName and
     * pageName, a typed request placed on a RequestBody, wrapped in a RequestEnvelope and sent
     * through wsEndPointListener with this activity as callback. The request code passed to
     * WSClient.request picks the parse method in successResponse.
     */
    private void requestForMaterialFilterList() {
        showLoadingDialog(getString(R.string.loading), false);
        Repair_MaterialCategoriesListRequest categoriesRequest = new Repair_MaterialCategoriesListRequest();
        categoriesRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        RequestBody requestBody = new RequestBody();
        requestBody.setMaterialCategoriesRequest(categoriesRequest);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_MATERIAL_CATEGORY, call, this);
    }

    private void requestForMaterialSubCategoryFilterList() {
        showLoadingDialog(getString(R.string.loading), false);
        Repair_MaterialSubCategoryListByCategoryRequest materialSubListRequest = new Repair_MaterialSubCategoryListByCategoryRequest();
        materialSubListRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // Reads selectedCategoryId, so the category listener sets it before calling here.
        materialSubListRequest.materialCategoryID = selectedCategoryId;
        RequestBody requestBody = new RequestBody();
        requestBody.setMaterialSubCategoriesRequest(materialSubListRequest);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_MATERIAL_SUBCATEGORY, call, this);
    }

    /**
     * isLoaderShow is false for the reloads after a save or delete, where the loader shown by that
     * request is still up.
     */
    private void requestForMaterialList(boolean isLoaderShow) {
        if (isLoaderShow) {
            showLoadingDialog(false);
        }
        Repair_MaterialListBySubCategoryRequest materialListRequest = new Repair_MaterialListBySubCategoryRequest();
        materialListRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        materialListRequest.materialSubCategoryID = selectedSubCategoryId;
        // The location id comes from the preferences store pref, the same key the validity check
        // sends.
        materialListRequest.locationID = pref.getString("LOCATION_ID");
        RequestBody requestBody = new RequestBody();
        requestBody.setMaterialCategoriesListApiRequest(materialListRequest);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_GET_ALL_MATERIALS, call, this);
    }

    /**
     * Shows no loader of its own; its reply hides whichever loader is up, which ends both the
     * first load and the save and delete chains.
     */
    private void requestForMaterialUsedList() {
        Repair_MaterialUsedListRequest materialUsedListRequest = new Repair_MaterialUsedListRequest();
        materialUsedListRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        materialUsedListRequest.ticketID = ticketId;
        materialUsedListRequest.rtiID = rtiId;
        RequestBody requestBody = new RequestBody();
        requestBody.setTimeTracking_materialGridViewRequest(materialUsedListRequest);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_MATERIAL_GRIDVIEW, call, this);
    }

    private void parseMaterialCategory(Object responseData) {
        hideLoadingDialog();
        Repair_MaterialCategoriesListResponse response = new Repair_MaterialCategoriesListResponse((String) responseData);
        if (TextUtils.isEmpty(response.message)) {
            ArrayList<MaterialCategoryData> arrayList = new ArrayList<>();
            // selectedCategoryId is preset to the first real category. However, the spinner is
            // reset to the placeholder at position 0 just below, so no subcategory request is sent
            // until the user picks a category.
            if (response.materialCategoryData.size() > 0) {
                selectedCategoryId = response.materialCategoryData.get(0).MaterialCategoriesId;
            }
            // Response order is kept, and the placeholder is inserted in front afterwards, so
            // spinner positions run one ahead. For example, a reply with 3 categories gives a
            // 4-item spinner whose position 1 holds the first category.
            arrayList.addAll(response.materialCategoryData);
            ArrayList<Common> commonArrayList = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                Common common = new Common();
                common.name = arrayList.get(i).Category;
                common.id = String.valueOf(arrayList.get(i).MaterialCategoriesId);
                commonArrayList.add(common);
            }
            Common placeholder = new Common();
            placeholder.name = "Select Category";
            placeholder.id = "-1";
            commonArrayList.add(0, placeholder);
            spinnerAuditTypeAdapter = new DropDownAdapter(this, commonArrayList, false);
            spinnerAuditType.setAdapter(spinnerAuditTypeAdapter);
            // Selecting position 0 runs the listener's placeholder branch, which empties
            // materialList.
            spinnerAuditType.setSelection(0);
        } else {
            DialogUtils.showFailureDialog(this, response.message, null);
        }
    }

    private void parseMaterialSubCategory(Object responseData) {
        hideLoadingDialog();
        Repair_MaterialSubCategoryListByCategoryResponse response = new Repair_MaterialSubCategoryListByCategoryResponse((String) responseData);
        if (TextUtils.isEmpty(response.message)) {
            ArrayList<MaterialSubCategoryData> arrayList = new ArrayList<>();
            // This preset does not last: selecting position 0 below runs the placeholder branch,
            // which sets selectedSubCategoryId back to 0 and empties the material list until the
            // user picks a subcategory.
            if (response.materialSubCategoryData.size() > 0) {
                selectedSubCategoryId = response.materialSubCategoryData.get(0).MaterialSubCategoriesId;
            }
            arrayList.addAll(response.materialSubCategoryData);
            ArrayList<Common> commonArrayList = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                Common common = new Common();
                common.name = arrayList.get(i).SubCategory;
                common.id = String.valueOf(arrayList.get(i).MaterialSubCategoriesId);
                commonArrayList.add(common);
            }
            Common placeholder = new Common();
            placeholder.name = "Select SubCategory";
            placeholder.id = "-1";
            commonArrayList.add(0, placeholder);
            spinnerSubCategoryAdapter = new DropDownAdapter(this, commonArrayList, false);
            spinnerSubCategory.setAdapter(spinnerSubCategoryAdapter);
            // Each new category replaces the whole subcategory adapter, so an earlier subcategory
            // choice is dropped.
            spinnerSubCategory.setSelection(0);
        } else {
            DialogUtils.showFailureDialog(this, response.message, null);
        }
    }

    private void parseIsValidMaterial(Object responseData) {
        hideLoadingDialog();
        Repair_MaterialCheckResponse response = new Repair_MaterialCheckResponse((String) responseData);
        if (TextUtils.isEmpty(response.message)) {
            // The dialog title joins code and name with " - ": code "A12" and name "Pipe" give
            // "A12 - Pipe".
            openDialog(response.code + " - " + response.material, response.imagePath);
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    private void requestIsValidMaterial() {
        showLoadingDialog(false);
        Repair_MaterialCheckRequest materialCheckRequest = new Repair_MaterialCheckRequest();
        materialCheckRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // The trimmed field text is checked here and read again at save, so it must not change
        // between the two.
        materialCheckRequest.materialCode = binding.edtMatireal.getTrimText();
        materialCheckRequest.locationID = pref.getString("LOCATION_ID");
        RequestBody requestBody = new RequestBody();
        requestBody.setTimeTracking_MaterialIsValid(materialCheckRequest);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_MATERIAL_ISVALID, call, this);
    }

    private void requestForSaveMaterial(ArrayList<String> quantity) {
        showLoadingDialog(false);
        Repair_MaterialSaveRequest saveRequest = new Repair_MaterialSaveRequest();
        saveRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        saveRequest.ticketID = ticketId;
        saveRequest.rtiID = rtiId;
        saveRequest.materialCode = binding.edtMatireal.getTrimText();
        // Only the first value from the dialog goes to the server as the quantity.
        saveRequest.quantity = quantity.get(0);
        RequestBody requestBody = new RequestBody();
        requestBody.setTimeTracking_material_saveRequest(saveRequest);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_MATERIAL_SAVE, call, this);
    }

    private void requestForDeleteMaterial(String materialID) {
        showLoadingDialog(false);
        Repair_MaterialDeleteRequest material_deleteRequest = new Repair_MaterialDeleteRequest();
        material_deleteRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // The id comes from ticketMaterialId of the tapped used-material row.
        material_deleteRequest.ticketMaterialID = materialID;
        RequestBody requestBody = new RequestBody();
        requestBody.setDeleteTimeTrackingMaterialByIdRequest(material_deleteRequest);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_MATERIAL_DELETE, call, this);
    }

    @Override
    public void successResponse(int requestCode, Object response) {
        // The superclass handler runs first; request codes not in this switch fall through and are
        // ignored here, and each parse method casts the response to String.
        super.successResponse(requestCode, response);
        switch (requestCode) {
            case WSUtils.REQ_TIMETRACKING_MATERIAL_DELETE:
                parseDelete(response);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_SAVE:
                parseSave(response);
                break;
            case WSUtils.REQ_GET_ALL_MATERIALS:
                parseMaterialList(response);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_GRIDVIEW:
                parseMaterialUsedList(response);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_ISVALID:
                parseIsValidMaterial(response);
                break;
            case WSUtils.REQ_MATERIAL_CATEGORY:
                parseMaterialCategory(response);
                break;
            case WSUtils.REQ_MATERIAL_SUBCATEGORY:
                parseMaterialSubCategory(response);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back is replaced by a confirmation: super.onBackPressed is never called, so the screen
        // leaves only through the Yes handler.
        DialogUtils.showDialog(this, getString(R.string.are_you_sure_you_are_done_adding_materials),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The PAUSE_COMPLETE_CLICK preference decides where Back goes, while Save
                        // uses the isPause extra. The two flags are separate and can disagree.
                        if (pref.getBoolean("PAUSE_COMPLETE_CLICK")) {
                            Intent intent = new Intent(GeneralMaterialActivity.this, GeneralRTIActivity.class);
                            navigateActivity(intent);
                            finish();
                        } else {
                            navigateToTrackerService(ticketId);
                        }
                    }
                }, new View.OnClickListener() {
                    // No does nothing here, and the user stays on this screen.
                    @Override
                    public void onClick(View view) {

                    }
                }, false, getString(R.string.app_name), getString(R.string.yes), getString(R.string.no));
    }

    /**
     * A successful delete refreshes the material list, and that refresh in turn reloads the used
     * list. The chain is REQ_TIMETRACKING_MATERIAL_DELETE, then REQ_GET_ALL_MATERIALS, then
     * REQ_TIMETRACKING_MATERIAL_GRIDVIEW, and only REQ_TIMETRACKING_MATERIAL_GRIDVIEW hides the loader.
     */
    private void parseDelete(Object response) {
        CommonResponse req_response = new CommonResponse((String) response);
        if (TextUtils.isEmpty(req_response.message)) {
            requestForMaterialList(false);
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, req_response.message, null);
        }
    }

    /**
     * On success the code field is emptied and focused for the next entry, and the list reload
     * runs with the save's loader still up. On failure the loader is hidden, the message shown and
     * the code left in place for another try.
     */
    private void parseSave(Object response) {
        CommonResponse req_response = new CommonResponse((String) response);
        if (TextUtils.isEmpty(req_response.message)) {
            binding.edtMatireal.setText("");
            binding.edtMatireal.requestFocus();
            requestForMaterialList(false);

        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, req_response.message, null);
        }
    }

    /**
     * Replaces the list contents in place; success does not hide the loader, because the used-list
     * request sent next does.
     */
    private void parseMaterialList(Object response) {
        Repair_MaterialListBySubCategoryResponse req_response = new Repair_MaterialListBySubCategoryResponse((String) response);
        if (TextUtils.isEmpty(req_response.message)) {
            materialList.clear();
            materialList.addAll(req_response.commonArrayList);
            materialAdapter.notifyDataSetChanged();
            requestForMaterialUsedList();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, req_response.message);
        }
    }

    private void parseMaterialUsedList(Object response) {
        // The loader is hidden before parsing, so it closes on both success and failure.
        hideLoadingDialog();
        Repair_MaterialUsedListResponse usedListResponse = new Repair_MaterialUsedListResponse((String) response);
        if (TextUtils.isEmpty(usedListResponse.message)) {
            materialUsedArrayList.clear();
            materialUsedArrayList.addAll(usedListResponse.materialArrayList);
            materialUsedAdapter.notifyDataSetChanged();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, usedListResponse.message);
        }
    }


    @Override
    public void onClick(View v) {
        // The superclass handler runs first, then this switch acts on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgScanner:
                // Scanning needs a camera; the result returns to onActivityResult under request
                // code 901.
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(this, getString(R.string.camera_not_installed));
                }
                break;
            case R.id.llMain:
                final Material material = (Material) v.getTag();
                if (material != null) {
                    // Builds "<prompt> <name> (<quantity>)?" and makes everything after the prompt
                    // bold, since the span starts at the prompt's length. For example, material
                    // "Pipe" with quantity "2" gives a bold " Pipe (2)?" after the prompt.
                    String contentTxt = getString(R.string.are_you_sure_you_want_to_delete_) + " " + material.material + " (" + material.quantity + ")?";
                    SpannableString spannableString = new SpannableString(contentTxt);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.are_you_sure_you_want_to_delete_).length(), spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    DialogUtils.showNewDialog(this, getString(R.string.delete_material), spannableString, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The delete runs only after the user confirms in this dialog.
                            requestForDeleteMaterial(material.ticketMaterialId);
                        }
                    }, null, getString(R.string.delete));
                }
                break;
            case R.id.txtSave:
                String ticketMessage = getString(R.string.are_you_sure_you_are_done_adding_materials);
                DialogUtils.showDialog(this, ticketMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isPause true goes back to GeneralServiceActivity, and false opens
                        // GeneralRTIActivity.
                        if (isPause) {
                            navigateToTrackerService(ticketId);
                        } else {
                            Intent intent = new Intent(GeneralMaterialActivity.this, GeneralRTIActivity.class);
                            navigateActivity(intent);
                            finish();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }, false, getString(R.string.app_name), getString(R.string.yes), getString(R.string.no));
                break;
            case R.id.imgDownArrow:
                // The arrow icons open the spinner popups through performClick.
                spinnerAuditType.performClick();
                break;
            case R.id.imgDownArrowSubCategory:
                spinnerSubCategory.performClick();
                break;
        }
    }


    /**
     * The request code must match the 901 that onActivityResult checks.
     */
    private void navigateToScanActivity(int requestCode) {
        Intent scanIntent = new Intent(this, SimpleScanActivity.class);
        startActivityForResult(scanIntent, requestCode);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * serviceTicket is read again from the launching intent rather than taken from the field;
     * finish removes this screen after the new one starts.
     */
    private void navigateToTrackerService(String ticketId) {
        Intent intent = new Intent(GeneralMaterialActivity.this, GeneralServiceActivity.class);
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("rtiId", rtiId);
        intent.putExtra("serviceTicket", (Parcelable) getIntent().getParcelableExtra("serviceTicket"));
        navigateActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled scans return here before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 901) {
            // A scanned code fills the field but is not checked until Enter is released in it.
            String qrCode = data.getStringExtra("data");
            binding.edtMatireal.setText(qrCode);
        }
    }

}
