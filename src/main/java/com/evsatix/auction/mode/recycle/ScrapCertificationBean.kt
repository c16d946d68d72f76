package com.evsatix.auction.mode.recycle

/**
 * func:报废车证明
 */
class ScrapCertificationBean(
        val picth: String? = null,
        val status: Int? = null
)
