package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**--------------------------
 * 一键更换我的当前价格Dialog ViewModel
》 *--------------------------*/
class OneClickReplayOriginalPriceViewModel : BaseViewModel() {
}
