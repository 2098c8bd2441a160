package com.drabelix.motionviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Layer of the editors that would hold the selected text entity; the editors only read it.
public class MotionView extends FrameLayout {
    public Object selectedEntity;

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getSelectedEntity() {
        return selectedEntity;
    }
}
