/*
 * Shows one free-transaction listing passed in through the fragment arguments, as a list of rows
 * followed by the publisher's contact details. newInstance stores the response as a Parcelable,
 * and initData reads it back under the same key. initData then fills mItems in display order:
 * banner, name and price, info rows that depend on kind, and remark. It passes the list to the
 * adapter and fills the publisher views. addSubscriptions is empty, so the view model is never
 * observed.
 */
package com.evsatix.auction.mvvm.freeTransaction.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.toUri
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentFreeReleaseDetailBinding
import com.evsatix.auction.mode.response.FreeTransactionResponse
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.freeTransaction.adapter.FreeTransactionDetailAdapter
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionDetailBannerBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionDetailInfoBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionDetailNameBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionDetailRemarkBean
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeReleaseDetailViewModel
import com.evsatix.auction.util.makeCall

/**
 * 发布详情页
 * 1-车辆 2-配件
 */
class FreeReleaseDetailFragment :
    BaseAuctionFragment<FreeReleaseDetailViewModel, FragmentFreeReleaseDetailBinding>() {

    /**
     * The key is shared by newInstance and initData, so changing it in only one place leaves the
     * page showing an empty response.
     */
    companion object {
        private const val BUNDLE_TRANSACTION_RESPONSE = "transactionResponse"
        fun newInstance(detailBean: FreeTransactionResponse): FreeReleaseDetailFragment {
            val bundle = Bundle().apply {
                putParcelable(BUNDLE_TRANSACTION_RESPONSE, detailBean)
            }
            val fragment = FreeReleaseDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(container: ViewGroup?): FragmentFreeReleaseDetailBinding {
        return FragmentFreeReleaseDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): FreeReleaseDetailViewModel {
        return FreeReleaseDetailViewModel()
    }

    private lateinit var mResponse: FreeTransactionResponse
    private lateinit var mAdapter: FreeTransactionDetailAdapter
    /**
     * This one list is handed to the adapter before any rows are added, and the rows appear
     * through the later notifyDataSetChanged call.
     */
    private val mItems: ArrayList<DisplayableItem> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        // If the argument is missing, an empty response is used, so the page still builds with
        // blank fields and "无" values.
        mResponse =
            arguments?.getParcelable(BUNDLE_TRANSACTION_RESPONSE) ?: FreeTransactionResponse()
        // If the binding is null, nothing below runs: no rows, no publisher info and no phone
        // click handler.
        binding?.apply {
            // Clearing first stops a repeated initData from appending a second copy of every row.
            mItems.clear()
            mAdapter = FreeTransactionDetailAdapter(requireActivity())
            mAdapter.setItems(mItems)
            detailRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            detailRecyclerView.adapter = mAdapter

            val itemBannerBeans = arrayListOf<CommonBannerBean>()
            // path holds comma-separated image paths, so "a.jpg,b.jpg" gives two banner beans. A
            // null path gives an empty banner list, but the banner row is still added.
            mResponse.path?.split(",")?.let {
                it.forEach { path ->
                    itemBannerBeans.add(CommonBannerBean(path.toUri()))
                }
            }
            mItems.add(FreeTransactionDetailBannerBean(itemBannerBeans))

            // The price part reads "售价：" followed by "¥" and the price in R.color.color_FE6601.
            // The last argument joins firsttime and place, so when both are null it shows only
            // "/".
            mItems.add(
                FreeTransactionDetailNameBean(
                    mResponse.carName ?: "",
                    spannable {
                        "售价：".text()
                        "¥${mResponse.saleprice ?: ""}".color(
                            ContextCompat.getColor(requireContext(), R.color.color_FE6601)
                        )
                    },
                    "${mResponse.firsttime ?: ""}/${mResponse.place ?: ""}"
                )
            )
            // Kind 1 adds vehicle rows and kind 2 adds accessory rows. Any other value adds no
            // info rows, so the remark follows straight after the name row.
            when (mResponse.kind) {
                1 -> initCarData(mResponse)
                2 -> initAccessoriesData(mResponse)
            }
            mItems.add(FreeTransactionDetailRemarkBean(mResponse.remark ?: ""))
            mAdapter.notifyDataSetChanged()

            detailPublisherName.text = "发布者：${mResponse.cname ?: ""}"
            detailPublisherWx.text = mResponse.wxNo ?: ""
            detailPublisherPhone.text = mResponse.tele?:""
            detailPublisherPhone.setOnClickListener {
                // The raw tele value is passed on as it is, even when it is null, unlike the text
                // set above.
                makeCall(requireActivity(), mResponse.tele)
            }
        }
    }

    private fun initCarData(detailBean: FreeTransactionResponse) {
        // In both kinds, only the brand row passes the extra 10f argument.
        mItems.add(FreeTransactionDetailInfoBean("车辆品牌", detailBean.brandno ?: "无", 10f))
        mItems.add(FreeTransactionDetailInfoBean("年款", detailBean.years ?: "无"))
        mItems.add(FreeTransactionDetailInfoBean("排量", detailBean.dismp ?: "无"))
        mItems.add(FreeTransactionDetailInfoBean("车牌所在地", detailBean.carPlace ?: "无"))
        mItems.add(FreeTransactionDetailInfoBean("车辆暂存地", detailBean.place ?: "无"))
        mItems.add(FreeTransactionDetailInfoBean("传动方式", detailBean.gearsStr ?: "无"))
        mItems.add(FreeTransactionDetailInfoBean("车类型", detailBean.carType ?: "无"))
        // modelno is labelled "事故类型" here, but initAccessoriesData shows the same field as "配件成色".
        mItems.add(FreeTransactionDetailInfoBean("事故类型", detailBean.modelno ?: "无"))
        mItems.add(FreeTransactionDetailInfoBean("车辆配置", detailBean.configuration ?: "无"))
    }

    private fun initAccessoriesData(detailBean: FreeTransactionResponse) {
        mItems.add(FreeTransactionDetailInfoBean("车辆品牌", detailBean.brandno ?: "无", 10f))
        mItems.add(FreeTransactionDetailInfoBean("配件成色", detailBean.modelno ?: "无"))
        // vin and engines are shown only for accessories. The vehicle rows never display them.
        mItems.add(FreeTransactionDetailInfoBean("车架号", detailBean.vin ?: "无"))
        mItems.add(FreeTransactionDetailInfoBean("配件编号", detailBean.engines ?: "无"))
    }

    override fun addSubscriptions() {

    }
}
