/*
 * Shows a filter screen for car lists. The launching Intent carries a list type and the previous
 * filter result. From these, the activity builds a flat list of title, choice, year-range and
 * text-entry beans for that type, prefilled from the previous result. The beans are shown in a
 * four-column grid through CarScreenAdapter, whose item clicks come back to onViewClick to toggle
 * choices or refresh the year title. The reset button clears every bean in place, and the confirm
 * button folds the beans into a new CarScreenResultBean, posts it on the event bus and closes the
 * screen. The m-prefixed filter fields must be filled from the Intent before any add*SearchItems
 * call reads them.
 */
package com.evsatix.auction.mvvm.auction.other.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCarListScreenBinding
import com.evsatix.auction.mvvm.auction.other.adapter.CarScreenAdapter
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenChooseBean
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenDateBean
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenEditBean
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenResultBean
import com.evsatix.auction.mvvm.auction.other.bean.CarScreenTitleBean
import com.evsatix.auction.mvvm.auction.other.viewmodel.CarListScreenViewModel
import com.evsatix.auction.util.postEventBus

/**
 * The generic arguments tie the screen to CarListScreenViewModel and its generated view binding,
 * which the two overrides below create.
 */
class CarListScreenActivity : BaseAuctionActivity<CarListScreenViewModel, ActivityCarListScreenBinding>() {

    private lateinit var mAdapter: CarScreenAdapter
    /**
     * Single ordered source of rows for the adapter. The add*SearchItems helpers append to it in
     * the order each type's init method calls them, and every click handler reads and mutates the
     * beans in it by position.
     */
    private var mDisplayableItem = ArrayList<DisplayableItem>()
    /**
     * List type from the Intent, defaulting to TYPE_AUCTION (1); it selects which group of rows
     * initView builds.
     */
    private var mType: Int = 1

    /**
     * Previous bid-state id; the default 1 preselects the first bid-state option when no earlier
     * result is passed.
     */
    private var mCarState: Int = 1
    /**
     * Previous filter values, nullable because they are copied straight from the result bean; each
     * add helper turns them into preselection flags or prefilled text.
     */
    private var mBrand: String? = ""
    private var mModelNo: String? = ""
    /**
     * Year range from the previous result, on a 0 to 12 scale where 0 and 12 are the open ends.
     */
    private var mBeginYears: Int = 0
    private var mEndYears: Int = 12
    /**
     * Working copy of the year range used to build the year rows; the reset button sets it back to
     * 0 and 12.
     */
    private var mMinCarYear: Int = 0
    private var mMaxCarYear: Int = 12
    private var mPlace: String? = ""
    private var mBrandKind: String? = ""
    private var mCarFuel: String? = ""

    override fun getViewBinding(): ActivityCarListScreenBinding {
        return ActivityCarListScreenBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CarListScreenViewModel {
        return CarListScreenViewModel()
    }

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the extras written by newInstance; a missing result leaves all filter fields at
        // their defaults.
        mType = intent.getIntExtra(INTENT_TYPE, TYPE_AUCTION)
        val typeResult = intent.getParcelableExtra<CarScreenResultBean>(INTENT_TYPE_RESULT)
        typeResult?.let {
            mCarState = it.carstate
            mBrand = it.brand
            mModelNo = it.modelNo
            mBeginYears = it.beginYears
            mEndYears = it.endYears
            mPlace = it.place
            mBrandKind = it.brandKind
            mCarFuel = it.fuel
        }
        // Copied after the optional result so the year rows start from the previous range, e.g.
        // begin 3 and end 12 give the title suffix (3年以上).
        mMinCarYear = mBeginYears
        mMaxCarYear = mEndYears
        // Must run last, because the row builders read every field set above.
        initView()
    }

