/*
 * Serializable template set with a name, colour and tray image file.
 */
package com.drabelix.modals

import java.io.Serializable
import java.util.ArrayList

/**
 * templatesWithAds is a var list of Any, so it can be replaced and can mix types beside the typed
 * templates list.
 */
data class ReadyMadeTemplate(
    val identifier: String,
    val image_data_version: String,
    val name: String,
    val templates: List<TemplateX>,
    var templatesWithAds: ArrayList<Any>,
    val bag_color: String,
    val tray_image_file: String,
) : Serializable
