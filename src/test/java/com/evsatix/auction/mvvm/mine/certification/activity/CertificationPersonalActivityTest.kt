package com.evsatix.auction.mvvm.mine.certification.activity

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.graphics.Bitmap
import android.net.Uri
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.classic.common.MultipleStatusView
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.wordOn
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Certification: the home's three entries, each with its word and state; personal certification (the ID card photos read,
 * the form submitted, then it shows in review with its photos; a member in review sees his card); a company certification
 * submitted shows in review.
 */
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

    /** The state that a certification page shows once loaded (认证中 …). */
    private fun state(page: CertificationBaseActivity): String {
        waitUntil("the certification's state") { page.contentList.any { it is DesignReceiptsStatusBean } }
        return (page.contentList.first { it is DesignReceiptsStatusBean } as DesignReceiptsStatusBean).title.toString()
    }

    /** The certification home with the member's state loaded. */
    private fun certificationHome(host: FragmentActivity): CertificationHomeActivity {
        val home = Robolectric.buildActivity(CertificationHomeActivity::class.java, CertificationHomeActivity.newInstance(host)).setup().visible().get()
        waitUntil("the certification state") { home.binding.statusView.getViewStatus() == MultipleStatusView.STATUS_CONTENT }
        return home
    }

    /** Signed in as the member [tele], the certification home as he opens it. */
    private fun homeOf(tele: String, password: String): CertificationHomeActivity {
        runBlocking { AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to tele, "password" to password)).single().putSpUserInfo() }
        return certificationHome(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
    }

    /** The picture that the page's code had Glide load into [view] (its request's model). */
    private fun loaded(view: ImageView) = Regex("model=([^,]*),").find(DrawableImageViewTarget(view).request.toString())?.groupValues?.get(1)

    /** The picture's bytes: placeholders that tell things apart differ. */
    private fun picture(home: Activity, id: Int) = home.resources.openRawResource(id).use { it.readBytes().toList() }

    /** The words shown on the home's entries (a hidden entry shows none). */
    private fun entries(home: CertificationHomeActivity) = home.binding.run { listOf(certificationPersonage, certificationCompany, certificationScrap) }.mapNotNull(::wordOn)

    @Test
    fun theHomeShowsThreeEntriesWithTheirStatesAndAMemberInReviewSeesHisCard() {
        val home = homeOf("13800000001", "123456")
        assertEquals(listOf("个人认证", "维修厂企业认证", "报废厂企业认证"), entries(home))
        val pictures = listOf(R.mipmap.icon_personage_certification_bg, R.mipmap.icon_company_certification_bg, R.mipmap.icon_scrap_certification_bg)
        assertEquals(3, pictures.map { picture(home, it) }.toSet().size)
        val states = listOf(R.mipmap.icon_personage_certification_no, R.mipmap.icon_personage_certification_in, R.mipmap.icon_certification_success, R.mipmap.icon_certification_fail)
        assertEquals(4, states.map { picture(home, it) }.toSet().size)
        // m1's personal certification is in review, his company one not made: each badge shows, large enough to see
        home.binding.run {
            assertEquals("${R.mipmap.icon_personage_certification_in}", loaded(certificationPersonageStatus))
            assertEquals("${R.mipmap.icon_company_certification_no}", loaded(certificationCompanyStatus))
            assertEquals("${R.mipmap.icon_company_certification_no}", loaded(certificationScrapStatus))
            val dp = home.resources.displayMetrics.density
            listOf(certificationPersonageStatus, certificationCompanyStatus, certificationScrapStatus).forEach {
                assertTrue("${it.width}x${it.height}", it.isShown && it.width >= 32 * dp && it.height >= 16 * dp)
            }
        }

        home.binding.certificationPersonage.performClick()
        val personal = next<CertificationPersonalActivity>(home)
        assertEquals("认证中", state(personal))
        val rows = personal.contentList.filterIsInstance<DesignBaseBean>().associate { it.key to it.value?.toString() }
        assertEquals("张三", rows["memberName"])
        assertEquals("110105198801011234", rows["card"])
        assertEquals("北京市朝阳区", rows["addressPath"])
    }

    @Test
    fun aCompanyCertificationSubmittedShowsInReview() {
        val home = homeOf("13800000001", "123456")
        home.binding.certificationCompany.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val form = next<CertificationCompanyActivity>(home)
        waitUntil("the company form") { form.contentList.any { it is DesignBaseBean && it.key == "comName" } }
        val values = mapOf("comName" to "北京车修厂", "societalCode" to "91110105MA0000000X", "longTime" to "1", "comPerson" to "张三",
            "tele" to "13800000001", "isCorporation" to "1")
        form.contentList.filterIsInstance<DesignBaseBean>().forEach { row -> values[row.key]?.let { row.value = it } }
        // the business licence, as the picker hands it back
        (form.contentList.first { it is DesignImageBean && it.key == "officeAddress" && it.type == 1000001 } as DesignImageBean)
            .apply { imageUri = photo("licence.png"); type = 1000003 }
        form.binding.receiptsEditRightBtn.performClick()
        waitUntil("submitted") { form.isFinishing }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())

        // the home shows the repair shop's certification in review, and no more the scrap entry
        val again = certificationHome(home)
        assertEquals("${R.mipmap.icon_company_certification_in}", loaded(again.binding.certificationCompanyStatus))
        assertEquals(View.GONE, again.binding.certificationScrap.visibility)
        assertEquals(listOf("个人认证", "维修厂企业认证"), entries(again))
        // and the company page opens on what was sent, in review
        again.binding.certificationCompany.performClick()
        val company = next<CertificationCompanyActivity>(again)
        assertEquals("认证中", state(company))
        assertEquals("北京车修厂", company.contentList.filterIsInstance<DesignBaseBean>().first { it.key == "comName" }.value.toString())
        val licence = company.contentList.filterIsInstance<DesignImageBean>().first { it.key == "officeAddress" && it.type == 1000002 }
        assertTrue(licence.imageUri.toString(), licence.imageUri.toString().startsWith("${server.url}/img/upload-"))
    }

    @Test
    fun personalCertificationSubmittedWithItsPhotosShowsInReview() {
        val home = homeOf("13800000002", "654321")
        // nothing certified yet: each entry shows its 未认证 badge
        home.binding.run {
            assertEquals("${R.mipmap.icon_personage_certification_no}", loaded(certificationPersonageStatus))
            assertEquals("${R.mipmap.icon_company_certification_no}", loaded(certificationCompanyStatus))
            assertEquals("${R.mipmap.icon_company_certification_no}", loaded(certificationScrapStatus))
        }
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
        val again = certificationHome(home)
        again.binding.certificationPersonage.performClick()
        val detail = next<CertificationPersonalActivity>(again)
        assertEquals("认证中", state(detail))
        val photos = detail.contentList.filterIsInstance<DesignImageBean>().associate { it.key to it.imageUri.toString() }
        assertTrue(photos.toString(), photos["pathz"]!!.startsWith(server.url) && photos["pathz"]!!.contains("/img/upload-"))
        assertTrue(photos.toString(), photos["pathf"]!!.startsWith(server.url) && photos["pathf"]!!.contains("/img/upload-"))
    }
}
