/*
 * Adds no members of its own to BaseViewModel.
 */
package com.evsatix.auction.mvvm.mine.appeal.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class AppealListActivityViewModel : BaseViewModel()
