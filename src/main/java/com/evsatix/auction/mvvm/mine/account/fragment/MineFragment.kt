/*
 * Builds the account tab: it ties each tappable row to a numeric function code, fills in balances,
 * badges, member level and certification status, and returns them to placeholders on logout.
 * initData sets the click handlers and placeholder content. When a user is logged in, onResume
 * refreshes the avatar and nickname and asks the view model for user info and certification state.
 * The answers come back through the observers in addSubscriptions and are spread over the setting*
 * helpers. Every click goes through toFunction, which checks MinePageUtil.FUNCTION_IS_LOGIN_MAP
 * before launching the matching screen, and loginExit reuses the same helpers with placeholder
 * values.
 */
package com.evsatix.auction.mvvm.mine.account.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.renmetor.base.extend.checkLength
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.transitionMoney
import com.renmetor.base.extend.visible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.compose.ui.mine.account.CreditLevelActivity
import com.evsatix.auction.compose.ui.mine.account.MemberLevelActivity
import com.evsatix.auction.compose.ui.mine.successCar.BeatAuctionActivity
import com.evsatix.auction.compose.ui.saleCar.DraftListActivity
import com.evsatix.auction.compose.ui.saleCar.MyVehicleListActivity
import com.evsatix.auction.compose.ui.saleCar.PublishedListActivity
import com.evsatix.auction.databinding.FragmentMineBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.response.CertificationStatusResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.UserInfoResponse
import com.evsatix.auction.mvvm.accessoriesZone.activity.AccessoriesPublishFirstActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.MineAccessoriesActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.MinePublishActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.OrderManagerActivity
import com.evsatix.auction.mvvm.accessoriesZone.activity.StoreManageActivity
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingResultActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapResultActivity
import com.evsatix.auction.mvvm.institution.activity.CorporationInfoActivity
import com.evsatix.auction.mvvm.mine.account.activity.AddressListActivity
import com.evsatix.auction.mvvm.mine.account.activity.BiddingFailureActivity
import com.evsatix.auction.mvvm.mine.account.activity.BlackListActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineAttentionActivity
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.mine.account.activity.PersonalDataActivity
import com.evsatix.auction.mvvm.mine.account.activity.SettingActivity
import com.evsatix.auction.mvvm.mine.account.activity.ShareActivity
import com.evsatix.auction.mvvm.mine.account.viewmodel.MineViewModel
import com.evsatix.auction.mvvm.mine.appeal.activity.AppealListActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.BalanceActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.CarCashPledgeActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.CashPledgeActivity
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.ExclusiveAccountActivity
import com.evsatix.auction.mvvm.mine.certification.activity.CertificationHomeActivity
import com.evsatix.auction.mvvm.mine.complaint.activity.ComplaintListActivity
import com.evsatix.auction.mvvm.mine.contract.activity.ContractListActivity
import com.evsatix.auction.mvvm.mine.coupon.activity.DiscountCouponActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportActivity
import com.evsatix.auction.mvvm.mine.myLike.activity.MalfunctionBrandActivity
import com.evsatix.auction.mvvm.mine.postpone.activity.PostponeRecordActivity
import com.evsatix.auction.mvvm.mine.secondCarPrice.activity.SecondCarPriceCheckActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.util.AppUtil
import com.evsatix.auction.util.MinePageUtil
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.views.ZXStatusBarCompat
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The generic arguments tie the base fragment to MineViewModel, reached as vm, and to
 * FragmentMineBinding, reached as binding. binding is nullable here, so every UI write goes
 * through binding? and is skipped when no view is present.
 */
