package com.evsatix.auction.compose.common.dialog

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import com.evsatix.auction.ComposeScreens
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    @Before
    fun resumeCompose() = ComposeScreens.resumeUiDispatcher()

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun confirmReturnsTheDateTurnedTo() = WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(noEndlessFrames) }) {
        var picked: String? = null
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        screen.get().setContent {
            CommonWheelDatePickerDialog(startDate = "2024-05-10", minDate = "2020-01-01", maxDate = "2030-12-31",
                isAddZeroLessThanTen = true, onDismiss = {}) { picked = it }
        }
        ComposeScreens.waitFor("the years on the wheel") { ComposeScreens.texts().any { it.startsWith("2024") } }
        // the year wheel (2020..2030) to 2027
        ComposeScreens.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
        // The wheel takes the year it rests on only once it has not moved for 200 ms of real time (its debounce):
        // confirm until it has.
        ComposeScreens.waitFor("the year turned to") {
            ComposeScreens.click("确定")
            picked != "2024-05-10"
        }
        assertEquals("2027-05-10", picked)
        ComposeScreens.close(listOf(screen))
    }

    /** 2100 is no leap year (divisible by 100, not by 400): its February ends on the 28th. */
    @OptIn(InternalComposeUiApi::class)
    @Test
    fun february2100HasNo29th() = WindowRecomposerPolicy.withFactory({ it.createLifecycleAwareWindowRecomposer(noEndlessFrames) }) {
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        screen.get().setContent {
            CommonWheelDatePickerDialog(startDate = "2100-02-28", onDismiss = {}) {}
        }
        ComposeScreens.waitFor("the days on the wheel") { "28日" in ComposeScreens.texts() }
        assertFalse("29日" in ComposeScreens.texts())
        ComposeScreens.close(listOf(screen))
    }
}
