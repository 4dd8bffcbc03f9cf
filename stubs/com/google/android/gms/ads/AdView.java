package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner: it shows its ad unit id. loadAd reports a() to the
 * listener on a later pass of the main loop. a(), b() and c() are destroy, pause and resume.
 */
public class AdView extends TextView {
    private AdListener listener;
    public AdView(Context context) {
        super(context);
    }
    public void setAdUnitId(String adUnitId) {
        setText(adUnitId);
    }
    public void setAdSize(AdSize size) {
        setMinHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
    }
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.a();
        });
    }
    public void a() {
        listener = null;
    }
    public void b() {
    }
    public void c() {
    }
}
