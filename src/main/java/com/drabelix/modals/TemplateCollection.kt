/*
 * Wraps a list of ReadyMadeTemplate sets in one Serializable object.
 */
package com.drabelix.modals

import java.io.Serializable

data class TemplateCollection(
    val ready_made_templates: List<ReadyMadeTemplate>,
) : Serializable
