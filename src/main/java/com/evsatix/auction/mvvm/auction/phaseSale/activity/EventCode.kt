package com.evsatix.auction.mvvm.auction.phaseSale.activity

/**
 * Event-bus tags of the phase-sale pages.
 */
object EventCode {
    /** Tells the brand filter list of the phase-sale car list to refresh. */
    const val PHASE_SALE_FILTER_BRAND_LIST_REFRESH = "phaseSaleFilterBrandListRefresh"
}
