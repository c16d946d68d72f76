package com.evsatix.auction.compose.common.dialog

/**市级类**/
data class MunicipalBean(val city: String? = null, //城市名称
                         val cityID: String? = null, //城市ID
                         val father: String? = null)
