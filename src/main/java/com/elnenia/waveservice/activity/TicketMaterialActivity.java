/*
 * Lets a user record the materials used on a repair ticket. On start it loads the material
 * categories and the ticket's used-material list from the web service. The user narrows the
 * catalogue by category and then subcategory, and adds a material by tapping a catalogue row,
 * typing a code and pressing Enter, or scanning one. Every request goes through WSClient with a
 * tag and this activity as listener, and successResponse routes each reply by that tag to a parse
 * method. The code field is shared state: taps, validation and scans fill it, and the save request
 * reads it.
 */
package com.elnenia.waveservice.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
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

public class TicketMaterialActivity extends BaseActivity {
    /**
     * Data-binding root for activity_general_material. It gives access to the code field, both
     * lists, and the save, scanner and arrow views.
     */
    ActivityGeneralMaterialBinding binding;
    /**
     * Both spinners are assigned by TicketMaterialActivity_ViewBinding when ButterKnife.bind runs,
     * and they are null before that call.
     */
    @BindView(R.id.spinnerAuditType)
    AppCompatSpinner spinnerAuditType;
    @BindView(R.id.spinnerSubCategory)
    AppCompatSpinner spinnerSubCategory;
    /**
     * Shows materialList, the catalogue rows for the selected subcategory. A row tap is handled by
     * the item click set in init.
     */
    private CommonRecyclerViewAdapter materialAdapter;
    private TicketDetail ticketDetail;
    /**
     * moduleName and pageName only feed the audit model attached to each request. ticketId and
     * rtiId come from the launching intent and identify the ticket in the used-list and save
     * requests and on navigation.
     */
    private String moduleName, pageName, ticketId, rtiId;
    private DropDownAdapter categoryAdapter,spinnerSubCategoryAdapter;
    private TrackerMaterialAdapter materialUsedAdapter;
    /**
     * Stays false unless the launching intent carries the extra. It decides where the save
     * confirmation navigates.
     */
    private boolean isPause;
    private ServiceTicket serviceTicket;
    /**
     * Each list is created once and handed to its adapter, so the parse methods clear and refill
     * it in place and then notify that adapter.
     */
    private ArrayList<Material> materialUsedArrayList = new ArrayList<>();
    private ArrayList<Common> materialList = new ArrayList<>();
    /**
     * Server ids of the current selections, 0 until a response or a selection sets them; the -1
     * placeholder id is never stored here. selectedSubCategoryId is what requestForMaterialList
     * sends, including on the reloads after a save or delete.
     */
    private int selectedCategoryId = 0, selectedSubCategoryId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind, because
        // TicketMaterialActivity_ViewBinding looks up the spinners in the window's decor view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_material);

        ButterKnife.bind(this);

