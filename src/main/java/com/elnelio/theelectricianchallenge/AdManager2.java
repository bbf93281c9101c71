/*
 * Keeps an AdMob interstitial loading and chooses, for each run of calls that want an ad, whether
 * to show it or an Appnext bubble. The constructor starts the first load at once. After that,
 * manageAds first retries the load through manageAdMobAd. On the first call of a showing run it
 * picks AdMob if its ad is loaded, otherwise Appnext, and keeps that choice in decided and
 * firstAdService until a call with showAd false clears it.
 */
package com.elnelio.theelectricianchallenge;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager2 {
	InterstitialAd mInterstitialAd;
	boolean loadAd = true;
	boolean test = true;
	boolean hasNotRequested = true;
	boolean showAdLocal = true;
	Timer timer;
	boolean appNextApShown = false;
	boolean firstAdService = true;
	boolean decided = false;
	boolean doInOnce = true;
	Appnext ap;

	public AdManager2(InterstitialAd mInterstitialAd, Appnext ap) {

		this.mInterstitialAd = mInterstitialAd;
		this.ap = ap;

		timer = new Timer();

		requestNewInterstitial();
	}

	public void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * True when either service has an ad ready; the interstitial is checked first.
	 */
	public boolean isAdLoaded() {

		boolean isAdLoaded = false;

		if (mInterstitialAd.isLoaded()) {
			isAdLoaded = true;
		} else if (ap.isReady()) {
			isAdLoaded = true;
		} else {
			isAdLoaded = false;
		}
		
		return isAdLoaded;

	}

	public void showInterstatial() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			hasNotRequested = true;
		}
	}

	/**
	 * doInOnce flips on every call while showAd stays true, so the show branch runs on alternate
	 * calls: for showAd true on calls 1, 2 and 3 it runs on 1 and 3, and call 2 only sets doInOnce
	 * back.
	 */
	public void manageAds(boolean showAd) {

		manageAdMobAd();

		if (showAd && doInOnce) {
			if (showAd && !decided) {
				// decides which service to use, true = AdMob, false =
				// appnext
				if (mInterstitialAd.isLoaded()) {
					firstAdService = true;
				} else {
					firstAdService = false;
				}

				decided = true;

			}

			if (firstAdService) {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			} else {
				manageAppnextAds(showAd);
			}

			doInOnce = false;
		} else
			doInOnce = true;

		if (!showAd) {
			decided = false;
		}

	}

	/**
	 * A reload is requested only while no interstitial is loaded and timer.waitFor(10) reports the
	 * wait is over; resetting the timer makes each later retry wait again.
	 */
	public void manageAdMobAd() {

		// load ad if it has not been loaded and the wait time has passed
		if (!mInterstitialAd.isLoaded() && timer.waitFor(10)) {
			requestNewInterstitial();
			timer.reset();
		}

	}

	/**
	 * The bubble shows only when showAd is set, appNextApShown is false and ap is ready; every
	 * other case hides it, so a false showAd removes a visible bubble.
	 */
	public void manageAppnextAds(boolean showAd) {
		if (showAd && !appNextApShown) {
			if (ap.isReady()) {
				ap.showBubble();
			} else {
				ap.hideBubble();
			}
		} else {
			ap.hideBubble();
		}

	}

	public void showAd(boolean show) {
		if (show) {
			showInterstatial();
		}

	}
}
