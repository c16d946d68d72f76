/*
 * Combines three wheel pickers, inflated from one layout, into a linked province, town and
 * district chooser. setProvincesData takes three nested lists. Towns are indexed by province, and
 * districts by province and then town. Each child picker's callback reloads the level below it and
 * then reports all three positions through mCallBack. The styling setters, which initAttrs also
 * calls with XML values during construction, pass the same value to every wheel.
 * setShowDistrictView must come before setProvincesData for the district column to load or stay
 * empty, because the loading code checks the flag when it runs.
 */
package com.jalsalio.wheelpicker.city

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.jalsalio.wheelpicker.R
import com.jalsalio.wheelpicker.data.IWheelPickerData

/**
 * 省、市、区三级联动选择器
 */
class ProvincesPicker : LinearLayout {
    /**
     * Top-level list; its indices are the province positions used to index mTowns and mDistricts.
     */
    private var mProvinces: List<IWheelPickerData> = mutableListOf()
    /**
     * mTowns[p] is the town list shown when province p is selected, so it needs one entry per
     * province.
     */
    private var mTowns: List<List<IWheelPickerData>> = mutableListOf()
    /**
     * mDistricts[p][t] holds the districts for town t of province p, so its shape must mirror
     * mTowns.
     */
    private var mDistricts: List<List<List<IWheelPickerData>>> = mutableListOf()
    /**
     * Assigned in initView during construction, before any setter can run.
     */
    private lateinit var mProvincePicker: ProvincePicker
    private lateinit var mTownPicker: TownPicker
    private lateinit var mDistrictPicker: DistrictPicker

    /**
     * Called after any wheel changes, with province, town and district positions. The third value
     * is -1 while the district column is hidden.
     */
    var mCallBack: ((provPos: Int, townPos: Int, distPos: Int) -> Unit)? = null

    /**
     * Read each time a callback fires or data loads, so changing it affects later loads but does
     * not reload the district list by itself.
     */
    private var isShowDistrictPicker: Boolean = true

