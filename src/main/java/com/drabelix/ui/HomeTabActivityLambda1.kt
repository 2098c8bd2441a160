/*
 * A click listener whose classId picks one action: 0 closes the drawer and dialog, 1 dismisses the
 * dialog and finishes the activity and its affinity, 2 opens favourites, and any other id opens
 * the drawer.
 */
package com.drabelix.ui

import android.content.Intent
import android.view.View

class HomeTabActivityLambda1(private val activity: HomeTabActivity, private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> { activity.binding.drawerLayout.close();activity.dialog?.dismiss() }
            1 -> { activity.dialog?.dismiss();activity.finish();activity.finishAffinity() }
            2 ->{
                activity.startActivity(Intent(activity, FavouritesActivity::class.java))
            }
            else -> { activity.binding.drawerLayout.open() }
        }
    }


}
