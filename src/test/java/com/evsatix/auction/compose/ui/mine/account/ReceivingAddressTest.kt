/*
 * Exercises the account screens under Robolectric against an AuctionServer, signing in through
 * AccountService before each test and signing out afterwards. The file carries its own helpers.
 * waitUntil polls the main looper, and nodes forces a measure and layout of a window's Compose
 * root before walking its merged semantics tree. texts flattens every node's text, and click
 * invokes OnClick on the first node that both holds the label and is clickable, then idles the
 * looper. Each helper takes the view to search, so the form, the list and a dialog's window can be
 * read separately.
 */
package com.evsatix.auction.compose.ui.mine.account

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.ComposeScreens
import com.evsatix.auction.ViewScreens
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.server.AuctionServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Mine's account pages: 收货地址, an address added through the form (region chosen in the picker) shows in the member's
 * address list; 会员层级, opened as the Mine tab opens it, shows the member's own level and its equities at once
 * (a member without one, the deposit the first level asks).
 */
@RunWith(RobolectricTestRunner::class)
class ReceivingAddressTest {

    /**
     * Each test instance builds its own server, which tearDown stops.
     */
    private val server = AuctionServer()

    @Before
    fun setUp() {
        ComposeScreens.resumeUiDispatcher()
        ViewScreens.serve(server)
        // runBlocking waits for the password login's single reply, so the member is stored before
        // any screen is built. single() fails if the flow emits no value or more than one.
        runBlocking {
            AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000001", "password" to "123456")).single().putSpUserInfo()
        }
    }

    @After
    fun tearDown() {
        // This runs 100 ms of queued looper work left by the last click while the member and the
        // server still exist.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        LoginResponse.exitLogin()
        server.stop()
    }

    @Test
    fun addedAddressShowsInTheList() {
        // The plain FragmentActivity serves only as the context newInstance builds the list's
        // intent from.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = Robolectric.buildActivity(ReceivingAddressListActivity::class.java, ReceivingAddressListActivity.newInstance(host)).setup().get()
        // The empty-list text must show first, so the address found later can only come from this
        // test's save.
        waitUntil("the empty list") { texts(list.window.decorView).contains("暂无可用收货地址，请点击新增地址") }
        // Clicking 新增 starts the form. Its intent stays queued on the list's shadow for the next
        // line.
        click(list.window.decorView, "新增")

        val form = Robolectric.buildActivity(ReceivingAddressActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitUntil("the form") { texts(form.window.decorView).contains("新增地址") }
        // Editable fields come out in the pre-order walk's order. The three values fill the first
        // three as name, phone and street, so adding a field before them would shift every value.
        val fields = nodes(form.window.decorView).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        listOf("李四", "13900000003", "人民路8号").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        click(form.window.decorView, "所在地区")
        // The picker has a window of its own, so its texts are read from the latest dialog's decor
        // view. The ?. covers the polls made before any dialog exists.
        waitUntil("the region picker") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("朝阳区") } == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Confirming leaves the picker's shown choice, which the form then displays with its parts
        // separated by spaces.
        waitUntil("the chosen region") { texts(form.window.decorView).contains("北京市  北京市  朝阳区") }
        click(form.window.decorView, "保存")
        // isFinishing turns true once the form has called finish() after the save.
        waitUntil("saved and closed") { form.isFinishing }

        // The name and phone appear together in one text of the list. The list shows them without
        // the test reopening it.
        waitUntil("the list to show the address") { texts(list.window.decorView).contains("李四      13900000003") }
        // single() makes the server's state hold exactly one address, and that address must carry
        // the street typed in the form.
        assertEquals("人民路8号", server.engine.state["receivingAddresses"]!!.single()["detailAddress"].asString)
    }

    @Test
    fun regionPickerLeftWithBackOpensAgain() {
        val form = Robolectric.buildActivity(ReceivingAddressActivity::class.java,
            ReceivingAddressActivity.newInstance(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())).setup().get()
        waitUntil("the form") { texts(form.window.decorView).contains("新增地址") }
        click(form.window.decorView, "所在地区")
        waitUntil("the region picker") { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("朝阳区") } == true }
        val first = ShadowDialog.getLatestDialog()
        // onBackPressed on the dialog closes it as the back key would.
        first.onBackPressed()
        waitUntil("the picker closed") { !first.isShowing }
        // a second later: the row takes one tap a second (by the wall clock)
        Thread.sleep(1000)
        click(form.window.decorView, "所在地区")
        // !== first rules out the closed picker, so the tap must open a new dialog that is showing
        // and lists 朝阳区.
        waitUntil("the picker again") { ShadowDialog.getLatestDialog().let { it !== first && it.isShowing && texts(it.window!!.decorView).contains("朝阳区") } }
    }

    @Test
    fun memberLevelFirstShowsTheMembersEquities() {
        // m1 is a 黄金 member: the first of the levels, the page the view opens on; the Mine tab asks for no level
        val level = Robolectric.buildActivity(MemberLevelActivity::class.java,
            MemberLevelActivity.newInstance(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), -1)).setup().get()
        // All four texts must show without any swipe, which is what shows that the page opens on
        // the member's own level.
        waitUntil("the 黄金 member's equities") { texts(level.window.decorView).containsAll(listOf("当前等级", "我的权益", "出价次数", "您当前是黄金会员")) }
    }

    @Test
    fun memberLevelOfAMemberWithoutOneOffersTheFirstLevel() {
        // This signs in a second member over the one from setUp, so the page built next reads this
        // member.
        runBlocking { AccountService.loginByPassword(arrayMapOf<String, Any>("tele" to "13800000002", "password" to "654321")).single().putSpUserInfo() }
        val level = Robolectric.buildActivity(MemberLevelActivity::class.java,
            MemberLevelActivity.newInstance(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), -1)).setup().get()
        waitUntil("the deposit the first level asks") { "还需缴纳10000元保证金可升级" in texts(level.window.decorView) }
        // No text may begin with 您当前是, so the page names no current level for this member.
        assertFalse(texts(level.window.decorView).any { it.startsWith("您当前是") })
    }

    /**
     * Up to 300 rounds: each round runs 20 ms of main-looper work, checks done, then sleeps 10 ms
     * of wall time so work on other threads can progress. When all rounds are used up, the test
     * fails and names what it was waiting for.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Depth-first search for the first ViewRootForTest, the Compose view that owns the semantics.
     * It returns null when the window holds none.
     */
    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /** The window's semantics after a layout pass (Robolectric draws no frame, and Compose lays out changed content as it draws). */
    private fun nodes(view: View): List<SemanticsNode> {
        // With no Compose view, the result is an empty list instead of a failure, so waitUntil
        // simply keeps polling.
        val root = root(view) ?: return emptyList()
        with(root.view) {
            // Measuring exactly at the current width and height, then laying out at the current
            // bounds, makes Compose apply pending changes without resizing the window.
            forceLayout()
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        // A pre-order walk: each node comes before its children, so a search through the list
        // finds the outermost match first.
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
        // The root is from the merged tree, so a clickable element carries the texts of its
        // children and click can find label and action on one node.
        return walk(root.semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View) = nodes(view).flatMap { it.texts() }

    private fun click(view: View, label: String) {
        // The label and OnClick must sit on the same node, which holds in the merged tree.
        val node = nodes(view).firstOrNull { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("no clickable \"$label\" in ${texts(view)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling afterwards runs the work the click queued before the test's next step.
        ShadowLooper.idleMainLooper()
    }
}
