/*
 * Backs the add/edit address form. Text inputs are Compose state, and the region parts are plain
 * strings. saveData validates the input, builds a request map, and sends it to the add or the
 * update endpoint depending on mType. On success it posts "receivingAddressSubmitSuccess" so the
 * list view model reloads. saveData reads mProvince, mCity and mDistrict, not
 * mProvinceCityDistrict, so the region picker must set the separate fields.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel

import androidx.collection.arrayMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.util.postEventBus

import javax.inject.Inject

class ReceivingAddressViewModel @Inject constructor() : BaseViewStateViewModel() {

    var mType: Int = 1 //1. 新增 2. 修改
    var mId: String = "" //修改的时候需要

    var mName = mutableStateOf("")
    var mPhone = mutableStateOf("")
    var mProvince = ""
    var mCity = ""
    var mDistrict = ""
    var mProvinceCityDistrict = mutableStateOf("")
    var mDetail = mutableStateOf("")
    var mAddLoadingState: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()
    var mUpdateLoadingState: MutableLiveData<ViewState<BaseResponse>> = MutableLiveData()

    var mPlaceDialog = mutableStateOf(false)

    fun saveData() {
        if (mName.value.isEmpty()) {
            "请输入收货人姓名".show()
            return
        }
        // Any phone that isn't exactly 11 characters is rejected, e.g. a 10-digit number; the
        // characters themselves are not checked.
        if (mPhone.value.isEmpty() || mPhone.value.length != 11) {
            "请输入收货人手机号".show()
            return
        }
        // The form fails only when all three parts are blank, so a province alone with an empty
        // city and district passes.
        if (mProvince.isEmpty() && mCity.isEmpty() && mDistrict.isEmpty()) {
            "请选择所在地区".show()
            return
        }
        if (mDetail.value.isEmpty()) {
            "请输入详细地址".show()
            return
        }

        // The keys are the request field names. The map stays mutable so the edit branch can add
        // "id".
        val map = arrayMapOf(
            "receiverName" to mName.value,
            "receiverPhone" to mPhone.value,
            "province" to mProvince,
            "city" to mCity,
            "district" to mDistrict,
            "detailAddress" to mDetail.value
        )
        // Any value other than 1 takes the update path.
        if (mType == 1) {
            launch(
                AccountService.addMemberReceivingAddressCompose(map),
                liveData = mAddLoadingState,
                handleSuccessBlock = {
                    postEventBus("", "receivingAddressSubmitSuccess")
                }
            )
        } else {
            // Only updates carry the id, taken from whatever the caller stored in mId.
            map["id"] = mId

            launch(
                AccountService.updateMemberReceivingAddressCompose(map),
                liveData = mUpdateLoadingState,
                handleSuccessBlock = {
                    postEventBus("", "receivingAddressSubmitSuccess")
                }
            )
        }
    }
}
