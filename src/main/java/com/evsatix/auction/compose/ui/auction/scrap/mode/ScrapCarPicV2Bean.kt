/*
 * Describes one car picture by its id and image path.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

class ScrapCarPicV2Bean(
    val id: String? = null,
    val picturePath: String? = null,
)
