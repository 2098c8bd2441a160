/*
 * Handles media scanner completion by logging the scanned path and its resulting URI, and does
 * nothing more.
 */
package com.drabelix.utils

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

class ImageStorageClosure : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("ImageStorage", "Scanned $path: $uri")
    }
}
