package com.drabelix.flying.sticker;

// A picture sticker of a ready-made template, drawn at the size that the template gives.
public class CustomDrawableSticker extends DrawableSticker {
    public int mWidth;
    public int mHeight;

    public CustomDrawableSticker() {
        super(null);
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }
}
