/*
 * Publishes the running Application as instance from onCreate, before any activity starts, so
 * other code can reach templateCollection.
 */
package com.drabelix.app

import android.app.Application
import com.drabelix.modals.TemplatesList

class MyApplication : Application() {
    // the ready-made templates, once read
    var templateCollection: TemplatesList? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        var instance: MyApplication? = null
    }
}
