/*
 * Displayable entry holding one editable note; as a data class, equality follows note.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

data class HomePageAuctionNoBean(
    var note : String = "暂无拍卖会，请持续关注。"
) : DisplayableItem
