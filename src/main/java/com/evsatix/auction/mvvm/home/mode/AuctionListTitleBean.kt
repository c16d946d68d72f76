package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 拍卖专场列表 分组标题行
 */
class AuctionListTitleBean(val title: String) : DisplayableItem
