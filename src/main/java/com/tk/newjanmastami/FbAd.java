/*
 * Provides one lazily created shared object that shows a full-screen interstitial ad, checks
 * connectivity and permissions, and shows a no-connection dialog. displayInterstitial builds a new
 * ad on each call and hands control back only through MyCallback. A caller therefore puts whatever
 * should follow the ad inside callbackCall, not after the call, because the ad's load and
 * dismissal end later through the listener.
 */
package com.tk.newjanmastami;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * One shared helper for the Audience Network interstitial, the connectivity check and the
 * permission check used by both screens.
 */
public class FbAd {

    private static FbAd instance;

    /**
     * The first call creates the instance, and later calls return that same object, so its state
     * is shared by every caller.
     */
    public static FbAd getInstance() {
        if (instance == null) {
            instance = new FbAd();
        }
        return instance;
    }

    /**
     * Returns false at the first permission that isn't granted, and true only when all are
     * granted, which includes the case where no permissions are passed.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean isInternetOn(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, and so does a network that is
        // present but not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void alert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Calls back once: when the shown ad is dismissed, or at once when no ad could be loaded.
     */
    public void displayInterstitial(Activity activity, final MyCallback callback) {
        // Each call builds a fresh ad whose placement id comes from the fb_interstitial string
        // resource.
        final InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it loads, and the callback waits for it to be
                // dismissed, not for the load.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                callback.callbackCall();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callback.callbackCall();
            }
        });
        interstitialAd.loadAd();
    }

    public interface MyCallback {
        void callbackCall();
    }
}
