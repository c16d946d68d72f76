/*
 * One candidate model with its name, id, price and year, plus nested specification values.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

class VehicleParametersCarBean(
    val modelName: String? = null,
    val modelId: String? = null,
    val price: String? = null,
    val modelYear: String? = null,
    val modelParmet: VehicleModelParmetBean? = null,

)
