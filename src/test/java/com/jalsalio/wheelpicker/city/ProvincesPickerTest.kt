/*
 * Exercises ProvincesPicker's three linked wheels with real touch events under Robolectric. Each
 * test lays the picker out 1080 px wide with data where towns[i] belong to province i and
 * districts[i][j] to town j of province i. It drags one wheel to its last row, then checks the
 * positions sent to mCallBack and the lists in the dependent wheels. After a parent wheel moves,
 * the tests expect its children at index 0.
 */
package com.jalsalio.wheelpicker.city

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.evsatix.auction.mode.recycle.OptionPickerBean
import com.jalsalio.wheelpicker.R
import com.jalsalio.wheelpicker.WheelPicker
import com.jalsalio.wheelpicker.data.IWheelPickerData
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProvincesPickerTest {

    @Test
    fun draggingTheProvinceWheelSelectsTheNextProvinceAndItsTowns() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picker = ProvincesPicker(activity)
        activity.setContentView(picker)
        // Two provinces: 浙江 with two towns of one district each, 江苏 with one town and one
        // district.
        picker.setProvincesData(
            listOf(OptionPickerBean("浙江"), OptionPickerBean("江苏")),
            listOf(listOf(OptionPickerBean("杭州"), OptionPickerBean("宁波")), listOf(OptionPickerBean("南京"))),
            listOf(
                listOf(listOf(OptionPickerBean("西湖")), listOf(OptionPickerBean("海曙"))),
                listOf(listOf(OptionPickerBean("玄武")))
            )
        )
        var selected: Triple<Int, Int, Int>? = null
        // Set after the data, so only selections from the drag below are recorded.
        picker.mCallBack = { province, town, district -> selected = Triple(province, town, district) }
        picker.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        picker.layout(0, 0, 1080, picker.measuredHeight)

        // Drag the province wheel up past its last row (it shows five rows) and let go slowly.
        val wheel = picker.findViewById<WheelPicker<*>>(R.id.layout_province)
        // Five rows show, so one row is a fifth of the height; the drag starts at the vertical
        // centre.
        val row = wheel.height / 5f
        val y = wheel.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Long, toY: Float) =
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, 100f, toY, 0))
        touch(MotionEvent.ACTION_DOWN, 0, y)
        touch(MotionEvent.ACTION_MOVE, 100, y - row)
        touch(MotionEvent.ACTION_MOVE, 200, y - 2 * row)
        // Lifting 1800 ms after the last move at the same point adds no travel; two rows up from
        // index 0 would be index 2, but with two provinces the wheel is expected to end on index
        // 1.
        touch(MotionEvent.ACTION_UP, 2000, y - 2 * row)
        // Lets one second of main-looper time pass, so work the wheel posts after release runs
        // before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(1, picker.provincePosition)
        assertEquals(Triple(1, 0, 0), selected)
        val towns = picker.findViewById<WheelPicker<IWheelPickerData>>(R.id.layout_town).dataList
        assertEquals(listOf("南京"), towns.map { it.wheelPickerText })
    }

    @Test
    fun switchingToATownWithFewerDistrictsSelectsOneOfItsDistricts() {
        val picker = laidOutPicker(
            listOf(OptionPickerBean("浙江")),
            listOf(listOf(OptionPickerBean("杭州"), OptionPickerBean("宁波"))),
            listOf(listOf(listOf(OptionPickerBean("西湖"), OptionPickerBean("上城")), listOf(OptionPickerBean("海曙"))))
        )
        // Puts the district wheel on 上城, index 1 of 杭州's two districts, before the callback is
        // set.
        dragToTheLastRow(picker.findViewById(R.id.layout_district))
        var selected: Triple<Int, Int, Int>? = null
        picker.mCallBack = { province, town, district -> selected = Triple(province, town, district) }

        dragToTheLastRow(picker.findViewById(R.id.layout_town))

        // 宁波 has only 海曙, so district index 1 cannot stay and the expected district is 0.
        assertEquals(Triple(0, 1, 0), selected)
    }

    @Test
    fun switchingToAProvinceWithFewerTownsShowsItsFirstTownsDistricts() {
        val picker = laidOutPicker(
            listOf(OptionPickerBean("浙江"), OptionPickerBean("江苏")),
            listOf(listOf(OptionPickerBean("杭州"), OptionPickerBean("宁波")), listOf(OptionPickerBean("南京"))),
            listOf(
                listOf(listOf(OptionPickerBean("西湖")), listOf(OptionPickerBean("海曙"))),
                listOf(listOf(OptionPickerBean("玄武")))
            )
        )
        // Puts the town wheel on 宁波 (index 1) first; 江苏 has one town, so the switch must bring the
        // town back to 0.
        dragToTheLastRow(picker.findViewById(R.id.layout_town))
        var selected: Triple<Int, Int, Int>? = null
        picker.mCallBack = { province, town, district -> selected = Triple(province, town, district) }

        dragToTheLastRow(picker.findViewById(R.id.layout_province))

        assertEquals(Triple(1, 0, 0), selected)
        val districts = picker.findViewById<WheelPicker<IWheelPickerData>>(R.id.layout_district).dataList
        // 玄武 is the only district of 江苏's first town.
        assertEquals(listOf("玄武"), districts.map { it.wheelPickerText })
    }

    /**
     * Builds and lays out a picker the way the first test does inline, leaving mCallBack unset.
     */
    private fun laidOutPicker(
        provinces: List<IWheelPickerData>,
        towns: List<List<IWheelPickerData>>,
        districts: List<List<List<IWheelPickerData>>>
    ): ProvincesPicker {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picker = ProvincesPicker(activity)
        activity.setContentView(picker)
        picker.setProvincesData(provinces, towns, districts)
        picker.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        picker.layout(0, 0, 1080, picker.measuredHeight)
        return picker
    }

    /** Drags the wheel up past its last row (it shows five rows) and lets go slowly. */
    private fun dragToTheLastRow(wheel: WheelPicker<*>) {
        // Two rows up from the centre reaches the last row here, since no list in these tests has
        // more than two entries.
        val row = wheel.height / 5f
        val y = wheel.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Long, toY: Float) =
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, 100f, toY, 0))
        touch(MotionEvent.ACTION_DOWN, 0, y)
        touch(MotionEvent.ACTION_MOVE, 100, y - row)
        touch(MotionEvent.ACTION_MOVE, 200, y - 2 * row)
        touch(MotionEvent.ACTION_UP, 2000, y - 2 * row)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
