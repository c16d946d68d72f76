/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.evsatix.auction.mvvm.home.viewmodel

import com.renmetor.base.viewbindingbase.BaseViewModel

class HomeRemindViewModel :BaseViewModel(){
}
