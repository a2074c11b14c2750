/*
 * Drives the home screen. On creation it asks for storage and notification permissions, starts
 * loading two interstitial ads and a flexible in-app update check, restores the profile and the
 * Urdu toggle from SharedPreferences, and subscribes to a Firebase Realtime Database value and a
 * Firebase Cloud Messaging topic. Each top tile opens an image category and each bottom tile opens
 * a text category. A tap first shows the preloaded interstitial from its group's slot and
 * navigates only when that ad is dismissed or fails to show; the slot is then cleared and
 * reloaded. Profile data comes back from SignupActivity through onActivityResult and is saved, and
 * Back opens an exit dialog with delayed fade-ins and a native ad instead of leaving at once.
 */
package garlatia.sqhg.beautifulshare;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import garlatia.sqhg.beautifulshare.ads.Admob;
import garlatia.sqhg.beautifulshare.ads.Ads;
import garlatia.sqhg.beautifulshare.ads.Pref;
import garlatia.sqhg.beautifulshare.extra.AboutActivity;
import garlatia.sqhg.beautifulshare.imageactivity.AImageBoys;
import garlatia.sqhg.beautifulshare.imageactivity.AImageGirls;
import garlatia.sqhg.beautifulshare.imageactivity.AImageGoodMorning;
import garlatia.sqhg.beautifulshare.imageactivity.AImagePet;
import garlatia.sqhg.beautifulshare.imageactivity.AImagePlaces;
import garlatia.sqhg.beautifulshare.imageactivity.AImagePoetry;
import garlatia.sqhg.beautifulshare.sendimagedata.AImageName;
import garlatia.sqhg.beautifulshare.signup.SignupActivity;
import garlatia.sqhg.beautifulshare.textactivity.ATextAttitude;
import garlatia.sqhg.beautifulshare.textactivity.ATextFamily;
import garlatia.sqhg.beautifulshare.textactivity.ATextForDays;
import garlatia.sqhg.beautifulshare.textactivity.ATextFriendship;
import garlatia.sqhg.beautifulshare.textactivity.ATextFunny;
import garlatia.sqhg.beautifulshare.textactivity.ATextGirlFriendUrdu;
import garlatia.sqhg.beautifulshare.textactivity.ATextGirlfriends;
import garlatia.sqhg.beautifulshare.textactivity.ATextGoodMorning;
import garlatia.sqhg.beautifulshare.textactivity.ATextLove;
import garlatia.sqhg.beautifulshare.textactivity.ATextMeaningLine;
import garlatia.sqhg.beautifulshare.textactivity.ATextPoem;
import garlatia.sqhg.beautifulshare.textactivity.ATextPoemUrdu;
import garlatia.sqhg.beautifulshare.textactivity.ATextPoetry;
import garlatia.sqhg.beautifulshare.textactivity.ATextPoetryUrdu;
import garlatia.sqhg.beautifulshare.textactivity.ATextPurpose;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * Shares two interstitial slots across many tiles: mInterstitialAd1 serves the seven image tiles
 * and mInterstitialAd2 the fifteen text tiles. Whichever tile in a group is tapped next uses that
 * group's loaded ad, and tapping in one group never empties the other group's slot.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Despite the name, this is the name of the SharedPreferences file that holds the profile
     * image URL and name, not a key inside it.
     */
    private static final String SHARED_PREFS_KEY = "MyPrefs";
    /**
     * Serves as both the preference key and the Intent extra name read from the signup result, so
     * the signup screen has to return the URL under this same string for onActivityResult to find
     * it.
     */
    private static final String PROFILE_IMAGE_URL_KEY = "profileImageUrl";
    /**
     * Like the URL key, it is used both for storage and as the extra name in the signup result; a
     * mismatch in either place leaves the name empty and the profile unsaved.
     */
    private static final String PROFILE_NAME_KEY = "profileName";
    /**
     * A separate preferences file that holds only the Urdu toggle, so clearing or rewriting the
     * profile file does not touch it.
     */
    private static final String PREFS_NAME = "MyPrefsUrdu"; // Define the unique name for SharedPreferences file
    /**
     * Boolean key read with a default of false, so on a first launch nothing is stored and the
     * Urdu sections start hidden.
     */
    private static final String CHECKBOX_KEY = "checkbox"; // Define the key for storing checkbox state
    /**
     * The three containers are shown or hidden together by the Urdu checkbox through
     * updateLinearLayoutVisibility.
     */
    LinearLayout urduLayout1;
    LinearLayout urduLayout2;
    LinearLayout urduLayout3;


    /**
     * Filled from the OnTopNews child of the MainScreenText database node, and replaced each time
     * that node changes while the listener is attached.
     */
    private TextView OnTopNews;
    /**
     * Checkbox for the Urdu sections; its state is restored before its listener is attached and
     * saved on every change after that.
     */
    CheckBox Urdu;
    /**
     * Request code for the first-run signup flow; onActivityResult acts only on results that carry
     * it. It shares the value 1 with REQUEST_EXTERNAL_STORAGE, which does not clash because
     * permission answers come through a different callback.
     */
    private static final int REQUEST_SIGNUP = 1;
    /**
     * Slot for the image tiles: null until a load succeeds, and set back to null after each
     * dismissal or failed show, so one ad object is shown at most once.
     */
    private InterstitialAd mInterstitialAd1;
    /**
     * Slot for the text tiles, with the same lifecycle as mInterstitialAd1 but filled by
     * loadInterstitialAd2.
     */
    private InterstitialAd mInterstitialAd2;
    /**
     * Image-category tiles. onCreate gives each one a click listener that opens its own activity
     * behind mInterstitialAd1.
     */
    private ConstraintLayout topLayout1;
    private ConstraintLayout topLayout2;
    private ConstraintLayout topLayout3;
    private ConstraintLayout topLayout4;
    private ConstraintLayout topLayout5;
    private ConstraintLayout topLayout6;
    private ConstraintLayout topLayout7;
    private ConstraintLayout topLayout9;

    private ConstraintLayout topLayout8;
    private ConstraintLayout topLayout10;

    /**
     * Text-category tiles. onCreate gives each one a click listener that opens its own activity
     * behind mInterstitialAd2.
     */
    private ConstraintLayout bottomLayout1;
    private ConstraintLayout bottomLayout2;
    private ConstraintLayout bottomLayout3;
    private ConstraintLayout bottomLayout4;
    private ConstraintLayout bottomLayout5;
    private ConstraintLayout bottomLayout6;
    private ConstraintLayout bottomLayout7;
    private ConstraintLayout bottomLayout8;
    private ConstraintLayout bottomLayout9;

    private ConstraintLayout bottomLayout10;
    private ConstraintLayout bottomLayout11;
    private ConstraintLayout bottomLayout12;
    private ConstraintLayout bottomLayout13;
    private ConstraintLayout bottomLayout14;
    private ConstraintLayout bottomLayout15;
    /**
     * Tile that opens AboutActivity directly, with no interstitial in front of it.
     */
    private ConstraintLayout about;
    /**
     * Shows the stored profile picture, loaded by URL through Glide either in onCreate from
     * preferences or in onActivityResult after signup.
     */
    private ImageView profileImageView;
    /**
     * Shows the stored profile name, set from the same two sources as the image.
     */
    private TextView nameTextView;
    /**
     * Handle on the MyPrefs file. It is assigned in onCreate, which runs before onActivityResult
     * can, and onActivityResult writes the profile back through it.
     */
    private SharedPreferences sharedPreferences;

    private SharedPreferences sharedPreferencesbox;
    private Button button1;
    private ImageView moreapp;

    private Button button2;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Asks for read and write storage together, although verifyStoragePermissions checks only the
     * write permission before asking.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code passed to the update flow. onActivityResult never compares against it, so the
     * result of the update dialog is not acted on in this class.
     */
    private static final int UPDATE_CODE = 22;
    /**
     * Created in inAppUp and kept as a field so the Snackbar action in popUp calls completeUpdate
     * on the same instance that started the download.
     */
    AppUpdateManager appUpdateManager;
    /**
     * Install-state callback for the flexible update. It reacts only to DOWNLOADED, when the
     * update is fetched but not yet installed, by offering the restart prompt; every other status
     * is ignored.
     */
    InstallStateUpdatedListener listener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popUp();
        }
    };
    private DatabaseReference homeTextRef;
    private ValueEventListener homeTextListener;
    /**
     * setContentView comes first because every findViewById below depends on it. Ad loading and
     * the update check start before the view lookups; their callbacks only set fields or, in
     * popUp, look up the content root, so they can finish in any order relative to the rest of
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs on every creation and asks only when write access is missing. The system dialog is
        // asynchronous, so onCreate carries on without waiting for the user's answer.
        verifyStoragePermissions(this);
        //ADS Section
        loadBanner1();
        loadBanner2();
        loadBanner3();
        // Starts filling both interstitial slots. Until a load callback arrives, tile taps find
        // null and navigate straight through with no ad.
        loadInterstitialAd1();
        loadInterstitialAd2();
        // Starts the flexible update check and registers the install listener, so a download that
        // finishes later can still prompt the user.
        inAppUp();
        // On API 33 and above, where no storage request is made, requests the notification
        // permission.
        perm();
        OnTopNews = findViewById(R.id.OnTopNews);
        moreapp =findViewById(R.id.moreapp);
        profileImageView = findViewById(R.id.profileImageView);
        nameTextView = findViewById(R.id.nameTextView);
        Urdu=findViewById(R.id.cb);


        // Find the LinearLayouts
        urduLayout1 = findViewById(R.id.Urdu1);
        urduLayout2 = findViewById(R.id.Urdu2);
        urduLayout3 = findViewById(R.id.Urdu3);

        topLayout1 = findViewById(R.id.TopLay1);
        topLayout2 = findViewById(R.id.TopLay2);
        topLayout3 = findViewById(R.id.TopLay3);
        topLayout4 = findViewById(R.id.TopLay4);
        topLayout5 = findViewById(R.id.TopLay5);
        topLayout6 = findViewById(R.id.TopLay6);
        topLayout7 = findViewById(R.id.TopLay7);

        // Initialize ConstraintLayouts
        bottomLayout1 = findViewById(R.id.BLay1);
        bottomLayout2 = findViewById(R.id.BLay2);
        bottomLayout3 = findViewById(R.id.BLay3);
        bottomLayout4 = findViewById(R.id.BLay4);
        bottomLayout5 = findViewById(R.id.BLay5);
        bottomLayout6 = findViewById(R.id.BLay6);
        bottomLayout7 = findViewById(R.id.BLay7);
        bottomLayout8 = findViewById(R.id.BLay8);
        bottomLayout9 = findViewById(R.id.BLay9);

        bottomLayout10 = findViewById(R.id.BLay10);
        bottomLayout11 = findViewById(R.id.BLay11);
        bottomLayout12 = findViewById(R.id.BLay12);

        bottomLayout13 = findViewById(R.id.BLay13);
        bottomLayout14 = findViewById(R.id.BLay14);
        bottomLayout15 = findViewById(R.id.BLay15);
        about=findViewById(R.id.about);

        // Each of the three banner containers is handed to Admob.loadAds1 with this activity as
        // the context.
        Admob.loadAds1(findViewById(R.id.banner1), MainActivity.this);
        Admob.loadAds1(findViewById(R.id.banner2), MainActivity.this);
        Admob.loadAds1(findViewById(R.id.banner3), MainActivity.this);

        // This local has the same name as the field, and the checkbox listener below captures this
        // local, so toggles are written to the MyPrefsUrdu file. An absent value reads as false.
        SharedPreferences sharedPreferencesbox = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean savedCheckboxState = sharedPreferencesbox.getBoolean(CHECKBOX_KEY, false);
        // The stored state is restored before the change listener is attached, so restoring it
        // does not trigger an extra save. The Urdu containers are then set to match, because
        // setChecked alone does not change their visibility.
        Urdu.setChecked(savedCheckboxState);

        // Update the LinearLayout visibility based on the checkbox state
        updateLinearLayoutVisibility(savedCheckboxState);


        // A profile counts as present only when both the URL and the name are non-empty. For
        // example, a stored URL with an empty name still takes the signup branch.
        sharedPreferences = getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
        String profileImageUrl = sharedPreferences.getString(PROFILE_IMAGE_URL_KEY, "");
        String profileName = sharedPreferences.getString(PROFILE_NAME_KEY, "");

        // Check if the saved profile information exists
        if (!TextUtils.isEmpty(profileImageUrl) && !TextUtils.isEmpty(profileName)) {
            // Load the profile image using Glide library
            Glide.with(this)
                    .load(profileImageUrl)
                    .into(profileImageView);

            // Display the profile name
            nameTextView.setText(profileName);

        } else {
            // Saved profile information doesn't exist, open SignupActivity
            Intent intent = new Intent(MainActivity.this, SignupActivity.class);
            // Started for a result with REQUEST_SIGNUP so that onActivityResult can show and save
            // what the user entered. Until that happens, the profile views keep their layout
            // defaults.
            startActivityForResult(intent, REQUEST_SIGNUP);
        }

        // A value listener on the MainScreenText node fires once with the current data and again
        // after each change, so the news text follows edits to the database until onDestroy.
        FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
        homeTextRef = mDatabase.getReference("MainScreenText");

        homeTextListener = homeTextRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // When the node does not exist, the text view keeps whatever it already shows. The
                // value is cast to a map, so the node must hold child keys, and the OnTopNews
                // child is turned into text with toString, so non-string values are shown in their
                // string form.
                if (dataSnapshot.exists()) {
                    // Retrieve the data
                    Map<String, Object> homeText = (Map<String, Object>) dataSnapshot.getValue();

                    // Extract the value
                    String newsText = homeText.get("OnTopNews").toString();

                    // Set the value to the TextView
                    OnTopNews.setText(newsText);
                }
            }

            // A cancelled or denied read does nothing, so the last shown news text stays on
            // screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        // Subscribes this device to the Beautiful Share messaging topic, so messages sent to that
        // topic are delivered to it.
        FirebaseMessaging.getInstance().subscribeToTopic("Beautiful_Share")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        task.isSuccessful();
                    }
                });

        // Opens the dialog that lists the other store listings.
        moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowMoreApp();
            }
        });

        // Set click listener to the checkbox
        Urdu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Each toggle writes the new state at once with apply, which saves in the background,
            // then updates the three Urdu containers so that what is on screen matches what the
            // next launch will restore.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Save the checkbox state to SharedPreferences
                SharedPreferences.Editor editor = sharedPreferencesbox.edit();
                editor.putBoolean(CHECKBOX_KEY, isChecked);
                editor.apply();

                // Update the LinearLayout visibility based on the checkbox state
                updateLinearLayoutVisibility(isChecked);
            }

        });

        // About is opened directly; it uses neither interstitial slot.
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,AboutActivity.class);
                startActivity(intent);
            }
        });

        // Set click listener on the profile image
        profileImageView.setOnClickListener(new View.OnClickListener() {
            // Opened with plain startActivity and no request code, so unlike the first-run path
            // its result never reaches onActivityResult, and nothing in this class refreshes the
            // shown profile from it.
            @Override
            public void onClick(View v) {
                // Open SignupActivity for setting up the profile again

                Intent intent = new Intent(MainActivity.this, SignupActivity.class);
                startActivity(intent);

            }
        });

        // Every image tile follows this pattern. If slot 1 holds an ad, show it and move the
        // navigation into the ad callback; otherwise navigate at once. Either way the user reaches
        // the tile's screen exactly once per tap.
        topLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null means no ad has loaded yet, the last load failed, or the last ad was
                // already used.
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(MainActivity.this);
                    // The callback is attached right after show. Dismissal and failure to show
                    // both lead to the same destination, so a broken ad never blocks navigation.
                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            // The slot is cleared before reloading so the used ad cannot be shown
                            // again; the new load refills the slot asynchronously, in time for a
                            // later tap.
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImageGirls.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImageGirls.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // No ad is ready, so this goes straight to the category without waiting for a
                    // load and without starting one.
                    Intent intent = new Intent(MainActivity.this, AImageGirls.class);
                    startActivity(intent);
                }
            }
        });
        // Same ad-then-navigate flow through slot 1 as the first tile, ending in AImageBoys.
        // Because the slot is shared, tapping here right after the first tile usually finds null
        // and skips the ad.
        topLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(MainActivity.this);
                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImageBoys.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImageBoys.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, AImageBoys.class);
                    startActivity(intent);
                }
            }
        });

        // Image tile for AImagePlaces, using the shared slot 1 flow: show the ad if loaded,
        // navigate on dismissal or failure, then clear and reload.
        topLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(MainActivity.this);
                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImagePlaces.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImagePlaces.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, AImagePlaces.class);
                    startActivity(intent);
                }
            }
        });
        // Image tile for AImageGoodMorning. Like the other image tiles, a dismissed or failed ad
        // starts a new slot 1 load before the category opens.
        topLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(MainActivity.this);
                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImageGoodMorning.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImageGoodMorning.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, AImageGoodMorning.class);
                    startActivity(intent);
                }
            }
        });
        // This image-row tile opens AImageName from the sendimagedata package, yet it goes through
        // the same slot 1 interstitial as the other top tiles.
        topLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(MainActivity.this);
                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImageName.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImageName.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, AImageName.class);
                    startActivity(intent);
                }
            }
        });
        // Image tile for AImagePoetry, with the same clear-then-reload order so the used ad object
        // is never shown twice.
        topLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(MainActivity.this);
                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImagePoetry.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImagePoetry.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, AImagePoetry.class);
                    startActivity(intent);
                }
            }
        });
        // Last wired image tile, opening AImagePet behind slot 1; when the slot is empty it
        // navigates directly.
        topLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 != null) {
                    mInterstitialAd1.show(MainActivity.this);
                    mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImagePet.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            mInterstitialAd1 = null;
                            loadInterstitialAd1();
                            Intent intent = new Intent(MainActivity.this, AImagePet.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, AImagePet.class);
                    startActivity(intent);
                }
            }
        });

        // Set click listeners on ConstraintLayout items
        bottomLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text tiles draw from slot 2, so an ad just shown from an image tile does not
                // empty this one. Otherwise the flow matches the image tiles: show if loaded,
                // navigate on dismissal or failure, or navigate at once when empty.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            // Slot 2 is cleared before loadInterstitialAd2 refills it, so a tap
                            // while the new load is in flight navigates without an ad.
                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPoetry.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPoetry.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextPoetry.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextLove; the slot 2 ad, when present, must be dismissed or fail before
        // the category opens.
        bottomLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextLove.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextLove.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextLove.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextFriendship, sharing slot 2 with every other bottom tile.
        bottomLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextFriendship.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextFriendship.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextFriendship.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextGoodMorning. Both ad outcomes reload slot 2 and then navigate, so
        // repeated taps alternate between ad and no ad depending on load timing.
        bottomLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextGoodMorning.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextGoodMorning.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextGoodMorning.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextFunny, using the same slot 2 show, clear and reload sequence.
        bottomLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextFunny.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextFunny.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextFunny.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextPurpose; with no ad loaded it opens the category immediately.
        bottomLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPurpose.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPurpose.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextPurpose.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextPoem, behind the shared slot 2 interstitial.
        bottomLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPoem.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPoem.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextPoem.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextGirlfriends, following the same deferred-navigation pattern through
        // the FullScreenContentCallback.
        bottomLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextGirlfriends.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextGirlfriends.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextGirlfriends.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextFamily, via slot 2.
        bottomLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextFamily.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextFamily.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextFamily.class);
                    startActivity(intent);
                }
            }
        });

        // Text tile for ATextForDays; like the others, the navigation in the callback runs only
        // after the ad closes or fails to show.
        bottomLayout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextForDays.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextForDays.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextForDays.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextMeaningLine, using slot 2.
        bottomLayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextMeaningLine.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextMeaningLine.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextMeaningLine.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextAttitude, using slot 2.
        bottomLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextAttitude.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextAttitude.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextAttitude.class);
                    startActivity(intent);
                }
            }
        });


        // Text tile for ATextPoemUrdu. It still uses slot 2, independent of the Urdu checkbox
        // state.
        bottomLayout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPoemUrdu.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPoemUrdu.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextPoemUrdu.class);
                    startActivity(intent);
                }
            }
        });
        // Text tile for ATextGirlFriendUrdu, using the same slot 2 flow.
        bottomLayout14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextGirlFriendUrdu.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextGirlFriendUrdu.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextGirlFriendUrdu.class);
                    startActivity(intent);
                }
            }
        });
        // Last text tile, opening ATextPoetryUrdu behind slot 2.
        bottomLayout15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(MainActivity.this);

                    mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPoetryUrdu.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);

                            mInterstitialAd2 = null;
                            loadInterstitialAd2();
                            Intent intent = new Intent(MainActivity.this, ATextPoetryUrdu.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(MainActivity.this, ATextPoetryUrdu.class);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Builds a dialog from the more_app layout. The three link views are looked up on the inflated
     * view, not the activity, because they exist only inside the dialog. Tapping a link launches a
     * store listing and leaves the dialog open underneath.
     */
    private void ShowMoreApp() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.more_app, null);
        dialogBuilder.setView(view);
        AlertDialog moreApp = dialogBuilder.create();


        // The window exists only after create, and its background is made transparent before show
        // so only the inflated layout's own background is drawn.
        moreApp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreApp.show();
        TextView beautifulLife=view.findViewById(R.id.beautifullife);
        TextView grouplink=view.findViewById(R.id.grouplink);
        TextView beautiTips=view.findViewById(R.id.BeautyTips);



        beautifulLife.setOnClickListener(view1 -> {
            PlaystoreBeautifulLife();

        });

        grouplink.setOnClickListener(view1 -> {
            PlaystoreGrouplink();
        });
        beautiTips.setOnClickListener(view1 -> {
            PlaystoreBeautiTips();
        });


    }
    /**
     * Opens a store listing with ACTION_VIEW in a new task. If no activity can handle that intent,
     * a second view intent with its own URL string is tried; if that one fails too, the
     * ActivityNotFoundException is not caught.
     */
    private void PlaystoreGrouplink() {

        try {
            String url="https://play.google.com/store/apps/details?id=garlatia.sqhg.grouplinkwa&hl=en&gl=US=com.android.vending";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            String s="https://play.google.com/store/apps/details?id=garlatia.sqhg.grouplinkwa&hl=en&gl=UScom.android.vending";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
        }

    }

    /**
     * Same two-step ACTION_VIEW launch as PlaystoreGrouplink, for a different store listing; only
     * the first attempt adds FLAG_ACTIVITY_NEW_TASK.
     */
    private void PlaystoreBeautifulLife() {
        try {
            String url="https://play.google.com/store/apps/details?id=garlatia.sqhg.beautifullife&hl=en&gl=UScom.android.vending";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            String s="https://play.google.com/store/apps/details?id=garlatia.sqhg.beautifullife&hl=en&gl=UScom.android.vending";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
        }
    }
    /**
     * Same launch-with-fallback pattern for the third listing in the dialog.
     */
    private void PlaystoreBeautiTips() {

        try {
            String url="https://play.google.com/store/apps/details?id=garlatia.sqhg.beautytips&hl=en&gl=UScom.android.vending";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            String s="https://play.google.com/store/apps/details?id=garlatia.sqhg.beautytips&hl=en&gl=UScom.android.vending";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
        }
    }
    /**
     * Applies one state to all three Urdu containers. GONE, not INVISIBLE, is used so the rest of
     * the screen closes up when they are hidden; for example, false from a first launch removes
     * all three from the layout.
     */
    private void updateLinearLayoutVisibility(boolean isChecked) {
        if (isChecked) {
            // Show the LinearLayouts if the checkbox is checked
            urduLayout1.setVisibility(View.VISIBLE);
            urduLayout2.setVisibility(View.VISIBLE);
            urduLayout3.setVisibility(View.VISIBLE);
        } else {
            // Hide the LinearLayouts if the checkbox is unchecked
            urduLayout1.setVisibility(View.GONE);
            urduLayout2.setVisibility(View.GONE);
            urduLayout3.setVisibility(View.GONE);
        }
    }


    /**
     * Static, so any Activity can pass itself in. Only WRITE_EXTERNAL_STORAGE is checked, and if
     * it is missing both storage permissions are requested under REQUEST_EXTERNAL_STORAGE. From
     * API 33 that permission is never granted and nothing is requested, which leaves the one
     * request at a time to the notification permission.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The request is asynchronous and its answer goes to onRequestPermissionsResult, which
        // this class does not override, so the grant or denial is not handled here.
        if (permission != PackageManager.PERMISSION_GRANTED && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            // We don't have permission, so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }


    /**
     * POST_NOTIFICATIONS exists as a runtime permission only from API 33 (TIRAMISU), so older
     * versions skip the check entirely. The request is made only when the permission is not yet
     * granted, under request code 100.
     */
    private void perm() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 100);
            }

        }
    }

    private void loadBanner1() {
        AdRequest adRequest = new AdRequest.Builder().build();
    }

    private void loadBanner2() {
        AdRequest adRequest = new AdRequest.Builder().build();
    }

    private void loadBanner3() {
        AdRequest adRequest = new AdRequest.Builder().build();
    }
    /**
     * Fetches update info asynchronously. The flexible flow starts only when an update is
     * available and the flexible type is allowed; it downloads in the background while the app
     * stays usable. The install listener is registered whatever the check finds, so a completed
     * download leads to popUp.
     */
    private void inAppUp() {
        appUpdateManager= AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // startUpdateFlowForResult throws SendIntentException when the update intent
                // cannot be sent; the error is printed and logged, and the app goes on without
                // updating.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,UPDATE_CODE); //For normal Update
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    Log.d("UpdateError", "onSuccess: "+e.toString());
                }
            }
        });
        // Registered right away rather than inside the success callback, so it is already in place
        // before any download the flow starts can report progress.
        appUpdateManager.registerListener(listener);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        appUpdateManager.unregisterListener(listener);
        homeTextRef.removeEventListener(homeTextListener);
    }
    /**
     * The Snackbar has an indefinite duration, so it stays until the user taps Reload, which calls
     * completeUpdate to install the downloaded update and restart the app.
     */
    private void popUp() {
        Snackbar snackbar=Snackbar.make(findViewById(android.R.id.content),
                "App Update Almost Done",Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Reload", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();
            }
        });
        // The text colour is parsed from a hex string into pure red.
        snackbar.setTextColor(Color.parseColor("#FF0000"));
        snackbar.show();
    }
    /**
     * Handles only the signup result, which needs REQUEST_SIGNUP, RESULT_OK and non-null data. A
     * cancelled signup shows and saves nothing, so the next onCreate finds no profile and opens
     * signup again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SIGNUP && resultCode == RESULT_OK && data != null) {
            // Retrieve profile image URL and the entered name
            String profileImageUrl = data.getStringExtra(PROFILE_IMAGE_URL_KEY);
            // Both extras must be non-empty. For example, a valid URL with a blank name is
            // rejected: the views are not updated, nothing is saved and no toast appears.
            String name = data.getStringExtra(PROFILE_NAME_KEY);

            // Validate the image URL and the entered name
            if (!TextUtils.isEmpty(profileImageUrl) && !TextUtils.isEmpty(name)) {
                // Load the profile image using Glide library
                Glide.with(this)
                        .load(profileImageUrl)
                        .into(profileImageView);

                // Display the profile name
                nameTextView.setText(name);


                // Save the profile information in SharedPreferences
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Both values are saved in one apply so the next onCreate finds a complete pair
                // and skips the signup screen.
                editor.putString(PROFILE_IMAGE_URL_KEY, profileImageUrl);
                editor.putString(PROFILE_NAME_KEY, name);
                editor.apply();

                Toast.makeText(this, "Profile updated successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Back never leaves directly. It opens the exit dialog, and leaving happens only through that
     * dialog's exit button.
     */
    @Override
    public void onBackPressed() {

        showDialog();

    }

    /**
     * Builds an exit dialog whose note, cancel and exit views start GONE. The note appears and
     * fades in after 1 s, both buttons appear from 2 s, and each fade lasts 3 s. A new native ad
     * is requested every time the dialog opens and is placed in the template when it loads.
     */
    public void showDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_native, null);
        dialogBuilder.setView(view);
        AlertDialog exitDialog = dialogBuilder.create();

        //Set Transparent Layout
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();

        TextView note=view.findViewById(R.id.dialog_note);
        TextView exit = view.findViewById(R.id.dialog_exit);
        TextView cancel=view.findViewById(R.id.dialog_cancel);
        // All three views are hidden at first, so neither button can be tapped until the delayed
        // runnables make them visible.
        exit.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        note.setVisibility(View.GONE);
        // Fade in the note after 1 second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the delay, trigger the animation
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(note, "alpha", 0f, 1f);
                // Alpha goes from 0 to 1 over 3000 ms, starting 1 s after the dialog opens, so the
                // note is fully visible about 4 s in.
                fadeIn.setDuration(3000);
                fadeIn.start();
                note.setVisibility(View.VISIBLE);
            }
        }, 1000);

        // Fade in the cancel button after 2 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the delay, trigger the animation
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(cancel, "alpha", 0f, 1f);
                // Cancel's fade starts while the view is still GONE. It becomes visible in the
                // next runnable, which is posted with the same 2000 ms delay and so runs after
                // this one.
                fadeIn.setDuration(3000);
                fadeIn.start();
            }
        }, 2000);

        // Fade in the exit button and show both buttons after 2 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the delay, trigger the animation
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(exit, "alpha", 0f, 1f);
                fadeIn.setDuration(3000);
                fadeIn.start();
                // Both buttons become visible together here, about 2 s after the dialog opens, so
                // the user cannot tap cancel before exit is available, or the other way round.
                exit.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
            }
        }, 2000);
        // Calls the inherited back handling instead of this class's override, so the dialog is not
        // reopened, and then dismisses the dialog.
        exit.setOnClickListener(view1 -> {
            super.onBackPressed();
            exitDialog.dismiss();
        });

        // Cancel only closes the dialog; the activity stays as it was.
        cancel.setOnClickListener(view1 -> {
            exitDialog.dismiss();
        });

        //Native Ads
        TemplateView template = view.findViewById(R.id.my_native);
        // The native ad unit ID comes from Pref.getPref with the Ads.nativeAds1 key. The template
        // is made visible and styled only inside the load callback, so if no ad arrives the
        // template keeps the visibility from the layout.
        AdLoader adLoader = new AdLoader.Builder(MainActivity.this, Pref.getPref(Ads.nativeAds1, MainActivity.this))
                .forNativeAd(nativeAd -> {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    template.setVisibility(View.VISIBLE);

                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                })
                .build();
        // A fresh AdRequest is built on each dialog opening, so repeated Back presses each trigger
        // a new native ad load.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    private String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    private Bitmap decodeBase64(String encodedImage) {
        byte[] decodedByteArray = Base64.decode(encodedImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
    }
    /**
     * Requests an interstitial using the unit ID stored under Ads.interstitial1. Success fills
     * slot 1 and failure sets it to null, so tiles fall back to navigating without an ad. Each
     * call issues a new request, and the tile callbacks clear the slot before calling.
     */
    private void loadInterstitialAd1() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the interstitial ad with the stored ad unit ID
        InterstitialAd.load(
                this,
                Pref.getPref(Ads.interstitial1, MainActivity.this),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Arrives asynchronously, so any tap before this point sees null and
                        // navigates without an ad.
                        mInterstitialAd1 = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Setting null on failure keeps the tiles on the no-ad branch instead of
                        // trying to show a stale or missing ad; nothing here retries, so slot 1
                        // stays empty until a tile callback calls this method again.
                        mInterstitialAd1 = null;
                    }
                }
        );
    }
    /**
     * Same loader as loadInterstitialAd1, but it reads the unit ID stored under Ads.interstitial2
     * and fills slot 2, which only the text tiles use.
     */
    private void loadInterstitialAd2() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load the interstitial ad with the stored ad unit ID
        InterstitialAd.load(
                this,
                Pref.getPref(Ads.interstitial2, MainActivity.this),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Once this runs, the next text-tile tap shows this ad and the callback
                        // clears slot 2 again.
                        mInterstitialAd2 = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves slot 2 empty, so text tiles open directly until a
                        // later call succeeds.
                        mInterstitialAd2 = null;
                    }
                }
        );
    }
    private void showAds(){
        if (mInterstitialAd1 != null) {
            mInterstitialAd1.show(MainActivity.this);
            mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();

                    mInterstitialAd1 = null;
                    loadInterstitialAd1();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);

                    mInterstitialAd1 = null;
                    loadInterstitialAd1();
                    showAds();

                }
            });
        } else {
            loadInterstitialAd1();

        }

        if (mInterstitialAd2 != null) {
            mInterstitialAd2.show(MainActivity.this);

            mInterstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();

                    mInterstitialAd2 = null;
                    loadInterstitialAd2();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);

                    mInterstitialAd2 = null;
                    loadInterstitialAd2();
                    showAds();

                }
            });
        } else {
            loadInterstitialAd2();

        }
    }

}
