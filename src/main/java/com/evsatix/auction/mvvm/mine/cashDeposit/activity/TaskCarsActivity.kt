/*
 * Lists the cars for an activity task. The caller puts a car-list string into the Intent through
 * newInstance, initData reads it back, sets up the list and asks the view model for cars, and the
 * list observer refills the items list. The adapter is given that same items list, so updates are
 * made in place and then signalled with notifyDataSetChanged.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityTaskCarsBinding
import com.evsatix.auction.mode.recycle.AuctionSuccessListBean
import com.evsatix.auction.mvvm.mine.cashDeposit.adapter.TaskCarsAdapter
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.TaskCarsViewModel
import com.zx.zxutils.util.ZXLogUtil

class TaskCarsActivity : BaseAuctionActivity<TaskCarsViewModel, ActivityTaskCarsBinding>() {
    companion object {
        /**
         * Extra key shared by newInstance and initData.
         */
        private const val INTENT_TASK_CAR_LIST = "carList"
        fun newInstance(activity: FragmentActivity, carList: String): Intent {
            val intent = Intent(activity, TaskCarsActivity::class.java)
            intent.putExtra(INTENT_TASK_CAR_LIST, carList)
            return intent
        }
    }

    /**
     * Must be assigned in initData before a list result reaches the observer, which calls
     * notifyDataSetChanged on it.
     */
    private lateinit var mAdapter: TaskCarsAdapter

    /**
     * The adapter holds this list object, so it is cleared and refilled rather than replaced.
     */
    private val items = arrayListOf<DisplayableItem>()

    private var mCarList: String = ""
    override fun getViewBinding(): ActivityTaskCarsBinding = ActivityTaskCarsBinding.inflate(layoutInflater)

    override fun getViewModel(): TaskCarsViewModel = TaskCarsViewModel()


    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes "" and is still passed to getCars.
        mCarList = this@TaskCarsActivity.intent.getStringExtra(INTENT_TASK_CAR_LIST).orEmpty()

        with(binding) {

            titleBarView.setTitleText("活动任务车辆")
            titleBarView.setOnBackClick { killMyself() }

            items.clear()
            mAdapter = TaskCarsAdapter(this@TaskCarsActivity)
            mAdapter.setItems(items)

            recyclerView.layoutManager = LinearLayoutManager(this@TaskCarsActivity)
            recyclerView.adapter = mAdapter

            // Retry shows loading again and resends the same mCarList.
            multipleStatusView.setOnRetryClickListener {
                multipleStatusView.showLoading()
                vm.getCars(mCarList)
            }
            multipleStatusView.showLoading()
            vm.getCars(mCarList)
        }
    }

    override fun addSubscriptions() {

        observeList(AuctionSuccessListBean::class.java, error = {
            binding.multipleStatusView.showError(it.msg.orEmpty())
        }, success = {
            ZXLogUtil.loge("AuctionSuccessListBean")
            if (!it.data.isNullOrEmpty()) {
                // Clearing first keeps a reload from stacking rows: 3 cars loaded twice give 3
                // rows, not 6.
                items.clear()
                // data is already checked non-empty, so the fallback only satisfies the nullable
                // type.
                items.addAll(it.data ?: arrayListOf())
                mAdapter.notifyDataSetChanged()
                binding.multipleStatusView.showContent()

            } else {
                // Null or empty data shows the empty view and leaves items unchanged.
                binding.multipleStatusView.showEmpty()
            }
        })
    }


}
