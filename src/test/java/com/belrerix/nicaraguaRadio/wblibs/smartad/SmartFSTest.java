/*
 * Checks under Robolectric how the SmartFS singleton loads and shows interstitial ads through the
 * stubbed SDK. Each initSmartFS call loads an ad into the static mInterstitialAd, and show plays
 * the stored ad. The assertions read that field and the messages logged under the SmartFS tag, in
 * order.
 */
package com.belrerix.nicaraguaRadio.wblibs.smartad;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.ConnectivityManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmartFSTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final SmartFS smartFS = SmartFS.getInstance();

    private List<String> messages() {
        return ShadowLog.getLogsForTag("SmartFS").stream().map(log -> log.msg).toList();
    }

    @Test
    public void laterLoadReplacesAd() {
        smartFS.initSmartFS(activity);
        Object first = SmartFS.mInterstitialAd;
        smartFS.initSmartFS(activity);
        assertNotSame(first, SmartFS.mInterstitialAd);
        assertEquals(List.of("onAdLoaded: ", "onAdLoaded: "), messages());
    }

    @Test
    public void showsLoadedAdOnce() {
        smartFS.initSmartFS(activity);
        smartFS.show(activity);
        // The second show adds no log lines, because the first show cleared the stored ad.
        smartFS.show(activity);
        assertNull(SmartFS.mInterstitialAd);
        assertEquals(List.of("onAdLoaded: ", "The ad was shown.", "The ad was dismissed."), messages());
    }

    @Test
    public void failedLoadKeepsStoredAd() {
        smartFS.initSmartFS(activity);
        // With no active network the stubbed load reports failure, yet the ad from the first call
        // can still be shown.
        Shadows.shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        smartFS.initSmartFS(activity);
        smartFS.show(activity);
        assertNull(SmartFS.mInterstitialAd);
        assertEquals(List.of("onAdLoaded: ", "onAdFailedToLoad: No active network", "The ad was shown.", "The ad was dismissed."), messages());
    }
}
