/*
 * Walks the Ticket flow screen by screen: a ticket code opens the RTI screen, an RTI opens the
 * running service, Pause and Pause & New pass through the reason, notes and material screens, and
 * Complete passes through notes and materials. The helpers build on one another: startService
 * feeds pause and complete, those feed materials, and pausedService leaves the material screen to
 * return to a paused service, so each test starts from the state its helper chain leaves. Because
 * replies arrive asynchronously, the helpers poll with waitUntil on list counts, shown texts or a
 * closed loading dialog instead of asserting at once. The tests then check timers, button labels,
 * note selection colours, material adds and deletes, and the messages for empty or unknown input.
 */
package com.elnenia.waveservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnenia.waveservice.AppTestCase;
import com.elnenia.waveservice.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Ticket flow from the dashboard's Ticket entry, against the web-service stand-in. */
public class TicketFlowTest extends AppTestCase {

    /**
     * Only sets the text; tests that need the app to react call enter afterwards.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits until the list shows rows, and returns the texts of its rows. */
    private static List<String> rows(Activity activity, int id) throws Exception {
        RecyclerView list = activity.findViewById(id);
        // Both counts are needed: the adapter can report items before any row view has been laid
        // out, and the texts are read only once both are above zero.
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return texts(list);
    }

    /**
     * Waits until the list shows these texts: the loader can close before the last reload, when
     * the subcategory pick has started a second one.
     */
    private static void shows(Activity activity, int id, List<String> texts) throws Exception {
        RecyclerView list = activity.findViewById(id);
        // Compares the whole ordered list, so an earlier or partial list keeps the loop waiting.
        waitUntil(() -> texts(list).equals(texts));
    }

    private static void tapRow(Activity activity, int id, int position) throws Exception {
        RecyclerView list = activity.findViewById(id);
        // A holder exists for a position only once that row is bound and laid out; the click then
        // goes to llMain inside the row, not to the row view itself.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llMain).performClick();
    }

    /**
     * The background colour a selected note row must have, compared with the int that
     * ColorDrawable.getColor returns.
     */
    private static final int GREEN = Color.parseColor("#2BBF7E");

    private static int noteColour(Activity notes, int position) {
        RecyclerView list = notes.findViewById(R.id.rvNotes);
        // Reads the row's background as a plain ColorDrawable; any other drawable type throws
        // ClassCastException here.
        return ((ColorDrawable) list.findViewHolderForAdapterPosition(position).itemView.getBackground()).getColor();
    }

    /** The notes screen opened again as before, once its notes have loaded. */
    private static TicketNotesActivity reopen(TicketNotesActivity notes) throws Exception {
        // A fresh activity built from the same intent, so the colours it shows must come from what
        // was saved, not from the old screen's state.
        TicketNotesActivity again = Robolectric.buildActivity(TicketNotesActivity.class, notes.getIntent()).setup().get();
        rows(again, R.id.rvNotes);
        return again;
    }

    private static void waitForStart() throws Exception {
        // Only peeks, so the started activity stays queued for next to take.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
    }

    /** Logs in and opens the Ticket entry screen from the dashboard. */
    private TicketActivity ticketScreen() throws Exception {
        logIn("tech", "tech123", "100").findViewById(R.id.txtTicket).performClick();
        return next(TicketActivity.class);
    }

    /** Checks the ticket and the RTI, and returns the service screen once it shows the detail. */
    private TicketServiceActivity startService() throws Exception {
        TicketActivity ticket = ticketScreen();
        // The ticket goes through the Next button and the RTI through the enter key, so both ways
        // of submitting are covered on the way in.
        type(ticket, R.id.edtTicket, "TK2001");
        ticket.findViewById(R.id.txtNext).performClick();
        waitForStart();
        TicketRTIActivity rti = next(TicketRTIActivity.class);
        type(rti, R.id.edtRTI, "RTI1001");
        enter(rti, R.id.edtRTI);
        waitForStart();
        // The RTI screen must finish once it has started the service screen.
        assertTrue(rti.isFinishing());
        return shown(next(TicketServiceActivity.class));
    }

