package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem

/**
@description: 免费交易大厅->筛选内容  adapter
 */
class FreeTransactionScreenContentBean(
    var title : CharSequence?,                                       // 全部
    val key : String,                                               // 对应
    var id : String?,                                                // 全部对应的ID
    var isSelected : Boolean = false,                                // 是否被点击
    val isSingle : Boolean = true                                    // 是否为单选
) : DisplayableItem
