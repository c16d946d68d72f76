/*
 * Shows a password menu with two entries: one opens the login-password screen, and the other opens
 * the trading-password screen with a flag saying whether a trading password already exists.
 * initData starts vm.getData, and its String result in addSubscriptions sets that flag and the
 * entry's label. statusView switches between loading, content and error, and its retry reloads the
 * data.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityModifyPasswordHomeBinding
import com.evsatix.auction.mvvm.mine.account.viewmodel.ModifyPasswordHomeViewModel

class ModifyPasswordHomeActivity : BaseAuctionActivity<ModifyPasswordHomeViewModel, ActivityModifyPasswordHomeBinding>() {


    companion object {
        fun newInstance(activity: FragmentActivity) = Intent(activity, ModifyPasswordHomeActivity::class.java)
    }

    override fun getViewBinding() = ActivityModifyPasswordHomeBinding.inflate(layoutInflater)

    override fun getViewModel() = ModifyPasswordHomeViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.modifyToolBar.setTitleText("修改密码")
        binding.modifyToolBar.setOnBackClick {
            killMyself()
        }
        binding.modifyLoginPassword.clickDelay {
            launchActivity(ModifyPasswordActivity.newInstance(this))
        }
        binding.modifyTradingPassword.clickDelay {
            // The flag is read when the click happens, so it reflects the latest loaded result.
            launchActivity(ModifyTradingPasswordActivity.newInstance(this,isSettingTradingPassword))
        }
        binding.statusView.setOnRetryClickListener {
            vm.getData()
        }
        vm.getData()

    }

    /**
     * Starts false, so a tap before the first successful load passes false.
     */
    private var isSettingTradingPassword = false

    override fun addSubscriptions() {

        observe(String::class.java, success = {
            // "1" means a trading password has already been set
            if (it.data == "1"){
                isSettingTradingPassword = true
                binding.modifyTradingPassword.setText(R.string.string_modify_trading_password)
            }else{
                isSettingTradingPassword = false
                binding.modifyTradingPassword.setText(R.string.string_setting_trading_password)
            }
            binding.statusView.showContent()
        }, {
            // On failure the flag keeps its previous value, and the error message is shown in
            // statusView.
            binding.statusView.showError(it.msg)
        }) {
            binding.statusView.showLoading()
        }

    }
}
