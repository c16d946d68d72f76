package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem

// -1 means the item has no stable id
val DesignReceiptsStatusDelegateItemId: (DisplayableItem) -> Long =
    { item -> -1L }
