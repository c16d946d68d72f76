/*
 * Home list refresh row whose mutable isLoading flag starts false.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

class HomePageHotVehicleRefreshBean(
    var isLoading: Boolean = false
) : DisplayableItem {

}
