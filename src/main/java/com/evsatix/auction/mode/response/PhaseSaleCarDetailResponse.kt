/*
 * Holds one sale car's detail record as immutable properties, with a derived flag that reads the
 * Chujia code to tell whether a bid can be placed.
 */
package com.evsatix.auction.mode.response

/**
 * Every property has a default, so an instance can be built with no arguments: Chujia starts at 0,
 * which reads as no bid, piclist starts as an empty list, and all others start as null.
 */
data class PhaseSaleCarDetailResponse(
    val Chujia: Int = 0,
    val piclist: MutableList<PhaseSaleCarPicBean>? = mutableListOf(),
    val id: String? = null,
    val endTime: String? = null,
    val modelNo: String? = null,
    val brandNo: String? = null,
    val brandName: String? = null,
    val carNo: String? = null,
    val modelId: String? = null,
    val carType: String? = null,
    val gears: String? = null,
    val vin: String? = null,
    val MajorAccidentLevel: String? =null,
    val vinInfo: String? = null,
    val vinInfoExtend: String? = null,
    val transferName:String? =null,
    val isDismount: String? =null,
    val overhaulConditionsInfo: String? =null,
    val secondaryAccident: String? =null,
    val majorAccidents: String? =null,
    val ifOver6: String? = null,
    val carSteel: String? =null,
    val gearbox: String? =null,
    val engine: String? =null,
    val wxsx: String? = null,
    val auctionPrice:Double? =null,
    val place: String? =null,
    val firstTime:String? =null,
    val dangerDate:String? =null,
    val quotePrice:Double? =null,
    val point:Int? =null,
    val managerMoney:Double?=null,
    val useCharacter:String?=null,
    val insuredAmount:String?=null,
    val insuredAmountInfo:String?=null,
    val platformDescription:String?=null,
    val maxPriceMemberId:String?=null,
    val wxMoney: String?=null,
    val isHighPrice:Int?=null,
    val changeWayInfo:String?=null,
    val yj:Double?=null,
    val serviceCharge:Double?=null,
    val remark:String?=null,
    val fixRemark:String?=null,
    val yjxs:MutableList<PhaseSaleCommissionLadder>?=null,
    val tab2: String? = null,
    val tab3: String? = null,
    val tab4: String? = null,
    val reportPath: String? = null,
    val reportPathSimple: String? = null,
    val brandId: String? = null,
    val seriesId: String? = null,
    val isShowMF: Int? = null,
    val ycarDays: String? = null,
    val isShowHighFlag: String? = null,
    val premium: String?=null,
    val premiumbv: String? = null,
    val premiumMoney: String? = null,
    val isshare: String? =null



    ) {

    // Codes compared against Chujia.
    companion object{
        const val TYPE_BID_YES=1
        const val TYPE_BIT_NO=0
    }
    // Worked out from Chujia on each read. It is declared in the class body, so the generated
    // equals, hashCode, toString and copy leave it out. Chujia 1 gives true, while 0 or any other
    // value, such as 2, gives false.
    val isCanBid: Boolean
        get() = Chujia == TYPE_BID_YES //是否可出价
}
