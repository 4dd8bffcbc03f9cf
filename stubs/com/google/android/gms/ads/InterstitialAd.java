package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's full-screen ad. loadAd reports onAdLoaded() to the listener on a
 * later pass of the main loop; show() shows a plain dialog naming the ad unit id.
 */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    public InterstitialAd(Context context) {
        this.context = context;
    }
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.onAdLoaded();
        });
    }
    /**
     * Shows even before a load, unlike the library's, which shows nothing until loaded.
     */
    public void show() {
        new AlertDialog.Builder(context).setMessage(adUnitId).show();
    }
}
