/*
 * Shares sticker state with the icon events through public fields: the stickers, the one being
 * handled, and the touch-down baseline in midPoint, downMatrix, oldDistance and oldRotation.
 * moveMatrix serves as scratch during a drag. The baseline has to be recorded before icon moves
 * read it.
 */
package com.drabelix.flying.sticker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

// What the sticker views have in common: each view's stickers, the one being handled, and the gesture state the icon events use.
public class StickerView extends FrameLayout {
    public Sticker handlingSticker;
    public ArrayList<Sticker> stickers = new ArrayList<>();
    public final PointF midPoint = new PointF();
    public final Matrix downMatrix = new Matrix();
    public final Matrix moveMatrix = new Matrix();
    public float oldDistance;
    public float oldRotation;
    public OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * Gives the angle in degrees from (x1, y1) to (x2, y2), between -180 and 180; from (0, 0) to
     * (0, 10) it gives 90, pointing down, since screen y grows downward.
     */
    public static float calculateRotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public interface OnStickerOperationListener {
        default void onStickerAdded(Sticker sticker) {
        }

        default void onStickerClicked(Sticker sticker) {
        }

        default void onStickerDeleted(Sticker sticker) {
        }

        default void onStickerDragFinished(Sticker sticker) {
        }
    }
}
