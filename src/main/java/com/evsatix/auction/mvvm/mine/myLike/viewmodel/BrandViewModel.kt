/*
 * Loads car brands, sorts them into A–Z sections by the pinyin initial of each name, and flags the
 * brands that the response also lists in its type field as selected. The request and the mapping
 * run in a coroutine scoped to the view model, and the mapping is moved onto the IO dispatcher.
 * Loading, success and failure are reported through the base class, all keyed by BrandZip.
 */
package com.evsatix.auction.mvvm.mine.myLike.viewmodel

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
import com.zx.zxutils.util.ZXPinyinUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BrandViewModel : BaseViewModel() {

    /**
     * Fixed section order; a brand whose initial is not one of these 26 letters, such as a digit,
     * matches no pass and is left out of the result.
     */
    val LETTERS = arrayOf<String>("A","B","C","D","E","F","G","H","I",
        "J","K","L","M","N","O","P","Q","R",
        "S","T","U","V","W","X","Y","Z")

    fun getBrand() {
        viewModelScope.launch {
            // Loading is signalled before the request, and each call starts a new independent
            // load.
            setLoading(BrandZip::class.java)
            // The catch comes after onEach, so errors from the request, the mapping or setSuccess
            // all end in setFailed.
            CommonService.getCarBrand()
                .map {
                    val list1 = mutableListOf<DisplayableItem>()
                    val list2 = mutableListOf<MalfunctionBrandBean>()
                    // group brands by pinyin initial, each group headed by its letter
                    for (i in LETTERS) {
                        val tempList = mutableListOf<DisplayableItem>()
                        // The whole brand list is rescanned once per letter, so order within a
                        // section follows response order.
                        for (bean in it.list) {
                            val value =
                                ZXPinyinUtil.getPinyinFirstLetter(bean.name).uppercase(Locale.ROOT)
                            if (value == i) {
                                tempList.add(
                                    MalfunctionBrandBean(
                                        bean.id,
                                        bean.name,
                                        ("http://img.media-host.example" + bean.path).toUri()
                                    )
                                )
                            }
                        }
                        // A header goes in only for non-empty groups; brands Audi and BMW give [A,
                        // Audi, B, BMW].
                        if (tempList.isNotEmpty()) {
                            tempList.add(0,MalfunctionBrandInitialBean(i))
                        }
                        list1.addAll(tempList)
                    }
                    // mark the brands listed in the response's type as selected
                    for (listBean in list1) {
                        // Only brand rows are matched, and a brand id repeated in type adds that
                        // same object to list2 again.
                        if (listBean is MalfunctionBrandBean) {
                            for (bean in it.type) {
                                if (bean.id == listBean.id) {
                                    list2.add(listBean)
                                    listBean.isSelected = true
                                }
                            }
                        }
                    }
                    // list2 holds the same instances as list1, already flagged as selected.
                    BrandZip(list1,list2)
                }
                .flowOn(Dispatchers.IO)
                .onEach { setSuccess(BrandZip::class.java,it) }
                .catch { setFailed(BrandZip::class.java,it.errorCode,it.errorMsg) }
                .collect()
        }
    }

}
