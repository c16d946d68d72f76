package com.evsatix.auction.compose.ui.mine.successCar

import androidx.collection.arrayMapOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ComposeScreens.click
import com.evsatix.auction.ComposeScreens.texts
import com.evsatix.auction.ComposeScreens.waitFor
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleStatusTrackingActivity
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.PhaseSaleService
import com.evsatix.auction.server.AuctionServer
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** 竞拍成功 (the member's bids): the 暗标 results under their month and by their tabs, a car's tracking, and the 明标 全部 tab. */
@RunWith(RobolectricTestRunner::class)
class BeatAuctionTest {
    private val server = AuctionServer()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        ComposeScreens.resumeUiDispatcher()
        ViewScreens.serve(server)
        runBlocking { AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo() }
    }

    @After
    fun stop() {
        ComposeScreens.close(screens)
        server.stop()
    }

    private fun open(): BeatAuctionActivity {
        val page = Robolectric.buildActivity(BeatAuctionActivity::class.java, BeatAuctionActivity.newInstance(RuntimeEnvironment.getApplication())).setup()
        screens += page
        return page.get()
    }

    /** The brands of the cars the page holds (its list's items). */
    private fun brands(page: BeatAuctionActivity): List<String> {
        val model = ViewModelProvider(page)[BeatAuctionViewModel::class.java]
        return model.groups.value.flatMap { it.itemKeys }.mapNotNull { model.getItem(it)?.brandNo }
    }

    @Test
    fun blindBidResultsShowUnderTheirMonth() {
        val page = open()
        // seed: the first quote was made a day ago
        val month = SimpleDateFormat("yyyy年MM月").format(Date(System.currentTimeMillis() - 86_400_000))
        waitFor("the results under $month") { month in texts() && "别克君威" in brands(page) }
    }

    /**
     * A quote on a phase car (p3, which the seed's results lack) is the member's result there, at his price, and its
     * 合手价 adds the fee (300) and the commission of the car's ladder (500 fixed below 50000); p1's raised quote takes
     * its ladder's 1% anew.
     */
    @Test
    fun blindBidResultsFollowTheBids() {
        runBlocking { PhaseSaleService.bidPriceCompose("p3", "42500").single(); PhaseSaleService.bidPriceCompose("p1", "53000").single() }
        val page = open()
        waitFor("the quoted car among the results") { "福特蒙迪欧" in brands(page) && "别克君威" in brands(page) }
        val model = ViewModelProvider(page)[BeatAuctionViewModel::class.java]
        val rows = model.groups.value.flatMap { it.itemKeys }.mapNotNull { model.getItem(it) }.associateBy { it.brandNo }
        assertEquals("42500", rows.getValue("福特蒙迪欧").minePrice)
        assertEquals("43300.0", rows.getValue("福特蒙迪欧").jointPrice)
        assertEquals("53830.0", rows.getValue("别克君威").jointPrice)
    }

    /** 竞价中 lists the running quote (p1) alone, 失利 the lost one (p2) alone. */
    @Test
    fun blindBidTabsListTheirOwnRows() {
        val page = open()
        waitFor("the results") { "别克君威" in brands(page) }
        click("竞价中")
        waitFor("the running quote alone") { brands(page) == listOf("别克君威") }
        click("失利")
        waitFor("the lost quote alone") { brands(page) == listOf("日产天籁") }
    }

    @Test
    fun carTrackingShowsItsSteps() {
        screens += Robolectric.buildActivity(PhaseSaleStatusTrackingActivity::class.java,
            PhaseSaleStatusTrackingActivity.newInstance(RuntimeEnvironment.getApplication(), "p1")).setup()
        waitFor("the tracking") { "流拍" in texts() && "重新上拍" in texts() }
        // each step's circle (the image beside its title) stands in one column, whatever the title's width
        val nodes = ComposeScreens.nodes()
        val titles = nodes.filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in listOf("流拍", "重新上拍") } }
        val circles = nodes.filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
            .filter { circle -> titles.any { circle.boundsInRoot.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom } }
        assertEquals(2, circles.size)
        assertEquals(circles[0].boundsInRoot.left, circles[1].boundsInRoot.left)
    }

    @Test
    fun namedBidAllTabListsTheCars() {
        val page = open()
        waitFor("the page") { "明标参拍" in texts() }
        click("明标参拍")
        waitFor("the cars bid on") { "奥迪A6L" in brands(page) }
    }
}
