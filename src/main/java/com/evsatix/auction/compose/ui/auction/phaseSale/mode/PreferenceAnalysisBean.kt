/*
 * Holds four pairs of counts as strings, an overall count and a preference count per category, and
 * derives a percentage display string for each category. handleData fills the four display fields,
 * so it must be called before they are read.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.tool.removePoint

class PreferenceAnalysisBean(
    val lookcar :String? = null,
    val pricecar :String? = null,
    val sccar :String? = null,
    val zqcar :String? = null,
    val preferencelookcar :String? = null,
    val preferencepricecar :String? = null,
    val preferencesccar :String? = null,
    val preferencezqcar :String? = null,
    var displayLookCarLv: String? = null,
    var displayPriceCarLv: String? = null,
    var displaySCCarLv: String? = null,
    var displayZQCarLv: String? = null
){

    /**
     * Each category converts both strings with transitionInteger. It then divides the preference
     * count by the overall count and scales the result by 100: for example, 3 of 12 gives 25.0
     * before removePoint formats it. When the preference count is zero or negative, the display is
     * "0" and no division happens.
     */
    fun handleData() {
        val allLookCar = lookcar.transitionInteger()
        val lookCar = preferencelookcar.transitionInteger()
        displayLookCarLv = if (lookCar > 0) {
            (lookCar.toDouble()/allLookCar*100).removePoint()
        } else "0"

        val allPriceCar = pricecar.transitionInteger()
        val priceCar = preferencepricecar.transitionInteger()
        displayPriceCarLv = if (priceCar > 0) {
            (priceCar.toDouble()/allPriceCar*100).removePoint()
        } else "0"

        val allSCCar = sccar.transitionInteger()
        val sccarNumber = preferencesccar.transitionInteger()
        displaySCCarLv = if (sccarNumber > 0) {
            (sccarNumber.toDouble()/allSCCar*100).removePoint()
        } else "0"


        val allZQCar = zqcar.transitionInteger()
        val pricezqcar = preferencezqcar.transitionInteger()
        displayZQCarLv = if (pricezqcar > 0) {
            (pricezqcar.toDouble()/allZQCar*100).removePoint()
        } else "0"
    }

}
