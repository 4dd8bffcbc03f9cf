/*
 * Links one screen to the flags AppUtils reads. resume() writes that screen's own exit-promo
 * choice. The handler is bound to the main looper, so its messages run on the UI thread, and it
 * refreshes the exit-app flag. Both flags sit in one shared preference file, so whichever screen
 * last resumed or handled message 0 or 2 decides what the back key sees.
 */
package com.zallelix.apphelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.analytics.sdk.StatsAgent;
import com.zallelix.appnew.UniversalRemoteControlTV.MainActivity;

/**
 * Per-screen helper. Its handler takes message 0 (screen created) and 2 (resumed without exit
 * data), which store whether the online config names an exit app, and 3, which ends the screen.
 */
public final class AppHelper {
    public AppHelper(Activity activity, boolean exitPromo) {
        this.activity = activity;
        this.exitPromo = exitPromo;
    }
    public Handler getHandler() {
        return handler;
    }
    public void resume() {
        AppUtils.putBooleanPref(activity, AppUtils.EXIT_PROMO, exitPromo);
    }
    public void showMoreApps() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + MainActivity.vendorName)));
    }
    private final Activity activity;
    private final boolean exitPromo;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                case 2:
                    String exitPackage = StatsAgent.getConfigParam(activity, "exit_apppkg");
                    // Null and empty both store false, so a config with the key unset leaves back
                    // without a promo.
                    AppUtils.putBooleanPref(activity, AppUtils.EXIT_APP_DATA, exitPackage != null && !exitPackage.isEmpty());
                    break;
                case 3:
                    activity.finish();
                    break;
            }
        }
    };
}
