/*
 * Parameter payload: a nullable list of candidate models plus rating and accident fields.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

class VehicleParametersBean(
    val modellist: List<VehicleParametersCarBean>? = null,
    val overallRating: String? = null,
    val accidentLevel: String? = null,
    val accidentSite: String? = null,

) {
}
