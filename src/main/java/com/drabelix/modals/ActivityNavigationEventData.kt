/*
 * Pairs an event name with an optional template, category and file path; each optional one is null
 * when omitted.
 */
package com.drabelix.modals

data class ActivityNavigationEventData(
    val eventName: NavigationActivityName,
    val selectedTemplate: TemplateX? = null,
    val selectedCategory: String? = null,
    val selectedFilePath: String? = null
)
