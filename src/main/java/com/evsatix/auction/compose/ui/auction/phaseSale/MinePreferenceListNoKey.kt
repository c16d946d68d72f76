/*
 * Supplies one shared function that maps every item, including null, to null.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

object MinePreferenceListNoKey : Function1<Any?, Nothing?> {
    override operator fun invoke(item: Any?): Nothing? {
        return null
    }
}
