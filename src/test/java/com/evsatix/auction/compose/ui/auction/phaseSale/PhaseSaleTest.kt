package com.evsatix.auction.compose.ui.auction.phaseSale

import android.app.Activity
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ComposeScreens.click
import com.evsatix.auction.ComposeScreens.nodes
import com.evsatix.auction.ComposeScreens.texts
import com.evsatix.auction.ComposeScreens.waitFor
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.MinePreferenceFilterConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.updateCommissionAndTotal
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.phaseSale.activity.QuotationCalculatorActivity
import com.evsatix.auction.mvvm.mine.account.activity.MessageListActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportRecordActivity
import com.evsatix.auction.server.AuctionServer
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * 分阶竞拍 (phase sale): a car's V3 auction room opens from its starter or its message with that car, a bid there raises
 * its price, its report query leads to paying, and its vehicle parameters and bought kilometer records open from it;
 * the member's preference cars and ratios.
 */
@RunWith(RobolectricTestRunner::class)
class PhaseSaleTest {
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
        // Close the screens and run what Compose posted, so that no later Compose test waits on a dropped callback.
        screens.forEach { it.close() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        server.stop()
    }

    private fun openRoom(carId: String): PhaseSaleAuctionV3Activity {
        val intent = PhaseSaleAuctionV3Activity.newInstance(RuntimeEnvironment.getApplication(), carId)
        return Robolectric.buildActivity(PhaseSaleAuctionV3Activity::class.java, intent).setup().also { screens += it }.get()
    }

    /** The screen [from] started, opened. */
    private inline fun <reified A : android.app.Activity> next(from: android.app.Activity): A {
        waitFor("${A::class.java.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().also { screens += it }.get()
    }

    @Test
    fun messageOpensItsCarsRoom() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val messages = Robolectric.buildActivity(MessageListActivity::class.java, MessageListActivity.newInstance(host)).setup().visible().also { screens += it }.get()
        val row = { messages.findViewById<RecyclerView>(com.evsatix.auction.R.id.recyclerView).getChildAt(0) }
        waitFor("the messages") { row() != null }
        row()!!.performClick()
        next<PhaseSaleAuctionV3Activity>(messages)
        waitFor("the message's car in its room") { texts().any { "别克君威" in it } }
    }

    @Test
    fun vehicleParametersShowTheCarsModel() {
        val room = openRoom("p2")
        waitFor("the room") { "车辆参数查询" in texts() }
        click("车辆参数查询")
        next<VehicleParametersActivity>(room)
        waitFor("the model's parameters") { "无事故" in texts() && "左前门" in texts() }
    }

    /** 里程记录查询: not free, so bought off the balance (50000, less the 4 it costs) before its record page lists the records. */
    @Test
    fun kilometerRecordIsBoughtOffTheBalance() {
        val room = openRoom("p2")
        waitFor("the room") { "里程记录查询" in texts() }
        click("里程记录查询")
        waitFor("the paid-content dialog") { "购买VIP" in texts() }
        click("购买VIP")
        waitFor("the balance") { "可用余额：¥50000" in texts() }
        click("购买")
        next<KilometerInquiryRecordActivity>(room)
        val member = { server.engine.state["members"]!!.first { it["tele"].asString == "13800000001" } }
        waitFor("the record paid") { member()["totalMoney"].asString == "49996" }
        // seed: two records, each its date and mileage
        waitFor("the records") { texts().count { it == "里程记录时间" } == 2 && texts().containsAll(listOf("2021-06-10", "12000", "2023-08-22", "46000")) }
    }

