/*
 * Handles the No button of the exit-promo dialog: it closes the dialog held by MainActivity, then
 * sends the helper handler message 3, the same message an ordinary back press sends.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
    ExitCancelListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.exitDialog.dismiss();
        activity.appHelper.getHandler().sendEmptyMessage(3);
    }
    private final MainActivity activity;
}
