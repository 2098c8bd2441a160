package com.drabelix.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Runs the action shortly after the next screen has been started.
class ActivityNavigationsNavigateToCustomReadMadeActivityClosure1x1(private val action: (() -> Any)?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        action?.invoke()
    }
}
