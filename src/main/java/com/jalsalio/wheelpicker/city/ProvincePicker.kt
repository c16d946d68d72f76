/*
 * Shows a wheel of province entries formatted by WheelPickerDataFormat and keeps the selected
 * index in mSelectItem. Each user scroll updates that index, logs it and passes it to mCallBack.
 * setProvinceData keeps a reference to the given list rather than a copy, then reapplies the
 * stored index as it is, without limiting it to the new list's size.
 */
package com.jalsalio.wheelpicker.city

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.jalsalio.wheelpicker.WheelPicker
import com.jalsalio.wheelpicker.data.IWheelPickerData
import com.jalsalio.wheelpicker.data.WheelPickerDataFormat

class ProvincePicker : WheelPicker<IWheelPickerData> {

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
        setSelectPosition(mSelectItem, true)
        setOnWheelChangeListener { _, position ->
            Log.e("ProvincePicker", position.toString())
            mSelectItem = position
            mCallBack?.invoke(position)
        }
    }

    private var mData: List<IWheelPickerData> = ArrayList()

    var mCallBack: ((Int) -> Unit)? = null

    fun setProvinceData(items: List<IWheelPickerData>) {
        mData = items
        setDataList(items)
        setSelectPosition(mSelectItem, true)
    }

    private var mSelectItem = 0

    /**
     * Moves the wheel first and then records the index, so selectPosition matches the last
     * requested position.
     */
    fun setSelectPosition(item: Int, smoothScroll: Boolean) {
        setCurrentPosition(item, smoothScroll)
        mSelectItem = item
    }

    val selectPosition get() = mSelectItem
}
