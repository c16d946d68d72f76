/*
 * Runs the first step of personal identity verification, where the user picks a photo of each side
 * of an ID card and submits both. Tapping an empty slot opens the image picker, and tapping a
 * filled slot opens a full-size preview. The picked Uri comes back through onPickImageCallback,
 * which uses mClickPosition to decide which slot it fills. Submit checks that both slots are
 * filled, then passes the two Uris to the view model's upload. addSubscriptions drives the loading
 * dialog from that upload's result and moves to the next step on success.
 */
package com.evsatix.auction.mvvm.mine.certification.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCertificationPersonalFirstBinding
import com.evsatix.auction.mode.response.CertificationPersonalOCRResponse
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity
import com.evsatix.auction.mvvm.mine.certification.viewmodel.CertificationPersonalFirstViewModel
import com.evsatix.auction.util.DesignCommonDrawable
import com.zx.zxutils.util.ZXImageLoaderUtil

class CertificationPersonalFirstActivity : BaseAuctionActivity<CertificationPersonalFirstViewModel, ActivityCertificationPersonalFirstBinding>() {

    /**
     * 0、默认值  1、人像面  2、国徽面
     */
    private var mClickPosition = 0

    /**
     * Uri of the picked portrait-side photo. Uri.EMPTY means no photo is chosen, and the tap,
     * delete and submit handlers all compare against it.
     */
    private var mFront = Uri.EMPTY
    /**
     * Uri of the picked emblem-side photo, with the same Uri.EMPTY meaning as mFront.
     */
    private var mContrary = Uri.EMPTY

    override fun getViewBinding(): ActivityCertificationPersonalFirstBinding =
        ActivityCertificationPersonalFirstBinding.inflate(layoutInflater)

    override fun getViewModel(): CertificationPersonalFirstViewModel = CertificationPersonalFirstViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.certificationToolBar.apply {
            setTitleText("个人认证")
            setOnBackClick {
                killMyself()
            }
        }
        // Each note is built from two spans: a grey prompt followed by the side's name in red.
        binding.certificationPortraitFaceNote.text = spannable {
            "点击上传".textAppearance(color = ContextCompat.getColor(this@CertificationPersonalFirstActivity, R.color.color_999999))
            "人像面".textAppearance(color = ContextCompat.getColor(this@CertificationPersonalFirstActivity, R.color.color_E33342))
        }
        binding.certificationNationalEmblemFaceNote.text = spannable {
            "点击上传".textAppearance(color = ContextCompat.getColor(this@CertificationPersonalFirstActivity, R.color.color_999999))
            "国徽面".textAppearance(color = ContextCompat.getColor(this@CertificationPersonalFirstActivity, R.color.color_E33342))
        }
        binding.certificationThirdContent.text = spannable {
            "拍摄时，请确保身份证".textAppearance(color = ContextCompat.getColor(this@CertificationPersonalFirstActivity, R.color.color_333333))
            " 边框完整，字体清晰，亮度均匀。".textAppearance(color = ContextCompat.getColor(this@CertificationPersonalFirstActivity, R.color.color_E33342))
        }
        binding.certificationSubmit.background = DesignCommonDrawable.defaultRecyclerDrawerBottomBg()
        // mClickPosition must be set before pickMedia(1), because the picker callback reads it to
        // route the returned Uri. In the else branch the slot already has a photo, so a tap shows
        // the preview instead of picking again.
        binding.certificationPortraitFace.clickDelay {
            if (mFront == Uri.EMPTY) {
                mClickPosition = 1
                pickMedia(1)
            } else {
                launchActivity(ShowBigImgActivity.newInstance(this@CertificationPersonalFirstActivity, mFront))
            }
        }
        // Same flow as the portrait slot, but it marks slot 2 and previews mContrary.
        binding.certificationNationalEmblemFace.clickDelay {
            if (mContrary == Uri.EMPTY) {
                mClickPosition = 2
                pickMedia(1)
            } else {
                launchActivity(ShowBigImgActivity.newInstance(this@CertificationPersonalFirstActivity, mContrary))
            }
        }
        // Resetting mFront to Uri.EMPTY makes the next tap open the picker again. The placeholder
        // image and hidden delete button return the slot to its empty look.
        binding.certificationPortraitFaceDelete.clickDelay {
            binding.certificationPortraitFaceDelete.gone()
            mFront = Uri.EMPTY
            binding.certificationPortraitFace.setImageResource(R.mipmap.icon_certification_portrait_face)
        }
        binding.certificationNationalEmblemFaceDelete.clickDelay {
            binding.certificationNationalEmblemFaceDelete.gone()
            mContrary = Uri.EMPTY
            binding.certificationNationalEmblemFace.setImageResource(R.mipmap.icon_certification_national_emblem_face)
        }
        // The checks run in order, so with both slots empty only the portrait-side message
        // appears. Upload is reached only when both Uris are set.
        binding.certificationSubmit.clickDelay {
            when {
                mFront == Uri.EMPTY -> "请选择人像面照片".show()
                mContrary == Uri.EMPTY -> "请选择国徽面照片".show()
                else -> {
                    vm.upload(mFront, mContrary)
                }
            }
        }
    }

    override fun addSubscriptions() {
        // loading shows the loading dialog and both success and fail close it; only a successful
        // upload moves on to CertificationPersonalActivity.
        observe(CertificationPersonalOCRResponse::class.java, success = {
            dissLoadingDialog()
            launchActivity(CertificationPersonalActivity.newInstance(this))
        }, error = {
            it.msg?.let { msg ->
                msg.show()
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("识别中")
        })
    }

    /**
     * Only paths[0] is used. An empty list changes nothing, and so does a callback while
     * mClickPosition is still 0. mClickPosition is not reset here, so it keeps the last tapped
     * slot.
     */
    override fun onPickImageCallback(paths: List<Uri>) {
        if (paths.isNotEmpty()) {
            when (mClickPosition) {
                1 -> {
                    mFront = paths[0]
                    ZXImageLoaderUtil.display(binding.certificationPortraitFace, mFront)
                    binding.certificationPortraitFaceDelete.visible()
                }
                2 -> {
                    mContrary = paths[0]
                    ZXImageLoaderUtil.display(binding.certificationNationalEmblemFace, mContrary)
                    binding.certificationNationalEmblemFaceDelete.visible()
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit Intent for this screen. The caller is responsible for launching it.
         */
        fun newInstance(activity: FragmentActivity) = Intent(activity, CertificationPersonalFirstActivity::class.java)
    }

}
