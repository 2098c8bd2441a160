package com.drabelix.utils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ExtensionLambda0 implements Runnable {
    public final int classId;
    public final View view;

    public ExtensionLambda0(View view, int i) {
        this.classId = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.classId;
        View view = this.view;
        switch (i) {
            case 0:
                view.invalidate();
                view.requestLayout();
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
