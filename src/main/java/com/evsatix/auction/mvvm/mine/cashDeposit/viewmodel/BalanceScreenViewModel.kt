/*
 * Declares no members and only inherits what BaseFlowViewModel provides.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel

class BalanceScreenViewModel : BaseFlowViewModel() {


}