    private fun initView() {
        binding.run {
            carScreenToolBar.run {
                setTitleText("筛选")
                setOnBackClick { killMyself() }
            }
            // Each branch appends its own rows; TYPE_BIDDING_AUCTION and any unknown value reach
            // else and leave the list empty.
            when (mType) {
                TYPE_AUCTION -> initDataWithAuction()
                TYPE_PHASE_SALE -> initDataWithPhaseSale()
                TYPE_FLATLY_PRICE -> initDataWithFlatlyPrice()
                TYPE_UNREPAIRABLE_VEHICLE -> initDataWithScarp()
                TYPE_PHASE_SALE_RESULT -> initDataWithPhaseSaleResult()
                TYPE_UNREPAIRABLE_VEHICLE_RESULT -> initDataWithScrapResult()
                TYPE_BIDDING_RESULT -> initDataWithBiddingResult()
                else -> {}
            }
            // Created after the rows are built so setItems receives the filled list; the lambda
            // routes each clicked position back to onViewClick.
            mAdapter = CarScreenAdapter(this@CarListScreenActivity) { onViewClick(it) }
            mAdapter.setItems(mDisplayableItem)
            carScreenRecycler.run {
                layoutManager = GridLayoutManager(this@CarListScreenActivity, 4)
                adapter = mAdapter
                setHasFixedSize(true)
            }
            carScreenReset.clickDelay {
                // Resets the shown beans in place rather than rebuilding the list, so positions
                // stay the same for onViewClick. Every choice bean, including each group's 全部
                // option, ends up unselected, so confirming right after a reset sends carStatus 0
                // and empty grade and fuel.
                mDisplayableItem.forEach {
                    when (it) {
                        is CarScreenChooseBean -> it.isSelected = false
                        is CarScreenDateBean -> {
                            // Both the fields and the date bean go back to the full 0 to 12 range,
                            // and the year title row is rewritten to match.
                            mMinCarYear = 0
                            mMaxCarYear = 12
                            it.minValue = mMinCarYear
                            it.maxValue = mMaxCarYear
                        }
                        is CarScreenTitleBean -> if (it.key == CAR_YEARS) it.title = getYearsTitleText(0, 12)
                        is CarScreenEditBean -> it.content = ""
                        else -> {}
                    }
                }
                // A full refresh because rows of several kinds may have changed.
                mAdapter.notifyDataSetChanged()
            }
            carScreenSure.clickDelay {
                // Defaults used when a row kind is absent for this list type: TYPE_AUCTION has no
                // bid-state rows, so carStatus stays 0, and a list with no year row sends 0 and
                // 12.
                var accidentType = ""
                var brandNo = ""
                var place = ""
                var carFuel = ""
                var carGrade = ""
                var beginYears = 0
                var endYears = 12
                var carStatus = 0
                // Walks every row once. Fault and place titles are appended, each with a trailing
                // comma, while bid state, grade and fuel keep the id of the last selected choice
                // of their type that is met.
                mDisplayableItem.forEach {
                    when (it) {
                        is CarScreenChooseBean -> {
                            if (it.isSelected) {
                                when (it.type) {
                                    CarScreenChooseBean.TYPE_FAULT -> {
                                        accidentType += "${it.title},"
                                    }
                                    CarScreenChooseBean.TYPE_PLACE -> {
                                        place += "${it.title},"
                                    }
                                    CarScreenChooseBean.TYPE_OFFER -> {
                                        // Receives the bid-state id, 1 to 3 as set in
                                        // addBidStateSearchItems.
                                        carStatus = it.id
                                    }
                                    CarScreenChooseBean.TYPE_GRADE -> {
                                        // Id -1 marks the 全部 option and maps to an empty string;
                                        // otherwise the id becomes "1" or "0".
                                        carGrade = if (it.id == -1) "" else "${it.id}"
                                    }
                                    CarScreenChooseBean.TYPE_FUEL -> {
                                        carFuel = if (it.id == -1) "" else "${it.id}"
                                    }
                                }
                            }
                        }
                        is CarScreenDateBean -> {
                            beginYears = it.minValue
                            endYears = it.maxValue
                        }
                        is CarScreenEditBean -> {
                            // Text typed in the edit row becomes the brand filter.
                            brandNo = it.content
                        }
                        else -> {}
                    }
                }
                // drop the trailing comma of the joined titles
                if (mType != TYPE_UNREPAIRABLE_VEHICLE_RESULT && mType != TYPE_PHASE_SALE_RESULT && mType != TYPE_BIDDING_RESULT) {
                    // Example: selecting 碰撞 and 火烧 gives "碰撞,火烧," which is cut to "碰撞,火烧". The
                    // three result types only add a brand row, so both strings stay empty there.
                    if (accidentType.isNotEmpty()) accidentType = accidentType.substring(0, accidentType.length - 1)
                    if (place.isNotEmpty()) place = place.substring(0, place.length - 1)
                }

                // The joined accident types travel in modelNo and the grade in brandKind. These
                // are the same fields initData reads, so this bean can be handed to newInstance to
                // preselect these values on a later opening.
                val result = CarScreenResultBean(
                    carstate = carStatus,
                    brand = brandNo,
                    modelNo = accidentType,
                    beginYears = beginYears,
                    endYears = endYears,
                    place = place,
                    brandKind = carGrade,
                    fuel = carFuel,
                )
                // The tag string labels this result for receivers; the screen closes right after
                // posting.
                postEventBus(result, "auctionCarListScreen")
                killMyself()
            }
        }
    }

