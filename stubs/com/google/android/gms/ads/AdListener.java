package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener. onAdLoaded() is called once the ad has loaded.
 */
public class AdListener {
    /**
     * The library's listener also has failure and close callbacks.
     */
    public void onAdLoaded() {
    }
}
