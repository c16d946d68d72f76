/*
 * Mutable form state for submitting a transfer application; unlike ApplyTransferBean it keeps
 * attached documents as two Uri lists, those already online and those picked locally, both
 * starting empty.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.bean

import android.net.Uri
import java.util.ArrayList

class ApplyTransferRequest (
    var id: String? = "",
    var carId: String? = "",
    var pickUp: Int? = null,
    var receiverName: String? = "",
    var receiverTele: String? = "",
    var province: String? = "",
    var address: String? = "",
    var promiseTime: String? = "",
    var remark: String? = "",
    var documentInternetList: ArrayList<Uri> = ArrayList(),
    var documentLocalList: ArrayList<Uri> = ArrayList(),
    var picKind: Int? = null,   //1:服务协议 0:视频认证
    var versionCode:Int? = null
)
