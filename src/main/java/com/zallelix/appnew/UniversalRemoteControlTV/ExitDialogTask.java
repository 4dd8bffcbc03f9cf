/*
 * Builds and shows the exit-promo dialog when MainActivity posts this task to its handler, storing
 * the dialog in activity.exitDialog where both button listeners later dismiss it.
 */
package com.zallelix.appnew.UniversalRemoteControlTV;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.Button;

final class ExitDialogTask
    implements Runnable {
    ExitDialogTask(MainActivity activity, AlertDialog.Builder builder) {
        this.activity = activity;
        dialogBuilder = builder;
    }
    @Override
    public final void run() {
        // The dialog is stored before it is shown, so exitDialog is already set when either button
        // can be clicked.
        activity.exitDialog = dialogBuilder.create();
        activity.exitDialog.show();
        // Tint the positive button green
        Button button = activity.exitDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // getButton only returns the button after show has built the dialog, so this must follow
        // show; MULTIPLY blends green into the existing background.
        button.getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
    }
    private final AlertDialog.Builder dialogBuilder;
    private final MainActivity activity;
}
