/*
 * resizeText copies a positive custom_width and custom_height into the box and sets fixedSize
 * before TextSticker lays out and shrinks the text. If either is zero the inherited sizing runs
 * unchanged; with the one-argument constructor's 0 x 0 box, the box then follows the text.
 */
package com.drabelix.flying.sticker;

import android.content.Context;

// The editors' text sticker; a ready-made template gives its box as custom_width x custom_height.
public class CustomTextSticker extends TextSticker {
    public int custom_width;
    public int custom_height;

    public CustomTextSticker(Context context) {
        super(context, 0, 0);
    }

    public CustomTextSticker(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public void resizeText() {
        if (custom_width > 0 && custom_height > 0) {
            width = custom_width;
            height = custom_height;
            fixedSize = true;
        }
        super.resizeText();
    }

    public void resizeManualText() {
        resizeText();
    }
}
