/*
 * Returns -1 for every item, so basic-button rows share one ID.
 */
package com.evsatix.auction.mvvm.home.adapter

import com.renmetor.base.delegate.DisplayableItem

val BasicButtonItemId:(DisplayableItem) -> Long = {-1L}
