/*
 * Draws its Drawable in the sticker's own coordinates. The canvas is saved, the matrix is applied,
 * the drawable is drawn into realBounds, and the canvas is restored so later drawing is
 * unaffected.
 */
package com.drabelix.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    public Drawable drawable;
    public Rect realBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // A Drawable with no intrinsic size reports -1; the floor of 1 keeps the divisions in
        // CustomStickerView.addSticker finite.
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }
}
