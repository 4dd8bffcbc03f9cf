/*
 * Makes the banner's container layout visible once the banner ad finishes loading; RemoteSettings
 * attaches this listener to its AdView before requesting the ad.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class AdVisibilityListener extends AdListener
{
    AdVisibilityListener(RemoteSettings settings, LinearLayout layout)
    {
        this.settings = settings;
        this.layout = layout;
    }
    @Override
    public final void onAdLoaded()
    {
        super.onAdLoaded();
        // This runs on every successful load, so each refreshed ad sets VISIBLE again.
        layout.setVisibility(View.VISIBLE);
    }
    private final RemoteSettings settings;
    private final LinearLayout layout;
}
