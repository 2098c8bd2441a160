/*
 * The setters only store text, typeface, alignment, spacing and colour. resizeText builds the
 * StaticLayout and settles width and height, and draw builds the layout only when none exists yet.
 * So after the text or style changes, resizeText has to run again before the layout and box
 * reflect it; colour is applied at each draw.
 */
package com.drabelix.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

// A text sticker: the text laid out in a box, its size shrunk between the max and min text size to fit the box.
public class TextSticker extends Sticker {
    protected final Context context;
    protected final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    protected int width;
    protected int height;
    // a box given at construction keeps its size; otherwise it follows the text
    protected boolean fixedSize;
    protected String text = "";
    protected Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    protected float lineSpacingAdd = 0f;
    protected float lineSpacingMult = 1f;
    protected StaticLayout staticLayout;
    public int textColor = Color.BLACK;
    public float maxTextSizePixels;
    public float minTextSizePixels;

    public TextSticker(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        fixedSize = width > 0 && height > 0;
        // 32 sp and 6 sp bound the shrink loop in resizeText; at a scaled density of 2 they are 64
        // and 12 px.
        maxTextSizePixels = convertSpToPx(32);
        minTextSizePixels = convertSpToPx(6);
        textPaint.setTextSize(maxTextSizePixels);
    }

    public float convertSpToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    private float convertPxToSp(float px) {
        // Divides by one sp in pixels: 64 px at a scaled density of 2 gives 32 sp.
        return px / convertSpToPx(1);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public int getColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment == null ? Layout.Alignment.ALIGN_CENTER : alignment;
    }

    public void setLineSpacing(float add, float multiplier) {
        lineSpacingAdd = add;
        lineSpacingMult = multiplier;
    }

    // sizes are in sp, as the editors give them
    public float getTextSize() {
        return convertPxToSp(textPaint.getTextSize());
    }

    public void setTextSize(float size) {
        // Only the paint changes here. The next resizeText restarts from maxTextSizePixels, so a
        // size meant to last has to go through setMaxTextSize.
        textPaint.setTextSize(convertSpToPx(size));
    }

    public float getMaxTextSize() {
        return convertPxToSp(maxTextSizePixels);
    }

    public void setMaxTextSize(float size) {
        maxTextSizePixels = convertSpToPx(size);
        textPaint.setTextSize(maxTextSizePixels);
    }

    private StaticLayout layout(int boxWidth) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(boxWidth, 1))
                .setAlignment(alignment)
                .setLineSpacing(lineSpacingAdd, lineSpacingMult)
                .setIncludePad(true)
                .build();
    }

    public void resizeText() {
        float size = maxTextSizePixels;
        textPaint.setTextSize(size);
        if (!fixedSize) {
            int maxWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
            // A free-size box takes the text's single-line width plus 1, capped at 90% of the
            // screen width. A 300.2 px text on a 1080 px screen gives 302; a 1500 px text gives
            // 972 and wraps.
            width = Math.min((int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint)) + 1, Math.max(maxWidth, 1));
        }
        staticLayout = layout(width);
        // Shrinks 1 px per pass until the layout fits the height or the size reaches the minimum,
        // so going from 64 to 12 px takes at most 52 relayouts. Text still too tall at the minimum
        // overflows the box.
        while (fixedSize && staticLayout.getHeight() > height && size > minTextSizePixels) {
            size = Math.max(size - 1, minTextSizePixels);
            textPaint.setTextSize(size);
            staticLayout = layout(width);
        }
        // Only a free-size box takes its height from the laid-out text.
        if (!fixedSize) height = Math.max(staticLayout.getHeight(), 1);
    }

    @Override
    public void draw(Canvas canvas) {
        if (staticLayout == null) resizeText();
        textPaint.setColor(textColor);
        canvas.save();
        canvas.concat(matrix);
        // Centres the layout vertically: a 200 px box and a 150 px layout shift it down 25. A
        // taller layout gets a negative shift and spills above and below the box.
        canvas.translate(0, (height - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(width, 1);
    }

    @Override
    public int getHeight() {
        return Math.max(height, 1);
    }
}
