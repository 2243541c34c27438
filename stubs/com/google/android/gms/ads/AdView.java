/*
 * Stand-in for Google Mobile Ads' AdView, which no registry serves. The ad service is not rebuilt:
 * a plain view that a layout can hold, in which no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
