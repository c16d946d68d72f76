/*
 * Pairs a credit-level key with its text, and parses the key into a number, so a null or
 * non-numeric key gives level 0.
 */
package com.evsatix.auction.compose.ui.mine.account.mode

data class CreditLevelBean(
    val key:String? = null,
    val textcontent:String? = null
) {
    // 等级（key 为 "1"–"4"），新版信用页按它筛选
    val creditLevel get() = key?.toIntOrNull() ?: 0
    // 升级进程中这一步升到的等级
    val targetLevel get() = creditLevel
}
