package com.evsatix.auction.mvvm.mine.secondCarPrice

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.R
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.ViewScreens.texts
import com.evsatix.auction.ViewScreens.waitUntil
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckActivity
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckPayActivity
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckRecordActivity
import com.evsatix.auction.server.AuctionServer
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 二手车价格查询: model, colour and city picked in their dialogs, the query paid off the balance and shown in 查询记录. */
@RunWith(RobolectricTestRunner::class)
class SecondCarPriceCheckTest {
    private val server = AuctionServer()

    @Before
    fun signIn() {
        ViewScreens.serve(server)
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
        waitUntil("the form") { "车辆型号" in texts(form.window.decorView) }

        tap(form.window.decorView, "车辆型号")
        val model = dialog(form, "brandDialog", "奥迪")
        tap(model, "奥迪")
        waitUntil("the series") { "奥迪A6L" in texts(model) }
        tap(model, "奥迪A6L")
        waitUntil("the models") { "2019款 45 TFSI 臻选动感型" in texts(model) }
        tap(model, "2019款 45 TFSI 臻选动感型")
        tap(form.window.decorView, "车辆颜色")
        dialog(form, "colorDialog", "请选择车辆颜色").findViewById<View>(R.id.commonWheelDialogSure).performClick()
        tap(form.window.decorView, "城市")
        val city = dialog(form, "zoneDialog", "北京")
        tap(city, "北京")
        waitUntil("the cities") { "北京市" in texts(city) }
        tap(city, "北京市")
        waitUntil("the picks in the form") { texts(form.window.decorView).containsAll(listOf("2019款 45 TFSI 臻选动感型", "黑色", "北京市")) }
        row(form.window.decorView, "行驶里程(万公里)").let { edits(it).first().setText("3") }
        form.findViewById<View>(R.id.receiptsEditRightBtn).performClick()

        val pay = Robolectric.buildActivity(SecondCarPriceCheckPayActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        waitUntil("the order number") { "¥30" in texts(pay.window.decorView) }
        pay.findViewById<EditText>(R.id.checkReportPayPassword).setText("123456")
        pay.findViewById<View>(R.id.checkReportPay).performClick()
        waitUntil("the paid query") { server.engine.state["car300price"]?.isNotEmpty() == true }
        assertEquals("49970", server.engine.state["members"]!!.first()["totalMoney"].asString)

        val records = Robolectric.buildActivity(SecondCarPriceCheckRecordActivity::class.java).setup().get()
        waitUntil("the query in the records") { texts(records.window.decorView).containsAll(listOf("奥迪A6L 2019款 45 TFSI", "查询成功")) }
    }

    /** The dialog fragment shown under [tag], once it shows [text]. */
    private fun dialog(screen: FragmentActivity, tag: String, text: String): View {
        waitUntil("the dialog $tag") { screen.supportFragmentManager.findFragmentByTag(tag)?.view?.let { text in texts(it) } == true }
        return (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Taps the nearest clickable view that holds the text. */
    private fun tap(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        waitUntil("the tap on $text") { true }
    }

    /** The list row (a RecyclerView's child) that holds the text. */
    private fun row(root: View, text: String): View {
        var view: View = find(root) { it is TextView && it.text.toString() == text }!!
        while ((view.parent as View) !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
