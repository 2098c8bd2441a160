/*
 * Adds nothing to AppCompatTextView and offers only the constructor that layout inflation calls.
 */
package com.drabelix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MuseoTextView extends AppCompatTextView {
    public MuseoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
