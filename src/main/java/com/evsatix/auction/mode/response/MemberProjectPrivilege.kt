/*
 * Holds one privilege's name, context and icon strings, each nullable but defaulting to empty.
 */
package com.evsatix.auction.mode.response

open class MemberProjectPrivilege(
    val rightname: String? = "",
    val rightcontext: String? = "",
    val righticon: String? = "",
    val ringhticon: String? = ""
)
