package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**--------------------------
 * 通用不带标题信息提示 ViewModel
》 *--------------------------*/
class CommonNoTitleInfoYesViewModel : BaseViewModel() {

}
