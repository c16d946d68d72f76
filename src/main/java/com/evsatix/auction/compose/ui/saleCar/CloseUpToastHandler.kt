package com.evsatix.auction.compose.ui.saleCar

import com.renmetor.base.extend.show

/**
 * Shows a close-up picker error message through the `show` extension.
 */
object CloseUpToastHandler : (String) -> Unit {
    override fun invoke(message: String) {
        show(message)
    }
}
