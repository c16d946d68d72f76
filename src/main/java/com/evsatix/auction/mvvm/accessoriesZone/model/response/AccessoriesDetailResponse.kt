/*
 * Carries the details of one accessory and turns its raw codes and strings into display values
 * through computed getters, which are recalculated on every read. The three isHave flags test the
 * raw warranty, refund and delivery fields, while showGuarantee joins the separate Str fields, so
 * the two can disagree.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

import com.renmetor.base.extend.isAllNum

class AccessoriesDetailResponse(
    val fitmentBrowseId : String? = null,
    val brandNo : String? = null,
    val browseCount : Int? = null,
    val category : Int? = null,
    val concernCount : Int? = null,
    val deliveryTime : String? = null,
    val fineness : Int? = null,
    val fitmentTypeEnd : String? = null,
    val fitmentTypeFrist : String? = null,
    val id : String? = null,
    val imgs : List<String>? = null,
    val firstImg : String? = null,
    val inventory : Int? = null,
    val isPost : Int? = null,
    val isWarranty : String? = null,
    val kind : Int? = null,
    val messageCount : Int? = null,
    val modelId : String? = null,
    val oe : String? = null,
    val originalParts : Int? = null,
    val place : String? = null,
    val price : String? = null,
    val refundableDay : String? = null,
    val remark : String? = null,
    val soldCount : String? = null,
    val status : Int? = null,
    val title : String? = null,
    val vin : String? = null,
    val memberId : String? = null,

    /* ********* 以下数据是需要注意 ********* */
    val isWarrantyStr : String? = null,
    val deliveryTimeStr : String? = null,
    val refundableDayStr : String? = null,
    val kindStr : String? = null,
) {
    /**
     * True for any non-empty value other than "0": null, "" and "0" give false, while "7" gives
     * true. The next two getters follow the same rule.
     */
    val isHaveWarranty get() = !isWarranty.isNullOrEmpty() && isWarranty != "0"

    val isHaveRefundableDay get() = !refundableDay.isNullOrEmpty() && refundableDay != "0"

    val isHaveDeliveryTime get() = !deliveryTime.isNullOrEmpty() && deliveryTime != "0"

    /**
     * Appends each non-empty label followed by 、 and then drops the final 、. With isWarrantyStr
     * "A" and refundableDayStr "B" the result is "A、B"; with none set it stays "".
     */
    val showGuarantee get() = buildString {
        if (!isWarrantyStr.isNullOrEmpty()) { append("${isWarrantyStr}、") }

        if (!refundableDayStr.isNullOrEmpty()) { append("${refundableDayStr}、") }

        if (!deliveryTimeStr.isNullOrEmpty()) { append("${deliveryTimeStr}、") }

        if (this.isNotEmpty()) { deleteCharAt(this.length - 1) }
    }

    /**
     * These text getters map known codes to labels and return "" for null or any other code, such
     * as category 5.
     */
    val categoryText get() = when(category) {
        1 -> {"拆车件"}
        2 -> {"修复件"}
        3 -> {"瑕疵件"}
        4 -> {"全新件"}
        else -> {""}
    }

    val finenessText get() = when(fineness) {
        1 -> {"好"}
        2 -> {"良好"}
        3 -> {"一般"}
        else -> {""}
    }

    val originalPartsText get() = when(originalParts) {
        1 -> {"是"}
        0 -> {"否"}
        else -> {""}
    }

    val postText get() = when(isPost) {
        1 -> {"是"}
        0 -> {"否"}
        else -> {""}
    }

    val priceDouble get() =
        if (price.isAllNum()) {
            price?.toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
}
