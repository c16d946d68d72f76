/*
 * One brand row in the list, with an isSelected flag that taps flip.
 */
package com.evsatix.auction.mvvm.mine.myLike.mode

import android.net.Uri
import com.renmetor.base.delegate.DisplayableItem

class MalfunctionBrandBean(
    val id: String? = "",
    val name: String? = "",
    val avatar: Uri? = null,
    var isSelected: Boolean = false
) : DisplayableItem
