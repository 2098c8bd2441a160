// View binding for the loading_lay part of layout/activity_home_tab.xml, written by hand in the shape that Android's Gradle plugin generates.
package com.events.invitation.stylishcardmaker.free.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import com.events.invitation.stylishcardmaker.free.R;

/**
 * Holds the loading overlay's nested FrameLayout, its LottieAnimationView and its TextView. It has
 * no inflate; ContentHomeScreenBinding builds it from the loading_lay view.
 */
public final class LayoutLoadingBinding {
    private final FrameLayout rootView;
    public final FrameLayout loadingAdLay;
    public final LottieAnimationView loadingAnimation;
    public final TextView loadingText;

    private LayoutLoadingBinding(FrameLayout rootView, FrameLayout loadingAdLay, LottieAnimationView loadingAnimation, TextView loadingText) {
        this.rootView = rootView;
        this.loadingAdLay = loadingAdLay;
        this.loadingAnimation = loadingAnimation;
        this.loadingText = loadingText;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null rootView throws NullPointerException at the first lookup. Any of the three child ids
     * that is absent leaves its field null, and a root that is not a FrameLayout fails the cast.
     */
    public static LayoutLoadingBinding bind(View rootView) {
        return new LayoutLoadingBinding((FrameLayout) rootView, rootView.findViewById(R.id.loading_ad_lay), rootView.findViewById(R.id.loading_animation), rootView.findViewById(R.id.loading_text));
    }
}
