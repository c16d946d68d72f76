/*
 * Adapts a title and two icon resource ids to the tab layout's CustomTabEntity, so a tab bar can
 * use them.
 */
package com.evsatix.auction.mode.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntityBean(
    var title: String,
    var unSelectedIcon: Int,
    var selectedIcon: Int
) :
    CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
