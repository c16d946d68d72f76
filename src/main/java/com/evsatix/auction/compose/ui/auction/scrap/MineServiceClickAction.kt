package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity

class MineServiceClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val context: Context
) : () -> Unit {
    override operator fun invoke() {
        val currentClickTime = System.currentTimeMillis()
        // Accept the click only if at least `time` ms passed since the last accepted one
        val interval = currentClickTime - time
        // Taps within `time` ms of the last accepted one never start a second activity.
        if (interval >= lastClickTime.longValue) {
            context.startActivity(MineServiceActivity.newInstance(context))
            // Recorded only after startActivity returns.
            lastClickTime.longValue = currentClickTime
        }
    }
}
