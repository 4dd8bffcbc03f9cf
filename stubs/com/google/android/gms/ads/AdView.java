package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner: it shows its ad unit id. loadAd reports onAdLoaded() to
 * the listener on a later pass of the main loop.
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
    /**
     * Always reports a load here; the library's requires size and unit id first and can report
     * failure.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.onAdLoaded();
        });
    }
    public void destroy() {
        listener = null;
    }
    public void pause() {
    }
    public void resume() {
    }
}
