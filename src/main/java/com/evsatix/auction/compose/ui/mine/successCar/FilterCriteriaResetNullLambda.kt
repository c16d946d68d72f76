/*
 * Ignores its argument and returns null for any item passed in.
 */
package com.evsatix.auction.compose.ui.mine.successCar

object FilterCriteriaResetNullLambda :
    Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
