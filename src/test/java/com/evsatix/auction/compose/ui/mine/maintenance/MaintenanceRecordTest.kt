/*
 * Opens the Compose query-record page against an AuctionServer with a member signed in. It scrolls
 * to the seeded report query, checks that query's fields, and follows 查看报告 to a WebViewActivity.
 * Unlike the account tests, nodes walks the unmerged semantics tree, so click matches the exact
 * label and then climbs to the nearest parent with OnClick. The searched window is kept in a
 * field, so a timeout can print its texts. waitUntil polls 500 times, running 20 ms of looper work
 * and sleeping 20 ms in each round.
 */
package com.evsatix.auction.compose.ui.mine.maintenance

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.server.AuctionServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** 查询记录 (compose): the member's report queries from the server, with the balance; a paid one opens its report. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceRecordTest {

    /**
     * Each test instance builds its own server, which tearDown stops.
     */
    private val server = AuctionServer()

    @Before
    fun setUp() {
        ComposeScreens.resumeUiDispatcher()
        ViewScreens.serve(server)
        runBlocking {
            AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo()
        }
    }

    @After
    fun tearDown() {
        // This runs 100 ms of work left by the last click before the member is signed out and the
        // server stops.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        LoginResponse.exitLogin()
        server.stop()
    }

    @Test
    fun recordsFromTheServerShowAndAPaidOneOpensItsReport() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Robolectric.buildActivity(MaintenanceRecordActivity::class.java, MaintenanceRecordActivity.newInstance(host)).setup().get()
        // Set before the first waitUntil, because that method's failure message reads window. The
        // lateinit would throw if it were read unset.
        window = page.window.decorView
        // Both the balance and at least one 查询时间： line must show, so both server replies have
        // arrived.
        waitUntil("the records") { texts(window).contains("余额：30.0元") && texts(window).any { it.startsWith("查询时间：") } }
        // the report query lists below the member's other payments: scroll down to it
        nodes(window).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        waitUntil("the seeded record") { texts(window).contains("LSVNV2182E2100001") }
        val shown = texts(window)
        // fail names the missing text and prints every shown text.
        listOf("详细版", "已付款", "报告编号：NO202405030001", "支付方式：余额").forEach {
            if (it !in shown) fail("\"$it\" not in $shown")
        }

        click(window, "查看报告")
        waitUntil("the report page") { shadowOf(page).peekNextStartedActivity() != null }
        // nextStartedActivity takes the queued intent, whose target must be WebViewActivity.
        val report = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, report.component!!.className)
    }

    /**
     * The window the test reads, kept so waitUntil can print its texts on a timeout.
     */
    private lateinit var window: View

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        // The message lists the window's texts at the moment of the timeout.
        fail("timed out waiting for $what: ${texts(window)}")
    }

    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /** The window's semantics after a layout pass (Robolectric draws no frame, and Compose lays out changed content as it draws). */
    private fun nodes(view: View): List<SemanticsNode> {
        val root = root(view) ?: return emptyList()
        with(root.view) {
            forceLayout()
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        // The unmerged tree keeps each text on its own node, so a row's OnClick is not on the node
        // holding the label.
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(view: View, label: String) {
        // Matches the label exactly, then follows parent links upward, starting from the node
        // itself, to the first node with OnClick.
        val node = nodes(view).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            ?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            ?: throw AssertionError("no clickable \"$label\" in ${texts(view)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling runs the work the click queued, such as the start of the report page.
        ShadowLooper.idleMainLooper()
    }
}
