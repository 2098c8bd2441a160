/*
 * Supplies view-model CreationExtras on demand: classId 0 reads them from owner as a
 * ComponentActivity, and any other value reads them from the activity hosting owner as a Fragment.
 */
package com.drabelix.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeTabCreationExtrasLambda(
    private val owner: Any,
    private val classId: Int,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras = when (classId) {
        0 -> (owner as ComponentActivity).defaultViewModelCreationExtras
        else -> (owner as Fragment).requireActivity().defaultViewModelCreationExtras
    }
}
