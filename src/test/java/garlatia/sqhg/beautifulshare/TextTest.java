/*
 * Robolectric tests of the text flow. Text uploaded on an admin screen is stored in the database,
 * and the home tile with the same number lists it. A listed text opens in a viewer that copies it
 * to the clipboard and shares it as plain text. The admin and home screens are driven by one array
 * of tile ids, so index i of TILES is tile number i + 1 on both screens.
 */
package garlatia.sqhg.beautifulshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garlatia.sqhg.beautifulshare.extra.AdminSQHG;
import garlatia.sqhg.beautifulshare.showactivity.TextShowTextView;
import garlatia.sqhg.beautifulshare.textactivity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextTest extends AppHost {
    /**
     * Order matters here, because position i pairs an admin upload tile with the home tile that
     * must list its text.
     */
    private static final int[] TILES = {R.id.BLay1, R.id.BLay2, R.id.BLay3, R.id.BLay4, R.id.BLay5,
            R.id.BLay6, R.id.BLay7, R.id.BLay8, R.id.BLay9, R.id.BLay10, R.id.BLay11, R.id.BLay12,
            R.id.BLay13, R.id.BLay14, R.id.BLay15};

    /**
     * Reads only the rows the RecyclerView has attached, so a text that is listed but not laid out
     * would be missed. Each row's text sits in shayariTxtView.
     */
    private static List<TextView> rows(Activity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i).findViewById(R.id.shayariTxtView));
        }
        return rows;
    }

    @Test
    public void textEnteredOnAnAdminScreenIsListedBehindTheHomeTileOfItsNumber() {
        AdminSQHG admin = start(AdminSQHG.class);
        for (int i = 0; i < TILES.length; i++) {
            click(admin, TILES[i]);
            Activity upload = follow(admin);
            type(upload, R.id.editText, "Text of tile " + (i + 1));
            click(upload, R.id.uploadButton);
            // The upload screen clears its input after the upload button is pressed.
            assertEquals("", ((TextView) upload.findViewById(R.id.editText)).getText().toString());
        }

        MainActivity home = start(MainActivity.class);
        for (int i = 0; i < TILES.length; i++) {
            click(home, TILES[i]);
            Activity list = follow(home);
            List<String> texts = new ArrayList<>();
            for (TextView row : rows(list)) texts.add(row.getText().toString());
            // For i = 2, the list behind BLay3 must contain "Text of tile 3". On failure, the
            // message names the list activity and the texts it showed.
            assertTrue(list.getClass().getSimpleName() + " " + texts, texts.contains("Text of tile " + (i + 1)));
        }
    }

    @Test
    public void aListThatWasLeftNoLongerFollowsItsNode() {
        assertLeftListsStay(R.id.recycler, ATextPoetry.class, ATextLove.class, ATextFriendship.class,
                ATextGoodMorning.class, ATextFunny.class, ATextGirlfriends.class, ATextFamily.class,
                ATextForDays.class, ATextMeaningLine.class, ATextPurpose.class, ATextAttitude.class,
                ATextPoem.class, ATextPoetryUrdu.class, ATextGirlFriendUrdu.class, ATextPoemUrdu.class);
    }

    @Test
    public void aListedTextOpensInTheViewerToCopyAndShare() {
        AdminSQHG admin = start(AdminSQHG.class);
        click(admin, R.id.BLay2);
        Activity upload = follow(admin);
        // The surrounding spaces are stripped on the way to the viewer, which shows, copies and
        // shares "Love is patient".
        type(upload, R.id.editText, "  Love is patient  ");
        click(upload, R.id.uploadButton);

        MainActivity home = start(MainActivity.class);
        click(home, R.id.BLay2);
        Activity list = follow(home);
        // The first attached row is expected to hold the text just uploaded under BLay2.
        rows(list).get(0).performClick();
        TextShowTextView viewer = follow(list);
        assertEquals("Love is patient", ((TextView) viewer.findViewById(R.id.tect)).getText().toString());

        click(viewer, R.id.plusbuttonT);
        click(viewer, R.id.coppybuttonT);
        ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Love is patient", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(viewer, R.id.sharebuttonT);
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Love is patient", share.getStringExtra(Intent.EXTRA_TEXT));

        viewer.onBackPressed();
        // Pressing back finishes the viewer instead of leaving it open.
        assertTrue(viewer.isFinishing());
    }
}
