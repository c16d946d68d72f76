/*
 * Lets the user type a new nickname and submits it together with the stored user address. The
 * toolbar's right-hand text triggers the submission, and a single String observer reports the
 * result. On success, the nickname is saved into LoginResponse and the screen closes.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityUpdateNickNameBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.mine.account.viewmodel.UpdateNickNameViewModel

class UpdateNickNameActivity :
    BaseAuctionActivity<UpdateNickNameViewModel, ActivityUpdateNickNameBinding>() {
    companion object {
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity, UpdateNickNameActivity::class.java)
        }
    }

    override fun getViewModel(): UpdateNickNameViewModel = UpdateNickNameViewModel()

    override fun getViewBinding(): ActivityUpdateNickNameBinding {
        return ActivityUpdateNickNameBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.nickToolBar.apply {
            setTitleText("修改昵称")
            setOnBackClick { killMyself() }
            setRightText("完成")
            setOnRightTextClickDelay { submitNickName() }
        }
    }

    private fun submitNickName() {
        val newNickName = binding.nickEdit.text.toString()
        // Blank input, including input made only of spaces, stops here with a prompt. Non-blank
        // text is sent without trimming.
        if (newNickName.isBlank()) {
            showMessage("请输入新的昵称")
            return
        }
        vm.updateNickName(newNickName, LoginResponse.userAddress)
    }

    override fun addSubscriptions() {
        observe(
            String::class.java,
            success = {
                showMessage("修改成功")
                LoginResponse.putUserNickName(binding.nickEdit.text.toString())
                killMyself()
                dissLoadingDialog()
            },
            error = {
                it.msg?.let { msg -> show(msg) }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("修改中")
            }
        )
    }
}
