/*
 * Returns null as the content type for every item.
 */
package com.evsatix.auction.compose.ui.mine.successCar

internal object DefeatOrderStatusFilterNullContentType :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
