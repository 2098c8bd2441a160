/*
 * Dialog button handler that ignores which button was pressed, sets the static
 * UpdateInApp.isUpdateCheckLater flag, then dismisses the dialog.
 */
package com.drabelix.utils;

import android.content.DialogInterface;

public final class UpdateLaterListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UpdateInApp.isUpdateCheckLater = true;
        dialogInterface.dismiss();
    }
}
