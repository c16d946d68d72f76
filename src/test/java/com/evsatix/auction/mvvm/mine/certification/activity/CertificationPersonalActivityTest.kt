package com.evsatix.auction.mvvm.mine.certification.activity

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.classic.common.MultipleStatusView
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.server.AuctionServer
import java.io.File
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Personal certification: the ID card photos read, the form submitted, then the certification shows it in review with its photos. */
@RunWith(RobolectricTestRunner::class)
class CertificationPersonalActivityTest {
    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        LoginResponse.exitLogin()
        server.stop()
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        fail("$what; last toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** The screen [from] started, built and shown. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        waitUntil("${A::class.java.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(intent.toString(), A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().visible().get()
    }

    private fun photo(name: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The certification home with the member's state loaded. */
    private fun certificationHome(host: FragmentActivity): CertificationHomeActivity {
        val home = Robolectric.buildActivity(CertificationHomeActivity::class.java, CertificationHomeActivity.newInstance(host)).setup().visible().get()
        waitUntil("the certification state") { home.binding.statusView.getViewStatus() == MultipleStatusView.STATUS_CONTENT }
        return home
    }

    @Test
    fun personalCertificationSubmittedWithItsPhotosShowsInReview() {
        runBlocking {
            AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000002", "password" to "654321")).single().putSpUserInfo()
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = certificationHome(host)
        home.binding.certificationPersonage.performClick()

        // not certified yet: the first step takes both sides of the ID card
        val first = next<CertificationPersonalFirstActivity>(home)
        first.binding.certificationPortraitFace.performClick()
        shadowOf(first).nextStartedActivity // the picker, which can't run here, hands back its photo
        first.onPickImageCallback(listOf(photo("front.png")))
        first.binding.certificationNationalEmblemFace.performClick()
        shadowOf(first).nextStartedActivity // the picker, which can't run here, hands back its photo
        first.onPickImageCallback(listOf(photo("back.png")))
        first.binding.certificationSubmit.performClick()

        val form = next<CertificationPersonalActivity>(first)
        waitUntil("the form filled from the card") { form.contentList.any { it is DesignImageBean && it.key == "pathz" } }
        form.binding.receiptsEditRightBtn.performClick()
        waitUntil("submitted") { form.isFinishing }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())

        // opened again, the personal certification is in review: it opens its detail
        val again = certificationHome(host)
        again.binding.certificationPersonage.performClick()
        val detail = next<CertificationPersonalActivity>(again)
        waitUntil("the detail") { detail.contentList.any { it is DesignReceiptsStatusBean } }
        assertEquals("认证中", (detail.contentList.first { it is DesignReceiptsStatusBean } as DesignReceiptsStatusBean).title.toString())
        val photos = detail.contentList.filterIsInstance<DesignImageBean>().associate { it.key to it.imageUri.toString() }
        assertTrue(photos.toString(), photos["pathz"]!!.startsWith(server.url) && photos["pathz"]!!.contains("/img/upload-"))
        assertTrue(photos.toString(), photos["pathf"]!!.startsWith(server.url) && photos["pathf"]!!.contains("/img/upload-"))
    }
}
