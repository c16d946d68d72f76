/*
 * Robolectric tests of the Mine tab and the pages it opens, run against an AuctionServer whose
 * state the tests seed and inspect. signIn logs the member in through AccountService, and mineTab
 * opens MainActivity on its last tab. next waits for the intent a screen started, builds that
 * screen and returns its controller. With the controller a test can pause a screen before another
 * opens over it and resume it when that one closes. Pages not reached from the tab are launched
 * through page, which gets each intent from the page's newInstance on a bare FragmentActivity.
 */
package com.evsatix.auction.mvvm.mine.account.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.ViewScreens.wordOn
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.activity.FreeReleaseCarActivity
import com.evsatix.auction.mvvm.freeTransaction.dialog.FreeReportDialogFragment
import com.evsatix.auction.mvvm.home.activity.MainActivity
import com.evsatix.auction.mvvm.institution.activity.CorporationInfoActivity
import com.evsatix.auction.mvvm.mine.account.activity.BlackListActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.mine.account.activity.ModificationAvatarActivity
import com.evsatix.auction.mvvm.mine.account.activity.PersonalDataActivity
import com.evsatix.auction.mvvm.mine.account.activity.SettingActivity
import com.evsatix.auction.mvvm.mine.account.activity.ShareActivity
import com.evsatix.auction.mvvm.mine.account.activity.UpdateNickNameActivity
import com.evsatix.auction.mvvm.mine.appeal.activity.AppealListActivity
import com.evsatix.auction.mvvm.mine.coupon.activity.DiscountCouponActivity
import com.evsatix.auction.mvvm.mine.myLike.activity.MalfunctionBrandActivity
import com.evsatix.auction.mvvm.mine.myLike.activity.MalfunctionBrandResultActivity
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The Mine tab's member: its nickname changed through personal data shows there and stays on the server; a photo picked
 * for the avatar is uploaded and becomes the tab's avatar; signing out
 * in the settings empties the tab. Every entry shows its word (an icon's over it) and opens its page, signed out too.
 * Its pages: sharing the app, the blacklist, changing the service contact, my like's cars, the coupons, the branches.
 */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val server = AuctionServer()

    @Before
    fun setUp() {
        ViewScreens.serve(server)
    }

    @After
    fun tearDown() {
        // Cleared before the server stops, so no member stays signed in for the next test.
        LoginResponse.exitLogin()
        server.stop()
    }

    /**
     * Scans the activity's whole window through ViewScreens.texts on its decor view.
     */
    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The screen [from] started, built and shown (its controller brings it back to the front later). */
    private inline fun <reified A : Activity> next(from: Activity): ActivityController<A> {
        // Peeking leaves the started intent in place; the next line takes it, so a later call
        // waits for a newer start.
        waitUntil("${A::class.java.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        // Returns the controller, not the activity, so the caller can pause and resume this screen
        // later.
        return Robolectric.buildActivity(A::class.java, intent).setup().visible()
    }

    /**
     * Signs in without the login screen and stores the member with putSpUserInfo.
     */
    private fun signIn() = runBlocking {
        AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo()
    }

    /** Signed in, the main screen showing its Mine tab with the member. */
    private fun mineTab(): ActivityController<MainActivity> {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val main = controller.get()
        ShadowLooper.idleMainLooper()
        // The TabLayout's first child holds the tab views; the last one is the Mine tab.
        val tabs = main.binding.homeTabLayout
        ((tabs.getChildAt(0) as ViewGroup).getChildAt(tabs.tabCount - 1)).performClick()
        // The member's phone number appearing means the tab has loaded the signed-in member.
        waitUntil("the member on the Mine tab") { "13800000001" in texts(main) }
        return controller
    }

    /** Personal data, opened from the Mine tab's header (the tab paused behind it). */
    private fun personalData(mine: ActivityController<MainActivity>): ActivityController<PersonalDataActivity> {
        mine.get().findViewById<View>(R.id.mineInfoLayout).performClick()
        // Paused after the click, as the main screen is once personal data opens over it.
        mine.pause()
        return next(mine.get())
    }

    @Test
    fun nicknameChangedInPersonalDataIsShownAndKeptAndSigningOutEmptiesTheMineTab() {
        val mainController = mineTab()
        val main = mainController.get()

        val personalController = personalData(mainController)
        val personal = personalController.get()
        // The seeded nickname, before any change.
        assertEquals("测试车商", personal.binding.personalDataNickName.text.toString())
        personal.binding.personalDataNickNameNote.performClick()
        // Personal data is paused in turn while the nickname screen is over it.
        personalController.pause()
        val nick = next<UpdateNickNameActivity>(personal).get()
        nick.binding.nickEdit.setText("新车商")
        nick.binding.nickToolBar.findViewById<View>(R.id.auction_toolbar_right_text).performClick()
        // The nickname screen finishing marks the save as done.
        waitUntil("nickname saved") { nick.isFinishing }
        personalController.resume()
        // Checked only after personal data is resumed, when it is back in front.
        assertEquals("新车商", personal.binding.personalDataNickName.text.toString())
        personal.binding.auctionToolBar.findViewById<View>(R.id.auction_toolbar_back_image).performClick()
        // The back arrow finishes personal data within the click, with no looper idling needed.
        assertTrue(personal.isFinishing)
        mainController.resume()

        main.findViewById<View>(R.id.mineSetting).performClick()
        mainController.pause()
        val setting = next<SettingActivity>(main).get()
        setting.binding.settingQuit.performClick()
        // Signing out finishes the settings screen within the click.
        assertTrue(setting.isFinishing)
        mainController.resume()
        assertFalse(LoginResponse.isLogon())
        // The sign-in prompt must show and the member's number must be gone.
        waitUntil("signed out on the Mine tab") { "请登录" in texts(main) && "13800000001" !in texts(main) }

        // the server kept the new nickname: the next sign-in brings it
        signIn()
        // userNickName comes from this fresh login, so it holds what the server stored.
        assertEquals("新车商", LoginResponse.userNickName)
    }

    @Test
    fun aPickedAvatarIsUploadedAndShownOnTheMineTab() {
        val mainController = mineTab()
        val personalController = personalData(mainController)
        personalController.get().binding.personalDataAvatar.performClick()
        personalController.pause()
        val avatar = next<ModificationAvatarActivity>(personalController.get()).get()
        // The toolbar's right text starts the photo picker for a result, which the next lines
        // answer.
        avatar.binding.auctionToolBar.findViewById<View>(R.id.auction_toolbar_right_text).performClick()
        // the photo picker hands back a photo
        val photo = File(avatar.cacheDir, "avatar.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Answers the picker's intent with RESULT_OK and a content URI for that file from the
        // app's FileProvider, as a picker would hand back.
        shadowOf(avatar).receiveResult(shadowOf(avatar).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(avatar, "${avatar.packageName}.fileprovider", photo)))
        waitUntil("uploaded") { ShadowToast.getTextOfLatestToast() == "上传成功" }
        // The upload is checked on the server's own member record, whose picture must be an
        // uploaded path.
        val picture = server.engine.state["members"]!!.first { it["tele"]?.asString == "13800000001" }["picture"].asString
        assertTrue(picture, picture.startsWith("/img/upload-"))
        avatar.binding.auctionToolBar.findViewById<View>(R.id.auction_toolbar_back_image).performClick()
        personalController.resume()
        personalController.get().binding.auctionToolBar.findViewById<View>(R.id.auction_toolbar_back_image).performClick()
        mainController.resume()
        // Glide keeps the request it loaded into a view on that view, so a target wrapping the
        // avatar reads it back, and its text names the model loaded.
        val shown = DrawableImageViewTarget(mainController.get().findViewById(R.id.mineAvatar)).request.toString()
        // The model must be the server's base URL joined to the stored path.
        assertTrue(shown, shown.contains("[model=${server.url}$picture,"))
    }

    @Test
    fun everyEntryShowsItsWordAndOpensItsPage() {
        val main = mineTab().get()
        // The vehicle counts are awaited separately from the member, so the draft count must show
        // before any entry is checked.
        waitUntil("the member's vehicle counts") { "草稿\n1" in texts(main) }
        // Class simple names shared by several entries below.
        val list = "AuctionSuccessListActivity"
        val web = "WebViewActivity"
        val entries = listOf(
            Triple(R.id.mineNestedSetting, "设置", "SettingActivity"), Triple(R.id.mineNestedNotice, "公告", web),
            Triple(R.id.minePickupCreditLayout, "提车信用", "CreditLevelActivity"),
            Triple(R.id.mineTransferCreditLayout, "过户信用", "CreditLevelActivity"),
            Triple(R.id.mineAuctionFundTitle, "对公账户", "ExclusiveAccountActivity"),
            Triple(R.id.mineAuctionSuccessTitle, "竞拍成功", list), Triple(R.id.mineAuctionBeatAuction, "已完结", "BeatAuctionActivity"),
            Triple(R.id.mineAuctionObligation, "待付款", list), Triple(R.id.mineAuctionPickedUp, "待提车", list),
            Triple(R.id.mineAuctionPendingTransfer, "待转账", list), Triple(R.id.mineAuctionTransferredAccount, "转账凭证", list),
            Triple(R.id.mineMaintenanceQuery, "维保查询", "CheckReportActivity"), Triple(R.id.minePostpone, "缓拍", "PostponeRecordActivity"),
            Triple(R.id.mineMyAppeal, "我的申诉", "AppealListActivity"), Triple(R.id.mineComplainSuggest, "投诉建议", "ComplaintListActivity"),
            Triple(R.id.mineSecondCarPrice, "二手车报价", "SecondCarPriceCheckActivity"), Triple(R.id.mineContract, "我的合同", "ContractListActivity"),
            Triple(R.id.mineDedicatedService, "客服中心", "MineServiceActivity"), Triple(R.id.mineBranchCompany, "公司简介", "CorporationInfoActivity"),
            Triple(R.id.mineBeginnerGuide, "新手指南", web), Triple(R.id.mineMyHobby, "我的收藏", "MalfunctionBrandActivity"),
            Triple(R.id.mineBlackList, "黑名单", "BlackListActivity"), Triple(R.id.mineUserProtocolNote, "用户协议", web),
            Triple(R.id.mineUserPrivacyNote, "隐私协议", web), Triple(R.id.mineShareApp, "分享", "ShareActivity"),
            Triple(R.id.mineAboutUs, "关于我们", web),
            Triple(R.id.mineAuctionDraftLayout, "草稿\n1", "DraftListActivity"), Triple(R.id.mineAuctionPublishedLayout, "已发布\n1", "PublishedListActivity"),
            Triple(R.id.mineAuctionProcessingLayout, "处理中\n0", "MyVehicleListActivity"),
        )
        // Each entry must carry exactly its word: an ImageView's word comes from wordOn, and any
        // other view's from all the texts inside it.
        entries.forEach { (id, word, page) ->
            val entry = main.findViewById<View>(id)
            assertEquals(listOf(word), if (entry is ImageView) listOfNotNull(wordOn(entry)) else texts(entry))
            entry.performClick()
            // nextStartedActivity takes the intent this click started, so each entry is checked
            // only against its own start; if nothing started, the value is null and the assertion
            // fails naming the word.
            assertEquals(word, page, shadowOf(main).nextStartedActivity?.component?.className?.substringAfterLast('.'))
        }
        // the settings and notice icons are told apart by their colours too
        assertNotEquals(main.findViewById<ImageView>(R.id.mineNestedSetting).drawable.constantState, main.findViewById<ImageView>(R.id.mineNestedNotice).drawable.constantState)
        assertEquals("我的车辆", main.findViewById<TextView>(R.id.mineVehicleTitle).text.toString())
    }

    /** Signed out, the vehicle block shows its title and entries; an entry asks for the sign-in. */
    @Test
    fun signedOutTheVehicleBlockShowsItsWords() {
        // Never signed in here; tearDown cleared any earlier member.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val tabs = main.binding.homeTabLayout
        ((tabs.getChildAt(0) as ViewGroup).getChildAt(tabs.tabCount - 1)).performClick()
        waitUntil("the signed-out Mine tab") { "请登录" in texts(main) }
        // When signed out, the counts are absent, leaving just the title and the three labels.
        assertEquals(listOf("我的车辆", "草稿", "已发布", "处理中"), texts(main.findViewById(R.id.mineVehicleLayout)))
        main.findViewById<View>(R.id.mineAuctionDraftLayout).performClick()
        // A vehicle entry tapped while signed out starts the login screen.
        assertEquals("LoginActivity", shadowOf(main).nextStartedActivity?.component?.className?.substringAfterLast('.'))
    }

    /**
     * The host exists only to be passed to the page's newInstance; the page is then built from the
     * returned intent and shown.
     */
    private fun page(type: Class<out Activity>, intent: (FragmentActivity) -> Intent): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return Robolectric.buildActivity(type, intent(host)).setup().visible().get()
    }

    /** A share (to WeChat) draws the shared picture, the QR code in it, and hands it on without an error. */
    @Test
    fun shareDrawsThePictureWithTheQrCode() {
        signIn()
        val share = page(ShareActivity::class.java) { ShareActivity.newInstance(it) } as ShareActivity
        // The QR code arrives later, so the test waits until the image has a drawable.
        waitUntil("the QR code") { share.binding.shareImage.drawable != null }
        val platforms = share.binding.run { listOf(shareWXP, shareWXQ, shareQQP, shareQQK) }
        assertEquals(listOf("微信", "朋友圈", "QQ", "QQ空间"), platforms.map(::wordOn))
        // Four distinct drawable states mean each platform has its own icon.
        assertEquals(4, platforms.map { it.drawable.constantState }.toSet().size)
        share.binding.shareWXP.performClick()
        ShadowLooper.idleMainLooper()
        // Comparing with false needs a dialog that exists and is hidden; with no dialog yet the
        // value is null and the wait goes on.
        waitUntil("the picture drawn") { ShadowDialog.getLatestDialog()?.isShowing == false }
        // No toast at all, so nothing reported an error.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    /** A trade car's publisher blacklisted (拉黑) from its detail shows on the blacklist by name; 移除 takes him off on the server. */
    @Test
    fun aBlacklistedPublisherShowsByNameAndIsRemoved() {
        signIn()
        val detail = page(FreeReleaseCarActivity::class.java) { FreeReleaseCarActivity.newInstance(it, 2, "t1") } as FreeReleaseCarActivity
        waitUntil("the car's detail") { "发布者：李四" in texts(detail) }
        detail.findViewById<View>(R.id.auction_toolbar_right_image).performClick()
        ShadowLooper.idleMainLooper()
        // Looked up by its tag after the looper idles, since showing a DialogFragment commits its
        // transaction asynchronously.
        val report = detail.supportFragmentManager.findFragmentByTag("reportDialog") as FreeReportDialogFragment
        report.dialog!!.findViewById<View>(R.id.blackoutThePublish).performClick()
        waitUntil("blacklisted") { ShadowToast.getTextOfLatestToast() == "已拉黑" }
        // single also checks that exactly one blacklist record was stored.
        val kept = server.engine.state["memberBlack"]!!.single()
        // The stored record must not carry a password field.
        assertFalse(kept.toString(), kept.has("password"))

        val list = page(BlackListActivity::class.java) { BlackListActivity.newInstance(it) }
        waitUntil("the blacklisted publisher") { "李四" in texts(list) }
        // The row's button is checked for its label before it is tapped.
        list.findViewById<TextView>(R.id.blackListRemove).apply { assertEquals("移除", text.toString()) }.performClick()
        waitUntil("removed") { ShadowToast.getTextOfLatestToast() == "移除成功" }
        // Removal empties the server's blacklist collection.
        assertTrue(server.engine.state["memberBlack"]!!.isEmpty())
    }

    /** The service change dialog: 取消 closes it; 提交 asks for a service contact first, then sends the one picked. */
    @Test
    fun serviceChangeSendsTheContactPicked() {
        signIn()
        val service = page(MineServiceActivity::class.java) { MineServiceActivity.newInstance(it) } as FragmentActivity
        service.findViewById<View>(R.id.serviceChange).performClick()
        ShadowLooper.idleMainLooper()
        val cancelled = ShadowDialog.getLatestDialog()
        // The dialog's texts in order, one of them empty before anything is picked.
        assertEquals(listOf("选择您的客服", "", "取消", "提交"), texts(cancelled.window!!.decorView))
        cancelled.findViewById<View>(R.id.changeCancel).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(cancelled.isShowing)

        service.findViewById<View>(R.id.serviceChange).performClick()
        ShadowLooper.idleMainLooper()
        // The same tag names this dialog in the activity's fragment manager and the wheel in this
        // dialog's child fragment manager.
        val change = service.supportFragmentManager.findFragmentByTag("clientDialog") as MineServiceChangeDialog
        val dialog = change.dialog!!
        dialog.findViewById<View>(R.id.changeSubmit).performClick()
        // Submitting with no contact chosen only shows a toast.
        assertEquals("请选择客服", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.changeServiceText).performClick()
        waitUntil("the contacts to pick from") { change.childFragmentManager.findFragmentByTag("clientDialog") != null }
        val wheel = change.childFragmentManager.findFragmentByTag("clientDialog") as CommonSingleWheelDialogFragment
        ShadowLooper.idleMainLooper()
        // Confirmed without turning the wheel, so the wheel's starting row is the contact picked.
        wheel.dialog!!.findViewById<View>(R.id.commonWheelDialogSure).performClick()
        assertEquals("客服小王", dialog.findViewById<TextView>(R.id.changeServiceText).text.toString())
        dialog.findViewById<TextView>(R.id.changeContent).text = "联系不上"
        dialog.findViewById<View>(R.id.changeSubmit).performClick()
        waitUntil("submitted") { ShadowToast.getTextOfLatestToast() == "提交成功，等待审核" }
        // The server must hold exactly one change request, carrying the picked contact's id and
        // the typed reason.
        val sent = server.engine.state["uChangClient"]!!.single()
        assertEquals("cl1", sent["afterId"].asString)
        assertEquals("联系不上", sent["reason"].asString)
    }

    /** 我的收藏: 重大事故 picked beside the liked 奥迪 (水泡 unpicked) lists the cars of that kind and brand. */
    @Test
    fun myLikeListsTheCarsOfTheKindsAndBrandsPicked() {
        signIn()
        val like = page(MalfunctionBrandActivity::class.java) { MalfunctionBrandActivity.newInstance(it) } as MalfunctionBrandActivity
        // The first TextView anywhere in the window whose text matches exactly, or null.
        fun row(text: String) = views(like.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        // Walks up from the text to the view whose parent is the RecyclerView, which is the row's
        // item view, and clicks it; first throws if the text is not inside a list.
        fun tap(text: String) = generateSequence(row(text) as View?) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        waitUntil("the accident kinds") { row("重大事故") != null }
        // Taps toggle: 水泡 ends unpicked and 重大事故 picked, as the test's comment describes.
        tap("水泡")
        tap("重大事故")
        // The second tab holds the brands.
        val tabs = like.binding.malfunctionBrandTabLayout
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // Both the brand row and the sure button must have appeared before the tap.
        waitUntil("the brands, the liked 奥迪 picked") { row("奥迪") != null && like.findViewById<View>(R.id.brandBottomSure) != null }
        like.findViewById<View>(R.id.brandBottomSure).performClick()
        // The result screen is built from the intent the sure button started.
        val result = Robolectric.buildActivity(MalfunctionBrandResultActivity::class.java, shadowOf(like).nextStartedActivity).setup().visible().get()
        waitUntil("the matching cars") { "奥迪A6L" in texts(result) }
        // Cars of other brands must not appear.
        assertFalse(texts(result).toString(), listOf("宝马5系", "日产天籁").any { it in texts(result) })
    }

    /** 优惠券: the unused coupon shows under 未使用, in its group. */
    @Test
    fun unusedCouponsShow() {
        signIn()
        val coupons = page(DiscountCouponActivity::class.java) { DiscountCouponActivity.newInstance(it) }
        // The group title carries its coupon count.
        waitUntil("the unused coupon") { "服务费抵扣券(1张)" in texts(coupons) }
    }

    /** 我的申诉: more than a page of appeals, loaded more, lists each once. */
    @Test
    fun appealsLoadedMoreListEachOnce() {
        signIn()
        // Finds the collection behind the appeal list's action, creating an empty list if the
        // state has none.
        val appeals = server.engine.state.getOrPut(server.engine.route("/yizhong/pay/myAppeal.action").collection) { mutableListOf() }
        // Twenty-five appeals for member m1, ids ap0 to ap24, so the list needs more than one
        // page.
        repeat(25) { appeals += JsonObject().apply { addProperty("id", "ap$it"); addProperty("memberId", "m1"); addProperty("status", 1); addProperty("name", "申诉$it") } }
        val page = page(AppealListActivity::class.java) { AppealListActivity.newInstance(it) }
        val items = { page.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount }
        // At least 20 items counts as the first page.
        waitUntil("the first page") { items() >= 20 }
        val first = items()
        // autoLoadMore starts loading more, and idling the looper for a second runs its delayed
        // steps.
        page.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).autoLoadMore()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitUntil("the next page") { items() > first }
        // Exactly 25 means every appeal appears and none appears twice.
        assertEquals(25, items())
    }

    /** 公司简介 lists the branches. */
    @Test
    fun theBranchesShow() {
        val branches = page(CorporationInfoActivity::class.java) { CorporationInfoActivity.newInstance(it) }
        waitUntil("the branches") { "北京朝阳网点" in texts(branches) && "上海浦东网点" in texts(branches) }
    }

    /**
     * A view followed by each child's subtree in order, depth first.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
