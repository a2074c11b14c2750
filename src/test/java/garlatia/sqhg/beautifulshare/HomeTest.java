/*
 * Drives MainActivity under Robolectric through AppHost's helpers. Each test starts the screen and
 * feeds it signup results, database writes, clicks or update states. It then runs the main looper
 * with idle before checking views, preferences and started intents. Started intents come from a
 * queue that all activities share, so a test clears it before launching the screen again.
 */
package garlatia.sqhg.beautifulshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.database.FirebaseDatabase;

import garlatia.sqhg.beautifulshare.extra.AboutActivity;
import garlatia.sqhg.beautifulshare.imageactivity.AImageGirls;
import garlatia.sqhg.beautifulshare.signup.SignupActivity;
import garlatia.sqhg.beautifulshare.textactivity.ATextPoetry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppHost {
    /**
     * Builds a signup result with the two extras that home reads; either one may be empty, which
     * tests partial profiles.
     */
    private static Intent profile(String url, String name) {
        return new Intent().putExtra("profileImageUrl", url).putExtra("profileName", name);
    }

    @Test
    public void firstLaunchOpensSignupAndKeepsOnlyAWholeProfile() {
        MainActivity home = start(MainActivity.class);
        // With no saved profile the first launch starts signup for a result, and the request
        // intent is kept so that results can be fed back against it.
        Intent signup = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SignupActivity.class.getName(), signup.getComponent().getClassName());

        String picture = "android.resource://garlatia.sqhg.beautifulshare/" + R.drawable.femail;
        // A result with an empty name, and then one with an empty picture, must both be ignored,
        // so no profile name is saved.
        shadowOf(home).receiveResult(signup, Activity.RESULT_OK, profile(picture, ""));
        shadowOf(home).receiveResult(signup, Activity.RESULT_OK, profile("", "Sara"));
        SharedPreferences prefs = home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        assertFalse(prefs.contains("profileName"));

        // Only with both fields set is the name shown and the picture address stored in MyPrefs.
        shadowOf(home).receiveResult(signup, Activity.RESULT_OK, profile(picture, "Sara"));
        assertEquals("Sara", ((TextView) home.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals(picture, prefs.getString("profileImageUrl", ""));

        // Clearing the shared queue lets the loop below see only what the second launch starts.
        shadowOf(home).clearNextStartedActivities();
        MainActivity again = start(MainActivity.class);
        // Any intent started now, such as the permission request, must have no component; with a
        // saved profile, signup is not started again.
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
        assertEquals("Sara", ((TextView) again.findViewById(R.id.nameTextView)).getText().toString());
        click(again, R.id.profileImageView);
        assertTrue(follow(again) instanceof SignupActivity);
    }

    @Test
    public void newsTextFollowsTheDatabase() {
        MainActivity home = start(MainActivity.class);
        TextView news = home.findViewById(R.id.OnTopNews);
        // The news view must follow both a direct write to the leaf and a write that replaces the
        // parent map, each delivered after idle runs the looper.
        FirebaseDatabase.getInstance().getReference("MainScreenText/OnTopNews").setValue("First news");
        idle(0);
        assertEquals("First news", news.getText().toString());
        FirebaseDatabase.getInstance().getReference("MainScreenText")
                .setValue(Collections.singletonMap("OnTopNews", "Second news"));
        idle(0);
        assertEquals("Second news", news.getText().toString());

        // A home screen that was left must keep its old text when the whole database changes,
        // which fails if it still listens.
        TextView leftNews = left(MainActivity.class).findViewById(R.id.OnTopNews);
        changeEverything();
        assertEquals("Second news", leftNews.getText().toString());
    }

    @Test
    public void launchAsksForNotificationsOnAndroid13AndUp() {
        MainActivity home = start(MainActivity.class);
        List<String> asked = new ArrayList<>();
        // Permission requests start as intents that carry the names under the platform's
        // REQUEST_PERMISSIONS_NAMES extra, so every started intent is drained and its names
        // gathered.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            String[] names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (names != null) asked.addAll(Arrays.asList(names));
        }
        assertTrue(asked.toString(), asked.contains(Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void urduToggleShowsTheUrduTilesAndIsRemembered() {
        MainActivity home = start(MainActivity.class);
        int[] urdu = {R.id.Urdu1, R.id.Urdu2, R.id.Urdu3};
        // The three Urdu tiles start hidden and become visible after the click. A fresh launch
        // still shows them, and the next click hides them for the launch after.
        for (int id : urdu) assertEquals(View.GONE, home.findViewById(id).getVisibility());
        click(home, R.id.cb);
        for (int id : urdu) assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());

        shadowOf(home).clearNextStartedActivities();
        MainActivity again = start(MainActivity.class);
        for (int id : urdu) assertEquals(View.VISIBLE, again.findViewById(id).getVisibility());
        click(again, R.id.cb);
        // The state is read at launch, so a new screen is started to see the effect of the second
        // click.
        assertEquals(View.GONE, start(MainActivity.class).findViewById(R.id.Urdu2).getVisibility());
    }

    @Test
    public void tilesOpenTheirScreensWithNoAdLoaded() {
        MainActivity home = start(MainActivity.class);
        // follow builds whatever each tile click started, and with no ad loaded the click must
        // open the target screen directly.
        click(home, R.id.TopLay1);
        assertTrue(follow(home) instanceof AImageGirls);
        click(home, R.id.BLay1);
        assertTrue(follow(home) instanceof ATextPoetry);
        click(home, R.id.about);
        assertTrue(follow(home) instanceof AboutActivity);
    }

    @Test
    public void moreAppsDialogOpensTheThreeStoreLinks() {
        MainActivity home = start(MainActivity.class);
        click(home, R.id.moreapp);
        // Each of the three buttons must start a view intent whose address is the Play Store
        // listing for its package followed by more query parameters, and the dialog stays open
        // after every click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] links = {R.id.beautifullife, R.id.grouplink, R.id.BeautyTips};
        String[] apps = {"garlatia.sqhg.beautifullife", "garlatia.sqhg.grouplinkwa", "garlatia.sqhg.beautytips"};
        for (int i = 0; i < links.length; i++) {
            dialog.findViewById(links[i]).performClick();
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id=" + apps[i] + "&"));
        }
        assertTrue(dialog.isShowing());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsComeLater() {
        MainActivity home = start(MainActivity.class);
        // The exit dialog reveals its parts on a timer: the note appears within the first second,
        // and the cancel button only after more than one. idle moves the looper clock in those
        // steps.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View note = dialog.findViewById(R.id.dialog_note);
        View cancel = dialog.findViewById(R.id.dialog_cancel);
        assertEquals(View.GONE, note.getVisibility());
        assertEquals(View.GONE, cancel.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals(View.GONE, cancel.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Cancel closes the dialog without finishing the activity.
        cancel.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        Dialog exitDialog = ShadowDialog.getLatestDialog();
        // After the same two-second wait, the exit button finishes the activity.
        idle(2000);
        exitDialog.findViewById(R.id.dialog_exit).performClick();
        assertTrue(home.isFinishing());
    }

    /**
     * A fixed InstallState in which only the status varies, with this app's own id as the package.
     */
    private static InstallState installState(int status) {
        return new InstallState() {
            public int installErrorCode() { return 0; }
            public int installStatus() { return status; }
            public long bytesDownloaded() { return 0; }
            public long totalBytesToDownload() { return 0; }
            public String packageName() { return BuildConfig.APPLICATION_ID; }
        };
    }

    @Test
    public void downloadedUpdateOffersTheReloadSnackbar() {
        MainActivity home = start(MainActivity.class);
        // The install listener field is called directly. A downloading state must show no
        // snackbar, while a downloaded one shows the prompt in red.
        home.listener.onStateUpdate(installState(InstallStatus.DOWNLOADING));
        idle(0);
        assertNull(home.findViewById(com.google.android.material.R.id.snackbar_text));

        home.listener.onStateUpdate(installState(InstallStatus.DOWNLOADED));
        idle(0);
        TextView message = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("App Update Almost Done", message.getText().toString());
        assertEquals(Color.RED, message.getCurrentTextColor());
    }
}
