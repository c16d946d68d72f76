package com.evsatix.auction.compose.ui.auction.phaseSale

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ComposeScreens.click
import com.evsatix.auction.ComposeScreens.nodes
import com.evsatix.auction.ComposeScreens.texts
import com.evsatix.auction.ComposeScreens.waitFor
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleCarListActivity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleCarListV2Activity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSalePlaceScreenActivity
import com.evsatix.auction.server.AuctionServer
import com.evsatix.auction.util.SpTagPhaseSaleListUtils
import com.evsatix.auction.widget.CarYearsSeekRangeBar
import com.google.gson.JsonParser
import com.renmetor.base.util.SpUtils
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.simple.eventbus.EventBus

/**
 * 分阶竞拍 (phase sale): the V3 list shows the server's cars (from the home's 今日新上 too); its brand and total filters and its input search narrow them;
 * the older lists open with their filters and reload on one, and their year and price bar keeps to its range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PhaseSaleListTest {
    private val server = AuctionServer()

    @Before
    fun startServer() {
        ComposeScreens.resumeUiDispatcher()
        ViewScreens.serve(server)
        // Signed in as the app keeps a login: the stand-in's token stored through LoginResponse.
        val body = FormBody.Builder().add("tele", "13800000001").add("password", "123456").build()
        val login = OkHttpClient().newCall(Request.Builder().url(server.url + "/yizhong/member/member/login.action").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        LoginResponse(token = login["token"].asString, userid = login["userid"].asString).putSpUserInfo()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stopServer() {
        ComposeScreens.close(screens)
        server.stop()
    }

    @Test
    fun carListShowsTheServersPhaseSaleCars() {
        openList()
    }

    /** The home's 今日新上 (order 1) preselects the accident types 碰撞 and 水淹碰撞, sent as modelNo. */
    @Test
    fun todaysNewListsTheCarsOfItsAccidentTypes() {
        val list = openList("1")
        waitFor("the third car") { texts(list).any { "福特蒙迪欧" in it } }
    }

    private fun openList(order: String = ""): Activity {
        val intent = PhaseSaleCarListV3Activity.newInstance(RuntimeEnvironment.getApplication(), "0", "", order)
        val list = Robolectric.buildActivity(PhaseSaleCarListV3Activity::class.java, intent).setup().also { screens += it }.get()
        waitFor("both phase-sale cars") { texts(list).any { "别克君威" in it } && texts(list).any { "日产天籁" in it } }
        return list
    }

    /** Opens the screen that [from] started last, as the system would. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()
    }

    @Test
    fun brandFilterShowsOnlyTheChosenSeries() {
        val list = openList()
        click(list, "品牌")
        val brands = next(list, PhaseSaleBrandFilterActivity::class.java)
        waitFor("the server's brands") { texts(brands).contains("别克") }
        click(brands, "别克")
        waitFor("the brand's series") { texts(brands).contains("君威") }
        click(brands, "君威")
        click(brands, "确定")
        waitFor("the Buick alone") { texts(list).any { "别克君威" in it } && texts(list).none { "日产天籁" in it } }
    }

    @Test
    fun totalFilterShowsOnlyTheChosenLevel() {
        val list = openList()
        click(list, "点击筛选")
        val filter = next(list, PhaseSaleTotalFilterActivity::class.java)
        waitFor("the levels") { texts(filter).contains("MPV") }
        click(filter, "MPV")
        waitFor("the count of MPVs") { texts(filter).contains("共1款车系符合条件") }
        click(filter, "共1款车系符合条件")
        waitFor("the MPV alone") { texts(list).any { "福特蒙迪欧" in it } && texts(list).none { "别克君威" in it || "日产天籁" in it } }
    }

    @Test
    fun inputSearchShowsTheMatchingCars() {
        val list = openList()
        click(list, "搜索")
        val search = next(list, PhaseSaleInputSearchActivity::class.java)
        val field = nodes(search).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("天籁"))
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        click(search, "搜索")
        waitFor("the Nissan alone") { texts(search).any { "日产天籁" in it } && texts(search).none { "别克君威" in it } }
    }

    /** The place filter (停放地) opens with the provinces, the first one's cities led by its 全部 cell. */
    @Test
    fun placeFilterOpensOnTheFirstProvincesCities() {
        val intent = PhaseSalePlaceScreenActivity.newInstance(RuntimeEnvironment.getApplication(), "")
        val places = Robolectric.buildActivity(PhaseSalePlaceScreenActivity::class.java, intent).setup().also { screens += it }.get()
        ShadowLooper.idleMainLooper()
        val shown = ViewScreens.texts(places.window.decorView)
        assertEquals(listOf("河北省", "全部"), listOf("河北省", "全部").filter { it in shown })
    }

    /** The V2 list opens with its filter rows, the year bar (车龄) among them, and the server's cars. */
    @Test
    fun v2ListOpensWithItsFilters() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val intent = PhaseSaleCarListV2Activity.newInstance(host, "0", "")
        val list = Robolectric.buildActivity(PhaseSaleCarListV2Activity::class.java, intent).setup().also { screens += it }.get()
        ViewScreens.waitUntil("the year bar and the cars") { ViewScreens.texts(list.window.decorView).let { "车龄" in it && it.any { t -> "别克君威" in t } } }
    }

    /** The first list reloads from page 1 on a filter: the place its place screen posts leaves the car parked there. */
    @Test
    fun firstListReloadsOnAFilter() {
        // no accident type kept (the list would send 全部, which the stand-in's cars don't hold)
        SpUtils.put(SpTagPhaseSaleListUtils.getAccidentType(LoginResponse.userId), "")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val list = Robolectric.buildActivity(PhaseSaleCarListActivity::class.java, PhaseSaleCarListActivity.newInstance(host, 0)).setup().also { screens += it }.get()
        val shown = { ViewScreens.texts(list.window.decorView) }
        ViewScreens.waitUntil("the cars") { shown().any { "别克君威" in it } && shown().any { "日产天籁" in it } }
        EventBus.getDefault().post("南京", "phaseSalePlace")
        ViewScreens.waitUntil("the car parked in 南京 alone") { shown().any { "别克君威" in it } && shown().none { "日产天籁" in it } }
    }

    /** A year bar 1000px wide in a parent (a touch asks it not to intercept), drawn once so that its track has its width. */
    private fun seekBar(vararg scale: Int) = CarYearsSeekRangeBar(RuntimeEnvironment.getApplication()).also { bar ->
        FrameLayout(RuntimeEnvironment.getApplication()).addView(bar)
        bar.setScale(scale[0], scale[1], scale[2])
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        bar.draw(Canvas(Bitmap.createBitmap(1000, bar.measuredHeight, Bitmap.Config.ARGB_8888)))
    }

    private fun CarYearsSeekRangeBar.touch(action: Int, x: Float) = onTouchEvent(MotionEvent.obtain(0, 0, action, x, 5f, 0))

    /** On a bar of 5 to 17 a tap moves the nearer button to the value under it, a drag to the start takes the low button to 5, and a drag from the high button moves it. */
    @Test
    fun seekBarTapAndDragKeepToTheRange() {
        val bar = seekBar(5, 17, 2)
        bar.setScaleHigh(17)
        var range = 0 to 0
        bar.mResultCallBack = { low, high -> range = low to high }
        // 300px of a track of about 984px: the fourth of its 13 values, 8
        bar.touch(MotionEvent.ACTION_DOWN, 300f)
        bar.touch(MotionEvent.ACTION_UP, 300f)
        assertEquals(8 to 17, range)
        bar.touch(MotionEvent.ACTION_DOWN, 300f)
        bar.touch(MotionEvent.ACTION_MOVE, 2f)
        bar.touch(MotionEvent.ACTION_UP, 2f)
        assertEquals(5 to 17, range)
        // a drag from the high button (at about 940px) moves that button
        bar.touch(MotionEvent.ACTION_DOWN, 940f)
        bar.touch(MotionEvent.ACTION_MOVE, 600f)
        bar.touch(MotionEvent.ACTION_UP, 600f)
        assertEquals(5 to 12, range)
    }

    /** On a bar of 0 to 13 labelled every 2 years, the label 6 stands over the button set to 6. */
    @Test
    fun seekBarLabelStandsOverItsValue() {
        val bar = seekBar(0, 13, 2)
        bar.setScaleLow(6)
        val buttons = mutableListOf<Float>()
        val labels = mutableMapOf<String, Float>()
        bar.draw(object : Canvas(Bitmap.createBitmap(1000, bar.measuredHeight, Bitmap.Config.ARGB_8888)) {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { buttons += cx }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { labels[text] = x + paint.measureText(text) / 2 }
        })
        assertEquals(buttons.first(), labels.getValue("6"), 1f)
    }

    /** A bar set to 2 to 4 of 0 to 12, then rescaled to 6 to 18, holds 6 to 6: a tap at 300px moves the high button alone, to 9. */
    @Test
    fun seekBarRescaledAboveTheSelectionKeepsItInTheRange() {
        val bar = seekBar(0, 12, 2)
        bar.setScaleLow(2)
        bar.setScaleHigh(4)
        bar.setScale(6, 18, 2)
        var range = 0 to 0
        bar.mResultCallBack = { low, high -> range = low to high }
        bar.touch(MotionEvent.ACTION_DOWN, 300f)
        bar.touch(MotionEvent.ACTION_UP, 300f)
        assertEquals(6 to 9, range)
    }
}
