/*
 * Shows the settings screen's interstitial as soon as it finishes loading, so it appears without
 * any further trigger.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener
{
    InterstitialAdListener(RemoteSettings settings)
    {
        this.settings = settings;
    }
    @Override
    public final void onAdLoaded()
    {
        super.onAdLoaded();
        settings.interstitialAd.show();
    }
    private final RemoteSettings settings;
}
