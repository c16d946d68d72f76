/*
 * Error callback that displays the given message text through show().
 */
package com.evsatix.auction.compose.ui.mine.successCar

import com.renmetor.base.extend.show

internal val ShowMessageHandler : (String) -> Unit = { it.show() }
