package com.evsatix.auction.mvvm.home.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.visible
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentHomePageV4Binding
import com.evsatix.auction.mvvm.home.mode.HomePageV4MingBiaoBean
import com.evsatix.auction.mvvm.home.viewmodel.HomePageV4ViewModel

class HomePageV4Fragment : BaseAuctionFragment<HomePageV4ViewModel, FragmentHomePageV4Binding>() {

    private var mMingBiaoOneBean: HomePageV4MingBiaoBean? = null
    private var mMingBiaoTwoBean: HomePageV4MingBiaoBean? = null

    //暗语标签Icon
    private fun getDarkLabelIcon(order: String): Int {
        // Any order other than "1" to "4", including an empty one, falls back to the same icon as
        // "1".
        return when (order) {
            "1" -> {
                R.mipmap.icon_home_v4_accident
            }

            "2" -> {
                R.mipmap.icon_home_v4_water
            }

            "3" -> {
                R.mipmap.icon_home_v4_new_energy
            }

            "4" -> {
                R.mipmap.icon_home_v4_scrap
            }

            else -> {
                R.mipmap.icon_home_v4_accident
            }
        }
    }

    //暗语标签背景
    private fun getDarkLabelBg(order: String): Int {
        // The fallback colour matches order "1", the same as in getDarkLabelIcon, so an unknown
        // order still gets a matching icon and background pair.
        return when (order) {
            "1" -> {
                ContextCompat.getColor(requireContext(), R.color.color_FFF8F2)
            }

            "2" -> {
                ContextCompat.getColor(requireContext(), R.color.color_EBFFFD)
            }

            "3" -> {
                ContextCompat.getColor(requireContext(), R.color.color_F1FFF0)
            }

            "4" -> {
                ContextCompat.getColor(requireContext(), R.color.color_FFF5F6)
            }

            else -> {
                ContextCompat.getColor(requireContext(), R.color.color_FFF8F2)
            }
        }
    }

