/*
 * Backs a maintenance page. It loads the account balance and a paged list of maintenance records,
 * filtered by the typed VIN when one is entered, and lets a single record refresh its refund
 * status or fetch a report. Every list request reads the shared mPageNo, mPageSize and mInputText
 * through getArrayMap and appends its results to mRecordBeans, so any page reset has to happen
 * before the request is built. Two event-bus subscriptions re-run the balance and list loads when
 * a recharge or purchase event arrives.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.viewModel

import androidx.collection.arrayMapOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceBalanceResponse
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRecordBean
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRecordResponse
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRefundResponse
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceReportResponse
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.WxPayService

import javax.inject.Inject

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MaintenanceRecordViewModel @Inject constructor() : BaseViewStateViewModel() {
    val checkRefundState = MutableLiveData<ViewState<MaintenanceRefundResponse>>()
    val checkReportState = MutableLiveData<ViewState<MaintenanceReportResponse>>()
    var isShowCheckReportDialog = mutableStateOf(false)
    /**
     * Page that the next list request asks for; it starts at 1 and advances only after a full page
     * arrives.
     */
    var mPageNo = 1
    var mPageSize = 20
    /**
     * True when the last page came back full, so another page may exist.
     */
    var mHasData = mutableStateOf(false)
    var mIsRefresh = mutableStateOf(false)
    var mIsLoadMore = mutableStateOf(false)
    var mAutoLoading = mutableStateOf(false)
    var mPageViewState = MutableLiveData<ViewState<MaintenanceBalanceResponse>>()
    /**
     * Balance shown as text; it stays "0" when the server value is not all digits or when the call
     * fails.
     */
    var mBalance = mutableStateOf("0")
    var mInputText = mutableStateOf("")
    var mKeyboardShowed = mutableStateOf(false)
    /**
     * Rows on screen; each list load appends here, and checkRefund replaces single rows by index.
     */
    val mRecordBeans = mutableStateListOf<MaintenanceRecordBean>()
    val mSearchRecordViewState = MutableLiveData<ViewState<MaintenanceRecordResponse>>()

    /**
     * 章快修剩余金额
     */
    fun initBalance() {
        // Loading is set first, and Success is published on both the success and the failure path,
        // so the page state leaves Loading either way.
        mPageViewState.value = ViewState.Loading
        launch(
            MaintenanceService.getBalanceCompose(),
            handleSuccessBlock = {
                mBalance.value = if (isAllNum(it.data)) transitionMoney(it.data).toString() else "0"
                mPageViewState.value = ViewState.Success(MaintenanceBalanceResponse())
            }, handlerFailBlock = { _, _ -> //失败展示余额0
                mBalance.value = "0"
                mPageViewState.value = ViewState.Success(MaintenanceBalanceResponse())
            }
        )
    }

    /**
     * 无状态刷新余额
     */
    fun refreshBalance() {
        // Uses the same balance parsing as initBalance but touches no view state, so it can run
        // behind a page that has already loaded.
        launch(
            MaintenanceService.getBalanceCompose(),
            handleSuccessBlock = {
                mBalance.value = if (isAllNum(it.data)) transitionMoney(it.data).toString() else "0"
            }, handlerFailBlock = { _, _ -> //失败展示余额0
                mBalance.value = "0"
            }
        )
    }

    /**
     * Paging values are read when the map is built, so callers must change mPageNo before calling
     * this; vin is added only for non-empty input, otherwise the filter is left out.
     */
    private fun getArrayMap() = arrayMapOf<String, Any>("pageSize" to mPageSize, "pageNo" to mPageNo).also {
        if (mInputText.value.isNotEmpty()) {
            it["vin"] = mInputText.value
        }
    }

    /**
     * 查询快修订单列表
     */
    fun searchRecord() {
        // Clears the shown rows before the request; unlike the other list loads, it reports
        // through mSearchRecordViewState.
        mRecordBeans.clear()
        launchCancelPreviousThenRun(
            MaintenanceService.maintenanceRecordCompose(
                getArrayMap()
            ),
            mSearchRecordViewState,
            handleSuccessBlock = {
                val list = it.data?.list ?: listOf()
                mRecordBeans.addAll(list)
                if (list.size >= mPageSize) { //可继续加载
                    // Example: with mPageSize 20, a 20-item page sets this to true and moves
                    // mPageNo from 1 to 2; a 13-item page sets it to false and leaves mPageNo
                    // unchanged.
                    mHasData.value = true
                    mPageNo++
                } else { //加载完数据停止加载
                    mHasData.value = false
                }
                mIsRefresh.value = false
                mIsLoadMore.value = false
            }, handlerFailBlock = { _, _ ->
                mIsRefresh.value = false
                mIsLoadMore.value = false
            }, judgeEmpty = {
                it.data?.list.isNullOrEmpty()
            }
        )
    }

    /**
     * 查询快修订单列表
     */
    fun initRecord() {
        // The reset must come before getArrayMap runs so that the request asks for page 1.
        mPageNo = 1
        mRecordBeans.clear()
        launchCancelPreviousThenRun(
            MaintenanceService.maintenanceRecordCompose(
                getArrayMap()
            ),
            handleSuccessBlock = {
                val list = it.data?.list ?: listOf()
                mRecordBeans.addAll(list)
                if (list.size >= mPageSize) { //可继续加载
                    mHasData.value = true
                    mPageNo++
                } else { //加载完数据停止加载
                    mHasData.value = false
                }
                mIsRefresh.value = false
                mIsLoadMore.value = false
            }, handlerFailBlock = { _, _ ->
                mIsRefresh.value = false
                mIsLoadMore.value = false
            }, judgeEmpty = {
                it.data?.list.isNullOrEmpty()
            }
        )
    }

    /**
     * 查询快修订单列表
     */
    fun loadMoreRecord() {
        // Appends the page at mPageNo without clearing, relying on the previous full page having
        // already advanced the counter.
        launchCancelPreviousThenRun(
            MaintenanceService.maintenanceRecordCompose(
                getArrayMap()
            ),
            handleSuccessBlock = {
                val list = it.data?.list ?: listOf()
                mRecordBeans.addAll(list)
                if (list.size >= mPageSize) { //可继续加载
                    mHasData.value = true
                    mPageNo++
                } else { //加载完数据停止加载
                    mHasData.value = false
                }
                mIsRefresh.value = false
                mIsLoadMore.value = false
            }, handlerFailBlock = { _, _ ->
                mIsRefresh.value = false
                mIsLoadMore.value = false
            }, judgeEmpty = {
                it.data?.list.isNullOrEmpty()
            }
        )
    }

    /**
     * 查询退款状态
     */
    fun checkRefund(record: MaintenanceRecordBean) {
        // A missing payno is sent as an empty string. The result goes to checkRefundState, and on
        // success the matching row is replaced by a copy carrying the transformed status, so the
        // snapshot list registers the change.
        launch(
            WxPayService.checkRefundCompose(
                record.payno ?: ""
            ), liveData = checkRefundState, handleSuccessBlock = {
                if (it.data != null){
                    // Matches rows by payno; indexOfFirst gives -1 when the record is no longer
                    // listed, for instance after a reload, and the range check then skips the
                    // update.
                    mRecordBeans.indexOfFirst { item ->
                        item.payno == record.payno
                    }.let { index ->
                        if (index in 0 until mRecordBeans.size) {
                            //查询成功修改列表
                            mRecordBeans[index] =
                                mRecordBeans[index].copy(
                                    status = it.data.transformStatus()
                                )
                        }
                    }
                }
            }
        )
    }

    /**
     * 查询维修凭证
     */
    fun getReportPath(record: MaintenanceRecordBean) {
        // The result goes only to checkReportState; the record list is not changed.
        launch(
            MaintenanceService.getCheckReportCompose(record.id, record.type), liveData = checkReportState
        )
    }

    /**
     * 充值成功 刷新余额
     */
    @Subscriber(tag = "refreshRecharge", mode = ThreadMode.MAIN)
    fun refreshBalanceEvent(tag: String) {
        // Runs on the main thread, as the subscription mode sets; the tag argument is not used.
        refreshBalance()
    }

    /**
     * 购买快修成功刷新页面数据
     */
    @Subscriber(tag = "refreshBuyMaintenance", mode = ThreadMode.MAIN)
    fun refreshPageData(tag: String) {
        // Refreshes the balance without a loading state, then reloads the records from page 1.
        refreshBalance()
        initRecord()
    }
}
