/*
 * Response envelope whose payload is a possibly null market-situation bean.
 */
package com.evsatix.auction.compose.mode.response

class MarketSituationV3Response constructor(
    val data: MarketSituationV3Bean? = null
) : BaseResponse()