    private fun showMingBiao(oneBean: HomePageV4MingBiaoBean?, twoBean: HomePageV4MingBiaoBean?) {
        // Both fields are overwritten on every call, including with null, so they always match
        // what the cards currently show.
        mMingBiaoOneBean = oneBean
        mMingBiaoTwoBean = twoBean
        // With no bean, every field is reset to "--" and the status and activity views are hidden.
        // This keeps the card from holding the previous session's data when it is bound again.
        if (oneBean == null) {
            // Each binding access uses a safe call, so if the binding is null the update is
            // skipped instead of throwing.
            binding?.homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionOneName?.text = "--"
            // The empty count keeps the same size split as a filled one, 12 for the figure and 9
            // for 台, so the card layout does not jump when data arrives.
            binding?.homePageMingBiaoSpecialSessionAuctionOneCount?.text = spannable {
                "--".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_size_12)
                )
                "台".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                )
            }
            binding?.homePageMingBiaoSpecialSessionAuctionOneAccident?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.gone()
            binding?.homePageMingBiaoSpecialSessionAuctionOneActivity?.gone()
        } else {
            binding?.homePageMingBiaoSpecialSessionAuctionOneTimeMonthDay?.text =
                oneBean.monthDay
            binding?.homePageMingBiaoSpecialSessionAuctionOneTimeHourMinus?.text =
                oneBean.hourMinute
            binding?.homePageMingBiaoSpecialSessionAuctionOneName?.text = oneBean.auctionName
            binding?.homePageMingBiaoSpecialSessionAuctionOneCount?.text = spannable {
                // The type code picks the count layout. For "1", the planned count comes first and
                // the second figure shows as an orange "--", captioned 预告. For "2", the first
                // figure is "--" and the vehicle count is orange, captioned 已卖出. Any other code
                // shows only the vehicle count with the 台 unit and no caption.
                when (oneBean.type) {
                    "1" -> {
                        "${oneBean.preVehicleNum}".textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                        "--".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_12),
                            color = ColorStateList.valueOf(Color.parseColor("#ff5400"))
                        )
                        "\n预告".textAppearance(style = Typeface.NORMAL)
                    }

                    "2" -> {
                        "--".textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                        "${oneBean.vehicleNum}".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_12),
                            color = ColorStateList.valueOf(Color.parseColor("#ff5400"))
                        )
                        "\n已卖出".textAppearance(style = Typeface.NORMAL)
                    }

                    else -> {
                        oneBean.vehicleNum.textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                    }
                }
            }
            binding?.homePageMingBiaoSpecialSessionAuctionOneAccident?.text = oneBean.carType
            // The tag's look follows isBegin: a green gradient with 正在拍 once started, and a grey
            // gradient with 未开拍 otherwise. Both use the same shape, angle and corners, so only the
            // colours and text change.
            if (oneBean.isBegin) {
                binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.background =
                    ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        gradient(180, "#ff69d4b2", "#ff92e4a7")
                        corner(0f, 2f, 2f, 0f)
                    }.build()
                binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.text = "正在拍"
            } else {
                binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.background =
                    ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        gradient(180, "#909090", "#CDCDCD")
                        corner(0f, 2f, 2f, 0f)
                    }.build()
                binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.text = "未开拍"
            }
            // The status tag must be shown again here, because the null branch hides it with
            // gone(). Without this, a card that was once empty would never show its tag again.
            binding?.homePageMingBiaoSpecialSessionAuctionOneStatus?.visible()
            // The activity marker shows only when isAuction is exactly "1". Null or any other
            // value hides it.
            binding?.homePageMingBiaoSpecialSessionAuctionOneActivity?.setVisible(oneBean.isAuction == "1")
        }
        // Card two is filled on its own terms, so one slot can be empty while the other shows
        // data.
        if (twoBean == null) {
            binding?.homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionTwoName?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionTwoCount?.text = spannable {
                "--".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_size_12)
                )
                "台".textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                )
            }
            binding?.homePageMingBiaoSpecialSessionAuctionTwoAccident?.text = "--"
            binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.gone()
            binding?.homePageMingBiaoSpecialSessionAuctionTwoActivity?.gone()
        } else {
            binding?.homePageMingBiaoSpecialSessionAuctionTwoTimeMonthDay?.text =
                twoBean.monthDay
            binding?.homePageMingBiaoSpecialSessionAuctionTwoTimeHourMinus?.text =
                twoBean.hourMinute
            binding?.homePageMingBiaoSpecialSessionAuctionTwoName?.text =
                twoBean.auctionName ?: ""
            binding?.homePageMingBiaoSpecialSessionAuctionTwoCount?.text = spannable {
                // Same three-way type layout as card one. In the fallback branch a null vehicle
                // count shows as "--".
                when (twoBean.type) {
                    "1" -> {
                        "${twoBean.preVehicleNum}".textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                        "--".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_12),
                            color = ColorStateList.valueOf(Color.parseColor("#ff5400"))
                        )
                        "\n预告".textAppearance(style = Typeface.NORMAL)
                    }

                    "2" -> {
                        "--".textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                        "${twoBean.vehicleNum}".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_12),
                            color = ColorStateList.valueOf(Color.parseColor("#ff5400"))
                        )
                        "\n已卖出".textAppearance(style = Typeface.NORMAL)
                    }

                    else -> {
                        (twoBean.vehicleNum ?: "--").textAppearance()
                        "台".textAppearance(
                            size = resources.getDimensionPixelSize(R.dimen.text_size_9)
                        )
                    }
                }
            }
            binding?.homePageMingBiaoSpecialSessionAuctionTwoAccident?.text =
                twoBean.carType
            if (twoBean.isBegin) {
                binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.background =
                    ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        gradient(180, "#ff69d4b2", "#ff92e4a7")
                        corner(0f, 2f, 2f, 0f)
                    }.build()
                binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.text = "正在拍"
            } else {
                binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.background =
                    ShapeBuilder().apply {
                        shape(Shape.RECTANGLE)
                        gradient(180, "#909090", "#CDCDCD")
                        corner(0f, 2f, 2f, 0f)
                    }.build()
                binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.text = "未开拍"
            }
            binding?.homePageMingBiaoSpecialSessionAuctionTwoStatus?.visible()
            binding?.homePageMingBiaoSpecialSessionAuctionTwoActivity?.setVisible(twoBean.isAuction == "1")
        }
    }

}
