package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**--------------------------
 * 通用日期选择Dialog ViewModel
》 *--------------------------*/
class CommonDateViewModel : BaseViewModel() {

}