        // Pressing Enter in the material field validates the typed code on the server (tag
        // REQ_TIMETRACKING_MATERIAL_ISVALID). Returning false lets the field still handle the key
        // itself.
        binding.edtMatireal.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //If the keyevent is a key-up event on the "enter" button
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    requestIsValidMaterial();
                }
                return false;
            }
        });
        init();
    }

    private void init() {
        moduleName = "Wave Repair Ticket";
        pageName = "Wave Repair Material";
        initTopbar();
        ticketDetail = getIntent().getParcelableExtra("ticketDetail");
        // getStringExtra gives null when an extra is absent, and these values are sent to the
        // server unchanged.
        ticketId = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");
        binding.rvMaterialUsed.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        materialAdapter = new CommonRecyclerViewAdapter(this, materialList);
        binding.recyclerView.setAdapter(materialAdapter);
        binding.rvMaterialUsed.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the third argument. onClick's llMain case expects a Material
        // tag, which is the type this list holds.
        materialUsedAdapter = new TrackerMaterialAdapter(this, materialUsedArrayList, this);
        binding.rvMaterialUsed.setAdapter(materialUsedAdapter);


        if (getIntent().hasExtra("isPause")) {
            isPause = getIntent().getBooleanExtra("isPause", false);
        }
        if (getIntent().hasExtra("serviceTicket")) {
            serviceTicket = getIntent().getParcelableExtra("serviceTicket");
        }
        // A catalogue tap first copies the row's id into the code field and then opens the
        // quantity dialog. requestForSaveMaterial reads the code from that field, so this order is
        // required.
        materialAdapter.setRecyclerViewItemClick(new BaseAdapter.OnRecyclerViewItemClick<Common>() {
            @Override
            public void onRecyclerViewItemClick(View view, Common object) {
                if (view.getId() == R.id.llMain) {
                    if (object != null) {
                        binding.edtMatireal.setText(object.id);
                        openDialog(object.name, object.imagePath);
                    }
                }
            }
        });

        binding.txtSave.setOnClickListener(this);
        binding.imgScanner.setOnClickListener(this);
        binding.imgDownArrow.setOnClickListener(this);
        binding.imgDownArrowSubCategory.setOnClickListener(this);
        // Both lists are requested together. Only the category request shows a loader, and
        // parseMaterialCategory or parseMaterialUsedList hides it, whichever runs.
        requestForMaterialUsedList();
        requestForMaterialFilterList();

        spinnerAuditType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // parseInt throws on a non-numeric id. Every id here comes from String.valueOf on
                // a server int or is the literal "-1" placeholder.
                Common common = (Common) adapterView.getItemAtPosition(index);
                // -1 marks the placeholder row that parseMaterialCategory puts at position 0.
                // Picking it clears the catalogue but leaves selectedCategoryId as it was.
                if (Integer.parseInt(common.id) != -1) {
                    selectedCategoryId = Integer.parseInt(common.id);
                    // The reply rebuilds the subcategory spinner in parseMaterialSubCategory.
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
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                Common common = (Common) adapterView.getItemAtPosition(index);
                if (Integer.parseInt(common.id) != -1) {
                    selectedSubCategoryId = Integer.parseInt(common.id);
                    // The loader shown here stays up while parseMaterialList chains to the
                    // used-list request, and parseMaterialUsedList hides it.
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
        // Focus starts in the code field, so typed codes and the Enter key go straight to it.
        binding.edtMatireal.requestFocus();
    }

    /**
     * super is never called, so Back alone does not close the screen; the user must choose Yes.
     * Yes branches on the PAUSE_COMPLETE_CLICK preference, not on isPause: true opens
     * TicketActivity and finishes, false goes to the ticket service screen. No only dismisses the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showDialog(this, getString(R.string.are_you_sure_you_are_done_adding_materials), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getBoolean("PAUSE_COMPLETE_CLICK")) {
                    TicketMaterialActivity.this.navigateActivity(new Intent(TicketMaterialActivity.this, TicketActivity.class));
                    finish();
                } else {
                    navigateToTrackerTicketService(ticketId);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, false, getString(R.string.app_name), getString(R.string.yes), getString(R.string.no));
    }

    /**
     * Sends the trimmed field text and the stored LOCATION_ID. parseIsValidMaterial hides the
     * loader and, on success, opens the quantity dialog.
     */
    private void requestIsValidMaterial() {
        showLoadingDialog(false);
        Repair_MaterialCheckRequest request = new Repair_MaterialCheckRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.materialCode = binding.edtMatireal.getTrimText();
        request.locationID = pref.getString("LOCATION_ID");

        RequestBody body = new RequestBody();
        body.setTimeTracking_MaterialIsValid(request);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(TicketMaterialActivity.this, WSUtils.REQ_TIMETRACKING_MATERIAL_ISVALID, call, TicketMaterialActivity.this);
    }

    /**
     * The dialog is built by TimeTrackingUtils. Its confirm view carries a list of strings as its
     * tag, and the close listener hides the loader.
     */
    private void openDialog(final String materialName, String materialPath) {
        TimeTrackingUtils.requestMaterialCode(TicketMaterialActivity.this, materialName, materialPath, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is expected to be an ArrayList of strings, and its first entry becomes
                // the quantity.
                ArrayList<String> values = (ArrayList<String>) view.getTag();
                requestForSaveMaterial(values);
            }
        }, new CloseListener() {
            @Override
            public void closeClick(View view) {
                TicketMaterialActivity.this.hideLoadingDialog();
            }
        });
    }

    /**
     * Sends only the audit model. The reply is routed by REQ_MATERIAL_CATEGORY to
     * parseMaterialCategory.
     */
    private void requestForMaterialFilterList() {
        showLoadingDialog(getString(R.string.loading), false);
        Repair_MaterialCategoriesListRequest request = new Repair_MaterialCategoriesListRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));

        RequestBody body = new RequestBody();
        body.setMaterialCategoriesRequest(request);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(TicketMaterialActivity.this, WSUtils.REQ_MATERIAL_CATEGORY, call, TicketMaterialActivity.this);
    }
    private void requestForMaterialSubCategoryFilterList() {
        showLoadingDialog(getString(R.string.loading), false);
        Repair_MaterialSubCategoryListByCategoryRequest request = new Repair_MaterialSubCategoryListByCategoryRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // The id is read when the request is built, so the listener must store the selection
        // before calling this method.
        request.materialCategoryID = selectedCategoryId;

        RequestBody body = new RequestBody();
        body.setMaterialSubCategoriesRequest(request);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(this, WSUtils.REQ_MATERIAL_SUBCATEGORY, call, TicketMaterialActivity.this);
    }

    /**
     * Reloads after a save or delete pass false, because the loader from that request is still
     * showing.
     */
    private void requestForMaterialList(boolean isShowLoader) {
        if (isShowLoader) {
            showLoadingDialog(false);
        }
        Repair_MaterialListBySubCategoryRequest request = new Repair_MaterialListBySubCategoryRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // Sends the stored subcategory id. After the placeholder is picked this is 0.
        request.materialSubCategoryID = selectedSubCategoryId;
        request.locationID = pref.getString("LOCATION_ID");

        RequestBody body = new RequestBody();
        body.setMaterialCategoriesListApiRequest(request);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);

        WSClient.request(this, WSUtils.REQ_GET_ALL_MATERIALS, call, TicketMaterialActivity.this);
    }
    /**
     * This request has no loader of its own. It runs at start beside the category request, or at
     * the end of the reload chain while an earlier loader is still up.
     */
    private void requestForMaterialUsedList() {
        Repair_MaterialUsedListRequest request = new Repair_MaterialUsedListRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.ticketID = ticketId;
        request.rtiID = rtiId;

        RequestBody body = new RequestBody();
        body.setTimeTracking_materialGridViewRequest(request);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_MATERIAL_GRIDVIEW, call, TicketMaterialActivity.this);
    }

    /**
     * An empty message means success. Example: categories (4, "Pipes") and (7, "Valves") become
     * spinner items [Select Category/-1, Pipes/4, Valves/7], and selectedCategoryId becomes 4
     * while position 0 is shown. An empty reply leaves selectedCategoryId unchanged and the
     * spinner holds only the placeholder.
     */
    private void parseMaterialCategory(Object obj) {
        hideLoadingDialog();
        Repair_MaterialCategoriesListResponse response =
                new Repair_MaterialCategoriesListResponse((String) obj);
        if (TextUtils.isEmpty(response.message)) {
            ArrayList<MaterialCategoryData> materialCategoryDataArrayList = new ArrayList<>();
            if(response.materialCategoryData.size()>0) {
                selectedCategoryId = response.materialCategoryData.get(0).MaterialCategoriesId;
            }
            materialCategoryDataArrayList.addAll(response.materialCategoryData);


            ArrayList<Common> commonArrayList = new ArrayList<>();
            for (int i = 0; i < materialCategoryDataArrayList.size(); i++) {
                Common common = new Common();
                common.name = materialCategoryDataArrayList.get(i).Category;
                common.id = String.valueOf(materialCategoryDataArrayList.get(i).MaterialCategoriesId);
                commonArrayList.add(common);
            }

            Common common = new Common();
            common.name = "Select Category";
            common.id = "-1";


            // The placeholder goes at index 0, so the spinner starts on it. Its -1 id is what the
            // selection listener checks.
            commonArrayList.add(0, common);
            categoryAdapter = new DropDownAdapter(this, commonArrayList, false);
            spinnerAuditType.setAdapter(categoryAdapter);
            spinnerAuditType.setSelection(0);
        } else {
            DialogUtils.showFailureDialog(TicketMaterialActivity.this, response.message, null);
        }
    }
    private void parseMaterialSubCategory(Object obj) {
        hideLoadingDialog();
        Repair_MaterialSubCategoryListByCategoryResponse response =
                new Repair_MaterialSubCategoryListByCategoryResponse((String) obj);
        if (TextUtils.isEmpty(response.message)) {
            ArrayList<MaterialSubCategoryData> materialSubCategoryDataArrayList = new ArrayList<>();
            // Same rule as for categories: on an empty list selectedSubCategoryId keeps its old value.
            if(response.materialSubCategoryData.size()>0) {
                selectedSubCategoryId = response.materialSubCategoryData.get(0).MaterialSubCategoriesId;
            }
            materialSubCategoryDataArrayList.addAll(response.materialSubCategoryData);


            ArrayList<Common> commonArrayList = new ArrayList<>();
            for (int i = 0; i < materialSubCategoryDataArrayList.size(); i++) {
                Common common = new Common();
                common.name = materialSubCategoryDataArrayList.get(i).SubCategory;
                common.id = String.valueOf(materialSubCategoryDataArrayList.get(i).MaterialSubCategoriesId);
                commonArrayList.add(common);
            }

            Common common = new Common();
            common.name = "Select SubCategory";
            common.id = "-1";


            // Same placeholder rule as for categories: index 0 with id -1, which the subcategory
            // listener treats as no selection.
            commonArrayList.add(0, common);
            spinnerSubCategoryAdapter = new DropDownAdapter(this, commonArrayList, false);
            spinnerSubCategory.setAdapter(spinnerSubCategoryAdapter);
            spinnerSubCategory.setSelection(0);
        } else {
            DialogUtils.showFailureDialog(TicketMaterialActivity.this, response.message, null);
        }
    }

    /**
     * On success the dialog title is built as code + " - " + material. The field keeps the typed
     * code, which the save then sends.
     */
    private void parseIsValidMaterial(Object obj) {
        hideLoadingDialog();
        Repair_MaterialCheckResponse response = new Repair_MaterialCheckResponse((String) obj);
        if (TextUtils.isEmpty(response.message)) {
            openDialog(response.code + " - " + response.material, response.imagePath);
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(TicketMaterialActivity.this, response.message);
        }
    }

    /**
     * The code comes from the field, not from the dialog. The quantity is the dialog's first
     * value.
     */
    private void requestForSaveMaterial(ArrayList<String> values) {
        showLoadingDialog(false);
        Repair_MaterialSaveRequest request = new Repair_MaterialSaveRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.ticketID = ticketId;
        request.rtiID = rtiId;
        request.materialCode = binding.edtMatireal.getTrimText();
        request.quantity = values.get(0);

        RequestBody body = new RequestBody();
        body.setTimeTracking_material_saveRequest(request);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_MATERIAL_SAVE, call, TicketMaterialActivity.this);
    }

    /**
     * The id comes from the used-list row the user tapped. The reply goes to parseDelete.
     */
    private void requestForDeleteMaterial(String ticketMaterialID) {
        showLoadingDialog(false);
        Repair_MaterialDeleteRequest request = new Repair_MaterialDeleteRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.ticketMaterialID = ticketMaterialID;

        RequestBody body = new RequestBody();
        body.setDeleteTimeTrackingMaterialByIdRequest(request);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_MATERIAL_DELETE, call, TicketMaterialActivity.this);
    }

    /**
     * super runs first, then the reply is routed by the tag its request was sent with. Tags not
     * listed here are ignored by this switch.
     */
    @Override
    public void successResponse(int tag, Object obj) {
        super.successResponse(tag, obj);
        switch (tag) {
            case WSUtils.REQ_MATERIAL_CATEGORY:
                parseMaterialCategory(obj);
                break;
            case WSUtils.REQ_MATERIAL_SUBCATEGORY:
                parseMaterialSubCategory(obj);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_SAVE:
                parseSave(obj);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_GRIDVIEW:
                parseMaterialUsedList(obj);
                break;
            case WSUtils.REQ_GET_ALL_MATERIALS:
                parseMaterialList(obj);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_DELETE:
                parseDelete(obj);
                break;
            case WSUtils.REQ_TIMETRACKING_MATERIAL_ISVALID:
                parseIsValidMaterial(obj);
                break;
        }
    }

    /**
     * After a delete or a save, the material list is reloaded with the stored
     * selectedSubCategoryId, and that reload then refreshes the used list. The loader is only
     * hidden at the end of this chain or when an error is shown.
     */
    private void parseDelete(Object obj) {
        // An empty message means the delete succeeded. On success the loader stays up for the
        // reload chain.
        CommonResponse response = new CommonResponse((String) obj);
        if (TextUtils.isEmpty(response.message)) {
            requestForMaterialList(false);
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(TicketMaterialActivity.this, response.message, null);
        }
    }

    /**
     * On success the field is cleared and refocused for the next entry, and the reload runs
     * without a new loader because the save's loader is still up.
     */
    private void parseSave(Object obj) {
        CommonResponse response = new CommonResponse((String) obj);
        if (TextUtils.isEmpty(response.message)) {
            binding.edtMatireal.setText("");
            binding.edtMatireal.requestFocus();
            requestForMaterialList(false);
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(TicketMaterialActivity.this, response.message, null);
        }
    }

    /**
     * Replaces the catalogue, then requests the used list, whose parser hides the loader. On an
     * error the chain stops here and the loader is hidden.
     */
    private void parseMaterialList(Object obj) {
        Repair_MaterialListBySubCategoryResponse response = new Repair_MaterialListBySubCategoryResponse((String) obj);
        if (TextUtils.isEmpty(response.message)) {
            materialList.clear();
            materialList.addAll(response.commonArrayList);
            materialAdapter.notifyDataSetChanged();
            requestForMaterialUsedList();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(TicketMaterialActivity.this, response.message);
        }
    }

    /**
     * This is the last step of every reload chain, so it hides the loader before it parses.
     */
    private void parseMaterialUsedList(Object obj) {
        hideLoadingDialog();
        Repair_MaterialUsedListResponse response = new Repair_MaterialUsedListResponse((String) obj);
        if (TextUtils.isEmpty(response.message)) {
            materialUsedArrayList.clear();
            materialUsedArrayList.addAll(response.materialArrayList);
            materialUsedAdapter.notifyDataSetChanged();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(TicketMaterialActivity.this, response.message);
        }
    }

    /**
     * Handles the four views registered in init, plus used-list rows through the llMain id.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.llMain:
                // The tag is expected to be the tapped used-list Material. A null tag does
                // nothing.
                final Material ticketMaterial = (Material) view.getTag();
                if (ticketMaterial != null) {
                    String deletePrompt = getString(R.string.are_you_sure_you_want_to_delete_);
                    String deleteMsgStr = deletePrompt + " " + ticketMaterial.material + " (" + ticketMaterial.quantity + ")?";
                    SpannableString description = new SpannableString(deleteMsgStr);
                    // Bold runs from the end of the prompt to the end of the message. Example: a
                    // 10-character prompt with material "Pipe" and quantity "2" gives prompt + "
                    // Pipe (2)?", and characters 10 to the end, " Pipe (2)?", are bold.
                    description.setSpan(new StyleSpan(Typeface.BOLD), deletePrompt.length(), deleteMsgStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    DialogUtils.showNewDialog(this, getString(R.string.delete_material), description, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestForDeleteMaterial(ticketMaterial.ticketMaterialId);
                        }
                    }, null, getString(R.string.delete));
                }
                break;
            case R.id.txtSave:
                DialogUtils.showDialog(this, getString(R.string.are_you_sure_you_are_done_adding_materials), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike Back, this branches on the isPause intent extra. true goes to the
                        // ticket service screen, false opens TicketActivity and finishes this
                        // screen.
                        if (isPause) {
                            navigateToTrackerTicketService(ticketId);
                        } else {
                            navigateActivity(new Intent(TicketMaterialActivity.this, TicketActivity.class));
                            finish();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }, false, getString(R.string.app_name), getString(R.string.yes), getString(R.string.no));
                break;
            case R.id.imgScanner:
                PackageManager manager = getPackageManager();
                // The scanner opens only if the device reports a camera. Request code 901 is
                // matched in onActivityResult.
                if (manager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    navigateToScanActivity(901);
                } else {
                    DialogUtils.showFailureDialog(TicketMaterialActivity.this, getString(R.string.camera_not_installed));
                }
                break;
            case R.id.imgDownArrow:
                spinnerAuditType.performClick();
                break;
            case R.id.imgDownArrowSubCategory:
                spinnerSubCategory.performClick();
                break;
        }
    }

    private void navigateToScanActivity(int requestCode) {
        Intent intent = new Intent(TicketMaterialActivity.this, SimpleScanActivity.class);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Forwards ticketId, rtiId and the serviceTicket extra read again from the launching intent
     * (null if absent), then finishes this screen.
     */
    private void navigateToTrackerTicketService(String ticketId) {
        Intent intent = new Intent(TicketMaterialActivity.this, TicketServiceActivity.class);
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("rtiId", rtiId);
        intent.putExtra("serviceTicket", (Parcelable) getIntent().getParcelableExtra("serviceTicket"));
        navigateActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed scan leaves the field unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == 901) {
            // The scanned text only fills the field. Nothing is sent until the user presses Enter
            // or taps a catalogue row.
            binding.edtMatireal.setText(data.getStringExtra("data"));
        }
    }
}
