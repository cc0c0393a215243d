/*
 * Walks the Plastic Weld flow: the code screen lists weld services, and a tapped, typed or scanned
 * code finishes it and opens the weld service screen; completing that opens the material screen,
 * whose Done and Back open a new code screen carrying the same rtiId and ticketId. The scanner is
 * not run here: scan checks that the tap targets SimpleScanActivity and then delivers a RESULT_OK
 * reply with a "data" extra straight to the calling screen. weldCode, weldServiceFrom and
 * weldMaterialFrom each wait for their screen's loaded state and pass it on, while waitFor,
 * isShowing and isLoading read the latest dialog to tell a running request from a message.
 */
package com.elnenia.waveservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elnenia.waveservice.AppTestCase;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.models.ServiceTicket;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J18: Plastic Weld from the dashboard through the stand-in. */
public class WeldFlowTest extends AppTestCase {

    private WeldCodeActivity weldCode() throws Exception {
        logIn("tech", "tech123", "100").findViewById(R.id.txtPlasticWeld).performClick();
        WeldCodeActivity code = next(WeldCodeActivity.class);
        // Two rows means the weld codes have loaded.
        waitUntil(() -> rows(code, R.id.recyclerView).size() == 2);
        return code;
    }

    private WeldServiceActivity weldService() throws Exception {
        return weldServiceFrom(weldCode());
    }

    private WeldServiceActivity weldServiceFrom(WeldCodeActivity code) throws Exception {
        // Checked again because weldServiceFrom is also given a code screen reached back from the
        // materials, whose list must be in before row 0 is tapped.
        waitUntil(() -> rows(code, R.id.recyclerView).size() == 2);
        row(code, R.id.recyclerView, 0).performClick();
        // Tapping a row saves the ticket first, so the code screen finishes only after the reply.
        waitUntil(() -> code.isFinishing());
        WeldServiceActivity service = next(WeldServiceActivity.class);
        // The employee text fills in once the service detail has loaded.
        waitUntil(() -> text(service, R.id.txtEmployee).length() > 0);
        return service;
    }

    /** Completes the service, confirming, and returns the material screen once its lists are in. */
    private WeldMaterialActivity weldMaterialFrom(WeldServiceActivity service) throws Exception {
        service.findViewById(R.id.llCompleted).performClick();
        assertTrue(dialogTexts().contains(service.getString(R.string.are_you_sure_you_wish_to_complete_this_service)));
        dialog().findViewById(R.id.txtOk).performClick();
        // The success message shows only after the reply, so waitFor holds until it is up before
        // its single OK opens the material screen.
        waitFor(service.getString(R.string.service_completed_successfully)).findViewById(R.id.txtOkSingle).performClick();
        WeldMaterialActivity material = next(WeldMaterialActivity.class);
        // Also waits for no loader, since both material rows can show while another request's
        // dialog is still open.
        waitUntil(() -> rows(material, R.id.recyclerView).size() == 2 && !isLoading());
        return material;
    }

