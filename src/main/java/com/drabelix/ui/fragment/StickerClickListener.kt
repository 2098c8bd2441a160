/*
 * Reports the clicked item's sticker id to the calling activity as an OK result, then finishes
 * that activity.
 */
package com.drabelix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.adapter.SaveinvitaionadapterNew

class StickerClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val activity: Activity,
    private val adapter: SaveinvitaionadapterNew
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapterPosition = holder.adapterPosition
        // A negative position means the holder is not bound to a row, so the click is ignored.
        if (adapterPosition >= 0) {
            // The adapter's list holds the sticker ids
            val stickerId = ((adapter.path as List<*>)[adapterPosition] as Number).toInt()
            val intent = Intent()
            intent.putExtra("extra_sticker_id", stickerId)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
