package com.evsatix.auction.mvvm.auction.phaseSale.activity

/**
 * The brand filters that the phase-sale car list keeps between pages: the brand picked on the
 * auction page and the one the list refreshes with. The auction page clears both when it opens a
 * new list.
 */
object PhaseSaleCarListBean {
    var filterBrandNo: String = ""
    var refreshFilterBrandNo: String = ""
}
