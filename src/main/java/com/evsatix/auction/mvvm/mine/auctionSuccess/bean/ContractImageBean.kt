/*
 * Wraps one contract image Uri so ContractImageAdapter can display it.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.bean

import android.net.Uri
import com.renmetor.base.delegate.DisplayableItem

class ContractImageBean(val imagePath: Uri) : DisplayableItem
