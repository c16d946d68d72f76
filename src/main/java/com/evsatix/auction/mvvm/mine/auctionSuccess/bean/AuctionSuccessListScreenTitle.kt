package com.evsatix.auction.mvvm.mine.auctionSuccess.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 竞拍成功筛选界面的分组标题
 */
class AuctionSuccessListScreenTitle(
    val title: String,
) : DisplayableItem
