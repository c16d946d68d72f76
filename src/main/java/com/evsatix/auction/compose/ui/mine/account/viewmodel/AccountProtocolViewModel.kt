/*
 * Subclass of BaseViewStateViewModel that declares no members of its own and inherits all of its
 * behaviour.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel

import com.evsatix.auction.compose.core.BaseViewStateViewModel

class AccountProtocolViewModel : BaseViewStateViewModel() {
}
