package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * type defaults to 1, which equals SWITCH_HOT.
 */
class HomePageSwitchBean (
    var type: Int = 1,
    var isShowLike: Boolean = true,
) : DisplayableItem {

    companion object{
        const val SWITCH_HOT = 1
        const val SWITCH_LIKE = 2
    }
}