    /**
     * Called by the adapter with the clicked row's position in mDisplayableItem.
     */
    fun onViewClick(position: Int) {
        val item = mDisplayableItem[position]
        if (item is CarScreenChooseBean) {
            // Multi-select rows toggle on their own. Single-select rows make the clicked id the
            // only selected one among beans of the same type. For example, in a single-select
            // bid-state group, clicking 我已出价 (id 3) clears 全部 and 我未出价.
            if (item.isCanMultiple) {
                item.isSelected = !item.isSelected
                mAdapter.notifyItemChanged(position)
            } else {
                mDisplayableItem.forEach {
                    if (it is CarScreenChooseBean && it.type == item.type) {
                        it.isSelected = it.id == item.id
                    }
                }
                // Full refresh, since other rows of the same group may have flipped.
                mAdapter.notifyDataSetChanged()
            }
        } else if (item is CarScreenDateBean) {
            // Reads the range already stored in the date bean, so the bean must hold the new
            // values before the adapter reports the click; only the year title row is redrawn.
            val minYears = item.minValue
            val maxYears = item.maxValue
            var pos = -1
            mDisplayableItem.forEachIndexed { index, itData ->
                if (itData is CarScreenTitleBean && itData.key == CAR_YEARS) {
                    pos = index
                    itData.title = getYearsTitleText(minYears, maxYears)
                }
            }
            // pos stays -1 when no year title row exists, and then nothing is refreshed.
            if (pos >= 0 && pos < mDisplayableItem.size) {
                mAdapter.notifyItemChanged(pos)
            }
        }
    }

    /**
     * The call order here is the display order of the groups in the grid.
     */
    private fun initDataWithAuction() {
        addCarFuelSearchItems()
        addAccidentTypeSearchItems()
        addBrandNoSearchItems()
        addCarYearsSearchItems()
        addCarPlaceSearchItems()
    }

    private fun initDataWithPhaseSale() {
        addBidStateSearchItems()
        addCarFuelSearchItems()
        addCarGradeSearchItems()
        addAccidentTypeSearchItems()
        addCarYearsSearchItems()
        addCarPlaceSearchItems()
    }

    private fun initDataWithScarp() {
        addBidStateSearchItems()
        addAccidentTypeSearchItems()
        addCarYearsSearchItems()
        addCarPlaceSearchItems()
    }

    private fun initDataWithFlatlyPrice() {
        addBidStateSearchItems()
        addCarFuelSearchItems()
        addAccidentTypeSearchItems()
        addBrandNoSearchItems()
        addCarYearsSearchItems()
        addCarPlaceSearchItems()
    }

    /**
     * The three result types only offer the brand text entry.
     */
    private fun initDataWithPhaseSaleResult() {
        addBrandNoSearchItems()
    }

    private fun initDataWithScrapResult() {
        addBrandNoSearchItems()
    }

    private fun initDataWithBiddingResult() {
        addBrandNoSearchItems()
    }

