/*
 * Lets the user enter three filter values and hands them to AuctionSuccessListActivity over the
 * event bus. The screen is a list of alternating title and content items that mItems shares with
 * the adapter by reference, so resetting or reading mItems acts on what the adapter shows. On
 * confirm, the content items are mapped by id into an AuctionSuccessListScreenEvent. The event is
 * posted under the tag that the list activity's refreshData subscribes to, and this activity then
 * closes.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAuctionSuccessListScreenBinding
import com.evsatix.auction.mode.event.AuctionSuccessListScreenEvent
import com.evsatix.auction.mvvm.mine.auctionSuccess.adapter.AuctionSuccessListScreenAdapter
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.AuctionSuccessListScreenContent
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.AuctionSuccessListScreenTitle
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.AuctionSuccessListScreenViewModel
import com.evsatix.auction.util.postEventBus

/**
 *  筛选界面
 */
class AuctionSuccessListScreenActivity : BaseAuctionActivity<AuctionSuccessListScreenViewModel, ActivityAuctionSuccessListScreenBinding>() {

    private val mAdapter = AuctionSuccessListScreenAdapter(this)

    private val mItems = arrayListOf<DisplayableItem>()

    override fun getViewBinding() = ActivityAuctionSuccessListScreenBinding.inflate(layoutInflater)

    override fun getViewModel() = AuctionSuccessListScreenViewModel()

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // 初始化界面内容
        mItems.clear()
        mItems.add(AuctionSuccessListScreenTitle("车辆品牌"))
        // The first argument is the id the confirm handler maps to a field: 0 brand, 1 plate
        // number, 2 storage place.
        mItems.add(AuctionSuccessListScreenContent(0,"", "请输入车辆品牌名称，如：大众"))
        mItems.add(AuctionSuccessListScreenTitle("车牌号"))
        mItems.add(AuctionSuccessListScreenContent(1,"", "请输入车牌号"))
        mItems.add(AuctionSuccessListScreenTitle("暂存地"))
        mItems.add(AuctionSuccessListScreenContent(2,"","请输入省市关键字"))

        binding.carListToolBar.setTitleText("竞拍成功")
        binding.carListToolBar.setOnBackClick {
            killMyself()
        }
        binding.carListRecycler.run {
            layoutManager = GridLayoutManager(this@AuctionSuccessListScreenActivity, 4)
            mAdapter.setItems(mItems)
            adapter = mAdapter
        }

        // Clears the values in place rather than rebuilding the list, then redraws every item so
        // all fields appear empty.
        binding.carListReset.setOnClickListener {
            mItems.forEach {
                if(it is AuctionSuccessListScreenContent){
                    it.content = ""
                }
            }
            mAdapter.notifyDataSetChanged()
        }

        binding.carListSure.clickDelay {
            // 确定按钮
            val listScreenEvent = AuctionSuccessListScreenEvent("","","")
            mItems.forEach {
                if(it is AuctionSuccessListScreenContent){
                    when(it.id){
                        0 -> listScreenEvent.brandNo = it.content
                        1 -> listScreenEvent.carNo = it.content
                        2 -> listScreenEvent.place = it.content
                        else -> {}
                    }
                }
            }
            // The tag must match the @Subscriber tag in AuctionSuccessListActivity, or the filters
            // are never applied.
            postEventBus(listScreenEvent, "auctionSuccessListScreen")
            killMyself()
        }

    }

    companion object {

        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, AuctionSuccessListScreenActivity::class.java)
        }
    }
}