    private static TicketServiceActivity shown(TicketServiceActivity service) throws Exception {
        // An empty RTI text means the service detail has not loaded yet.
        waitUntil(() -> text(service, R.id.txtRTI).length() > 0);
        return service;
    }

    /** Pauses the running service (Pause or Pause & New) with the typed reason, or the first one tapped; returns the notes screen. */
    private TicketNotesActivity pause(TicketServiceActivity service, int button, String typed) throws Exception {
        service.findViewById(button).performClick();
        // Pause finishes the service screen straight away, before any reason is picked.
        assertTrue(service.isFinishing());
        TicketReasonActivity reason = next(TicketReasonActivity.class);
        // Reasons must show in this order; with typed null, row 0, "BRK: Break", is tapped.
        assertEquals(Arrays.asList("BRK: Break", "PRT: Waiting for parts", "EOS: End of shift"), rows(reason, R.id.recyclerView));
        if (typed == null) {
            tapRow(reason, R.id.recyclerView, 0);
        } else {
            // A typed reason is matched after enter; the lower-case "eos" used by
            // pauseAndNewEndsOnTheTicketScreen is accepted.
            type(reason, R.id.edtReason, typed);
            enter(reason, R.id.edtReason);
        }
        // The reason screen is expected to be finishing, with the notes screen queued, only after
        // the success message and three more idled seconds.
        waitUntil(() -> dialogTexts().contains(reason.getString(R.string.service_pause_successfully)));
        idleFor(3);
        assertTrue(reason.isFinishing());
        return next(TicketNotesActivity.class);
    }

