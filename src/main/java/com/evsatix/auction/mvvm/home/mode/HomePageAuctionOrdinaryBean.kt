/*
 * Carries one ordinary auction as a displayable entry: nullable source fields plus mutable display
 * fields that start at defaults.
 */
package com.evsatix.auction.mvvm.home.mode

import androidx.annotation.ColorRes
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

class HomePageAuctionOrdinaryBean(
    val beginTime : Long? =null,
    val carCount : String? =null,
    val auctionID : String? =null,
    val auctionName : String? =null,
    val carPlace : String? =null,
    val carType : String? =null,
    val kind : String? = null,
    val activePath : String? = null,
    var yearMonth : String = "",
    var day : String = "",
    var hourMinute : String ="",
    var auctionTypeIcon : Int = 0,
    @ColorRes
    var auctionDateLayoutBg : Int = R.color.color_FF8402,
    @ColorRes
    var auctionDateTextColor : Int = R.color.color_FF8402,
    @ColorRes
    var auctionNameTextColor : Int = R.color.color_333333,
    var statusText : String = ""
) : DisplayableItem
