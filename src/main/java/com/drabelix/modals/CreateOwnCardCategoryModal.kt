/*
 * Holds three mutable untyped lists of titles, previews and backgrounds, whose entries may be
 * null.
 */
package com.drabelix.modals

import java.util.ArrayList

data class CreateOwnCardCategoryModal(
    val titlesList: ArrayList<Any?>,
    val previewlist: ArrayList<Any?>,
    val backgroundlist: ArrayList<Any?>,
)
