/*
 * Tests the general service flow screen by screen: RTI entry, service code, the service screen
 * with its work and pause timers, pause reasons, notes, materials, and the counter of paused and
 * completed tickets. Private helpers each act on one screen and return the next, so tests chain
 * them, as in materials(complete(start(rtiScreen(), ...))). Each helper assumes the screen it gets
 * is the current one. then waits for the next started activity and takes it, loaded waits out the
 * loading dialog, and rows waits for a list to lay out its rows. Questions are answered on
 * whatever dialog is current.
 */
package com.elnenia.waveservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnenia.waveservice.AppTestCase;
import com.elnenia.waveservice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so that the lists lay out all their rows. */
@Config(qualifiers = "h1200dp")
public class GeneralFlowTest extends AppTestCase {

    /** Types the value and releases Enter, where the screen listens for it. */
    private static void enter(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
        // The text is set first, so whatever handles the key sees the typed value.
        enter(activity, id);
    }

    /** The screen the app opens next, once it opens. */
    private <T extends Activity> T then(Class<T> type) throws Exception {
        // Peeking leaves the started intent queued, so next can still take it and build the
        // activity.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** Waits until the app's loading dialog has closed. */
    private static void loaded() throws Exception {
        String loading = app().getString(R.string.loading);
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Loading counts as over when the latest dialog is another one, such as an error
            // message, because only a showing dialog with the loading text keeps the wait going.
            return d == null || !d.isShowing() || !texts(d.getWindow().getDecorView()).contains(loading);
        });
    }

    /** Waits until the list shows n rows; their texts. */
    private static List<List<String>> rows(RecyclerView list, int n) throws Exception {
        // The count alone is not enough, because a row's holder stays null until it is laid out;
        // this is why the class asks for a tall screen.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n
                && list.findViewHolderForAdapterPosition(n - 1) != null);
        List<List<String>> rows = new ArrayList<>();
        // Each row becomes the list of its texts, for example [REP01: Replace lid] for a one-text
        // row.
        for (int i = 0; i < n; i++) rows.add(texts(list.findViewHolderForAdapterPosition(i).itemView));
        return rows;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void tap(RecyclerView list, int i) {
        // Position i must already be laid out, as rows ensures, or the holder lookup yields null.
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.llMain).performClick();
    }

    /** Picks the spinner's entry once its n entries have come. */
    private static void pick(Activity activity, int id, int n, int i) throws Exception {
        Spinner spinner = activity.findViewById(id);
        waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == n);
        spinner.setSelection(i);
        // The selection's follow-up work is allowed to run before the caller reads the lists it
        // fills.
        idleFor(0);
    }

    private static void answer(int button) throws Exception {
        // R.id.txtOk is the Yes of a question and R.id.txtOkSingle is the OK of a one-button
        // message, as the tests below use them.
        dialog().findViewById(button).performClick();
    }

    private GeneralRTIActivity rtiScreen() throws Exception {
        // User tech with access 100; time tracking on the dashboard opens the RTI screen.
        logIn("tech", "tech123", "100").findViewById(R.id.txtTimeTracking).performClick();
        GeneralRTIActivity rti = then(GeneralRTIActivity.class);
        loaded();
        return rti;
    }

    /** Checks the RTI and types the service code: the new ticket's service screen, loaded. */
    private GeneralServiceActivity start(GeneralRTIActivity rti, String rtiText, String code) throws Exception {
        enter(rti, R.id.edtRTI, rtiText);
        // A known RTI opens the code screen, whose data is awaited before the code is typed.
        GeneralCodeActivity codes = then(GeneralCodeActivity.class);
        loaded();
        enter(codes, R.id.edtCode, code);
        GeneralServiceActivity service = then(GeneralServiceActivity.class);
        loaded();
        return service;
    }

    /** Pause or Pause & New with the reason in the given row: the notes screen after the 3 s dialog. */
    private GeneralNotesActivity pause(GeneralServiceActivity service, int button, int reason) throws Exception {
        service.findViewById(button).performClick();
        GeneralReasonActivity reasons = then(GeneralReasonActivity.class);
        // The three reasons must be laid out before one is tapped, so reason is 0, 1 or 2.
        rows(list(reasons, R.id.recyclerView), 3);
        tap(list(reasons, R.id.recyclerView), reason);
        waitUntil(() -> dialogTexts().contains(reasons.getString(R.string.service_pause_successfully)));
        // The success message stays about three seconds before the notes screen opens, so the
        // clock is moved past it.
        idleFor(3);
        return then(GeneralNotesActivity.class);
    }

    /** Complete, Yes, then OK on the success dialog: the notes screen. */
    private GeneralNotesActivity complete(GeneralServiceActivity service) throws Exception {
        service.findViewById(R.id.llCompleted).performClick();
        // The question comes up at once, with no wait.
        assertTrue(dialogTexts().contains(service.getString(R.string.are_you_sure_you_wish_to_complete_this_service)));
        answer(R.id.txtOk);
        waitUntil(() -> dialogTexts().contains(service.getString(R.string.service_completed_successfully)));
        // The success message has a single button, and the notes screen opens only after it is
        // pressed.
        answer(R.id.txtOkSingle);
        return then(GeneralNotesActivity.class);
    }

    private GeneralMaterialActivity materials(GeneralNotesActivity notes) throws Exception {
        notes.findViewById(R.id.txtSave).performClick();
        GeneralMaterialActivity materials = then(GeneralMaterialActivity.class);
        loaded();
        return materials;
    }

    /** Done on the materials, Yes: the screen that follows. */
    private <T extends Activity> T done(GeneralMaterialActivity materials, Class<T> type) throws Exception {
        materials.findViewById(R.id.txtSave).performClick();
        assertTrue(dialogTexts().contains(materials.getString(R.string.are_you_sure_you_are_done_adding_materials)));
        answer(R.id.txtOk);
        // The type says where Done leads: back to the paused service after a plain Pause, and to
        // the RTI screen after Pause & New or Complete, as the tests show.
        return then(type);
    }

    /** The quantity dialog with the title, once it shows: types the quantity and saves. */
    private static void quantity(String title, String quantity) throws Exception {
        // The title names the material: "M101: Lid large" when it is picked from a list, and "M300
        // - Barcode sticker" when its code is typed.
        waitUntil(() -> dialogTexts().contains(title));
        ((TextView) dialog().findViewById(R.id.edtQuantity)).setText(quantity);
        answer(R.id.btnOk);
    }

    private List<List<String>> pauseList(GeneralRTIActivity rti, String count) throws Exception {
        // The counter's text is the number of paused and completed tickets; "2" is parsed to wait
        // for 2 rows in the dialog's list.
        waitUntil(() -> text(rti, R.id.txtCounter).equals(count));
        rti.findViewById(R.id.txtCounter).performClick();
        waitUntil(() -> dialog().findViewById(R.id.listview) != null);
        return rows(dialog().findViewById(R.id.listview), Integer.parseInt(count));
    }

    @Test
    public void checkingAnRtiOpensTheCodeScreen() throws Exception {
        GeneralRTIActivity rti = rtiScreen();
        enter(rti, R.id.edtRTI, "RTI1002");
        GeneralCodeActivity codes = then(GeneralCodeActivity.class);
        // RTI1002 is checked against the service, which gives its id 5002, and both values reach
        // the code screen as extras.
        assertEquals("RTI1002", codes.getIntent().getStringExtra("rti"));
        assertEquals("5002", codes.getIntent().getStringExtra("rtiId"));
        // The RTI field is cleared after a successful check.
        assertEquals("", text(rti, R.id.edtRTI));
    }

    @Test
    public void aCategoryListsItsServicesAndATappedOneStartsATicket() throws Exception {
        GeneralRTIActivity rti = rtiScreen();
        enter(rti, R.id.edtRTI, "RTI1001");
        GeneralCodeActivity codes = then(GeneralCodeActivity.class);
        // There are three categories, and the one at index 2 lists two REP codes.
        pick(codes, R.id.spinnerAuditType, 3, 2);
        assertEquals(Arrays.asList(Arrays.asList("REP01: Replace lid"), Arrays.asList("REP02: Fix hinge")),
                rows(list(codes, R.id.recyclerView), 2));

        tap(list(codes, R.id.recyclerView), 1);
        GeneralServiceActivity service = then(GeneralServiceActivity.class);
        waitUntil(() -> text(service, R.id.txtCode).equals("REP02: Fix hinge"));
        // The code screen finishes once a ticket starts from it.
        assertTrue(codes.isFinishing());
    }

    @Test
    public void theServiceScreenShowsTheTicketAndRunsItsWorkTimer() throws Exception {
        GeneralServiceActivity service = start(rtiScreen(), "RTI1001", "CLN01");
        assertEquals("tech", text(service, R.id.txtEmployee));
        assertEquals("RTI1001", text(service, R.id.txtRTI));
        assertEquals("CLN01: Wash container", text(service, R.id.txtCode));
        assertEquals("Wash inside and out", text(service, R.id.edtNotes));
        // Estimated time is shown as hours, minutes and seconds, so 20 minutes reads 00:20:00.
        assertEquals("00:20:00", text(service, R.id.txtEstTime));
        assertEquals(service.getString(R.string.pause), text(service, R.id.tvButton3));
        assertEquals(service.getString(R.string.pause_new), text(service, R.id.tvButton4));
        assertEquals(View.GONE, service.findViewById(R.id.llPausedTimer).getVisibility());
        assertEquals(2, rows(list(service, R.id.recyclerView), 2).size());
        // Ticks already due run first, so the reading below is not one behind.
        idleFor(0);
        String before = text(service, R.id.txtTime);
        idleFor(2);
        // The times are compared in seconds, so 00:00:59 followed by 00:01:01 still counts as 2 s.
        assertEquals(seconds(before) + 2, seconds(text(service, R.id.txtTime)));
    }

    @Test
    public void afterPauseTheMaterialsReturnToThePausedServiceWhichResumes() throws Exception {
        // The pause uses reason row 1, and Done on the materials then leads back to the same
        // ticket, now paused.
        GeneralNotesActivity notes = pause(start(rtiScreen(), "RTI1001", "CLN01"), R.id.llPause, 1);
        GeneralServiceActivity paused = done(materials(notes), GeneralServiceActivity.class);
        loaded();
        // A paused ticket turns Pause into Resume and Pause & New into New, and it shows a second
        // timer for the pause.
        assertEquals(paused.getString(R.string.resume), text(paused, R.id.tvButton3));
        assertEquals(paused.getString(R.string.new_), text(paused, R.id.tvButton4));
        assertEquals(View.VISIBLE, paused.findViewById(R.id.llPausedTimer).getVisibility());
        idleFor(0);
        String before = text(paused, R.id.txtPauseTimer);
        idleFor(2);
        assertEquals(seconds(before) + 2, seconds(text(paused, R.id.txtPauseTimer)));

        // The same button, now Resume, restarts the work and hides the pause timer.
        paused.findViewById(R.id.llPause).performClick();
        waitUntil(() -> text(paused, R.id.tvButton3).equals(paused.getString(R.string.pause)));
        assertEquals(View.GONE, paused.findViewById(R.id.llPausedTimer).getVisibility());
    }

    @Test
    public void thePauseCounterListsPausedAndCompletedTicketsAndOpensThem() throws Exception {
        // The first ticket is paused with Pause & New, so Done goes back to the RTI screen, where
        // a second ticket is started and completed.
        GeneralRTIActivity rti = done(materials(pause(start(rtiScreen(), "RTI1001", "CLN01"), R.id.llPauseNew, 0)),
                GeneralRTIActivity.class);
        rti = done(materials(complete(start(rti, "RTI1002", "REP01"))), GeneralRTIActivity.class);
        List<List<String>> tickets = pauseList(rti, "2");
        // Each row's first text is skipped; the next two are the RTI and the service name, in the
        // order the tickets were left.
        assertEquals(Arrays.asList("RTI1001", "Wash container"), tickets.get(0).subList(1, 3));
        assertEquals(Arrays.asList("RTI1002", "Replace lid"), tickets.get(1).subList(1, 3));

        tap(dialog().findViewById(R.id.listview), 0);
        answer(R.id.txtOpen);
        // The paused ticket opens on its service screen, still paused, as the New label shows.
        GeneralServiceActivity paused = then(GeneralServiceActivity.class);
        waitUntil(() -> text(paused, R.id.tvButton4).equals(paused.getString(R.string.new_)));
        assertEquals("RTI1001", text(paused, R.id.txtRTI));

        paused.findViewById(R.id.llPauseNew).performClick();
        rti = then(GeneralRTIActivity.class);
        pauseList(rti, "2");
        tap(dialog().findViewById(R.id.listview), 1);
        answer(R.id.txtOpen);
        // The completed ticket opens on its notes screen instead, with its three notes.
        GeneralNotesActivity notes = then(GeneralNotesActivity.class);
        assertEquals(3, rows(list(notes, R.id.rvNotes), 3).size());

        GeneralMaterialActivity materials = materials(notes);
        // Back with Yes on a reopened completed ticket returns to that ticket's service screen,
        // not to the RTI screen as it does for a new ticket.
        materials.onBackPressed();
        answer(R.id.txtOk);
        GeneralServiceActivity completed = then(GeneralServiceActivity.class);
        waitUntil(() -> text(completed, R.id.txtRTI).equals("RTI1002"));
    }

    @Test
    public void completeAfterItsQuestionGoesToNotesAndTheMaterialsBackToANewRti() throws Exception {
        GeneralMaterialActivity materials = materials(complete(start(rtiScreen(), "RTI1003", "CLN02")));
        materials.onBackPressed();
        answer(R.id.txtOk);
        then(GeneralRTIActivity.class);
        // The materials screen finishes rather than staying under the RTI screen.
        assertTrue(materials.isFinishing());
    }

    @Test
    public void aTappedNoteIsSelectedAndUnselectedThroughTheService() throws Exception {
        GeneralNotesActivity notes = complete(start(rtiScreen(), "RTI1001", "CLN01"));
        RecyclerView list = list(notes, R.id.rvNotes);
        assertEquals(Arrays.asList(Arrays.asList("Heavy dirt"), Arrays.asList("Damaged base"), Arrays.asList("Missing label")),
                rows(list, 3));
        tap(list, 1);
        // Each tap goes through a request with a loading dialog, which must end before the next
        // tap.
        loaded();
        tap(list, 2);
        loaded();
        // A second tap on row 2 unselects it, so only row 1 stays selected.
        tap(list, 2);
        loaded();
        // Rebinding every row makes the colours come from the data, not from what the tap changed
        // on the view.
        list.getAdapter().notifyDataSetChanged();
        assertEquals(Arrays.asList(0xFFFFFFFF, 0xFF2BBF7E, 0xFFFFFFFF), colours(list));

        // A new activity built from the same intent shows the same colours, so the selection
        // outlasts the first screen.
        GeneralNotesActivity again = Robolectric.buildActivity(GeneralNotesActivity.class, notes.getIntent()).setup().get();
        assertEquals(Arrays.asList(0xFFFFFFFF, 0xFF2BBF7E, 0xFFFFFFFF), colours(list(again, R.id.rvNotes)));
    }

    /** The background colours of the list's three rows, once they are laid out. */
    private static List<Integer> colours(RecyclerView list) throws Exception {
        rows(list, 3);
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Row backgrounds must be plain colours, or this cast fails: white means unselected
            // and 0xFF2BBF7E means selected.
            colours.add(((ColorDrawable) list.findViewHolderForAdapterPosition(i).itemView.getBackground()).getColor());
        }
        return colours;
    }

    @Test
    public void materialsAreAddedByCategoryOrCodeAndDeleted() throws Exception {
        GeneralMaterialActivity materials = materials(complete(start(rtiScreen(), "RTI1001", "CLN01")));
        // Category index 1 and then subcategory index 1, each from a list of three entries, give
        // the two lid materials.
        pick(materials, R.id.spinnerAuditType, 3, 1);
        pick(materials, R.id.spinnerSubCategory, 3, 1);
        RecyclerView found = list(materials, R.id.recyclerView);
        assertEquals(Arrays.asList(Arrays.asList("M100: Lid small"), Arrays.asList("M101: Lid large")), rows(found, 2));

        tap(found, 1);
        quantity("M101: Lid large", "2");
        RecyclerView used = list(materials, R.id.rvMaterialUsed);
        assertEquals(Arrays.asList(Arrays.asList("Lid large", "2")), rows(used, 1));

        // Typing a code skips the lists and opens the quantity dialog for that material directly.
        enter(materials, R.id.edtMatireal, "M300");
        quantity("M300 - Barcode sticker", "5");
        assertEquals(Arrays.asList("Barcode sticker", "5"), rows(used, 2).get(1));

        tap(used, 0);
        // The question names the material with its quantity, as in "Lid large (2)".
        assertTrue(dialogTexts().contains(materials.getString(R.string.are_you_sure_you_want_to_delete_) + " Lid large (2)?"));
        answer(R.id.txtOk);
        assertEquals(Arrays.asList(Arrays.asList("Barcode sticker", "5")), rows(used, 1));

        // The row view is kept from before the rebind, and tapping it afterwards must not ask to
        // delete anything.
        View row = used.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMain);
        used.getAdapter().notifyDataSetChanged();
        row.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With materials used, Done on a completed ticket leads to the RTI screen.
        done(materials, GeneralRTIActivity.class);
    }

    /** Turns the device's network off, or back on with the network it had. */
    private static NetworkInfo network(NetworkInfo on) {
        ConnectivityManager manager = app().getSystemService(ConnectivityManager.class);
        NetworkInfo before = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(on);
        // The previous network info is returned so the caller can put it back; passing null leaves
        // the device with no active network.
        return before;
    }

    @Test
    public void aCodeOrReasonTypedAfterAFailedSaveIsTheOneSent() throws Exception {
        GeneralRTIActivity rti = rtiScreen();
        enter(rti, R.id.edtRTI, "RTI1001");
        GeneralCodeActivity codes = then(GeneralCodeActivity.class);
        pick(codes, R.id.spinnerAuditType, 3, 1);
        rows(list(codes, R.id.recyclerView), 2);
        NetworkInfo on = network(null);
        // Tapping a code while offline gives only the internet toast and starts nothing.
        tap(list(codes, R.id.recyclerView), 0);
        assertEquals(codes.getString(R.string.internet_message), ShadowToast.getTextOfLatestToast());
        network(on);
        enter(codes, R.id.edtCode, "REP01");
        GeneralServiceActivity service = then(GeneralServiceActivity.class);
        // The ticket started is the typed REP01, not the code tapped while offline.
        waitUntil(() -> text(service, R.id.txtCode).equals("REP01: Replace lid"));

        service.findViewById(R.id.llPause).performClick();
        GeneralReasonActivity reasons = then(GeneralReasonActivity.class);
        rows(list(reasons, R.id.recyclerView), 3);
        network(null);
        // A reason tapped while offline is not kept, so the XYZ typed afterwards is judged on its
        // own and refused.
        tap(list(reasons, R.id.recyclerView), 0);
        network(on);
        enter(reasons, R.id.edtReason, "XYZ");
        assertTrue(dialogTexts().contains(reasons.getString(R.string.please_enter_valid_reason)));
    }

    @Test
    public void harmlessMistakesShowTheirMessages() throws Exception {
        GeneralRTIActivity rti = rtiScreen();
        // An empty RTI brings its message at once, while an unknown RTI gets the service's message
        // naming that RTI.
        enter(rti, R.id.edtRTI, "");
        assertTrue(dialogTexts().contains(rti.getString(R.string.please_enter_rti)));
        enter(rti, R.id.edtRTI, "RTI9");
        waitUntil(() -> dialogTexts().contains("RTI RTI9 not found"));

        enter(rti, R.id.edtRTI, "RTI1001");
        GeneralCodeActivity codes = then(GeneralCodeActivity.class);
        loaded();
        // Start with no code asks for one.
        codes.findViewById(R.id.txtStart).performClick();
        assertTrue(dialogTexts().contains(codes.getString(R.string.please_enter_code)));

        enter(codes, R.id.edtCode, "CLN01");
        GeneralServiceActivity service = then(GeneralServiceActivity.class);
        loaded();
        service.findViewById(R.id.llPause).performClick();
        GeneralReasonActivity reasons = then(GeneralReasonActivity.class);
        assertEquals(Arrays.asList(Arrays.asList("BRK: Break"), Arrays.asList("PRT: Waiting for parts"), Arrays.asList("EOS: End of shift")),
                rows(list(reasons, R.id.recyclerView), 3));
        // Save with no reason asks for one.
        reasons.findViewById(R.id.txtSave).performClick();
        assertTrue(dialogTexts().contains(reasons.getString(R.string.please_enter_reason)));
        enter(reasons, R.id.edtReason, "XYZ");
        assertTrue(dialogTexts().contains(reasons.getString(R.string.please_enter_valid_reason)));
        answer(R.id.txtOkSingle);
        // Confirming the invalid-reason message clears the field.
        assertEquals("", text(reasons, R.id.edtReason));
        // Reason codes match regardless of case, so "eos" selects EOS: End of shift.
        enter(reasons, R.id.edtReason, "eos");
        waitUntil(() -> dialogTexts().contains(reasons.getString(R.string.service_pause_successfully)));
        idleFor(3);

        GeneralMaterialActivity materials = materials(then(GeneralNotesActivity.class));
        enter(materials, R.id.edtMatireal, "M200");
        waitUntil(() -> dialogTexts().contains("M200 - Hinge pin"));
        answer(R.id.btnOk);
        // Saving with no quantity gives a toast and leaves the quantity dialog open.
        assertEquals(materials.getString(R.string.please_enter_quantity), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
    }
}
