/*
 * Switch item for choosing between the hot and liked vehicle lists; type holds SWITCH_HOT or
 * SWITCH_LIKE.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * 首页可能喜欢和热门车辆的切换开关，默认1 热门车辆，2 可能喜欢
 */
class HomePageV4SwitchBean(var type: Int = SWITCH_HOT, var isShowLike: Boolean = true) : DisplayableItem {

    companion object {
        const val SWITCH_HOT = 1
        const val SWITCH_LIKE = 2
    }

}
