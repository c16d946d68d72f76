/*
 * Holds one nullable model name; data class equality compares that name.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

data class ModelNoByVinBean(
    val modelName : String? = null
)
