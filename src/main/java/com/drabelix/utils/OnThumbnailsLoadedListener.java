/*
 * Two callbacks: a progress notice and a final call carrying a raw ArrayList.
 */
package com.drabelix.utils;

import java.util.ArrayList;

public interface OnThumbnailsLoadedListener {
    void onThumbnailInProgress();

    void onThumbnailsLoaded(ArrayList arrayList);
}
