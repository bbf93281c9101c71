package com.appnext.appnextsdk;

import android.content.Context;

/**
 * Stand-in for the Appnext ad service (stubs/, not the real SDK). Nothing is fetched; the bubble
 * is only a flag that showBubble sets and hideBubble clears.
 */
public class Appnext {

    private boolean bubbleShown = false;

    public Appnext(Context context) {
    }

    public boolean isReady() {
        return true;
    }

    public void showBubble() {
        bubbleShown = true;
    }

    public void hideBubble() {
        bubbleShown = false;
    }
}
