/*
 * Carries member center data as nullable fields that default to empty strings, with a
 * MemberProjectPrivilege list that defaults to an empty list rather than null.
 */
package com.evsatix.auction.mode.response

data class MemberCenterResponse(
    val Name: String? = "",
    val list: List<MemberProjectPrivilege>? = mutableListOf(),
    val kind: String? = "",
    val memberIcon: String? = "",
    val memberIcon1: String? = "",
    val memberIcon2: String? = "",
    val memberIcon3: String? = "",
    val memberpic: String? = "",
    val picture: String? = "",
    val shengji: String? = "",
    val tele: String? = "",
    val tiaojian: String? = ""
)
