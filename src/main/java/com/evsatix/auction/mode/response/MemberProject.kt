/*
 * Describes one member project with its kind, amounts and MemberProjectPrivilege list, each
 * nullable but defaulting to non-null values.
 */
package com.evsatix.auction.mode.response

open class MemberProject(
    val memberpic: String? = "",
    val membermoney: String? = "",
    val kind: Int? = 0,
    val memberkind: String? = "",
    val minmoney: Double? = 0.0,
    val data: List<MemberProjectPrivilege>? = mutableListOf()
)
