/*
 * Shows the user's followed vehicles as a paged list with pull-to-refresh and load-more, lets each
 * row toggle its follow state, and opens an auction screen chosen by the row's kind. initData
 * wires up the toolbar, retry, refresh and load-more listeners and the adapter callbacks, then
 * requests page 1. addSubscriptions handles the list response and the follow-toggle result.
 * mPageNo and mDisplayableItem are shared by the requests and the observers. The page number
 * advances only after a full page arrives, and the list backs the adapter directly, so it is
 * changed in place and then notified.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.databinding.ActivityMineAttentionBinding
import com.evsatix.auction.mode.recycle.MineAttentionBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MineAttentionResponse
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferDetailActivity
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.mine.account.adapter.MineAttentionAdapter
import com.evsatix.auction.mvvm.mine.account.viewmodel.MineAttentionViewModel

//我的关注
class MineAttentionActivity : BaseAuctionActivity<MineAttentionViewModel,ActivityMineAttentionBinding>(){

    private lateinit var mAdapter: MineAttentionAdapter
    /**
     * Page to request next. While it is 1, the next response replaces the list instead of
     * appending to it.
     */
    private var mPageNo = 1
    /**
     * A response shorter than this ends paging. For example, 13 items on page 1 call
     * setNoMoreData(true), and mPageNo stays 1.
     */
    private var mPageSize = 20
    /**
     * The same instance is handed to the adapter by setItems, so clearing or adding here followed
     * by a notify call updates the view; it is never reassigned.
     */
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    /**
     * -1 means no follow toggle is pending. onAttentionClick sets it, and the String observer
     * reads it after checking it is still within the list, since a refresh may have cleared the
     * list meanwhile.
     */
    private var mAttentionPosition = -1

    companion object {
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity, MineAttentionActivity::class.java)
        }
    }

    override fun getViewBinding() = ActivityMineAttentionBinding.inflate(layoutInflater)

    override fun getViewModel(): MineAttentionViewModel = MineAttentionViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.mineAttentionToolBar.let {
            it.setTitleText("我的关注")
            it.setOnBackClick {
                killMyself()
            }
        }

        // Retries with the current mPageNo rather than resetting it.
        binding.mineAttentionStatusView.setOnRetryClickListener {
            binding.mineAttentionStatusView.showLoading()
            vm.getAttentions(mPageNo,mPageSize)
        }

        binding.let {
            it.swipeRefreshLayout.setRefreshHeader(MaterialHeader(this).setColorSchemeResources(R.color.color_E33342))
            it.swipeRefreshLayout.setRefreshFooter(ClassicsFooter(this))
            //下拉刷新
            it.swipeRefreshLayout.setOnRefreshListener {
                // Resetting to 1 makes the observer take the replace branch.
                mPageNo = 1
                vm.getAttentions(mPageNo,mPageSize)
            }
            //加载更多
            it.swipeRefreshLayout.setOnLoadMoreListener {
                // Refresh is disabled during load-more so a pull cannot reset mPageNo mid-request.
                // Both the success and error observers turn it back on.
                binding.swipeRefreshLayout.setEnableRefresh(false)
                // mPageNo already points at the next page, because the success observer advanced
                // it after the last full page.
                vm.getAttentions(mPageNo,mPageSize)
            }
        }

        // The first lambda receives the index of a tapped follow button; the trailing lambda
        // receives the index of a tapped row.
        mAdapter = MineAttentionAdapter(this,{
            //关注
            onAttentionClick(it)
        }) {
            //前往专场
            if (!LoginResponse.isLogon()) {
               toLoginActivity()
                return@MineAttentionAdapter
            }

            // The cast relies on the list holding only response items; nothing else is added to
            // it.
            val item = mDisplayableItem[it] as MineAttentionBean
            // Kinds not matched here, such as "4" or "8", open nothing.
            when (item.kind) {
                "0", "1", "2" -> { //拍卖
                    launchActivity(AuctionAccidentSecondActivity.newInstance(this, item.id ?: "", item.auctionId, item.beginTime))
                }
                "3" -> { //单拍
                    launchActivity(AuctionPlaidActivity.newInstance(this, item.id ?: "", item.auctionId, item.beginTime))
                }
                "5" -> { //一口价
                    if (item.enquiryType == "4" || item.enquiryType == "6") { //特价车我要了
                        // This screen takes auctionId before id, the reverse of the other
                        // launches.
                        launchActivity(SpecialOfferDetailActivity.newInstance(this, item.auctionId ?: "", item.id ?: ""))
                    } else {
                        launchActivity(FlatlyPriceAuctionActivity.newInstance(this, item.id, item.auctionId, item.rankNum))
                    }
                }
                "7" -> { //报废竞拍
                    launchActivity(ScrapAuctionActivity.newInstance(this, item.id))
                }
                "9" -> { //活动特卖
                    launchActivity(FlatlyPriceAuctionActivity.newInstance(this, item.id, item.auctionId, item.rankNum))
                }
                "6" -> { //有奖竞拍
                    // While the flag is true, an agreement dialog is shown first. Its callback
                    // records the agreement and then opens the screen, so without that callback
                    // nothing opens.
                    if (LoginResponse.phaseSaleProtocol) {
                        val protocolFragment = AccountProtocolDialogFragment.newInstance(2,item.id ?: "")
                        protocolFragment.mCallBack = {
                            LoginResponse.setPhaseSaleProtocol()
                            launchActivity(PhaseSaleAuctionV3Activity.newInstance(this, item.id))
                        }
                        protocolFragment.show(supportFragmentManager, "protocolDialog")
                    } else {
                        launchActivity(PhaseSaleAuctionV3Activity.newInstance(this, item.id))
                    }
                }
            }
        }
        mAdapter.setItems(mDisplayableItem)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // The list observer later replaces this loading state with content, an error or the empty
        // view.
        binding.mineAttentionStatusView.showLoading()
        vm.getAttentions(mPageNo,mPageSize)
    }

    /**
     * Chooses cancel or add from the row's current isattention value. The local flag is not
     * changed here; the String observer flips it once the call succeeds.
     */
    private fun onAttentionClick(index: Int) {
        mAttentionPosition = index
        val item = mDisplayableItem[index] as MineAttentionBean
        if (item.isattention == "1"){
            showLoadingDialog("取消关注")
            vm.cancelAttention(item.auctionId ?: "",item.id ?: "")
        }else{
            showLoadingDialog("关注中")
            vm.addAttention(item.auctionId ?: "",item.id ?: "")
        }
    }

    override fun addSubscriptions() {
        // Branches on mPageNo == 1. Page 1 replaces the list and reports problems in the status
        // view; later pages append and report problems through the footer or a toast.
        observe(MineAttentionResponse::class.java, success = {
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
            binding.swipeRefreshLayout.setEnableRefresh(true)
            if (mPageNo == 1) {
                // The list is cleared before data is checked, so a null response leaves the list
                // empty and shows the empty view.
                mDisplayableItem.clear()
                if (it.data != null) {
                    when ((it.data as MineAttentionResponse).code) {
                        "200" -> {
                            mDisplayableItem.addAll(it.data?.data ?: emptyList())
                            val dataNum = it.data?.data?.size ?: 0
                            if (dataNum < mPageSize){
                                binding.swipeRefreshLayout.setNoMoreData(true)
                            } else {
                                // For example, exactly 20 items with a page size of 20 make the
                                // next load-more request page 2.
                                mPageNo++
                                binding.swipeRefreshLayout.setNoMoreData(false)
                            }
                            mAdapter.notifyDataSetChanged()
                            binding.mineAttentionStatusView.showContent()
                            // The response's msg text is placed in parentheses in the title.
                            binding.mineAttentionToolBar.setTitleText("关注(${it.data?.msg ?: ""})")
                        }
                        "-1" -> {
                            toLoginActivity()
                            // "-1" is treated as an expired session: the login screen opens and
                            // the status view shows the error.
                            binding.mineAttentionStatusView.showError("登录已时效，请重新登录")
                        }
                        else -> binding.mineAttentionStatusView.showError(it.data?.msg ?: "")
                    }
                } else {
                    binding.mineAttentionStatusView.showEmpty("没有关注车辆的信息，去拍卖会看看吧")
                }
            } else {
                if (it.data != null) {
                    when ((it.data as MineAttentionResponse).code) {
                        "200" -> {
                            mDisplayableItem.addAll(it.data?.data ?: emptyList())
                            val dataNum = it.data?.data?.size ?: 0
                            if (dataNum < mPageSize){
                                binding.swipeRefreshLayout.setNoMoreData(true)
                            } else {
                                mPageNo++
                                binding.swipeRefreshLayout.setNoMoreData(false)
                            }
                            mAdapter.notifyDataSetChanged()
                            binding.mineAttentionStatusView.showContent()
                            binding.mineAttentionToolBar.setTitleText("关注(${it.data?.msg ?: ""})")
                        }
                        "-1" -> {
                            toLoginActivity()
                            show("登录已时效，请重新登录")
                        }
                        "103" -> { //没有数据
                            binding.swipeRefreshLayout.setNoMoreData(true)
                        }
                        else -> {
                            // finishLoadMore(false) ends this load as failed without changing the
                            // list.
                            binding.swipeRefreshLayout.finishLoadMore(false)
                        }
                    }
                } else {
                    //没数据
                    binding.swipeRefreshLayout.setNoMoreData(true)
                }
            }
        }, error = {
            binding.mineAttentionStatusView.showError(it.msg ?: "")
            binding.swipeRefreshLayout.finishLoadMore()
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.setEnableRefresh(true)
        })

        // Result of an add or cancel follow request. Instead of reloading, the stored row's
        // isattention is flipped between "1" and "0" and only that row is redrawn. The loading
        // dialog is dismissed on both success and error.
        observe(String::class.java, success = {
            val mDSize = mDisplayableItem.size
            if (mAttentionPosition in 0 until mDSize) {
                (mDisplayableItem[mAttentionPosition] as MineAttentionBean).isattention =
                    if ((mDisplayableItem[mAttentionPosition] as MineAttentionBean).isattention == "1") "0" else "1"
                mAdapter.notifyItemChanged(mAttentionPosition)
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        })
    }
}
