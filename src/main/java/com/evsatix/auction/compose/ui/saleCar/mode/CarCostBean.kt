/*
 * Holds a car's cost figures and review status as nullable strings, and picks a theme colour for
 * that status. As a data class it has value equality and copy.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import androidx.compose.ui.graphics.Color
import com.evsatix.auction.compose.theme.ColorFF26AF88
import com.evsatix.auction.compose.theme.ColorFF227CE3
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFE42F4F
import com.evsatix.auction.compose.theme.ColorFFFF9200

data class CarCostBean(
    val brandNo : String? = null,
    val carNo : String? = null,
    val brokenMoney : String? = null,
    val yjMoney : String? = null,
    val forentMoney : String? = null,
    val carMoney : String? = null,
    val resultMoney : String? = null,
    val isCarMoney : String? = null,
    val rellmoney : String? = null,
    val status : String? = null,
){
    // Display colour for the review status
    fun getStatusColor() : Color {
        // Compares the whole status string exactly, so null, padded or unlisted text all return
        // ColorFF999999 rather than throwing.
        return when(status) {
            "审核中" -> ColorFFFF9200
            "已驳回" -> ColorFFE42F4F
            "已通过" -> ColorFF26AF88
            "已申请" -> ColorFF227CE3
            else ->  ColorFF999999
        }
    }
}
