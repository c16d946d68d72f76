/*
 * Tests VersionUtil's version comparison and the update dialog it opens, under Robolectric, with a
 * TestServer that serves a fixed byte array as the package. show opens the dialog from a
 * VersionResponse pointing at that array and its MD5, then lets the main looper run.
 * FileProvider's cached roots are cleared around each test.
 */
package com.evsatix.auction.tool

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.VersionResponse
import com.evsatix.auction.mvvm.common.dialog.UpdateDialogFragment
import java.security.MessageDigest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.TestServer

/** The version check's rule and the update dialog it opens. */
@RunWith(RobolectricTestRunner::class)
class VersionUtilTest {
    /**
     * 50,000 bytes cycling 0 to 250; the same array feeds the server and the digest, so the
     * download matches the MD5 given to the dialog.
     */
    private val apk = ByteArray(50_000) { (it % 251).toByte() }
    private val server = TestServer { apk }
    /**
     * Lowercase hex, two digits per byte.
     */
    private val md5 = MessageDigest.getInstance("MD5").digest(apk).joinToString("") { "%02x".format(it) }

    // FileProvider keeps each authority's roots in a static map; one test's data directory would stay there for the next
    private fun clearFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Before
    fun setUp() = clearFileProviderRoots()

    @After
    fun tearDown() {
        server.close()
        clearFileProviderRoots()
    }

    /**
     * Moves the main looper's clock 100 ms ahead, running whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun show(compel: String, onCancel: () -> Unit = {}): Pair<FragmentActivity, UpdateDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = VersionResponse(compel, "9.10.0", server.url + "/app.apk", md5, "修复若干问题")
        VersionUtil.updateDialog(info, activity, onCancel)
        idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("versionDialog") as UpdateDialogFragment
    }

    @Test
    fun aNewerServerVersionIsComparedNumberByNumber() {
        // Parts compare as numbers: 9.9.0 against 9.10.0 gives true since 10 > 9, where text order
        // would not; a server 2.3.1 beats 2.3, and an empty server version gives false.
        assertTrue(VersionUtil.isUpdate("9.9.0", "9.10.0"))
        assertTrue(VersionUtil.isUpdate("2.3.1-beta", "2.3.2"))
        assertTrue(VersionUtil.isUpdate("2.3", "2.3.1"))
        assertFalse(VersionUtil.isUpdate("2.10.0", "2.9.9"))
        assertFalse(VersionUtil.isUpdate("2.3.1", "2.3.1"))
        assertFalse(VersionUtil.isUpdate("2.3.1", ""))
    }

    @Test
    fun aForcedUpdateHasNoCloseAndInstallsTheDownloadedPackage() {
        val (activity, dialog) = show("1")
        val view = dialog.requireDialog().window!!.decorView
        assertEquals("v9.10.0", view.findViewById<android.widget.TextView>(R.id.updateDialogVersionCodeText).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.updateDialogCloseImage).visibility)

        view.findViewById<View>(R.id.updateDialogSureText).performClick()
        var installer: Intent? = null
        // Up to 100 rounds of a 50 ms real sleep plus a looper step wait for the download; once
        // the intent is seen, return@repeat makes the remaining rounds do nothing.
        repeat(100) {
            if (installer != null) return@repeat
            Thread.sleep(50)
            idle()
            installer = shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        // The package reaches the installer as a content uri under the app's FileProvider
        // authority.
        assertEquals("com.evsatix.auction.fileprovider", installer!!.data!!.authority)
        // single throws unless exactly one request was made.
        assertEquals("/app.apk", server.requests.single().path)
    }

    @Test
    fun anOptionalUpdateClosesAndTheChainGoesOn() {
        var cancelled = false
        val (_, dialog) = show("2") { cancelled = true }
        val close = dialog.requireDialog().findViewById<View>(R.id.updateDialogCloseImage)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        idle()
        assertTrue(cancelled)
        // Closing both runs the onCancel handed to updateDialog and removes the fragment.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aServerSuffixOrAShorterVersionIsComparedNumberByNumber() {
        assertTrue(VersionUtil.isUpdate("2.3.1", "2.3.2-release"))
        assertFalse(VersionUtil.isUpdate("3.0", "2.9.9"))
    }
}
