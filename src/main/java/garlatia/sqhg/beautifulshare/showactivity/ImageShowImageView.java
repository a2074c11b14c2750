/*
 * Full-screen viewer for one image whose URL arrives in the "image" intent extra and which Glide
 * loads into fullImageView. A plus button fades in favorite, download and share buttons, then
 * hides them again and brings the plus button back. Download and share both read the bitmap
 * currently on screen and insert it into the device MediaStore, and share then sends the returned
 * content URI through a chooser. A rewarded ad is loaded into mRewardedAd1 and shown on back press
 * when one is ready, and a banner goes into the banner4 view.
 */
package garlatia.sqhg.beautifulshare.showactivity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.ads.Admob;
import garlatia.sqhg.beautifulshare.ads.Ads;
import garlatia.sqhg.beautifulshare.ads.Pref;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class ImageShowImageView extends AppCompatActivity {
    private ImageView fullImageView;
    private String url;
    /**
     * Holds the last rewarded ad that finished loading. It is null before any load succeeds, after
     * a failed load, and after a shown ad is dismissed.
     */
    RewardedAd mRewardedAd1;

    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * These are requested together by verifyStoragePermissions whenever write permission is not
     * yet granted.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show_image_view);

        fullImageView = findViewById(R.id.GetFullImageView);
        // The key "image" must match the extra the launching screen puts on the intent.
        url = getIntent().getStringExtra("image");
        // The permission prompt is asynchronous, so the Glide load below starts without waiting
        // for the user's answer.
        verifyStoragePermissions(ImageShowImageView.this);
        Glide.with(ImageShowImageView.this).load(url).into(fullImageView);

        loadRewarded1();






        // Writes one fixed line to example.txt in the app-specific external files directory.
        // FileWriter opens without append, so each onCreate replaces the file's content, and a
        // write error is only printed.
        File file = new File(getExternalFilesDir(null), "example.txt");
        try {
            FileWriter writer = new FileWriter(file);
            writer.write("This is an example text.");
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FloatingActionButton shareButton = findViewById(R.id.sharebutton);
        FloatingActionButton plusButton = findViewById(R.id.plusbutton);
        FloatingActionButton favoriteButton = findViewById(R.id.favoritebutton);
        FloatingActionButton downloadButton = findViewById(R.id.downloadbutton);

        // Timeline for one tap: plus fades out over 100 ms while the three buttons fade in over
        // 3000 ms. At 5000 ms the three fade out over 1000 ms and plus fades back in over 500 ms.
        // At 6000 ms the three become INVISIBLE, so they no longer take touches. Every tap posts
        // its own delayed runnables, so a second tap starts a further, independent timeline.
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteButton.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);

                ObjectAnimator.ofFloat(plusButton, "alpha", 1f, 0f).setDuration(100).start();
                ObjectAnimator.ofFloat(favoriteButton, "alpha", 0f, 1f).setDuration(3000).start();
                ObjectAnimator.ofFloat(downloadButton, "alpha", 0f, 1f).setDuration(3000).start();
                ObjectAnimator.ofFloat(shareButton, "alpha", 0f, 1f).setDuration(3000).start();

                // Hide buttons after 5 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator.ofFloat(favoriteButton, "alpha", 1f, 0f).setDuration(1000).start();
                        ObjectAnimator.ofFloat(downloadButton, "alpha", 1f, 0f).setDuration(1000).start();
                        ObjectAnimator.ofFloat(shareButton, "alpha", 1f, 0f).setDuration(1000).start();
                        ObjectAnimator.ofFloat(plusButton, "alpha", 0f, 1f).setDuration(500).start();
                        // This one-second delay matches the 1000 ms fade-out, so visibility
                        // changes only after the buttons have faded.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                plusButton.setVisibility(View.VISIBLE);
                                favoriteButton.setVisibility(View.INVISIBLE);
                                downloadButton.setVisibility(View.INVISIBLE);
                                shareButton.setVisibility(View.INVISIBLE);
                            }
                        }, 1000);
                    }
                }, 5000);
            }
        });
        // Nothing is saved until Glide has set a BitmapDrawable; before the image loads the
        // drawable may be null or another type.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(fullImageView.getDrawable() instanceof BitmapDrawable)) return;
                BitmapDrawable bitmapDrawable= (BitmapDrawable) fullImageView.getDrawable();
                Bitmap bitmap=bitmapDrawable.getBitmap();
                // insertImage returns null when the write fails, and then a failure is shown.
                String bitmapPath= MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"title", null);
                if (bitmapPath == null) {
                    Toast.makeText(ImageShowImageView.this,"Downloading Failed", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(ImageShowImageView.this,"Downloading Complete", Toast.LENGTH_SHORT).show();

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same guard as download, so a tap does nothing until the loaded bitmap
                // is on screen.
                if (!(fullImageView.getDrawable() instanceof BitmapDrawable)) return;
                BitmapDrawable bitmapDrawable= (BitmapDrawable) fullImageView.getDrawable();
                Bitmap bitmap=bitmapDrawable.getBitmap();
                // Each share inserts a new MediaStore entry with the title "title", so sharing the
                // same image twice stores two copies.
                String bitmapPath= MediaStore.Images.Media.insertImage(getContentResolver(),bitmap,"title", null);
                // If the insert fails, the tap is ignored without any message.
                if (bitmapPath == null) return;

                // insertImage returns the new entry's content URI as a string. It is parsed back
                // into a Uri so it can go in EXTRA_STREAM.
                Uri uri= Uri.parse(bitmapPath);

                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM,uri);
                intent.putExtra(Intent.EXTRA_TEXT,"Install Beautiful Share App https://play.google.com/store/apps/details?id=garlatia.sqhg.beautifulshare&hl=en&gl=US");

                // The chooser makes the system show its app picker for this send.
                startActivity(Intent.createChooser(intent,"share"));


            }
        });

        loadRewarded1();
        loadBanner4();
        Admob.loadAds1(findViewById(R.id.banner4),ImageShowImageView.this);
    }

    private void loadBanner4() {
        AdRequest adRequest = new AdRequest.Builder().build();

    }

    @Override
    public void onBackPressed() {
        // When an ad is ready it is shown. The dismiss callback set just after show() drops the
        // used ad and requests a new one, so the next back press can show a fresh ad. With no ad
        // ready, the activity only finishes.
        if (mRewardedAd1 != null) {
            mRewardedAd1.show(ImageShowImageView.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                }
            });
            mRewardedAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mRewardedAd1 = null;
                    loadRewarded1();

                }

                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    mRewardedAd1 = rewardedAd;
                }
            });

        } else {
            finish();
        }
        finish();
    }


    /**
     * Reads the ad unit ID from preferences under the Ads.rew1 key. The load is asynchronous, so
     * mRewardedAd1 stays null until onAdLoaded runs, and a failed load sets it back to null.
     */
    private void loadRewarded1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, Pref.getPref(Ads.rew1, ImageShowImageView.this), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mRewardedAd1 = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd1 = rewardedAd;
            }
        });
    }

    /**
     * Checks only write permission, but when that is missing it requests both read and write
     * together under REQUEST_EXTERNAL_STORAGE. It is static, and it uses only the static arrays
     * and the activity passed in.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission, so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

}
