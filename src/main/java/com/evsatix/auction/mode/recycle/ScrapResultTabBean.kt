/*
 * Plain holder pairing a tab's numeric kind with its display name.
 */
package com.evsatix.auction.mode.recycle

class ScrapResultTabBean(
    val kind: Int? = null,
    val name: String? = null
)
