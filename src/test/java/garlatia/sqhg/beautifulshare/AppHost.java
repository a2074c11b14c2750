package garlatia.sqhg.beautifulshare;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part, done the way the platform does it: the manifest's provider starts before the
 * app, and an activity that the app starts is built from the intent it recorded.
 */
public abstract class AppHost {
    @Before
    public void startProvider() {
        // Animations end at once, as with animations off on a device; under Robolectric a running
        // animation would otherwise move the clock on to its end.
        ValueAnimator.setDurationScale(0f);
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "garlatia.sqhg.beautifulshare.firebaseinitprovider");
    }

    @After
    public void stopApp() {
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs what the main thread has due within the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Builds the screen, lets it show the database, then leaves it for good. */
    public static <T extends Activity> T left(Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type).setup();
        idle(0);
        return screen.pause().stop().destroy().get();
    }

    /**
     * Replaces the whole database, which touches every node that a screen may follow; the two
     * nodes whose screens show only a node that exists get a value.
     */
    public static void changeEverything() {
        Map<String, Object> everything = new HashMap<>();
        everything.put("ImageGirls", Collections.singletonMap("new", "new-picture"));
        everything.put("MainScreenText", Collections.singletonMap("OnTopNews", "Changed news"));
        FirebaseDatabase.getInstance().getReference().setValue(everything);
        idle(0);
    }

    /** Leaves each screen, changes the whole database, and finds no left list rebuilt. */
    public static void assertLeftListsStay(int listId, Class<?>... screens) {
        List<RecyclerView> lists = new ArrayList<>();
        List<RecyclerView.Adapter<?>> adapters = new ArrayList<>();
        for (Class<?> screen : screens) {
            lists.add(left((Class<Activity>) screen).findViewById(listId));
            adapters.add(lists.get(lists.size() - 1).getAdapter());
        }
        changeEverything();
        for (int i = 0; i < screens.length; i++) {
            assertSame(screens[i].getSimpleName(), adapters.get(i), lists.get(i).getAdapter());
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Builds the activity that the given one started last, or returns null. */
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : start(next);
    }
}
