/*
 * Handles the OK button of the exit-promo dialog: it closes the dialog, opens the promoted package
 * in the store, then sends message 3 to the helper handler, as the No button does.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import android.content.DialogInterface;

import com.zallelix.apphelper.AppUtils;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    ExitConfirmListener(MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.exitDialog.dismiss();
        // The store page is opened before message 3 is sent, so both actions follow the dismiss in
        // this order.
        AppUtils.openAppInStore(activity, packageName);
        activity.appHelper.getHandler().sendEmptyMessage(3);
    }
    private final MainActivity activity;
    private final String packageName;
}
