package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**--------------------------
 * 通用银行Dialog Layout
》 *--------------------------*/
class CommonBankDialogViewModel : BaseViewModel() {

}
