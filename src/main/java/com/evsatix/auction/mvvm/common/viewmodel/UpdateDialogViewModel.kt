package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**
 * The update dialog downloads the package itself; this only gives it its own view model type.
 */
class UpdateDialogViewModel : BaseViewModel()
