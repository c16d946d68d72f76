/*
 * Holds a home-page banner's image address, jump target and title, all nullable.
 */
package com.evsatix.auction.mode.recycle

data class HomeBannerBean(
    val imgUrl: String? = null //图片地址
    , val href: String? = null //跳转地址
    , val title: String? = null //图片标题
    )
