package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 *  公告item
 */
class HomePageNoticeBean(
    val news: List<String>?,
    val newsurl: String?
) : DisplayableItem {


}
