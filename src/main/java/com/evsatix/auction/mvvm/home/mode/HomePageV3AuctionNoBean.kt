package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 无拍卖会时的提示item
 * @property note String
 * @constructor
 */
class HomePageV3AuctionNoBean(
    var note: String = "暂无拍卖会，请持续关注。"
) : DisplayableItem {


}
