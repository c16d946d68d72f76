/*
 * Home-page hot-vehicle list item holding five nullable strings, with a mapper to the V3 home-page
 * bean.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mvvm.home.mode.HomePageV3HotVehicleCarBean

data class HotVehiclesCarBean constructor(
    val id: String? = "",
    val brandno: String? = "",
    val picturepath: String? = "",
    val firsttime: String? = "",
    val place: String? = "",
) : DisplayableItem {
    /**
     * Copies all five fields in order without replacing nulls.
     */
    fun getV3Bean(): HomePageV3HotVehicleCarBean {
        return HomePageV3HotVehicleCarBean(
            id,
            brandno,
            picturepath,
            firsttime,
            place,
        )
    }
}
