/*
 * Holds one text sticker's color, font, size, position ratios and text, all as Java-serializable
 * strings.
 */
package com.drabelix.modals

import java.io.Serializable

data class TextSticker(
    val color: String,
    val font_index: String,
    val height: String,
    val ratioX: String,
    val ratioY: String,
    val text: String,
    val text_size: String,
    val width: String
) : Serializable
