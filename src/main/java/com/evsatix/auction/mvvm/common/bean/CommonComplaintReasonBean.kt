/*
 * Complaint reason dialog entry titled by text, or with an empty title when text is null.
 */
package com.evsatix.auction.mvvm.common.bean

/**
 * 举报原因
 */
class CommonComplaintReasonBean(
    val value: String? = null,
    val text: String? = null
) : CommonBaseDialogBean() {

    override fun getDialogTitle(): String = text ?: ""
    override fun getSubheading(): String = ""
}
