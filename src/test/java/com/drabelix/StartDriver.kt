/*
 * The launcher activity is the first one the package manager gives for a MAIN intent in the
 * LAUNCHER category of this package. Each turn idles the current activity through AppHost, reports
 * it with show, and asks AppHost.follow for the next one. texts walks the view tree depth first,
 * so texts print in layout order.
 */
package com.drabelix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

// Starts the app at its launcher under Robolectric (mvn -Pstart test): for each screen that shows, prints
// its activity and the texts of its visible views and writes a PNG of it under target/start/.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartDriver {
    @Test
    fun start() {
        AppHost.prepare()
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws when no activity answers the launcher intent, so the test fails at once.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        var activity: Activity? = AppHost.start(Class.forName(launcher.name) as Class<Activity>)
        var screen = 1
        // Ten screens at most, so activities that lead back to each other cannot loop forever; a
        // null from follow ends the loop sooner.
        while (activity != null && screen <= 10) {
            AppHost.idle(5)
            show(activity, screen++)
            activity = AppHost.follow(activity)
        }
    }

    private fun show(activity: Activity, screen: Int) {
        println("== screen $screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("   $it") }
        // createBitmap rejects a zero width or height, so a decor view not yet laid out gets its
        // texts printed but no PNG.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/$screen-${activity.javaClass.simpleName}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   PNG: ${file.path}")
        }
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks the ancestors, so a hidden group drops its whole subtree; blank
        // texts are dropped on the next line.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
