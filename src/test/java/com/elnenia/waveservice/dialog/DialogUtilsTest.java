/*
 * Checks five DialogUtils.showDialog overloads, each called on the LoginActivity that next returns
 * after launch. The final boolean argument picks the layout: true shows the single-button row and
 * false shows the two-button row. No overload may colour the title red. After every call, shown
 * reads the newest dialog and dismisses it before the next call is made.
 */
package com.elnenia.waveservice.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.elnenia.waveservice.AppTestCase;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.activity.LoginActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DialogUtilsTest extends AppTestCase {

    /** Which button rows the dialog shown last shows, and whether its title is red. */
    private static List<Object> shown(Activity activity) throws Exception {
        Dialog dialog = dialog();
        int title = ((TextView) dialog.findViewById(R.id.txtTitle)).getCurrentTextColor();
        dialog.dismiss();
        return Arrays.asList(dialog.findViewById(R.id.llSingle).getVisibility() == View.VISIBLE,
                dialog.findViewById(R.id.llButtons).getVisibility() == View.VISIBLE,
                title == activity.getResources().getColor(R.color.red));
    }

    @Test
    public void theSingleButtonFlagChoosesTheButtonsAndLeavesTheTitleUncoloured() throws Exception {
        launch();
        LoginActivity login = next(LoginActivity.class);
        // Expected values in the order shown returns them (single row visible, button row visible,
        // title red): one is the single-button layout and two is the two-button layout.
        List<Object> one = Arrays.asList(true, false, false);
        List<Object> two = Arrays.asList(false, true, false);

        DialogUtils.showDialog(login, "m", false);
        assertEquals(two, shown(login));
        DialogUtils.showDialog(login, "t", "m", true);
        assertEquals(one, shown(login));
        DialogUtils.showDialog(login, "t", "m", null, false);
        assertEquals(two, shown(login));
        DialogUtils.showDialog(login, "m", (View.OnClickListener) null, false);
        assertEquals(two, shown(login));
        DialogUtils.showDialog(login, "m", (View.OnClickListener) null, null, true);
        assertEquals(one, shown(login));
    }
}
