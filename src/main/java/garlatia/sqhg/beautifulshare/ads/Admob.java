/*
 * Adds a standard banner ad to a caller-supplied LinearLayout through five entry points that
 * differ only in which stored ad unit id they read. Each call initializes the Mobile Ads SDK,
 * builds an AdView, takes its unit id from Pref under one of the Ads key names, attaches it and
 * starts a load with a default request. The ids must be saved with Pref.setPref first, or the
 * stored value comes back empty.
 */
package garlatia.sqhg.beautifulshare.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Admob {
    public static void loadAds1(LinearLayout linearLayout, Context context){
        // Initialization is requested on every call with an empty callback, so the load goes ahead
        // without waiting for it to finish.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView ad = new AdView(context);
        // Ads.banner1 names both the preferences file and the entry inside it; an unsaved key
        // yields the empty string.
        ad.setAdUnitId(Pref.getPref(Ads.banner1,context));
        // addView appends, so the banner lands after whatever children the caller's layout already
        // holds.
        linearLayout.addView(ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.setAdSize(AdSize.BANNER);
        ad.loadAd(adRequest);
    }

    /**
     * Same steps as loadAds1, reading the id stored under Ads.banner2.
     */
    public static void loadAds2(LinearLayout linearLayout,Context context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView ad = new AdView(context);
        ad.setAdUnitId(Pref.getPref(Ads.banner2,context));
        linearLayout.addView(ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.setAdSize(AdSize.BANNER);
        ad.loadAd(adRequest);
    }

    /**
     * Same steps, reading the id stored under Ads.banner3.
     */
    public static void loadAds3(LinearLayout linearLayout,Context context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView ad = new AdView(context);
        ad.setAdUnitId(Pref.getPref(Ads.banner3,context));
        linearLayout.addView(ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.setAdSize(AdSize.BANNER);
        ad.loadAd(adRequest);
    }

    /**
     * Same steps, reading the id stored under Ads.banner4.
     */
    public static void loadAds4(LinearLayout linearLayout,Context context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView ad = new AdView(context);
        ad.setAdUnitId(Pref.getPref(Ads.banner4,context));
        linearLayout.addView(ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.setAdSize(AdSize.BANNER);
        ad.loadAd(adRequest);
    }

    /**
     * Same steps, reading the id stored under Ads.banner5.
     */
    public static void loadAds5(LinearLayout linearLayout,Context context){
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView ad = new AdView(context);
        ad.setAdUnitId(Pref.getPref(Ads.banner5,context));
        linearLayout.addView(ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.setAdSize(AdSize.BANNER);
        ad.loadAd(adRequest);
    }
}
