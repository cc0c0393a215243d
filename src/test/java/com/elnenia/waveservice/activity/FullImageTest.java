/*
 * Tests the full-size view of a ticket's images on the service screen. The test walks from login
 * through the RTI and service-code screens to the service, then taps two images. Each tap opens
 * the dialog, reads the address handed to Glide from the view's tag, and closes the dialog again.
 * Between the taps the IS_WASABI preference is turned off, and the second address uses the other
 * storage host, so the host is chosen when the image is tapped.
 */
package com.elnenia.waveservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenia.waveservice.AppTestCase;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.utils.AppPreferences;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class FullImageTest extends AppTestCase {

    /** Taps the image; returns the address Glide was asked to load in the full-size dialog, which shows the placeholder. */
    private static Object tap(RecyclerView images, int position) throws Exception {
        images.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
        Dialog full = dialog();
        ImageView image = full.findViewById(R.id.ivScreenshot);
        assertTrue(full.isShowing());
        assertEquals(R.drawable.nophoto_placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The tag holds Glide's request, whose model field is private, so it is read by reflection
        // under that exact name.
        Field model = image.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        Object url = model.get(image.getTag());
        // Closing the dialog leaves none showing before the next tap opens its own.
        full.dismiss();
        return url;
    }

    /** A phone tall enough to show the images below the service details. */
    @Test
    @Config(qualifiers = "h800dp")
    public void tappingATicketImageShowsItFullSize() throws Exception {
        logIn("tech", "tech123", "100").findViewById(R.id.txtTimeTracking).performClick();
        GeneralRTIActivity rti = next(GeneralRTIActivity.class);
        ((TextView) rti.findViewById(R.id.edtRTI)).setText("RTI1001");
        rti.findViewById(R.id.txtNext).performClick();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        GeneralCodeActivity code = next(GeneralCodeActivity.class);
        ((TextView) code.findViewById(R.id.edtCode)).setText("CLN01");
        code.findViewById(R.id.txtStart).performClick();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        GeneralServiceActivity service = next(GeneralServiceActivity.class);
        RecyclerView images = service.findViewById(R.id.recyclerView);
        // Positions 0 and 1 are both tapped below, so the wait is for the second row to be laid
        // out.
        waitUntil(() -> images.findViewHolderForAdapterPosition(1) != null);

        // Position 1 is side.jpg, under the bucket path rti/RTI1001/ on the Wasabi endpoint.
        assertEquals("https://s3.eu-central-1.wasabisys.com/wave-repair-images/rti/RTI1001/side.jpg", tap(images, 1));
        // The bucket path stays the same, but with the flag false the host becomes
        // s3.amazonaws.com instead of the Wasabi endpoint.
        AppPreferences.getInstance(app()).setBoolean("IS_WASABI", false);
        assertEquals("https://s3.amazonaws.com/wave-repair-images/rti/RTI1001/front.jpg", tap(images, 0));
    }
}
