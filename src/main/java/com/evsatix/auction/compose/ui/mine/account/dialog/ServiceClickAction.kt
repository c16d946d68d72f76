/*
 * Throttled click handler that starts the activity built by
 * MineServiceActivity.newInstance(context) and ignores clicks within time milliseconds of the last
 * one that started it.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import android.content.Context

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity

class ServiceClickAction(
    private val time: Long,
    private val clickTimeLong: MutableLongState,
    private val context: Context,
):()->Unit {

    override fun invoke() {
        val newClickTime = System.currentTimeMillis()
        if (newClickTime - time >= clickTimeLong.longValue){
            context.startActivity(MineServiceActivity.newInstance(context))
            // Saved after startActivity, so a failed start leaves the next click unthrottled.
            clickTimeLong.longValue = newClickTime
        }
    }

}
