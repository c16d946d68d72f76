/*
 * Section types that HomeRecyclerTitleBean maps to heading text.
 */
package com.evsatix.auction.mvvm.home.mode

/**
 * 首页  层次类型
 */
enum class HomeRecyclerTitleType {
    TYPE_PHASE_SALE,
    TYPE_HOT_VEHICLES_VIDEO,
    TYPE_SCARP,
    TYPE_HOT_VEHICLES
}
