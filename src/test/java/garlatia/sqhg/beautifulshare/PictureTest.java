/*
 * Checks the picture screens end to end under Robolectric. Addresses typed on the admin screens
 * are written to the database and must reappear in the matching grids, and grids that were left
 * must stop following their nodes. The full-screen viewer loads a file through Glide, saves it to
 * the media store and shares it. The media store is the shadow content resolver: inserts get row
 * ids from a counter set here, and rows are backed by registered output streams, so a test can
 * make writing succeed or fail on close.
 */
package garlatia.sqhg.beautifulshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import garlatia.sqhg.beautifulshare.extra.AdminSQHG;
import garlatia.sqhg.beautifulshare.imageactivity.AImageBoys;
import garlatia.sqhg.beautifulshare.imageactivity.AImageGirls;
import garlatia.sqhg.beautifulshare.imageactivity.AImagePet;
import garlatia.sqhg.beautifulshare.imageactivity.AImagePlaces;
import garlatia.sqhg.beautifulshare.imageactivity.AImagePoetry;
import garlatia.sqhg.beautifulshare.imageactivity.days.*;
import garlatia.sqhg.beautifulshare.imageactivity.name.*;
import garlatia.sqhg.beautifulshare.showactivity.ImageShowImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest extends AppHost {
    /**
     * The bottom tile ids, used both as upload buttons on the day and letter admin screens and as
     * entries on the matching menus; days use the first nine and letters all ten.
     */
    private static final int[] TILES = {R.id.BLay1, R.id.BLay2, R.id.BLay3, R.id.BLay4, R.id.BLay5,
            R.id.BLay6, R.id.BLay7, R.id.BLay8, R.id.BLay9, R.id.BLay10};

    /** The addresses that a grid's pictures hand to the viewer. */
    private static List<String> addresses(Activity grid) {
        RecyclerView recycler = grid.findViewById(R.id.recycler);
        List<String> addresses = new ArrayList<>();
        // Only children already laid out are visited. Each picture click must start the viewer,
        // and the image extra of that intent is the address collected.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            recycler.getChildAt(i).findViewById(R.id.ItemImage).performClick();
            addresses.add(shadowOf(grid).getNextStartedActivity().getStringExtra("image"));
        }
        return addresses;
    }

    private static void upload(Activity screen, int button, String address) {
        // The address goes into the getpurl field before the given button sends it.
        type(screen, R.id.getpurl, address);
        click(screen, button);
    }

    @Test
    public void addressEnteredOnAnAdminPictureScreenShowsInTheMatchingGrid() {
        AdminSQHG admin = start(AdminSQHG.class);
        // Each of these five tiles opens an admin screen with a single upload button. TopLay4 and
        // TopLay5 instead open screens with one upload button per day or letter.
        int[] categories = {R.id.TopLay1, R.id.TopLay2, R.id.TopLay3, R.id.TopLay6, R.id.TopLay7};
        for (int tile : categories) {
            click(admin, tile);
            // The address is tagged with the tile id, so each grid can be matched to the tile that
            // opened it.
            upload(follow(admin), R.id.upload_image_button, "picture-" + tile);
        }
        click(admin, R.id.TopLay4);
        Activity days = follow(admin);
        for (int i = 0; i < 9; i++) upload(days, TILES[i], "day-" + i);
        click(admin, R.id.TopLay5);
        Activity letters = follow(admin);
        for (int i = 0; i < 10; i++) upload(letters, TILES[i], "letter-" + i);

        MainActivity home = start(MainActivity.class);
        for (int tile : categories) {
            click(home, tile);
            // A category grid only has to contain its address, while each day grid below must show
            // exactly its own single one.
            assertTrue(addresses(follow(home)).contains("picture-" + tile));
        }
        click(home, R.id.TopLay4);
        Activity dayMenu = follow(home);
        for (int i = 0; i < 9; i++) {
            click(dayMenu, TILES[i]);
            assertEquals(List.of("day-" + i), addresses(follow(dayMenu)));
        }
        click(home, R.id.TopLay5);
        Activity nameMenu = follow(home);
        for (int i = 0; i < 10; i++) {
            click(nameMenu, TILES[i]);
            // Letter grids are checked by presence only, as the category grids are.
            assertTrue(addresses(follow(nameMenu)).contains("letter-" + i));
        }
    }

    @Test
    public void emptyNodeShowsAnEmptyGridWithoutTheSpinner() {
        // With no data written in this test, both grids must hide the spinner and show no rows.
        for (Activity grid : new Activity[]{start(AImageBoys.class), start(AImageGirls.class)}) {
            assertEquals(View.GONE, grid.findViewById(R.id.pb).getVisibility());
            assertEquals(0, ((RecyclerView) grid.findViewById(R.id.recycler)).getChildCount());
        }
    }

    @Test
    public void aGridThatWasLeftNoLongerFollowsItsNode() {
        // Each of these grids is built, shown and left, then must keep its adapter when the whole
        // database is replaced.
        assertLeftListsStay(R.id.recycler, AImageGirls.class, AImageBoys.class, AImagePlaces.class,
                AImagePoetry.class, AImagePet.class, DayMorning.class, DayNight.class, DayMonday.class,
                DayTuesday.class, DayWednesday.class, DayThusday.class, DayFriday.class, DaySaturday.class,
                DaySunday.class, NG.class, NH.class, NI.class, NJ.class, NK.class, NL.class, NM.class,
                NN.class, NO.class, NP.class);
    }

    /** Opens the viewer on a picture file, made here when red, and waits for Glide to show it. */
    private static ImageShowImageView view(String name, boolean red) throws Exception {
        // The file lives in the app cache. When red is false it is never written, so the viewer
        // gets the path of a missing file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        if (red) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The viewer gets the file path through the image extra, the same extra that grid clicks
        // hand over.
        ImageShowImageView viewer = start(new Intent(RuntimeEnvironment.getApplication(),
                ImageShowImageView.class).putExtra("image", file.getPath()));
        // Clears intents started while opening, so later checks see only those from the buttons.
        shadowOf(viewer).clearNextStartedActivities();
        ImageView picture = viewer.findViewById(R.id.GetFullImageView);
        // Glide decodes off the main thread, so the loop sleeps and runs the looper up to 100
        // times, 50 ms apart, for about five seconds at most. A missing file is not waited for.
        for (int i = 0; red && i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
        return viewer;
    }

    @Test
    public void viewerNeitherCrashesNorClaimsASaveBeforeThePictureOrWhenTheStoreRefuses() throws Exception {
        // With no picture shown, download and share must do nothing: no toast and no started
        // intent.
        ImageShowImageView viewer = view("missing.png", false);
        click(viewer, R.id.downloadbutton);
        click(viewer, R.id.sharebutton);
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());

        viewer = view("red.png", true);
        ShadowContentResolver media = shadowOf(viewer.getContentResolver());
        // Row ids start at 1, and both rows the viewer may insert get a stream whose close fails.
        media.setNextDatabaseIdForInserts(1);
        for (int row = 1; row <= 2; row++) {
            media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row),
                    new ByteArrayOutputStream() {
                        @Override
                        public void close() throws IOException {
                            throw new IOException("No room left");
                        }
                    });
        }
        click(viewer, R.id.downloadbutton);
        // The failing close must become the failure toast, and sharing against the same failing
        // store starts nothing.
        assertEquals("Downloading Failed", ShadowToast.getTextOfLatestToast());
        click(viewer, R.id.sharebutton);
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void viewerSavesAndSharesThePicture() throws Exception {
        ImageShowImageView viewer = view("red.png", true);
        assertNotNull(((ImageView) viewer.findViewById(R.id.GetFullImageView)).getDrawable());

        // The media store is the host's: each insert gets the next row, whose file is kept here.
        ShadowContentResolver media = shadowOf(viewer.getContentResolver());
        media.setNextDatabaseIdForInserts(1);
        // Download is expected to insert row 1 and share row 2, so each row's stream collects what
        // that step writes.
        ByteArrayOutputStream[] files = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        for (int row = 1; row <= 2; row++) {
            media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row), files[row - 1]);
        }

        // The plus button must reveal the download button, which then writes the picture into row
        // 1 and shows the completion toast.
        click(viewer, R.id.plusbutton);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.downloadbutton).getVisibility());
        click(viewer, R.id.downloadbutton);
        assertEquals("Downloading Complete", ShadowToast.getTextOfLatestToast());
        assertTrue(files[0].size() > 0);

        click(viewer, R.id.sharebutton);
        // Sharing goes through a chooser that wraps an image/png intent whose stream is the row 2
        // address, and that row must have received data.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(files[1].size() > 0);

        // Seven seconds later the share button must be hidden again, and back must finish the
        // viewer.
        idle(7000);
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.sharebutton).getVisibility());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }
}
