/*
 * Binds the home page's mixed list of rows. The adapter registers one delegate per bean type with
 * the delegatesManager it inherits from BaseAdapter. Each delegate inflates its view binding and
 * copies one bean's fields into it whenever a row is bound. Taps on auction rows go through
 * launchOtherActivity, which picks a list screen from the auction kind code; vehicle rows open
 * CarDetailActivity, and banners and links open WebViewActivity. The onLoginPage callback runs in
 * place of screens that need a logged-in user, and onClick receives the bound position for the
 * refresh, switch and like rows, whose beans keep mutable flags between taps.
 */
package com.evsatix.auction.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateAuctionListTitleBinding
import com.evsatix.auction.databinding.DelegateAuctionNoBinding
import com.evsatix.auction.databinding.DelegateAuctionOrdinaryBinding
import com.evsatix.auction.databinding.DelegateAuctionSpecialBinding
import com.evsatix.auction.databinding.DelegateHomePageBannerBinding
import com.evsatix.auction.databinding.DelegateHomePageBasicButtonBinding
import com.evsatix.auction.databinding.DelegateHomePageSwitchBinding
import com.evsatix.auction.databinding.DelegateHomePageV3AuctionAccidentBinding
import com.evsatix.auction.databinding.DelegateHomePageV3AuctionNoBinding
import com.evsatix.auction.databinding.DelegateHomePageV3AuctionOtherBinding
import com.evsatix.auction.databinding.DelegateHomePageV3BannerBinding
import com.evsatix.auction.databinding.DelegateHomePageV3HotVehicleBinding
import com.evsatix.auction.databinding.DelegateHomePageV3HotVehicleVideoBinding
import com.evsatix.auction.databinding.DelegateHomePageV3LikeVehiclesBinding
import com.evsatix.auction.databinding.DelegateHomePageV3SpecialBinding
import com.evsatix.auction.databinding.DelegateHomePageV3SpecialFullBinding
import com.evsatix.auction.databinding.DelegateHomePageV3TitleBinding
import com.evsatix.auction.databinding.DelegateHomeRecyclerTitleBinding
import com.evsatix.auction.databinding.DelegateHotVehicleRefreshItemBinding
import com.evsatix.auction.databinding.DelegateHotVehiclesItemBinding
import com.evsatix.auction.databinding.DelegateHotVehiclesVideoItemBinding
import com.evsatix.auction.databinding.DelegateLikeVehiclesItemBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.evsatix.auction.mode.recycle.HotCarListByFlowBean
import com.evsatix.auction.mode.recycle.HotVehiclesCarBean
import com.evsatix.auction.mode.recycle.LikeCarListByFlowBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionCarListActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceCarListActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionCarListActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleCarListV2Activity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapCarListActivity
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionNoBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionOrdinaryBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionSpecialBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionSpecialFullBean
import com.evsatix.auction.mvvm.home.mode.HomePageAuctionTitleBean
import com.evsatix.auction.mvvm.home.mode.HomePageBannerBean
import com.evsatix.auction.mvvm.home.mode.HomePageBasicButtonBean
import com.evsatix.auction.mvvm.home.mode.HomePageHotVehicleRefreshBean
import com.evsatix.auction.mvvm.home.mode.HomePageOtherTitleBean
import com.evsatix.auction.mvvm.home.mode.HomePageOtherTitleType
import com.evsatix.auction.mvvm.home.mode.HomePageSwitchBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionAccidentBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionNoBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionOtherBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionSpecialBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3AuctionSpecialFullBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3BannerBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3HotCarListByFlowBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3HotVehicleCarBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3LikeCarListByFlowBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3TitleBean
import com.evsatix.auction.mvvm.home.mode.HomePageV3TitleType
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.mine.certification.activity.CertificationHomeActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.HomePageDrawable
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 首页 adapter
 * @param onLoginPage Function0<Unit>
 */
class HomePageV2Adapter(mActivity: FragmentActivity, onLoginPage: () -> Unit, onClick: ((Int) -> Unit)? = null) : BaseAdapter(mActivity) {

    /**
     * Maps an auction kind code to a list screen. Kinds "0" to "3" open AuctionCarListActivity,
     * "101" and "102" open the phase-sale and scrap lists for logged-in users, "5" and "9" share
     * FlatlyPriceCarListActivity, and "7" opens BiddingAuctionCarListActivity. Any other kind,
     * null included, matches no branch and the tap does nothing. isHighFlag is read only by the
     * "101" branch, and callers pass either the bean's isAuction or an empty string.
     */
    private fun launchOtherActivity(kind: String?, beginTime: Long?, auctionID: String?, isHighFlag: String?, onLoginPage: () -> Unit) {
        when (kind) {
            "0", "1", "2", "3" -> {
                // auctionID and beginTime are forwarded exactly as received and may be null. The
                // kind string itself is passed too, so one screen serves all four codes. Only the
                // "5"/"9" and "7" branches replace a null ID with an empty string.
                mActivity.startActivity(AuctionCarListActivity.newInstance(mActivity, auctionID, beginTime, kind))
            }

            "101" -> {
                // Login is checked when the row is tapped, not when it is bound. A row bound while
                // logged out therefore opens the list normally once the user has logged in.
                if (LoginResponse.isLogon()) {
                    // The third argument is a fixed empty string. For example, a V2 special row
                    // with kind "101" and isAuction "1" arrives here with isHighFlag "1".
                    mActivity.startActivity(PhaseSaleCarListV2Activity.newInstance(mActivity, isHighFlag, ""))
                } else {
                    // The ordinary and accident rows pass an empty lambda in place of onLoginPage.
                    // For those rows, a logged-out tap on kind 101 or 102 has no visible effect.
                    onLoginPage()
                }
            }

            "102" -> {
                if (LoginResponse.isLogon()) {
                    mActivity.startActivity(ScrapCarListActivity.newInstance(mActivity))
                } else {
                    onLoginPage()
                }
            }

            "5", "9" -> {
                // 5 一口价
                mActivity.startActivity(
                    FlatlyPriceCarListActivity.newInstance(
                        mActivity,
                        auctionID ?: ""
                    )
                )
            }

            "7" -> {
                // 7 竞价模式
                mActivity.startActivity(
                    BiddingAuctionCarListActivity.newInstance(
                        mActivity,
                        auctionID ?: ""
                    )
                )
            }
        }
    }

