/*
 * Shows a bottom-anchored share sheet whose four platform buttons each send one fixed download web
 * page through the UMeng share SDK and then close the dialog. The base dialog gets its binding and
 * view model from the overrides, initData wires the clicks, and the height and gravity overrides
 * size and place the sheet.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.evsatix.auction.databinding.DialogShareBinding
import com.evsatix.auction.mvvm.common.viewmodel.ShareDialogViewModel
import com.zx.zxutils.util.ZXScreenUtil

class ShareDialogFragment : BaseDialogFragment<ShareDialogViewModel, DialogShareBinding>() {

    companion object {
        fun newInstance(): ShareDialogFragment {
            return ShareDialogFragment()
        }
    }

    override fun getViewBinding(container: ViewGroup?): DialogShareBinding =
        DialogShareBinding.inflate(layoutInflater, container, false)

    override fun getViewModel(): ShareDialogViewModel {
        return ShareDialogViewModel()
    }

    /**
     * Each platform handler calls shareApp before dismiss, so requireActivity runs while the
     * fragment is still attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding?.apply {
            shareDialogClose.clickDelay {
                dismiss()
            }
            shareDialogWXP.clickDelay {
                shareApp(SHARE_MEDIA.WEIXIN)
                dismiss()
            }
            shareDialogWXQ.clickDelay {
                shareApp(SHARE_MEDIA.WEIXIN_CIRCLE)
                dismiss()
            }
            shareDialogQQP.clickDelay {
                shareApp(SHARE_MEDIA.QQ)
                dismiss()
            }
            shareDialogQQK.clickDelay {
                shareApp(SHARE_MEDIA.QZONE)
                dismiss()
            }
        }
    }

    /**
     * Left empty because this dialog observes no view model data.
     */
    override fun addSubscriptions() {

    }

    /**
     * Builds the same link card on every call; only the target platform changes, through plat.
     */
    private fun shareApp(plat: SHARE_MEDIA) {
        val web = UMWeb("http://app.example:8082/download/download.html");// 要分享的链接
        web.title = "星河车行"
        web.description = "点击下载"
        ShareAction(requireActivity()).apply {
            setPlatform(plat) // 传入平台
            withMedia(web)// 分享内容
            share()
        }
    }

    /**
     * The height is 38% of the screen height, truncated, so a 2000 px screen gives 760 px.
     */
    override fun getDialogHeight(): Int {
        return (ZXScreenUtil.getScreenHeight() * 0.38).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
