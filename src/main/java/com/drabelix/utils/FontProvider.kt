/*
 * Creates a normal-style Typeface for a family name on its first request and caches it in a map,
 * so repeat calls return the same object. A null name stands for the first listed family,
 * sans-serif.
 */
package com.drabelix.utils

import android.content.res.Resources
import android.graphics.Typeface

// The editors' fonts: the platform's font families, by name.
class FontProvider(resources: Resources) {
    val fontNames: List<String> = listOf(
        "sans-serif", "serif", "monospace", "sans-serif-light", "sans-serif-medium",
        "sans-serif-condensed", "sans-serif-black", "serif-monospace", "casual", "cursive",
        "sans-serif-smallcaps"
    )
    private val typefaces = HashMap<String, Typeface>()

    fun getTypeface(name: String?): Typeface =
        typefaces.getOrPut(name ?: fontNames[0]) { Typeface.create(name ?: fontNames[0], Typeface.NORMAL) }
}
