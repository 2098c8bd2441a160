/*
 * Builds its only view, an ImageView, in code and decodes the file named by the EXTRA_PATH extra
 * at full size. FIT_CENTER shows the image whole, without cropping.
 */
package com.drabelix.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

// Shows a saved card's image file full screen.
class ImageViewerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // An unreadable file gives a null bitmap, which leaves the view empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(intent.getStringExtra(EXTRA_PATH)))
        setContentView(imageView)
    }

    companion object {
        const val EXTRA_PATH = "image_path"
    }
}
