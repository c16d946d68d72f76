package com.evsatix.auction.compose.ui.auction.scrap

/** What the scrap auction page's status popup shows. */
sealed interface StatusPopupUIState {
    /** The popup is open with [message]. */
    data class Visible(val message: String) : StatusPopupUIState
}
