/*
 * Robolectric tests of CustomStickerView inside a started EditInvitationCardActivity. setUp starts
 * the editor, idles it once and takes the view by its id, and each test adds 100 by 100 stickers
 * and acts on them through dispatched touch events. Tests that hit a corner icon call draw before
 * taking the sticker's mapped bound. Every expected position is read from mappedBound rather than
 * fixed in the test.
 */
package com.drabelix

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import com.drabelix.flying.sticker.CustomBitmapStickerIcon
import com.drabelix.flying.sticker.CustomStickerView
import com.drabelix.flying.sticker.CustomTextSticker
import com.drabelix.flying.sticker.CustomZoomIconEvent
import com.drabelix.flying.sticker.DrawableSticker
import com.drabelix.ui.EditInvitationCardActivity
import com.events.invitation.stylishcardmaker.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerViewTest {
    private lateinit var view: CustomStickerView

    @Before
    fun setUp() {
        AppHost.prepare()
        val editor = AppHost.start(EditInvitationCardActivity::class.java)
        AppHost.idle(1)
        view = editor.findViewById(R.id.sticker_view)
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // Each event takes the current uptime as both its down time and its event time, with
        // metaState 0. Going through dispatchTouchEvent runs the view's full touch path.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    // the icons take their places when the view draws
    private fun draw() = view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))

    /**
     * ColorDrawable reports an intrinsic size of -1, so both sizes are overridden to give the
     * sticker a real 100 by 100 bound.
     */
    private fun square() = DrawableSticker(object : ColorDrawable(Color.RED) {
        override fun getIntrinsicWidth() = 100
        override fun getIntrinsicHeight() = 100
    })

    @Test
    fun replaceKeepsTheMatrixAndRemoveAllEmpties() {
        val first = square()
        view.addSticker(first)
        // Moving the first sticker after adding it makes its matrix differ from identity, so the
        // later equality check shows that replace hands that transform to the new sticker.
        first.matrix.postTranslate(30f, 40f)
        val text = CustomTextSticker(view.context)
        text.text = "Hello"
        text.resizeText()
        assertTrue(view.replace(text))
        assertSame(text, view.currentSticker)
        assertEquals(first.matrix, text.matrix)
        // removeAllStickers must also clear the current sticker, as the null check after it shows.
        assertEquals(1, view.stickerCount)
        view.removeAllStickers()
        assertEquals(0, view.stickerCount)
        assertEquals(null, view.currentSticker)
    }

    @Test
    fun aSecondEditorLeavesTheFirstEditorsStickers() {
        view.addSticker(square())
        val second = AppHost.start(EditInvitationCardActivity::class.java)
        AppHost.idle(1)
        // The new editor's view is empty while the first keeps its sticker, so the two views hold
        // separate lists.
        assertEquals(0, second.mStickerView!!.stickerCount)
        assertEquals(1, view.stickerCount)
        assertTrue(view.currentSticker is DrawableSticker)
    }

    @Test
    fun dragMovesTheTouchedStickerAndTheDeleteIconRemovesIt() {
        val sticker = square()
        view.addSticker(sticker)
        val start = sticker.mappedBound
        touch(MotionEvent.ACTION_DOWN, start.centerX(), start.centerY())
        touch(MotionEvent.ACTION_MOVE, start.centerX() + 20, start.centerY() + 10)
        touch(MotionEvent.ACTION_UP, start.centerX() + 20, start.centerY() + 10)
        // The 0.5 tolerance absorbs float rounding when the bound is mapped through the moved
        // matrix.
        assertEquals(start.left + 20, sticker.mappedBound.left, 0.5f)
        assertEquals(start.top + 10, sticker.mappedBound.top, 0.5f)
        // the delete icon sits on the top left corner once drawn
        draw()
        val corner = sticker.mappedBound
        touch(MotionEvent.ACTION_DOWN, corner.left, corner.top)
        touch(MotionEvent.ACTION_UP, corner.left, corner.top)
        assertEquals(0, view.stickerCount)
    }

    @Test
    fun flipIconMirrorsTheSticker() {
        val sticker = square()
        view.addSticker(sticker)
        draw()
        val corner = sticker.mappedBound
        touch(MotionEvent.ACTION_DOWN, corner.right, corner.top)
        touch(MotionEvent.ACTION_UP, corner.right, corner.top)
        assertTrue(sticker.isFlippedHorizontally)
        assertFalse(view.icons.isEmpty())
    }

    @Test
    fun zoomIconScalesTheStickerAndATapUnlocksTheLockedView() {
        val sticker = square()
        view.addSticker(sticker)
        draw()
        val corner = sticker.mappedBound
        val centre = corner.centerX() to corner.centerY()
        touch(MotionEvent.ACTION_DOWN, corner.right, corner.bottom)
        // The move ends at twice the corner's distance from the centre: for example, centre (50,
        // 50) and corner (100, 100) give (150, 150). So the width is expected to double, within 1
        // pixel.
        touch(MotionEvent.ACTION_MOVE, centre.first + (corner.right - centre.first) * 2, centre.second + (corner.bottom - centre.second) * 2)
        touch(MotionEvent.ACTION_UP, centre.first + (corner.right - centre.first) * 2, centre.second + (corner.bottom - centre.second) * 2)
        assertEquals(corner.width() * 2, sticker.mappedBound.width(), 1f)
        view.isLocked = true
        touch(MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(MotionEvent.ACTION_UP, 5f, 5f)
        AppHost.idle()
        assertFalse(view.isLocked)
    }
}
