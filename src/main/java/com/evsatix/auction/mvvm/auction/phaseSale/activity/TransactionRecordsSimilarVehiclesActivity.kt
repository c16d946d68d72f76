/*
 * Shows the list of past transaction records for vehicles similar to a given brand or series. A
 * caller builds the launch Intent with newInstance, and initData reads those extras, sets up the
 * title, the retry action and the adapter over mItems, then calls loadData. loadData picks one of
 * two view-model requests based on mType. addSubscriptions receives the list result and either
 * refills mItems and refreshes the adapter, or switches the status view to its empty, error or
 * loading state.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityTransactionRecordsSimilarVehiclesBinding
import com.evsatix.auction.mode.recycle.TransactionRecordSimilarVehiclesBean
import com.evsatix.auction.mvvm.auction.phaseSale.adapter.TransactionRecordsSimilarAdapter
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.TransactionRecordsSimilarVehiclesViewModel

class TransactionRecordsSimilarVehiclesActivity : BaseAuctionActivity<TransactionRecordsSimilarVehiclesViewModel, ActivityTransactionRecordsSimilarVehiclesBinding>() {
    companion object {
        /**
         * These keys are shared by newInstance and initData, so the two must use the same names.
         */
        private const val INTENT_BRAND_NO: String = "brandNo"
        private const val INTENT_BRAND_ID: String = "brandId"
        private const val INTENT_SERIES_ID: String = "seriesId"
        private const val INTENT_FIRST_TIME: String = "firstTime"
        private const val INTENT_TYPE: String = "type"

        /**
         * FragmentActivity is a Context, so a call with an activity resolves to this more specific
         * overload; both overloads put the same five extras.
         */
        fun newInstance(
            activity: FragmentActivity,
            brandNo: String?,
            brandId: String?,
            seriesId: String?,
            firstTime: String?,
            type: Int
        ): Intent {
            val intent = Intent(activity, TransactionRecordsSimilarVehiclesActivity::class.java).apply {
                putExtra(INTENT_BRAND_NO, brandNo)
                putExtra(INTENT_BRAND_ID, brandId)
                putExtra(INTENT_SERIES_ID, seriesId)
                putExtra(INTENT_FIRST_TIME, firstTime)
                putExtra(INTENT_TYPE, type)
            }
            return intent
        }

        fun newInstance(
            context: Context,
            brandNo: String?,
            brandId: String?,
            seriesId: String?,
            firstTime: String?,
            type: Int
        ): Intent {
            val intent = Intent(context, TransactionRecordsSimilarVehiclesActivity::class.java).apply {
                putExtra(INTENT_BRAND_NO, brandNo)
                putExtra(INTENT_BRAND_ID, brandId)
                putExtra(INTENT_SERIES_ID, seriesId)
                putExtra(INTENT_FIRST_TIME, firstTime)
                putExtra(INTENT_TYPE, type)
            }
            return intent
        }
    }

    /**
     * This must be assigned in initData before a success callback calls notifyDataSetChanged.
     */
    private lateinit var mAdapter: TransactionRecordsSimilarAdapter
    /**
     * If an extra is absent, its string field stays empty rather than null.
     */
    private var mBrandNo = ""
    private var mBrandId = ""
    private var mSeriesId = ""
    private var mFirstTime = ""
    /**
     * The default 1 selects the phase-sale request.
     */
    private var mType = 1
    /**
     * The adapter is given this list, and a successful result refills it in place.
     */
    private val mItems = mutableListOf<DisplayableItem>()

    override fun getViewBinding(): ActivityTransactionRecordsSimilarVehiclesBinding {
        return ActivityTransactionRecordsSimilarVehiclesBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TransactionRecordsSimilarVehiclesViewModel {
        return TransactionRecordsSimilarVehiclesViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        mBrandId = intent.getStringExtra(INTENT_BRAND_ID) ?: ""
        mSeriesId = intent.getStringExtra(INTENT_SERIES_ID) ?: ""
        mFirstTime = intent.getStringExtra(INTENT_FIRST_TIME) ?: ""
        // A missing type falls back to 1, which matches the field default.
        mType = intent.getIntExtra(INTENT_TYPE, 1)

        with(binding.similarTitle) {
            setTitleText("同类车成交记录")
            setOnBackClick { killMyself() }
        }
        with(binding) {
            // Without a brand number, the title shows only the suffix.
            similarRecordsTitle.text = mBrandNo + "成交历史"
            // A retry reruns the same request with the same stored parameters.
            similarStatusView.setOnRetryClickListener {
                loadData()
            }
        }

        mAdapter = TransactionRecordsSimilarAdapter(this, mType).apply {
            setItems(mItems)
        }
        binding.biddingCarListRecycler.layoutManager = LinearLayoutManager(this)
        binding.biddingCarListRecycler.adapter = mAdapter
        // The first request runs after the recycler has its adapter, so a result has somewhere to
        // show.
        loadData()
    }

    // Type 1 loads phase-sale records; any other type loads scrap records
    private fun loadData() {
        if (mType == 1) {
            binding.similarRecordsTitle.gone()
            binding.similarEmptyView.visible()
            // The phase-sale path sends only the brand id. For example, type 2 would instead call
            // getScrapRecord with all four values.
            vm.getPhaseSaleRecord(mBrandId)
        } else {
            binding.similarRecordsTitle.visible()
            binding.similarEmptyView.gone()
            vm.getScrapRecord(mBrandId, mSeriesId, mFirstTime, mType)
        }
    }

    override fun addSubscriptions() {
        observeList(
            TransactionRecordSimilarVehiclesBean::class.java,
            success = {
                if (it.data?.isNotEmpty() == true) {
                    // Clearing first makes a retry replace the earlier rows instead of appending
                    // to them.
                    mItems.clear()
                    mItems.addAll(it.data ?: emptyList())
                    mAdapter.notifyDataSetChanged()
                    binding.similarStatusView.showContent()
                } else {
                    binding.similarStatusView.showEmpty()
                }
            },
            fail = {
                if (it.code != 200) {
                    binding.similarStatusView.showError(it.msg)
                } else{
                    binding.similarStatusView.showEmpty()
                }
            },
            loading = {
                binding.similarStatusView.showLoading()
            }
        )
    }
}
