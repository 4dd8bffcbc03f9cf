/*
 * Checks that clicking a settings row flips its checkbox and stores the new value, and that the
 * banner and interstitial ad stubs appear once loaded.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.widget.ListView;

import com.zallelix.apphelper.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    @Test
    public void rowClickCopiesCheckboxAndAdsShow() {
        RemoteSettings settings = Robolectric.buildActivity(RemoteSettings.class).setup().get();
        // The ad stubs post onAdLoaded to the main looper, so idling lets the screen react to both
        // loads before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = settings.getListView();
        assertEquals(2, list.getAdapter().getCount());
        CheckBoxPreference vibrate = (CheckBoxPreference) settings.findPreference("key_vibrate");
        assertTrue(vibrate.isChecked());
        // Row 1 is the vibrate checkbox and row 0 the sound one; clicking twice shows that the
        // stored value follows each flip, not only the first.
        list.performItemClick(null, 1, 1);
        assertFalse(vibrate.isChecked());
        assertFalse(AppUtils.getBooleanPref(settings, "key_vibrate", true));
        list.performItemClick(null, 1, 1);
        assertTrue(AppUtils.getBooleanPref(settings, "key_vibrate", false));
        list.performItemClick(null, 0, 0);
        assertFalse(AppUtils.getBooleanPref(settings, "key_soundon", true));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.adView).getVisibility());
        // The latest dialog is the one the InterstitialAd stub's show() opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
