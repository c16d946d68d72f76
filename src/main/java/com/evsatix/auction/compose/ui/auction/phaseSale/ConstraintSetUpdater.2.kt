package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**动画有关*/
class ConstraintSetUpdater(private val scope: ConstraintLayoutScope,private val start : MutableState<RawConstraintSet?>,
    private val end:MutableState<RawConstraintSet?> ,
    private val  channel:Channel<RawConstraintSet>):()->Unit{
    override fun invoke() {
        val cSet =RawConstraintSet(scope.containerObject.clone())
        // The first call stores one snapshot as both start and end. Later calls only send new end
        // snapshots.
        if (start.value == null || end.value == null) {
        //store start
        start.value = cSet
        end.value = start.value
        } else {
            //store end
            channel.trySend(cSet)
        }
    }
}
