package com.elnenia.waveservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

/**
 * The start (README): with the web-service stand-in running, Robolectric starts the app as
 * Android does, from the manifest's Application and launcher, follows the activities it opens,
 * and prints what the screen then shows. Run with: mvn -B -q test -Dtest=StartApp
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("Web service stand-in on 127.0.0.1:" + service.getPort());
        Activity screen = launch();
        // peek leaves the intent for next() to take, so each pass moves on by one activity. The
        // loop ends when the current screen starts nothing.
        for (Intent started; (started = shadowOf(app()).peekNextStartedActivity()) != null; ) {
            // isFinishing separates screens that closed as they started the next one from screens
            // left in the back stack.
            System.out.println(screen.getClass().getSimpleName() + (screen.isFinishing() ? " finished and" : "")
                    + " started " + started.getComponent().getShortClassName());
            screen = next(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class));
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Shows: " + texts(screen.getWindow().getDecorView()));
    }
}
