/*
 * Shows the notes that can be attached to one repair ticket as a two-column grid, and lets the
 * user attach or detach each note with a tap. init reads the ticket identifiers from the Intent,
 * binds the adapter to the shared notesArrayList and asks the server for the list. Every reply
 * comes back through successResponse and is routed by request code to a parse method. A tap on a
 * note tile sends a save or a delete call and flips the tile at once. A failed save or delete
 * reloads the list, and txtSave forwards the same identifiers to TicketMaterialActivity.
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

public class TicketNotesActivity extends BaseActivity {

    private ActivityGeneralNotesBinding binding;
    /**
     * The adapter holds this same list instance, so parseNotesList clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<Note> notesArrayList = new ArrayList<>();
    private TrackerNoteAdapter notesAdapter;

    private TicketDetail ticketDetail;
    private String ticketId, rtiId;
    private ServiceTicket serviceTicket;

    /**
     * moduleName and pageName go into the audit model of every request, so init sets them before
     * the first request is built.
     */
    private String moduleName;
    private String pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reads binding.rvNotes and
        // binding.txtSave.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_general_notes);
        init();
    }

    private void init(){

        moduleName = "Wave Repair Ticket";
        pageName = "Wave Repair Note";
        initTopbar();

        // Missing extras leave these fields null, and they are then copied unchanged into each
        // request and into the Intent for the next screen.
        ticketDetail = getIntent().getParcelableExtra("ticketDetail");
        ticketId = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");
        serviceTicket = getIntent().getParcelableExtra("serviceTicket");

        binding.rvNotes.setLayoutManager(new GridLayoutManager(this, 2));
        // The activity is passed in as the listener, so taps on note tiles arrive in onClick with
        // the Note held in the view's tag.
        notesAdapter = new TrackerNoteAdapter(this, notesArrayList, this);
        binding.rvNotes.setAdapter(notesAdapter);
        binding.txtSave.setOnClickListener(this);
        // The list is requested last, after the adapter is attached, so parseNotesList always has
        // an adapter to notify.
        requestNotesList();

    }

    /**
     * Builds the list request for the current ticketId and rtiId and wraps it in a RequestBody and
     * then a RequestEnvelope. It gets a Call from the shared endpoint and hands that Call to
     * WSClient with this activity as the callback.
     */
    private void requestNotesList(){

        Repair_NoteListRequest notesRequest = new Repair_NoteListRequest();
        // The audit model combines stored preferences with this screen's module and page names.
        notesRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        notesRequest.ticketID = ticketId;
        notesRequest.rtiID = rtiId;

        RequestBody body = new RequestBody();
        body.setTimeTracking_NotesList(notesRequest);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(envelope);

        // Request code REQ_TIMETRACKING_NOTES_LIST routes the reply to parseNotesList in
        // successResponse. Codes REQ_TIMETRACKING_NOTES_SAVE and REQ_TIMETRACKING_NOTES_DELETE are
        // used for save and delete and must stay distinct. No loading dialog is shown here, though
        // parseNotesList still hides one.
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_NOTES_LIST, request, this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.llMain:
                Note note = (Note) v.getTag();
                if(note != null){
                    // The tile's colour shows the selection state, which the note keeps too: white
                    // means not attached, anything else means attached. The cast assumes the tile
                    // background is a plain ColorDrawable. The colour flips before the server
                    // replies; a failed request reloads the list.
                    ColorDrawable background = (ColorDrawable) v.getBackground();
                    if(background.getColor() == Color.WHITE){
                        saveNoteRequest(note.noteID);
                        v.setBackgroundColor(Color.parseColor("#2BBF7E"));
                        note.isSelected = "TRUE";
                    }else{
                        deleteNoteRequest(note.noteID);
                        v.setBackgroundColor(Color.WHITE);
                        note.isSelected = "FALSE";
                    }
                }
                break;

            case R.id.txtSave:
                // The next screen gets the same ticket, RTI and service ticket extras that this
                // one received, and isPause falls back to false when it was never set.
                Intent ticketMaterial = new Intent(this, TicketMaterialActivity.class);
                ticketMaterial.putExtra("ticketDetail", ticketDetail);
                ticketMaterial.putExtra("ticketId", ticketId);
                ticketMaterial.putExtra("rtiId", rtiId);
                ticketMaterial.putExtra("serviceTicket", (Parcelable) getIntent().getParcelableExtra("serviceTicket"));
                ticketMaterial.putExtra("isPause", getIntent().getBooleanExtra("isPause", false));
                navigateActivity(ticketMaterial);
                break;
        }
    }

    /**
     * Shows a blocking loading dialog; parseNotesSave hides it on both the success and the failure
     * branch.
     */
    private void saveNoteRequest(String noteId){

        showLoadingDialog(false);
        Repair_NoteSaveRequest noteSaveRequest = new Repair_NoteSaveRequest();
        noteSaveRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        noteSaveRequest.ticketID = ticketId;
        noteSaveRequest.rtiID = rtiId;
        noteSaveRequest.noteID = noteId;

        RequestBody body = new RequestBody();
        body.setSaveNotesRequest(noteSaveRequest);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(envelope);

        // The reply comes back under REQ_TIMETRACKING_NOTES_SAVE and goes to parseNotesSave.
        WSClient.request(this, WSUtils.REQ_TIMETRACKING_NOTES_SAVE, request, this);
    }

    /**
     * Mirrors saveNoteRequest with a delete request, and the loading dialog is hidden in
     * parseNotesDelete.
     */
    private void deleteNoteRequest(String noteId){

        showLoadingDialog(false);
        Repair_NoteDeleteRequest noteDeleteRequest = new Repair_NoteDeleteRequest();
        noteDeleteRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        noteDeleteRequest.ticketID = ticketId;
        noteDeleteRequest.rtiID = rtiId;
        noteDeleteRequest.noteID = noteId;

        RequestBody body = new RequestBody();
        body.setDeleteNotesRequest(noteDeleteRequest);

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(envelope);

        WSClient.request(this, WSUtils.REQ_TIMETRACKING_NOTES_DELETE, request, this);
    }

    /**
     * An empty message means success, and the list contents are then replaced with the parsed
     * notes. A non-empty message keeps the current grid and shows the message in a failure dialog.
     */
    private void parseNotesList(Object response){

        hideLoadingDialog();
        Repair_NoteListResponse listResponse = new Repair_NoteListResponse((String)response);
        if (TextUtils.isEmpty(listResponse.message)) {
            notesArrayList.clear();
            notesArrayList.addAll(listResponse.notesArrayList);
            notesAdapter.notifyDataSetChanged();
        }else{
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, listResponse.message);
        }
    }

    /**
     * On success only the dialog is hidden, because onClick has already recoloured the tile and
     * set the note's isSelected.
     */
    private void parseNotesSave(Object response){

        CommonResponse commonResponse = new CommonResponse((String)response);
        if (TextUtils.isEmpty(commonResponse.message)) {
            hideLoadingDialog();
        }else{
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, commonResponse.message, null);
            // Reloaded so that the tiles show the server's selection again.
            requestNotesList();
        }
    }

    /**
     * Handles delete replies the same way parseNotesSave handles save replies.
     */
    private void parseNotesDelete(Object response){

        CommonResponse commonResponse = new CommonResponse((String)response);
        if (TextUtils.isEmpty(commonResponse.message)) {
            hideLoadingDialog();
        }else{
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, commonResponse.message, null);
            // Reloaded so that the tiles show the server's selection again.
            requestNotesList();
        }

    }

    @Override
    public void successResponse(int requestCode, Object response) {
        super.successResponse(requestCode, response);
        // Codes other than the three notes requests are left to the BaseActivity handling above.
        switch (requestCode) {
            case WSUtils.REQ_TIMETRACKING_NOTES_LIST:
                parseNotesList(response);
                break;
            case WSUtils.REQ_TIMETRACKING_NOTES_SAVE:
                parseNotesSave(response);
                break;
            case WSUtils.REQ_TIMETRACKING_NOTES_DELETE:
                parseNotesDelete(response);
                break;
        }
    }
}
