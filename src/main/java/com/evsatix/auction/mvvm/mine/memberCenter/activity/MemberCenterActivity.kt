/*
 * Shows the member center screen for the tier passed in as the "kind" extra and opens related
 * pages from its buttons. initData reads that tier, sets up the title bar and click handlers, then
 * asks the view model for member data. addSubscriptions routes the reply into showContent, errors
 * into the status view's error state, and loading into its loading state. showContent fills the
 * profile, the tier icons and up to two privilege slots. It then styles the tier ladder and the
 * upgrade section by mKind, and only after that switches the status view to content.
 */
package com.evsatix.auction.mvvm.mine.memberCenter.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityMemberCenterBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MemberCenterResponse
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.mine.memberCenter.viewmodel.MemberCenterViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.views.ZXStatusBarCompat

class MemberCenterActivity : BaseAuctionActivity<MemberCenterViewModel, ActivityMemberCenterBinding>() {
    override fun getViewBinding(): ActivityMemberCenterBinding = ActivityMemberCenterBinding.inflate(layoutInflater)

    override fun getViewModel(): MemberCenterViewModel = MemberCenterViewModel()

    /**
     * Member tier that drives the when block in showContent; only 2 to 5 have branches, so the
     * default 1 leaves the tier-specific views as the layout defines them.
     */
    private var mKind = 1

    override fun initData(savedInstanceState: Bundle?) {
        // Read before any request is made, so showContent and the upgrade buttons both see the
        // tier the caller passed.
        mKind = intent.getIntExtra(INTENT_KIND, 1)
        ZXStatusBarCompat.translucent(this, ContextCompat.getColor(this, R.color.color_333333))
        binding.projectTitle.apply {
            setBgColor(R.color.color_333333)
            setBgEmpty(R.color.color_333333)
            setTitleText("会员中心")
            setTitleTextColor(R.color.white)
            setBackIcon(R.drawable.icon_arrow_left_white)
            setRightText("会员章程")
            setRightTextColor(R.color.white)
            setOnRightTextClickDelay {
                launchActivity(WebViewActivity.newInstance(this@MemberCenterActivity, "/yizhong/vip/viprule.html"))
            }
            setOnBackClick {
                killMyself()
            }
        }
        // Upgrade and "look privilege" open the same project page, forwarding mKind so that page
        // knows the current tier.
        binding.memberMyService.clickDelay{
            launchActivity(MineServiceActivity.newInstance(this@MemberCenterActivity))
        }
        binding.memberUpgradeBtn.clickDelay{
            launchActivity(MemberProjectActivity.newInstance(this@MemberCenterActivity,mKind))
        }
       binding. memberLookPrivilege.clickDelay{
           launchActivity(MemberProjectActivity.newInstance(this@MemberCenterActivity,mKind))
       }
       // Both the privilege title and its note open the same privilege web page.
       binding.memberMyPrivilege.clickDelay{
           launchActivity(WebViewActivity.newInstance(this@MemberCenterActivity, "/yizhong/vip/viptequan.html"))
       }
        binding.memberMyPrivilegeNote.clickDelay{
            launchActivity(WebViewActivity.newInstance(this@MemberCenterActivity, "/yizhong/vip/viptequan.html"))

        }

        // Retry simply repeats the initial request; the same observer then handles the new reply.
        binding.statusView.setOnRetryClickListener {
            vm.getMemberCenter()
        }
        // The first load runs after every click handler is attached, so the screen is interactive
        // once content arrives.
        vm.getMemberCenter()
    }

    override fun addSubscriptions() {
        // The three lambdas handle, in order, a successful reply, a failure and the loading state.
        observe(MemberCenterResponse::class.java, {
            // A reply with null data is rendered as an empty response, so every text falls back to
            // "" and the privilege block is skipped.
            showContent(it.data ?: MemberCenterResponse())
        }, {
            // A failure without a message shows an empty error text rather than skipping the error
            // state.
            binding.statusView.showError(it.msg ?: "")
        }, {
            binding.statusView.showLoading()
        })
    }

