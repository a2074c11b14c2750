/*
 * Robolectric tests of the splash screen. When online, it reads ad unit ids from the AdmobAdsId
 * database node into preferences, then opens MainActivity and finishes, and later changes to that
 * node do not reopen home. When offline, it stores one fallback id under each ad key checked. Its
 * support text starts a view intent. Each test seeds state, starts the activity through AppHost,
 * and lets queued work run with idle before checking what was started.
 */
package garlatia.sqhg.beautifulshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.firebase.database.FirebaseDatabase;

import garlatia.sqhg.beautifulshare.ads.Ads;
import garlatia.sqhg.beautifulshare.ads.Pref;
import garlatia.sqhg.beautifulshare.extra.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppHost {
    @Test
    public void onlineStoresTheIdsReadFromTheDatabaseThenOpensHome() {
        Map<String, Object> ids = new HashMap<>();
        ids.put("BannerAd1", "banner-one");
        ids.put("Interstitial2", "interstitial-two");
        ids.put("RewAd1", "reward-one");
        // The ids are written before the splash starts, so its read of AdmobAdsId finds them. A
        // key absent from this map, such as the second banner, is expected to read back as an
        // empty string.
        FirebaseDatabase.getInstance().getReference("AdmobAdsId").setValue(ids);

        SplashScreen splash = start(SplashScreen.class);
        assertEquals("banner-one", Pref.getPref(Ads.banner1, splash));
        assertEquals("interstitial-two", Pref.getPref(Ads.interstitial2, splash));
        assertEquals("reward-one", Pref.getPref(Ads.rew1, splash));
        assertEquals("", Pref.getPref(Ads.banner2, splash));
        // The ids are already stored, yet nothing is launched until the wait covered by idle(2000)
        // has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        idle(2000);
        assertTrue(follow(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());

        // The database re-notifies a listener still attached at AdmobAdsId when a child below it
        // changes, so no second start after this write shows the splash no longer reacts.
        shadowOf(splash).clearNextStartedActivities();
        FirebaseDatabase.getInstance().getReference("AdmobAdsId/BannerAd1").setValue("banner-two");
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineStoresTheFallbackIdsThenOpensHome() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash take its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashScreen splash = start(SplashScreen.class);
        idle(2000);
        String fallback = "ca-app-pub-3940256099942544/0000000000";
        // This is a sample across the app, banner, interstitial, native and reward keys, and each
        // must hold the same fallback id.
        for (String key : new String[]{Ads.appId, Ads.banner1, Ads.interstitial1, Ads.nativeAds1, Ads.rew2}) {
            assertEquals(fallback, Pref.getPref(key, splash));
        }
        assertTrue(follow(splash) instanceof MainActivity);
    }

    @Test
    public void supportTextOpensTheChatLink() {
        SplashScreen splash = start(SplashScreen.class);
        click(splash, R.id.tb2);
        Intent chat = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("https://wa.me/"));
    }
}