    /** The texts of each row of the list, row by row. */
    private static List<String> rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        String[] rows = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < rows.length; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A row not yet bound becomes "?", so comparisons fail and waitUntil keeps polling
            // instead of throwing; a bound row joins its texts with spaces, e.g. "PE weld rod" and
            // "1" give "PE weld rod 1".
            rows[i] = holder == null ? "?" : String.join(" ", texts(holder.itemView));
        }
        return Arrays.asList(rows);
    }

    private static View row(Activity activity, int id, int i) {
        // Runs pending main-looper work, such as layout, before the holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(id)).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.llMain);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Presses enter after setting the text, so each typed value is submitted at once.
        enter(activity, id);
    }

    /** The latest dialog once it shows the text. */
    private static Dialog waitFor(String text) throws Exception {
        // A closed dialog that still holds the text does not count; it must be showing.
        waitUntil(() -> isShowing() && dialogTexts().contains(text));
        return dialog();
    }

    private static boolean isShowing() {
        // Before any dialog has been shown there is no latest dialog, and this returns false.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    private static boolean isLoading() {
        // A showing dialog with neither txtOk nor btnOk is taken as the loader; the confirmation
        // and quantity dialogs used here each have one of them.
        return isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.txtOk) == null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) == null;
    }

    private void noCamera(Activity activity) throws Exception {
        // Turns the camera feature off for the rest of the test until scan turns it back on; the
        // message must show and is then dismissed.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        activity.findViewById(R.id.imgScanner).performClick();
        waitFor(activity.getString(R.string.camera_not_installed)).dismiss();
    }

    private static void scan(Activity activity, String data) {
        // Turns the camera on again, since noCamera may have switched it off.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        activity.findViewById(R.id.imgScanner).performClick();
        // The tap must request SimpleScanActivity; its reply is then delivered directly with the
        // scanned text, standing for a finished scan.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SimpleScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("data", data));
    }

    @Test
    public void aTypedWeldCodeSavesATicketAndOpensTheWeldService() throws Exception {
        WeldCodeActivity code = weldCode();
        assertEquals(Arrays.asList("WLD01: Weld crack", "WLD02: Weld corner"), rows(code, R.id.recyclerView));

        // Surrounding spaces and lower case are accepted: " wld02 " opens WLD02.
        type(code, R.id.edtCode, " wld02 ");
        waitUntil(() -> code.isFinishing());
        WeldServiceActivity service = next(WeldServiceActivity.class);
        // The service screen receives the saved ticket as a ServiceTicket parcelable whose service
        // is the code's description.
        ServiceTicket ticket = service.getIntent().getParcelableExtra("serviceTicket");
        assertEquals("Weld corner", ticket.service);
        waitUntil(() -> text(service, R.id.txtCode).equals("WLD02: Weld corner"));
    }

    @Test
    public void theWeldServiceShowsItsDetailsAndTimerAndCompletesToTheMaterials() throws Exception {
        WeldServiceActivity service = weldService();
        assertEquals("tech", text(service, R.id.txtEmployee));
        // A weld service has no typed RTI; the shown one starts with "WELD-".
        assertTrue(text(service, R.id.txtRTI).startsWith("WELD-"));
        assertEquals("WLD01: Weld crack", text(service, R.id.txtCode));
        assertEquals("01:00:00", text(service, R.id.txtEstTime));
        // Idles first so the timer has shown its starting value; two idled seconds must add
        // exactly two.
        shadowOf(Looper.getMainLooper()).idle();
        int started = seconds(text(service, R.id.txtTime));
        idleFor(2);
        assertEquals(started + 2, seconds(text(service, R.id.txtTime)));

        WeldMaterialActivity material = weldMaterialFrom(service);
        // The material screen carries the same ticketId as the service screen.
        assertEquals(service.getIntent().getStringExtra("ticketId"), material.getIntent().getStringExtra("ticketId"));
    }

    @Test
    public void weldMaterialsAreAddedByTapOrCodeAndDeletedAfterAsking() throws Exception {
        WeldMaterialActivity material = weldMaterialFrom(weldService());
        assertEquals(Arrays.asList("W100: PE weld rod", "W101: PP weld rod"), rows(material, R.id.recyclerView));

        // Tapping a material adds it at once with quantity 1, while a typed code opens the
        // quantity dialog.
        row(material, R.id.recyclerView, 0).performClick();
        waitUntil(() -> rows(material, R.id.rvMaterialUsed).equals(Arrays.asList("PE weld rod 1")));

        type(material, R.id.edtMatireal, "w101");
        Dialog quantity = waitFor("W101 - PP weld rod");
        ((TextView) quantity.findViewById(R.id.edtQuantity)).setText("3");
        quantity.findViewById(R.id.btnOk).performClick();
        waitUntil(() -> rows(material, R.id.rvMaterialUsed).equals(Arrays.asList("PE weld rod 1", "PP weld rod 3")));
        // The code field is cleared once the material is added.
        assertEquals("", text(material, R.id.edtMatireal));

        row(material, R.id.rvMaterialUsed, 0).performClick();
        // Deleting asks first, naming the material and its quantity; confirming removes only that
        // row.
        waitFor("Are you sure you want to delete PE weld rod (1)?").findViewById(R.id.txtOk).performClick();
        waitUntil(() -> rows(material, R.id.rvMaterialUsed).equals(Arrays.asList("PP weld rod 3")));
    }

    @Test
    public void doneAndBackGoBackToTheWeldCodeAfterAsking() throws Exception {
        WeldMaterialActivity material = weldMaterialFrom(weldService());
        // Done, once confirmed, finishes the material screen and opens a new code screen with the
        // same rtiId and ticketId.
        material.findViewById(R.id.txtSave).performClick();
        waitFor(material.getString(R.string.are_you_sure_you_are_done_adding_materials)).findViewById(R.id.txtOk).performClick();
        WeldCodeActivity code = next(WeldCodeActivity.class);
        assertEquals(material.getIntent().getStringExtra("rtiId"), code.getIntent().getStringExtra("rtiId"));
        assertEquals(material.getIntent().getStringExtra("ticketId"), code.getIntent().getStringExtra("ticketId"));
        assertTrue(material.isFinishing());

        // A second round from that new code screen leaves through Back, which asks the same
        // question and also returns to a code screen.
        WeldMaterialActivity again = weldMaterialFrom(weldServiceFrom(code));
        again.onBackPressed();
        waitFor(again.getString(R.string.are_you_sure_you_are_done_adding_materials)).findViewById(R.id.txtOk).performClick();
        assertEquals(again.getIntent().getStringExtra("rtiId"), next(WeldCodeActivity.class).getIntent().getStringExtra("rtiId"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void weldMistakesShowTheirMessagesAndStay() throws Exception {
        WeldCodeActivity code = weldCode();
        // Start with no code, an unknown code and a missing camera each show a message and leave
        // the code screen open.
        code.findViewById(R.id.txtStart).performClick();
        waitFor(code.getString(R.string.please_enter_code)).dismiss();
        type(code, R.id.edtCode, "XYZ9");
        waitFor("Weld service code XYZ9 not found").dismiss();
        noCamera(code);
        assertFalse(code.isFinishing());

        WeldServiceActivity service = weldServiceFrom(code);
        // Cancelling the completion leaves the service open, so completing again still reaches the
        // materials.
        service.findViewById(R.id.llCompleted).performClick();
        dialog().findViewById(R.id.txtCancel).performClick();
        WeldMaterialActivity material = weldMaterialFrom(service);

        type(material, R.id.edtMatireal, "ZZZ");
        waitFor("Material ZZZ not found").dismiss();
        type(material, R.id.edtMatireal, "W100");
        Dialog quantity = waitFor("W100 - PE weld rod");
        // OK with an empty quantity shows a toast and keeps the dialog open; imgClose then closes
        // it without adding.
        quantity.findViewById(R.id.btnOk).performClick();
        assertEquals(material.getString(R.string.please_enter_quantity), ShadowToast.getTextOfLatestToast());
        assertTrue(quantity.isShowing());
        quantity.findViewById(R.id.imgClose).performClick();
        // Cancelling Done keeps the material screen open.
        material.findViewById(R.id.txtSave).performClick();
        dialog().findViewById(R.id.txtCancel).performClick();
        noCamera(material);
        // After the idle, the used list must still be empty, with nothing started and the screen
        // still open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(), rows(material, R.id.rvMaterialUsed));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(material.isFinishing());
    }

    @Test
    public void aScannedWeldCodeIsSavedAtOnceButAScannedMaterialWaitsForEnter() throws Exception {
        WeldCodeActivity code = weldCode();
        // A scanned weld code is submitted straight away, finishing the code screen like a typed
        // one.
        scan(code, "WLD01");
        waitUntil(() -> code.isFinishing());
        WeldServiceActivity service = next(WeldServiceActivity.class);
        waitUntil(() -> text(service, R.id.txtCode).equals("WLD01: Weld crack"));
        WeldMaterialActivity material = weldMaterialFrom(service);

        // A scanned material only fills the field: no dialog shows until enter is pressed, which
        // then opens the W101 quantity dialog.
        scan(material, "W101");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("W101", text(material, R.id.edtMatireal));
        assertFalse(isShowing());
        enter(material, R.id.edtMatireal);
        waitFor("W101 - PP weld rod");
    }
}
