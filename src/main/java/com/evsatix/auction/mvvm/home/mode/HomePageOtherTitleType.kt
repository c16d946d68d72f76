/*
 * The two title kinds that HomePageOtherTitleBean uses to pick its titleText.
 */
package com.evsatix.auction.mvvm.home.mode

/**
 * 首页更多标题类型
 */
enum class HomePageOtherTitleType {
    TYPE_HOT_VEHICLES_VIDEO,//热门车辆回放
    TYPE_HOT_VEHICLES//热门车辆
    ;
}
