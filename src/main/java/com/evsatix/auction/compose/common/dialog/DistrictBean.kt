package com.evsatix.auction.compose.common.dialog

/**区级类**/
data class DistrictBean(val area: String? = null, //区名称
                        val areaID: String? = null, //区ID
                        val father: String? = null)
