/*
 * Shows an auction-room rules page built from intent extras: a title, HTML content reduced to
 * plain text, and an optional remark banner. Callers get the Intent from newInstance, and initData
 * reads the same keys back. A missing extra becomes an empty string. The confirm button closes the
 * page without a transition animation.
 */
package com.evsatix.auction.mvvm.auction.other.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityMattersNeedingAttentionBinding
import com.evsatix.auction.mvvm.auction.other.viewmodel.MattersNeedingAttentionViewModel
import com.evsatix.auction.util.AuctionDrawable

// 竞拍间-竞拍规则
class MattersNeedingAttentionActivity :
    BaseAuctionActivity<MattersNeedingAttentionViewModel, ActivityMattersNeedingAttentionBinding>() {
    /**
     * The key constants are private, so newInstance is the only way shown here to build an Intent
     * that initData can read.
     */
    companion object {

        // title:{title}
        private const val BUNDLE_TITLE = "title"

        // content:{html}
        private const val BUNDLE_CONTENT = "content"

        // rsRemark:{text}
        private const val BUNDLE_TS_REMARK = "rsRemark"

        // 竞拍间-竞拍规则
        fun newInstance(
            activity: FragmentActivity,
            title: String,
            content: String?,
            tsRemark: String?,
        ): Intent =
            Intent(activity, MattersNeedingAttentionActivity::class.java).apply {
                putExtra(BUNDLE_TITLE, title)
                putExtra(BUNDLE_CONTENT, content)
                // content and tsRemark may be null; getStringExtra then returns null, which
                // initData turns into an empty string.
                putExtra(BUNDLE_TS_REMARK, tsRemark)
            }
    }

    private var mTitle: String = ""
    private var mContent: String = ""
    private var mTsRemark: String = ""

    override fun getViewBinding(): ActivityMattersNeedingAttentionBinding =
        ActivityMattersNeedingAttentionBinding.inflate(layoutInflater)

    override fun getViewModel(): MattersNeedingAttentionViewModel = MattersNeedingAttentionViewModel()

    override fun isStatusBarDarkMode(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        mTitle = intent.getStringExtra(BUNDLE_TITLE) ?: ""
        mContent = intent.getStringExtra(BUNDLE_CONTENT) ?: ""
        mTsRemark = intent.getStringExtra(BUNDLE_TS_REMARK) ?: ""
        // An absent or empty remark hides the banner, so no empty styled box appears.
        if (mTsRemark.isEmpty()) {
            binding.commonTsRemark.gone()
        } else {
            binding.commonTsRemark.visible()
            binding.commonTsRemark.background = AuctionDrawable.mattersTsRemarkBg()
            binding.commonTsRemark.text = mTsRemark
        }
        binding.commonRuleTitle.text = mTitle
        // toString() keeps only the parsed text and drops the styling spans, so markup such as
        // bold does not show in the view.
        binding.commonRuleContent.text =
            (if (Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(
                    mContent,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(mContent)
            }).toString()
        binding.commonRuleSure.clickDelay {
            killMyselfNoTransition()
        }
    }

    /**
     * Nothing is observed from the ViewModel, because initData fills the page once.
     */
    override fun addSubscriptions() {
    }
}
