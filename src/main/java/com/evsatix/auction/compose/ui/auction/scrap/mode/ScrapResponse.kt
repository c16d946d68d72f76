package com.evsatix.auction.compose.ui.auction.scrap.mode

/** One car of the paging scrap list: the list's own bean. */
typealias ScrapResponse = ScrapCarV2Bean
