package com.drabelix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import com.android.providers.media.MediaProvider
import com.drabelix.ui.AiInvitationCardMakerActivity
import com.drabelix.ui.EditInvitationCardActivity
import com.drabelix.adsImplementation.InterstitialAdManager
import com.drabelix.utils.Common
import com.drabelix.utils.MySharedPreferencesManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

// The host's part, as a phone would do it: a device id, the media provider, running the main looper,
// and starting the activity that the app asked for.
object AppHost {
    fun prepare() {
        // Robolectric keeps statics from test to test, where a phone starts the app afresh
        MySharedPreferencesManager.instance = null
        // The interstitial counter and cached ad are reset too, so one test's ad state never
        // reaches the next.
        InterstitialAdManager.loadAndShowCounter = 0
        InterstitialAdManager.mInterstitialAd = null
        val app = RuntimeEnvironment.getApplication()
        // A fixed value, so every test sees the same device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // Registers MediaProvider under the "media" authority, so the app's MediaStore calls reach
        // it.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // a mounted external storage that holds the public Pictures folder, as on a phone
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        pictures.mkdirs()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The storage root is the parent of Pictures, so the public Pictures folder lies inside
        // it.
        ShadowEnvironment.setExternalStorageDirectory(pictures.parentFile!!.toPath())
        // each test has its own app folders
        val fileProviderRoots = FileProvider::class.java.getDeclaredField("sCache")
        fileProviderRoots.isAccessible = true
        (fileProviderRoots.get(null) as MutableMap<*, *>).clear()
    }

    fun idle(seconds: Long = 0) {
        // idleFor moves the clock on and runs tasks that fall due. idle then runs whatever those
        // tasks posted. With 0 seconds, only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // runs the main looper, 100 ms at a time, until the app's background work has done what it should
    fun waitFor(condition: () -> Boolean) {
        // Gives up quietly after 100 rounds, about 10 s of looper time and at least 5 s of real
        // sleep; the caller's asserts then report it. The sleep gives background threads real
        // time, since looper time alone does not advance them.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
    }

    // lets the screen draw, as a phone does every frame (animations such as the drawer's settle while drawing)
    fun draw(activity: Activity, seconds: Int = 3) {
        val view = activity.window.decorView
        repeat(seconds) {
            idle(1)
            // coerceAtLeast(1) because createBitmap throws on a zero size before the first layout.
            view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        // setup() takes the activity through create, start and resume, and makes it visible.
        return controller.setup().get()
    }

    // starts the activity that the given one asked for, if any
    @Suppress("UNCHECKED_CAST")
    fun follow(from: Activity): Activity? {
        // nextStartedActivity takes the intent off the queue, so each started activity is followed
        // once.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        // The intent must name a component; an implicit intent fails at the !!.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return start(type, intent)
    }

    // the own-card editor on the first birthday card, and the template editor on the first template
    fun ownEditor(): EditInvitationCardActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditInvitationCardActivity::class.java)
            .putExtra("INVITATION", "Birthday").putExtra("INDEX", 0)
        val editor = start(EditInvitationCardActivity::class.java, intent)
        // One second of looper time lets the editor run work it posted during setup.
        idle(1)
        return editor
    }

    fun templateEditor(): AiInvitationCardMakerActivity {
        val template = Common.readTemplates(RuntimeEnvironment.getApplication()).templates[0]
        val intent = Intent(RuntimeEnvironment.getApplication(), AiInvitationCardMakerActivity::class.java).putExtra("key_selected_card", template)
        val editor = start(AiInvitationCardMakerActivity::class.java, intent)
        // The template editor gets two seconds before it is handed back.
        idle(2)
        return editor
    }
}
