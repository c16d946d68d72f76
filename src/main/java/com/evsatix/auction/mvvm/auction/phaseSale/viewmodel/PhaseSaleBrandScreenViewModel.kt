/*
 * Builds the brand picker list. getBrandList loads every brand from CommonService.getCarBrandAll,
 * groups the brands by initial into sorted header rows and brand rows, marks those whose names
 * appear in selectedNames, and publishes a BrandZip of all rows plus the selected brands. Loading,
 * success and failure go through BaseViewModel's setLoading, setSuccess and setFailed under the
 * BrandZip key, so an observer of that key sees the whole cycle.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.toUri
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mvvm.mine.myLike.mode.BrandZip
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandInitialBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 车辆品牌筛选: all brands grouped under their initials, with the brands whose names the list page
 * passed in marked as selected.
 */
class PhaseSaleBrandScreenViewModel : BaseViewModel() {

    fun getBrandList(selectedNames: List<String>) {
        viewModelScope.launch {
            setLoading(BrandZip::class.java)
            // flowOn(Dispatchers.IO) moves the fetch and the grouping below off the main thread.
            // onEach and catch sit after it, so setSuccess and setFailed run in viewModelScope's
            // own context.
            CommonService.getCarBrandAll()
                .map { brands ->
                    val items = mutableListOf<DisplayableItem>()
                    val selected = mutableListOf<MalfunctionBrandBean>()
                    // A null initial is grouped under the empty string, which sorts first. Sorting
                    // uses String order, which is case-sensitive: initials "b", "A" and null give
                    // headers "", "A", "b".
                    brands.groupBy { it.initial ?: "" }.toSortedMap().forEach { (initial, group) ->
                        items.add(MalfunctionBrandInitialBean(initial))
                        group.forEach { bean ->
                            val brand = MalfunctionBrandBean(bean.id, bean.name, bean.path?.toUri())
                            // Matching is by exact name, so every brand with that name is
                            // selected, and a name that differs only in case or spacing is not.
                            if (bean.name in selectedNames) {
                                brand.isSelected = true
                                selected.add(brand)
                            }
                            items.add(brand)
                        }
                    }
                    // selected follows row order: initials in sorted order, then server order
                    // within each group.
                    BrandZip(items, selected)
                }
                .flowOn(Dispatchers.IO)
                .onEach { setSuccess(BrandZip::class.java, it) }
                .catch { setFailed(BrandZip::class.java, it.errorCode, it.errorMsg) }
                .collect()
        }
    }
}