    /**
     * The six options below share TYPE_FAULT and are joined into modelNo on confirm.
     */
    private fun addAccidentTypeSearchItems() {
        mDisplayableItem.add(CarScreenTitleBean("损失类型", ACCIDENT_TYPE))
        // Preselection uses contains on the joined string. 碰撞 and 水淹 are matched as whole
        // comma-separated entries, so a previous "水淹碰撞" does not preselect them.
        mDisplayableItem.add(CarScreenChooseBean("碰撞", mModelNo?.split(",")?.contains("碰撞") == true, CarScreenChooseBean.TYPE_FAULT))
        mDisplayableItem.add(CarScreenChooseBean("水淹", mModelNo?.split(",")?.contains("水淹") == true, CarScreenChooseBean.TYPE_FAULT))
        // From here on, a plain substring test is used, e.g. a previous "碰撞,火烧" preselects 火烧.
        mDisplayableItem.add(CarScreenChooseBean("火烧", mModelNo?.contains("火烧") == true, CarScreenChooseBean.TYPE_FAULT))
        mDisplayableItem.add(CarScreenChooseBean("盗抢", mModelNo?.contains("盗抢") == true, CarScreenChooseBean.TYPE_FAULT))
        mDisplayableItem.add(CarScreenChooseBean("水淹碰撞", mModelNo?.contains("水淹碰撞") == true, CarScreenChooseBean.TYPE_FAULT))
        mDisplayableItem.add(CarScreenChooseBean("其他", mModelNo?.contains("其他") == true, CarScreenChooseBean.TYPE_FAULT))
    }

    /**
     * One title row and one edit row prefilled with the previous brand, or empty when there is
     * none.
     */
    private fun addBrandNoSearchItems() {
        mDisplayableItem.add(CarScreenTitleBean("车辆品牌", BRAND_NO))
        mDisplayableItem.add(CarScreenEditBean(mBrand ?: ""))
    }

    /**
     * Ids 1 to 3 are what carStatus receives on confirm; mCarState picks the preselected option.
     */
    private fun addBidStateSearchItems() {
        mDisplayableItem.add(CarScreenTitleBean("出价状态", CAR_BID_STATUS))
        mDisplayableItem.add(CarScreenChooseBean("全部", mCarState == 1, CarScreenChooseBean.TYPE_OFFER, false, 1))
        mDisplayableItem.add(CarScreenChooseBean("我未出价", mCarState == 2, CarScreenChooseBean.TYPE_OFFER, false, 2))
        mDisplayableItem.add(CarScreenChooseBean("我已出价", mCarState == 3, CarScreenChooseBean.TYPE_OFFER, false, 3))
    }