    /**
     * Both shorter constructors chain down to the three-argument one, so inflation and setup
     * always run.
     */
    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attributeSet: AttributeSet?) : this(mContext, attributeSet, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attributeSet,
        defStyleAttr
    ) {
        // Inflation must come first because initView finds the child pickers by id inside this
        // layout.
        LayoutInflater.from(mContext).inflate(R.layout.layout_provinces, this)
        initView()
        // Runs after initView because every setter it calls writes to the child pickers.
        context.let { initAttrs(it, attributeSet) }
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttrs(mContext: Context, attributeSet: AttributeSet?) {
        // Created from code with no attribute set, the child pickers keep their own defaults.
        if (attributeSet == null) return
        // Each value below falls back to a resource or literal default when the attribute is
        // absent.
        val array = mContext.obtainStyledAttributes(attributeSet, R.styleable.WheelPicker)
        val itemTextSize = array.getDimensionPixelSize(
            R.styleable.WheelPicker_itemTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelItemTextSize)
        )
        val normalColor = array.getColor(R.styleable.WheelPicker_itemTextColor, -0x1000000)
        val textGradual = array.getBoolean(R.styleable.WheelPicker_textGradual, true)
        val cyclic = array.getBoolean(R.styleable.WheelPicker_wheelCyclic, false)
        val halfVisibleItemCount = array.getInteger(R.styleable.WheelPicker_halfVisibleItemCount, 2)
        val selectedItemTextColor = array.getColor(
            R.styleable.WheelPicker_selectedTextColor,
            ContextCompat.getColor(context, R.color.datepicker_selectedTextColor)
        )
        val selectedTextSize = array.getDimensionPixelSize(
            R.styleable.WheelPicker_selectedTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize)
        )
        val mItemWidthSpace = array.getDimensionPixelSize(
            R.styleable.WheelPicker_itemWidthSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace)
        )
        val mItemHeightSpace = array.getDimensionPixelSize(
            R.styleable.WheelPicker_itemHeightSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace)
        )
        val zoomInSelectedItem = array.getBoolean(R.styleable.WheelPicker_zoomInSelectedItem, true)
        val showCurtain = array.getBoolean(R.styleable.WheelPicker_wheelCurtain, true)
        val curtainColor = array.getColor(R.styleable.WheelPicker_wheelCurtainColor, -0x1)
        val showCurtainBorder = array.getBoolean(R.styleable.WheelPicker_wheelCurtainBorder, true)
        val curtainBorderColor = array.getColor(
            R.styleable.WheelPicker_wheelCurtainBorderColor,
            ContextCompat.getColor(context, R.color.datepicker_divider)
        )
        // Comes after the last read, since the typed array must not be used once recycled.
        array.recycle()

        // Each setter passes the same value to the district, town and province pickers.
        setTextSize(itemTextSize)
        setTextColor(normalColor)
        setTextGradual(textGradual)

        setCyclic(cyclic)
        setHalfVisibleItemCount(halfVisibleItemCount)
        setSelectedItemTextColor(selectedItemTextColor)
        setSelectedItemTextSize(selectedTextSize)
        setItemWidthSpace(mItemWidthSpace)
        setItemHeightSpace(mItemHeightSpace)
        setZoomInSelectedItem(zoomInSelectedItem)
        setShowCurtain(showCurtain)
        setCurtainColor(curtainColor)
        setShowCurtainBorder(showCurtainBorder)
        setCurtainBorderColor(curtainBorderColor)
    }

    private fun initView() {
        mProvincePicker = findViewById(R.id.layout_province)
        mTownPicker = findViewById(R.id.layout_town)
        mDistrictPicker = findViewById(R.id.layout_district)

        // Reloads towns for the new province, then districts for whatever position the town picker
        // holds after that reload.
        mProvincePicker.mCallBack = { position ->
            mTownPicker.setTownData(mTowns[position])
            if (isShowDistrictPicker) {
                val countNum: Int = mDistricts[position].size
                // Range guard: if province p has district lists for 3 towns and the town position
                // is 5, the district wheel keeps its old data instead of indexing out of range.
                if (mTownPicker.selectPosition in 0 until countNum) {
                    mDistrictPicker.setDistrictData(mDistricts[position][mTownPicker.selectPosition])
                }
            }
            mCallBack?.invoke(
                provincePosition,
                townPosition,
                if (isShowDistrictPicker) districtPosition else -1
            )
        }

        // Indexes with the province picker's current position and no range check, so mDistricts[p]
        // must cover every town position of province p.
        mTownPicker.mCallBack = { position ->
            if (isShowDistrictPicker)
                mDistrictPicker.setDistrictData(mDistricts[mProvincePicker.selectPosition][position])
            mCallBack?.invoke(
                provincePosition,
                townPosition,
                if (isShowDistrictPicker) districtPosition else -1
            )
        }

        // A district change affects no other wheel; it only forwards the three positions.
        mDistrictPicker.mCallBack = {
            mCallBack?.invoke(
                provincePosition,
                townPosition,
                if (isShowDistrictPicker) districtPosition else -1
            )
        }
    }

    /**
     * Stores the lists and then fills the wheels top-down. towns and districts need an entry at
     * the positions the pickers hold after loading, or the indexing here throws.
     */
    fun setProvincesData(
        provinces: List<IWheelPickerData>,
        towns: List<List<IWheelPickerData>>,
        districts: List<List<List<IWheelPickerData>>>
    ) {
        mProvinces = provinces
        mTowns = towns
        mDistricts = districts
        // Province data goes first so selectPosition reflects the new list before it indexes
        // mTowns.
        mProvincePicker.setProvinceData(mProvinces)
        mTownPicker.setTownData(
            mTowns[mProvincePicker.selectPosition]
        )
        // A hidden district column gets an empty list, so no stale districts remain behind it.
        if (isShowDistrictPicker)
            mDistrictPicker.setDistrictData(
                mDistricts[mProvincePicker.selectPosition][mTownPicker.selectPosition]
            )
        else
            mDistrictPicker.setDistrictData(mutableListOf())
    }

    /**
     * These getters read live from the child pickers; nothing is cached here.
     */
    val provincePosition: Int
        get() = mProvincePicker.selectPosition

    val townPosition: Int
        get() = mTownPicker.selectPosition

    /**
     * Returns -1 while hidden, matching the value passed to mCallBack.
     */
    val districtPosition: Int
        get() = if (!isShowDistrictPicker) -1 else mDistrictPicker.selectPosition

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    override fun setBackgroundResource(backgroundRes: Int) {
        super.setBackgroundResource(backgroundRes)
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
    }

    /**
     * Fan-out setters follow; each applies one value to all three wheels in district, town,
     * province order.
     */
    fun setTextColor(textColor: Int) {
        mDistrictPicker.setTextColor(textColor)
        mTownPicker.setTextColor(textColor)
        mProvincePicker.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        mDistrictPicker.setTextSize(textSize)
        mTownPicker.setTextSize(textSize)
        mProvincePicker.setTextSize(textSize)
    }

    fun setSelectedItemTextColor(selectedItemTextColor: Int) {
        mDistrictPicker.setSelectedItemTextColor(selectedItemTextColor)
        mTownPicker.setSelectedItemTextColor(selectedItemTextColor)
        mProvincePicker.setSelectedItemTextColor(selectedItemTextColor)
    }

    fun setSelectedItemTextSize(selectedItemTextSize: Int) {
        mDistrictPicker.setSelectedItemTextSize(selectedItemTextSize)
        mTownPicker.setSelectedItemTextSize(selectedItemTextSize)
        mProvincePicker.setSelectedItemTextSize(selectedItemTextSize)
    }

    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        mDistrictPicker.setHalfVisibleItemCount(halfVisibleItemCount)
        mTownPicker.setHalfVisibleItemCount(halfVisibleItemCount)
        mProvincePicker.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    fun setItemWidthSpace(itemWidthSpace: Int) {
        mDistrictPicker.setItemWidthSpace(itemWidthSpace)
        mTownPicker.setItemWidthSpace(itemWidthSpace)
        mProvincePicker.setItemWidthSpace(itemWidthSpace)
    }

    fun setItemHeightSpace(itemHeightSpace: Int) {
        mDistrictPicker.setItemHeightSpace(itemHeightSpace)
        mTownPicker.setItemHeightSpace(itemHeightSpace)
        mProvincePicker.setItemHeightSpace(itemHeightSpace)
    }

    fun setZoomInSelectedItem(zoomInSelectedItem: Boolean) {
        mDistrictPicker.setZoomInSelectedItem(zoomInSelectedItem)
        mTownPicker.setZoomInSelectedItem(zoomInSelectedItem)
        mProvincePicker.setZoomInSelectedItem(zoomInSelectedItem)
    }

    fun setCyclic(cyclic: Boolean) {
        mDistrictPicker.setCyclic(cyclic)
        mTownPicker.setCyclic(cyclic)
        mProvincePicker.setCyclic(cyclic)
    }

    fun setTextGradual(textGradual: Boolean) {
        mDistrictPicker.setTextGradual(textGradual)
        mTownPicker.setTextGradual(textGradual)
        mProvincePicker.setTextGradual(textGradual)
    }

    fun setShowCurtain(showCurtain: Boolean) {
        mDistrictPicker.setShowCurtain(showCurtain)
        mTownPicker.setShowCurtain(showCurtain)
        mProvincePicker.setShowCurtain(showCurtain)
    }

    fun setCurtainColor(curtainColor: Int) {
        mDistrictPicker.setCurtainColor(curtainColor)
        mTownPicker.setCurtainColor(curtainColor)
        mProvincePicker.setCurtainColor(curtainColor)
    }

    fun setShowCurtainBorder(showCurtainBorder: Boolean) {
        mDistrictPicker.setShowCurtainBorder(showCurtainBorder)
        mTownPicker.setShowCurtainBorder(showCurtainBorder)
        mProvincePicker.setShowCurtainBorder(showCurtainBorder)
    }

    fun setCurtainBorderColor(curtainBorderColor: Int) {
        mDistrictPicker.setCurtainBorderColor(curtainBorderColor)
        mTownPicker.setCurtainBorderColor(curtainBorderColor)
        mProvincePicker.setCurtainBorderColor(curtainBorderColor)
    }

    /**
     * The three strings go to the province, town and district pickers respectively, in parameter
     * order.
     */
    fun setIndicatorText(yearText: String?, monthText: String?, dayText: String?) {
        mProvincePicker.setIndicatorText(yearText)
        mTownPicker.setIndicatorText(monthText)
        mDistrictPicker.setIndicatorText(dayText)
    }

    /**
     * Indicator color and size are shared by all three wheels.
     */
    fun setIndicatorTextColor(textColor: Int) {
        mProvincePicker.setIndicatorTextColor(textColor)
        mTownPicker.setIndicatorTextColor(textColor)
        mDistrictPicker.setIndicatorTextColor(textColor)
    }

    fun setIndicatorTextSize(textSize: Int) {
        mProvincePicker.setIndicatorTextSize(textSize)
        mTownPicker.setIndicatorTextSize(textSize)
        mDistrictPicker.setIndicatorTextSize(textSize)
    }

    /**
     * Changes only the flag and visibility. The district wheel's current data stays as it is until
     * the next setProvincesData call or selection change.
     */
    fun setShowDistrictView(isShow: Boolean) {
        isShowDistrictPicker = isShow
        // GONE rather than INVISIBLE, so the hidden column takes no space in the row.
        this.mDistrictPicker.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
