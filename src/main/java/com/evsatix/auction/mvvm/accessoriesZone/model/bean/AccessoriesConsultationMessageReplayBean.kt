/*
 * Carries only an id and a member name as a displayable item, with no message text.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

class AccessoriesConsultationMessageReplayBean(
    val id: String? = null,
    val memberName: String? = null,
) : DisplayableItem
