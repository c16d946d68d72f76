/*
 * Groups the market-situation price rows for three car grades; any of the grades may be null.
 */
package com.evsatix.auction.mode.response

class PhaseSaleMarketSituationResponse(
        val excellent: PhaseSaleExcellentMarketSituationBean?,
        val good: PhaseSaleGoodMarketSituationBean?,
        val normal: PhaseSaleNormalMarketSituationBean?
)
