/*
 * Handles a tap on a car item by starting ScrapAuctionV2Activity with the tapped car's id taken
 * from the bean.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean

internal class ScrapCarItemClick(private val context: Context) : (ScrapCarV2Bean) -> Unit {
    override fun invoke(carBean: ScrapCarV2Bean) {
        context.startActivity(
            ScrapAuctionV2Activity.newInstance(
                context,
                carBean.id
            )
        )
    }
}
