/*
 * Waits 400 ms without blocking, then runs the optional finish callback.
 */
package com.drabelix.ui

import kotlinx.coroutines.delay

internal suspend fun showImageViewerDelayedFinish(onFinish: (() -> Any)?) {
    delay(400)
    onFinish?.invoke()
}
