package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import com.evsatix.auction.ComposeScreens
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstBean
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The phase-sale dialogs that the auction room and the preference screens open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhaseSaleDialogsTest {

    class Host : ComponentActivity()

    /**
     * Runs what the last click left queued. Compose's UI dispatcher is one per JVM: a callback of it still in the
     * main looper when the test ends is dropped with the looper's queue, and Compose then applies no state change
     * made outside a composition (a ViewModel's data arriving) in any later test.
     */
    @Before
    fun resumeCompose() = ComposeScreens.resumeUiDispatcher()

    @After
    fun runQueuedWork() = ShadowLooper.idleMainLooper()

    private fun showDialog(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        assertNotNull("the dialog holds a compose view", root)
        return root!!.semanticsOwner.rootSemanticsNode
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun SemanticsNode.find(text: String): SemanticsNode? {
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return this
        children.forEach { child -> child.find(text)?.let { return it } }
        return null
    }

    private fun SemanticsNode.described(description: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) this
        else children.firstNotNullOfOrNull { it.described(description) }

    private fun showBuyDialog(money: String, onBuy: () -> Unit, onRecharge: () -> Unit) =
        showDialog { KilometerInquiryBuyDialog(KilometerInquiryFirstBean(money = money), {}, onBuy, onRecharge) }

    /** The kilometer-inquiry pay sheet pays from the balance when it covers the price, else it recharges. */
    @Test
    fun kilometerInquiryBuyPaysFromBalanceElseRecharges() {
        var bought = 0
        var recharged = 0
        val rich = showBuyDialog("10.00", { bought++ }, { recharged++ })
        assertNotNull(rich.find("可用余额：¥10.00"))
        assertNull(rich.find("余额不足，去充值"))
        rich.find("购买")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, bought)

        val poor = showBuyDialog("3", { bought++ }, { recharged++ })
        assertNull(poor.find("购买"))
        poor.find("余额不足，去充值")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, recharged)
        assertEquals(1, bought)
    }

    /** The preference push note shows its explanation and closes from its button. */
    @Test
    fun pushNoteExplainsAndClosesFromItsButton() {
        var dismissed = 0
        val root = showDialog { MinePreferenceFilterPushNoteDialog { dismissed++ } }
        assertNotNull(root.find("推送说明"))
        root.find("我知道了")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, dismissed)
    }

    /** The kilometer-inquiry sheet's close icon sits 12dp in from the sheet's end, not at its start. */
    @Test
    fun kilometerInquiryCloseIconSitsAtTheEnd() {
        val root = showDialog { KilometerInquiryDialog({}, {}) }
        val close = root.described("关闭")!!
        assertEquals(12 * root.layoutInfo.density.density, root.boundsInRoot.right - close.boundsInRoot.right, 1f)
    }
}
