/*
 * Shows the notes of one ticket and RTI pair in a two-column grid and lets the user switch each
 * note on or off, sending a save or a delete request for it. The ticket and RTI identifiers come
 * from the starting intent and go into every request, together with an audit model built from the
 * module and page labels. init starts the list request, and each web-service reply comes back
 * through successResponse, which hands it to the parser for its request code. The save button
 * moves on to GeneralMaterialActivity with the same identifiers.
 */
package com.elnenia.waveservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.TrackerNoteAdapter;
import com.elnenia.waveservice.databinding.ActivityGeneralNotesBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.models.Note;
import com.elnenia.waveservice.models.ServiceTicket;
import com.elnenia.waveservice.models.TicketDetail;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_NoteDeleteRequest;
import com.elnenia.waveservice.wsutils.request.Repair_NoteListRequest;
import com.elnenia.waveservice.wsutils.request.Repair_NoteSaveRequest;
import com.elnenia.waveservice.wsutils.response.CommonResponse;
import com.elnenia.waveservice.wsutils.response.Repair_NoteListResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GeneralNotesActivity extends BaseActivity {

    private ActivityGeneralNotesBinding binding;
    private TrackerNoteAdapter notesAdapter;
    /**
     * Filled in place by parseNotesList; this same instance is handed to the adapter in init.
     */
    private ArrayList<Note> notesArrayList = new ArrayList<>();
    private TicketDetail ticketDetail;
    private ServiceTicket serviceTicket;
    private String ticketId, rtiId;
    /**
     * Labels fed to GetObjSystemAuditModel on each request this screen sends.
     */
    private String moduleName, pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_notes);
        init();
    }

    private void init() {
        moduleName = "Wave Repair General";
        pageName = "Wave Repair Note";
        initTopbar();

        // A missing extra gives null here, and a null ticketId or rtiId is sent as is with every
        // request.
        ticketDetail = getIntent().getParcelableExtra("ticketDetail");
        ticketId = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");
        serviceTicket = getIntent().getParcelableExtra("serviceTicket");
        binding.rvNotes.setLayoutManager(new GridLayoutManager(this, 2));
        // onClick below expects row views with id llMain that carry their Note as the view tag.
        notesAdapter = new TrackerNoteAdapter(this, notesArrayList, this);
        binding.rvNotes.setAdapter(notesAdapter);

        binding.txtSave.setOnClickListener(this);

        // The list is loaded once per creation of the activity, not again when it resumes.
        requestNotesList();
    }

    /**
     * Request code REQ_TIMETRACKING_NOTES_LIST routes the reply to parseNotesList through
     * successResponse. No loading dialog is shown here, yet parseNotesList still hides one.
     */
    private void requestNotesList() {

        Repair_NoteListRequest request = new Repair_NoteListRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.ticketID = ticketId;
        request.rtiID = rtiId;
        RequestBody requestBody = new RequestBody();
        requestBody.setTimeTracking_NotesList(request);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_NOTES_LIST, call, this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.txtSave:
                navigateToMaterialSave();
                break;
            case R.id.llMain:
                // A row without a Note tag is ignored.
                Note note = (Note) view.getTag();
                if (note != null) {
                    // The row background shows the selection, which the note keeps too, and the
                    // cast requires it to be a ColorDrawable.
                    ColorDrawable cd = (ColorDrawable) view.getBackground();
                    int colorCode = cd.getColor();
                    // White background means the note is not selected yet
                    if (colorCode == Color.WHITE) {
                        saveNoteRequest(note.noteID);
                        // The colour is switched right away, before the server answers; a failed
                        // save or delete reloads the list.
                        view.setBackgroundColor(Color.parseColor("#2BBF7E"));
                        note.isSelected = "TRUE";
                    } else {
                        deleteNoteRequest(note.noteID);
                        view.setBackgroundColor(Color.WHITE);
                        note.isSelected = "FALSE";
                    }
                }
                break;
        }
    }

    private void navigateToMaterialSave() {
        Intent intent = new Intent(this, GeneralMaterialActivity.class);
        intent.putExtra("ticketDetail", ticketDetail);
        intent.putExtra("ticketId", ticketId);
        intent.putExtra("rtiId", rtiId);
        // The cast picks the Parcelable overload of putExtra for the generic getParcelableExtra
        // result.
        intent.putExtra("serviceTicket", (Parcelable) getIntent().getParcelableExtra("serviceTicket"));
        // isPause is passed on unchanged and is false when the starting intent did not carry it.
        intent.putExtra("isPause", getIntent().getBooleanExtra("isPause", false));
        navigateActivity(intent);
    }

    /**
     * Request code REQ_TIMETRACKING_NOTES_SAVE pairs with parseNotesSave. The loading dialog shown
     * here is hidden in that parser on both branches.
     */
    private void saveNoteRequest(String noteId) {
        showLoadingDialog(false);
        Repair_NoteSaveRequest request = new Repair_NoteSaveRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.ticketID = ticketId;
        request.rtiID = rtiId;
        request.noteID = noteId;
        RequestBody requestBody = new RequestBody();
        requestBody.setSaveNotesRequest(request);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_NOTES_SAVE, call, this);

    }

    /**
     * Request code REQ_TIMETRACKING_NOTES_DELETE pairs with parseNotesDelete. The request has the
     * same shape as the save request and differs only in the body setter and code.
     */
    private void deleteNoteRequest(String noteId) {
        showLoadingDialog(false);
        Repair_NoteDeleteRequest request = new Repair_NoteDeleteRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.ticketID = ticketId;
        request.rtiID = rtiId;
        request.noteID = noteId;
        RequestBody requestBody = new RequestBody();
        requestBody.setDeleteNotesRequest(request);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_NOTES_DELETE, call, this);
    }

    private void parseNotesList(Object responseObject) {
        hideLoadingDialog();
        // The reply string is parsed into a response whose empty message means success.
        Repair_NoteListResponse response = new Repair_NoteListResponse((String) responseObject);
        if (TextUtils.isEmpty(response.message)) {
            // Clearing before addAll replaces the whole list with the server's rows rather than
            // appending to it.
            notesArrayList.clear();
            notesArrayList.addAll(response.notesArrayList);
            notesAdapter.notifyDataSetChanged();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    private void parseNotesSave(Object responseObject) {
        CommonResponse response = new CommonResponse((String) responseObject);
        // On success the row keeps the colour and flag already set in onClick.
        if (TextUtils.isEmpty(response.message)) {
            hideLoadingDialog();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, response.message, null);
            // Reloaded so that the rows show the server's selection again.
            requestNotesList();
        }
    }

    private void parseNotesDelete(Object responseObject) {
        CommonResponse response = new CommonResponse((String) responseObject);
        if (TextUtils.isEmpty(response.message)) {
            hideLoadingDialog();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, response.message, null);
            // Reloaded so that the rows show the server's selection again.
            requestNotesList();
        }
    }

    @Override
    public void successResponse(int requestCode, Object responseObject) {
        // The base handler runs first, and request codes not listed below are ignored.
        super.successResponse(requestCode, responseObject);
        switch (requestCode) {
            case WSUtils.REQ_TIMETRACKING_NOTES_LIST:
                parseNotesList(responseObject);
                break;
            case WSUtils.REQ_TIMETRACKING_NOTES_SAVE:
                parseNotesSave(responseObject);
                break;
            case WSUtils.REQ_TIMETRACKING_NOTES_DELETE:
                parseNotesDelete(responseObject);
                break;
            case WSUtils.REQ_UPDATE_NOTES_TIME_TRACKING_SCREENS:
                parseUpdateNotes(responseObject);
                break;
        }
    }

    /**
     * Handles REQ_UPDATE_NOTES_TIME_TRACKING_SCREENS. On success, the dialog's button leaves the
     * screen through onBackPressed.
     */
    private void parseUpdateNotes(Object obj) {
        hideLoadingDialog();

        CommonResponse response = new CommonResponse((String) obj);

        // An empty message means the update succeeded; otherwise the dialog stays on this screen.
        if (TextUtils.isEmpty(response.message))
            DialogUtils.showSuccessDialog(this, getString(R.string.notes_updated_sucessfully), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        else {
            DialogUtils.showFailureDialog(this, response.message);
        }
    }
}
