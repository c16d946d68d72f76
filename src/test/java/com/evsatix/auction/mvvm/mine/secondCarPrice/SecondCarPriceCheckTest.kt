/*
 * Drives the second-hand car price query under Robolectric against a local AuctionServer, signed
 * in before each test. The first test fills the form through its model, colour and city dialogs,
 * pays by password on the screen the form starts, then checks the balances in server state and the
 * new row in the records screen. The second opens the pay screen from a built order and pays with
 * a coupon. The private helpers rest on find, a depth-first view search.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckActivity
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckCouponActivity
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckPayIntent
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckPayActivity
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckRecordActivity
import com.evsatix.auction.server.AuctionServer
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * 二手车价格查询: model, colour and city picked in their dialogs, the query paid off the balance the page shows and shown
 * in 查询记录; a query paid with a coupon leaves the balances.
 */
@RunWith(RobolectricTestRunner::class)
class SecondCarPriceCheckTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own server and state.
     */
    private val server = AuctionServer()

    @Before
    fun signIn() {
        ViewScreens.serve(server)
        // Signs in over the served API and stores the user, so the screens below send requests as
        // that member; single throws unless the flow emits exactly one value.
        runBlocking { AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo() }
    }

    @After
    fun stopServer() {
        LoginResponse.exitLogin()
        server.stop()
    }

    /** A screen tall enough for the whole form. */
    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun aFilledQueryIsPaidAndShowsInTheRecords() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val form = Robolectric.buildActivity(SecondCarPriceCheckActivity::class.java, SecondCarPriceCheckActivity.newInstance(host, "")).setup().get()
        // The balance text arrives by request, so both texts are awaited; this 30 is what the ¥30
        // payment later takes down to 0.
        waitUntil("the form and the report balance") { "车辆型号" in texts(form.window.decorView) && "余额30元" in texts(form.window.decorView) }

        tap(form.window.decorView, "车辆型号")
        // The dialog is fetched by tag only once it shows a brand, so its list has loaded before
        // the first tap.
        val model = dialog(form, "brandDialog", "宝马")
        tap(model, "宝马")
        // Each level loads after a tap on the one above, so every tap waits for the next level's
        // text: brand, then series, then model.
        waitUntil("the series") { "宝马5系" in texts(model) }
        tap(model, "宝马5系")
        waitUntil("the models") { "2020款 530Li 领先型" in texts(model) }
        tap(model, "2020款 530Li 领先型")
        tap(form.window.decorView, "车辆颜色")
        // The colour wheel is confirmed unscrolled, so its starting entry is taken, which the form
        // check below expects to be 黑色.
        dialog(form, "colorDialog", "请选择车辆颜色").findViewById<View>(R.id.commonWheelDialogSure).performClick()
        tap(form.window.decorView, "城市")
        val city = dialog(form, "zoneDialog", "北京")
        tap(city, "北京")
        waitUntil("the cities") { "北京市" in texts(city) }
        tap(city, "北京市")
        waitUntil("the picks in the form") { texts(form.window.decorView).containsAll(listOf("2020款 530Li 领先型", "黑色", "北京市")) }
        // row climbs from the label to its list row, and the mileage goes into that row's first
        // EditText.
        row(form.window.decorView, "行驶里程(万公里)").let { edits(it).first().setText("3") }
        form.findViewById<View>(R.id.receiptsEditRightBtn).performClick()

        // Robolectric records the started intent without launching it, so the pay screen is built
        // from that intent by hand.
        val pay = Robolectric.buildActivity(SecondCarPriceCheckPayActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        waitUntil("the order number") { "¥30" in texts(pay.window.decorView) }
        pay.findViewById<EditText>(R.id.checkReportPayPassword).setText("123456")
        pay.findViewById<View>(R.id.checkReportPay).performClick()
        waitUntil("the paid query") { server.engine.state["car300price"]?.isNotEmpty() == true }
        val member = server.engine.state["members"]!!.first()
        // Paying ¥30 from the shown 30 leaves vinMoney at 0 while totalMoney stays 50000, so only
        // the report balance paid.
        assertEquals(listOf("0", "50000"), listOf(member["vinMoney"].asString, member["totalMoney"].asString))

        val records = Robolectric.buildActivity(SecondCarPriceCheckRecordActivity::class.java).setup().get()
        waitUntil("the query in the records") { texts(records.window.decorView).containsAll(listOf("宝马5系 2020款 530Li", "查询成功")) }
        // the record's head and rows: 查看报告 beside the number, each label beside its value
        val report = find(records.window.decorView) { it is TextView && it.text.toString() == "查看报告" }!!
        val number = find(records.window.decorView) { it is TextView && it.text.startsWith("查询编号") }!!
        val label = find(records.window.decorView) { it is TextView && it.text.toString() == "车辆型号" }!!
        val value = find(records.window.decorView) { it is TextView && it.text.toString() == "宝马5系 2020款 530Li" }!!
        // The number ends before 查看报告 begins, and the label ends before its value begins and sits
        // no higher than it.
        assertTrue(number.right <= report.left && label.right <= value.left && label.top >= value.top)
        // its time and its payment in words
        val shown = texts(records.window.decorView)
        // The message is the whole text list, so a failure prints what the screen showed; the
        // regex takes any yyyy-MM-dd HH:mm:ss time.
        assertTrue(shown.toString(), "账户支付" in shown && shown.any { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) })
    }

    /** Paid with the price-check coupon, the only one its picker offers: the coupon is spent, neither balance is. */
    @Test
    fun aQueryPaidByCouponLeavesTheBalance() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val order = SecondCarPriceCheckPayIntent(modelName = "宝马5系 2020款 530Li", modelId = "d2", zone = "北京市", regDate = "2020-05", mile = "3", color = "黑色", paymoney = "30")
        val pay = Robolectric.buildActivity(SecondCarPriceCheckPayActivity::class.java, SecondCarPriceCheckPayActivity.newInstance(host, order)).setup().get()
        waitUntil("the order number") { "¥30" in texts(pay.window.decorView) }
        pay.findViewById<View>(R.id.checkReportPayTypeCouponNote).performClick()
        val picker = Robolectric.buildActivity(SecondCarPriceCheckCouponActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        val coupons = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // seed: cp4 beside the report and service coupons
        waitUntil("the price-check coupon alone") { coupons.childCount == 1 && "二手车价格查询券" in texts(coupons) }
        coupons.getChildAt(0).performClick()
        picker.findViewById<View>(R.id.recyclerDrawerBottomAction).performClick()
        waitUntil("the coupon picked") { true }
        pay.findViewById<View>(R.id.checkReportPay).performClick()
        waitUntil("the paid query") { server.engine.state["car300price"]?.isNotEmpty() == true }
        val member = server.engine.state["members"]!!.first()
        // vinMoney is expected absent rather than 0, and totalMoney unchanged at 50000, so neither
        // balance was charged.
        assertEquals(listOf(null, "50000"), listOf(member["vinMoney"]?.asString, member["totalMoney"].asString))
        assertEquals("2", server.engine.state["coupons"]!!.first { it["id"].asString == "cp4" }["status"].asString)
    }

    /** The dialog fragment shown under [tag], once it shows [text]. */
    private fun dialog(screen: FragmentActivity, tag: String, text: String): View {
        // The fragment and its view stay null until added and created, so the check is null-safe
        // and the wait retries until the text shows.
        waitUntil("the dialog $tag") { screen.supportFragmentManager.findFragmentByTag(tag)?.view?.let { text in texts(it) } == true }
        return (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Taps the nearest clickable view that holds the text. */
    private fun tap(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        // Climbs until an ancestor has a click listener, so a tap on a label lands on its
        // clickable row; running out of parents leaves null and the !! throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        waitUntil("the tap on $text") { true }
    }

    /** The list row (a RecyclerView's child) that holds the text. */
    private fun row(root: View, text: String): View {
        var view: View = find(root) { it is TextView && it.text.toString() == text }!!
        // Stops at the child of a RecyclerView; with none above, the climb reaches a parent that
        // is not a View and the cast throws.
        while ((view.parent as View) !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order search: a view is tested before its children and the first match wins; null when
     * none matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
