package com.elnenia.waveservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenia.waveservice.activity.DashboardActivity;
import com.elnenia.waveservice.activity.LoginActivity;
import com.elnenia.waveservice.dbutils.DatabaseMain;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StringManager;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.webservice.WebServiceStub;

/**
 * Runs the app as Android does on a fresh install: the manifest's Application, its launcher, and
 * each activity the app starts, built from the app's own intent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static {
        // The https hosts are reached through the stand-in, whose certificate this store holds.
        System.setProperty("javax.net.ssl.trustStore", "stubs/webservice/service-truststore.jks");
        // The JVM reads these when it first builds its default SSL context, once per process, so
        // they are set before any test connects.
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    /** The web-service stand-in, fresh from its seed for every test. */
    protected WebServiceStub service;

    /** The app's singletons live in static fields, which outlive one test's Application. */
    @Before
    public void freshInstall() throws Exception {
        // Clears the private singletons so that no instance from an earlier test survives into
        // this one. A renamed field throws NoSuchFieldException here.
        setStatic(AppPreferences.class, "instance", null);
        setStatic(DatabaseMain.class, "mInstance", null);
        setStatic(DatabaseMain.class, "writableDb", null);
        clearProcess();
        // Each test gets a new stub read from seed.xml, so what one test writes never reaches the
        // next.
        service = new WebServiceStub(0, Paths.get("stubs/webservice/seed.xml"));
        service.start();
        String port = String.valueOf(service.getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
    }

    @After
    public void stopService() throws Exception {
        service.stop();
    }

    /** What a new process starts without: the statics that the app fills as it runs. */
    private static void clearProcess() throws Exception {
        setStatic(StringManager.class, "stringHashMap", null);
        GlobalContext.wsEndPointListener = null;
        WSUtils.BASE_URL = null;
    }

    /** Starts the app again as a new process would, with what it has stored, and launches it. */
    protected Activity restart() throws Exception {
        // Only the process statics are cleared. The AppPreferences and DatabaseMain instances
        // stay, so what the app stored carries over.
        clearProcess();
        // onCreate runs again on the same Application object.
        app().onCreate();
        return launch();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER, as the home screen does. */
    protected Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        // Limiting the search to the app's package keeps out launchers from other packages.
        ResolveInfo launcher = app().getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity", launcher);
        main.setClassName(app(), launcher.activityInfo.name);
        return start(main);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The intent must name a component. setup() takes the activity through create, start and
        // resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the activity the app started last, which must be of the given type. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // built only once.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return (T) start(intent);
    }

    /** Logs in from a fresh start through the login screen, and returns the dashboard it opens. */
    protected DashboardActivity logIn(String user, String password, String accessCode) throws Exception {
        launch();
        LoginActivity login = next(LoginActivity.class);
        fillIn(login, user, password, accessCode);
        login.findViewById(R.id.txtLogin).performClick();
        // peek leaves the intent queued, so next() can still consume it.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(DashboardActivity.class);
    }

    protected static void fillIn(LoginActivity login, String user, String password, String accessCode) {
        ((TextView) login.findViewById(R.id.edtUserName)).setText(user);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        ((TextView) login.findViewById(R.id.edtAccessId)).setText(accessCode);
    }

    /** The dialog the app showed last, once it shows. */
    protected static Dialog dialog() throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the dialog the app showed last. */
    protected static List<String> dialogTexts() throws Exception {
        return texts(dialog().getWindow().getDecorView());
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The limit is 10 seconds. The condition is tested before the deadline, so one that holds
        // on the last pass still returns.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs work posted to the main thread. The sleep gives background threads time to
            // post their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Releases Enter on the view, where a screen listens for it. */
    protected static void enter(Activity activity, int id) {
        activity.findViewById(id).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Moves the main looper's clock on, running what falls due: the app's timers and delays. */
    protected static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The seconds an "hh:mm:ss" timer shows; the stand-in's times follow the real clock. */
    protected static int seconds(String time) {
        // "01:02:03" gives 3600 + 120 + 3 = 3723. A string without three numeric parts throws.
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    /** The texts of the visible text views under the view, in layout order; an empty field's hint in brackets. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An INVISIBLE or GONE view also hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An EditText is a TextView, so an empty field shows as "(hint)". A text view with neither
        // text nor hint adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            texts.add("(" + ((TextView) view).getHint() + ")");
        }
        if (view instanceof ViewGroup) {
            // Depth-first, with children in index order, which gives layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
