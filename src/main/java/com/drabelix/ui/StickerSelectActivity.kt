/*
 * The ids from the stickers typed array are copied into a list, and the array is recycled. The
 * list is shown in three columns through SaveinvitaionadapterNew, which receives this activity
 * twice. The nested StickerViewHolder finds sticker_image in its row and attaches a
 * StickerClickListener built from the holder, the adapter's savesInvitationClickListener and the
 * adapter.
 */
package com.drabelix.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.adapter.SaveinvitaionadapterNew
import com.drabelix.ui.fragment.StickerClickListener
import com.events.invitation.stylishcardmaker.free.R

// The picture sticker picker: a grid of the app's stickers; a tap returns its drawable id as extra_sticker_id.
class StickerSelectActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = RecyclerView(this)
        setContentView(recyclerView)
        val stickers = resources.obtainTypedArray(R.array.stickers)
        val ids = ArrayList<Int>()
        // An entry that is not a resource reads as 0.
        for (i in 0 until stickers.length()) ids.add(stickers.getResourceId(i, 0))
        stickers.recycle()
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = SaveinvitaionadapterNew(this, ids, this)
    }

    class StickersAdapter {
        class StickerViewHolder(adapter: SaveinvitaionadapterNew, view: View) : RecyclerView.ViewHolder(view) {
            @JvmField
            val image: ImageView = view.findViewById(R.id.sticker_image)

            init {
                // The cast throws ClassCastException unless that listener is a
                // StickerSelectActivity.
                view.setOnClickListener(StickerClickListener(this, adapter.savesInvitationClickListener as StickerSelectActivity, adapter))
            }
        }
    }
}
