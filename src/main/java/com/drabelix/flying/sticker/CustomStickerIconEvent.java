/*
 * CustomStickerView's onTouchEvent calls these for the down, the moves and the up of a gesture
 * that starts on an icon.
 */
package com.drabelix.flying.sticker;

import android.view.MotionEvent;

public interface CustomStickerIconEvent {
    void onActionDown(CustomStickerView stickerView, MotionEvent event);

    void onActionMove(CustomStickerView stickerView, MotionEvent event);

    void onActionUp(CustomStickerView stickerView, MotionEvent event);
}
