/*
 * Shows a wheel of district entries formatted by WheelPickerDataFormat and keeps one selected
 * index in mSelectItem. The index changes through setSelectPosition or through the wheel listener,
 * and the listener also passes it to mCallBack. setDistrictData copies the new items into its own
 * list, then reapplies the stored index.
 */
package com.jalsalio.wheelpicker.city

import android.content.Context
import android.util.AttributeSet
import com.jalsalio.wheelpicker.WheelPicker
import com.jalsalio.wheelpicker.data.IWheelPickerData
import com.jalsalio.wheelpicker.data.WheelPickerDataFormat

class DistrictPicker : WheelPicker<IWheelPickerData> {
    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attributeSet: AttributeSet?) : this(
        mContext,
        attributeSet,
        0
    )

    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attributeSet,
        defStyleAttr
    ) {
        setItemMaximumWidthText("元江哈尼族彝族傣族自治县")
        setDataFormat(WheelPickerDataFormat())
        // This body runs after the property initializers, so mSelectItem is already 0 here even
        // though it is declared further down.
        setSelectPosition(mSelectItem)
        setOnWheelChangeListener { _, position ->
            mSelectItem = position
            mCallBack?.invoke(position)
        }
    }
    private val mData = ArrayList<IWheelPickerData>()
    var mCallBack: ((Int) -> Unit)? = null

    /**
     * Example: a stored index of 7 with 3 new items gives coerceIn(0, 2) = 2. An empty list gives
     * maxOf(-1, 0) = 0, so index 0 is selected.
     */
    fun setDistrictData(items: List<IWheelPickerData>) {
        mData.clear()
        mData.addAll(items)
        setDataList(mData)
        // The previous position is reapplied to the new data, limited to its last index, rather than reset to 0.
        setSelectPosition(mSelectItem.coerceIn(0, maxOf(mData.size - 1, 0)))
    }

    private var mSelectItem = 0

    fun setSelectPosition(item: Int, smoothScroll: Boolean = true) {
        setCurrentPosition(item, smoothScroll)
        mSelectItem = item
    }

    val selectPosition get() = mSelectItem
}
