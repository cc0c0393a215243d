/*
 * Drives each screen that has a scan button through a full round trip: the tap must start
 * SimpleScanActivity for a result, a CODE_128 image that zxing renders and decodes is fed into the
 * scanner's private callback, and the scanner's result code and "data" extra are handed back to
 * the caller as Android would. The @Before method gives the shadow device a camera and the camera
 * and storage permissions, so the scan button opens the scanner. The general, ticket and weld
 * tests chain scans across several screens, each scan moving the flow to the next activity, and
 * end on the material screen, where a scan only fills the field. The last test covers Close, Back
 * and a device without a camera, where the typed field must stay as it was.
 */
package com.elnenia.waveservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elnenia.waveservice.AppTestCase;
import com.elnenia.waveservice.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

public class ScanTest extends AppTestCase {

    /**
     * Runs before each test; once the camera feature is switched off, as the last test does, the
     * scan button shows the camera_not_installed message instead of opening the scanner.
     */
    @Before
    public void aDeviceWithACamera() {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** What the camera would give: the code rendered by zxing and read back from the picture. */
    private static BarcodeResult code(String text) throws Exception {
        // The requested size is 300 by 80, but the loop below reads the width and height back from
        // the matrix itself, so the pixel array always matches what was encoded.
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 300, 80);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            // Fills the pixels row by row: index i is column i % width and row i / width, so with
            // a width of 300, i = 601 is column 1 of row 2. Set bits become opaque black and the
            // others opaque white, in the ARGB ints that RGBLuminanceSource takes.
            pixels[i] = matrix.get(i % matrix.getWidth(), i / matrix.getWidth()) ? 0xFF000000 : 0xFFFFFFFF;
        }
        // Reading the picture back checks that the text survives rendering and gives a zxing
        // Result like one from the camera; decode throws when it finds no code, which fails the
        // test.
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels))));
        // The second argument is null; the assertions in scan look only at the text the scanner
        // returns.
        return new BarcodeResult(read, null);
    }

    /** Taps the caller's scan button; returns the scanner it opens for a result. */
    private SimpleScanActivity openScanner(Activity caller) throws Exception {
        caller.findViewById(R.id.imgScanner).performClick();
        // The tap must start an activity for a result with request code 901; peeking leaves that
        // request queued, so returnTo can take its intent later.
        assertEquals(901, shadowOf(caller).peekNextStartedActivityForResult().requestCode);
        return next(SimpleScanActivity.class);
    }

    /** Gives the caller what the scanner returned, as Android does when the scanner finishes. */
    private static void returnTo(Activity caller, SimpleScanActivity scanner) {
        // The scanner must already be finishing, so the result code and intent read below are the
        // ones it set before closing.
        assertTrue(scanner.isFinishing());
        // Taking the queued request consumes it and supplies the intent that receiveResult matches
        // to the caller's request, delivering the scanner's code and data to the caller's
        // onActivityResult.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Scans the text on the caller's scanner. */
    private void scan(Activity caller, String text) throws Exception {
        SimpleScanActivity scanner = openScanner(caller);
        // The callback is a private field reached through reflection, so the test can hand it a
        // decoded barcode in place of the camera; renaming the field breaks this at run time, not
        // at compile time.
        Field callback = SimpleScanActivity.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner)).barcodeResult(code(text));
        // The scanner must answer RESULT_OK with the exact scanned text in the "data" extra before
        // the caller receives anything.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(text, shadowOf(scanner).getResultIntent().getStringExtra("data"));
        returnTo(caller, scanner);
    }

    /**
     * The next screen can start only after the caller's request has been answered, so this polls
     * until some activity is queued before taking it.
     */
    private <T extends Activity> T opened(Class<T> type) throws Exception {
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(type);
    }

    /**
     * The reason screen loads its reasons in the background; scanning before the list has rows
     * would test an empty list.
     */
    private static void waitForList(Activity activity) throws Exception {
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void generalScreensSubmitTheScannedRtiCodeAndReasonAndTheMaterialScreenFillsIt() throws Exception {
        logIn("tech", "tech123", "100").findViewById(R.id.txtTimeTracking).performClick();
        GeneralRTIActivity rti = next(GeneralRTIActivity.class);
        scan(rti, "RTI-1001");
        GeneralCodeActivity code = opened(GeneralCodeActivity.class);
        // The scanned "RTI-1001" arrives in the code screen's "rti" extra as "RTI1001", without
        // the hyphen.
        assertEquals("RTI1001", code.getIntent().getStringExtra("rti"));

        scan(code, "CLN01");
        GeneralServiceActivity service = opened(GeneralServiceActivity.class);
        // The code line fills in only after the service detail loads, as "CLN01:" followed by the
        // rest of the text.
        waitUntil(() -> text(service, R.id.txtCode).startsWith("CLN01:"));
        service.findViewById(R.id.llPause).performClick();
        GeneralReasonActivity reason = next(GeneralReasonActivity.class);
        waitForList(reason);
        scan(reason, "BRK");
        // Pausing succeeds only once this message shows; the notes screen is then expected after
        // three more idled seconds.
        waitUntil(() -> dialogTexts().contains(reason.getString(R.string.service_pause_successfully)));
        idleFor(3);
        opened(GeneralNotesActivity.class).findViewById(R.id.txtSave).performClick();
        GeneralMaterialActivity material = next(GeneralMaterialActivity.class);
        scan(material, "M100");
        // On the material screen a scan only fills the material field, and no further screen may
        // be started.
        assertEquals("M100", text(material, R.id.edtMatireal));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void ticketScreensSubmitTheScannedTicketRtiAndReasonAndTheMaterialScreenFillsIt() throws Exception {
        logIn("tech", "tech123", "100").findViewById(R.id.txtTicket).performClick();
        TicketActivity ticket = next(TicketActivity.class);
        scan(ticket, "TK2001");
        TicketRTIActivity rti = opened(TicketRTIActivity.class);
        // The scanned "TK2001" reaches the RTI screen as the ticketId "2001".
        assertEquals("2001", rti.getIntent().getStringExtra("ticketId"));

        scan(rti, "RTI1001");
        TicketServiceActivity service = opened(TicketServiceActivity.class);
        waitUntil(() -> text(service, R.id.txtRTI).equals("RTI1001"));
        service.findViewById(R.id.llPause).performClick();
        TicketReasonActivity reason = next(TicketReasonActivity.class);
        waitForList(reason);
        scan(reason, "PRT");
        waitUntil(() -> dialogTexts().contains(reason.getString(R.string.service_pause_successfully)));
        idleFor(3);
        opened(TicketNotesActivity.class).findViewById(R.id.txtSave).performClick();
        TicketMaterialActivity material = next(TicketMaterialActivity.class);
        scan(material, "M200");
        assertEquals("M200", text(material, R.id.edtMatireal));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void weldScreensSubmitTheScannedCodeAndFillTheMaterial() throws Exception {
        logIn("tech", "tech123", "100").findViewById(R.id.txtPlasticWeld).performClick();
        WeldCodeActivity code = next(WeldCodeActivity.class);
        scan(code, "WLD01");
        WeldServiceActivity service = opened(WeldServiceActivity.class);
        waitUntil(() -> text(service, R.id.txtCode).startsWith("WLD01:"));
        // Completing asks for confirmation first; the success message follows the reply, and its
        // single OK opens the material screen.
        service.findViewById(R.id.llCompleted).performClick();
        dialog().findViewById(R.id.txtOk).performClick();
        waitUntil(() -> dialogTexts().contains(service.getString(R.string.service_completed_successfully)));
        dialog().findViewById(R.id.txtOkSingle).performClick();
        WeldMaterialActivity material = next(WeldMaterialActivity.class);
        scan(material, "W100");
        assertEquals("W100", text(material, R.id.edtMatireal));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withoutACameraOrWhenTheScannerIsClosedTheFieldStays() throws Exception {
        logIn("tech", "tech123", "100").findViewById(R.id.txtTimeTracking).performClick();
        GeneralRTIActivity rti = next(GeneralRTIActivity.class);
        ((TextView) rti.findViewById(R.id.edtRTI)).setText("RTI1002");

        SimpleScanActivity scanner = openScanner(rti);
        // Both Close and Back must cancel the scanner; the canceled result is then delivered to
        // the RTI screen, which must keep the typed "RTI1002".
        scanner.findViewById(R.id.txtClose).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        returnTo(rti, scanner);
        scanner = openScanner(rti);
        scanner.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        returnTo(rti, scanner);
        assertEquals("RTI1002", text(rti, R.id.edtRTI));

        // With the camera feature off, the tap shows camera_not_installed, starts nothing and
        // leaves the field alone.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        rti.findViewById(R.id.imgScanner).performClick();
        assertTrue(dialogTexts().contains(rti.getString(R.string.camera_not_installed)));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("RTI1002", text(rti, R.id.edtRTI));
    }
}
