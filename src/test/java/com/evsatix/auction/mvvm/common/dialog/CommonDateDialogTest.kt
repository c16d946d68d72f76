/*
 * Robolectric tests of the date dialogs on BalanceScreenActivity's time range. Each test opens a
 * dialog by clicking its field, may turn the year wheel with synthetic touch events, confirms with
 * the dialog's sure button, and reads the date written back into the field. The second test sets
 * the end date first and then checks that the start dialog opens on that date.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.BalanceScreenActivity
import com.jalsalio.wheelpicker.WheelPicker
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The date dialogs of the balance filter return the date turned to on their wheels; the start date's dialog goes no later
 * than the end date picked.
 */
@RunWith(RobolectricTestRunner::class)
class CommonDateDialogTest {

    private fun dragYearWheel(dialog: CommonDateDialog, rows: Int) {
        // Drag the year wheel down `rows` rows (as many years back) and let go slowly.
        val wheel = dialog.binding!!.commonDatePicker.getChildAt(0) as WheelPicker<*>
        // The wheel is taken as five rows tall, so each step of the drag is a fifth of its height,
        // starting from the middle.
        val row = wheel.height / 5f
        val y = wheel.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Long, toY: Float) =
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, 10f, toY, 0))
        touch(MotionEvent.ACTION_DOWN, 0, y)
        (1..rows).forEach { touch(MotionEvent.ACTION_MOVE, 100L * it, y + it * row) }
        touch(MotionEvent.ACTION_UP, 2000, y + rows * row)
        // Lets the wheel finish moving after the finger lifts, before the result is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun open(screen: BalanceScreenActivity, field: View): CommonDateDialog {
        field.performClick()
        ShadowLooper.idleMainLooper()
        // Takes the last dialog that is still attached, since the fragment list may also hold
        // earlier ones.
        return screen.supportFragmentManager.fragments.last { it is CommonDateDialog && it.isAdded } as CommonDateDialog
    }

    @Test
    fun startDateIsTheDatePicked() {
        val screen = Robolectric.buildActivity(BalanceScreenActivity::class.java).setup().visible().get()
        val dialog = open(screen, screen.binding.balanceScreenTimeRangeStartTime)
        dragYearWheel(dialog, 2)
        dialog.binding!!.commonWheelDialogSure.performClick()
        ShadowLooper.idleMainLooper()

        // LocalDate.toString gives the ISO yyyy-MM-dd form that the field is expected to show.
        assertEquals(LocalDate.now().minusYears(2).toString(), screen.binding.balanceScreenTimeRangeStartTime.text.toString())
    }

    @Test
    fun startDateCanGoUpToTheEndDatePicked() {
        val screen = Robolectric.buildActivity(BalanceScreenActivity::class.java).setup().visible().get()
        val end = open(screen, screen.binding.balanceScreenTimeRangeEndTime)
        dragYearWheel(end, 2)
        end.binding!!.commonWheelDialogSure.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(LocalDate.now().minusYears(2).toString(), screen.binding.balanceScreenTimeRangeEndTime.text.toString())

        // the start dialog opens on the latest date it allows: the end date
        val start = open(screen, screen.binding.balanceScreenTimeRangeStartTime)
        // Confirmed without turning any wheel, so the start date takes the date the dialog opened
        // on.
        start.binding!!.commonWheelDialogSure.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(LocalDate.now().minusYears(2).toString(), screen.binding.balanceScreenTimeRangeStartTime.text.toString())
    }
}
