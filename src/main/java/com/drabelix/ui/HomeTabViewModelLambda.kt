/*
 * Returns the activity's view-model factory when classId is 0 and its ViewModelStore for any other
 * value, as a no-argument function.
 */
package com.drabelix.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class HomeTabViewModelLambda(
    private val activity: ComponentActivity,
    private val classId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (classId) {
        0 -> activity.defaultViewModelProviderFactory
        else -> activity.viewModelStore
    }
}
