/*
 * Shows a media-picker error message through the `show` extension.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.renmetor.base.extend.show

object AppearanceToastHandler : (String) -> Unit {
    override fun invoke(message: String) {
        show(message)
    }
}
