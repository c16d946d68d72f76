/*
 * Each test signs in against a fresh AuctionServer, opens the sale screens with Robolectric and
 * drives their Compose content through its semantics tree rather than a Compose test rule. nodes
 * measures and lays out the Compose root, then walks it; click invokes a node's OnClick action;
 * and waitUntil polls between main-looper turns until a condition holds. Form fields are set
 * straight on the screens' view models instead of through pickers. Results are read from the
 * server's engine state, from toasts, and from the intent each screen starts next. Every
 * controller goes into screens, so tearDown can close it.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleListViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarChangePriceViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.server.AuctionServer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Selling a car, against the server stand-in: a vehicle released through the form (refused once with a required
 * field empty) shows in My vehicles and in the published list; a price change on it shows in its detail; My vehicles
 * buttons open what their labels say and do what they say (a car's cost and transfer deposit applied for, an unsold
 * car ended or put up again); a recognised licence fills the form; a resale shows the deal price before it.
 */
@RunWith(RobolectricTestRunner::class)
class SaleCarTest {

    /**
     * A new server for each test instance; tearDown stops it once the test's screens are closed.
     */
    private val server = AuctionServer()

    @Before
    fun setUp() {
        // The UI dispatcher is resumed before the server is served and the login runs, ahead of
        // any screen.
        ComposeScreens.resumeUiDispatcher()
        ViewScreens.serve(server)
        // runBlocking waits for the single login answer, so putSpUserInfo has finished before any
        // test opens a screen.
        runBlocking {
            AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo()
        }
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Teardown undoes setUp in reverse order: screens first, then the login, then the server.
        ComposeScreens.close(screens)
        LoginResponse.exitLogin()
        server.stop()
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        // Each round runs main-looper work due within 20 ms, checks the condition, then sleeps 20
        // ms of real time so background calls can finish. With 400 rounds, a condition that never
        // holds fails after about 8 s of sleep.
        repeat(400) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // repeat is inline, so this return leaves waitUntil itself as soon as the condition
            // holds.
            if (done()) return
            Thread.sleep(20)
        }
        // fail is reached only after all 400 rounds; its message is the caller's description.
        fail(what)
    }

    /**
     * The activity class comes from A, not from the intent. An intent taken from
     * nextStartedActivity is therefore launched as whatever type the caller names. setup takes the
     * activity to resumed and visible before it is returned.
     */
    private inline fun <reified A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().also { screens += it }.get()

    /** The merged semantics nodes of the activity's Compose content. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        // The screen must host a ComposeView as the first child of its content, with the Compose
        // root as that view's first child. Any other layout fails these casts with a
        // ClassCastException.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        // Robolectric never draws a window, and a Compose root measures (and so composes lazy rows) when drawn:
        // measure and lay it out first, as Compose's own test rule does.
        root.measureAndLayoutForTest()
        // The walk is pre-order: a node comes before its children. Searches such as firstOrNull
        // therefore favour outer nodes.
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        return walk(root.semanticsOwner.rootSemanticsNode)
    }

    /**
     * A node without a Text property gives an empty list. A merged node can give several strings.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Each call measures the tree again and walks it, so it sees the latest recomposition.
     */
    private fun texts(activity: Activity) = nodes(activity).flatMap { it.texts() }

    private fun click(activity: Activity, label: String) {
        // The match is an exact element of the node's texts, so a label that is only part of a
        // longer string is not found. Among matches, the first clickable node in walk order wins.
        val node = nodes(activity).firstOrNull { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("no clickable \"$label\" in ${texts(activity)}")
        // The click action is called directly, with no touch event. Idling the looper afterwards
        // runs whatever the click posted, such as a started activity or a state change.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun picture(name: String): Uri {
        // A fixed 8×8 PNG is written into the app's cache directory. Reusing a name overwrites the
        // earlier file.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * copy keeps the item's other fields, including its title. Only the picture Uri and the id
     * change, and the id carries the number n.
     */
    private fun local(item: VehicleImageItem, n: Int) = item.copy(imageUri = picture("car$n"), id = "LocalStart-$n")

    @Test
    fun releasedVehicleShowsInMyVehiclesAndThePublishedList() {
        // The host serves only as the context that newInstance builds each intent with.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val release = start<ReleaseVehicleActivity>(ReleaseVehicleActivity.newInstance(host, ReleaseVehicleActivity.TYPE_ADD, null))
        waitUntil("release form") { texts(release).contains("立即发布") }
        // The label is tapped before the view model is read, and the fields below are set after
        // the tap.
        click(release, "商品车")
        val form = ViewModelProvider(release)[ReleaseVehicleViewModel::class.java]
        form.mVinCode.value = "LFV2A21K8J4000001"
        form.mBrandNo.value = "大众速腾 2018款 1.6L"
        form.mEngineNumber.value = "EA211-0001"
        form.mEnergyType.value = "汽油"
        form.mVehicleOwner.value = "个人"
        form.mVehicleParkingLocation.value = "北京-北京-朝阳区"
        form.mAccidentType.value = "1" to "无事故"
        form.mWhetherDisassembleInspect.value = "否"
        form.mRainShine.value = "否"
        form.mMajorAccident.value = "否"
        form.mTransferTimeLimit.value = "15"
        form.mNegotiablePrice.value = "56000"
        form.mEnterWarehouse.value = "否"
        // Every fixed picture slot gets its own numbered file, 1 to 15. The trim list and the
        // close-up list get one item each, 16 and 17.
        with(form.mImageEvent) {
            leftFront45Uri = local(leftFront45Uri, 1); rightFront45Uri = local(rightFront45Uri, 2)
            leftSideVehicleUri = local(leftSideVehicleUri, 3); rightSideVehicleUri = local(rightSideVehicleUri, 4)
            leftRear45Uri = local(leftRear45Uri, 5); rightRear45Uri = local(rightRear45Uri, 6)
            roofUri = local(roofUri, 7); trunkUri = local(trunkUri, 8); engineCompartmentUri = local(engineCompartmentUri, 9)
            chassisUri = local(chassisUri, 10); nameplateUri = local(nameplateUri, 11); vinUri = local(vinUri, 12)
            gearUri = local(gearUri, 13); airbagUri = local(airbagUri, 14)
            threeWayCatalyticConverterUri = local(threeWayCatalyticConverterUri, 15)
            // The item is built with Uri.EMPTY and an empty id, and local then replaces both.
            trimImageUris.add(local(VehicleImageItem("内饰", Uri.EMPTY, ""), 16))
            closeUpImageUris.add(local(VehicleImageItem("特写", Uri.EMPTY, ""), 17))
        }

        // the special remark is required: the form refuses and says so
        click(release, "立即发布")
        // The refusal happens before any request is made: the seed's five sale cars are still all
        // the server holds.
        assertEquals("请输入特殊说明", ShadowToast.getTextOfLatestToast())
        assertEquals(5, server.engine.state["saleCars"].orEmpty().size)

        // Filling the remark is the only change between the refused tap and the accepted one.
        form.mSpecialNotes.value = "一手车，按时保养"
        Thread.sleep(1100) // the button takes one tap a second
        click(release, "立即发布")
        // The form finishes its activity after a successful release, so isFinishing is the signal
        // to wait for.
        waitUntil("released and closed") { release.isFinishing }
        // The new car is the first entry in the server's saleCars, ahead of the seeded ones.
        assertEquals("LFV2A21K8J4000001", server.engine.state["saleCars"]!!.first()["vin"].asString)

        val mine = start<MyVehicleListActivity>(MyVehicleListActivity.newInstance(host))
        // startsWith is used because the list row carries more text after the brand.
        waitUntil("my vehicles show the car") { texts(mine).any { it.startsWith("大众速腾 2018款 1.6L") } }
        val published = start<PublishedListActivity>(PublishedListActivity.newInstance(host))
        waitUntil("published list shows the car") { texts(published).any { it.startsWith("大众速腾 2018款 1.6L") } }
    }

    @Test
    fun changedPriceShowsInTheDetail() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        // The first seeded sale car, whose id and kind go into the change-price intent.
        val car = server.engine.state["saleCars"]!!.first()
        val carId = car["id"].asString
        val change = start<SaleCarChangePriceActivity>(SaleCarChangePriceActivity.newInstance(host, carId, car["kind"].asString))
        waitUntil("change price page") { texts(change).contains("提交") }
        // The price is set on the view model, which skips the input field.
        ViewModelProvider(change)[SaleCarChangePriceViewModel::class.java].mSettingPrice.value = "248000"
        click(change, "提交")
        waitUntil("price changed") { ShadowToast.getTextOfLatestToast() == "修改成功" }

        // The detail is opened afresh after the change, so the new price can only have come from
        // the server.
        val detail = start<PublishedDetailActivity>(PublishedDetailActivity.newInstance(host, carId, ""))
        waitUntil("detail shows the new price") { texts(detail).contains("¥248000") }
    }

    /** My vehicles, once it shows [label], tapped there. */
    private fun tapInMyVehicles(label: String): MyVehicleListActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val mine = start<MyVehicleListActivity>(MyVehicleListActivity.newInstance(host))
        // The screen is tapped only once the label is present, because click throws when no
        // clickable node carries it.
        waitUntil("my vehicles show $label") { texts(mine).contains(label) }
        click(mine, label)
        return mine
    }

    @Test
    fun unsoldCarsChangePriceOpensThePriceForm() {
        // the seed's unsold (流拍) 商品车
        val mine = tapInMyVehicles("修改价格")
        // nextStartedActivity removes the intent it returns from the shadow's queue. Each call
        // therefore sees the next launch.
        assertEquals(SaleCarChangePriceActivity::class.java.name, shadowOf(mine).nextStartedActivity?.component?.className)
    }

    @Test
    fun soldCarsDealDetailOpensWithItsPictures() {
        // The label must match the row's text exactly, including its two spaces.
        val mine = tapInMyVehicles("奔驰C260L  1.5T")
        val auctions = start<SaleCarShotDetailsActivity>(shadowOf(mine).nextStartedActivity)
        waitUntil("its auctions") { texts(auctions).contains("已成交") }
        click(auctions, "已成交")
        val detail = start<SaleCarTransactionDetailsActivity>(shadowOf(auctions).nextStartedActivity)
        waitUntil("deal detail") { texts(detail).contains("车牌号：京A·66666  车架号：LE4ZG8DB5KL000002") }
        // The deal detail's banner holds exactly one picture.
        assertEquals(1, ViewModelProvider(detail)[SaleCarTransactionDetailsViewModel::class.java].mBannerList.size)
    }

    /** My vehicles once it shows [label]: the seed's cars on one tall screen (the list lays out what fits). */
    private fun myVehicles(label: String): MyVehicleListActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val mine = start<MyVehicleListActivity>(MyVehicleListActivity.newInstance(host))
        waitUntil("my vehicles show $label") { texts(mine).contains(label) }
        return mine
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun myVehiclesShowTheirTimesAndThePublishedDetailItsPrice() {
        // The date is one of the seed's own values, taken from the unsold car's row.
        val mine = myVehicles("流拍时间:2024-04-15")
        // A time that was absent and formatted from 0 would read 1970, or 1969 in a time zone west
        // of UTC. The screen's texts are the failure message.
        assertFalse(texts(mine).toString(), texts(mine).any { "1969" in it || "1970" in it })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        // sc2 is the seed's sold car. Its price must reach the published detail.
        val detail = start<PublishedDetailActivity>(PublishedDetailActivity.newInstance(host, "sc2", ""))
        waitUntil("the sold car's price") { texts(detail).contains("¥180000") }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun transferredCarsDepositIsAppliedFor() {
        val mine = myVehicles("申请过户押金")
        // This tap starts the deposit page, which is launched from the intent that the tap queued.
        click(mine, "申请过户押金")
        val page = start<ApplyTransferDepositActivity>(shadowOf(mine).nextStartedActivity)
        waitUntil("the deposit") { texts(page).containsAll(listOf("京D·55555", "¥3000", "申请押金退款")) }
        // A successful application closes the page and shows the 申请成功 toast.
        click(page, "申请押金退款")
        waitUntil("applied") { page.isFinishing }
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())

        // Opening the page again for sc5 shows the review state, and the apply button is gone.
        val again = start<ApplyTransferDepositActivity>(ApplyTransferDepositActivity.newInstance(mine, "sc5", "2"))
        waitUntil("in review") { texts(again).contains("审核中") }
        assertFalse(texts(again).contains("申请押金退款"))
        // A fresh My vehicles screen now offers 查看过户押金 for the car.
        assertTrue(myVehicles("查看过户押金").let { texts(it).contains("查看过户押金") })
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun pickedUpCarsCostShowsItsFiguresAndIsAppliedFor() {
        val mine = myVehicles("申请车款")
        click(mine, "申请车款")
        // The page is launched from the intent that the tap on 申请车款 queued.
        val page = start<ApplyCarCostActivity>(shadowOf(mine).nextStartedActivity)
        // seed: price 95000, commission 1900, deposit 2000: 91100 to be paid
        waitUntil("the figures") { texts(page).containsAll(listOf("京C·44444", "¥95000", "¥1900", "¥2000", "¥91100")) }
        click(page, "申请车款")
        waitUntil("applied") { page.isFinishing }
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())

        // As with the deposit, reopening the page for sc4 shows 审核中 and no longer offers the
        // button.
        val again = start<ApplyCarCostActivity>(ApplyCarCostActivity.newInstance(mine, "sc4", "2"))
        waitUntil("in review") { texts(again).contains("审核中") }
        assertFalse(texts(again).contains("申请车款"))
        assertTrue(texts(myVehicles("查看车款")).contains("查看车款"))
    }

    @Test
    fun vehicleSearchHandsTheTypedPlateToMyVehicles() {
        val mine = myVehicles("搜索车辆")
        click(mine, "搜索车辆")
        val screen = start<MyVehicleScreenActivity>(shadowOf(mine).nextStartedActivity)
        // The plate goes into the second editable field in walk order; the code relies on that
        // order. Text is set through SetText, as typing would.
        nodes(screen).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("京A·66666"))
        // The typed text reaches EditableText only after recomposition, so the test polls for it.
        waitUntil("the typed plate kept") {
            nodes(screen).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "京A·66666" }
        }
        click(screen, "确定")
        // After 确定 on the search screen, My vehicles' view model holds the typed plate.
        assertEquals("京A·66666", ViewModelProvider(mine)[MyVehicleListViewModel::class.java].mCarNo.value)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun unsoldCarIsEnded() {
        val mine = myVehicles("终止拍卖")
        click(mine, "终止拍卖")
        // The same row changes in place: the ended status appears and the unsold one disappears.
        waitUntil("ended") { texts(mine).contains("状态:已终止") }
        assertFalse(texts(mine).contains("状态:已流拍"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun unsoldCarIsPutUpAgain() {
        val mine = myVehicles("申请上拍")
        click(mine, "申请上拍")
        // The date is formatted in the device's default time zone. Run just before midnight, it
        // can differ from the date the put-up used.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        waitUntil("put up") { texts(mine).contains("上拍时间:$today") }
        assertFalse(texts(mine).contains("状态:已流拍"))
    }

    @Test
    fun recognisedLicenceFillsTheForm() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val release = start<ReleaseVehicleActivity>(ReleaseVehicleActivity.newInstance(host, ReleaseVehicleActivity.TYPE_ADD, null))
        waitUntil("release form") { texts(release).contains("立即发布") }
        val form = ViewModelProvider(release)[ReleaseVehicleViewModel::class.java]
        // what the picker hands back for the licence's main page
        form.mVehicleLicenseMainPageUri.value = picture("licence")
        // Recognition runs on the picture just set and fills the form's fields from the server's
        // answer.
        form.recognitionDrivingLicense()
        // The VIN is empty until the answer arrives, so it serves as the sign that recognition is
        // done.
        waitUntil("the licence read") { form.mVinCode.value.isNotEmpty() }
        // mUseNature is a pair, and only its text half is compared.
        assertEquals(listOf("京N·88888", "LFV2A21K8J4000001", "大众速腾 2018款 1.6L", "EA211-0001", "非营运"),
            listOf(form.mCarNo.value, form.mVinCode.value, form.mBrandNo.value, form.mEngineNumber.value, form.mUseNature.value.second))
    }

    /** 一键返拍 of the won phase car p2: its deal price (seed w2: 70160) is the price before the resale. */
    @Test
    fun resaleShowsTheDealPriceBeforeIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        // The page opens for p2 with the arguments the test passes. The price comes from the seed,
        // as the KDoc above states.
        val page = start<BackAuctionSettingActivity>(BackAuctionSettingActivity.newInstance(host, "p2", "1"))
        waitUntil("the deal price") { texts(page).contains("¥70160") }
    }
}
