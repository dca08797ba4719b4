// Stand-in for Audience Network's InterstitialAd (an ad service, not rebuilt here): it never fills,
// so every load ends at once in the listener's onError, and show() has nothing to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onError(this, new AdError());
    }

    public boolean show() {
        return false;
    }
}
