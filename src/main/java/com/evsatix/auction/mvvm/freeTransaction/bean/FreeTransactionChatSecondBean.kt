package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem

/**
@description: 免费交易大厅->评论的回复对应的bean类
 */
class FreeTransactionChatSecondBean(
    val id: String?,
    val name: String?,                               // "回复者 回复 被回复者"
    val time: String?,                               // 回复时间
    val content: String?                             // 回复内容
) : DisplayableItem
