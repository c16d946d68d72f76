/*
 * Throttles a dismiss action so it runs at most once per time milliseconds.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

internal class KilometerInquiryClickDelay(
	private val time: Long,
	private val lastClickTime: MutableLongState,
	private val onDismiss: () -> Unit,
) : () -> Unit {

	override fun invoke() {
		val nowClickTime = System.currentTimeMillis()
		// Example: with time 500 and lastClickTime 1000, a click at 1400 is ignored, while one at
		// 1500 dismisses and stores 1500.
		if (nowClickTime - time >= lastClickTime.longValue) {
			onDismiss.invoke()
			lastClickTime.longValue = nowClickTime
		}
	}
}
