/*
 * Each row is a TextView built in code, centred, 16 sp, with pixel padding. Binding sets the font
 * name as its text and the typeface that FontProvider returns for that name. Taps go to the
 * hosting context, which must implement FontClickListener.
 */
package com.drabelix.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drabelix.listener.FontClickListener
import com.drabelix.utils.FontProvider

// The editors' font list: each name shown in its own typeface; a tap reports its position.
class FontsAdapter(
    private val context: Context,
    private val fonts: List<String>?,
    private val fontProvider: FontProvider?
) : RecyclerView.Adapter<FontsAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        textView.gravity = Gravity.CENTER
        textView.textSize = 16f
        textView.setPadding(24, 16, 24, 16)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so no row is bound and this line is not reached
        // then.
        val name = fonts!![position]
        holder.textView.text = name
        holder.textView.typeface = fontProvider?.getTypeface(name)
        // The position is read at tap time, so it reflects moves made since binding.
        holder.textView.setOnClickListener {
            (context as FontClickListener).onFontClicked(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = fonts?.size ?: 0
}
