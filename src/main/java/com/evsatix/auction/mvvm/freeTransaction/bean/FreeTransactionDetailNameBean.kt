package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem

/**
@description: 免费交易大厅-> 详情 名称，价格，拍场
 */
data class FreeTransactionDetailNameBean (
    val carName : CharSequence?,     //  名称
    val price : CharSequence?,       // 价格
    val areaTime : CharSequence?     // 时间
) : DisplayableItem
