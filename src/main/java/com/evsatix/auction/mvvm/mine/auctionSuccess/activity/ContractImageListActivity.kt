/*
 * Shows a titled two-column grid of contract images whose addresses arrive in the intent as one
 * comma-separated string. initData splits that string into ContractImageBean entries held in
 * mImageList and gives the list to ContractImageAdapter. On an item click it opens
 * ShowBigImgActivity with every image's URI and the value the adapter reports.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renmetor.base.extend.toUri
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityContractImageListBinding
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.adapter.ContractImageAdapter
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ContractImageBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.ContractImageViewModel

/**
 *  查看合同列表
 */
class ContractImageListActivity : BaseAuctionActivity<ContractImageViewModel, ActivityContractImageListBinding>() {

    private val mImageList = arrayListOf<ContractImageBean>()

    private var mTitle:String = ""

    override fun getViewBinding() = ActivityContractImageListBinding.inflate(layoutInflater)

    override fun getViewModel() = ContractImageViewModel()

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and splitting that still yields one empty
        // entry, so mImageList then holds a single bean.
        val imageListStr = intent.getStringExtra(INTENT_IMAGE_LIST) ?: ""
        mTitle = intent.getStringExtra(INTENT_TITLE) ?: ""
        //显示自定义标题
        binding.titleBarView.setTitleText(mTitle)
        //设置返回点击回调
        binding.titleBarView.setOnBackClick { killMyself() }
        // The same title appears in the title bar and above the grid.
        binding.imageTitle.text = mTitle
        // 图片地址以逗号分隔
        mImageList.clear()
        imageListStr.split(",").forEach {str ->
            mImageList.add(ContractImageBean(str.toUri()))
        }

        // 初始化界面内容
        val adapter = ContractImageAdapter(this@ContractImageListActivity){
            // Rebuilt from mImageList on each click, in the order of the list also given to the
            // adapter.
            val uriList = arrayListOf<Uri>()
            mImageList.forEach{ bean ->
                uriList.add(bean.imagePath)
            }
            launchActivity(ShowBigImgActivity.newInstance(this@ContractImageListActivity, uriList, it))
        }

        adapter.setItems(mImageList)

        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@ContractImageListActivity, 2)
            this.adapter = adapter
        }
    }

    companion object {
        private const val INTENT_IMAGE_LIST = "imageList"
        private const val INTENT_TITLE = "title"

        /**
         * imageList must join the addresses with commas, since initData splits on that character
         * alone and does not trim surrounding spaces.
         */
        fun newInstance(activity: FragmentActivity,imageList:String,title:String): Intent {
            return Intent(activity, ContractImageListActivity::class.java).apply {
                putExtra(INTENT_IMAGE_LIST, imageList)
                putExtra(INTENT_TITLE, title)
            }
        }
    }
}
