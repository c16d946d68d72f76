/*
 * Holds four nullable strings, and getStatusColor turns the status text into one of five theme
 * colours for display.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import androidx.compose.ui.graphics.Color
import com.evsatix.auction.compose.theme.ColorFF227CE3
import com.evsatix.auction.compose.theme.ColorFF26AF88
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFE42F4F
import com.evsatix.auction.compose.theme.ColorFFFF9200

data class TransferDepositBean(
    val yjMoney:String? = null,
    val brandNo :String? = null,
    val carNo :String? = null,
    val status :String? = null,
) {
    /**
     * Matches status by exact string equality, so a null status, any unlisted text, or a listed
     * word with extra spaces all fall to ColorFF999999.
     */
    fun getStatusColor(): Color {
        return when (status) {
            "审核中" -> ColorFFFF9200
            "已通过" -> ColorFF26AF88
            "已驳回" -> ColorFFE42F4F
            "已申请" -> ColorFF227CE3
            else -> ColorFF999999
        }
    }
}
