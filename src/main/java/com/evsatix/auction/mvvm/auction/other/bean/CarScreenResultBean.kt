package com.evsatix.auction.mvvm.auction.other.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 车辆筛选结果
 */
@Parcelize
class CarScreenResultBean(
        var carstate: Int,
        var brand: String,
        var modelNo: String,
        var place: String,
        var beginYears: Int,
        var endYears: Int,
        var brandKind: String,
        var fuel: String): Parcelable
