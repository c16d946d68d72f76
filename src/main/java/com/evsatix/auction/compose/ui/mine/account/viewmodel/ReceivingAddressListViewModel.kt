/*
 * Holds the member's receiving addresses as Compose snapshot state. The list is loaded through
 * AccountService and then kept in step locally after delete and set-default calls instead of being
 * reloaded. Each request reports its progress through its own LiveData. A full reload also runs on
 * the "receivingAddressSubmitSuccess" event-bus tag, which ReceivingAddressViewModel posts after
 * an add or update.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.mine.account.mode.ReceivingAddressListBean
import com.evsatix.auction.compose.ui.mine.account.mode.ReceivingAddressListResponse
import com.evsatix.auction.mode.service.AccountService

import javax.inject.Inject

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ReceivingAddressListViewModel @Inject constructor() : BaseViewStateViewModel() {

    var mViewState: MutableLiveData<ViewState<ReceivingAddressListResponse>> = MutableLiveData()
    /**
     * Compose observes this list, so the UI redraws when entries are added, removed or replaced.
     */
    var mAddressList: SnapshotStateList<ReceivingAddressListBean> = mutableStateListOf()
    var isShowBottom = mutableStateOf(false)
    var mDeleteLoadingState: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    var mDefaultLoadingState: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    /**
     * Clears and refills the list on success; if the response data is null, the list ends up empty
     * rather than keeping stale entries.
     */
    fun initData() {
        launch(
            AccountService.getMemberReceivingAddressListCompose(), liveData = mViewState,
            handleSuccessBlock = {
                mAddressList.clear()
                mAddressList.addAll(it.data ?: emptyList())
            }
        )
    }

    /**
     * The tag must match the string posted in ReceivingAddressViewModel.saveData exactly, or the
     * list won't reload after the form is submitted.
     */
    @Subscriber(tag = "receivingAddressSubmitSuccess", mode = ThreadMode.MAIN)
    fun refreshList(tag: String) {
        initData()
    }

    /**
     * The entry is removed only after the server call succeeds. Its index is looked up by id at
     * that moment, so if a refresh has already dropped the entry, indexOfFirst gives -1 and
     * nothing is removed.
     */
    fun delegateAddress(id: String) {
        launch(
            AccountService.deleteMemberReceivingAddressCompose(id),
            liveData = mDeleteLoadingState,
            handleSuccessBlock = {
                val index = mAddressList.indexOfFirst { it.id == id }
                if (index >= 0 && index < mAddressList.size) {
                    mAddressList.removeAt(index)
                }
            }
        )

    }

    /**
     * Rewrites every entry so the chosen id has "1" and all the others have "0". For example,
     * [a:"1", b:"0"] with setDefault(b) becomes [a:"0", b:"1"].
     */
    fun setDefault(id: String) {
        launch(
            AccountService.defaultMemberReceivingAddressCompose(id),
            liveData = mDefaultLoadingState,
            handleSuccessBlock = {
                mAddressList.forEachIndexed { index, item ->
                    val temp = if (item.id == id) {
                        item.copy(isDefault = "1")
                    } else {
                        item.copy(isDefault = "0")
                    }
                    // The bean's fields are vals, so the copied element is written back by index;
                    // replacing the element is what the snapshot list reports to Compose.
                    mAddressList[index] = temp
                }

            }
        )
    }
}
