package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**--------------------------
 * 通用列表Dialog Layout ViewModel
》 *--------------------------*/
class CommonRecycleViewModel : BaseViewModel() {

}
