/*
 * Tests where the app lands when it starts. With no session, the first screen is a dashboard that
 * finishes at once, and the login form follows with its three input fields and its login label.
 * After a login, a restart keeps the dashboard open and shows the labels set at that login.
 */
package com.elnenia.waveservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elnenia.waveservice.activity.DashboardActivity;
import com.elnenia.waveservice.activity.LoginActivity;
import com.elnenia.waveservice.views.AppEditText;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void aFreshInstallStartsOnTheLoginScreen() throws Exception {
        Activity first = launch();
        assertTrue(app() instanceof GlobalContext);
        assertTrue(first instanceof DashboardActivity);
        // A finishing dashboard shows the start did not stay there, and the login screen is then
        // taken as the next started activity.
        assertTrue(first.isFinishing());

        LoginActivity login = next(LoginActivity.class);
        for (int id : new int[] {R.id.edtUserName, R.id.edtPassword, R.id.edtAccessId}) {
            View field = login.findViewById(id);
            assertTrue(field instanceof AppEditText);
            assertEquals(View.VISIBLE, field.getVisibility());
        }
        // The message argument is the list of every text on the screen, so a failure shows what
        // the form said instead.
        assertTrue(texts(login.getWindow().getDecorView()).toString(),
                texts(login.getWindow().getDecorView()).contains(login.getString(R.string.login)));
    }

    @Test
    public void aStartWithASessionOpensTheDashboardWithTheCachedLabels() throws Exception {
        logIn("maria", "maria123", "200");

        Activity again = restart();
        assertTrue(again instanceof DashboardActivity);
        assertFalse(again.isFinishing());
        // The name label joins the upper-cased user name to the location name, so login "maria"
        // gives "MARIA-North Yard".
        assertEquals("MARIA-North Yard", ((TextView) again.findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("Actividad", ((TextView) again.findViewById(R.id.txtFunction)).getText().toString());
        assertEquals("Orden", ((TextView) again.findViewById(R.id.txtTicket)).getText().toString());
    }
}
