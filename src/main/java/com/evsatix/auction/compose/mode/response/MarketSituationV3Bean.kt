/*
 * Holds market prices for three condition grades and derives a display range from them. Call
 * handleData after construction to fill displayShowList and the rounded bounds; until then they
 * keep their constructor defaults.
 */
package com.evsatix.auction.compose.mode.response

import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.mode.response.PhaseSaleExcellentMarketSituationBean
import com.evsatix.auction.mode.response.PhaseSaleGoodMarketSituationBean
import com.evsatix.auction.mode.response.PhaseSaleNormalMarketSituationBean
import kotlin.math.ceil
import kotlin.math.floor

class MarketSituationV3Bean constructor(
    //竞拍价优异
    val excellent: PhaseSaleExcellentMarketSituationBean?,

    //竞拍价良好
    val good: PhaseSaleGoodMarketSituationBean?,

    val normal: PhaseSaleNormalMarketSituationBean?,

    var displayShowList: ArrayList<Double> = arrayListOf(),
    var displayMax: Double = 0.0,
    var displayMin: Double = 0.0
) {
    /**
     * Rebuilds the list of nine prices on each call, so repeated calls do not stack entries.
     */
    fun handleData() {

        displayShowList = arrayListOf()
        // The entries come in three groups of normal, good and excellent: dealer buy, individual,
        // then dealer price. A missing price becomes 0.0, which then pulls the minimum down to
        // zero.
        displayShowList.add(normal?.normalDealerBuyPrice?.transitionMoney() ?: 0.0)
        displayShowList.add(good?.goodDealerBuyPrice?.transitionMoney() ?: 0.0)
        displayShowList.add(excellent?.excellentDealerBuyPrice?.transitionMoney() ?: 0.0)
        displayShowList.add(normal?.normalIndividualPrice?.transitionMoney() ?: 0.0)
        displayShowList.add(good?.goodIndividualPrice?.transitionMoney() ?: 0.0)
        displayShowList.add(excellent?.excellentIndividualPrice?.transitionMoney() ?: 0.0)
        displayShowList.add(normal?.normalDealerPrice?.transitionMoney() ?: 0.0)
        displayShowList.add(good?.goodDealerPrice?.transitionMoney() ?: 0.0)
        displayShowList.add(excellent?.excellentDealerPrice?.transitionMoney() ?: 0.0)

        val min = displayShowList.min()
        val max = displayShowList.max()
        // If all nine values are zero, the list is emptied and the bounds keep their earlier
        // values. Otherwise the bounds are rounded outward to multiples of 0.5: for example, min
        // 3.2 and max 7.1 give displayMin 3.0 and displayMax 7.5.
        if (min == 0.0 && max == 0.0) {
            displayShowList.clear()
            return
        }

        //最大值向上取0.5的倍数
        displayMax = ceil(max / 0.5) * 0.5
        //最小值向下取0.5的倍数
        displayMin = floor(min / 0.5) * 0.5
    }
}
