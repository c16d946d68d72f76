/*
 * Pairs a nullable list of postpone records with an isDelay flag. isCanDelayCoupon is true only
 * when that flag is 1.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.PostponeRecordBean

class PostponeRecordResponse(
    val isDelay: Int? = 0, // 能否延期 0:不能 1:可以
    val data: List<PostponeRecordBean>? = null
) {

    fun isCanDelayCoupon(): Boolean {
        return isDelay != null && isDelay == 1
    }
}
