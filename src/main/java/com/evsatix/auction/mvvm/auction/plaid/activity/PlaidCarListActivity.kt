/*
 * Shows a vertical list of cars for one parent id passed in the launching Intent, and opens a
 * car's detail screen when a row is tapped. newInstance packs the id and car info type into
 * extras. initData reads them back, wires the title bar, RecyclerView, adapter and retry button,
 * then asks the view model for the list. addSubscriptions feeds the view model's results into
 * mDisplayableItem, the one list the adapter also holds, and switches multipleStatusView between
 * loading, content and error.
 */
package com.evsatix.auction.mvvm.auction.plaid.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPlaidCarListBinding
import com.evsatix.auction.mode.recycle.PlaidCarBean
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.plaid.adapter.PlaidCarListAdapter
import com.evsatix.auction.mvvm.auction.plaid.viewmodel.PlaidCarListViewModel

class PlaidCarListActivity : BaseAuctionActivity<PlaidCarListViewModel,ActivityPlaidCarListBinding>() {

  private lateinit var mAdapter: PlaidCarListAdapter
  private var mParentId: String? = null
  private var mCarInfoType = 1

  /**
   * The adapter shares this list through setItems. The click handler reads beans from it by row
   * position, so its order must match the displayed rows.
   */
  private val mDisplayableItem = arrayListOf<DisplayableItem>()

  companion object {
    private const val INTENT_CAR_ID = "carId"
    private const val INTENT_CAR_INFO_TYPE = "carInfoType"
    // carInfoType defaults to 1, the same default initData uses when the extra is absent. It is
    // passed on unchanged to CarDetailActivity.
    fun newInstance(mActivity: FragmentActivity, carId: String?,carInfoType:Int = 1): Intent {
      val intent = Intent(mActivity, PlaidCarListActivity::class.java)
      intent.putExtra(INTENT_CAR_ID, carId)
      intent.putExtra(INTENT_CAR_INFO_TYPE, carInfoType)
      return intent
    }
  }

  override fun getViewBinding(): ActivityPlaidCarListBinding =
      ActivityPlaidCarListBinding.inflate(layoutInflater)

  override fun getViewModel(): PlaidCarListViewModel = PlaidCarListViewModel()

  override fun initData(savedInstanceState: Bundle?) {
    // A missing id stays null here. The retry handler and the first load below send it as "" to
    // getCarList.
    mParentId = intent.getStringExtra(INTENT_CAR_ID)
    mCarInfoType = intent.getIntExtra(INTENT_CAR_INFO_TYPE, 1)
    binding.titleBarView.apply {
      setTitleText("车辆列表")
      setOnBackClick { killMyself() }
    }
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    mAdapter = PlaidCarListAdapter(this) {
      // it is the row index reported by the adapter. The cast assumes every item in the list is a
      // PlaidCarBean.
      val plaidCarBean:PlaidCarBean = mDisplayableItem[it] as PlaidCarBean
      // isSencodCar of 0 sends "1". A null or any other value sends "2", so 1 gives "2".
      launchActivity(CarDetailActivity.newInstance(this, plaidCarBean.id, plaidCarBean.auctionId, 1, if (plaidCarBean.isSencodCar != null && plaidCarBean.isSencodCar == 0) "1" else "2",mCarInfoType))
    }
    // The adapter gets this list instance. That lets addAll plus notifyDataSetChanged in
    // addSubscriptions refresh the rows.
    mAdapter.setItems(mDisplayableItem)
    binding.recyclerView.adapter = mAdapter
    // 重试
    binding.multipleStatusView.setOnRetryClickListener {
      vm.getCarList(mParentId ?: "")
    }
    vm.getCarList(mParentId ?: "")
  }

  override fun addSubscriptions() {
    // A null data payload appends nothing. New rows are added after any rows already in the list.
    observeList(
        DisplayableItem::class.java, success = {
      mDisplayableItem.addAll(it.data ?: arrayListOf<DisplayableItem>())
      mAdapter.notifyDataSetChanged()
      binding.multipleStatusView.showContent()
    }, error = {
      binding.multipleStatusView.showError(it.msg ?: "")
    }, loading = {
      binding.multipleStatusView.showLoading()
    }
    )
  }
}
