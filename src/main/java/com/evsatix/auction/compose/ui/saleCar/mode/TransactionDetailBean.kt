/*
 * Holds one sale car's transaction details as nullable strings and derives three maintenance
 * display strings from them. Callers run handlePageData after the bean is filled: it reads wxsx,
 * ghyjTime and checkTime and writes the display fields, which stay null until then.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import com.renmetor.base.extend.transitionInteger
import com.zx.zxutils.util.ZXTimeUtil

data class TransactionDetailBean(
    val id: String? = null,
    val originalPrice: String? = null,
    val natureCar: String? =null,
    val remark: String? =null,
    val yjMoney: String? =null,
    val ghshipin: String? =null,
    val carNo: String? =null,
    val carOwner: String? =null,
    val isDismount: String? =null,
    val vin: String? =null,
    val place: String? =null,
    val brandNo: String? =null,
    val pictureList: List<String>? =null,
    val memberId: String? =null,
    val engineNo: String? =null,
    val totalMoney: String? =null,
    val updateTime: String? =null,
    val beginTiem: String? =null,
    val modelNo: String? =null,
    //佣金
    val brokerages: String? =null,
    val firstTime: String? =null,
    val energyType: String? =null,
    //维护时长
    val wxsx: String? =null,
    val ghPictureList: List<String>?=null,
    val secondAccident: String? =null,
    val isRain: String? =null,
    val isStore: String? =null,
    val name: String? =null,
    //规划出库时间
    val ghyjTime: String? =null,
    val tiCheTime: String? =null,
    //车款
    val carMoney:String? =null,
    val checkTime:String? =null,
    //原车定金
    val ycarMoney: String? =null,
    val returnCheckTime: String? =null,
    //预计车款
    val carOwnerMoney: String? =null,

    var displayWXSX:String? =null,                //线下-维护时长
    var displayMaintenanceDays:String? =null,     //线下 -已维护时长
    var displayMaintenanceDelayDays:String? =null,//线下 -可维护时长

)
{
    /**
     * Picks one of three cases: a planned out-time (ghyjTime) takes precedence, then checkTime
     * alone, else both day fields are blank.
     */
    fun handlePageData() {
        displayWXSX = if (wxsx.isNullOrEmpty()) "" else "${wxsx}天"
        if (!ghyjTime.isNullOrEmpty()){
            // Once a planned out-time exists, the remaining maintenance days are fixed at zero.
            displayMaintenanceDelayDays = "0天"
            try {
                // Any exception from the day-delta call leaves "--" in place of the elapsed days.
                displayMaintenanceDays = ZXTimeUtil.getDayDelta(checkTime,ghyjTime).toString()+"天"
            } catch (ex:Exception){
                displayMaintenanceDays = "--"
            }
        } else if (!checkTime.isNullOrEmpty()){
            try {
                val displayDays = ZXTimeUtil.getDayDelta(checkTime,ZXTimeUtil.getCurrentTime())
                // Remaining days are the maintenance period minus the elapsed days. If
                // transitionInteger(wxsx) gives 30 and 12 days have passed, this shows 18天, and it
                // goes negative once the period is exceeded.
                val wxDelayDays = transitionInteger(wxsx)-displayDays
                displayMaintenanceDays = displayDays.toString()+"天"
                displayMaintenanceDelayDays = wxDelayDays.toString()+"天"
            }catch (ex:Exception){
                // A failure sets both fields to "--", so no value from an earlier call remains.
                displayMaintenanceDays = "--"
                displayMaintenanceDelayDays = "--"
            }
        } else {
            displayMaintenanceDays = ""
            displayMaintenanceDelayDays = ""
        }
    }
}
