package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * 保证金页面的金额格子：标题与金额
 */
class CashPledgeMoneyInfoBean(
    val title: String,
    val money: String,
) : DisplayableItem
