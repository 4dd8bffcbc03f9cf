/*
 * Drives MainActivity through Robolectric to check the toggle, vibration, menu and back-key flows.
 * The exit-app cases seed the stats_config file that the StatsAgent stub reads as online config,
 * so creating the screen stores the exit-app flag before back is pressed. After each back press or
 * dialog click the main looper is idled, so queued main-thread work has run before the checks.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallelix.apphelper.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PRANK = "com.zallelix.appnew.WiFiPasswordHackerPrank";
    /**
     * The application context shares preference files with the activity, so flags written here are
     * visible to the screen under test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // each test begins on a shown, resumed screen.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int imageOf(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable came from, so images are compared
        // by resource, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private MainActivity backWithExitApp(String packageName) {
        // exit_apppkg is the only key AppHelper checks; the name and description feed the dialog
        // title and text asserted later.
        context.getSharedPreferences("stats_config", Context.MODE_PRIVATE).edit()
                .putString("exit_appname", "Prank").putString("exit_apppkg", packageName)
                .putString("exit_appdes", "Try it").apply();
        MainActivity activity = start();
        // Confirms the flag was stored during start, so a failing dialog test points at the back
        // flow rather than the config.
        assertTrue(AppUtils.hasExitAppData(activity));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void remoteScreenOpens() {
        ImageButton button = start().findViewById(R.id.ToggleTV);
        assertTrue(button.isShown());
        assertEquals(R.drawable.on, imageOf(button));
    }

    @Test
    public void toggleSwitchesImageAndVibrates() {
        MainActivity activity = start();
        ImageButton button = activity.findViewById(R.id.ToggleTV);
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        button.performClick();
        assertEquals(R.drawable.off, imageOf(button));
        // 200 ms is the vibration the click starts when no vibrate preference has been stored.
        assertEquals(200, vibrator.getMilliseconds());
        button.performClick();
        assertEquals(R.drawable.on, imageOf(button));
    }

    @Test
    public void vibrationOffInSettingsIsHeeded() {
        // Written through AppUtils, so the screen must read key_vibrate from the same app_utils
        // file for this to pass.
        AppUtils.putBooleanPref(context, "key_vibrate", false);
        MainActivity activity = start();
        activity.findViewById(R.id.ToggleTV).performClick();
        assertFalse(shadowOf((android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void menuOpensSettingsAndMoreApps() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(RemoteSettings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.more);
        assertEquals("market://search?q=pub:Example+Studio", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backWithoutExitAppEndsScreen() {
        MainActivity activity = start();
        // No config was seeded, so the stub returns an empty string, the flag stays false, and
        // back finishes with no dialog.
        assertFalse(AppUtils.hasExitAppData(activity));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogOkOpensStoreAndEndsScreen() {
        MainActivity activity = backWithExitApp(PRANK);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Prank", shadowOf(dialog).getTitle());
        assertEquals("Try it", ((TextView) dialog.findViewById(R.id.exitDes)).getText().toString());
        // The drawable's name is the package name with dots turned to underscores; the next test
        // shows that a package without such a drawable leaves the icon empty.
        assertEquals(R.drawable.com_zallelix_appnew_wifipasswordhackerprank_icon, imageOf(dialog.findViewById(R.id.exitAppIcon)));
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + PRANK, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogNoEndsScreenWithoutStore() {
        MainActivity activity = backWithExitApp("com.example.other");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(((ImageView) dialog.findViewById(R.id.exitAppIcon)).getDrawable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installedExitAppGetsNoDialog() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = PRANK;
        // With PRANK marked installed, AppUtils.isAppInstalled returns true, and the screen skips
        // the promo even though the config names it.
        shadowOf(context.getPackageManager()).installPackage(installed);
        MainActivity activity = backWithExitApp(PRANK);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherPackageNameEndsScreen() {
        // expectedPackage is static and outlives the test, so finally restores it; otherwise later
        // tests would also see a mismatched package.
        String expected = MainActivity.expectedPackage;
        MainActivity.expectedPackage = "com.example.copy";
        try {
            assertTrue(start().isFinishing());
        } finally {
            MainActivity.expectedPackage = expected;
        }
    }
}
