/*
 * Writes a log line when an asset pack request ends, serving as both success and failure listener.
 * Success with classId 26 and failure with classId 27 name the start screen; every other classId
 * logs a generic message. Failures hand the exception to the log.
 */
package com.drabelix.utils

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

// Logs how an asset pack request ended: 26/27 the start screen's fetch, 28 a list's fetch.
class AssetPackFetchLogger(private val classId: Int) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        when (classId) {
            26 -> Log.d("AssetDeliverStatus", "Start screen: asset pack fetched")
            else -> Log.d("AssetDeliverStatus", "Asset pack fetched")
        }
    }

    override fun onFailure(exception: Exception) {
        when (classId) {
            27 -> Log.e("AssetDeliverStatus", "Start screen: asset pack fetch failed", exception)
            else -> Log.e("AssetDeliverStatus", "Asset pack fetch failed", exception)
        }
    }
}