    /**
     * Preselection is a substring test on the previous comma-joined places, e.g. "北京,上海"
     * preselects 北京 and 上海.
     */
    private fun addCarPlaceSearchItems() {
        mDisplayableItem.add(CarScreenTitleBean("暂存地", CAR_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("北京", mPlace?.contains("北京") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("广东", mPlace?.contains("广东") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("山东", mPlace?.contains("山东") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("江苏", mPlace?.contains("江苏") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("河南", mPlace?.contains("河南") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("上海", mPlace?.contains("上海") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("河北", mPlace?.contains("河北") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("浙江", mPlace?.contains("浙江") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("陕西", mPlace?.contains("陕西") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("湖南", mPlace?.contains("湖南") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("重庆", mPlace?.contains("重庆") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("福建", mPlace?.contains("福建") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("天津", mPlace?.contains("天津") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("云南", mPlace?.contains("云南") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("四川", mPlace?.contains("四川") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("广西", mPlace?.contains("广西") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("安徽", mPlace?.contains("安徽") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("海南", mPlace?.contains("海南") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("江西", mPlace?.contains("江西") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("湖北", mPlace?.contains("湖北") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("山西", mPlace?.contains("山西") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("辽宁", mPlace?.contains("辽宁") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("黑龙江", mPlace?.contains("黑龙江") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("内蒙古", mPlace?.contains("内蒙古") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("贵州", mPlace?.contains("贵州") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("甘肃", mPlace?.contains("甘肃") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("青海", mPlace?.contains("青海") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("新疆", mPlace?.contains("新疆") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("西藏", mPlace?.contains("西藏") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("吉林", mPlace?.contains("吉林") == true, CarScreenChooseBean.TYPE_PLACE))
        mDisplayableItem.add(CarScreenChooseBean("宁夏", mPlace?.contains("宁夏") == true, CarScreenChooseBean.TYPE_PLACE))
    }

    /**
     * The title carries the current range text and uses key CAR_YEARS so that reset and
     * onViewClick can find it.
     */
    private fun addCarYearsSearchItems() {
        mDisplayableItem.add(CarScreenTitleBean(getYearsTitleText(mMinCarYear, mMaxCarYear), CAR_YEARS))
        mDisplayableItem.add(CarScreenDateBean(mMinCarYear, mMaxCarYear))
    }

    private fun addCarGradeSearchItems() {
        mDisplayableItem.add(CarScreenTitleBean("车辆档次", CAR_GRADE))
        // Id -1 is the 全部 option; a null or empty previous grade preselects it, while "1" or "0"
        // preselect the other two.
        mDisplayableItem.add(CarScreenChooseBean("全部", mBrandKind.isNullOrEmpty(), CarScreenChooseBean.TYPE_GRADE, false, -1))
        mDisplayableItem.add(CarScreenChooseBean("高端车", mBrandKind == "1", CarScreenChooseBean.TYPE_GRADE, false, 1))
        mDisplayableItem.add(CarScreenChooseBean("低端车", mBrandKind == "0", CarScreenChooseBean.TYPE_GRADE, false, 0))
    }

    /**
     * Builds 车辆年限 followed by the range text, coloured with R.color.color_E33342.
     */
    private fun getYearsTitleText(min: Int, max: Int): CharSequence {
        return spannable {
            "车辆年限".text()
            getYearsText(min, max).textAppearance(
                color = ContextCompat.getColor(this@CarListScreenActivity, R.color.color_E33342))
        }
    }

    private fun getYearsText(min: Int, max: Int): String {
        // Cases are checked in order: 0 and 5 give (5年以下), 3 and 12 give (3年以上), 3 and 7 give
        // (3-7年), 3 and 3 give (3年), and 0 and 12 fall through to (不限).
        return when {
            (min == 12 && max == 12) -> "(12年以上)"
            (min == 0 && max == 0) -> "(0年以下)"
            (min == 0 && max != 12) -> "($max" + "年以下)"
            (min != 0 && max == 12) -> "($min" + "年以上)"
            (min != 0 && max != 12) -> {
                if (min == max) {
                    "($min" + "年)"
                } else {
                    "($min" + "-$max" + "年)"
                }
            }
            (min == 0 && max == 12) -> "(不限)"
            else -> ""
        }
    }

    private fun addCarFuelSearchItems() {
        mDisplayableItem.add(CarScreenTitleBean("能源类型", CAR_FUEL))
        // "全部" is preselected when there is no previous fuel value.
        mDisplayableItem.add(CarScreenChooseBean("全部", mCarFuel.isNullOrEmpty(), CarScreenChooseBean.TYPE_FUEL, false, -1))
        // The ids match what confirm sends: 1 becomes "1" and 0 becomes "0".
        mDisplayableItem.add(CarScreenChooseBean("新能源", mCarFuel == "1", CarScreenChooseBean.TYPE_FUEL, false, 1))
        mDisplayableItem.add(CarScreenChooseBean("非新能源", mCarFuel == "0", CarScreenChooseBean.TYPE_FUEL, false, 0))
    }

    companion object {
        /**
         * Extra keys shared by newInstance and initData.
         */
        private const val INTENT_TYPE = "type"
        private const val INTENT_TYPE_RESULT = "typeResult"

        /**
         * List types chosen by the caller; each selects an init method in initView.
         */
        const val TYPE_AUCTION = 1
        const val TYPE_PHASE_SALE = 2
        const val TYPE_FLATLY_PRICE = 3
        const val TYPE_UNREPAIRABLE_VEHICLE = 4
        const val TYPE_PHASE_SALE_RESULT = 5
        const val TYPE_UNREPAIRABLE_VEHICLE_RESULT = 6
        const val TYPE_BIDDING_RESULT = 7
        const val TYPE_BIDDING_AUCTION = 8

        /**
         * Keys given to title rows; only CAR_YEARS is looked up later, by reset and onViewClick.
         */
        private const val ACCIDENT_TYPE = "accidentType"
        private const val BRAND_NO = "brandNo"
        private const val CAR_YEARS = "carYears"
        private const val CAR_PLACE = "carPlace"
        private const val CAR_FUEL = "carFuel"
        private const val CAR_BID_STATUS = "carBidStatus"
        private const val CAR_GRADE = "carGrade"

        /**
         * Builds the launch Intent; the result is stored as a Parcelable extra, which initData
         * reads back with getParcelableExtra.
         */
        fun newInstance(activity: FragmentActivity, type: Int, result: CarScreenResultBean) =
                Intent(
                        activity,
                        CarListScreenActivity::class.java
                ).apply {
                    putExtra(INTENT_TYPE, type)
                    putExtra(INTENT_TYPE_RESULT, result)
                }
    }
}
