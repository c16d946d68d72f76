/*
 * Shows a QR code image and lets the user share a bitmap of the share layout to one of four
 * platforms through the Umeng ShareAction. On start, the view model is asked for the QR code under
 * request tag 1, and the first observer shows either the content or an error in the status view.
 * Each platform button stores its platform and then requests a bitmap of shareLayout under tag 2.
 * The tag 2 observer hands that bitmap to shareApp, so mPlatform must be set before each request.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityShareBinding
import com.evsatix.auction.mvvm.mine.account.viewmodel.ShareViewModel
import com.zx.zxutils.views.ZXStatusBarCompat

class ShareActivity : BaseAuctionActivity<ShareViewModel, ActivityShareBinding>() {

    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, ShareActivity::class.java)
        }
    }

    //分享的平台
    private var mPlatform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN

    override fun getViewModel(): ShareViewModel = ShareViewModel()

    override fun getViewBinding(): ActivityShareBinding {
        return ActivityShareBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ZXStatusBarCompat.translucent(this, ContextCompat.getColor(this, R.color.color_F58E36))
        binding.titleBarView.setBgColor(R.color.color_F58E36)
        binding.titleBarView.setTitleText("分享软件")
        binding.titleBarView.setTitleTextColor(R.color.white)
        binding.titleBarView.setBackIcon(R.drawable.icon_arrow_left_white)
        binding.titleBarView.setOnBackClick { killMyself() }

        binding.shareWXP.clickDelay { getShareBitmap(SHARE_MEDIA.WEIXIN) }
        binding.shareWXQ.clickDelay { getShareBitmap(SHARE_MEDIA.WEIXIN_CIRCLE) }
        binding.shareQQP.clickDelay { getShareBitmap(SHARE_MEDIA.QQ) }
        binding.shareQQK.clickDelay { getShareBitmap(SHARE_MEDIA.QZONE) }

        binding.statusView.showLoading()
        // The tag 1 here must match the first observe in addSubscriptions. The decoded mipmap logo
        // is sent along with the request.
        vm.getQRCode(
            BitmapFactory.decodeResource(resources, R.mipmap.icon_share_code_center_logo),
            1
        )
    }

    private fun getShareBitmap(plat: SHARE_MEDIA) {
        // Saved now because the share happens later in the tag 2 observer, which has no other way
        // to know which button was tapped.
        mPlatform = plat
        vm.getShareBitmap(binding.shareLayout, 2)
    }

    private fun shareApp(bitmap: Bitmap) {
        val image = UMImage(this, bitmap)
        ShareAction(this).apply {
            setPlatform(mPlatform)
            withText("蓝鲸商行")
            withMedia(image)
        }.share()
    }

    override fun addSubscriptions() {
        // Bitmap results are split by tag: tag 1 fills the on-page QR image through the status
        // view, and tag 2 drives a share.
        observe(
            Bitmap::class.java,
            1,
            success = {
                if (it.data == null) {
                    binding.statusView.showError("生成分享二维码时异常")
                } else {
                    binding.statusView.showContent()
                    binding.shareImage.setImageBitmap(it.data)
                }
            },
            error = {
                binding.statusView.showError(it.msg)
            }
        )
        // Tag 2 uses a dialog instead of the status view, so the QR image stays visible. The
        // dialog is dismissed first on both success and error, and success with null data shows a
        // toast instead of sharing.
        observe(
            Bitmap::class.java,
            2,
            success = {
                dissLoadingDialog()
                if (it.data == null) {
                    show("生成分享二维码时异常")
                } else {
                    shareApp(it.data!!)
                }
            },
            error = {
                dissLoadingDialog()
                it.msg?.let { msg -> show(msg) }
            },
            loading = {
                showLoadingDialog("")
            }
        )
    }

    override fun isStatusBarDarkMode(): Boolean = true
}
