/*
 * Receives the chosen ExportCard value, one of the four export targets.
 */
package com.drabelix.listener;

import com.drabelix.modals.ExportCard;

public interface ExportCardItemClickListener {
    void onExportCardClick(ExportCard exportInto);
}
