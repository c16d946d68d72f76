/*
 * Holds mandate fields for an auction car, with strings defaulting to empty and the two picture
 * Uris to null.
 */
package com.evsatix.auction.mode.request

import android.net.Uri

class MandateRequest(
    var id: String? = "",
    var auctionId: String?= "",
    var carId: String?= "",
    var wtName: String?= "",
    var wtTele:String?= "",
    var wtCard: String?= "",
    var content:String?= "",
    var remark: String?= "",

    var wtFrPic: Uri?= null,
    var wtRePic: Uri?= null)
