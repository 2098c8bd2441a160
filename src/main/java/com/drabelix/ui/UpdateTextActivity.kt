/*
 * Fills the field from the text_to_update extra and the seek bar from text_size_updated_sticker.
 * Done returns the text, each radio group's checked index and the seek bar value with RESULT_OK.
 * Blank text returns RESULT_CANCELED with no data. Both paths finish the activity.
 */
package com.drabelix.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.events.invitation.stylishcardmaker.free.R

// Text entry for the editors: returns the text, its style (0 normal, 1 bold, 2 italic, 3 bold-italic),
// its line spacing (0, 1, 2 for 1, 1.5, 2) and its size.
class UpdateTextActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_text)
        val editText = findViewById<EditText>(R.id.edit_text)
        val fontStyle = findViewById<RadioGroup>(R.id.rg_font_style)
        val lineSpace = findViewById<RadioGroup>(R.id.rg_line_space)
        val textSize = findViewById<SeekBar>(R.id.sb_text_size)
        editText.setText(intent.getStringExtra("text_to_update"))
        // The float extra, default 28, is truncated to the int progress: 28.7 becomes 28.
        textSize.progress = intent.getFloatExtra("text_size_updated_sticker", 28f).toInt()
        findViewById<View>(R.id.btn_done).setOnClickListener {
            val text = editText.text.toString()
            if (text.isBlank()) {
                setResult(Activity.RESULT_CANCELED)
            } else {
                val data = Intent()
                data.putExtra("text", text)
                // The index counts the checked button among the group's children. With none
                // checked, the id is -1, findViewById returns null and the index is -1.
                data.putExtra("selectedFontStyle", fontStyle.indexOfChild(findViewById(fontStyle.checkedRadioButtonId)))
                data.putExtra("lineSpace", lineSpace.indexOfChild(findViewById(lineSpace.checkedRadioButtonId)))
                // coerceAtLeast(1) keeps a zero seek bar from returning size 0.
                data.putExtra("textSize", textSize.progress.coerceAtLeast(1).toFloat())
                setResult(Activity.RESULT_OK, data)
            }
            finish()
        }
    }
}