    /** 同类车成交记录 of a phase car (flag "2") lists the phase cars of its model with their price and date, and a record's detail is that car. */
    @Test
    fun similarRecordsListThePhaseCarsOfTheModel() {
        val room = openRoom("p2")
        waitFor("the room") { "同类车成交记录" in texts() }
        click("同类车成交记录")
        val records = next<SimilarVehiclesTransactionRecordsActivity>(room)
        // seed: p2 went for 66000 on 2024-03-26; the scrap cars (3300, 4100) are no phase records
        waitFor("the phase car's record") { "¥66000" in texts(records) && "2024-03" in texts(records) }
        assertFalse(texts(records).any { it == "¥3300" || it == "¥4100" })
        click(records, "¥66000")
        val detail = next<SimilarVehiclesTransactionRecordDetailActivity>(records)
        waitFor("the record's car") { "日产天籁" in texts(detail) }
    }

    @Test
    fun preferenceListShowsTheMatchingCars() {
        screens += Robolectric.buildActivity(MinePreferenceListActivity::class.java, MinePreferenceListActivity.newInstance(RuntimeEnvironment.getApplication())).setup()
        waitFor("the preference cars") { "喜好共帮您找到 3 台车" in texts() && texts().any { "福特蒙迪欧" in it } }
    }

    /** In the preference filter, tapping one energy of the two chosen leaves the other chosen, with its chip. */
    @Test
    fun preferenceFilterKeepsTheOtherEnergysChip() {
        val model = MinePreferenceFilterViewModel()
        model.setFilterItem(MinePreferenceFilterConstant.mNewEnergyData[0])
        model.setFilterItem(MinePreferenceFilterConstant.mNewEnergyData[1])
        assertEquals("0", model.mNewEnergy.value)
        assertEquals(listOf("0"), model.mFilterRecord.filter { it.filterType == FilterCriteriaTypeEnum.ENERGY }.map { it.filterCode })
    }

    /** A preference saved with every car level (全部) sends the levels by name, so that it reads back with them. */
    @Test
    fun preferenceWithAllLevelsReadsBackItsLevels() {
        val model = MinePreferenceFilterViewModel()
        model.setFilterItem(MinePreferenceFilterConstant.mCarLevelSourceData[0])
        model.saveFilter {}
        val saved = { server.engine.state["memberPreference"].orEmpty().lastOrNull { it.has("levelFlag") } }
        waitFor("the preference saved") { saved() != null }
        val read = MinePreferenceFilterListBean(levelFlag = saved()!!["levelFlag"].asString).apply { handleData() }
        assertEquals(listOf("1", "2", "5", "8"), read.filterEvent.carLevelSelectedData)
    }

    @Test
    fun preferenceAnalysisShowsTheRatios() {
        screens += Robolectric.buildActivity(PreferenceAnalysisActivity::class.java, PreferenceAnalysisActivity.newInstance(RuntimeEnvironment.getApplication())).setup()
        // seed: 5 of 20 looked at, 4 of 10 quoted
        waitFor("the ratios") { "25%" in texts() && "40%" in texts() }
    }

    @Test
    fun auctionRoomOpensWithTheCar() {
        openRoom("p2")
        waitFor("the car's auction room") { texts().any { "日产天籁" in it } }
    }

    /** A car that the server sends without pictures opens its room, with an empty banner. */
    @Test
    fun carWithoutPicturesOpensItsRoom() {
        server.engine.state["phaseCars"]!!.first { it["id"].asString == "p2" }.add("piclist", JsonArray())
        openRoom("p2")
        waitFor("the car's auction room") { texts().any { "日产天籁" in it } }
    }

