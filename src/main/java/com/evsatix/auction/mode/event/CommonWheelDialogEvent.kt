package com.evsatix.auction.mode.event

//---------------普通滚轮dialog Event---------------
data class CommonWheelDialogEvent(var mPosition :Int) {
}
