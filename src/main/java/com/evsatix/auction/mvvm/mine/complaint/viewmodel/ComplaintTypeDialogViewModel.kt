/*
 * Declares a view model for the complaint-type dialog, with no added members.
 */
package com.evsatix.auction.mvvm.mine.complaint.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel

class ComplaintTypeDialogViewModel: BaseFlowViewModel()
