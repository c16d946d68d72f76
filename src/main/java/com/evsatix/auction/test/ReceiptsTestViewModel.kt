/*
 * Empty BaseViewModel subclass used as the view model of both test activities.
 */
package com.evsatix.auction.test

import com.renmetor.base.viewbindingbase.BaseViewModel

class ReceiptsTestViewModel : BaseViewModel() {

}
