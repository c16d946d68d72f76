/*
 * Wraps a single image Uri, reassignable through var, as a DisplayableItem.
 */
package com.evsatix.auction.mode.recycle

import android.net.Uri
import com.renmetor.base.delegate.DisplayableItem

data class BigImgBean(var url:Uri): DisplayableItem
