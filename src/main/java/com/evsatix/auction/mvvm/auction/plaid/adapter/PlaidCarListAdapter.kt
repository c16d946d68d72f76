/*
 * Renders PlaidCarBean rows for the car list with one view-binding delegate, registered when the
 * adapter is constructed. It reports taps by row index to the onClick callback the caller
 * supplies. The delegate claims only PlaidCarBean items, fills three text lines from the bean, and
 * shows null fields as empty text.
 */
package com.evsatix.auction.mvvm.auction.plaid.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegatePlaidCarListBinding
import com.evsatix.auction.mode.recycle.PlaidCarBean
import com.zx.zxutils.util.ZXTimeUtil

class PlaidCarListAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) :
  BaseAdapter(mActivity) {
  init {
    delegatesManager.addDelegate(getDelegate(onClick))
  }

  /**
   * The on predicate keeps items of any other type out of this delegate. getItemId returns -1 for
   * every row.
   */
  private fun getDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> =
      ViewBindingListAdapterDelegate<PlaidCarBean, DelegatePlaidCarListBinding>(binding = { layoutInflater, parent ->
        DelegatePlaidCarListBinding.inflate(layoutInflater, parent, false)
      },

          on = { item, _, _ ->
            item is PlaidCarBean
          },
          layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
          },
          onBindingViewHolder = { item, index, binding ->

            binding.carName.text =
                "${if (item.carNo == null) "" else item.carNo}        ${if (item.brandNo == null) "" else item.brandNo}"
            binding.carPricePlace.text =
                "起拍价: ${if (item.auctionPrice == null) "" else item.auctionPrice}元        停放地:${if (item.place == null) "" else item.place}"
            if (item.isSencodCar == null || item.isSencodCar != 0) {
              // A null or non-zero isSencodCar shows the fuel type. Only 0 takes the else branch.
              binding.carNature.text =
                  "燃油类型:${if (item.fuelType == null) "" else item.fuelType}        使用性质:${if (item.natureCar == null) "" else item.natureCar}"
            } else {
              // In this branch fuelType holds a date. It is parsed as yyyy-MM-dd and shown as
              // yyyy-MM, so "2019-05-20" becomes "2019-05".
              binding.carNature.text =
                  "初登日期:${ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(item.fuelType,"yyyy-MM-dd"),"yyyy-MM")}        使用性质:${if (item.natureCar == null) "" else item.natureCar}"
            }
            binding.root.clickDelay {
              // index is the position given at bind time. The activity uses it to look up the bean
              // in its own list.
              onClick.invoke(index)
            }
          },
          getItemId = {
            -1L
          },
          spanSizeOne = false,
          isRecyclable = true
      )
}
