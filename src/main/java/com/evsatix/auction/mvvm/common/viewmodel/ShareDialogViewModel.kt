package com.evsatix.auction.mvvm.common.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

/**--------------------------
 * 分享
》 *--------------------------*/
class ShareDialogViewModel : BaseViewModel() {

}
