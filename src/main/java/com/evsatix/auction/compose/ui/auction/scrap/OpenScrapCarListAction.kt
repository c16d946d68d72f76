/*
 * Navigates to the scrap car list by choosing one of two paths. If that list screen is already on
 * the activity stack, the stack is unwound back to it. If it is not, the list is started fresh
 * and, 500 ms later, finishAllActivity is called for ScrapAuctionV2Activity.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import com.renmetor.base.util.ActivityStackManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OpenScrapCarListAction(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        if (ActivityStackManager.isHaveActivity(ScrapCarListV2Activity::class.java)) {
            ActivityStackManager.backToSpecifyActivity(ScrapCarListV2Activity::class.java)
        } else {
            context.startActivity(ScrapCarListV2Activity.newInstance(context))
            // The delayed call runs in the given scope without blocking invoke. If that scope is
            // cancelled within the 500 ms, the finishAllActivity call never happens.
            coroutineScope.launch {
                delay(500L)
                ActivityStackManager.finishAllActivity(ScrapAuctionV2Activity::class.java)
            }
        }
    }
}
