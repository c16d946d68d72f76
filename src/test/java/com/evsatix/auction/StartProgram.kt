package com.evsatix.auction

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.server.AuctionServer
import com.evsatix.auction.util.AppUtil
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README "Start the program"): starts the app from its launcher entry as a user does,
 * accepts the consent, and reports what the main screen shows: its visible texts on stdout and the window as
 * target/start/main-screen.png.
 *
 *     mvn -B test -Dtest=StartProgram -Dauction.server=http://127.0.0.1:8070
 *
 * `-Dauction.server` is the server (Api.BASE_URL); `stand-in` starts the auction server stand-in in this
 * process. Not part of the normal test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xxhdpi")
class StartProgram {

    @Test
    fun start() {
        val server = System.getProperty("auction.server", "http://127.0.0.1:8070")
        val standIn = if (server == "stand-in") AuctionServer().apply { start(0) } else null
        Api.BASE_URL = standIn?.url ?: server
        standIn?.let { AppUtil.PUBLIC_KEY = it.engine.publicKey }
        println("Api.BASE_URL = ${Api.BASE_URL}")
        try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launch = start(launcher.setClassName(app, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name))
            println("launched ${launch.javaClass.name}")

            // the consent dialog: agree
            val consent = (launch as FragmentActivity).supportFragmentManager.findFragmentByTag("privacyDialog") as DialogFragment
            println("consent: ${texts(consent.requireDialog().window!!.decorView)}")
            consent.requireDialog().findViewById<View>(R.id.privacySure).performClick()
            wait(1)

            val main = start(shadowOf(launch).nextStartedActivity)
            wait(15) // network answers, or the screens' error states
            println("main screen ${main.javaClass.name}:")
            texts(main.window.decorView).forEach { println("  $it") }
            (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }
                .forEach { println("dialog on top: ${texts(it)}") }
            val png = File("target/start/main-screen.png").apply { parentFile!!.mkdirs() }
            val decor = main.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("window: ${png.absolutePath} (${decor.width}x${decor.height})")
        } finally {
            standIn?.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { wait(1) }
    }

    /** Lets the app run for [seconds]: background answers arrive, and the main looper's clock moves on. */
    private fun wait(seconds: Int) = repeat(seconds * 10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The texts a user sees in a window: shown TextViews and the texts of Compose semantics, top to bottom. */
    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewRootForTest) {
                fun node(n: SemanticsNode) {
                    n.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
                    n.children.forEach(::node)
                }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
