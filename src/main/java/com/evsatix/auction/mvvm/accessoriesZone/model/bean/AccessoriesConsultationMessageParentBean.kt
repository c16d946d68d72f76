/*
 * Holds a top-level message with the same fields as a child message plus a children list that
 * embeds those child beans and may be null.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesConsultationMessageParentBean(
    val id: String? = null,
    val createTime: String? = null,
    val context: String? = null,
    val memberName: String? = null,
    val memberId: String? = null,
    val parentId: String? = null,
    val children: List<AccessoriesConsultationMessageChildBean>? = null,
) : DisplayableItem
