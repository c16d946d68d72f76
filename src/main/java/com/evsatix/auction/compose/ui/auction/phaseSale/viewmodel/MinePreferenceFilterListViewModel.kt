/*
 * Loads the preference filter list into mFilterList and the preference total into
 * mPreferenceCount, both Compose state that the UI reads directly. initDataPage starts both
 * requests. saveFilterBack repeats it whenever an event tagged minePreferenceSaleFilter arrives,
 * so the screen reloads after a filter is saved elsewhere. The raw page response also goes to
 * mPageViewState for loading and error display.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceListCountResponse
import com.evsatix.auction.mode.service.CommonService
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MinePreferenceFilterListViewModel @Inject constructor() : BaseViewStateViewModel() {


    var mPageViewState: MutableLiveData<ViewState<MinePreferenceFilterListResponse>> =
        MutableLiveData()


    /**
     * Snapshot list the UI renders. Each successful load replaces its contents as a whole.
     */
    var mFilterList: SnapshotStateList<MinePreferenceFilterListBean> = mutableStateListOf()

    var isShowPushNoteDialog: MutableState<Boolean> = mutableStateOf(false)

    //总数
    var mPreferenceCount: MutableIntState = mutableIntStateOf(0)


    /**
     * 已收藏的车源-筛选列表接口
     */
    fun initDataPage() {
        // The success block clears the list before refilling it, so reloads never duplicate
        // entries. A null data field leaves the list empty.
        launch(
            flowObject = CommonService.getPreferenceFilterListCompose(),
            liveData = mPageViewState,
            handleSuccessBlock = {
                mFilterList.clear()
                mFilterList.addAll(it.data ?: emptyList())
            })
        // The count is requested unconditionally after the list request instead of from its
        // success block, so it is fetched even when the list load does not succeed.
        getCountData()
    }


    /**
     * 收藏条数查询接口
     */
    fun getCountData() {
        // This request has no liveData, so its only visible effect is the update of
        // mPreferenceCount in the success block.
        launch(
            flowObject = CommonService.getPreferenceListCountCompose(
                ArrayMap<String, Any>().apply {
                    put("kind", 0)
                }),
            handleSuccessBlock = { response: MinePreferenceListCountResponse ->
                mPreferenceCount.intValue =
                    response.data?.totalCount?.let { totalCount -> totalCount.transitionInteger() } ?: 0
            }
        )
    }


    //我的收藏-筛选-刷新
    @Subscriber(
        mode = ThreadMode.MAIN,
        tag = "minePreferenceSaleFilter",

        )
    /**
     * The event payload is ignored. Any post with this tag triggers a full reload of both list and
     * count.
     */
    fun saveFilterBack(tag: String) {
        initDataPage()
    }
}
