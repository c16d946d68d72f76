/*
 * Holds a scrap car page: its list plus two counts kept as strings.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

class ScrapCarListV2Bean(
    val scrapList: MutableList<ScrapCarV2Bean>? = null,
    val noBlowerCount: String? = null,
    val priceCount: String? = null,
)
