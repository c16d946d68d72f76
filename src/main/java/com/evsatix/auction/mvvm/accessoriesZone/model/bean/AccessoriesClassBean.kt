/*
 * Pairs a nullable name with an optional list of child names kept as plain strings.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

class AccessoriesClassBean(
    val name: String? = null,
    val childList: List<String>? = null,
)
