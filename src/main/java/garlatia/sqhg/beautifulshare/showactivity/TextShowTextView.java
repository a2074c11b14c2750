/*
 * Screen that shows one text passed in the "title" intent extra and lets the user copy or share
 * it. A plus button fades in favorite, copy and share buttons and then hides them again, on the
 * same timing as the image viewer. Copy puts the displayed text on the clipboard, and share sends
 * it with ACTION_SEND. A rewarded ad is kept ready in mRewardedAd2 and shown on back press, and a
 * banner goes into the banner5 view.
 */
package garlatia.sqhg.beautifulshare.showactivity;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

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

public class TextShowTextView extends AppCompatActivity {
    private String content;
    private TextView text;
    /**
     * Holds the last rewarded ad that finished loading. It is null before a load succeeds, after a
     * failed load, and after a shown ad is dismissed.
     */
    RewardedAd mRewardedAd2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_show_text_view);

        text = findViewById(R.id.tect);

        // The key "title" must match the extra the launching screen sets. The text here is the
        // message body, not a heading.
        content = getIntent().getStringExtra("title");

        text.setText(content);
        loadRewarded2();


        FloatingActionButton plusButton = findViewById(R.id.plusbuttonT);
        FloatingActionButton favoriteButton = findViewById(R.id.favoritebuttonT);
        FloatingActionButton copyButton = findViewById(R.id.coppybuttonT);
        FloatingActionButton shareButton = findViewById(R.id.sharebuttonT);


        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies what the TextView shows now, not the content field. "label" is only the
                // clip's description, and a toast confirms the copy.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", text.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(TextShowTextView.this, " Text Copied", Toast.LENGTH_SHORT).show();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No chooser is built, so the system resolves the plain-text send itself.
                // FLAG_ACTIVITY_NEW_TASK starts the target in a new task. The toast shows right
                // after startActivity returns, whether or not anything is sent.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_TEXT, text.getText().toString());
                startActivity(intent);
                Toast.makeText(TextShowTextView.this, "Sharing..", Toast.LENGTH_SHORT).show();

            }
        });

        // Timeline for one tap: plus fades out over 100 ms while the three buttons fade in over
        // 3000 ms. At 5000 ms they fade out over 1000 ms and plus fades in over 500 ms. At 6000 ms
        // the three become INVISIBLE and stop taking touches. Each tap posts its own runnables, so
        // repeated taps overlap.
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteButton.setVisibility(View.VISIBLE);
                copyButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);

                ObjectAnimator.ofFloat(plusButton, "alpha", 1f, 0f).setDuration(100).start();
                ObjectAnimator.ofFloat(favoriteButton, "alpha", 0f, 1f).setDuration(3000).start();
                ObjectAnimator.ofFloat(copyButton, "alpha", 0f, 1f).setDuration(3000).start();
                ObjectAnimator.ofFloat(shareButton, "alpha", 0f, 1f).setDuration(3000).start();

                // Hide buttons after 5 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator.ofFloat(favoriteButton, "alpha", 1f, 0f).setDuration(1000).start();
                        ObjectAnimator.ofFloat(copyButton, "alpha", 1f, 0f).setDuration(1000).start();
                        ObjectAnimator.ofFloat(shareButton, "alpha", 1f, 0f).setDuration(1000).start();
                        ObjectAnimator.ofFloat(plusButton, "alpha", 0f, 1f).setDuration(500).start();
                        // The one-second delay matches the 1000 ms fade-out, so visibility flips
                        // only after the fade ends.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                plusButton.setVisibility(View.VISIBLE);
                                favoriteButton.setVisibility(View.INVISIBLE);
                                copyButton.setVisibility(View.INVISIBLE);
                                shareButton.setVisibility(View.INVISIBLE);
                            }
                        }, 1000);
                    }
                }, 5000);


            }
        });

        loadRewarded2();
        loadBanner5();
        Admob.loadAds1(findViewById(R.id.banner5),TextShowTextView.this);

    }
    private void loadBanner5() {
        AdRequest adRequest = new AdRequest.Builder().build();

    }


    @Override
    public void onBackPressed() {
        // A ready ad is shown, and its dismiss callback clears the field and requests a new ad for
        // the next back press. With no ad ready, the screen only finishes.
        if (mRewardedAd2 != null) {
            mRewardedAd2.show(TextShowTextView.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                }
            });
            mRewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    mRewardedAd2 = null;
                    loadRewarded2();

                }

                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    mRewardedAd2 = rewardedAd;
                }
            });

        } else {
            finish();
        }
        finish();
    }
    /**
     * Uses the same Ads.rew1 preference key as the image viewer for its ad unit ID. The callbacks
     * run later, so mRewardedAd2 is null until a load succeeds and is set back to null on failure.
     */
    private void loadRewarded2() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, Pref.getPref(Ads.rew1, TextShowTextView.this), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mRewardedAd2 = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd2 = rewardedAd;
            }
        });
    }


}
