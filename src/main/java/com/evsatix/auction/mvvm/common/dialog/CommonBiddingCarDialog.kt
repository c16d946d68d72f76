/*
 * Car picker with a fixed title and no arguments. It uses the base defaults of single selection
 * and loading only while no rows are held. getData calls getList on vm, and the base class handles
 * loading state, selection and the confirm callbacks.
 */
package com.evsatix.auction.mvvm.common.dialog

import com.evsatix.auction.mvvm.common.bean.CommonBiddingCarListBean
import com.evsatix.auction.mvvm.common.viewmodel.CommonBiddingCarViewModel

/**
 * 常用弹窗中的 车辆列表
 */
class CommonBiddingCarDialog : CommonBaseDialog<CommonBiddingCarListBean, CommonBiddingCarViewModel>() {
    companion object {
        fun newInstance() =
                CommonBiddingCarDialog()
    }

    override val viewModel: CommonBiddingCarViewModel get() = CommonBiddingCarViewModel()
    override fun getTitle(): String = "请选择车辆"
    /**
     * Because of the safe call, nothing is requested when vm is null, and the loading view stays
     * visible.
     */
    override fun getData() {vm?.getList()}
    override fun getNullData(): CommonBiddingCarListBean = CommonBiddingCarListBean()
}
