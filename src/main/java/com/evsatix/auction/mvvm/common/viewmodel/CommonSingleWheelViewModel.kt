package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**--------------------------
 * 通用单栏滚动Dialog ViewModel
》 *--------------------------*/
class CommonSingleWheelViewModel : BaseViewModel() {

}
