/*
 * Holds an optional picture id and path, both null by default.
 */
package com.evsatix.auction.mode.response

class ScrapCarPicBean(
        val id: String? = null,
        val picturePath: String? = null
)
