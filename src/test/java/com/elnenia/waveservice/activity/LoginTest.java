/*
 * Tests the login screen. A good login fills the dashboard and stores the location, and each
 * mistake brings its own message. The environment picked behind the mode icon decides which hosts
 * receive the requests, and this still holds after a restart. Environments are checked through the
 * hosts that service.hosts() records in call order, and through the logo and icon resources shown.
 */
package com.elnenia.waveservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.elnenia.waveservice.AppTestCase;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.utils.AppPreferences;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LoginTest extends AppTestCase {

    private static int imageOf(android.app.Activity activity, int id) {
        // This reads the resource id the view's drawable was built from, so images are compared by
        // id rather than by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void logInOpensTheDashboardWithTheUsersLocationAndLabels() throws Exception {
        DashboardActivity dashboard = logIn("maria", "maria123", "200");

        assertEquals("MARIA-North Yard", text(dashboard, R.id.txtUserName));
        assertEquals(R.mipmap.app_icon, imageOf(dashboard, R.id.imgBack));
        assertEquals("Actividad", text(dashboard, R.id.txtFunction));
        assertEquals("Orden", text(dashboard, R.id.txtTicket));
        // The location id is saved, "20" for this user.
        assertEquals("20", AppPreferences.getInstance(app()).getString("LOCATION_ID"));
        // Login makes three requests, all to the production host when no environment was picked.
        assertEquals(Arrays.asList("https://prod.service.example", "https://prod.service.example", "https://prod.service.example"),
                service.hosts());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // No log line may carry the password.
            assertFalse(item.msg, item.msg.contains("maria123"));
        }
    }

    @Test
    public void loginMistakesShowTheirMessages() throws Exception {
        launch();
        LoginActivity login = next(LoginActivity.class);

        fillIn(login, "tech", "", "100");
        login.findViewById(R.id.txtLogin).performClick();
        assertTrue(dialogTexts().contains(login.getString(R.string.please_enter_password)));
        // Each message is dismissed so that the next one is the latest dialog.
        dialog().dismiss();

        fillIn(login, "tech", "wrong", "100");
        login.findViewById(R.id.txtLogin).performClick();
        // A wrong password brings the service's own message rather than an app string.
        waitUntil(() -> dialogTexts().contains("Invalid user name, password or access code"));
        dialog().dismiss();

        fillIn(login, "driver", "driver123", "100");
        login.findViewById(R.id.txtLogin).performClick();
        waitUntil(() -> dialogTexts().contains(login.getString(R.string.you_dont_have_the_correct_permissions)));
        dialog().findViewById(R.id.txtOkSingle).performClick();
        // After the permissions message all three fields are emptied, and the empty concatenation
        // checks them together.
        assertEquals("", text(login, R.id.edtUserName) + text(login, R.id.edtPassword) + text(login, R.id.edtAccessId));
        // No screen is started, and the login stays open for another try.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /** Starts the app on the login screen and picks the environment's row in its picker. */
    private LoginActivity loginWithEnvironment(int row) throws Exception {
        launch();
        LoginActivity login = next(LoginActivity.class);
        // The mode icon opens the environment picker, where each environment row has its own id.
        login.findViewById(R.id.imgMode).performClick();
        dialog().findViewById(row).performClick();
        return login;
    }

    @Test
    public void theChosenEnvironmentServesTheLoginAndTheNextStart() throws Exception {
        LoginActivity login = loginWithEnvironment(R.id.llQA);
        assertEquals(R.drawable.login_repair_logo_qa, imageOf(login, R.id.imgLogo));
        // Picking QA stores 3 as ENVIRONMENT and swaps the logo at once, before any login.
        assertEquals(3, AppPreferences.getInstance(app()).getInt("ENVIRONMENT"));

        fillIn(login, "tech", "tech123", "100");
        login.findViewById(R.id.txtLogin).performClick();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        DashboardActivity dashboard = next(DashboardActivity.class);
        assertEquals(R.drawable.qa_icon, imageOf(dashboard, R.id.imgBack));
        assertEquals(Arrays.asList("https://qa.service.example", "https://qa.service.example", "https://qa.service.example"),
                service.hosts());

        // The list is emptied so that its first entry after the restart comes from the RTI screen.
        service.hosts().clear();
        restart().findViewById(R.id.txtTimeTracking).performClick();
        next(GeneralRTIActivity.class);
        waitUntil(() -> !service.hosts().isEmpty());
        // The RTI screen's requests go to a different QA host from the one the login used.
        assertEquals("https://qa.host.example", service.hosts().get(0));
    }

    @Test
    public void afterARestartTheLoginGoesToTheEnvironmentItsLogoShows() throws Exception {
        // Development is picked but no login is made, yet the choice outlives the restart.
        loginWithEnvironment(R.id.llDevelopment);

        restart();
        LoginActivity login = next(LoginActivity.class);
        assertEquals(R.drawable.login_repair_logo_dev, imageOf(login, R.id.imgLogo));
        fillIn(login, "tech", "tech123", "100");
        login.findViewById(R.id.txtLogin).performClick();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("https://dev.service.example", service.hosts().get(0));
    }
}
