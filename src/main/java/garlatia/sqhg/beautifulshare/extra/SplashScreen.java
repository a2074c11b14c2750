/*
 * Splash activity that shows its layout while it fills a set of stored ad ids, then hands off to
 * MainActivity. getAds first checks connectivity. When online, it reads the AdmobAdsId node once
 * from Firebase, saves each child under the matching Ads key through Pref, copies the saved app id
 * into the package meta-data bundle and logs it, then opens MainActivity after DELAY_TIME_MS. A
 * failed read opens MainActivity after the same delay with nothing stored. When offline, one fixed
 * string is stored under every key and MainActivity opens after the delay. The tb2 view launches
 * an external view intent.
 */
package garlatia.sqhg.beautifulshare.extra;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import garlatia.sqhg.beautifulshare.MainActivity;
import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.ads.Ads;
import garlatia.sqhg.beautifulshare.ads.Pref;

public class SplashScreen extends AppCompatActivity {

    /**
     * Delay before every path opens MainActivity. The offline branch also uses it for its pref
     * writes, so both of its runnables come due at the same time.
     */
    private static final long DELAY_TIME_MS = 2000L;
    /**
     * Tap target bound to tb2 in onCreate; its listener starts an external view intent.
     */
    TextView SQHGW;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getAds();
        SQHGW=findViewById(R.id.tb2);
        SQHGW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW on this fixed URI lets the system pick a handling app; startActivity
                // throws ActivityNotFoundException when none is installed.
                intent.setData(Uri.parse("https://wa.me/+15550100000?text=Helo Support Team I'm Using Your Created (Beautiful Share Free App ) & Have One Problem In App "));
                startActivity(intent);
            }
        });
    }

    private void getAds() {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, which counts as offline.
        // A network that is still connecting counts as online, so the Firebase read may start
        // before the link is usable.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if(isConnected){

            FirebaseDatabase database = FirebaseDatabase.getInstance();
            DatabaseReference reference = database.getReference("AdmobAdsId");
            // A single-value listener: onDataChange runs once with the current value, so later
            // changes under AdmobAdsId open no further MainActivity.
            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // getValue(String.class) gives null for an absent child, so a missing key
                    // reaches Pref.setPref as null rather than being skipped.
                    String appId = snapshot.child("AppId").getValue(String.class);
                    String banner1 = snapshot.child("BannerAd1").getValue(String.class);
                    String banner2 = snapshot.child("BannerAd2").getValue(String.class);
                    String banner3 = snapshot.child("BannerAd3").getValue(String.class);
                    String banner4 = snapshot.child("BannerAd4").getValue(String.class);
                    String banner5 = snapshot.child("BannerAd5").getValue(String.class);
                    String interstitial1 = snapshot.child("Interstitial1").getValue(String.class);
                    String interstitial2 = snapshot.child("Interstitial2").getValue(String.class);
                    String native1 = snapshot.child("NativeAds1").getValue(String.class);
                    String rew1 = snapshot.child("RewAd1").getValue(String.class);
                    String rew2 = snapshot.child("RewAd2").getValue(String.class);

                    // All eleven ids are stored before the meta-data step below reads Ads.appId
                    // back through Pref.
                    Pref.setPref(appId, Ads.appId, SplashScreen.this);
                    Pref.setPref(banner1, Ads.banner1, SplashScreen.this);
                    Pref.setPref(banner2, Ads.banner2, SplashScreen.this);
                    Pref.setPref(banner3, Ads.banner3, SplashScreen.this);
                    Pref.setPref(banner4, Ads.banner4, SplashScreen.this);
                    Pref.setPref(banner5, Ads.banner5, SplashScreen.this);
                    Pref.setPref(interstitial1, Ads.interstitial1, SplashScreen.this);
                    Pref.setPref(interstitial2, Ads.interstitial2, SplashScreen.this);
                    Pref.setPref(native1, Ads.nativeAds1, SplashScreen.this);
                    Pref.setPref(rew1, Ads.rew1, SplashScreen.this);
                    Pref.setPref(rew2, Ads.rew2, SplashScreen.this);
                    try {
                        // GET_META_DATA is needed for metaData to be filled. metaData stays null
                        // when the manifest declares no meta-data, and the NullPointerException
                        // catch absorbs that case.
                        ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                        Bundle bundle = app.metaData;
                        app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", Pref.getPref(Ads.appId , SplashScreen.this));

                        // bundle and app.metaData refer to the same object, so this reads back the
                        // string put just above.
                        String appIDs = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                        Log.d("AppID","The saved id is "+Pref.getPref(Ads.appId, SplashScreen.this));
                        Log.d("AppID","The saved id is "+appIDs);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // On the online path, MainActivity is opened from here, after the ids are
                    // stored, or from onCancelled when the read fails.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashScreen.this, MainActivity.class));
                            // finish removes the splash, so Back from MainActivity does not return
                            // here.
                            finish();
                        }
                    }, DELAY_TIME_MS);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashScreen.this, MainActivity.class));
                            finish();
                        }
                    }, DELAY_TIME_MS);
                }
            });

        }else{

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Offline, one fixed string is passed for every one of the eleven Ads keys,
                    // with the same meta-data copy and logging as the online path.
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.appId, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.banner1, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.banner2, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.banner3, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.banner4, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.banner5, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.interstitial1, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.interstitial2, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.nativeAds1, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.rew1, SplashScreen.this);
                    Pref.setPref("ca-app-pub-3940256099942544/0000000000", Ads.rew2, SplashScreen.this);

                    try {

                        ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                        Bundle bundle = app.metaData;
                        app.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", Pref.getPref(Ads.appId , SplashScreen.this));

                        String appIDs = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                        Log.d("AppID","The saved id is "+Pref.getPref(Ads.appId, SplashScreen.this));
                        Log.d("AppID","The saved id is "+appIDs);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, DELAY_TIME_MS);
            // This runnable is posted after the pref runnable with the same delay, so on the main
            // looper it runs after those writes and MainActivity starts with them in place.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    finish();
                }
            }, DELAY_TIME_MS);

        }
    }
}
