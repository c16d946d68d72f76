/*
 * Shows an auction session screen with three stacked lists, each with its own backing list and
 * adapter. initData styles the search bar, attaches each adapter to its list and starts the first
 * load. Every refresh path goes through auctionRefresh: pull-to-refresh, retry, the first load,
 * and any event bus post tagged "auctionRefresh". Each path asks the view model for data.
 * AuctionListZip results arrive through the handlers registered in addSubscriptions. A success
 * refills each non-empty list and shows the refresh container, while null data or an error swaps
 * that container for the status view.
 */
package com.evsatix.auction.mvvm.home.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAuctionListBinding
import com.evsatix.auction.mvvm.home.adapter.AuctionListAdapter
import com.evsatix.auction.mvvm.home.mode.AuctionListZip
import com.evsatix.auction.mvvm.home.viewmodel.AuctionListViewModel

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 描述: 拍卖专场列表
 */
class AuctionListActivity :
    BaseAuctionActivity<AuctionListViewModel, ActivityAuctionListBinding>() {

    /**
     * The same list object is passed to setItems in initData; the success handler clears and
     * refills this object in place and then calls notifyDataSetChanged, so it is never reassigned.
     */
    private val mMingBiaoItems: ArrayList<DisplayableItem> = ArrayList()
    private var mMingBiaoAdapter: AuctionListAdapter = AuctionListAdapter(this)

    private val mFixedPriceItems: ArrayList<DisplayableItem> = ArrayList()
    private val mFixedPriceAdapter: AuctionListAdapter = AuctionListAdapter(this)

    private val mTimeLimitedItems: ArrayList<DisplayableItem> = ArrayList()
    private val mTimeLimitedAdapter: AuctionListAdapter = AuctionListAdapter(this)

    companion object {
        // Builds a plain explicit intent with no extras, so the screen needs no arguments to
        // start.
        fun newInstance(activity: FragmentActivity) : Intent {
            return Intent(activity, AuctionListActivity::class.java)
        }
    }

    override fun getViewBinding(): ActivityAuctionListBinding {
        return ActivityAuctionListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AuctionListViewModel {
        return AuctionListViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The title text is fixed, whichever sections the response fills.
        binding.titleBarView.setTitleText("明标专场")

        binding.titleBarView.setOnBackClick {
            killMyself()
        }

        //搜索框
        binding.auctionListSearchLayout.background = ShapeBuilder().apply {
            // Outlined rectangle: a 1.5 stroke in the accent color with corners of 8.
            shape(Shape.RECTANGLE)
            stroke(R.color.color_E33342, 1.5f)
            corner(8.0f)
        }.build()

        binding.auctionListSearchText1.background = ShapeBuilder().apply {
            // White filled rectangle with the same corner radius of 8 as the outer frame.
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(8.0f)
        }.build()

        binding.auctionListSearchText2.background = ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            // Accent-filled rectangle with a smaller corner of 5.
            solid(R.color.color_E33342)
            corner(5.0f)
        }.build()

        // Opens the search screen through clickDelay.
        binding.auctionListSearchLayout.clickDelay { launchActivity(SearchCarListActivity.newInstance(this)) }

        //列表
        mMingBiaoAdapter.setItems(mMingBiaoItems)
        // Each RecyclerView gets a new LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        binding.auctionListMingBiaoList.layoutManager = LinearLayoutManager(this)
        binding.auctionListMingBiaoList.adapter = mMingBiaoAdapter

        mFixedPriceAdapter.setItems(mFixedPriceItems)
        binding.auctionListFixedPriceList.layoutManager = LinearLayoutManager(this)
        binding.auctionListFixedPriceList.adapter = mFixedPriceAdapter

        mTimeLimitedAdapter.setItems(mTimeLimitedItems)
        binding.auctionListTimeLimitedList.layoutManager = LinearLayoutManager(this)
        binding.auctionListTimeLimitedList.adapter = mTimeLimitedAdapter

        //刷新
        binding.auctionListRefresh.setColorSchemeResources(R.color.color_E33342)
        // The string argument is ignored by auctionRefresh; the empty string only fills the event
        // bus signature.
        binding.auctionListRefresh.setOnRefreshListener { auctionRefresh("") }

        binding.auctionListStatusView.setOnRetryClickListener {
            // Shows loading again before the new request, so the error view does not stay visible
            // while waiting.
            binding.auctionListStatusView.showLoading()
            auctionRefresh("")
        }
        // First load: loading is shown and the request is sent straight away.
        binding.auctionListStatusView.showLoading()
        auctionRefresh("")

    }

    override fun addSubscriptions() {

        //拍卖专场列表
        observe(AuctionListZip::class.java,
            success = { key ->
                binding.auctionListRefresh.isRefreshing = false

                if (key.data == null) {
                    // A response with no data at all counts as empty: the status view replaces the
                    // whole list container.
                    binding.auctionListStatusView.showEmpty("暂无拍卖会")

                    binding.auctionListStatusView.visible()
                    binding.auctionListRefresh.gone()
                } else {
                    //明标专场
                    if (key.data?.mingBiaoList?.isNotEmpty() == true) {
                        mMingBiaoItems.clear()
                        mMingBiaoItems.addAll(key.data?.mingBiaoList ?: emptyList())
                        mMingBiaoAdapter.notifyDataSetChanged()

                        binding.auctionListMingBiaoList.visible()
                    }else{
                        binding.auctionListMingBiaoList.gone()
                    }
                    //一口价
                    if (key.data?.fixedPriceList?.isNotEmpty() == true) {
                        mFixedPriceItems.clear()
                        mFixedPriceItems.addAll(key.data?.fixedPriceList ?: emptyList())
                        mFixedPriceAdapter.notifyDataSetChanged()

                        binding.auctionListFixedPriceList.visible()
                    }else{
                        binding.auctionListFixedPriceList.gone()
                    }
                    //在线倒计时
                    if (key.data?.timeLimitedList?.isNotEmpty() == true) {
                        mTimeLimitedItems.clear()
                        mTimeLimitedItems.addAll(key.data?.timeLimitedList ?: emptyList())
                        mTimeLimitedAdapter.notifyDataSetChanged()

                        binding.auctionListTimeLimitedList.visible()
                    }else{
                        binding.auctionListTimeLimitedList.gone()
                    }

                    // This runs after all three sections are handled, even when all three are
                    // hidden.
                    binding.auctionListStatusView.gone()
                    binding.auctionListRefresh.visible()
                }
            },
            error = { key ->
                binding.auctionListRefresh.isRefreshing = false

                if (key.code == 200) {
                    // An error result carrying code 200 is treated as an empty result, not as a
                    // failure.
                    binding.auctionListStatusView.showEmpty("暂无拍卖会")

                    binding.auctionListStatusView.visible()
                    binding.auctionListRefresh.gone()
                } else {
                    // Any other code shows the error text, or an empty message when msg is null.
                    binding.auctionListStatusView.showError(key.msg ?: "")
                    binding.auctionListStatusView.visible()
                    binding.auctionListRefresh.gone()
                }
            })
    }

    /**
     * 刷新   列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "auctionRefresh")
    fun auctionRefresh(msg : String){
        // The result comes back asynchronously through the success or error handler registered in
        // addSubscriptions.
        vm.getAuctionList()
    }

}
