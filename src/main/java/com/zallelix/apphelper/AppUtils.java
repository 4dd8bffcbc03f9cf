/*
 * Keeps the app-wide boolean flags in a private preference file named app_utils, plus small store
 * and package helpers. AppHelper writes the exit-promo and exit-app flags through putBooleanPref.
 * The is/has getters read them back with false as the default, so nothing is offered before a
 * screen has resumed or the config has been checked.
 */
package com.zallelix.apphelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Static helpers shared by the app's screens. Its preferences live in a file of their own, apart
 * from the default one that the settings screen's checkboxes write.
 */
public final class AppUtils {
    static final String EXIT_PROMO = "exit_promo";
    static final String EXIT_APP_DATA = "exit_app_data";
    private AppUtils() {
    }
    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app, and getSharedPreferences hands back the same
        // cached instance on each call, so fetching it per call costs little.
        return context.getSharedPreferences("app_utils", Context.MODE_PRIVATE);
    }
    // The remote is laid out for portrait only.
    public static void prepareActivity(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }
    public static void putBooleanPref(Context context, String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }
    public static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed; that
        // exception is the only not-installed signal, and other exceptions are not caught.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    public static void openAppInStore(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
    // Saved by AppHelper.resume(): the screen in front decides whether back offers the promo.
    public static boolean isExitPromoEnabled(Context context) {
        return getBooleanPref(context, EXIT_PROMO, false);
    }
    // Stored by AppHelper's handler once the online config names an exit app.
    public static boolean hasExitAppData(Context context) {
        return getBooleanPref(context, EXIT_APP_DATA, false);
    }
}
