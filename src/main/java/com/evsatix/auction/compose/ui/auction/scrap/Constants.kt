package com.evsatix.auction.compose.ui.auction.scrap

/** Keys and addresses that the scrap auction page's top bar uses. */
internal object Constants {
    /** The extra that WebViewActivity reads its address from. */
    const val KEY_DETAIL = "url"

    /** The online customer-service page, on the app's server as WebApi's pages are. */
    const val ONLINE_SERVICE_URL = "/yizhong/onlineService.html"
}
