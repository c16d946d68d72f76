/*
 * Holds company bank account details as nullable strings; being a data class gives value equality.
 */
package com.evsatix.auction.mode.response

data class MineCompanyBankBean(
    val bankAccount: String? = null,
    val bankNo: String? = null,
    val bankName: String? = null,
    val memberName: String? = null
)
