/*
 * An empty view model that adds no members and inherits all its behaviour from BaseViewModel.
 */
package com.evsatix.auction.mvvm.push.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class PushReceiverViewModel : BaseViewModel()
