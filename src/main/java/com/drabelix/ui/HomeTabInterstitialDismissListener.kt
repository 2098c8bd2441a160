/*
 * Wraps an optional dismiss callback as a no-argument function that runs it.
 */
package com.drabelix.ui

import kotlin.jvm.internal.Lambda

class HomeTabInterstitialDismissListener(
    private val onAdDismiss: (()  -> Any)?,
    private val classId: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // ClassIds 0 to 2 skip a null callback, while any other value uses !! and throws on null.
        when (classId) {
            0 -> {
                onAdDismiss?.invoke()
            }
            1 -> {
                onAdDismiss?.invoke()
            }
            2 -> onAdDismiss?.invoke()
            else -> onAdDismiss!!.invoke()
        }
    }
}
