package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem

/**
@description: 免费交易大厅-> 评论
 */
class FreeTransactionDetailRemarkBean (
    val remark : CharSequence?                  // 评论
) : DisplayableItem