class MineFragment : BaseAuctionFragment<MineViewModel, FragmentMineBinding>() {
    companion object{
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Pixel sizes for the large figure and the smaller caption line inside each fund span,
     * converted from dp once when the fragment is constructed.
     */
    private val numberTextSize = ZXSystemUtil.dp2px(17f)
    private val numberNoteTextSize = ZXSystemUtil.dp2px(14f)
    /**
     * Copied from AppUtil.isShowAccessories in initData, so a later change to that value is not
     * seen by this fragment.
     */
    private var isShowAccessories = false

    /**
     * 滑动距离
     */
    private var mScrollDistance = ZXSystemUtil.dp2px(96f)

    override fun getViewBinding(container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Returns a new MineViewModel each time it is called.
     */
    override fun getViewModel(): MineViewModel {
        return MineViewModel()
    }

    /**
     * One-time setup: status bar padding, scroll listener, click wiring, then placeholder content.
     * The placeholders are applied after updateMemberInfo and touch only funds, certification and
     * member level. A logged-in user therefore keeps their avatar and nickname while the rest
     * shows "--" until the view model answers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        isShowAccessories = AppUtil.isShowAccessories

        binding?.run {
            // Top padding of the status bar height keeps the pinned title content below the system
            // status bar.
            mineTitleLayout.setPadding(0, ZXStatusBarCompat.getStatusbarHeight(), 0, 0)
            //滑动显示标题
            mineNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY >= mScrollDistance) {
                    //滑动距离超过阈值时显示标题栏
                    mineTitleLayout.visible()
                } else {
                    // Scrolling back under the threshold hides the bar again, so the title toggles
                    // both ways as the user scrolls.
                    mineTitleLayout.gone()
                }
            })

            // Views are tied to numeric codes rather than to screens, and toFunction maps each
            // code to an Activity. The notice and setting icons exist twice, in the fixed title
            // and in the scroll content, and both copies send the same code.
            mineNotice.clickDelay { toFunction(102) }
            mineNestedNotice.clickDelay { toFunction(102) }
            mineSetting.clickDelay { toFunction(101) }
            mineNestedSetting.clickDelay { toFunction(101) }
            mineInfoLayout.clickDelay { toFunction(103) }
            minePickupCreditLayout.clickDelay { toFunction(104) }
            mineTransferCreditLayout.clickDelay { toFunction(105) }

            // These fund views are both click targets and the text targets of
            // settingAccountAuctionInfo, so a layout change to one of them affects both the
            // navigation and the displayed figures.
            mineAuctionFundTitle.clickDelay { toFunction(206) }
            mineActionFundBalance.clickDelay { toFunction(204) }
            mineActionFundCashDeposit.clickDelay { toFunction(202) }
            mineActionFundCarCashDeposit.clickDelay { toFunction(205) }
            mineActionFundCouponCount.clickDelay { toFunction(203) }
            mineCertificationStatusText.clickDelay { toFunction(401) }
            mineMemberLevelUpdateCheck.clickDelay { toFunction(419) }

            // Codes 302 to 305 open the same success list with different tab arguments (see
            // toFunction), and the badges over these views come from settingSuccessCarSubscript.
            mineAuctionSuccessTitle.clickDelay { toFunction(301) }
            mineAuctionBeatAuction.clickDelay { toFunction(306) }
            mineAuctionObligation.clickDelay { toFunction(302) }
            mineAuctionPickedUp.clickDelay { toFunction(303) }
            mineAuctionPendingTransfer.clickDelay { toFunction(304) }
            mineAuctionTransferredAccount.clickDelay { toFunction(305) }

            // Codes 701 to 703 open the draft, published and in-process lists, whose counts
            // settingMineVehicleCount writes into the matching text views.
            mineAuctionDraftLayout.clickDelay { toFunction(701) }
            mineAuctionPublishedLayout.clickDelay { toFunction(702) }
            mineAuctionProcessingLayout.clickDelay { toFunction(703) }

            mineMaintenanceQuery.clickDelay { toFunction(412) }
            minePostpone.clickDelay { toFunction(411) }
            mineMyAppeal.clickDelay { toFunction(407) }
            mineComplainSuggest.clickDelay { toFunction(408) }
            mineSecondCarPrice.clickDelay { toFunction(413) }
            mineContract.clickDelay { toFunction(414) }
            mineDedicatedService.clickDelay { toFunction(403) }
            mineBranchCompany.clickDelay { toFunction(406) }
            mineBeginnerGuide.clickDelay { toFunction(402) }
            mineMyHobby.clickDelay { toFunction(404) }
            mineBlackList.clickDelay { toFunction(418) }
            mineUserProtocolNote.clickDelay { toFunction(416) }
            mineUserPrivacyNote.clickDelay { toFunction(417) }
            mineShareApp.clickDelay { toFunction(410) }
            mineAboutUs.clickDelay { toFunction(409) }

            // Only the avatar and nickname come from the locally stored login here; the account
            // data is requested later, in onResume.
            if(LoginResponse.isLogon()){
                updateMemberInfo()
            }

            // Stays hidden until a successful UserInfoResponse makes it visible, so level and
            // certification rows never show before user info has loaded.
            mineMemberLevelCertificationLayout.gone()
            // No isInit argument means the default true, so all four fund views show "--" whatever
            // numbers are passed here.
            settingAccountAuctionInfo(0.00, 0.00, 0.00, 0)
            // Two null statuses fall into the not-certified branch.
            settingAccountCertificationStatus(null, null)
            // "-1" matches no level, so the level layout is hidden; "0" matches no isUp case, so
            // the open-membership texts are shown.
            settingMemberLevel("-1", "0")
        }
    }

    /**
     * Runs on every return to the page, not just the first, so balances and badges reflect changes
     * made in the screens launched from here. The two vm calls only start the requests; their
     * results are handled by the observers registered in addSubscriptions.
     */
    override fun onResume() {
        super.onResume()
        if (LoginResponse.isLogon()) {
            updateMemberInfo()
            vm?.getUserInfo()
            vm?.getCertificationState()
        }
    }

    /**
     * 更新会员信息
     */
    private fun updateMemberInfo() {
        // Read from LoginResponse rather than from the fetched user info, so the avatar reflects
        // the stored login data.
        val userPicture = LoginResponse.userPicture
        binding?.run {
            // A blank picture string falls back to the bundled default image. Both the header
            // avatar and the small title avatar are set in each branch, so the title bar shown on
            // scroll matches the header.
            if (userPicture.isBlank()) {
                GlideUtils.circleLoad(
                    requireContext(),
                    R.mipmap.icon_mine_avatar_260324,
                    mineAvatar
                )
                GlideUtils.circleLoad(
                    requireContext(),
                    R.mipmap.icon_mine_avatar_260324,
                    mineTitleAvatar
                )
            } else {
                GlideUtils.circleLoad(requireContext(), userPicture, mineAvatar)
                GlideUtils.circleLoad(requireContext(), userPicture, mineTitleAvatar)
            }
            // The stored phone number, not a name, is shown as the nickname, passed through
            // checkLength with 11 and "...".
            mineNickName.text = LoginResponse.userTele.checkLength(11, "...")
        }
    }

    /**
     * 设置账号拍卖信息
     */
    private fun settingAccountAuctionInfo(
        totalMoney: Double,
        cashPledge: Double,
        wxMoney: Double,
        couponCount: Int,
        isInit: Boolean = true
    ) {
        // The "0.00" pattern with RoundingMode.DOWN truncates instead of rounding. For example,
        // 12345.678 / 10000 = 1.2345678 gives "1.23", and 19999 / 10000 = 1.9999 gives "1.99", not
        // "2.00".
        val decimalFormat = DecimalFormat("0.00")
        decimalFormat.roundingMode = RoundingMode.DOWN
        // When isInit is true the numbers are ignored and "--" is shown; only the UserInfoResponse
        // observer passes false.
        val totalMoneySpan = if (isInit) {
            spannable {
                "--".textAppearance(size = numberTextSize)
                newline()
                "可用余额".textAppearance(size = numberNoteTextSize)
            }
        } else {
            // At 100 or more, the figure is divided by 10000 and followed by a smaller "万", so
            // 25000.0 becomes "2.50" then "万". Below 100, the raw Double is printed with toString,
            // so 5.0 shows as "5.0" with no fixed decimal count.
            if (totalMoney >= 100) {
                spannable {
                    decimalFormat.format((totalMoney / 10000)).textAppearance(size = numberTextSize)
                    "万".textAppearance(size = ZXSystemUtil.dp2px(12f))
                    newline()
                    "可用余额".textAppearance(size = numberNoteTextSize)
                }
            } else {
                spannable {
                    totalMoney.toString().textAppearance(size = numberTextSize)
                    newline()
                    "可用余额".textAppearance(size = numberNoteTextSize)
                }
            }
        }

        // Follows the same rule as the balance: "--" when initialising, the 万 form at 100 or more,
        // raw toString below.
        val cashPledgeSpan = if (isInit) {
            spannable {
                "--".textAppearance(size = numberTextSize)
                newline()
                "保证金".textAppearance(size = numberNoteTextSize)
            }
        } else {
            if (cashPledge >= 100) {
                spannable {
                    decimalFormat.format((cashPledge / 10000)).textAppearance(
                        size = numberTextSize
                    )
                    "万".textAppearance(size = ZXSystemUtil.dp2px(12f))
                    newline()
                    "保证金".textAppearance(size = numberNoteTextSize)
                }
            } else {
                spannable {
                    cashPledge.toString().textAppearance(size = numberTextSize)
                    newline()
                    "保证金".textAppearance(size = numberNoteTextSize)
                }
            }
        }

        // Formats wxMoney, which the observer fills from the converted car pledge value, under the
        // vehicle deposit caption.
        val carCashPledgeSpan = if (isInit) {
            spannable {
                "--".textAppearance(size = numberTextSize)
                newline()
                "车辆押金".textAppearance(size = numberNoteTextSize)
            }
        } else {
            if (wxMoney >= 100) {
                spannable {
                    decimalFormat.format((wxMoney / 10000)).textAppearance(size = numberTextSize)
                    "万".textAppearance(size = ZXSystemUtil.dp2px(12f))
                    newline()
                    "车辆押金".textAppearance(size = numberNoteTextSize)
                }
            } else {
                spannable {
                    wxMoney.toString().textAppearance(size = numberTextSize)
                    newline()
                    "车辆押金".textAppearance(size = numberNoteTextSize)
                }
            }
        }

        // The coupon count is a plain Int shown without scaling, so after loading a count of 0
        // shows "0" rather than "--".
        val couponSpan = if (isInit) {
            spannable {
                "--".textAppearance(size = numberTextSize)
                newline()
                "优惠券".textAppearance(size = numberNoteTextSize)
            }
        } else {
            spannable {
                couponCount.toString().textAppearance(size = numberTextSize)
                newline()
                "优惠券".textAppearance(size = numberNoteTextSize)
            }
        }

        // All four spans are built before any is assigned, and each assignment is skipped when the
        // binding is null.
        binding?.mineActionFundBalance?.text = totalMoneySpan
        binding?.mineActionFundCashDeposit?.text = cashPledgeSpan
        binding?.mineActionFundCarCashDeposit?.text = carCashPledgeSpan
        binding?.mineActionFundCouponCount?.text = couponSpan
    }

    /**
     * 设置竞拍成功车辆角标
     */
    private fun settingSuccessCarSubscript(
        offerCount: Int,
        proMoneyCount: Int,
        proPickCount: Int,
        proTransferCount: Int,
        transferCount: Int
    ) {
        // Each badge is hidden for zero or negative counts and capped at "99+" above 99: 7 shows
        // "7" and 100 shows "99+". The text is written even while the badge is hidden.
        binding?.mineAuctionBeatAuctionSubscript?.setVisible(offerCount > 0)
        binding?.mineAuctionBeatAuctionSubscript?.text =
            if (offerCount > 99) "99+" else offerCount.toString()
        binding?.mineAuctionObligationSubscript?.setVisible(proMoneyCount > 0)
        binding?.mineAuctionObligationSubscript?.text =
            if (proMoneyCount > 99) "99+" else proMoneyCount.toString()

        binding?.mineAuctionPickedUpSubscript?.setVisible(proPickCount > 0)
        binding?.mineAuctionPickedUpSubscript?.text =
            if (proPickCount > 99) "99+" else proPickCount.toString()
        binding?.mineAuctionPendingTransferSubscript?.setVisible(proTransferCount > 0)
        binding?.mineAuctionPendingTransferSubscript?.text =
            if (proTransferCount > 99) "99+" else proTransferCount.toString()
        binding?.mineAuctionTransferredAccountSubscript?.setVisible(transferCount > 0)
        binding?.mineAuctionTransferredAccountSubscript?.text =
            if (transferCount > 99) "99+" else transferCount.toString()
    }

    /**
     * 设置账号认证状态
     */
    private fun settingAccountCertificationStatus(
        personAuthStatus: String?,
        companyAuthStatus: String?
    ) {
        // The account counts as certified if either the personal or the company status is "2". Any
        // other value, including null, shows the red "立即认证" text and red arrow.
        if (personAuthStatus == "2" || companyAuthStatus == "2") {
            binding?.mineCertificationStatusText?.text = "已认证"
            binding?.mineCertificationStatusText?.settingTextColor(R.color.color_090909)
            binding?.mineCertificationStatusImage?.setImageResource(R.drawable.icon_arrow_right_090909)
        } else {
            binding?.mineCertificationStatusText?.text = "立即认证"
            binding?.mineCertificationStatusText?.settingTextColor(R.color.color_E33342)
            binding?.mineCertificationStatusImage?.setImageResource(R.drawable.icon_arrow_right_e33342)
        }
    }

    /**
     * 设置会员等级
     */
    private fun settingMemberLevel(memberLevel: String?, isUp: String?) {
        // Levels "1" to "6" show the layout with a fixed label; "1" hides the badge image, while
        // "2" to "6" each show their own icon. Any other value, including null, hides the whole
        // level layout.
        when (memberLevel) {
            "1" -> {
                binding?.mineMemberLevelLayout?.visible()
                //普通会员
                binding?.mineMemberLevelText?.text = "普通会员"
                binding?.mineMemberLevelImage?.gone()
            }

            "2" -> {
                binding?.mineMemberLevelLayout?.visible()
                //黄金会员
                binding?.mineMemberLevelText?.text = "黄金会员"
                binding?.mineMemberLevelImage?.visible()
                binding?.mineMemberLevelImage?.setImageResource(R.mipmap.icon_member_level1_260313)
            }

            "3" -> {
                binding?.mineMemberLevelLayout?.visible()
                //铂金会员
                binding?.mineMemberLevelText?.text = "铂金会员"
                binding?.mineMemberLevelImage?.visible()
                binding?.mineMemberLevelImage?.setImageResource(R.mipmap.icon_member_level2_260313)
            }

            "4" -> {
                binding?.mineMemberLevelLayout?.visible()
                //钻石会员
                binding?.mineMemberLevelText?.text = "钻石会员"
                binding?.mineMemberLevelImage?.visible()
                binding?.mineMemberLevelImage?.setImageResource(R.mipmap.icon_member_level3_260313)
            }

            "5" -> {
                binding?.mineMemberLevelLayout?.visible()
                //星耀会员
                binding?.mineMemberLevelText?.text = "星耀会员"
                binding?.mineMemberLevelImage?.visible()
                binding?.mineMemberLevelImage?.setImageResource(R.mipmap.icon_member_level4_260313)
            }

            "6" -> {
                binding?.mineMemberLevelLayout?.visible()
                //王者会员
                binding?.mineMemberLevelText?.text = "王者会员"
                binding?.mineMemberLevelImage?.visible()
                binding?.mineMemberLevelImage?.setImageResource(R.mipmap.icon_member_level5_260313)
            }

            else -> {
                binding?.mineMemberLevelLayout?.gone()
            }
        }

        // Chosen independently of the level: "1" and "2" select the upgrade or view wording, and
        // anything else, including null and "0", selects the open-membership wording. A tap on
        // mineMemberLevelUpdateCheck goes to code 419 whichever text is shown.
        when (isUp) {
            "1" -> {
                binding?.mineMemberLevelUpdateText?.text = "升级会员"
                binding?.mineMemberLevelUpdateCheck?.text = "立即升级"
            }

            "2" -> {
                binding?.mineMemberLevelUpdateText?.text = "查看会员"
                binding?.mineMemberLevelUpdateCheck?.text = "立即查看"
            }

            else -> {
                binding?.mineMemberLevelUpdateText?.text = "开通会员"
                binding?.mineMemberLevelUpdateCheck?.text = "立即开通"
            }
        }
    }

    /**
     * 设置我的车辆数量
     */
    private fun settingMineVehicleCount(cgCount: String?, fbCount: String?, clCount: String?) {
        //草稿
        binding?.mineAuctionDraftText?.text = "草稿\n" + (if (cgCount.isNullOrEmpty()) "0" else cgCount)
        //已发布
        binding?.mineAuctionPublishedText?.text = "已发布\n" + (if (fbCount.isNullOrEmpty()) "0" else fbCount)
        //处理中
        binding?.mineAuctionProcessingText?.text = "处理中\n" + (if (clCount.isNullOrEmpty()) "0" else clCount)
    }

    /**
     * Registers result handlers, keyed by response class, for the two requests started in
     * onResume. A successful UserInfoResponse with non-null data rewrites the whole fund, badge,
     * vehicle and level area with isInit false. Null data changes nothing, and a failure passes
     * its msg to show when the msg is non-null.
     */
    override fun addSubscriptions() {
        observe(UserInfoResponse::class.java, success = { it.data?.run {
            // Stores the returned name back into LoginResponse while the page is updated.
            LoginResponse.putUserName(name)
            // The freeze marker follows isFreeze() on each refresh, so it disappears again once
            // the account is no longer frozen.
            binding?.mineMemberFreeze?.setVisible(isFreeze())

            val isShowAccessories = isShowAccessories

            // The first point where the level and certification block becomes visible after
            // initData or loginExit hid it.
            binding?.mineMemberLevelCertificationLayout?.visible()

            // The raw fields go through transitionMoney and transitionInteger to become the Double
            // and Int values the helpers take; a null couponCount becomes 0.
            val totalMoney = transitionMoney(totalMoney)
            val cashPledge = transitionMoney(money)
            val carPledge = transitionMoney(wxMoney)
            val couponCount = couponCount ?: 0

            //金额信息展示
            settingAccountAuctionInfo(totalMoney, cashPledge, carPledge, couponCount, false)
            //角标展示
            settingSuccessCarSubscript(
                transitionInteger(offerCount),
                transitionInteger(proMoneyCount),
                transitionInteger(proPickCount),
                transitionInteger(proTransferCount),
                transitionInteger(transferCount)
            )
            //设置各个车辆数量
            settingMineVehicleCount(cgcount, fbcount, clcount)
            //设置会员等级
            settingMemberLevel(kind, isUp)
        } }, fail = {it.msg?.show()})
        // A failure is ignored and leaves the certification text as it was; null data passes two
        // nulls, which shows the not-certified state.
        observe(CertificationStatusResponse::class.java, success = {
            settingAccountCertificationStatus(it.data?.personAuthStatus, it.data?.companyAuthStatus)
        }, fail = { })
    }

    /**
     * 功能跳转
     */
    private fun toFunction(function: Int) {
        // A code absent from FUNCTION_IS_LOGIN_MAP does nothing, even if the when below has a
        // branch for it. If the map value is true and nobody is logged in, the login screen opens
        // and the target is not launched. A false value lets the code through without a login.
        if (MinePageUtil.FUNCTION_IS_LOGIN_MAP.containsKey(function)) {
            if (MinePageUtil.FUNCTION_IS_LOGIN_MAP[function] == true && !LoginResponse.isLogon()) {
                toLoginActivity()
                return
            }
            // Each branch only launches a screen, and a code present in the map but without a
            // branch here falls through without any effect.
            when (function) {
                102 -> {
                    // The relative path carries the logged-in user id as the memberid query
                    // parameter.
                    launchActivity(WebViewActivity.newInstance(requireActivity(),"/yizhong/news_details.html?memberid=${LoginResponse.userId}"))
                }
                101 -> {
                    launchActivity(SettingActivity.newInstance(requireActivity()))
                }
                103 -> {
                    launchActivity(PersonalDataActivity.newInstance(requireActivity()))
                }
                104 -> {
                    // Both credit rows open the same screen, told apart by "1" for code 104 and
                    // "2" for code 105.
                    launchActivity(CreditLevelActivity.newInstance(requireContext(), "1"))
                }
                105 -> {
                    launchActivity(CreditLevelActivity.newInstance(requireContext(), "2"))
                }
                201 -> {
                    launchActivity(MineAttentionActivity.newInstance(requireActivity()))
                }
                202 -> {
                    launchActivity(CashPledgeActivity.newInstance(requireActivity()))
                }
                203 -> {
                    launchActivity(DiscountCouponActivity.newInstance(requireActivity()))
                }
                204 -> {
                    launchActivity(BalanceActivity.newInstance(requireActivity()))
                }
                205 -> {
                    launchActivity(CarCashPledgeActivity.newInstance(requireActivity()))
                }
                206 -> {
                    launchActivity(ExclusiveAccountActivity.newInstance(requireActivity()))
                }
                301 -> {
                    // Code 301 opens the success list without a tab argument. Codes 302 to 305
                    // pass 1, 2, 3 and 5, so the argument cannot be computed as the code minus
                    // 301.
                    launchActivity(AuctionSuccessListActivity.newInstance(requireActivity()))
                }
                302 -> {
                    launchActivity(AuctionSuccessListActivity.newInstance(requireActivity(), 1))
                }
                303 -> {
                    launchActivity(AuctionSuccessListActivity.newInstance(requireActivity(), 2))
                }
                304 -> {
                    launchActivity(AuctionSuccessListActivity.newInstance(requireActivity(), 3))
                }
                305 -> {
                    launchActivity(AuctionSuccessListActivity.newInstance(requireActivity(), 5))
                }
                306 -> {
                    launchActivity(BeatAuctionActivity.newInstance(requireContext()))
                }
                307 -> {
                    launchActivity(ScrapResultActivity.newInstance(requireActivity()))
                }
                308 -> {
                    launchActivity(BiddingResultActivity.newInstance(requireActivity()))
                }
                401 -> {
                    launchActivity(CertificationHomeActivity.newInstance(requireActivity()))
                }
                402 -> {
                    launchActivity(WebViewActivity.newInstance(requireActivity(), "/yizhong/newUser.html"))
                }
                403 -> {
                    launchActivity(MineServiceActivity.newInstance(requireActivity()))
                }
                404 -> {
                    launchActivity(MalfunctionBrandActivity.newInstance(requireActivity()))
                }
                405 -> {
                    launchActivity(BiddingFailureActivity.newInstance(requireActivity()))
                }
                406 -> {
                    launchActivity(CorporationInfoActivity.newInstance(requireActivity()))
                }
                407 -> {
                    launchActivity(AppealListActivity.newInstance(requireActivity()))
                }
                408 -> {
                    launchActivity(ComplaintListActivity.newInstance(requireActivity() ))
                }
                412 -> {
                    launchActivity(CheckReportActivity.newInstance(requireActivity()))
                }
                409 -> {
                    launchActivity(WebViewActivity.newInstance(requireActivity(), "/yizhong/AboutUs.html"))
                }
                410 -> {
                    launchActivity(ShareActivity.newInstance(requireActivity()))
                }
                411 -> {
                    launchActivity(PostponeRecordActivity.newInstance(requireActivity()))
                }
                501 -> {
                    // Codes 501 to 505 open the same screen with the arguments 0, 1, 2, 3 and 30
                    // respectively.
                    launchActivity(MineAccessoriesActivity.newInstance(requireActivity(), 0))
                }
                702 -> {
                    launchActivity(PublishedListActivity.newInstance(requireContext()))
                }
                601 -> {
                    launchActivity(AccessoriesPublishFirstActivity.newInstance(requireActivity()))
                }
                602 -> {
                    launchActivity(MinePublishActivity.newInstance(requireActivity()))
                }
                603 -> {
                    launchActivity(OrderManagerActivity.newInstance(requireActivity()))
                }
                604 -> {
                    launchActivity(StoreManageActivity.newInstance(requireActivity()))
                }
                502 -> {
                    launchActivity(MineAccessoriesActivity.newInstance(requireActivity(), 1))
                }
                503 -> {
                    launchActivity(MineAccessoriesActivity.newInstance(requireActivity(), 2))
                }
                504 -> {
                    launchActivity(MineAccessoriesActivity.newInstance(requireActivity(), 3))
                }
                505 -> {
                    launchActivity(MineAccessoriesActivity.newInstance(requireActivity(), 30))
                }
                415 -> {
                    launchActivity(AddressListActivity.newInstance(requireActivity(),AddressListActivity.TYPE_MINE))
                }
                413 -> {
                    launchActivity(SecondCarPriceCheckActivity.newInstance(requireActivity(), ""))
                }
                416 -> {
                    launchActivity(WebViewActivity.newInstance(requireActivity(), "/yizhong/protocol.html"))
                }
                417 -> {
                    launchActivity(WebViewActivity.newInstance(requireActivity(), "/yizhong/prpo.html"))
                }
                414 -> {
                    launchActivity(ContractListActivity.newInstance(requireActivity()))
                }
                418 -> {
                    launchActivity(BlackListActivity.newInstance(requireActivity()))
                }
                419 -> {
                    launchActivity(MemberLevelActivity.newInstance(requireActivity(), -1))
                }
                701 -> {
                    launchActivity(DraftListActivity.newInstance(requireContext()))
                }
                703 -> {
                    launchActivity(MyVehicleListActivity.newInstance(requireContext()))
                }
            }
        }
    }

    /**
     * Called on logout after the base handling, it restores the logged-out look by reusing the
     * setting helpers with placeholder values. Any field added to the observers needs a matching
     * reset here.
     */
    override fun loginExit() {
        super.loginExit()
        // The default isInit of true makes the funds show "--", and five zero counts hide every
        // badge.
        settingAccountAuctionInfo(0.00, 0.00, 0.00, 0)
        settingAccountCertificationStatus(null, null)
        settingSuccessCarSubscript(0, 0, 0, 0, 0)
        settingMemberLevel("-1", "0")

        binding?.run {
            GlideUtils.circleLoad(requireContext(), R.mipmap.icon_mine_avatar_260324, mineAvatar)
            GlideUtils.circleLoad(requireContext(), R.mipmap.icon_mine_avatar_260324, mineTitleAvatar)
            // The nickname slot shows "请登录" in place of the phone number until the next login.
            mineNickName.text = "请登录"
            mineMemberFreeze.gone()
            // Hidden again so that, after the next login, level and certification appear only once
            // fresh user info has arrived.
            mineMemberLevelCertificationLayout.gone()
        }
    }
}
