/*
 * Runs the main remote screen: one toggle button flips between on and off images, every click can
 * vibrate, and the menu opens RemoteSettings or the helper's more-apps list. Work is also passed
 * to AppHelper's handler as numbered messages: 0 after creation, 2 on resume while no exit-app
 * data exists, and 3 when back is pressed without a promo. When the exit promo is enabled, back
 * reads app name, package and description from StatsAgent config and, if that package is set and
 * not installed, posts ExitDialogTask. The dialog listeners then reach back into exitDialog and
 * appHelper, so onCreate must have created appHelper first.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.sdk.StatsAgent;
import com.zallelix.apphelper.AppHelper;
import com.zallelix.apphelper.AppUtils;

public class MainActivity extends Activity implements View.OnClickListener {
    public static String vendorName = "Example+Studio";
    /**
     * Compared with getPackageName() in onCreate; under any other package the activity finishes at
     * startup.
     */
    public static String expectedPackage = "com.zallelix.appnew.UniversalRemoteControlTV";
    static {
        try {
            System.loadLibrary("liblocSDK3");
        } catch(Error err) {  }
    }
    /**
     * Created in onCreate; its handler receives the numbered messages sent by this activity and
     * both exit listeners.
     */
    AppHelper appHelper;
    ImageButton toggleButton;
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, and is
     * used to post the exit dialog.
     */
    Handler handler = new Handler();
    @Override
    public void onBackPressed() {
        // If the promo is off, or the configured package is null, empty or already installed, back
        // goes straight to message 3.
        if (AppUtils.isExitPromoEnabled(this)) {
            // These values are fetched again on every back press, so the latest config is used
            // each time.
            exitAppName = StatsAgent.getConfigParam(this, "exit_appname");
            exitPackage = StatsAgent.getConfigParam(this, "exit_apppkg");
            exitDescription = StatsAgent.getConfigParam(this, "exit_appdes");
            // Offer the promoted app only when it is configured and not installed yet
            if (exitPackage != null && !exitPackage.equals("") && !AppUtils.isAppInstalled(this, exitPackage)) {
                View view = LayoutInflater.from(this).inflate(R.layout.exitapp1, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(view);
                TextView textView = view.findViewById(R.id.exitDes);
                textView.setText(exitDescription);
                // Only these two packages get a bundled icon; any other package keeps the image
                // the layout declares.
                if (exitPackage.equals("com.zallelix.appnew.WiFiPasswordHackerPrank"))
                    ((ImageView) view.findViewById(R.id.exitAppIcon)).setImageResource(R.drawable.com_zallelix_appnew_wifipasswordhackerprank_icon);
                if (exitPackage.equals("com.zallelix.appnew.UniversalRemoteControlTV"))
                    ((ImageView) view.findViewById(R.id.exitAppIcon)).setImageResource(R.drawable.appiconremoteuniversaltv);
                builder.setTitle(exitAppName);
                builder.setPositiveButton("OK", new ExitConfirmListener(this, exitPackage));
                builder.setNegativeButton("No", new ExitCancelListener(this));
                // Posting defers building and showing the dialog to a later pass of the main loop,
                // after this method returns.
                handler.post(new ExitDialogTask(this, builder));
            } else {
                appHelper.getHandler().sendEmptyMessage(3);
            }
        } else {
            appHelper.getHandler().sendEmptyMessage(3);
        }
    }
    @Override
    public void onClick(View view) {
        // Vibrates 200 ms on each click while key_vibrate is on; the default true applies when the
        // preference was never written.
        if (AppUtils.getBooleanPref(this, "key_vibrate", true))
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
        // Only ToggleTV is handled; any other clicked view just vibrates.
        switch (view.getId()) {
            case R.id.ToggleTV:
                // isToggled starts false, so the first tap makes it true and shows the off image,
                // and the second tap shows the on image again.
                isToggled = !isToggled;
                if (isToggled) {
                    toggleButton.setImageResource(R.drawable.off);
                } else{
                    toggleButton.setImageResource(R.drawable.on);
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppUtils.prepareActivity(this);
        appHelper = new AppHelper(this, true);
        toggleButton = findViewById(R.id.ToggleTV);
        // finish() only schedules closing and does not return from onCreate, so message 0 is still
        // sent below.
        if (getPackageName().equals(expectedPackage) == false) {
            finish();
        }
         appHelper.getHandler().sendEmptyMessage(0);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.settings:
                Intent intent = new Intent();
                intent.setClass(this, RemoteSettings.class);
                startActivity(intent);
                break;
            case R.id.more:
                appHelper.showMoreApps();
                break;
        }
        // The super result is returned even after settings or more-apps was handled.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with StatsAgent.onResume so the agent sees each pause and resume of this screen.
        StatsAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        StatsAgent.onResume(this);
        // Message 2 is sent on each resume while no exit-app data exists, and it is sent before
        // appHelper.resume().
        if (!AppUtils.hasExitAppData(this)) {
            appHelper.getHandler().sendEmptyMessage(2);
        }
        appHelper.resume();
    }

    /**
     * These start empty and are overwritten on every back press while the promo is enabled.
     */
    String exitPackage = "";
    String exitAppName = "";
    String exitDescription = "";
    /**
     * Set by ExitDialogTask and dismissed by both exit listeners; it stays null until the first
     * promo dialog is shown.
     */
    AlertDialog exitDialog = null;
    boolean isToggled = false;
}
