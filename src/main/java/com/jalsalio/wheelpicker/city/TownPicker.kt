/*
 * Shows a wheel of town entries formatted by WheelPickerDataFormat and holds the chosen index in
 * mSelectItem. The wheel listener updates that index and passes it to mCallBack. setTownData
 * replaces the owned list and reselects the stored index after limiting it to the new bounds.
 */
package com.jalsalio.wheelpicker.city

import android.content.Context
import android.util.AttributeSet
import com.jalsalio.wheelpicker.WheelPicker
import com.jalsalio.wheelpicker.data.IWheelPickerData
import com.jalsalio.wheelpicker.data.WheelPickerDataFormat

class TownPicker : WheelPicker<IWheelPickerData> {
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
        setItemMaximumWidthText("元江哈尼族彝族傣族自治县") // 保证足够长
        setDataFormat(WheelPickerDataFormat())
        setSelectPosition(mSelectItem, true)
        setOnWheelChangeListener { _, position ->
            mSelectItem = position
            mCallBack?.invoke(position)
        }
    }

    private val mData = ArrayList<IWheelPickerData>()
    var mCallBack: ((Int) -> Unit)? = null

    /**
     * Copies items into an owned list and keeps the previous position, limited to its last index,
     * rather than resetting it.
     */
    fun setTownData(items: List<IWheelPickerData>) {
        mData.clear()
        mData.addAll(items)
        setDataList(mData)
        // Example: index 4 with 2 new towns becomes 1. With no towns the upper bound is maxOf(-1,
        // 0) = 0, so index 0 is selected.
        setSelectPosition(mSelectItem.coerceIn(0, maxOf(mData.size - 1, 0)), true)
    }

    private var mSelectItem = 0

    fun setSelectPosition(item: Int, smoothScroll: Boolean) {
        setCurrentPosition(item, smoothScroll)
        mSelectItem = item
    }

    /**
     * Returns the last index recorded, either by a scroll or by setSelectPosition.
     */
    val selectPosition get() = mSelectItem

}
