package com.evsatix.auction.mvvm.mine.auctionSuccess.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 竞拍成功筛选界面的输入项：id 区分筛选条件，content 为输入内容，hintContent 为提示
 */
class AuctionSuccessListScreenContent(
    val id: Int,
    var content: String,
    val hintContent: String,
) : DisplayableItem
