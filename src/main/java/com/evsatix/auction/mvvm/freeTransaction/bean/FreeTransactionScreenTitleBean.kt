package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem

/**
@description: 免费交易大厅->筛选title  adapter
 */
class FreeTransactionScreenTitleBean (
    val title : CharSequence?,                   // 顶部标题
    val key : String                            // 对应的key

) : DisplayableItem
