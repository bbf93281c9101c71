package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial ad (stubs/, not the real SDK). No ad is fetched or
 * shown: an ad counts as loaded after loadAd and no longer after show.
 */
public class InterstitialAd {

    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
