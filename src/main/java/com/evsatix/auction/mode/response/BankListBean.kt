/*
 * Makes a bank entry a Parcelable dialog list item titled by its bank name.
 */
package com.evsatix.auction.mode.response

import android.os.Parcelable
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes parceling for the two constructor properties only.
 */
@Parcelize
class BankListBean(var bankCode: String? = "", var bankName: String? = "") : CommonBaseDialogBean(
        false, false), Parcelable {

    override fun getDialogTitle(): String {
        return bankName ?: ""
    }

    override fun getSubheading(): String {
        return ""
    }

}
