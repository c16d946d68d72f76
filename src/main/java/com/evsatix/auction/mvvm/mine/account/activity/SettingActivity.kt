/*
 * Shows the settings screen and keeps each toggle in line with stored preferences and login state.
 * Voice playback, push notifications and the home "like" switch all read their starting state from
 * storage, LoginResponse or JPush. When the user is logged out, each toggle restores its previous
 * value and opens login instead of saving anything. Cache size, cache clearing and the version
 * check are sent to the view model, and their results come back through the typed observers in
 * addSubscriptions. The quit button's label comes from loginSuccess, which initData also calls
 * directly.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.util.SpUtils
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivitySettingBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.VersionResponse
import com.evsatix.auction.mvvm.mine.account.viewmodel.SettingViewModel
import com.evsatix.auction.mvvm.mine.accountCancellation.activity.CancellationReasonActivity
import com.evsatix.auction.tool.VersionUtil
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXSystemUtil

class SettingActivity : BaseAuctionActivity<SettingViewModel, ActivitySettingBinding>() {
    companion object {
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity, SettingActivity::class.java)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        binding.auctionToolBar.apply {
            setTitleText("设置")
            setOnBackClick { killMyself() }
        }
        binding.settingVersionUpdateText.text = "当前版本 V${ZXSystemUtil.getVersionName()}"
        binding.settingVoiceSwitch.isChecked = LoginResponse.userIsAudioPlay
        // A Switch toggles itself before its click listener runs, so isChecked here already holds
        // the new value chosen by the user.
        binding.settingVoiceSwitch.setOnClickListener {
            if (!LoginResponse.isLogon()) {
                // When logged out, the switch goes back to the stored value before login opens.
                binding.settingVoiceSwitch.isChecked = LoginResponse.userIsAudioPlay
                toLoginActivity()
                return@setOnClickListener
            }
            LoginResponse.setAudioPlay(binding.settingVoiceSwitch.isChecked)
            showMessage(if (binding.settingVoiceSwitch.isChecked) "语音播报已开启" else "语音播报已关闭")
        }
        // The switch shows on whenever JPush has not been stopped, so it follows the push SDK's
        // own state rather than a separate stored flag.
        binding.settingMsgSwitch.isChecked = !JPushInterface.isPushStopped(ZXApp.getContext());
        // As with the voice switch, a logged-out tap reads the real push state back before opening
        // login.
        binding.settingMsgSwitch.setOnClickListener {
            if (!LoginResponse.isLogon()) {
                binding.settingMsgSwitch.isChecked = !JPushInterface.isPushStopped(ZXApp.getContext());
                toLoginActivity()
                return@setOnClickListener
            }
            if (binding.settingMsgSwitch.isChecked) {
                showMessage("消息通知已开启")
                // The toast is shown before resumePush or stopPush is called. Either way, the new
                // state lives in JPush and is read back at the next screen open.
                JPushInterface.resumePush(ZXApp.getContext());
            } else {
                showMessage("消息通知已关闭")
                JPushInterface.stopPush(ZXApp.getContext());
            }
        }
        // Falls back to true when "homeLike" has never been stored, so a fresh install shows the
        // switch on.
        binding.settingLikeSwitch.isChecked = SpUtils.getBoolean("homeLike", true)
        binding.settingLikeSwitch.setOnClickListener {
            if (!LoginResponse.isLogon()) {
                binding.settingLikeSwitch.isChecked = SpUtils.getBoolean("homeLike", true)
                toLoginActivity()
                return@setOnClickListener
            }
            // Broadcasts the new value under the "homeLike" tag and stores it under the same key,
            // which is read back at the next screen open.
            postEventBus(binding.settingLikeSwitch.isChecked, "homeLike")
            SpUtils.putBoolean("homeLike", binding.settingLikeSwitch.isChecked)
        }
        binding.settingPwdNote.clickDelay {
            if (!LoginResponse.isLogon()) {
                toLoginActivity()
                return@clickDelay
            }
            launchActivity(ModifyPasswordHomeActivity.newInstance(this))
        }
        // Clearing the cache needs no login, unlike the password and cancellation entries.
        binding.settingCleanCacheNote.clickDelay {
            vm.cleanCache()
        }
        binding.settingVersionUpdateNote.clickDelay {
            vm.getVersion()
        }
        binding.settingCancellationNote.clickDelay {
            if (!LoginResponse.isLogon()) {
                toLoginActivity()
                return@clickDelay
            }
            launchActivity(CancellationReasonActivity.newInstance(this))
        }

        // The button does double duty: it logs out and closes the screen when the user is logged
        // in, and otherwise opens login.
        binding.settingQuit.clickDelay {
            if (LoginResponse.isLogon()) {
                LoginResponse.exitLogin()
                killMyself()
            } else {
                toLoginActivity()
            }
        }

        // Sets the quit button's first label. The empty token does not matter because loginSuccess
        // only looks at isLogon.
        loginSuccess("")

        vm.getCache()
    }

    /**
     * The token parameter is ignored, and the label depends only on the current login state.
     */
    override fun loginSuccess(token: String?) {
        if (LoginResponse.isLogon()) {
            binding.settingQuit.text = "退出登录"
        } else {
            binding.settingQuit.text = "登录"
        }
    }

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): SettingViewModel {
        return SettingViewModel()
    }

    override fun addSubscriptions() {
        // Shows the cache size text returned by getCache. A null value or an error shows an empty
        // string.
        observe(String::class.java, success = {
            binding.settingCleanCacheText.setText(it.data ?: "")
        }, error = {
            binding.settingCleanCacheText.setText("")
        })
        // Handles the cleanCache result. On success it requests the cache size again, so the
        // String observer above refreshes the displayed size.
        observe(Boolean::class.java, success = {
            "清除成功".show()
            vm.getCache()
            dissLoadingDialog()
        }, error = {
            "清除失败".show()
            dissLoadingDialog()
        }, loading = { showLoadingDialog("") })
        observe(VersionResponse::class.java, success = {
            if (it.data != null) {
                // Compares the installed version name with the response's appID, and shows the
                // update dialog only when VersionUtil reports a newer one.
                if (VersionUtil.isUpdate(ZXSystemUtil.getVersionName(), it.data!!.appID)) {
                    VersionUtil.updateDialog(it.data!!, this)
                } else {
                    "已经是最新版本".show()
                }
            } else {
                "获取失败".show()
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })
    }
}
