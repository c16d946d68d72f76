/*
 * A read-only record whose fields are all nullable and default to null, so any subset can be
 * supplied when it becomes a DisplayableItem.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

class BlackListBean(
    val id: String? = null,
    val type: Int? = null,
    val reason: String? = null,
    val createTime: String? = null,
    val status: Int? = null,
    val blackId: String? = null,
    val memberId: String? = null,
    val blackName: String? = null,
) : DisplayableItem
