/*
 * Holds title strings and Int preview values as two separate read-only lists.
 */
package com.drabelix.modals

data class CreateOwnCardCategory(
    val titlesList: List<String>,
    val previewlist: List<Int>,
)