    /** Runs the main looper until the latest dialog (the loading one, when a request runs) has closed. */
    private static void waitForReply() throws Exception {
        // Only the newest dialog is checked, so a dialog opened after the loader keeps the wait
        // going until it too has closed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Pauses a running ticket, then leaves the material screen through Back or Save; returns the paused service. */
    private TicketServiceActivity pausedService(boolean back) throws Exception {
        // Pauses with the first reason, then saves the notes to reach the material screen.
        TicketMaterialActivity material = materials(pause(startService(), R.id.llPause, null));
        if (back) {
            material.onBackPressed();
        } else {
            material.findViewById(R.id.txtSave).performClick();
        }
        // Back and Save ask the same question; confirming finishes the material screen, and a new
        // service screen, now paused, is opened.
        assertTrue(dialogTexts().contains(material.getString(R.string.are_you_sure_you_are_done_adding_materials)));
        dialog().findViewById(R.id.txtOk).performClick();
        assertTrue(material.isFinishing());
        return shown(next(TicketServiceActivity.class));
    }

    /** Completes the running ticket through its confirmation; returns the notes screen. */
    private TicketNotesActivity complete(TicketServiceActivity service) throws Exception {
        service.findViewById(R.id.llCompleted).performClick();
        // The confirmation shows before any request is sent; OK sends it, and the success message
        // appears only after the reply.
        assertTrue(dialogTexts().contains(service.getString(R.string.are_you_sure_you_wish_to_complete_this_service)));
        dialog().findViewById(R.id.txtOk).performClick();
        waitUntil(() -> dialogTexts().contains(service.getString(R.string.service_completed_successfully)));
        dialog().findViewById(R.id.txtOkSingle).performClick();
        // Unlike Pause, completing leaves the service screen open beneath the notes.
        assertFalse(service.isFinishing());
        return next(TicketNotesActivity.class);
    }

    /** Saves the notes; returns the material screen once its categories have loaded. */
    private TicketMaterialActivity materials(TicketNotesActivity notes) throws Exception {
        notes.findViewById(R.id.txtSave).performClick();
        TicketMaterialActivity material = next(TicketMaterialActivity.class);
        // An audit-type spinner with entries means the material categories have loaded.
        waitUntil(() -> ((Spinner) material.findViewById(R.id.spinnerAuditType)).getCount() > 0);
        return material;
    }

    /** Types the quantity into the quantity dialog, once it shows with the title, and presses OK. */
    private static void quantity(String title, String quantity) throws Exception {
        // Waits while the dialog returned by dialog() has no edtQuantity field, for instance while
        // a loader is still up.
        waitUntil(() -> dialog().findViewById(R.id.edtQuantity) != null);
        Dialog dialog = dialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        ((TextView) dialog.findViewById(R.id.edtQuantity)).setText(quantity);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    /** Picks the row of the spinner and lets the app load what it selects. */
    private static void pick(Activity activity, int id, int position) throws Exception {
        Spinner spinner = activity.findViewById(id);
        // Selecting a row triggers the spinner's selection handling, which starts a load;
        // waitForReply holds until its loader has closed.
        spinner.setSelection(position);
        waitForReply();
    }

    @Test
    public void checkingATicketAndItsRtiStartsTheServiceTimer() throws Exception {
        TicketServiceActivity service = startService();

        // The ticket is shown as "2001", without the "TK" typed on the ticket screen.
        assertEquals(Arrays.asList("tech", "2001", "RTI1001", "Wash inside and out"), Arrays.asList(text(service, R.id.txtEmployee),
                text(service, R.id.txtTicket), text(service, R.id.txtRTI), text(service, R.id.edtNotes)));
        assertEquals("00:20:00", text(service, R.id.txtEstTime));
        assertEquals("Pause", text(service, R.id.tvButton3));
        assertEquals("Pause & New", text(service, R.id.tvButton4));
        assertEquals(View.GONE, service.findViewById(R.id.llPausedTimer).getVisibility());
        // The work timer is parsed into seconds; five idled seconds must add exactly five, e.g.
        // 00:00:03 becomes 00:00:08.
        int worked = seconds(text(service, R.id.txtTime));
        idleFor(5);
        assertEquals(worked + 5, seconds(text(service, R.id.txtTime)));
    }

    @Test
    public void pauseGoesThroughReasonNotesAndMaterialsBackToThePausedService() throws Exception {
        // Leaves the material screen through Save; resumeRestartsTheWorkTimer takes the Back path.
        TicketServiceActivity service = pausedService(false);

        assertEquals("Resume", text(service, R.id.tvButton3));
        assertEquals("New", text(service, R.id.tvButton4));
        assertEquals(View.VISIBLE, service.findViewById(R.id.llPausedTimer).getVisibility());
        // Once paused, the pause timer is visible and counts the idled seconds one for one.
        int paused = seconds(text(service, R.id.txtPauseTimer));
        idleFor(4);
        assertEquals(paused + 4, seconds(text(service, R.id.txtPauseTimer)));
    }

    @Test
    public void pauseAndNewEndsOnTheTicketScreen() throws Exception {
        // Pause & New with the reason "eos"; saving the materials then ends on the ticket screen
        // instead of the service.
        TicketMaterialActivity material = materials(pause(startService(), R.id.llPauseNew, "eos"));
        material.findViewById(R.id.txtSave).performClick();
        dialog().findViewById(R.id.txtOk).performClick();

        assertTrue(material.isFinishing());
        next(TicketActivity.class);
    }

    @Test
    public void resumeRestartsTheWorkTimer() throws Exception {
        TicketServiceActivity service = pausedService(true);

        // On a paused ticket the llPause button, labelled Resume, resumes; the labels return to
        // Pause and Pause & New once the reply is in.
        service.findViewById(R.id.llPause).performClick();
        waitUntil(() -> text(service, R.id.tvButton3).equals("Pause"));
        assertEquals("Pause & New", text(service, R.id.tvButton4));
        assertEquals(View.GONE, service.findViewById(R.id.llPausedTimer).getVisibility());
    }

    @Test
    public void newOnAPausedTicketOpensTheTicketScreen() throws Exception {
        TicketServiceActivity service = pausedService(false);

        // On a paused ticket llPauseNew, labelled New, finishes the service screen and opens the
        // ticket screen.
        service.findViewById(R.id.llPauseNew).performClick();
        assertTrue(service.isFinishing());
        next(TicketActivity.class);
    }

    @Test
    public void completeOpensTheNotesAndSaveEndsOnTheTicketScreen() throws Exception {
        TicketServiceActivity service = startService();
        // Cancel closes the confirmation without completing, and the same screen can still
        // complete afterwards.
        service.findViewById(R.id.llCompleted).performClick();
        dialog().findViewById(R.id.txtCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        TicketMaterialActivity material = materials(complete(service));
        material.findViewById(R.id.txtSave).performClick();
        dialog().findViewById(R.id.txtOk).performClick();
        assertTrue(material.isFinishing());
        next(TicketActivity.class);
    }

    @Test
    public void notesAreSelectedAndUnselected() throws Exception {
        TicketNotesActivity notes = complete(startService());
        assertEquals(Arrays.asList("Heavy dirt", "Damaged base", "Missing label"), rows(notes, R.id.rvNotes));
        // Tapping "Damaged base" sends a request; its row turns GREEN only after the loader
        // closes.
        tapRow(notes, R.id.rvNotes, 1);
        waitForReply();
        assertEquals(GREEN, noteColour(notes, 1));

        // The reopened screen must show row 1 as GREEN again; tapping it unselects it to white,
        // and a further reopen also shows white.
        TicketNotesActivity again = reopen(notes);
        assertEquals(GREEN, noteColour(again, 1));
        tapRow(again, R.id.rvNotes, 1);
        waitForReply();
        assertEquals(Color.WHITE, noteColour(again, 1));
        assertEquals(Color.WHITE, noteColour(reopen(notes), 1));
    }

    /** A tall screen, so that the used-material list has room for two rows. */
    @Test
    @Config(qualifiers = "h900dp")
    public void materialsAreAddedFromTheListAndByCodeAndDeleted() throws Exception {
        TicketMaterialActivity material = materials(complete(startService()));
        // Row 1 of the category spinner, then row 1 of the subcategory spinner, selects the list
        // holding M100 and M101.
        pick(material, R.id.spinnerAuditType, 1);
        pick(material, R.id.spinnerSubCategory, 1);
        assertEquals(Arrays.asList("M100: Lid small", "M101: Lid large"), rows(material, R.id.recyclerView));
        tapRow(material, R.id.recyclerView, 0);
        // A tapped row titles the quantity dialog with the row text "M100: Lid small", while a
        // typed code titles it "M200 - Hinge pin".
        quantity("M100: Lid small", "2");
        waitForReply();
        type(material, R.id.edtMatireal, "M200");
        enter(material, R.id.edtMatireal);
        quantity("M200 - Hinge pin", "1");
        waitForReply();
        // Adding by code clears the field; the used list reads as name then quantity for each row,
        // flattened.
        assertEquals("", text(material, R.id.edtMatireal));
        shows(material, R.id.rvMaterialUsed, Arrays.asList("Lid small", "2", "Hinge pin", "1"));

        tapRow(material, R.id.rvMaterialUsed, 0);
        // The delete confirmation names the material with its quantity in brackets.
        assertTrue(dialogTexts().containsAll(Arrays.asList("Delete Material", "Are you sure you want to delete Lid small (2)?")));
        dialog().findViewById(R.id.txtOk).performClick();
        waitForReply();
        shows(material, R.id.rvMaterialUsed, Arrays.asList("Hinge pin", "1"));

        // Back after Complete asks the same confirmation and, once confirmed, ends on the ticket
        // screen.
        material.onBackPressed();
        dialog().findViewById(R.id.txtOk).performClick();
        assertTrue(material.isFinishing());
        next(TicketActivity.class);
    }

    @Test
    public void ticketAndRtiMistakesShowTheirMessages() throws Exception {
        TicketActivity ticket = ticketScreen();
        ticket.findViewById(R.id.txtNext).performClick();
        // Next with an empty ticket shows please_enter_ticket and starts nothing.
        assertTrue(dialogTexts().contains(ticket.getString(R.string.please_enter_ticket)));
        dialog().dismiss();
        ticket.findViewById(R.id.imgScanner).performClick();
        // No camera feature is set in this class, so the scan button shows camera_not_installed.
        assertTrue(dialogTexts().contains(ticket.getString(R.string.camera_not_installed)));
        dialog().dismiss();
        type(ticket, R.id.edtTicket, "TK9999");
        enter(ticket, R.id.edtTicket);
        // An unknown ticket is reported with the code as typed, after the reply.
        waitUntil(() -> dialogTexts().contains("Ticket TK9999 not found"));
        dialog().dismiss();

        type(ticket, R.id.edtTicket, "TK2002");
        ticket.findViewById(R.id.txtNext).performClick();
        waitForStart();
        TicketRTIActivity rti = next(TicketRTIActivity.class);
        rti.findViewById(R.id.txtNext).performClick();
        assertTrue(dialogTexts().contains(rti.getString(R.string.please_enter_rti)));
        dialog().dismiss();
        type(rti, R.id.edtRTI, "RTI9999");
        rti.findViewById(R.id.txtNext).performClick();
        waitUntil(() -> dialogTexts().contains("RTI RTI9999 not found"));
        // After a failed RTI check no activity may be queued.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void reasonMistakesShowTheirMessagesAndBackReturnsToTheRunningService() throws Exception {
        TicketServiceActivity service = startService();
        service.findViewById(R.id.llPause).performClick();
        TicketReasonActivity reason = next(TicketReasonActivity.class);
        rows(reason, R.id.recyclerView);
        // Save with an empty reason asks for one; a code not in the list, such as "XYZ", gives
        // please_enter_valid_reason, and OK on it clears the field.
        reason.findViewById(R.id.txtSave).performClick();
        assertTrue(dialogTexts().contains(reason.getString(R.string.please_enter_reason)));
        dialog().dismiss();
        type(reason, R.id.edtReason, "XYZ");
        enter(reason, R.id.edtReason);
        assertTrue(dialogTexts().contains(reason.getString(R.string.please_enter_valid_reason)));
        dialog().findViewById(R.id.txtOkSingle).performClick();
        assertEquals("", text(reason, R.id.edtReason));

        // Back without a reason finishes the reason screen and opens a service screen that is
        // still running, labelled Pause.
        reason.onBackPressed();
        assertTrue(reason.isFinishing());
        assertEquals("Pause", text(shown(next(TicketServiceActivity.class)), R.id.tvButton3));
    }

    @Test
    public void materialMistakesShowTheirMessages() throws Exception {
        TicketMaterialActivity material = materials(complete(startService()));
        type(material, R.id.edtMatireal, "M999");
        enter(material, R.id.edtMatireal);
        waitUntil(() -> dialogTexts().contains("Material M999 not found"));
        dialog().dismiss();
        type(material, R.id.edtMatireal, "M300");
        enter(material, R.id.edtMatireal);
        // OK with an empty quantity only shows a toast; imgClose then closes the dialog, and
        // nothing is added to the used list.
        quantity("M300 - Barcode sticker", "");
        assertEquals(material.getString(R.string.please_enter_quantity), ShadowToast.getTextOfLatestToast());
        dialog().findViewById(R.id.imgClose).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(), texts(material.findViewById(R.id.rvMaterialUsed)));
    }
}
