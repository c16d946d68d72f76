package com.evsatix.auction.compose.common.dialog

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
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

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun confirmReturnsTheDateTurnedTo() {
        var picked: String? = null
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.setContent {
            CommonWheelDatePickerDialog(startDate = "2024-05-10", minDate = "2020-01-01", maxDate = "2030-12-31",
                isAddZeroLessThanTen = true, onDismiss = {}) { picked = it }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val wheels = root.all().filter { SemanticsActions.ScrollToIndex in it.config }
        // the year wheel (2020..2030) to 2027
        wheels[0].config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        root.all().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "确定" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("2027-05-10", picked)
    }
}
