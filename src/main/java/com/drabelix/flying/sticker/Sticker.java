package com.drabelix.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

// A movable item of the sticker view: its own size, placed on the view by its matrix.
public abstract class Sticker {
    public Matrix matrix = new Matrix();
    // draw the selection border and icons around this sticker
    public boolean mSticker = true;
    public boolean isFlippedHorizontally;
    public boolean isFlippedVertically;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Sticker setMatrix(Matrix matrix) {
        if (matrix != null && matrix != this.matrix) this.matrix.set(matrix);
        return this;
    }

    public void getCenterPoint(PointF dst) {
        dst.set(getWidth() / 2f, getHeight() / 2f);
    }

    public void getMappedCenterPoint(PointF dst) {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        dst.set(point[0], point[1]);
    }

    // corners as x0,y0 (top left), x1,y1 (top right), x2,y2 (bottom left), x3,y3 (bottom right), mapped onto the view
    public float[] getMappedBoundPoints() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getCurrentWidth() {
        return getCurrentScale() * getWidth();
    }
}
