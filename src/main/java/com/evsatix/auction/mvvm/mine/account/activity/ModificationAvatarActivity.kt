/*
 * Lets the user view and replace their profile picture. The stored picture from LoginResponse is
 * shown first, and the toolbar's right text opens the picker. The picked Uri returns through
 * onPickImageCallback and goes to vm.updateAvatar. addSubscriptions shows a loading dialog during
 * the upload and dismisses it on success or error.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityModificationAvatarBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.ModificationAvatarResponse
import com.evsatix.auction.mvvm.mine.account.viewmodel.ModificationAvatarViewModel
import com.zx.zxutils.util.GlideUtils

class ModificationAvatarActivity : BaseAuctionActivity<ModificationAvatarViewModel, ActivityModificationAvatarBinding>() {

    companion object {
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity, ModificationAvatarActivity::class.java)
        }
    }

    override fun getViewBinding(): ActivityModificationAvatarBinding {
        return ActivityModificationAvatarBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): ModificationAvatarViewModel {
        return ModificationAvatarViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.auctionToolBar.run {
            setTitleText("修改头像")
            setOnBackClick { killMyself() }
            setRightText("选择")
            // onPickImageCallback uses only the first returned Uri in any case.
            setOnRightTextClickDelay {
                pickMedia(1)
            }
        }

        // A locally stored value, replaced after each successful upload.
        GlideUtils.defaultLoad(this, LoginResponse.userPicture, binding.modificationAvatar)
    }

    override fun onPickImageCallback(paths: List<Uri>) {
        // An empty list sends nothing, so no loading dialog appears.
        if (paths.isNotEmpty()) {
            vm.updateAvatar(paths[0])
        }
    }

    override fun addSubscriptions() {
        // The returned URL is saved to LoginResponse before the reload, so later readers of
        // userPicture get it. A null picture is saved as an empty string. On error, a message is
        // shown only when one is present.
        observe(ModificationAvatarResponse::class.java, success = {
            show("上传成功")
            LoginResponse.putUserPicture(it.data?.picture ?: "")
            GlideUtils.defaultLoad(this, it.data?.picture ?: "", binding.modificationAvatar)
            dissLoadingDialog()
        }, error = {
            it.msg?.let { error -> show(error) }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("上传中")
        })
    }


}
