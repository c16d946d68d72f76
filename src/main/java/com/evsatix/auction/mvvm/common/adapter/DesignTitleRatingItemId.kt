/*
 * Returns the same id, -1L, for every item it is given.
 */
package com.evsatix.auction.mvvm.common.adapter

import com.renmetor.base.delegate.DisplayableItem

internal val DesignTitleRatingItemId = { _: DisplayableItem -> -1L }
