/*
 * Adds no members of its own and keeps BaseFlowViewModel's behaviour unchanged.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel

class CommonCarInfoNoteViewModel : BaseFlowViewModel() {

}
