/*
 * Follows a profile from the signup screen to home and on to the admin user list, then checks the
 * password gate that About puts before the admin menu. Screens are chained as the platform would
 * chain them. The request that home starts is built into the signup activity, and signup's result
 * is fed back through home's shadow. follow builds whatever a click started.
 */
package garlatia.sqhg.beautifulshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import garlatia.sqhg.beautifulshare.extra.AboutActivity;
import garlatia.sqhg.beautifulshare.extra.AdminSQHG;
import garlatia.sqhg.beautifulshare.signup.ShowUserActivity;
import garlatia.sqhg.beautifulshare.signup.SignupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileAdminTest extends AppHost {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchSignupReachesHomeAndTheAdminUserList() {
        MainActivity home = start(MainActivity.class);
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        SignupActivity signup = start(request);
        // Pressing signup with every field empty must leave the screen open.
        click(signup, R.id.buttonSignup);
        assertFalse(signup.isFinishing());

        type(signup, R.id.editTextName, "Sara");
        type(signup, R.id.editTextAge, "24");
        type(signup, R.id.editTextCity, "Lahore");
        type(signup, R.id.editTextMobile, "0300");
        // The female choice decides the picture: the result's address must end with that
        // drawable's resource id.
        click(signup, R.id.imageViewFemale);
        click(signup, R.id.buttonSignup);
        assertTrue(signup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signup).getResultCode());
        Intent result = shadowOf(signup).getResultIntent();
        assertTrue(result.getStringExtra("profileImageUrl").endsWith("/" + R.drawable.femail));

        // The result goes back against the same request. Home must then show the name, and a fresh
        // launch must show it too.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("Sara", text(home, R.id.nameTextView));
        shadowOf(home).clearNextStartedActivities();
        assertEquals("Sara", text(start(MainActivity.class), R.id.nameTextView));

        AdminSQHG admin = start(AdminSQHG.class);
        click(admin, R.id.BLay25);
        ShowUserActivity users = follow(admin);
        RecyclerView list = users.findViewById(R.id.recyclerView);
        // This signup must have stored exactly one user, shown as labelled fields in this order.
        assertEquals(1, list.getChildCount());
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.textViewName, R.id.textViewAge, R.id.textViewCity, R.id.textViewGender, R.id.textViewMobile}) {
            shown.append(((TextView) list.getChildAt(0).findViewById(id)).getText()).append('|');
        }
        assertEquals("Name: Sara|Age: 24|City: Lahore|Gender: Female|Mobile: 0300|", shown.toString());
        // The user list, too, must stop following the database once left.
        assertLeftListsStay(R.id.recyclerView, ShowUserActivity.class);
    }

    /**
     * Opens the password dialog from the Admin view, types the password and presses the positive
     * button; idle then runs what the press posted.
     */
    private static AlertDialog enterPassword(AboutActivity about, String password) {
        click(about, R.id.Admin);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.password_edittext)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        return dialog;
    }

    @Test
    public void aboutOpensTheAdminMenuOnlyWithThePassword() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("Version 11.1", text(about, R.id.AppUsing));

        // A wrong password shows a toast and starts nothing.
        enterPassword(about, "guess");
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getNextStartedActivity());

        // The right password is read from the app's string resource. The dialog must close, and
        // the admin menu must open.
        Dialog dialog = enterPassword(about, about.getString(R.string.password));
        assertFalse(dialog.isShowing());
        assertTrue(follow(about) instanceof AdminSQHG);
    }
}
