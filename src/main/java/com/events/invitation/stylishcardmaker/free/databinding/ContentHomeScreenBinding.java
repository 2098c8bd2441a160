// View binding for layout/content_home_screen.xml, written by hand in the shape that Android's Gradle plugin generates.
package com.events.invitation.stylishcardmaker.free.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.events.invitation.stylishcardmaker.free.R;

/**
 * Wraps the home content frame and the binding of the loading overlay inside it. It offers no
 * inflate, so callers bind an already inflated view, as ActivityHomeTabBinding.bind does.
 */
public final class ContentHomeScreenBinding {
    private final FrameLayout rootView;
    public final LayoutLoadingBinding loadingLay;

    private ContentHomeScreenBinding(FrameLayout rootView, LayoutLoadingBinding loadingLay) {
        this.rootView = rootView;
        this.loadingLay = loadingLay;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null rootView, or one without loading_lay, ends in NullPointerException, either here or
     * inside LayoutLoadingBinding.bind.
     */
    public static ContentHomeScreenBinding bind(View rootView) {
        return new ContentHomeScreenBinding((FrameLayout) rootView, LayoutLoadingBinding.bind(rootView.findViewById(R.id.loading_lay)));
    }
}
