/*
 * Home list item that carries only a news URL string.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

class HomePageBasicButtonBean(
    val newsUrl: String
) : DisplayableItem {


}
