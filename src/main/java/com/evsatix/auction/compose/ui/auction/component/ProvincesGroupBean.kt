/*
 * A plain data holder for one province name and the names of its cities.
 */
package com.evsatix.auction.compose.ui.auction.component

data class ProvincesGroupBean(
    val name:String,
    val cityList: List<String>,
)
