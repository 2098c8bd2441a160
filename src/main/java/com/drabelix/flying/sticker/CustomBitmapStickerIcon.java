/*
 * CustomStickerView sets x and y to a corner of the handled sticker before each draw. draw then
 * paints a circle of RADIUS there, with the drawable scaled to a RADIUS square on top.
 */
package com.drabelix.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

// A corner icon of the selected sticker; position 0 top left, 1 top right, 2 bottom left, 3 bottom right.
public class CustomBitmapStickerIcon extends DrawableSticker {
    public static final float RADIUS = 24f;
    public final int position;
    public CustomStickerIconEvent iconEvent;
    public float x;
    public float y;

    public CustomBitmapStickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, RADIUS, paint);
        matrix.reset();
        matrix.postScale(RADIUS / getWidth(), RADIUS / getHeight());
        // With RADIUS 24 the drawable spans x-12 to x+12 inside a circle 48 across.
        matrix.postTranslate(x - RADIUS / 2, y - RADIUS / 2);
        draw(canvas);
    }
}
