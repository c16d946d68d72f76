/*
 * Mutable home list toggle row holding a switch mode constant and whether the like option is
 * shown.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * type defaults to SWITCH_HOT.
 */
class HomePageSwitchBean (
    var type: Int = SWITCH_HOT,
    var isShowLike: Boolean = true,
) : DisplayableItem {

    /**
     * type is a plain Int, so values other than these two are not rejected.
     */
    companion object{
        const val SWITCH_HOT = 1
        const val SWITCH_LIKE = 2
    }
}
