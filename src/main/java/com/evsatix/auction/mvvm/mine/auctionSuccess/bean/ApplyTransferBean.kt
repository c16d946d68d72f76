/*
 * Holds one transfer application as read back for display: receiver contact and address, promise
 * time, pictures, express details, status and timestamps; strings default to empty and Int codes
 * to null.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.bean

class ApplyTransferBean (
        val id: String? = "",
        val carId: String? = "",
        val pickUp: Int? = null,
        val receiverName: String? = "",
        val receiverTele: String? = "",
        val province: String? = "",
        val address: String? = "",
        val promiseTime: String? = "",
        val picPath: String? = "",
        val remark: String? = "",
        val express: String? = "",
        val expressNumber: String? = "",
        val expressPic: String? = "",
        val trafficAccidents: String? = "",
        val expressRemark: String? = "",
        val status: Int? = null,
        val createTime: String? = "",
        val updateTime: String? = "",
        val carNo: String? = "",
        val cardPicth: String? = "",
        val picKind: Int? = null,   //1:服务协议 0:视频认证
        val versionCode:Int? = null
){
    /**
     * Codes for picKind: 1 selects the picture upload and 0 the video upload, so a null picKind
     * matches neither.
     */
    companion object{
        const val KIND_SERVICE_PICTURE = 1 //上传移车照片
        const val KIND_SERVICE_VIDEO = 0 //上传移车视频
    }
}