    private fun showContent(result: MemberCenterResponse) {
        // The avatar comes from the logged-in user's stored picture, not from this reply.
        GlideUtils.circleLoad(this, LoginResponse.userPicture, binding.memberAvatar)
        binding.memberName.text = result.Name ?: ""
        binding.memberTele.text = result.tele ?: ""
        GlideUtils.defaultLoad(
            this, result.memberpic ?: "", binding.memberLevelImage
        )
        GlideUtils.defaultLoad(
            this, result.memberIcon ?: "", binding.memberCommonIcon
        )
        GlideUtils.defaultLoad(
            this, result.memberIcon1 ?: "", binding.memberAdvancedIcon
        )
        GlideUtils.defaultLoad(
            this, result.memberIcon2 ?: "", binding.memberGoldIcon
        )
        GlideUtils.defaultLoad(
            this, result.memberIcon3 ?: "", binding.memberDiamondIcon
        )
        // A null or empty list leaves both privilege slots as laid out. One entry fills the first
        // slot and hides the reminder group. Two or more entries fill both slots from indexes 0
        // and 1, and later entries are ignored.
        if (!result.list.isNullOrEmpty()) {
            // 特权 至少一个
            if (result.list.size == 1) {
                GlideUtils.defaultLoad(this, result.list[0].righticon ?: "", binding.memberPrivilegeServiceImage)
                binding.memberPrivilegeServiceText.text = result.list[0].rightname ?: ""
                binding.memberPrivilegeServiceNote.text = result.list[0].rightcontext ?: ""
                binding.memberServiceReminderGroup.gone()
            } else if (result.list.size > 1) {
                GlideUtils.defaultLoad(this, result.list[0].righticon ?: "", binding.memberPrivilegeServiceImage)
                binding.memberPrivilegeServiceText.text = result.list[0].rightname ?: ""
                binding.memberPrivilegeServiceNote.text = result.list[0].rightcontext ?: ""

                GlideUtils.defaultLoad(this, result.list[1].righticon ?: "", binding.memberServiceReminderImage)
                binding.memberServiceReminderText.text = result.list[1].rightname ?: ""
                binding.memberServiceReminderNote.text = result.list[1].rightcontext ?: ""
            }
        }
        // Each tier recolors its own label and every lower tier's label. It also shows the marker
        // of the current tier only and names the next tier in the upgrade texts. For example, kind
        // 3 colors common and advanced, shows the advanced marker and offers gold.
        when (mKind) {
            2 -> {
                binding.memberLookPrivilege.text = "查看高级会员权益"
                binding.memberCommonRed.visible()
                binding.memberCommonText.settingTextColor(R.color.color_B8734C)
                binding.memberMyPrivilegeNote.text = "普通会员尊享以下专属权益，点击特权查看详情"
                binding.memberUpgradeTitle.text = "升级高级会员"
                binding.memberUpgradeNote.text = "升级高级会员需要满足以下条件"
                binding.memberUpgradeContent.text = result.tiaojian ?: ""
            }
            3 -> {
                binding.memberLookPrivilege.text = "查看黄金会员权益"
                binding.memberAdvanceRed.visible()
                binding.memberCommonText.settingTextColor(R.color.color_B8734C)
                binding.memberAdvancedText.settingTextColor(R.color.color_63739F)
                binding.memberMyPrivilegeNote.text = "高级会员尊享以下专属权益，点击特权查看详情"
                binding.memberUpgradeTitle.text = "升级黄金会员"
                binding.memberUpgradeNote.text = "升级黄金会员需要满足以下条件"
                binding.memberUpgradeContent.text = result.tiaojian ?: ""

            }
            4 -> {
                binding.memberLookPrivilege.text = "查看钻石会员权益"
                binding.memberGoldRed.visible()
                binding.memberCommonText.settingTextColor(R.color.color_B8734C)
                binding.memberAdvancedText.settingTextColor(R.color.color_63739F)
                binding.memberGoldText.settingTextColor(R.color.color_B18700)
                binding.memberMyPrivilegeNote.text = "黄金会员尊享以下专属权益，点击特权查看详情"
                binding.memberUpgradeTitle.text = "升级钻石会员"
                binding.memberUpgradeNote.text = "升级钻石会员需要满足以下条件"
                binding.memberUpgradeContent.text = result.tiaojian ?: ""
            }
            // Top tier: there is no next tier, so no marker is shown and the whole upgrade group
            // is hidden.
            5 -> {
                binding.memberLookPrivilege.text = "查看会员权益"
                binding.memberCommonText.settingTextColor(R.color.color_B8734C)
                binding.memberAdvancedText.settingTextColor(R.color.color_63739F)
                binding.memberGoldText.settingTextColor(R.color.color_B18700)
                binding.memberDiamondText.settingTextColor(R.color.color_7700BB)
                binding.memberMyPrivilegeNote.text = "钻石会员尊享以下专属权益，点击特权查看详情"
                binding.memberUpgradeGroup.gone()
            }
        }
        // Content is revealed only after all views are bound, so partly filled data is never
        // visible.
        binding.statusView.showContent()
    }

    companion object {
        private const val INTENT_KIND = "kind"  // 2普通 3高级 4黄金 5钻石

        /**
         * With the default kind of 1, no tier branch in showContent matches.
         */
        fun newInstance(activity: FragmentActivity, kind: Int = 1): Intent {
            val intent = Intent(activity, MemberCenterActivity::class.java)
            intent.putExtra(INTENT_KIND, kind)
            return intent
        }
    }
}
