package com.zallelix.appnew.UniversalRemoteControlTV;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the settings screen to reach its interstitialAd field.
 */
final class InterstitialAdListener extends AdListener
{
    InterstitialAdListener(RemoteSettings settings)
    {
        super();
        this.settings = settings;
    }
    @Override
    public final void a()
    {
        super.a();
        settings.interstitialAd.a();
    }
    private final RemoteSettings settings;
}
