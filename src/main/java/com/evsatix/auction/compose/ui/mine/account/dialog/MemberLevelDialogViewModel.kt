/*
 * Holds member-level sample data for a dialog. getSampleMemberLevel hands
 * AccountService.getMemberListSample() and mMemberLevelViewState to the base launch helper, and on
 * success it copies displayEquityList into a snapshot list that Compose can observe.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.MemberLevelSampleItemBean
import com.evsatix.auction.compose.mode.response.MemberLevelSampleResponse
import com.evsatix.auction.mode.service.AccountService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MemberLevelDialogViewModel @Inject constructor() : BaseViewStateViewModel() {

    /**会员等级*/
    var mMemberLevelViewState = MutableLiveData<ViewState<MemberLevelSampleResponse>>()

    /**
     * Snapshot state list, so composables that read it recompose when it changes.
     */
    var mMemberLevelList: SnapshotStateList<MemberLevelSampleItemBean> = mutableStateListOf()

    fun getSampleMemberLevel() {
        // Each success clears and refills the list, so repeated calls replace items instead of
        // appending; null data yields an empty list.
        launch(AccountService.getMemberListSample(), liveData = mMemberLevelViewState, handleSuccessBlock = {
            mMemberLevelList.clear()
            mMemberLevelList.addAll(it.data?.displayEquityList ?: emptyList())
        })
    }
}
