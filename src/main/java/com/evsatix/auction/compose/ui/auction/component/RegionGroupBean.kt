/*
 * A plain data holder for a named group of ProvincesGroupBean provinces.
 */
package com.evsatix.auction.compose.ui.auction.component

data class RegionGroupBean(

    val name:String,
    val provinces:List<ProvincesGroupBean>,
)
