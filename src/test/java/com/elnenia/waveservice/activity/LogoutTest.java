/*
 * Tests leaving the dashboard and the offline-record checks behind it. Back opens a three-choice
 * dialog. Exit closes the dashboard and keeps the session, Logout clears the session and moves to
 * the login screen unless an offline record is waiting, and Cancel only closes the dialog. The
 * other tests call the database handler directly, checking which transaction rows count as offline
 * records and that a refused add and a close leave the database usable with its rows.
 */
package com.elnenia.waveservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elnenia.waveservice.AppTestCase;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.dbutils.DatabaseHandler;
import com.elnenia.waveservice.dbutils.DatabaseMain;
import com.elnenia.waveservice.dbutils.RTITransactionTable;
import com.elnenia.waveservice.utils.AppPreferences;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LogoutTest extends AppTestCase {

    private static AppPreferences prefs() {
        return AppPreferences.getInstance(app());
    }

    /** Presses Back on the dashboard and taps the button of the dialog it opens. */
    private static void back(DashboardActivity dashboard, int button) throws Exception {
        dashboard.onBackPressed();
        dialog().findViewById(button).performClick();
    }

    @Test
    public void backOffersExitWhichClosesTheDashboardAndCancelWhichKeepsIt() throws Exception {
        DashboardActivity dashboard = logIn("tech", "tech123", "100");
        dashboard.onBackPressed();
        // These are the dialog texts in order, with Cancel last.
        assertEquals(Arrays.asList("Exit", "Logout", "Cancel"), dialogTexts());

        dialog().findViewById(R.id.txtCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(dashboard.isFinishing());

        back(dashboard, R.id.txtExit);
        assertTrue(dashboard.isFinishing());
        // Exit starts nothing and keeps the user name, so the session stays.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("tech", prefs().getString("USER_NAME"));
    }

    @Test
    public void logoutWithAnOfflineRecordStaysOnTheDashboard() throws Exception {
        DashboardActivity dashboard = logIn("tech", "tech123", "100");
        // One offline GENERAL row is enough to block the logout.
        new DatabaseHandler(app()).addRTI("RTI1001", "1", "GENERAL", RTITransactionTable.STATUS_OFFLINE);

        back(dashboard, R.id.txtLogout);
        assertTrue(dialogTexts().contains(dashboard.getString(R.string.you_must_upload_the_offline_records_first_before_logging_out)));
        assertFalse(dashboard.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("tech", prefs().getString("USER_NAME"));
    }

    @Test
    public void logoutClearsTheSessionAndTheNextStartAsksForALogin() throws Exception {
        DashboardActivity dashboard = logIn("tech", "tech123", "100");
        // These values are read before the logout to show that they survive it.
        String labels = prefs().getString("CULTURE_CODE_RESPONSE");
        int width = prefs().getInt("WIDTH");

        back(dashboard, R.id.txtLogout);
        Intent login = shadowOf(app()).peekNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen clears the task, so Back from it cannot return to the dashboard.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(dashboard.isFinishing());
        // The four session values are all empty exactly when their concatenation is.
        assertEquals("", prefs().getString("USER_NAME") + prefs().getString("CULTURE_CODE")
                + prefs().getString("LOCATION_ID") + prefs().getString("ACCESS_ID"));
        // The labels response, the width and the last user name in USER_NAME_TEMP are kept across
        // the logout.
        assertEquals(labels, prefs().getString("CULTURE_CODE_RESPONSE"));
        assertEquals(width, prefs().getInt("WIDTH"));
        assertEquals("tech", prefs().getString("USER_NAME_TEMP"));

        next(LoginActivity.class);
        // With no session the first screen finishes again, and the login screen follows.
        assertTrue(restart().isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void onlyOfflineRowsCountAsOfflineRecordsAndAuditOnesOnlyWhenAskedFor() throws Exception {
        DatabaseHandler db = new DatabaseHandler(app());
        db.addRTI("RTI1001", "1", "GENERAL", RTITransactionTable.STATUS_SUCCESS);
        db.addRTI("RTI1002", "1", "GENERAL", RTITransactionTable.STATUS_FAILURE);
        db.addRTI("RTI1003", "1", "AUDIT", RTITransactionTable.STATUS_OFFLINE);
        // Success and failure rows never count, and an offline AUDIT row counts only when AUDIT is
        // asked for, not for null.
        assertFalse(db.isOfflineRecordAvailable(null));
        assertTrue(db.isOfflineRecordAvailable("AUDIT"));

        // A second GENERAL row for RTI1001, this time offline, makes both null and GENERAL true,
        // while TICKET stays false.
        db.addRTI("RTI1001", "2", "GENERAL", RTITransactionTable.STATUS_OFFLINE);
        assertTrue(db.isOfflineRecordAvailable(null));
        assertTrue(db.isOfflineRecordAvailable("GENERAL"));
        assertFalse(db.isOfflineRecordAvailable("TICKET"));
    }

    @Test
    public void aFailedAddEndsItsTransactionAndClosingKeepsTheOfflineRows() throws Exception {
        DatabaseHandler db = new DatabaseHandler(app());
        try {
            // A null quantity is refused with IllegalArgumentException.
            db.addRTI("RTI1001", null, "GENERAL", RTITransactionTable.STATUS_OFFLINE);
            fail("a null quantity is refused");
        } catch (IllegalArgumentException expected) {
        }
        // The refused add leaves no open transaction on the writable database.
        assertFalse(DatabaseMain.getInstance(app()).getWritableDatabase().inTransaction());

        db.addRTI("RTI1001", "1", "GENERAL", RTITransactionTable.STATUS_OFFLINE);
        db.addRTI("RTI1002", "1", "GENERAL", RTITransactionTable.STATUS_SUCCESS);
        // Closing and creating a new handler keeps the rows, so the offline one is still found.
        db.closeDb();
        db = new DatabaseHandler(app());
        assertTrue(db.isOfflineRecordAvailable("GENERAL"));
        // The count gives 1, although two GENERAL rows with different statuses were added.
        assertEquals(1, db.getRTICount("GENERAL"));
    }
}
