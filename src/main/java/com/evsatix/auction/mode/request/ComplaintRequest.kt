/*
 * Collects complaint fields (nullable strings and a type code) plus image Uris and one video Uri
 * to send with a complaint.
 */
package com.evsatix.auction.mode.request

import android.net.Uri

import java.util.ArrayList

/**
 * The video Uri defaults to Uri.EMPTY rather than null, so an unset video is Uri.EMPTY.
 */
class ComplaintRequest(


    var carId: String? = null,
    var preId: String? = null,
    var appeals: String? = null,
    var complaintName: String? = null,
    var data2: String? = null,
    var isExtract: String? = null,
    var mobile: String? = null,
    var reasons:String?= null,
    var complaintType: Int?= null,


    var imageMultipartFiles:ArrayList<Uri> = ArrayList(),
    var videoMultipartFile: Uri= Uri.EMPTY

)
