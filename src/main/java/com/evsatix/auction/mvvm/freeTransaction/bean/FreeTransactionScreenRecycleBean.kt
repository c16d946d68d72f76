package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem

/**
@description: 免费交易大厅->筛选recycle  adapter
 */
class FreeTransactionScreenRecycleBean(
    val key : String,               // 对应的条目
    val dataItems : List<DisplayableItem>    // 全部的数据
) : DisplayableItem
