package com.evsatix.auction.compose.common.dialog

/**省级类**/
data class ProvincialBean(val province: String? = null, //省名称
                          val provinceID: String? = null)
