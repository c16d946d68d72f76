/*
 * Plain holder of three nullable strings, where total is kept as text rather than a number.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

class AccessoriesEquityBean(
    val total: String? = null,
    val type: String? = null,
    val content: String? = null,
)
