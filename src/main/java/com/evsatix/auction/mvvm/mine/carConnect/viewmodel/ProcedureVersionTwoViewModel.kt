/*
 * Empty view model backing ProcedureVersionTwoFragment, which uses no logic here.
 */
package com.evsatix.auction.mvvm.mine.carConnect.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class ProcedureVersionTwoViewModel:BaseViewModel() {

}
