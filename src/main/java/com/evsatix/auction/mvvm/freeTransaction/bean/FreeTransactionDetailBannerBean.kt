package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

import java.util.ArrayList

/**
@description: 免费交易大厅->详情 顶部banner
 */
data class FreeTransactionDetailBannerBean (
    val images: ArrayList<CommonBannerBean>                           // 顶部banner
) : DisplayableItem
