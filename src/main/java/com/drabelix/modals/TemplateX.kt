/*
 * Describes one template with its image strings and text stickers; serializing it needs
 * TextSticker to be serializable too.
 */
package com.drabelix.modals

import java.io.Serializable

data class TemplateX(
    val item_id: String,
    val template_identifier: String,
    val background_img: String,
    val image_file: String,
    val template_name: String,
    val text_stickers: List<TextSticker>,
) : Serializable
