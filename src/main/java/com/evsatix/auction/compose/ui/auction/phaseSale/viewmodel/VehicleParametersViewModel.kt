/*
 * Fetches parameter data for one car through CommonService and flattens it into Compose state
 * lists for display. On success the handler clears the previous lists, copies the rating and
 * accident level, and splits the accident sites. It then builds one VehicleParametersCarItem for
 * each entry in modellist. Each car item holds the same five sections in the same order, and each
 * section is a titled list of label-value pairs.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.VehicleParametersCarItem
import com.evsatix.auction.compose.ui.auction.phaseSale.VehicleParametersItem
import com.evsatix.auction.compose.ui.auction.phaseSale.VehicleParametersRowItem
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleParametersBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleParametersResponse
import com.evsatix.auction.mode.service.CommonService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class VehicleParametersViewModel @Inject constructor() : BaseViewStateViewModel(){
    var pageState: MutableLiveData<ViewState<VehicleParametersResponse>> = MutableLiveData()

    /**
     * Holds one entry per model in the response, in response order. It is cleared and refilled on
     * each successful load.
     */
    var mPageData =  mutableStateListOf<VehicleParametersCarItem>()
    var overallRating = mutableStateOf("") //综合评级
    var accidentLevel = mutableStateOf("") //事故等级
    var accidentSiteList = mutableStateListOf<Pair<String,String>>()


    fun initPageData(carId: String, flag: String){
        // Clearing first means a repeated call replaces the lists rather than appending to them. A
        // null data field is treated as an empty bean, which leaves both lists empty.
        launch(CommonService.getVehicleParametersCompose(carId, flag), liveData = pageState, handleSuccessBlock = {
            mPageData.clear()
            accidentSiteList.clear()
            (it.data ?: VehicleParametersBean()).apply {
                // The this@ labels are needed because the bean's own overallRating and
                // accidentLevel fields shadow the view model's properties inside apply.
                this@VehicleParametersViewModel.overallRating.value = this.overallRating.nullOrEmptyReturn()
                this@VehicleParametersViewModel.accidentLevel.value = this.accidentLevel.nullOrEmptyReturn()
                // A string "a,b" yields two pairs, ("a","") and ("b",""). A null accidentSite adds
                // nothing, while an empty string yields one pair with an empty site.
                this.accidentSite?.split(",")?.forEach {
                    accidentSiteList.add(Pair(it,""))
                }
                // A null modellist leaves mPageData empty.
                this.modellist?.forEach {
                    val rowItemList = arrayListOf<VehicleParametersRowItem>()
                    // itemList is reassigned to a fresh list before each section, so every
                    // VehicleParametersRowItem keeps its own list rather than sharing one.
                    var itemList = arrayListOf<VehicleParametersItem>()//list:列表, item:列表item,
                    itemList.add(VehicleParametersItem("年款",  it.modelParmet?.year.nullOrEmptyReturn()))
                    // vehicleHot, isGreenText and isParallelText fall back to an empty string with
                    // the elvis operator, instead of going through nullOrEmptyReturn like the
                    // other fields.
                    itemList.add(VehicleParametersItem("热销度",  it.modelParmet?.vehicleHot ?: ""))
                    // Unlike the plain fields, price, door count, seat count, horsepower and power
                    // also pass a unit string through noEmptyAppendLast.
                    itemList.add(VehicleParametersItem("新车指导价",  it.modelParmet?.price.nullOrEmptyReturn(noEmptyAppendLast = "万")))
                    itemList.add(VehicleParametersItem("车型状态",  it.modelParmet?.modelStatus.nullOrEmptyReturn()))
                    //基本信息
                    rowItemList.add(VehicleParametersRowItem("基本信息", itemList))

                    //能源信息
                    itemList = arrayListOf()
                    itemList.add(VehicleParametersItem("燃料类型",  it.modelParmet?.fuel.nullOrEmptyReturn()))
                    itemList.add(VehicleParametersItem("是否新能源",  it.modelParmet?.isGreenText ?: ""))
                    itemList.add(VehicleParametersItem("新能源类型", it.modelParmet?.greenName.nullOrEmptyReturn()))
                    rowItemList.add(VehicleParametersRowItem("能源信息", itemList))

                    //参数信息
                    itemList = arrayListOf()
                    itemList.add(VehicleParametersItem("车身类型",  it.modelParmet?.bodyType.nullOrEmptyReturn()))
                    itemList.add(VehicleParametersItem("车门数量",  it.modelParmet?.doorNumber.nullOrEmptyReturn(noEmptyAppendLast = "个")))
                    itemList.add(VehicleParametersItem("座位数", it.modelParmet?.seatNumber.nullOrEmptyReturn(noEmptyAppendLast = "座")))
                    itemList.add(VehicleParametersItem("档位", it.modelParmet?.gearType.nullOrEmptyReturn()))
                    itemList.add(VehicleParametersItem("排量", it.modelParmet?.dismp.nullOrEmptyReturn()))
                    itemList.add(VehicleParametersItem("排放标准",  it.modelParmet?.dischargeStandard.nullOrEmptyReturn()))
                    itemList.add(VehicleParametersItem("马力",  it.modelParmet?.enginePower.nullOrEmptyReturn(noEmptyAppendLast = "Ps")))
                    itemList.add(VehicleParametersItem("功率",  it.modelParmet?.enginePowerKW.nullOrEmptyReturn(noEmptyAppendLast = "Kw")))
                    itemList.add(VehicleParametersItem("驱动名称",  it.modelParmet?.driverName.nullOrEmptyReturn()))
                    itemList.add(VehicleParametersItem("驱动类型",  it.modelParmet?.driveType.nullOrEmptyReturn()))
                    itemList.add(VehicleParametersItem("进气方式",  it.modelParmet?.intake.nullOrEmptyReturn()))
                    rowItemList.add(VehicleParametersRowItem("参数信息", itemList))

                    //主机厂信息
                    itemList = arrayListOf()
                    itemList.add(VehicleParametersItem("制造商类型",  it.modelParmet?.makerType.nullOrEmptyReturn()))
                    itemList.add(VehicleParametersItem("是否平行进口",  it.modelParmet?.isParallelText ?: ""))
                    rowItemList.add(VehicleParametersRowItem("主机厂信息", itemList))

                    //特殊信息
                    itemList = arrayListOf()
                    // The special-information section uses fixed values and reads nothing from the
                    // model.
                    itemList.add(VehicleParametersItem("过户类型", "不确定"))
                    itemList.add(VehicleParametersItem("相对零整比", "--"))
                    itemList.add(VehicleParametersItem("预计维修时长", "--"))
                    rowItemList.add(VehicleParametersRowItem("特殊信息", itemList))

                    //添加
                    mPageData.add(VehicleParametersCarItem(it.modelName ?: "", rowItemList))
                }
            }
        })
    }
}
