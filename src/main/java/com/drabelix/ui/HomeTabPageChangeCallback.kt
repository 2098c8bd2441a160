/*
 * Reacts to ViewPager2 page events in one of two roles chosen by classId. With 0, target is a
 * HomeTabActivity, and selecting a page moves the bottom bar's active item and sets the screen
 * title. With any other value, target is a list of callbacks and each page selection is forwarded
 * to them. Scroll and scroll-state events are forwarded only when classId is 2 and are ignored
 * otherwise. Callbacks must not be added or removed while an event is being dispatched.
 */
package com.drabelix.ui

import android.util.Log
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.events.invitation.stylishcardmaker.free.R
import java.util.ConcurrentModificationException

class HomeTabPageChangeCallback(
    private val classId: Int,
    private val target: Any,
) : OnPageChangeCallback() {

    /**
     * Defaults to classId 2 over a new empty list with initial capacity 3.
     */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(
        2,
        ArrayList<OnPageChangeCallback>(3),
    )

    override fun onPageSelected(position: Int) {
        when (classId) {
            0 -> {
                val activity = target as HomeTabActivity
                activity.binding.bottomBar.setItemActiveIndex(position)
                // Only positions 0, 1 and 2 set a title, so any other position keeps the current
                // one.
                when (position) {
                    0 -> {
                        Log.d("TabStatus", "pos $position")
                        activity.binding.txtScreenTitle.text =
                            activity.resources.getString(R.string.text_invitemaker)
                    }
                    1 -> {
                        Log.d("TabStatus", "pos $position")
                        activity.binding.txtScreenTitle.text =
                            activity.resources.getString(R.string.text_createcard)
                    }
                    2 -> {
                        Log.d("TabStatus", "pos $position")
                        activity.binding.txtScreenTitle.text =
                            activity.resources.getString(R.string.text_savecard)
                    }
                }
            }
            else -> {
                try {
                    // Callbacks run in list order, and a null entry throws at !!.
                    for (callback in target as List<OnPageChangeCallback?>) {
                        callback!!.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    // A list changed during the loop raises ConcurrentModificationException, which
                    // is rethrown as IllegalStateException with it as the cause.
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (classId) {
            2 -> {
                try {
                    for (callback in target as List<OnPageChangeCallback?>) {
                        callback!!.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (classId) {
            2 -> {
                try {
                    for (callback in target as List<OnPageChangeCallback?>) {
                        callback!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
        }
    }
}
