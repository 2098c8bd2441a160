/*
 * Acts on the corner icons of a sticker in either StickerView or CustomStickerView, with the same
 * steps for each, and kind, fixed at construction, picks the action. Kind 0 scales and rotates the
 * handled sticker about the view's midPoint while the finger moves. It measures against the
 * distance, angle and matrix the view recorded in oldDistance, oldRotation and downMatrix. Kind 1
 * deletes the handled sticker on release, and any other kind mirrors it horizontally on release.
 * Down events do nothing, so every value used comes from fields of the view.
 */
package com.drabelix.flying.sticker;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.drabelix.ui.EditInvitationCardActivityInitClosure2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CustomZoomIconEvent implements CustomStickerIconEvent, StickerIconEvent {
    // 0 = zoom/rotate, 1 = delete, 2 = horizontal flip
    public final int kind;

    /**
     * With no argument the icon flips horizontally, as kind 2.
     */
    public CustomZoomIconEvent() {
        kind = 2;
    }

    public CustomZoomIconEvent(int type) {
        kind = type;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent ev) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent ev) {
        // Only kind 0 reacts to moves; delete and flip wait for release.
        switch (kind) {
            case 0: {
                if (stickerView.handlingSticker != null) {
                    PointF pointF;
                    // Scale is the finger's current distance from midPoint over oldDistance: 100
                    // px at touch-down and 150 px now gives 1.5, so oldDistance must not be zero.
                    float distance = StickerView.calculateDistance(stickerView.midPoint.x, stickerView.midPoint.y, ev.getX(), ev.getY());
                    pointF = stickerView.midPoint;
                    float calculateRotation = StickerView.calculateRotation(pointF.x, pointF.y, ev.getX(), ev.getY());
                    // moveMatrix restarts from downMatrix on every move, so scale and turn are
                    // totals since touch-down; without the reset they would compound on each move
                    // event.
                    stickerView.moveMatrix.set(stickerView.downMatrix);
                    float scale = distance / stickerView.oldDistance;
                    pointF = stickerView.midPoint;
                    stickerView.moveMatrix.postScale(scale, scale, pointF.x, pointF.y);
                    pointF = stickerView.midPoint;
                    // The turn is the change of angle since touch-down: 30 degrees now against an
                    // oldRotation of 10 turns the sticker 20 degrees about midPoint.
                    stickerView.moveMatrix.postRotate(calculateRotation - stickerView.oldRotation, pointF.x, pointF.y);
                    // setMatrix copies the values into the sticker's own matrix, so moveMatrix
                    // stays free as the view's scratch for the next move.
                    stickerView.handlingSticker.setMatrix(stickerView.moveMatrix);
                }
                break;
            }
        }
    }

    @Override
    public void onActionDown(CustomStickerView customStickerView, MotionEvent ev) {
    }

    @Override
    public void onActionMove(CustomStickerView customStickerView, MotionEvent ev) {
        // Same zoom steps as the StickerView version, applied to the CustomStickerView's fields.
        switch (kind) {
            case 0: {
                if (customStickerView.handlingSticker != null) {
                    PointF pointF;
                    float distance = CustomStickerView.calculateDistance(customStickerView.midPoint.x, customStickerView.midPoint.y, ev.getX(), ev.getY());
                    pointF = customStickerView.midPoint;
                    float calculateRotation = CustomStickerView.calculateRotation(pointF.x, pointF.y, ev.getX(), ev.getY());
                    customStickerView.moveMatrix.set(customStickerView.downMatrix);
                    float scale = distance / customStickerView.oldDistance;
                    pointF = customStickerView.midPoint;
                    customStickerView.moveMatrix.postScale(scale, scale, pointF.x, pointF.y);
                    pointF = customStickerView.midPoint;
                    customStickerView.moveMatrix.postRotate(calculateRotation - customStickerView.oldRotation, pointF.x, pointF.y);
                    customStickerView.handlingSticker.setMatrix(customStickerView.moveMatrix);
                }
                break;
            }
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent ev) {
        switch (kind) {
            case 0: {
                // On release after a zoom, the cast throws ClassCastException unless the listener
                // is an EditInvitationCardActivityInitClosure2, and checkNotNullParameter throws
                // when there is no current sticker.
                if (stickerView.getOnStickerOperationListener() != null) {
                    StickerView.OnStickerOperationListener onStickerOperationListener =
                            stickerView.getOnStickerOperationListener();
                    Sticker currentSticker = stickerView.getCurrentSticker();
                    ((EditInvitationCardActivityInitClosure2) onStickerOperationListener).getClass();
                    Intrinsics.checkNotNullParameter(currentSticker, "sticker");
                }
                break;
            }
            case 1: {
                Sticker sticker = stickerView.handlingSticker;
                ArrayList arrayList = stickerView.stickers;
                // Delete changes nothing and does not redraw unless handlingSticker is in the
                // view's list.
                if (arrayList.contains(sticker)) {
                    arrayList.remove(sticker);
                    StickerView.OnStickerOperationListener onStickerOperationListener2 =
                            stickerView.onStickerOperationListener;
                    if (onStickerOperationListener2 != null) {
                        Intrinsics.checkNotNullParameter(sticker, "sticker");
                    }
                    // Clearing handlingSticker keeps later moves and flips, which check it for
                    // null, from acting on the removed sticker.
                    if (stickerView.handlingSticker == sticker) {
                        stickerView.handlingSticker = null;
                    }
                    stickerView.invalidate();
                }
                break;
            }
            default: {
                Sticker sticker2 = stickerView.handlingSticker;
                if (sticker2 != null) {
                    // getCenterPoint writes the sticker's unmapped centre, half its width and
                    // height, into the view's midPoint, overwriting the point the zoom uses until
                    // it is set again.
                    sticker2.getCenterPoint(stickerView.midPoint);
                    Matrix matrix = sticker2.matrix;
                    PointF pointF2 = stickerView.midPoint;
                    // preScale mirrors in the sticker's own coordinates before its placement, so
                    // it flips in place: a 200-wide sticker mirrors about x 100, sending x 0 to
                    // 200.
                    matrix.preScale(-1.0f, 1.0f, pointF2.x, pointF2.y);
                    // Two flips restore both the matrix and this flag.
                    sticker2.isFlippedHorizontally = !sticker2.isFlippedHorizontally;
                    stickerView.invalidate();
                }
            }
        }
    }

    @Override
    public void onActionUp(CustomStickerView customStickerView, MotionEvent ev) {
        // Same release handling as the StickerView version, applied to the CustomStickerView's
        // fields.
        switch (kind) {
            case 0: {
                if (customStickerView.getOnStickerOperationListener() != null) {
                    CustomStickerView.OnStickerOperationListener onStickerOperationListener =
                            customStickerView.getOnStickerOperationListener();
                    Sticker currentSticker = customStickerView.getCurrentSticker();
                    ((EditInvitationCardActivityInitClosure2) onStickerOperationListener).getClass();
                    Intrinsics.checkNotNullParameter(currentSticker, "sticker");
                }
                break;
            }
            case 1: {
                Sticker sticker = customStickerView.handlingSticker;
                ArrayList arrayList = customStickerView.stickers;
                if (arrayList.contains(sticker)) {
                    arrayList.remove(sticker);
                    CustomStickerView.OnStickerOperationListener onStickerOperationListener2 =
                            customStickerView.onStickerOperationListener;
                    if (onStickerOperationListener2 != null) {
                        Intrinsics.checkNotNullParameter(sticker, "sticker");
                    }
                    if (customStickerView.handlingSticker == sticker) {
                        customStickerView.handlingSticker = null;
                    }
                    customStickerView.invalidate();
                }
                break;
            }
            default: {
                Sticker sticker2 = customStickerView.handlingSticker;
                if (sticker2 != null) {
                    sticker2.getCenterPoint(customStickerView.midPoint);
                    Matrix matrix = sticker2.matrix;
                    PointF pointF2 = customStickerView.midPoint;
                    matrix.preScale(-1.0f, 1.0f, pointF2.x, pointF2.y);
                    sticker2.isFlippedHorizontally = !sticker2.isFlippedHorizontally;
                    customStickerView.invalidate();
                }
            }
        }
    }
}
