/*
 * Wraps a bank branch name and code as a dialog list entry, titled by the branch name.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean

/**
 * @Description  开户支行列表
 */

class BankBranchListBean (
    val bankzhName: String? = "",//支行名称
    val bankzhCode: String? = ""//支行编码
) : CommonBaseDialogBean(false,false) {
    override fun getDialogTitle(): String {
        // A null branch name yields an empty title.
        return bankzhName ?: ""
    }

    override fun getSubheading(): String {
        return ""
    }
}
