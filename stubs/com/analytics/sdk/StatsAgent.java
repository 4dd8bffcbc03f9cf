package com.analytics.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics and online-config service. Sessions are logged; the config the
 * server would send is read from the SharedPreferences file "stats_config".
 */
public final class StatsAgent {
    private StatsAgent() {
    }
    public static void onResume(Context context) {
        Log.i("StatsAgent", "session resumed: " + context.getClass().getName());
    }
    public static void onPause(Context context) {
        Log.i("StatsAgent", "session paused: " + context.getClass().getName());
    }
    // "" while the key is unset.
    public static String getConfigParam(Context context, String key) {
        return context.getSharedPreferences("stats_config", Context.MODE_PRIVATE).getString(key, "");
    }
}
