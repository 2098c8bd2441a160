/*
 * The four export targets passed to ExportCardItemClickListener.
 */
package com.drabelix.modals

enum class ExportCard {
    GALLERY,
    MORE,
    WHATSAPP,
    FACEBOOK
}
