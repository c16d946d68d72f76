/*
 * Holds a vehicle model's specification values as nullable strings and derives display text for
 * three coded fields, turning null or unknown codes into an empty string.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

class VehicleModelParmetBean (
    val year: String? = null,
    val hot: String? = null,
    val price: String? = null,
    val modelStatus: String? = null,
    val fuel: String? = null,
    val isGreen: String? = null,
    val greenName: String? = null,
    val bodyType: String? = null,
    val doorNumber: String? = null,
    val seatNumber: String? = null,
    val gearType: String? = null,
    val dismp: String? = null,
    val dischargeStandard: String? = null,
    val enginePower: String? = null,
    val enginePowerKW: String? = null,
    val driverName: String? = null,
    val driveType: String? = null,
    val intake: String? = null,
    val makerType: String? = null,
    val isParallel: String? = null,

){
     /**
      * Maps the popularity code to a Chinese label: "1" popular, "2" average, "3" unpopular; for
      * example, hot = "2" gives 一般.
      */
     val vehicleHot:String
        get() {
            return when(hot){
                "1" -> "热门"
                "2" -> "一般"
                "3" -> "冷门"
                else -> ""
            }
        }


     /**
      * Sets the Java getter name to getIsGreenText instead of the default isGreenText; "1" yields
      * yes and "0" yields no.
      */
     @get:JvmName("getIsGreenText")
     val isGreenText: String get(){
        return when(isGreen){
            "1" -> "是"
            "0" -> "否"
            else -> ""
        }
    }

    /**
     * Uses the same yes/no mapping and getter naming as isGreenText.
     */
    @get:JvmName("getIsParallelText")
    val isParallelText: String get(){
        return when(isParallel){
            "1" -> "是"
            "0" -> "否"
            else -> ""
        }
    }
}
