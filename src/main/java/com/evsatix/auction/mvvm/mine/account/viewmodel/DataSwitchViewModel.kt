/*
 * Declares no members of its own and uses only what BaseViewModel provides.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class DataSwitchViewModel : BaseViewModel()
