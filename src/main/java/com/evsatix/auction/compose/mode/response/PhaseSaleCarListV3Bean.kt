/*
 * List payload: resultlist entries plus two counts that are kept as strings.
 */
package com.evsatix.auction.compose.mode.response

class PhaseSaleCarListV3Bean(
    val resultlist: List<PhaseSaleV3Bean>? = null,
    val noBlowerCount: String? = null,
    val priceCount: String? = null
)
