/*
 * Loads one Google Mobile Ads interstitial and shows it on request through a lazily created
 * singleton. initSmartFS starts an asynchronous load whose callback stores the ad in the static
 * mInterstitialAd, and show displays it only while that field is set. The field is cleared once
 * the ad is shown, dismissed or fails to show, so initSmartFS must run again before show can
 * display anything.
 */
package com.belrerix.nicaraguaRadio.wblibs.smartad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SmartFS {
    private static SmartFS instance;
    private final String TAG = "SmartFS";

    private SmartFS() {
    }

    public static SmartFS getInstance() {
        // Created on the first call, and the same object is returned afterwards.
        if (instance == null) instance = new SmartFS();
        return instance;
    }

    public void show(Activity activity) {
        // Does nothing if no ad has loaded yet or the last one was already used.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }

    /**
     * Shared by all callers; set by onAdLoaded and reset to null by the full-screen callbacks
     * below.
     */
    public static InterstitialAd mInterstitialAd;

    public void initSmartFS(Context context) {
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                Log.e(TAG, "onAdLoaded: ");
                mInterstitialAd = interstitialAd;
                // Attached before any show, so every outcome of showing this ad clears the
                // reference.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        Log.e(TAG, "The ad was dismissed.");
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Log.e(TAG, "The ad failed to show: " + adError.getMessage());
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        Log.e(TAG, "The ad was shown.");
                        // Cleared as soon as the ad appears, so a later show call cannot reuse
                        // this ad object.
                        mInterstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The field keeps its previous value and no new load is started here.
                Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}
