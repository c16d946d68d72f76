/*
 * Key function that returns null for every input it receives.
 */
package com.evsatix.auction.compose.ui.mine.successCar

object MingBiaoNullKey : (Any?) -> Any?{
    override fun invoke(p1: Any?): Any? {
        return null;
    }
}
