/*
 * Bundles one member project's image, kind, minimum amount and privilege list items.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

class MemberProjectData(
    var imageUrl: String,
    var kind: Int,
    var minmoney: Double,
    var privilegeList: List<DisplayableItem>
)
