package com.drabelix.ui

import kotlinx.coroutines.delay

internal suspend fun showImageViewerDelayedFinish(onFinish: (() -> Unit)?) {
    delay(400)
    onFinish?.invoke()
}
