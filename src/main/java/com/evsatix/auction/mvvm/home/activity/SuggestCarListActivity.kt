/*
 * Shows a paged list of recommended cars, optionally filtered by a brand string typed into a
 * search box, and opens a detail screen chosen by each tapped row's kind. initData connects
 * search, retry, pull-to-refresh and load-more to loadData, which sends the current page, page
 * size and filter to the view model. addSubscriptions passes list results to showContent, which
 * replaces or extends the shared mItems list and moves mPageNo forward. A follow tap stores its
 * row in mAttentionPosition before the request, so the String reply can flip that row's flag.
 */
package com.evsatix.auction.mvvm.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.databinding.ActivitySuggestCarListBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferDetailActivity
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.home.adapter.SuggestCarListAdapter
import com.evsatix.auction.mvvm.home.mode.SuggestCarListBean
import com.evsatix.auction.mvvm.home.viewmodel.SuggestCarListViewModel
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 车辆推荐列表
 */
class SuggestCarListActivity : BaseAuctionActivity<SuggestCarListViewModel, ActivitySuggestCarListBinding>() {
    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, SuggestCarListActivity::class.java)
        }
    }

    /**
     * Assigned in initData before the first loadData call, so showContent can always notify it.
     */
    private lateinit var mAdapter: SuggestCarListAdapter
    /**
     * Changes only when the search button is tapped, so refresh and load-more keep the last
     * searched filter even if the text box was edited later; empty means no brandNo parameter is
     * sent.
     */
    private var mBrandNo = ""
    /**
     * Page to request next: reset to 1 by search and refresh, and advanced only in showContent
     * after a full page arrives.
     */
    private var mPageNo = 1
    private var mPageSize = 20
    /**
     * Handed to the adapter once through setItems, then cleared, appended and toggled in place
     * before the adapter is notified.
     */
    private val mItems = ArrayList<SuggestCarListBean>()

    /**
     * Stays -1 until the first follow tap; the String success handler ignores values outside
     * mItems.
     */
    private var mAttentionPosition = -1

    override fun getViewBinding(): ActivitySuggestCarListBinding {
        return ActivitySuggestCarListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): SuggestCarListViewModel {
        return SuggestCarListViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.run {
            setTitleText("推荐")
            setOnBackClick {
                killMyself()
            }
        }
        binding.carListSearchText.clickDelay {
            // A blank box gives an empty filter, which clears any earlier brand restriction.
            mBrandNo = binding.carListSearchEdit.text?.toString() ?: ""
            ZXSystemUtil.closeKeybord(this@SuggestCarListActivity)
            // Restarting at page 1 makes showContent clear the old results instead of appending to
            // them.
            mPageNo = 1
            showStatusLoading()
            loadData()
        }
        // Retries with whatever page and filter are current, without resetting mPageNo.
        binding.carListStatusView.setOnRetryClickListener {
            showStatusLoading()
            loadData()
        }
        binding.carListRefresh.apply {
            setRefreshHeader(MaterialHeader(this@SuggestCarListActivity))
            setRefreshFooter(ClassicsFooter(this@SuggestCarListActivity))
            setOnRefreshListener {
                mPageNo = 1
                loadData()
            }
            // Load-more leaves mPageNo alone because showContent already moved it to the next
            // page.
            setOnLoadMoreListener {
                loadData()
            }
        }

        // The adapter reports row positions to two callbacks: the follow button and the row
        // itself; both index mItems directly.
        mAdapter = SuggestCarListAdapter(
            this,
            { onAttentionClick(it) },
            itemClick@{ position ->
                if (!LoginResponse.isLogon()) {
                    toLoginActivity()
                    return@itemClick
                }
                val bean = mItems[position]
                // Kinds 0, 1 and 2 share one screen, and a kind not listed here does nothing.
                when (bean.kind) {
                    "0", "1", "2" -> {
                        launchActivity(
                            AuctionAccidentSecondActivity.newInstance(
                                this,
                                bean.id ?: "",
                                bean.auctionId,
                                bean.beginTiem
                            )
                        )
                    }
                    "3" -> {
                        launchActivity(AuctionPlaidActivity.newInstance(this, bean.id ?: "", bean.auctionId, bean.beginTiem))
                    }
                    "5" -> {
                        // Within kind 5, enquiryType 4 or 6 opens the special-offer page; any
                        // other value, null included, takes the same route as kind 9.
                        when (bean.enquiryType) {
                            "4","6" -> {
                                launchActivity(
                                    SpecialOfferDetailActivity.newInstance(
                                        this,
                                        bean.auctionId,
                                        bean.id
                                    )
                                )
                            }
                            else -> {
                                launchActivity(
                                    FlatlyPriceAuctionActivity.newInstance(
                                        this,
                                        bean.id,
                                        bean.auctionId,
                                        bean.rankNum
                                    )
                                )
                            }
                        }
                    }
                    "6" -> {
                        // While this flag is true a protocol dialog comes first, and only its
                        // callback updates the flag and opens the phase-sale screen; otherwise the
                        // screen opens directly.
                        if (LoginResponse.phaseSaleProtocol) {
                            val fragment = AccountProtocolDialogFragment.newInstance(AccountProtocolDialogFragment.PROTOCOL_PHASE_SALE,bean.id?:"")
                            fragment.mCallBack = {
                                LoginResponse.setPhaseSaleProtocol()
                                launchActivity(PhaseSaleAuctionV3Activity.newInstance(this,bean.id))
                            }
                            fragment.show(supportFragmentManager,"protocolDialog")
                        } else {
                            launchActivity(PhaseSaleAuctionV3Activity.newInstance(this,bean.id))
                        }
                    }
                    "7" -> {
                        launchActivity(ScrapAuctionActivity.newInstance(this,bean.id))
                    }
                    "9" -> {
                        launchActivity(
                            FlatlyPriceAuctionActivity.newInstance(
                                this,
                                bean.id,
                                bean.auctionId,
                                bean.rankNum
                            )
                        )
                    }

                }
            })
        mAdapter.setItems(mItems)
        binding.carListRecycler.layoutManager = LinearLayoutManager(this)
        // With no item animator, notifyItemChanged after a follow toggle rebinds the row without a
        // change animation.
        binding.carListRecycler.itemAnimator = null
        binding.carListRecycler.adapter = mAdapter
        showStatusLoading()
        loadData()
    }

    override fun addSubscriptions() {
        // List replies go to showContent; String replies answer both addAttention and
        // cancelAttention.
        observeList(SuggestCarListBean::class.java,
            success = { showContent(it.data) },
            error = { showStatusError(it.msg) })
        observe(String::class.java,
            success = {
                if (mAttentionPosition >= 0 && mAttentionPosition < mItems.size) {
                    mItems[mAttentionPosition].apply {
                        // Mirrors the server change locally without reloading: "1" becomes "0" and
                        // any other value becomes "1".
                        isattention = if (isattention == "1") "0" else "1"
                    }
                    mAdapter.notifyItemChanged(mAttentionPosition)
                }
                dissLoadingDialog()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            })
    }

    private fun loadData() {
        // With no filter on the first page this yields pageNo=1 and pageSize=20; brandNo is added
        // only when a filter is set.
        val params = arrayMapOf<String, Any>()
        params["pageNo"] = mPageNo
        params["pageSize"] = mPageSize
        if (mBrandNo.isNotEmpty()) {
            params["brandNo"] = mBrandNo
        }
        vm.getCarList(params)
    }

    private fun onAttentionClick(position: Int) {
        mAttentionPosition = position
        val bean = mItems[position]
        // Only "1" counts as followed, so a null or other value sends an add request.
        if ("1" == bean.isattention) {
            showLoadingDialog("取消关注")
            // Null ids are sent as empty strings rather than skipped.
            vm.cancelAttention(bean.auctionId ?: "", bean.id ?: "")
        } else {
            showLoadingDialog("关注中")
            vm.addAttention(bean.auctionId ?: "", bean.id ?: "")
        }
    }

    private fun showStatusLoading() {
        // Closes any running refresh or load-more indicator so it does not keep spinning behind
        // the status view.
        binding.carListRefresh.finishRefresh()
        binding.carListRefresh.finishLoadMore()
        binding.carListStatusView.showLoading()
        binding.carListStatusView.visible()
        binding.carListRefresh.gone()
    }

    /**
     * The list is hidden, so an empty first page shows only the status view.
     */
    private fun showStatusEmpty() {
        binding.carListStatusView.visible()
        binding.carListStatusView.showEmpty()
        binding.carListRefresh.gone()
    }

    private fun showStatusError(msg: String?) {
        binding.carListStatusView.visible()
        // A null message is shown as empty text.
        binding.carListStatusView.showError(msg ?: "")
        binding.carListRefresh.gone()
    }

    /**
     * Example trace with pageSize 20: page 1 returns 20 rows, so mItems holds 20 and mPageNo
     * becomes 2; page 2 returns 7, so mItems holds 27, load-more is closed and mPageNo stays 2; a
     * later refresh that returns nothing clears the list and shows the empty state.
     */
    private fun showContent(data: List<SuggestCarListBean>?) {
        binding.carListRefresh.finishRefresh()
        binding.carListRefresh.finishLoadMore()
        if (mPageNo == 1) {//第一页数据、需要清空数据、重新加载
            mItems.clear()
            if (data.isNullOrEmpty()) {
                showStatusEmpty()
                return
            }
        }
        // On later pages an empty reply keeps the rows already shown and only stops further
        // loading.
        if (data.isNullOrEmpty()) {//无更多数据
            binding.carListRefresh.finishLoadMoreWithNoMoreData()
        } else {
            mItems.addAll(data)
            // A short page is taken as the last one, so mPageNo is not advanced.
            if (data.size < mPageSize) {
                binding.carListRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mPageNo += 1
                binding.carListRefresh.finishLoadMore()
            }
        }
        // A full refresh is used because the list may have been cleared and refilled in one pass.
        mAdapter.notifyDataSetChanged()
        binding.carListStatusView.gone()
        binding.carListRefresh.visible()
    }
}
