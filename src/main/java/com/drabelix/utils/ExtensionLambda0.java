/*
 * Runnable that acts on one view, chosen by classId. For 0 it redraws the view and lays it out
 * again; for every other value it asks InputMethodManager to show the soft keyboard for it.
 */
package com.drabelix.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ExtensionLambda0 implements Runnable {
    public final int classId;
    public final View view;

    public ExtensionLambda0(View view, int classId) {
        this.classId = classId;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0:
                view.invalidate();
                // requestLayout makes the view measure and place itself again, not only draw, so
                // size changes take effect.
                view.requestLayout();
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
        }
    }
}
