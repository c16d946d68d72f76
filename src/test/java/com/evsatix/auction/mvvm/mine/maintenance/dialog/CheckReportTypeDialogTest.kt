package com.evsatix.auction.mvvm.mine.maintenance.dialog

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evsatix.auction.R
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 车辆历史报告类型: the car screens' report-type sheet lists each type with its price and hands back the tapped one. */
@RunWith(RobolectricTestRunner::class)
class CheckReportTypeDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun text(view: View, wanted: String): TextView? = when {
        view is TextView && view.text.toString() == wanted -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), wanted) }
        else -> null
    }

    @Test
    fun tappedReportTypeIsHandedBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CheckReportTypeDialog.newInstance(
            listOf(
                CheckReportTypePriceBean(type = 3, price = "30", desc = "简洁版"),
                CheckReportTypePriceBean(type = 4, price = "50", desc = "详细版", reportPath = "http://127.0.0.1/report.html")
            )
        )
        var chosen: CheckReportTypePriceBean? = null
        dialog.onCheckClick = { chosen = it }
        dialog.show(activity.supportFragmentManager, "typeDialog")
        idle()
        val view = dialog.requireDialog().window!!.decorView
        // Robolectric's default screen is small: lay the list out at phone size so every row is bound.
        view.findViewById<RecyclerView>(R.id.reportRecycler).apply {
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        // A type without a report shows its price; one whose report exists is free.
        val concise = text(view, "车辆历史报告简洁版(30元)")!!
        val detail = text(view, "车辆历史报告详细版(免费)")!!
        assertNull(chosen)

        detail.performClick()
        assertEquals(4, chosen!!.type)
        concise.performClick()
        assertEquals(3, chosen!!.type)
    }
}
