package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's sizes.
 */
public final class AdSize {
    /**
     * Height only; the library's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize(50);
    final int heightDp;
    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
