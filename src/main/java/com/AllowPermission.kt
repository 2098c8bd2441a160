/*
 * One button drives the flow: below API 30 (R), if WRITE_EXTERNAL_STORAGE is not granted, it asks
 * for it with request code 1; otherwise it goes straight to openHome. The permission callback also
 * ends in openHome, which sets is_first_time to false through MySharedPreferencesManager, starts
 * HomeTabActivity and finishes this screen.
 */
package com

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.drabelix.ui.HomeTabActivity
import com.drabelix.utils.MySharedPreferencesManager
import com.events.invitation.stylishcardmaker.free.R

// First-run screen: asks for the storage permission that saving cards needs (below API 30), then opens the home screen.
class AllowPermission : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allow_permission)
        findViewById<View>(R.id.btn_allow).setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            } else {
                openHome()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs whatever the request code or grant results are, so a refused permission still leads
        // to the home screen.
        openHome()
    }

    private fun openHome() {
        MySharedPreferencesManager.getInstance(this).putBoolean("is_first_time", false)
        startActivity(Intent(this, HomeTabActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from the home screen does not
        // return here.
        finish()
    }
}
