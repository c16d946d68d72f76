/*
 * A place picker screen: it lists provinces, shows the cities of one chosen province in a grid,
 * and keeps a row of chosen places that it returns as a comma-separated string. The incoming
 * string from the intent seeds mSelectedItems, and every click handler then keeps three lists in
 * step: mProvinceItems, mCityItems (the cells of the province on show) and mSelectedItems. An
 * entry with id "全部" in mSelectedItems stands for a whole province, so a province entry and city
 * entries of that same province are never kept together. Confirming posts the joined names on the
 * event bus and closes the screen.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.PhaseSaleConstant
import com.evsatix.auction.databinding.ActivityPhaseSalePlaceScreenBinding
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSaleBrandScreenSelectedAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSalePlaceScreenCityAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.PhaseSalePlaceScreenProvinceAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleCityBean
import com.evsatix.auction.mvvm.auction.phaseSale.bean.PhaseSaleProvinceBean
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSalePlaceScreenViewModel
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import com.evsatix.auction.util.PhaseSaleDrawable
import com.evsatix.auction.util.postEventBus

class PhaseSalePlaceScreenActivity :
    BaseAuctionActivity<PhaseSalePlaceScreenViewModel, ActivityPhaseSalePlaceScreenBinding>() {

    private var mPlace = ""
    /**
     * Chosen places in the order they were added; this list alone decides what Confirm sends back.
     */
    private val mSelectedItems = arrayListOf<MalfunctionBrandBean>()
    private val mSelectedAdapter = PhaseSaleBrandScreenSelectedAdapter(this) {
        onResultClick(it)
    }

    private val mProvinceItems = arrayListOf<PhaseSaleProvinceBean>()
    private val mProvinceAdapter = PhaseSalePlaceScreenProvinceAdapter(this){
        onProvinceClick(it)
    }

    /**
     * Cells of the province on show only; they are rebuilt on each province switch, so a cell's
     * flag is lost unless mSelectedItems still holds its name.
     */
    private val mCityItems = arrayListOf<PhaseSaleCityBean>()
    private val mCityAdapter = PhaseSalePlaceScreenCityAdapter(this){
        onCityClick(it)
    }

    override fun getViewBinding(): ActivityPhaseSalePlaceScreenBinding {
        return ActivityPhaseSalePlaceScreenBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): PhaseSalePlaceScreenViewModel {
        return PhaseSalePlaceScreenViewModel()
    }

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which later splits to a single empty name that
        // matches no place.
        mPlace = intent.getStringExtra(INTENT_PLACE).orEmpty()

        binding.placeToolBar.setTitleText("选择停放地")
        binding.placeToolBar.setOnBackClick {
            killMyself()
        }
        binding.brandBottomReset.background = PhaseSaleDrawable.screenResetBg()
        binding.brandBottomSure.background = PhaseSaleDrawable.screenSureBg()

        // A null name is sent as an empty string, so the result keeps one comma-separated slot per
        // chosen entry.
        binding.brandBottomSure.clickDelay {
            val result = mutableListOf<String>()
            mSelectedItems.forEach {
                result.add(it.name?:"")
            }
            postEventBus(result.joinToString(","), "phaseSalePlace")
            killMyself()
        }

        // Only selections are cleared; the highlighted province and its city cells stay as they
        // are.
        binding.brandBottomReset.setOnClickListener {
            mSelectedItems.clear()
            mSelectedAdapter.notifyDataSetChanged()
            mCityItems.forEach {
                it.isSelected = false
            }
            mCityAdapter.notifyDataSetChanged()
        }

        mSelectedAdapter.setItems(mSelectedItems)
        val resultLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.placeResultRecycler.layoutManager = resultLayoutManager
        binding.placeResultRecycler.adapter = mSelectedAdapter

        // The lists are still empty here; initProvinceData fills them and then notifies the
        // adapters.
        mProvinceAdapter.setItems(mProvinceItems)
        binding.placeProvinceRecycler.layoutManager = LinearLayoutManager(this)
        binding.placeProvinceRecycler.adapter = mProvinceAdapter

        mCityAdapter.setItems(mCityItems)
        // Cities are laid out three to a row.
        binding.placeCityRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.placeCityRecycler.adapter = mCityAdapter

        initProvinceData()
    }

    /**
     * Removes the tapped chip and unticks the matching cells of the province on show; if the chip
     * belongs to another province nothing in the grid matches and the grid is not refreshed.
     */
    private fun onResultClick(position: Int){
        val data = mSelectedItems[position]
        var index = -1
        mSelectedItems.removeAt(position)
        mSelectedAdapter.notifyDataSetChanged()

        mCityItems.forEachIndexed { cityPosition, item ->
            if (data.id == "全部") {
                // A province entry matches every cell of that province, so all of them are
                // unticked, not just the "全部" cell.
                if(data.name == item.provinceName){
                    index = cityPosition
                    item.isSelected = false
                }
            }else{
                if(data.name == item.cityName){
                    index = cityPosition
                    item.isSelected = false
                }
            }
        }
        if(index >= 0 && index < mCityItems.size){
            mCityAdapter.notifyDataSetChanged()
        }
    }

    private fun onProvinceClick(position: Int){
        val model = mProvinceItems[position]
        // Tapping the province already on show does nothing, which keeps its cells and their
        // flags.
        if(model.isSelected){
            return
        }

        // 更新省份
        mProvinceItems.forEach {
            it.isSelected = it.provinceName == model.provinceName
        }
        mProvinceAdapter.notifyDataSetChanged()

        // 更新城市
        mCityItems.clear()
        // Cells get their flags from mSelectedItems: the "全部" cell is ticked by a province entry,
        // any other cell by a city entry with the same name.
        model.cityList.forEach {
            val city = PhaseSaleCityBean(it, model.provinceName, isSelected = false)
            mSelectedItems.forEach { select ->
                if(select.id == "全部"){
                    if (select.name == model.provinceName && it == "全部") {
                        city.isSelected = true
                    }
                }else{
                    if(select.name == it){
                        city.isSelected = true
                    }
                }
            }
            mCityItems.add(city)
        }
        mCityAdapter.notifyDataSetChanged()
    }

    /**
     * The toggle happens first, so item.isSelected below is already the new state.
     */
    private fun onCityClick(position: Int){
        val item = mCityItems[position]
        item.isSelected = !item.isSelected

        if(item.cityName == "全部"){// 选择了全部
            // 选择全部
            if(item.isSelected){
                // Ticking "全部" unticks every city cell of this province.
                mCityItems.forEach {
                    it.isSelected = it.cityName == "全部"
                }
            }

            // 移除选中中的城市
            val removeItem = mutableListOf<MalfunctionBrandBean>()
            // Every cell belongs to the same province, so this drops the province entry and all
            // city entries of this province; e.g. with [A, B] chosen in province P, ticking "全部"
            // leaves [P].
            mCityItems.forEach {
                mSelectedItems.forEach { select ->
                    if (select.id == "全部"){
                        if(it.provinceName == select.name){
                            removeItem.add(select)
                        }
                    }else{
                        if(it.cityName == select.name){
                            removeItem.add(select)
                        }
                    }
                }

            }
            mSelectedItems.removeAll(removeItem)

            // 添加全部
            if(item.isSelected){
                // The province entry goes at the end of the chosen row.
                mSelectedItems.add(MalfunctionBrandBean("全部", item.provinceName))
            }

            // 更新选中的
            mSelectedAdapter.notifyDataSetChanged()
        }else{
            // 选择了城市
            if(item.isSelected){
                // 取消选中全部
                mCityItems.forEach {
                    // A single city replaces the whole-province choice, so the "全部" cell is
                    // unticked.
                    if(it.cityName == "全部"){
                        it.isSelected = false
                    }
                }
            }

            // 移除选中中的省
            val removeItem = mutableListOf<MalfunctionBrandBean>()
            // Drops this province's entry and this city's own entry; e.g. with [P] chosen, ticking
            // city A in P leaves [A], and unticking A again leaves [].
            mSelectedItems.forEach {
                if (it.id == "全部") {
                    if(it.name == item.provinceName){
                        removeItem.add(it)
                    }
                }else{
                    if(it.name == item.cityName){
                        removeItem.add(it)
                    }
                }
            }
            mSelectedItems.removeAll(removeItem)

            // 添加城市
            if(item.isSelected){
                // City entries carry an empty id, which keeps them apart from province entries in
                // every match above.
                mSelectedItems.add(MalfunctionBrandBean("", item.cityName))
            }

            // 更改已选中的
            mSelectedAdapter.notifyDataSetChanged()
        }

        mCityAdapter.notifyDataSetChanged()
    }

    /**
     * Selections are rebuilt from the incoming string by matching its comma-separated names
     * exactly. An entry with id "全部" stands for a whole
     * province, named by name; an entry with id "" stands for a single city.
     */
    private fun initProvinceData() {
        // Names must match exactly, with no trimming, so "A, B" would not match city B.
        val places = mPlace.split(",")
        // Chosen entries come out in the order of PHASE_SALE_PROVINCE, not the order of the
        // incoming string.
        PhaseSaleConstant.PHASE_SALE_PROVINCE.forEach { (province, cityList) ->
            if (places.contains(province)) {
                mSelectedItems.add(MalfunctionBrandBean("全部", province))
            }
            cityList.forEach {city ->
                if(province != city){
                    if(places.contains(city)){
                        mSelectedItems.add(MalfunctionBrandBean("", city))
                    }
                }
            }
            mProvinceItems.add(PhaseSaleProvinceBean(province, false, cityList))
        }

        // The first province is shown on open; PHASE_SALE_PROVINCE must not be empty or this index
        // throws.
        val item = mProvinceItems[0]
        item.isSelected = true

        item.cityList.forEach {
            // The "全部" cell of this province shows as selected when the province name itself
            // is one of the names in mPlace.
            val isSelect = if(it == "全部"){
                places.contains(item.provinceName)
            }else{
                places.contains(it)
            }
            mCityItems.add(PhaseSaleCityBean(it, item.provinceName, isSelect))
        }

        mProvinceAdapter.notifyDataSetChanged()
        mCityAdapter.notifyDataSetChanged()
    }


    companion object{
        private const val INTENT_PLACE = "intentPlace"

        fun newInstance(context: Context, place: String): Intent{
            val intent = Intent(context, PhaseSalePlaceScreenActivity::class.java)
            intent.putExtra(INTENT_PLACE, place)
            return intent
        }

        fun newInstance(activity: FragmentActivity, place: String): Intent{
            val intent = Intent(activity, PhaseSalePlaceScreenActivity::class.java)
            intent.putExtra(INTENT_PLACE, place)
            return intent
        }
    }
}
