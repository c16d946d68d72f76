package com.evsatix.auction.compose.common.dialog

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The Compose date wheels return the year, month and day turned to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonWheelDatePickerDialogTest {

    class Host : ComponentActivity()

    /**
     * The bottom sheet is a Compose Popup, which checks its place on screen in an endless frame loop
     * (withInfiniteAnimationFrameNanos), so the looper would never idle; this policy holds such loops, as Compose's
     * own test rule does.
     */
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun settle() = repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun confirmReturnsTheDateTurnedTo() = WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(noEndlessFrames) }) {
        var picked: String? = null
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContent {
            CommonWheelDatePickerDialog(startDate = "2024-05-10", minDate = "2020-01-01", maxDate = "2030-12-31",
                isAddZeroLessThanTen = true, onDismiss = {}) { picked = it }
        }
        val root = { findRoot(ShadowDialog.getLatestDialog()?.window?.decorView ?: activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
        // wait until the wheels hold the years
        repeat(200) {
            settle()
            if (root().all().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("2024") } == true }) return@repeat
        }
        // the year wheel (2020..2030) to 2027
        root().all().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
        settle()
        root().all().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "确定" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("2027-05-10", picked)
    }
}
