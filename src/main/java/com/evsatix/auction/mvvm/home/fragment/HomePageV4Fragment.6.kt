package com.evsatix.auction.mvvm.home.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.invisible
import com.renmetor.base.extend.setTextOrGone
import com.renmetor.base.extend.visible
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.mvvm.home.mode.HomePageV4AuctionBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4FixedPriceBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4MingBiaoBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4TimeLimitedBean
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel

class HomePageV4Fragment : BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    /**
     * Latest beans passed to the show methods. Null means the last update carried no data for that
     * section.
     */
    private var mMingBiaoBean: HomePageV4MingBiaoBean? = null
    private var mAuctionBean: HomePageV4AuctionBean? = null
    private var mFixedPriceBean: HomePageV4FixedPriceBean? = null
    private var mTimeLimitedBean: HomePageV4TimeLimitedBean? = null
    private var mMessageSubscript = 0
    private var mAttentionSubscript = 0

    /**
     * The three data requests are issued before the load animation starts. Each request is skipped
     * when mPageViewModel is null.
     */
    override fun doBusiness() {
        mPageViewModel?.getSpecialSessionList()
        requestMingBiaoData()
        mPageViewModel?.requestMessageData()

        onLoadAnimationStart()
    }

    /**
     * Appends the bean's carCount, or "0" when null, at text_size_12, followed by "台" at
     * text_size_9.
     */
    private fun showMingBiaoSpanFive(
        mMingBiaoBean: HomePageV4MingBiaoBean, fragment: HomePageV4Fragment, spannable: SpanDsl
    ) {
        spannable.apply {
            (mMingBiaoBean.carCount ?: "0").textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    /**
     * Always appends "--" in place of a number, followed by "台" at the smaller size.
     */
    private fun showMingBiaoSpanFour(fragment: HomePageV4Fragment, spannable: SpanDsl) {
        val fourOrderPlateParticipationCarCount = "--"

        spannable.apply {
            fourOrderPlateParticipationCarCount.textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    /**
     * Always appends "0" whatever the bean holds, followed by "台" at the smaller size.
     */
    private fun showMingBiaoSpanThree(
        mMingBiaoBean: HomePageV4MingBiaoBean, fragment: HomePageV4Fragment, spannable: SpanDsl
    ) {
        spannable.apply {
            "0".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    /**
     * Always appends "0" whatever the bean holds, followed by "台" at the smaller size.
     */
    private fun showMingBiaoSpanTwo(
        mMingBiaoBean: HomePageV4MingBiaoBean, fragment: HomePageV4Fragment, spannable: SpanDsl
    ) {
        spannable.apply {
            "0".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    /**
     * Appends carCount, or "0" when null, with the same sizes as showMingBiaoSpanFive.
     */
    private fun showMingBiaoSpanOne(
        mMingBiaoBean: HomePageV4MingBiaoBean, fragment: HomePageV4Fragment, spannable: SpanDsl
    ) {
        spannable.apply {
            (mMingBiaoBean.carCount ?: "0").textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_12)
            )
            "台".textAppearance(
                size = fragment.resources.getDimensionPixelSize(R.dimen.text_size_9)
            )
        }
    }

    /**
     * 海报界面都数据适配
     */
    private fun showRecommendationData(auctionBean: HomePageV4AuctionBean?) {
        // The cached bean is replaced even when null, so a later read of mAuctionBean sees the
        // cleared state.
        mAuctionBean = auctionBean

        if (auctionBean == null) {
            // Every binding write is skipped when binding is null, so these calls are no-ops
            // without a view.
            binding?.run {
                // Invisible rather than gone, so the count keeps its space and the introduce text
                // does not shift when there is no auction.
                homePageStartAuctionRecommendationCarCount.invisible()
                homePageStartAuctionRecommendationCarIntroduce.text = "暂无拍卖，稍后再试。"
            }
        } else {
            binding?.run {
                homePageStartAuctionRecommendationCarCount.visible()
                homePageStartAuctionRecommendationCarCount.text =
                    this@HomePageV4Fragment.spannable {
                        (auctionBean.firstOrderPlateParticipation ?: "0").color("#2E69D4")
                        " 台".textAppearance(0, Color.parseColor("#333333"))
                    }
                homePageStartAuctionRecommendationCarIntroduce.setTextOrGone(
                    auctionBean.auctionName
                )
            }
        }
    }

    /**
     * 一口价、限时拍专场数据适配
     */
    private fun showSpecialSession(
        fixedPriceBean: HomePageV4FixedPriceBean?,
        timeLimitedBean: HomePageV4TimeLimitedBean?
    ) {
        // The two sessions are handled independently, and either bean may be null without
        // affecting the other.
        showFixedPrice(fixedPriceBean)
        showTimeLimited(timeLimitedBean)
    }

    private fun showFixedPrice(fixedPriceBean: HomePageV4FixedPriceBean?) {
        mFixedPriceBean = fixedPriceBean

        // With no data, the title falls back to the fixed label, and the info line keeps the same
        // time, count and unit shape using "--" placeholders.
        if (fixedPriceBean == null) {
            binding?.run {
                homePageOtherSpecialSessionFixedPriceTitle.text = "一口价"
                // requireContext throws IllegalStateException if the fragment is not attached
                // while this span is built.
                homePageOtherSpecialSessionFixedPriceInfo.text = this@HomePageV4Fragment.spannable {
                    "-- --".color("#333333")

                    " --".textAppearance(
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                    "台".textAppearance(
                        size = resources.getDimensionPixelSize(R.dimen.text_size_8),
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }

                homePageOtherSpecialSessionFixedPriceStatus.gone()
            }
        } else {
            binding?.run {
                homePageOtherSpecialSessionFixedPriceTitle.text = fixedPriceBean.auctionName
                homePageOtherSpecialSessionFixedPriceInfo.text = this@HomePageV4Fragment.spannable {
                    // Time first, then the car count with a leading space, then the unit in a
                    // smaller size. A null carCount shows as " 0".
                    fixedPriceBean.beginTimeText.color("#333333")

                    " ${fixedPriceBean.carCount ?: "0"}".textAppearance(
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                    "台".textAppearance(
                        size = resources.getDimensionPixelSize(R.dimen.text_size_8),
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }

                // isBegin picks the status badge: 3 hides it, 2 shows the grey "未开拍" badge and 1
                // shows the green "正在拍" badge. Any other value leaves the badge exactly as an
                // earlier call left it, including its visibility.
                when (fixedPriceBean.isBegin) {
                    3 -> {
                        homePageOtherSpecialSessionFixedPriceStatus.gone()
                    }

                    2 -> {
                        //未开始
                        homePageOtherSpecialSessionFixedPriceStatus.background =
                            ShapeBuilder().apply {
                                shape(Shape.RECTANGLE)
                                gradient(180, "#909090", "#CDCDCD")
                                corner(0f, 2f, 2f, 0f)
                            }.build()
                        homePageOtherSpecialSessionFixedPriceStatus.text = "未开拍"
                        homePageOtherSpecialSessionFixedPriceStatus.visible()
                    }

                    1 -> {
                        //正在拍
                        homePageOtherSpecialSessionFixedPriceStatus.background =
                            ShapeBuilder().apply {
                                shape(Shape.RECTANGLE)
                                gradient(180, "#ff69d4b2", "#ff92e4a7")
                                corner(0f, 2f, 2f, 0f)
                            }.build()
                        homePageOtherSpecialSessionFixedPriceStatus.text = "正在拍"
                        homePageOtherSpecialSessionFixedPriceStatus.visible()
                    }
                }
            }
        }
    }

    private fun showTimeLimited(timeLimitedBean: HomePageV4TimeLimitedBean?) {
        mTimeLimitedBean = timeLimitedBean

        // With no data, the title falls back to the fixed label, and the info line keeps the same
        // time, count and unit shape using "--" placeholders.
        if (timeLimitedBean == null) {
            binding?.run {
                homePageOtherSpecialSessionTimeLimitedTitle.text = "限时拍"
                homePageOtherSpecialSessionTimeLimitedInfo.text = this@HomePageV4Fragment.spannable {
                    "-- --".color("#333333")

                    " --".textAppearance(
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                    "台".textAppearance(
                        size = resources.getDimensionPixelSize(R.dimen.text_size_8),
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }

                homePageOtherSpecialSessionTimeLimitedStatus.gone()
            }
        } else {
            binding?.run {
                homePageOtherSpecialSessionTimeLimitedTitle.text = timeLimitedBean.auctionName
                homePageOtherSpecialSessionTimeLimitedInfo.text = this@HomePageV4Fragment.spannable {
                    timeLimitedBean.beginTimeText.color("#333333")

                    " ${timeLimitedBean.carCount ?: "0"}".textAppearance(
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                    "台".textAppearance(
                        size = resources.getDimensionPixelSize(R.dimen.text_size_8),
                        color = ContextCompat.getColor(requireContext(), R.color.color_999999)
                    )
                }

                // Same isBegin rule as the fixed-price badge: 3 hides, 2 is the grey "未开拍" badge,
                // 1 is the green "正在拍" badge, and other values leave the badge untouched.
                when (timeLimitedBean.isBegin) {
                    3 -> {
                        homePageOtherSpecialSessionTimeLimitedStatus.gone()
                    }

                    2 -> {
                        //未开始
                        homePageOtherSpecialSessionTimeLimitedStatus.background =
                            ShapeBuilder().apply {
                                shape(Shape.RECTANGLE)
                                gradient(180, "#909090", "#CDCDCD")
                                corner(0f, 2f, 2f, 0f)
                            }.build()
                        homePageOtherSpecialSessionTimeLimitedStatus.text = "未开拍"
                        homePageOtherSpecialSessionTimeLimitedStatus.visible()
                    }

                    1 -> {
                        //正在拍
                        homePageOtherSpecialSessionTimeLimitedStatus.background =
                            ShapeBuilder().apply {
                                shape(Shape.RECTANGLE)
                                gradient(180, "#ff69d4b2", "#ff92e4a7")
                                corner(0f, 2f, 2f, 0f)
                            }.build()
                        homePageOtherSpecialSessionTimeLimitedStatus.text = "正在拍"
                        homePageOtherSpecialSessionTimeLimitedStatus.visible()
                    }
                }
            }
        }
    }

    private fun showAttentionCount(count: Int) {
        // A count of 3 gives "关注(3)". Zero or negative shows the bare label with no parentheses.
        if (count > 0) {
            binding?.run {
                homePageTitleAttention.text = "关注($count)"
            }
        } else {
            binding?.run {
                homePageTitleAttention.text = "关注"
            }
        }
    }

    private fun showMsgCount(count: Int) {
        // Zero and negative counts hide the badge instead of showing "0".
        if (count > 0) {
            binding?.run {
                homePageTitleMsgSubscript.visible()
            }
            binding?.run {
                // Caps the badge at three characters: 5 shows "5", 99 shows "99", 150 shows "99+".
                homePageTitleMsgSubscript.text = if (count > 99) "99+" else "$count"
            }
        } else {
            binding?.run {
                homePageTitleMsgSubscript.gone()
            }
        }
    }


}