    /** The quote flow (bottom button, precautions, quote sheet, confirmation) refuses 52050, then sends the bid; the room reloads the raised price. */
    @Test
    fun bidRaisesTheCarsPrice() {
        openRoom("p2")
        waitFor("the quote button") { texts().any { "日产天籁" in it } && texts().any { it == "立即报价" || it == "修改报价" } }
        click(texts().first { it == "立即报价" || it == "修改报价" })
        waitFor("the precautions or the quote sheet") { "我已知晓，去出价" in texts() || "请输入报价金额" in texts() }
        if ("我已知晓，去出价" in texts()) click("我已知晓，去出价")
        waitFor("the quote sheet") { "请输入报价金额" in texts() }
        // a price below the starting price is refused by the sheet's own checks, without the confirmation
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("52050"))
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        click(texts().last { it == "立即报价" || it == "修改报价" }, last = true)
        assertEquals("出价不能小于起拍价", ShadowToast.getTextOfLatestToast())
        assertFalse("出价确认" in texts())
        Thread.sleep(1100)
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("70000"))
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        click(texts().last { it == "立即报价" || it == "修改报价" }, last = true)
        waitFor("the confirmation") { "出价确认" in texts() }
        click("确定", last = true)
        // the sheet has closed and the reloaded room shows the new price as this member's quote
        waitFor("the raised price") { "出价金额不低于起拍价，且为100的整数倍" !in texts() && "70000" in texts() }
        assertEquals("70000", server.engine.state["phaseCars"]!!.first { it["id"].asString == "p2" }["currentPrice"].asString)
    }

    /** The room's earnings calculator: its total (合手价) is the car price with its commission, its fee and the management fee. */
    @Test
    fun earningsTotalHoldsTheCarPriceAndTheManagementFee() {
        val room = openRoom("p2")
        waitFor("the room") { "维修报告查询" in texts() }
        val model = ViewModelProvider(room)[PhaseSaleAuctionV3ViewModel::class.java]
        val total = mutableDoubleStateOf(0.0)
        model.updateCommissionAndTotal(mutableDoubleStateOf(5000.0), mutableStateOf(""), mutableStateOf(""), total)
        assertEquals(model.getCommission(5000.0) + model.getWTFMoney(5000.0) + 5000.0 + model.mManagerCost, total.doubleValue, 0.001)
    }

    /**
     * 维修报告查询 lists the report types with their prices; a priced type is ordered and its pay page opens, counting the
     * member's usable report coupons; the order shows in 查询记录 with the car's VIN.
     */
    @Test
    fun reportQueryListsTheTypesAndOpensThePayPage() {
        openRoom("p2")
        waitFor("the room") { "维修报告查询" in texts() }
        click("维修报告查询")
        waitFor("the report types") { "车辆历史报告（详细版）历史报告" in texts() && "30" in texts() && "车辆历史报告（简洁版）历史报告" in texts() }
        click("车辆历史报告（详细版）历史报告")
        val room = screens.single().get() as Activity
        waitFor("the pay page") { shadowOf(room).peekNextStartedActivity() != null }
        val intent = shadowOf(room).nextStartedActivity
        assertEquals(CheckReportPayActivity::class.java.name, intent.component!!.className)
        // seed: cp3 is his one usable 检测报告券 (cp2 has expired, cp1 and cp4 are of other kinds)
        val pay = Robolectric.buildActivity(CheckReportPayActivity::class.java, intent).setup().also { screens += it }.get()
        assertTrue(ViewScreens.texts(pay.window.decorView).toString(), "车辆历史报告券(1张/次，剩余1张)" in ViewScreens.texts(pay.window.decorView))
        val records = Robolectric.buildActivity(CheckReportRecordActivity::class.java).setup().also { screens += it }.get()
        waitFor("the order with p2's VIN") { "LFV2A21K000000002" in ViewScreens.texts(records.window.decorView) }
    }

    /** The quotation calculator of a room that sent no commission ladder works the prices out (no bid, no commission) instead of closing. */
    @Test
    fun calculatorWithoutCommissionLadderTakesThePrices() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val intent = QuotationCalculatorActivity.newInstance(host, 0.0, 0.0, arrayListOf(), "p2", 50000.0, 0.0, 0, true)
        val calculator = Robolectric.buildActivity(QuotationCalculatorActivity::class.java, intent).setup().also { screens += it }.get()
        calculator.binding.calculatorMaintenanceCosts.setText("1000")
        calculator.binding.calculatorExpectedProfit.setText("1000")
        calculator.binding.calculatorSecondPrice.setText("10000")
        assertEquals("9000", calculator.binding.calculatorActualProfit.text.toString())
    }
}
