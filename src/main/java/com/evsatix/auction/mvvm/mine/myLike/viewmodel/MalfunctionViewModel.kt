/*
 * Fetches car-condition malfunction types and publishes them as a list, marking each type the user
 * already likes as selected. getMalfunction first sets the list to loading, then maps the service
 * response off the main thread, and finally reports success or failure through BaseViewModel's
 * list-state methods keyed by DisplayableItem.
 */
package com.evsatix.auction.mvvm.mine.myLike.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.CommonService
import com.evsatix.auction.mvvm.mine.myLike.mode.MalfunctionBrandBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 车况故障类型列表，用户关注的类型标记为选中
 */
class MalfunctionViewModel : BaseViewModel() {

    /**
     * Each call launches a new load in viewModelScope.
     */
    fun getMalfunction() {
        viewModelScope.launch {
            setListLoading(DisplayableItem::class.java)
            CommonService.getCarAccidentModel().map { response ->
                val list = arrayListOf<DisplayableItem>()
                response.list.forEach { model ->
                    val bean = MalfunctionBrandBean(name = model.type)
                    // A type is selected if any likeType entry matches it, and a duplicate match
                    // just sets true again.
                    response.likeType.forEach {
                        if (model.type == it.type) bean.isSelected = true
                    }
                    list.add(bean)
                }
                list
            }.flowOn(Dispatchers.IO).onEach {
                setListSuccess(DisplayableItem::class.java, it)
            }.catch {
                setListFailed(DisplayableItem::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }

}
