/*
 * Stickers, handlingSticker, the matrices and midPoint are inherited fields. Both add methods
 * reset a sticker's matrix to place it, then go through add. dispatchDraw paints the children,
 * then the stickers in list order, then writes each icon's x and y from the handled sticker's
 * corners; findIcon tests touches against those stored positions. onTouchEvent holds one gesture's
 * state in currentIcon, dragging, downX, downY and downMatrix, and clears currentIcon and dragging
 * on ACTION_UP.
 */
package com.drabelix.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

// The card editors' sticker view: draws its stickers over its children, the handled one with a border and
// its corner icons; a touch selects and drags a sticker, or works the icon under it.
public class CustomStickerView extends StickerView {
    public OnStickerOperationListener onStickerOperationListener;
    private List<CustomBitmapStickerIcon> icons = new ArrayList<>();
    /**
     * When set, dispatchDraw skips the border and icons, and onTouchEvent hands every event to the
     * superclass.
     */
    private boolean locked;
    private boolean constrained;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CustomBitmapStickerIcon currentIcon;
    private boolean dragging;
    private float downX;
    private float downY;

    public CustomStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(3f);
        iconPaint.setColor(Color.DKGRAY);
    }

    public interface OnStickerOperationListener extends StickerView.OnStickerOperationListener {
    }

    @Override
    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public List<CustomBitmapStickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<CustomBitmapStickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isConstrained() {
        return constrained;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void addSticker(Sticker sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            // The sticker is never enlarged. With a 1000 x 800 view and a 2000 x 400 sticker the
            // scale is min(1, 0.5, 2) = 0.5, and the translate below puts the 1000 x 200 result at
            // (0, 300), centred. Before layout the scale stays 1 and the offsets come out
            // negative.
            scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
        }
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        add(sticker);
    }

    // places the sticker's top left corner at the given fractions of the view's width and height
    public void addStickerWithInfo(Sticker sticker, float x, float y) {
        sticker.matrix.reset();
        // No scale is applied: x 0.25 on an 800 px wide view puts the left edge at 200. Before
        // layout the sticker lands at 0, 0.
        sticker.matrix.postTranslate(x * getWidth(), y * getHeight());
        add(sticker);
    }

    private void add(Sticker sticker) {
        stickers.add(sticker);
        // The new sticker goes last, so it draws on top and is found first by findSticker. It also
        // becomes the handled sticker, so its border shows at once.
        handlingSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
    }

    // puts the sticker in the place of the handled one, keeping its matrix and flips
    public boolean replace(Sticker sticker) {
        int index = stickers.indexOf(handlingSticker);
        // index is -1 when the handled sticker is no longer in the list, and nothing changes then.
        if (index < 0 || sticker == null) return false;
        // setMatrix copies the values into the new sticker's own Matrix, so the two stickers do
        // not share one. A replacement of another size keeps the old position and scale but covers
        // a different area.
        sticker.setMatrix(handlingSticker.matrix);
        sticker.isFlippedHorizontally = handlingSticker.isFlippedHorizontally;
        sticker.isFlippedVertically = handlingSticker.isFlippedVertically;
        stickers.set(index, sticker);
        handlingSticker = sticker;
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        Sticker sticker = handlingSticker;
        // Nothing more is drawn when there is no handled sticker, the view is locked, the
        // sticker's mSticker is false, or the sticker has left the list.
        if (sticker == null || locked || !sticker.mSticker || !stickers.contains(sticker)) return;
        float[] p = sticker.getMappedBoundPoints();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
        for (CustomBitmapStickerIcon icon : icons) {
            // position picks a corner pair: position 1 reads p[2], p[3], the top right corner.
            icon.x = p[icon.position * 2];
            icon.y = p[icon.position * 2 + 1];
            icon.draw(canvas, iconPaint);
        }
    }

    private CustomBitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null || !stickers.contains(handlingSticker)) return null;
        for (CustomBitmapStickerIcon icon : icons) {
            // A hit counts within 36 px (RADIUS 24 times 1.5) of an icon's centre, a wider target
            // than the drawn circle. Where icons overlap, the earlier icon in the list wins.
            if (calculateDistance(icon.x, icon.y, x, y) <= CustomBitmapStickerIcon.RADIUS * 1.5f) return icon;
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    // The distance and angle from the sticker's centre and the start matrix are
                    // stored before the icon's own down handler runs.
                    handlingSticker.getMappedCenterPoint(midPoint);
                    oldDistance = calculateDistance(midPoint.x, midPoint.y, x, y);
                    oldRotation = calculateRotation(midPoint.x, midPoint.y, x, y);
                    downMatrix.set(handlingSticker.matrix);
                    if (currentIcon.iconEvent != null) currentIcon.iconEvent.onActionDown(this, event);
                } else {
                    // A touch selects the topmost sticker under it. On empty space it sets
                    // handlingSticker to null, which hides the border and icons.
                    handlingSticker = findSticker(x, y);
                    dragging = handlingSticker != null;
                    if (dragging) downMatrix.set(handlingSticker.matrix);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                } else if (dragging && handlingSticker != null) {
                    // Each move starts from the down matrix plus the total finger offset, so steps
                    // do not add up and a constrained position is worked out fresh each time.
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(x - downX, y - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    if (constrained) constrain(handlingSticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A gesture counts as a tap when the finger ends less than the device's touch slop
                // from where it went down.
                boolean tap = calculateDistance(downX, downY, x, y) < ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (currentIcon != null) {
                    // The handled sticker is saved first so that, if it is no longer in the list
                    // after the icon's up handler, the listener hears onStickerDeleted.
                    Sticker sticker = handlingSticker;
                    if (currentIcon.iconEvent != null) currentIcon.iconEvent.onActionUp(this, event);
                    if (sticker != null && !stickers.contains(sticker) && onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerDeleted(sticker);
                    }
                } else if (dragging && onStickerOperationListener != null) {
                    if (tap) onStickerOperationListener.onStickerClicked(handlingSticker);
                    else onStickerOperationListener.onStickerDragFinished(handlingSticker);
                } else if (!dragging && tap) {
                    performClick();
                }
                currentIcon = null;
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // keeps the sticker's centre inside the view
    private void constrain(Sticker sticker) {
        // Uses the centre of the mapped bound, which for a rotated sticker is still its true
        // centre. With a 1000 px wide view and a centre at 1100, dx is -100, which moves the
        // centre onto the right edge.
        RectF bound = sticker.getMappedBound();
        float dx = 0;
        float dy = 0;
        if (bound.centerX() < 0) dx = -bound.centerX();
        if (bound.centerX() > getWidth()) dx = getWidth() - bound.centerX();
        if (bound.centerY() < 0) dy = -bound.centerY();
        if (bound.centerY() > getHeight()) dy = getHeight() - bound.centerY();
        sticker.matrix.postTranslate(dx, dy);
    }
}
