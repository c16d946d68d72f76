package com.evsatix.auction.mvvm.home.fragment

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.renmetor.base.util.SpUtils
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleCarListV3Activity
import com.evsatix.auction.compose.ui.auction.scrap.ScrapCarListV2Activity
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.evsatix.auction.mode.recycle.MineAttentionBean
import com.evsatix.auction.mode.recycle.MineHistoryListBean
import com.evsatix.auction.mode.recycle.MinePreferenceListBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionPlaidActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapAuctionActivity
import com.evsatix.auction.mvvm.auction.specialOffer.activity.SpecialOfferDetailActivity
import com.evsatix.auction.mvvm.common.dialog.AccountProtocolDialogFragment
import com.evsatix.auction.mvvm.home.mode.HomePageIndexV4Zip
import com.evsatix.auction.mvvm.home.mode.HomePageV4HotCarBean
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel
import com.evsatix.auction.tool.TXIMManager
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXImageLoaderUtil

class HomePageV4Fragment : BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    companion object {
        fun newInstance() = HomePageV4Fragment()
    }

    private val mBannerList = arrayListOf<HomeBannerBean>()
    private val mVehicleItems = arrayListOf<DisplayableItem>()

    override fun initData() {
        // 设置车辆列表点击事件
        binding?.homePageVehicleList?.setOnItemClickListener { position: Int ->
            when (val item = mVehicleItems[position]) {
                is MinePreferenceListBean -> {
                    // A user who is not logged in gets no prompt here; the tap is simply dropped.
                    if (!LoginResponse.isLogon()) {
                        return@setOnItemClickListener
                    }
                    // 情况0：批售
                    if (LoginResponse.phaseSaleProtocol) {
                        // A null id reaches the dialog as "", while the launch below still passes
                        // item.id as is.
                        val dialog = AccountProtocolDialogFragment.newInstance(
                            type = 2,
                            auctionItemId = item.id ?: ""
                        )
                        // The callback calls setPhaseSaleProtocol before opening the auction, so
                        // that step always runs before the launch. Closing the dialog without the
                        // callback opens nothing.
                        dialog.mCallBack = {
                            LoginResponse.setPhaseSaleProtocol()
                            launchActivity(
                                PhaseSaleAuctionV3Activity.newInstance(
                                    requireContext(),
                                    item.id
                                )
                            )
                        }
                        // The same tag is used on every path that shows this dialog.
                        dialog.show(childFragmentManager, "protocolDialog")
                    } else {
                        launchActivity(
                            PhaseSaleAuctionV3Activity.newInstance(
                                requireContext(),
                                item.id
                            )
                        )
                    }
                }

                is MineHistoryListBean -> {
                    if (!LoginResponse.isLogon()) {
                        return@setOnItemClickListener
                    }
                    if (LoginResponse.phaseSaleProtocol) {
                        val dialog = AccountProtocolDialogFragment.newInstance(
                            type = 2,
                            auctionItemId = item.id ?: ""
                        )
                        dialog.mCallBack = {
                            LoginResponse.setPhaseSaleProtocol()
                            launchActivity(
                                PhaseSaleAuctionV3Activity.newInstance(
                                    requireContext(),
                                    item.id
                                )
                            )
                        }
                        dialog.show(childFragmentManager, "protocolDialog")
                    } else {
                        launchActivity(
                            PhaseSaleAuctionV3Activity.newInstance(
                                requireContext(),
                                item.id
                            )
                        )
                    }
                }

                is MineAttentionBean -> {
                    if (!LoginResponse.isLogon()) {
                        return@setOnItemClickListener
                    }
                    // 0、特卖 1、一口价 2、议价 3、拍卖 5、快速询价（4议价/6平价） 6、批售 7、报废 9、平价查询页
                    when (item.kind) {
                        "0", "1", "2" -> {
                            // Kinds "0", "1" and "2" share one screen; the id falls back to "".
                            launchActivity(
                                AuctionAccidentSecondActivity.newInstance(
                                    requireActivity(), item.id ?: "", item.auctionId, item.beginTime
                                )
                            )
                        }

                        "3" -> {
                            launchActivity(
                                AuctionPlaidActivity.newInstance(requireActivity(), item.id ?: "", item.auctionId, item.beginTime)
                            )
                        }

                        "5" -> {
                            // Kind "5" with enquiryType "4" or "6" opens the special-offer detail.
                            // Every other enquiryType, including null, opens the flat-price
                            // auction.
                            if (item.enquiryType == "4" || item.enquiryType == "6") {
                                launchActivity(
                                    SpecialOfferDetailActivity.newInstance(
                                        requireActivity(),
                                        item.auctionId,
                                        item.id
                                    )
                                )
                            } else {
                                launchActivity(
                                    FlatlyPriceAuctionActivity.newInstance(requireActivity(), item.id, item.auctionId, item.rankNum)
                                )
                            }
                        }

                        "6" -> {
                            if (LoginResponse.phaseSaleProtocol) {
                                val dialog = AccountProtocolDialogFragment.newInstance(
                                    type = 2,
                                    auctionItemId = item.id ?: ""
                                )
                                dialog.mCallBack = {
                                    LoginResponse.setPhaseSaleProtocol()
                                    launchActivity(
                                        PhaseSaleAuctionV3Activity.newInstance(
                                            requireContext(),
                                            item.id
                                        )
                                    )
                                }
                                dialog.show(childFragmentManager, "protocolDialog")
                            } else {
                                launchActivity(
                                    PhaseSaleAuctionV3Activity.newInstance(
                                        requireContext(),
                                        item.id
                                    )
                                )
                            }
                        }

                        "7" -> {
                            launchActivity(ScrapAuctionActivity.newInstance(requireActivity(), item.id))
                        }

                        "9" -> {
                            // Kind "9" opens the same screen, with the same arguments, as kind "5"
                            // with an enquiryType other than "4" or "6".
                            launchActivity(
                                FlatlyPriceAuctionActivity.newInstance(requireActivity(), item.id, item.auctionId, item.rankNum)
                            )
                        }
                    }
                }
            }
        }

        // 车辆列表重试
        binding?.homePageVehicleList?.setOnRetryListener {
            reloadCarList()
        }

        // 状态视图刷新
        binding?.homePageStatusView?.setOnRetryClickListener {
            // Loading is shown before both the index refresh and the car-list refresh start.
            binding?.homePageStatusView?.showLoading()
            auctionRefresh("")
            refreshCarList()
        }

        // 登录按钮点击
        binding?.homePageVehicleList?.setOnLoginListener {
            toLoginActivity()
        }
    }

    override fun addSubscriptions() {
        // 首页综合数据订阅
        observe(HomePageIndexV4Zip::class.java, onSuccess = {
            handleIndexData(it.data)
        }, onError = {
            binding?.homePageRefresh?.finishRefresh()
            binding?.homePageStatusView?.showError(it.msg ?: "")
            binding?.homePageStatusView?.visible()
            binding?.homePageRefresh?.gone()
        })

        // 车辆列表订阅
        observeList(HomePageV4HotCarBean::class.java, onSuccess = {
            handleCarListSuccess(it.data)
        }, onError = {
            handleCarListError(it.code?.toString(), it.msg)
        })
        // All four list types share the same success and error handlers, so whichever response
        // arrives last fills the vehicle list.
        observeList(MineAttentionBean::class.java, onSuccess = {
            handleCarListSuccess(it.data)
        }, onError = {
            handleCarListError(it.code?.toString(), it.msg)
        })
        observeList(MinePreferenceListBean::class.java, onSuccess = {
            handleCarListSuccess(it.data)
        }, onError = {
            handleCarListError(it.code?.toString(), it.msg)
        })
        observeList(MineHistoryListBean::class.java, onSuccess = {
            handleCarListSuccess(it.data)
        }, onError = {
            handleCarListError(it.code?.toString(), it.msg)
        })
    }

    private fun handleIndexData(data: HomePageIndexV4Zip?) {
        // Refresh is finished before the null check, so the pull-to-refresh spinner stops even
        // when there is no data.
        binding?.homePageRefresh?.finishRefresh()
        if (data == null) {
            binding?.homePageStatusView?.showEmpty("暂无数据")
            binding?.homePageStatusView?.visible()
            // On null data the refresh layout's visibility is left unchanged and no section below
            // is updated.
            return
        }

        // 轮播图
        mBannerList.clear()
        // A null banner list clears the banner instead of keeping the old images.
        mBannerList.addAll(data.banner ?: emptyList())
        binding?.homePageBanner?.refreshData(mBannerList)

        // 缓存并设置闪屏页
        glideCacheLunchImage(data.launchUrl)

        // 分类是否显示
        handleAccessories(data.showFitment)

        // 即将下架通知
        postEventBus(data.auctionDownList, "auctionDownMessage")

        // IM群组
        if (LoginResponse.isLogon())
            // Groups are joined only for a logged-in user; a null list is passed as empty.
            TXIMManager.getInstance().timAddGroup(data.imAuctionList ?: listOf())

        // 拍卖标签
        showDarkLabel(
            data.darkLabelTotal,
            data.darkLabelOne,
            data.darkLabelTwo,
            data.darkLabelThree,
            data.darkLabelFour
        )

        showMingBiao(data.mingBiaoOne, data.mingBiaoTwo)

        // 一口价
        showFixedPrice(data.fixedPrice)

        // 限时抢购
        showTimeLimited(data.timeLimited)

        // 关注数量
        showAttentionCount(data.aucttionCount)

        // 消息数量
        showMsgCount(data.msgcount)

        // The status view is hidden only after every section has been filled, so a half-built page
        // is never shown.
        binding?.homePageStatusView?.gone()
        binding?.homePageRefresh?.visible()
    }

    // 保存闪屏图地址并预缓存图片，为空时清除
    private fun glideCacheLunchImage(launchImage: String?) {
        // Null and empty both count as having no launch image.
        if (!launchImage.isNullOrEmpty()) {
            SpUtils.putString("lunchImage", launchImage)
            ZXImageLoaderUtil.cacheImage(launchImage)
            return
        }
        // The stored address is overwritten with "", so an old launch image is not reused.
        SpUtils.putString("lunchImage", "")
    }

    private fun handleAccessories(showFitment: Int?) {
        // A null flag is stored as 0.
        SpUtils.putInt("mainTabAccessories", showFitment ?: 0)
    }

    /**
     * 角标点击
     */
    private fun goActivityDarkLabel(code: String?) {
        // Code "4" opens the scrap list. Every other code, including null passed on as "", opens
        // the phase-sale list filtered by that code. Both paths go through launchByLogin.
        when (code) {
            "4" -> {
                launchByLogin {
                    launchActivity(ScrapCarListV2Activity.newInstance(requireActivity()))
                }
            }
            else -> {
                launchByLogin {
                    launchActivity(PhaseSaleCarListV3Activity.newInstance(requireActivity(), "0", "", code ?: ""))
                }
            }
        }
    }

}
