/*
 * Holds one child message, the element type of the parent message's children list, with every
 * field immutable and nullable.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesConsultationMessageChildBean(
    val id: String? = null,
    val createTime: String? = null,
    val context: String? = null,
    val memberName: String? = null,
    val memberId: String? = null,
    val parentId: String? = null,
) : DisplayableItem
