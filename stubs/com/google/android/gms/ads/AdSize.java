package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's sizes. a is the banner size.
 */
public final class AdSize {
    public static final AdSize a = new AdSize(50);
    final int heightDp;
    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
