/*
 * Declares only a thumbnail listener: one call while loading is under way, and one that hands over
 * the loaded bitmaps.
 */
package com.drabelix.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class CardDrawable {
    public interface OnThumbnailsLoadedListener {
        void onThumbnailInProgress();

        void onThumbnailsLoaded(ArrayList<Bitmap> arrayList);
    }
}