    /**
     * Shared by both title delegates for the hot-vehicle video header. NavigationUtil receives the
     * activity as its context.
     */
    private fun launchWxMiniProgram() {
        NavigationUtil.toWxMiniProgram(mActivity)
    }

    /**
     * Opens the detail screen for one vehicle. The V2 hot-vehicle rows call it with an empty
     * auction ID, type 1 and car type "1", while the V3 hot-vehicle rows build the same kind of
     * intent inline.
     */
    private fun launchCarDetail(id: String?, auctionId: String?, type: Int, carType: String?){
        mActivity.startActivity(CarDetailActivity.newInstance(mActivity, id, auctionId, type, carType))
    }

    // ****************************************** Banner ******************************************
    @Suppress("UNCHECKED_CAST")
    private fun getBannerDelegate() =
        adapterDelegateViewBinding<HomePageBannerBean, DisplayableItem, DelegateHomePageBannerBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageBannerBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.homePageBannerNullView.background = HomePageDrawable.bannerBottomBlockBg()
            (binding.homePageBanner as BannerViewPager<HomeBannerBean>).apply {
                // The banner is configured again on every bind: autoplay with looping, a page
                // interval of 5000 ms (5 seconds), and corners rounded by 5 dp converted to pixels
                // through dp2px.
                setAutoPlay(true)
                setCanLoop(true)
                setInterval(5000)
                setRoundCorner(ZXSystemUtil.dp2px(5f))
                setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                setIndicatorStyle(4)
                setIndicatorSlideMode(0)
                setIndicatorSliderGap(ZXSystemUtil.dp2px(4f))
                setIndicatorHeight(ZXSystemUtil.dp2px(4f))
                // The first color is for unselected indicator dots and the second for the selected
                // one. They pair with the widths set below: 4 dp for unselected and 10 dp for
                // selected.
                setIndicatorSliderColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_FFFFFF
                    ),
                    ContextCompat.getColor(mActivity, R.color.color_FF6600)
                )
                setIndicatorSliderWidth(ZXSystemUtil.dp2px(4f), ZXSystemUtil.dp2px(10f))
                // Only the bottom margin is set, which lifts the indicator 20 dp above the
                // banner's lower edge. The V3 banner uses 10 dp here.
                setIndicatorMargin(0, 0, 0, ZXSystemUtil.dp2px(20f))
                // A new HomeBannerAdapter is assigned on each bind. It renders the HomeBannerBean
                // pages that refreshData supplies further down.
                adapter = HomeBannerAdapter()
                // index is the page position within data.bannerList. The click therefore reads the
                // same list that refreshData hands to the pager.
                setOnPageClickListener { _, index ->
                    data.bannerList[index].apply {
                        // A null or empty href ends the click before the length check runs, so
                        // that check always sees a non-empty string.
                        if (href.isNullOrEmpty()) return@setOnPageClickListener
                        // Hrefs of 8 characters or fewer are ignored as well. A value of exactly 8
                        // characters such as "abcdefgh" opens nothing, while a 9-character one
                        // opens the web view with the fixed title text.
                        if (href.length <= 8) return@setOnPageClickListener
                        mActivity.startActivity(
                            WebViewActivity.newInstance(
                                mActivity, href, false, "详情"
                            )
                        )
                    }
                }
                // create() builds the pager from the settings made above, so every setter has to
                // run before it. refreshData then hands over the banner list; reversing the two
                // would give the list to an unbuilt pager.
                create()
                // bannerList comes straight from the bound bean, so rebinding the row with a new
                // bean replaces every page.
                refreshData(data.bannerList)
            }
        }

    // ****************************************** BasicButton ******************************************
    private fun getBasicButtonDelegate(onLoginPage: () -> Unit) =
        adapterDelegateViewBinding<HomePageBasicButtonBean, DisplayableItem, DelegateHomePageBasicButtonBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageBasicButtonBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.homePageProcessLayout.clickDelay {
                // The certification entry needs a logged-in user. Otherwise it calls the adapter's
                // onLoginPage, which this factory receives as a parameter.
                if (LoginResponse.isLogon()) {
                    mActivity.startActivity(CertificationHomeActivity.newInstance(mActivity))
                } else {
                    onLoginPage()
                }
            }
            binding.homePageGuideLayout.clickDelay {
                // Passes a relative page path. How it becomes a full address is decided inside
                // WebViewActivity.
                mActivity.startActivity(WebViewActivity.newInstance(mActivity, "/yizhong/newUser.html"))
            }
            binding.homePageServiceLayout.clickDelay {
                if (LoginResponse.isLogon()) {
                    mActivity.startActivity(MineServiceActivity.newInstance(mActivity))
                } else {
                    onLoginPage()
                }
            }
            // newsUrl is read from the bean that was bound to this row and passed straight to
            // WebViewActivity, with no length or empty check as the banner has.
            binding.homePageNetworkInfoLayout.clickDelay {
                mActivity.startActivity(WebViewActivity.newInstance(mActivity, data.newsUrl))
            }
        }

    // ****************************************** AuctionSpecial ******************************************
    private fun getAuctionSpecialDelegate(onLoginPage: () -> Unit) =
        adapterDelegateViewBinding<HomePageAuctionSpecialBean, DisplayableItem, DelegateAuctionSpecialBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateAuctionSpecialBinding.inflate(inflater, parent, false)
            },
            spanSizeOne = true
        ) { data, _, binding ->
            binding.root.clickDelay {
                // The bean's isAuction value is forwarded as isHighFlag, which only kind "101"
                // reads. Login-only kinds fall back to the adapter's onLoginPage.
                launchOtherActivity(data.kind, data.beginTime, data.auctionID, data.isAuction, onLoginPage)
            }
            // This bind body is repeated line for line in getAuctionSpecialFullDelegate and in
            // both V3 special delegates. Any change to the styling rules must be made in all four
            // places. This delegate and the full variant also share DelegateAuctionSpecialBinding.
            binding.auctionType.text = data.carType
            binding.auctionName.text = data.auctionName
            binding.auctionTime.text = data.bottomTimeText
            // Every branch sets the visibility of both icons, the status text, the name color and
            // both backgrounds. A recycled view may still show another auction's styling, so any
            // state a branch leaves unset would carry over.
            when (data.kind) {
                "101", "102" -> {
                    // Kinds 101 and 102 hide the time line and always show the in-progress status
                    // label, whatever isBegin says.
                    binding.auctionTime.gone()
                    binding.auctionName.settingTextColor(R.color.color_333333)
                    binding.auctionStatus.text = "进行中"
                    binding.auctionStatus.visible()
                    binding.auctionActivityIcon.gone()
                    binding.auctionCommonIcon.visible()
                    when (data.kind) {
                        "101" -> {
                            binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_phase_sale)
                            binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_phase_sale_bg)
                            binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_FFF9EB)
                        }
                        else -> {
                            binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_scrap)
                            binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_scrap_bg)
                            binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F0F3FA)
                        }
                    }
                }
                else -> {
                    // For the other kinds the time line is shown again, because a recycled view
                    // may have hidden it for a 101 or 102 row.
                    binding.auctionTime.visible()
                    // The activity flag takes priority over the kind. When isAuction is "1", the
                    // row shows the activity icon, a red name and the activity backgrounds for any
                    // kind. Kind-specific icons apply only when isAuction has some other value,
                    // null included.
                    if (data.isAuction == "1") {
                        binding.auctionActivityIcon.visible()
                        binding.auctionCommonIcon.gone()
                        binding.auctionName.settingTextColor(R.color.color_FF0000)
                        binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_activity_bg)
                        binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_FFF4EE)
                    } else {
                        binding.auctionActivityIcon.gone()
                        binding.auctionCommonIcon.visible()
                        when (data.kind) {
                            "9" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_limited_time)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_limited_time_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F1F1FE)
                            }

                            "7" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_bidding)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_bidding_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FB)
                            }

                            "5" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_flatly_price)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_flatly_price_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FF)
                            }

                            else -> {
                                // Kinds with no icon of their own clear the common icon with
                                // resource 0, yet keep it visible, and reuse the flat-price
                                // backgrounds. For example, kind "0" with isAuction "0" lands in
                                // this branch.
                                binding.auctionCommonIcon.setImageResource(0)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_flatly_price_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FF)
                            }
                        }
                        // The name color is set back to the plain gray after the activity branch
                        // may have turned it red on a previous binding.
                        binding.auctionName.settingTextColor(R.color.color_333333)
                    }
                    // The status label follows isBegin. Its text is emptied as well as hidden, so
                    // a recycled view keeps no stale label.
                    binding.auctionStatus.setVisible(data.isBegin)
                    binding.auctionStatus.text = if (data.isBegin) "进行中" else ""
                }
            }
        }

    // ****************************************** AuctionSpecialFull ******************************************
    private fun getAuctionSpecialFullDelegate(onLoginPage: () -> Unit) =
        adapterDelegateViewBinding<HomePageAuctionSpecialFullBean, DisplayableItem, DelegateAuctionSpecialBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateAuctionSpecialBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.root.clickDelay {
                // Navigation is the same as the single-span special row. Only the bean type
                // differs, and spanSizeOne is left at its default.
                launchOtherActivity(data.kind, data.beginTime, data.auctionID, data.isAuction, onLoginPage)
            }
            // The styling below repeats getAuctionSpecialDelegate exactly, against the same
            // DelegateAuctionSpecialBinding.
            binding.auctionType.text = data.carType
            binding.auctionName.text = data.auctionName
            binding.auctionTime.text = data.bottomTimeText
            when (data.kind) {
                "101", "102" -> {
                    binding.auctionTime.gone()
                    binding.auctionName.settingTextColor(R.color.color_333333)
                    binding.auctionStatus.text = "进行中"
                    binding.auctionStatus.visible()
                    binding.auctionActivityIcon.gone()
                    binding.auctionCommonIcon.visible()
                    when (data.kind) {
                        "101" -> {
                            binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_phase_sale)
                            binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_phase_sale_bg)
                            binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_FFF9EB)
                        }
                        else -> {
                            binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_scrap)
                            binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_scrap_bg)
                            binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F0F3FA)
                        }
                    }
                }
                else -> {
                    binding.auctionTime.visible()
                    if (data.isAuction == "1") {
                        binding.auctionActivityIcon.visible()
                        binding.auctionCommonIcon.gone()
                        binding.auctionName.settingTextColor(R.color.color_FF0000)
                        binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_activity_bg)
                        binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_FFF4EE)
                    } else {
                        binding.auctionActivityIcon.gone()
                        binding.auctionCommonIcon.visible()
                        when (data.kind) {
                            "9" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_limited_time)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_limited_time_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F1F1FE)
                            }

                            "7" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_bidding)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_bidding_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FB)
                            }

                            "5" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_flatly_price)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_flatly_price_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FF)
                            }

                            else -> {
                                binding.auctionCommonIcon.setImageResource(0)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_flatly_price_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FF)
                            }
                        }
                        binding.auctionName.settingTextColor(R.color.color_333333)
                    }
                    binding.auctionStatus.setVisible(data.isBegin)
                    binding.auctionStatus.text = if (data.isBegin) "进行中" else ""
                }
            }
        }

    // ****************************************** AuctionOrdinary ******************************************
    private fun getAuctionOrdinaryDelegate() =
        adapterDelegateViewBinding<HomePageAuctionOrdinaryBean, DisplayableItem, DelegateAuctionOrdinaryBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateAuctionOrdinaryBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.root.clickDelay {
                // Unlike the special rows, this one passes an empty isHighFlag and a no-op login
                // lambda, ignoring the adapter's onLoginPage.
                launchOtherActivity(data.kind, data.beginTime, data.auctionID, "") { }
            }
            // The status label is always shown, on a red background drawable. Its text comes
            // entirely from the bean's statusText.
            binding.auctionStatus.setVisible(true)
            binding.auctionStatus.text = data.statusText
            binding.auctionStatus.background = HomePageDrawable.auctionListDoing(R.color.color_FF0000)
            binding.auctionDate.text = data.yearMonth
            binding.auctionDay.text = data.day
            binding.auctionHour.text = data.hourMinute
            // A null carCount leaves only the unit character; for example, a carCount of 12 gives
            // "12台".
            binding.auctionCarNum.text = "${data.carCount ?: ""}台"
            binding.auctionPlace.text = data.carPlace
            binding.auctionName.text = data.auctionName ?: ""
            // A zero icon hides the type image, and setImageResource(0) then clears it. A recycled
            // row therefore never shows the previous auction's icon.
            binding.auctionType.setVisible(data.auctionTypeIcon != 0)
            binding.auctionType.setImageResource(data.auctionTypeIcon)
            binding.auctionDayHourLayout.background = HomePageDrawable.auctionListLeftBottom()
            // The date block background and the day, hour and day-note text colors all come from
            // the bean. The bean, not this delegate, decides how each auction's date is
            // highlighted.
            binding.auctionDateLayout.background = HomePageDrawable.auctionListLeftTop(data.auctionDateLayoutBg)
            binding.auctionDay.settingTextColor(data.auctionDateTextColor)
            binding.auctionHour.settingTextColor(data.auctionDateTextColor)
            binding.auctionDayNote.settingTextColor(data.auctionDateTextColor)
            binding.auctionName.settingTextColor(data.auctionNameTextColor)
            // The activity detail button is visible only when activePath is non-empty. Its click
            // listener is attached either way, but a hidden view receives no taps.
            binding.auctionActivityDetail.setVisible(!data.activePath.isNullOrEmpty())
            binding.auctionActivityDetail.background = HomePageDrawable.auctionListActivityBg()
            // The page opens with the fixed title text and activePath as the address.
            binding.auctionActivityDetail.clickDelay {
                mActivity.startActivity(WebViewActivity.newInstance(mActivity, data.activePath, false, "活动详情"))
            }
        }

    // ****************************************** Title ******************************************
    private fun getTitleDelegate() =
        adapterDelegateViewBinding<HomePageOtherTitleBean, DisplayableItem, DelegateHomeRecyclerTitleBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomeRecyclerTitleBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.homeTitleName.text = data.titleText
            // The more indicator depends only on isShowMore. The row click below reacts to one
            // title type whether or not the indicator is shown.
            binding.homeTitleMore.setVisible(data.isShowMore)
            binding.root.clickDelay {
                // Only TYPE_HOT_VEHICLES_VIDEO titles navigate, through launchWxMiniProgram. Every
                // other type consumes the click without any effect.
                when (data.type) {
                    HomePageOtherTitleType.TYPE_HOT_VEHICLES_VIDEO -> {
                        launchWxMiniProgram()
                    }
                    else -> {}
                }
            }
        }

    // ****************************************** HotVehiclesCarVideo ******************************************
    private fun getHotVehiclesCarVideoDelegate() =
        adapterDelegateViewBinding<HotVehiclesCarBean, DisplayableItem, DelegateHotVehiclesVideoItemBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHotVehiclesVideoItemBinding.inflate(inflater, parent, false)
            },
            spanSizeOne = true
        ) { data, _, binding ->
            binding.hotVehiclesBrand.text = data.brandno ?: ""
            // The prefixes stay when a value is null. For example, a null place shows the prefix
            // and colon with nothing after them.
            binding.hotVehiclesPlace.text = "暂存地:${data.place ?: ""}"
            binding.hotVehiclesFirstTime.text = "初登日期:${data.firsttime ?: ""}"
            binding.hotVehiclesModel.text = "热门"
            binding.hotVehiclesModel.background = HomePageDrawable.hotVehiclesBg()
            // The V2 video row and the V2 hot car row share this exact binding logic, each with
            // its own bean and binding types.
            GlideUtils.circularLoad(mActivity, data.picturepath, binding.hotVehiclesImage)
            // The detail screen always receives an empty auction ID here, with type 1 and car type
            // "1"; only data.id changes from row to row.
            binding.root.clickDelay {
                launchCarDetail(data.id, "", 1, "1")
            }
        }

    // ****************************************** HotVehicleCar ******************************************
    private fun getHotVehicleCarDelegate() =
        adapterDelegateViewBinding<HotCarListByFlowBean, DisplayableItem, DelegateHotVehiclesItemBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHotVehiclesItemBinding.inflate(inflater, parent, false)
            },
            spanSizeOne = true
        ) { data, _, binding ->
            binding.hotVehiclesBrand.text = data.brandno ?: ""
            binding.hotVehiclesPlace.text = "暂存地:${data.place ?: ""}"
            binding.hotVehiclesFirstTime.text = "初登日期:${data.firsttime ?: ""}"
            binding.hotVehiclesModel.text = "热门"
            binding.hotVehiclesModel.background = HomePageDrawable.hotVehiclesBg()
            GlideUtils.circularLoad(mActivity, data.picturepath, binding.hotVehiclesImage)
            // The arguments are the same fixed ones as the video row, so an edit to one usually
            // belongs in both.
            binding.root.clickDelay {
                launchCarDetail(data.id, "", 1, "1")
            }
        }

    // ****************************************** HotVehicleRefresh ******************************************
    private fun getHotVehicleRefreshDelegate(onClick: ((Int) -> Unit)? = null) =
        adapterDelegateViewBinding<HomePageHotVehicleRefreshBean, DisplayableItem, DelegateHotVehicleRefreshItemBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHotVehicleRefreshItemBinding.inflate(inflater, parent, false)
            }
        ) { data, position, binding ->
            binding.hotVehicleRefresh.setOnClickListener {
                // isLoading acts as a latch. The first tap sets it, and later taps return early,
                // so onClick fires at most once while the flag stays true. Nothing in this adapter
                // clears it, so the bean must be reset elsewhere before another tap can fire.
                if (data.isLoading) return@setOnClickListener
                // The flag is set before the callback runs, so a second tap that arrives during
                // the handler is already blocked.
                data.isLoading = true
                // position is the value captured when this row was bound. Because onClick is
                // optional, with no handler a tap only sets the flag.
                onClick?.invoke(position)
            }
        }

    // ****************************************** Switch ******************************************
    private fun getSwitch(onClick: ((Int) -> Unit)?) =
        adapterDelegateViewBinding<HomePageSwitchBean, DisplayableItem, DelegateHomePageSwitchBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageSwitchBinding.inflate(inflater, parent, false)
            }
        ) { data, position, binding ->
            if (data.isShowLike) {
                // With the like tab shown, data.type chooses which tab gets the highlight color
                // and marker image. A type that matches neither constant leaves the previous
                // styling in place.
                binding.switchLike.visible()
                when (data.type) {
                    HomePageSwitchBean.SWITCH_HOT -> {
                        binding.switchHot.settingTextColor(R.color.color_FF6600)
                        binding.switchLike.settingTextColor(R.color.color_333333)
                        binding.switchHotImage.visible()
                        binding.switchLikeImage.gone()
                    }

                    HomePageSwitchBean.SWITCH_LIKE -> {
                        binding.switchHot.settingTextColor(R.color.color_333333)
                        binding.switchLike.settingTextColor(R.color.color_FF6600)
                        binding.switchHotImage.gone()
                        binding.switchLikeImage.visible()
                    }

                }
            } else {
                // Without the like tab, only the hot tab remains. It is drawn in the plain color
                // with both markers hidden, whatever data.type holds.
                binding.switchHot.settingTextColor(R.color.color_333333)
                binding.switchLike.gone()
                binding.switchHotImage.gone()
                binding.switchLikeImage.gone()
            }
            binding.switchHot.clickDelay {
                // Tapping the tab that is already selected returns early. Otherwise the bean's
                // type is switched before onClick runs, so the handler sees the new selection. The
                // highlight itself changes only when this row is bound again.
                if (data.type == HomePageSwitchBean.SWITCH_HOT) return@clickDelay
                data.type = HomePageSwitchBean.SWITCH_HOT
                onClick?.invoke(position)
            }
            binding.switchLike.clickDelay {
                // This mirrors the hot-tab handler. The listener is attached even when switchLike
                // is gone, but a gone view gets no taps.
                if (data.type == HomePageSwitchBean.SWITCH_LIKE) return@clickDelay
                data.type = HomePageSwitchBean.SWITCH_LIKE
                onClick?.invoke(position)
            }
        }

    // ****************************************** LikeVehicleCar ******************************************
    private fun getLikeVehicleCarDelegate(onClick: ((Int) -> Unit)?) =
        adapterDelegateViewBinding<LikeCarListByFlowBean, DisplayableItem, DelegateLikeVehiclesItemBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateLikeVehiclesItemBinding.inflate(inflater, parent, false)
            },
            spanSizeOne = true
        ) { data, position, binding ->
            binding.hotVehiclesBrand.text = data.brandNo ?: ""
            binding.hotVehiclesPlace.text = "暂存地:${data.place ?: ""}"
            binding.hotVehiclesFirstTime.text = "初登日期:${data.firsttime ?: ""}"
            GlideUtils.circularLoad(mActivity, data.picturePath, binding.hotVehiclesImage)
            binding.root.clickDelay {
                // Like rows do not navigate on their own. They only report the bound position to
                // onClick, and a tap does nothing when no handler was supplied.
                onClick?.invoke(position)
            }
        }

    /**
     * Renders a section heading as an image. The image is chosen by data.type from six
     * HomePageAuctionTitleBean constants.
     */
    private fun getAuctionListTitleDelegate() =
        adapterDelegateViewBinding<HomePageAuctionTitleBean, DisplayableItem, DelegateAuctionListTitleBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateAuctionListTitleBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            when (data.type) {
                // AUCTION_BEFORE, AUCTION_TODAY and AUCTION_PREDICT only swap the image and do not set
                // padding. AUCTION_ORDINARY and AUCTION_SPECIAL set 5 dp on both sides with no bottom
                // padding, and AUCTION_CAR_HOT adds 10 dp at the bottom. Any other type changes
                // nothing.
                HomePageAuctionTitleBean.AUCTION_BEFORE -> {
                    binding.auctionListTitle.setImageResource(R.mipmap.icon_home_auction_list)
                }
                HomePageAuctionTitleBean.AUCTION_TODAY -> {
                    binding.auctionListTitle.setImageResource(R.mipmap.icon_home_auction_list_today)
                }
                HomePageAuctionTitleBean.AUCTION_PREDICT -> {
                    binding.auctionListTitle.setImageResource(R.mipmap.icon_home_auction_list_predict)
                }
                HomePageAuctionTitleBean.AUCTION_ORDINARY -> {
                    // dp2px(0f) gives zero, so the bottom padding equals the literal 0 used for
                    // the top.
                    binding.root.setPadding(
                        ZXSystemUtil.dp2px(5f), 0, ZXSystemUtil.dp2px(5f), ZXSystemUtil
                            .dp2px(0f)
                    )
                    binding.auctionListTitle.setImageResource(R.mipmap.icon_home_auction_ordinary)
                }
                HomePageAuctionTitleBean.AUCTION_SPECIAL -> {
                    binding.root.setPadding(
                        ZXSystemUtil.dp2px(5f), 0, ZXSystemUtil.dp2px(5f), ZXSystemUtil
                            .dp2px(0f)
                    )
                    binding.auctionListTitle.setImageResource(R.mipmap.icon_home_auction_special)
                }
                HomePageAuctionTitleBean.AUCTION_CAR_HOT -> {
                    // Uses the same 5 dp sides as the ordinary and special headings, plus 10 dp
                    // below the image.
                    binding.root.setPadding(
                        ZXSystemUtil.dp2px(5f), 0, ZXSystemUtil.dp2px(5f), ZXSystemUtil
                            .dp2px(10f)
                    )
                    binding.auctionListTitle.setImageResource(R.mipmap.icon_home_auction_car_hot)
                }
            }
        }

    /**
     * Binds a single text row from the bean's note, with no click handling.
     */
    private fun getAuctionNoDelegate() =
        adapterDelegateViewBinding<HomePageAuctionNoBean, DisplayableItem, DelegateAuctionNoBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateAuctionNoBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.auctionNoText.text = data.note
        }

    /**
     * The V3 banner differs from getBannerDelegate in four ways: 10 dp corners, a 10 dp indicator
     * margin, HomeBannerV3Adapter pages, and no bottom block background.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getBannerDelegateV3() =
        adapterDelegateViewBinding<HomePageV3BannerBean, DisplayableItem, DelegateHomePageV3BannerBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3BannerBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            (binding.homePageBanner as BannerViewPager<HomeBannerBean>).apply {
                setAutoPlay(true)
                setCanLoop(true)
                setInterval(5000)
                setRoundCorner(ZXSystemUtil.dp2px(10f))
                setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                setIndicatorStyle(4)
                setIndicatorSlideMode(0)
                setIndicatorSliderGap(ZXSystemUtil.dp2px(4f))
                setIndicatorHeight(ZXSystemUtil.dp2px(4f))
                setIndicatorSliderColor(
                    ContextCompat.getColor(mActivity, R.color.color_FFFFFF),
                    ContextCompat.getColor(mActivity, R.color.color_FF6600)
                )
                setIndicatorSliderWidth(ZXSystemUtil.dp2px(4f), ZXSystemUtil.dp2px(10f))
                setIndicatorMargin(0, 0, 0, ZXSystemUtil.dp2px(10f))
                adapter = HomeBannerV3Adapter()
                // Click handling matches the V2 banner: null, empty, or hrefs of up to 8
                // characters are ignored.
                setOnPageClickListener { _, index ->
                    data.bannerList[index].apply {
                        if (href.isNullOrEmpty()) return@setOnPageClickListener
                        if (href.length <= 8) return@setOnPageClickListener
                        mActivity.startActivity(
                            WebViewActivity.newInstance(
                                mActivity, href, false, "详情"
                            )
                        )
                    }
                }
                // As in the V2 banner, create() has to follow every setter and come before
                // refreshData.
                create()
                refreshData(data.bannerList)
            }
        }

    /**
     * A compact V3 auction row. The title joins the name and the count; for example, "Spring" and
     * 8 give "Spring(8)", and two nulls give "()".
     */
    private fun getAuctionOtherDelegateV3(onLoginPage: () -> Unit) =
        adapterDelegateViewBinding<HomePageV3AuctionOtherBean, DisplayableItem, DelegateHomePageV3AuctionOtherBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3AuctionOtherBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.auctionTitle.text =
                "${data.auctionName ?: ""}(${data.carCount ?: ""})"
            binding.auctionStatus.text = data.statusText
            // The status text and its color both come from the bean, so this row holds no status
            // rules of its own.
            binding.auctionStatus.settingTextColor(data.statusTextColor)
            // The placeholder and the error image are the same resource. A missing or failing
            // firstPicPath therefore looks the same as an image still loading.
            GlideUtils.circularLoad(
                mActivity,
                data.firstPicPath,
                binding.auctionAvatar,
                placeholder = R.mipmap.icon_home_banner_placeholder,
                error = R.mipmap.icon_home_banner_placeholder
            )
            binding.root.clickDelay {
                // Navigation uses the adapter's onLoginPage but passes an empty isHighFlag, so
                // kind 101 opens the phase-sale list with "" as its flag.
                launchOtherActivity(data.kind, data.beginTime, data.auctionID, "", onLoginPage)
            }
        }

    /**
     * An accident auction row with three fixed thumbnail slots filled from carPicturePath.
     */
    private fun getAuctionAccidentDelegateV3() =
        adapterDelegateViewBinding<HomePageV3AuctionAccidentBean, DisplayableItem, DelegateHomePageV3AuctionAccidentBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3AuctionAccidentBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.auctionTitle.text =
                "${data.auctionName ?: ""}(${data.carCount ?: ""})"
            binding.auctionStatus.text = data.statusText
            binding.auctionStatus.settingTextColor(data.statusTextColor)
            val imgArray = data.carPicturePath
            // A null picture list gives -1, which fails all three checks below, so every slot
            // shows icon_img_loading. A list of two entries fills slots one and two and leaves the
            // third on the loading image.
            val imgCount = imgArray?.size ?: -1
            // Every slot is loaded in both branches, so a recycled row never keeps a thumbnail
            // from another auction.
            if (imgCount >= 1) {
                GlideUtils.circularLoad(
                    mActivity,
                    imgArray?.get(0) ?: "",
                    binding.auctionAvatarOne,
                    5f
                )
            } else {
                GlideUtils.circularLoad(
                    mActivity,
                    R.drawable.icon_img_loading,
                    binding.auctionAvatarOne,
                    5f
                )
            }
            // Slot two needs at least two entries, and index 1 exists once this check passes.
            if (imgCount >= 2) {
                GlideUtils.circularLoad(
                    mActivity,
                    imgArray?.get(1) ?: "",
                    binding.auctionAvatarTwo,
                    5f
                )
            } else {
                GlideUtils.circularLoad(
                    mActivity,
                    R.drawable.icon_img_loading,
                    binding.auctionAvatarTwo,
                    5f
                )
            }
            // Slot three follows the same rule with index 2. Entries beyond the third are never
            // shown.
            if (imgCount >= 3) {
                GlideUtils.circularLoad(
                    mActivity,
                    imgArray?.get(2) ?: "",
                    binding.auctionAvatarThree,
                    5f
                )
            } else {
                GlideUtils.circularLoad(
                    mActivity,
                    R.drawable.icon_img_loading,
                    binding.auctionAvatarThree,
                    5f
                )
            }
            binding.root.clickDelay {
                // Passes a no-op login lambda, because this factory does not take onLoginPage as a
                // parameter.
                launchOtherActivity(data.kind, data.beginTime, data.auctionID, "") { }
            }
        }

    /**
     * The V3 single-span special card. Its bind body matches getAuctionSpecialDelegate, except
     * that it uses the V3 binding class.
     */
    private fun getAuctionSpecialDelegateV3(onLoginPage: () -> Unit) =
        adapterDelegateViewBinding<HomePageV3AuctionSpecialBean, DisplayableItem, DelegateHomePageV3SpecialBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3SpecialBinding.inflate(inflater, parent, false)
            },
            spanSizeOne = true
        ) { data, _, binding ->
            binding.root.clickDelay {
                // The isAuction value doubles as isHighFlag for kind 101, just as in the V2
                // special rows.
                launchOtherActivity(data.kind, data.beginTime, data.auctionID, data.isAuction, onLoginPage)
            }
            binding.auctionType.text = data.carType
            binding.auctionName.text = data.auctionName
            binding.auctionTime.text = data.bottomTimeText
            when (data.kind) {
                "101", "102" -> {
                    binding.auctionTime.gone()
                    binding.auctionName.settingTextColor(R.color.color_333333)
                    binding.auctionStatus.text = "进行中"
                    binding.auctionStatus.visible()
                    binding.auctionActivityIcon.gone()
                    binding.auctionCommonIcon.visible()
                    when (data.kind) {
                        "101" -> {
                            binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_phase_sale)
                            binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_phase_sale_bg)
                            binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_FFF9EB)
                        }
                        else -> {
                            binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_scrap)
                            binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_scrap_bg)
                            binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F0F3FA)
                        }
                    }
                }
                else -> {
                    binding.auctionTime.visible()
                    if (data.isAuction == "1") {
                        binding.auctionActivityIcon.visible()
                        binding.auctionCommonIcon.gone()
                        binding.auctionName.settingTextColor(R.color.color_FF0000)
                        binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_activity_bg)
                        binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_FFF4EE)
                    } else {
                        binding.auctionActivityIcon.gone()
                        binding.auctionCommonIcon.visible()
                        when (data.kind) {
                            "9" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_limited_time)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_limited_time_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F1F1FE)
                            }

                            "7" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_bidding)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_bidding_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FB)
                            }

                            "5" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_flatly_price)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_flatly_price_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FF)
                            }

                            else -> {
                                binding.auctionCommonIcon.setImageResource(0)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_flatly_price_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FF)
                            }
                        }
                        binding.auctionName.settingTextColor(R.color.color_333333)
                    }
                    binding.auctionStatus.setVisible(data.isBegin)
                    binding.auctionStatus.text = if (data.isBegin) "进行中" else ""
                }
            }
        }

    /**
     * The full-width V3 special card, with its own binding class. Its styling rules match the
     * other three special delegates, so edits must be made in all four.
     */
    private fun getAuctionSpecialFullDelegateV3(onLoginPage: () -> Unit) =
        adapterDelegateViewBinding<HomePageV3AuctionSpecialFullBean, DisplayableItem, DelegateHomePageV3SpecialFullBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3SpecialFullBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.root.clickDelay {
                launchOtherActivity(data.kind, data.beginTime, data.auctionID, data.isAuction, onLoginPage)
            }
            binding.auctionType.text = data.carType
            binding.auctionName.text = data.auctionName
            binding.auctionTime.text = data.bottomTimeText
            when (data.kind) {
                "101", "102" -> {
                    binding.auctionTime.gone()
                    binding.auctionName.settingTextColor(R.color.color_333333)
                    binding.auctionStatus.text = "进行中"
                    binding.auctionStatus.visible()
                    binding.auctionActivityIcon.gone()
                    binding.auctionCommonIcon.visible()
                    when (data.kind) {
                        "101" -> {
                            binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_phase_sale)
                            binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_phase_sale_bg)
                            binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_FFF9EB)
                        }
                        else -> {
                            binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_scrap)
                            binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_scrap_bg)
                            binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F0F3FA)
                        }
                    }
                }
                else -> {
                    binding.auctionTime.visible()
                    if (data.isAuction == "1") {
                        binding.auctionActivityIcon.visible()
                        binding.auctionCommonIcon.gone()
                        binding.auctionName.settingTextColor(R.color.color_FF0000)
                        binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_activity_bg)
                        binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_FFF4EE)
                    } else {
                        binding.auctionActivityIcon.gone()
                        binding.auctionCommonIcon.visible()
                        when (data.kind) {
                            "9" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_limited_time)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_limited_time_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F1F1FE)
                            }

                            "7" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_bidding)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_bidding_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FB)
                            }

                            "5" -> {
                                binding.auctionCommonIcon.setImageResource(R.mipmap.icon_home_auction_special_flatly_price)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_flatly_price_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FF)
                            }

                            else -> {
                                binding.auctionCommonIcon.setImageResource(0)
                                binding.specialViewRightBg.setBackgroundResource(R.mipmap.icon_home_auction_special_flatly_price_bg)
                                binding.specialViewLeftBg.background = HomePageDrawable.auctionSpecialLeftBg(R.color.color_F2F9FF)
                            }
                        }
                        binding.auctionName.settingTextColor(R.color.color_333333)
                    }
                    binding.auctionStatus.setVisible(data.isBegin)
                    binding.auctionStatus.text = if (data.isBegin) "进行中" else ""
                }
            }
        }

    /**
     * The V3 section title takes its text from getTitleName() rather than a plain field.
     */
    private fun getTitleV3() =
        adapterDelegateViewBinding<HomePageV3TitleBean, DisplayableItem, DelegateHomePageV3TitleBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3TitleBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.homeTitleName.text = data.getTitleName()
            binding.homeTitleMore.setVisible(data.isShowMore)
            binding.root.clickDelay {
                // Only TYPE_HOT_VEHICLES_VIDEO reacts to taps, as in getTitleDelegate.
                when (data.type) {
                    HomePageV3TitleType.TYPE_HOT_VEHICLES_VIDEO -> {
                        launchWxMiniProgram()
                    }
                    else -> {}
                }
            }
        }

    /**
     * The V3 hot-vehicle video card uses the same texts, badge and image loader as the V2 video
     * row.
     */
    private fun getHotVehiclesCarVideoDelegateV3() =
        adapterDelegateViewBinding<HomePageV3HotVehicleCarBean, DisplayableItem, DelegateHomePageV3HotVehicleVideoBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3HotVehicleVideoBinding.inflate(inflater, parent, false)
            },
            spanSizeOne = true
        ) { data, _, binding ->
            binding.hotVehiclesBrand.text = data.brandno ?: ""
            binding.hotVehiclesPlace.text = "暂存地:${data.place ?: ""}"
            binding.hotVehiclesFirstTime.text = "初登日期:${data.firsttime ?: ""}"
            binding.hotVehiclesModel.text = "热门"
            binding.hotVehiclesModel.background = HomePageDrawable.hotVehiclesBg()
            GlideUtils.circularLoad(mActivity, data.picturepath, binding.hotVehiclesImage)
            binding.root.clickDelay {
                // Builds the same intent launchCarDetail would: an empty auction ID, type 1 and
                // car type "1".
                mActivity.startActivity(CarDetailActivity.newInstance(mActivity, data.id, "", 1, "1"))
            }
        }

    /**
     * The V3 hot-vehicle card adds a price line and a model badge. It also passes the car's own
     * auctionid to the detail screen.
     */
    private fun getHotVehicleCarDelegateV3() =
        adapterDelegateViewBinding<HomePageV3HotCarListByFlowBean, DisplayableItem, DelegateHomePageV3HotVehicleBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3HotVehicleBinding.inflate(inflater, parent, false)
            },
            spanSizeOne = true
        ) { data, _, binding ->
            binding.hotVehiclesBrand.text = "${data.getFirstTimeYM()}  ${data.brandno ?: ""}"
            // The brand line above is getFirstTimeYM(), then two spaces, then brandno. A null
            // brandno leaves only the date and the spaces.
            binding.hotVehiclesPlace.text = data.place ?: ""
            binding.hotVehiclesModel.text = data.modelno ?: ""
            // The price is the "¥" sign followed by auctionprice passed through removePoint. A
            // null price shows the sign alone.
            binding.hotVehiclesPrice.text = "${"¥"}${data.auctionprice?.removePoint() ?: ""}"
            binding.hotVehiclesModel.background = HomePageDrawable.hotVehicleAccident()
            // Uses defaultLoad rather than circularLoad, with a null picture path replaced by an
            // empty string.
            GlideUtils.defaultLoad(mActivity, data.picturepath ?: "", binding.hotVehiclesImage)
            binding.root.clickDelay {
                // auctionid is passed to newInstance as it is and may be null.
                mActivity.startActivity(CarDetailActivity.newInstance(mActivity, data.id, data.auctionid, 1, "1"))
            }
        }

    /**
     * The V3 like card mirrors the V3 hot card's texts, but its year is the first four characters
     * of firsttime. For example, "2019-05-01" becomes "2019", and a shorter string is used whole.
     */
    private fun getLikeVehicleCarDelegateV3(onClick: ((Int) -> Unit)?) =
        adapterDelegateViewBinding<HomePageV3LikeCarListByFlowBean, DisplayableItem, DelegateHomePageV3LikeVehiclesBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3LikeVehiclesBinding.inflate(inflater, parent, false)
            },
            spanSizeOne = true
        ) { data, position, binding ->
            binding.hotVehiclesBrand.text = "${data.firsttime?.take(4) ?: ""}  ${data.brandNo ?: ""}"
            binding.hotVehiclesPlace.text = data.place ?: ""
            binding.hotVehiclesModel.text = data.modelNo ?: ""
            // The price format is the same as the hot card's: only the sign when auctionPrice is
            // null.
            binding.hotVehiclesPrice.text = "${"¥"}${data.auctionPrice?.removePoint() ?: ""}"
            binding.hotVehiclesModel.background = HomePageDrawable.hotVehicleAccident()
            GlideUtils.defaultLoad(mActivity, data.picturePath ?: "", binding.hotVehiclesImage)
            // Reports the bound position to onClick instead of opening the detail screen itself.
            binding.root.clickDelay {
                onClick?.invoke(position)
            }
        }

    /**
     * The V3 counterpart of getAuctionNoDelegate, with its own bean and binding class.
     */
    private fun getAuctionNoDelegateV3() =
        adapterDelegateViewBinding<HomePageV3AuctionNoBean, DisplayableItem, DelegateHomePageV3AuctionNoBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                DelegateHomePageV3AuctionNoBinding.inflate(inflater, parent, false)
            }
        ) { data, _, binding ->
            binding.auctionNoText.text = data.note
        }

    /**
     * Constructor parameters are visible in this block but not in member functions, so onLoginPage
     * and onClick are handed to each factory that needs them. Each delegate is built once here and
     * added to the inherited delegatesManager. Each one is declared for a single bean class
     * through its first type argument.
     */
    init {
        delegatesManager.addDelegate(getBannerDelegate())
        delegatesManager.addDelegate(getBasicButtonDelegate(onLoginPage))
        delegatesManager.addDelegate(getAuctionListTitleDelegate())
        delegatesManager.addDelegate(getAuctionNoDelegate())
        // Both special delegates and both V3 special delegates receive onLoginPage, because kinds
        // 101 and 102 open lists that need a logged-in user.
        delegatesManager.addDelegate(getAuctionSpecialDelegate(onLoginPage))
        delegatesManager.addDelegate(getAuctionSpecialFullDelegate(onLoginPage))
        delegatesManager.addDelegate(getAuctionOrdinaryDelegate())
        delegatesManager.addDelegate(getTitleDelegate())
        delegatesManager.addDelegate(getHotVehiclesCarVideoDelegate())
        delegatesManager.addDelegate(getHotVehicleCarDelegate())
        // The same optional onClick reaches four delegates: refresh, switch, and the V2 and V3
        // like rows. The handler receives only a position and must look up the item itself to tell
        // which kind of row was tapped.
        delegatesManager.addDelegate(getHotVehicleRefreshDelegate(onClick))
        delegatesManager.addDelegate(getSwitch(onClick))
        delegatesManager.addDelegate(getLikeVehicleCarDelegate(onClick))
        // The V3 delegates follow. They use bean classes separate from the V2 ones, so both sets
        // are registered side by side in one adapter.
        delegatesManager.addDelegate(getBannerDelegateV3())
        delegatesManager.addDelegate(getAuctionNoDelegateV3())
        delegatesManager.addDelegate(getAuctionOtherDelegateV3(onLoginPage))
        delegatesManager.addDelegate(getAuctionAccidentDelegateV3())
        delegatesManager.addDelegate(getAuctionSpecialDelegateV3(onLoginPage))
        delegatesManager.addDelegate(getAuctionSpecialFullDelegateV3(onLoginPage))
        delegatesManager.addDelegate(getTitleV3())
        delegatesManager.addDelegate(getHotVehiclesCarVideoDelegateV3())
        delegatesManager.addDelegate(getHotVehicleCarDelegateV3())
        delegatesManager.addDelegate(getLikeVehicleCarDelegateV3(onClick))
    }
}
