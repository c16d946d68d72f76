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

/** The date dialog that the balance filter opens for its start date returns the date turned to on its wheels. */
@RunWith(RobolectricTestRunner::class)
class CommonDateDialogTest {

    @Test
    fun startDateIsTheDatePicked() {
        val screen = Robolectric.buildActivity(BalanceScreenActivity::class.java).setup().visible().get()
        screen.binding.balanceScreenTimeRangeStartTime.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = screen.supportFragmentManager.findFragmentByTag("startTimeDialog") as CommonDateDialog
        val picker = dialog.binding!!.commonDatePicker
        // Drag the year wheel down two rows (two years back) and let go slowly.
        val wheel = picker.getChildAt(0) as WheelPicker<*>
        val row = wheel.height / 5f
        val y = wheel.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Long, toY: Float) =
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, 10f, toY, 0))
        touch(MotionEvent.ACTION_DOWN, 0, y)
        touch(MotionEvent.ACTION_MOVE, 100, y + row)
        touch(MotionEvent.ACTION_MOVE, 200, y + 2 * row)
        touch(MotionEvent.ACTION_UP, 2000, y + 2 * row)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        dialog.binding!!.commonWheelDialogSure.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(LocalDate.now().minusYears(2).toString(), screen.binding.balanceScreenTimeRangeStartTime.text.toString())
    }
}
