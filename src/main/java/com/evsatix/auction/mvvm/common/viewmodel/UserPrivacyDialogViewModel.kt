package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**
 * The consent dialog asks the server for nothing; this only gives it its own view model type.
 */
class UserPrivacyDialogViewModel : BaseViewModel()
