/*
 * Forwards each picker error message to the String show extension.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.renmetor.base.extend.show

internal object RegistrationCertificateShowError : (String) -> Unit {
    override fun invoke(message: String) {
        message.show()
    }
}
