/*
 * Shows the settings screen: preferences come from XML, a banner ad is added to the adView layout,
 * and an interstitial is requested that shows itself once loaded. The sound and vibrate checkboxes
 * copy their state into key_soundon and key_vibrate through AppUtils, where MainActivity reads
 * key_vibrate before vibrating. The banner follows the activity lifecycle, being paused, resumed
 * and destroyed alongside it, while StatsAgent is told of each pause and resume.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.LinearLayout;

import com.analytics.sdk.StatsAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallelix.apphelper.AppUtils;

public class RemoteSettings extends PreferenceActivity {
    private AdView adView;
    /**
     * Being public static, it can be changed before the screen is created, and it is read once per
     * onCreate when the banner is built.
     */
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        // The content view must be set before findViewById below can find the ad container.
        setContentView(R.layout.activity_remote_settings);
        addPreferencesFromResource(R.xml.prefs);
        LinearLayout layout = findViewById(R.id.adView);
        adView = new AdView(this);
        // Unit id and size are set before loadAd, because a banner cannot load without both.
        adView.setAdUnitId(bannerAdUnitId);
        adView.setAdSize(AdSize.BANNER);
        layout.addView(adView);
        // The listener is attached before loadAd so the first onAdLoaded reaches it.
        adView.setAdListener(new AdVisibilityListener(this, layout));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
        // loadAd returns before loading finishes and the callback comes later on the main thread,
        // so attaching the listener after the request still catches onAdLoaded.
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }
    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity itself, releasing it while its views still
        // exist.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        // The banner pauses before super.onPause and resumes after super.onResume, mirroring each
        // other.
        adView.pause();
        super.onPause();
        StatsAgent.onPause(this);
    }
    @SuppressWarnings("deprecation")
	@Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        // Preferences are matched by identity with the instance found by key; findPreference is
        // deprecated, hence the suppression.
        if (preference == findPreference("key_soundon")) {
            // Writes true or false to match the checkbox, so the stored value always follows the
            // latest click.
            if (((CheckBoxPreference) preference).isChecked())
                AppUtils.putBooleanPref(this, "key_soundon", true);
            else
                AppUtils.putBooleanPref(this, "key_soundon", false);
        } else if (preference == findPreference("key_vibrate")) {
            if (((CheckBoxPreference) preference).isChecked())
                AppUtils.putBooleanPref(this, "key_vibrate", true);
            else
                AppUtils.putBooleanPref(this, "key_vibrate", false);
        }
        // Every click, handled or not, still passes to super for default processing.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        StatsAgent.onResume(this);
    }
}
