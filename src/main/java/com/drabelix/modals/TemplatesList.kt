/*
 * Wraps a list of TemplateX entries in one Serializable object.
 */
package com.drabelix.modals

import java.io.Serializable

data class TemplatesList(
    val templates: List<TemplateX>,
) : Serializable
