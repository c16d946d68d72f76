/*
 * Shows the logged-in user's avatar, nickname, phone and place from LoginResponse and sends edits
 * elsewhere: avatar and nickname taps open their own screens. Picking a place in the province
 * dialog calls vm.updateNickName with the current nickname and a "province-city-area" string. The
 * single observer takes the returned data as the new address, shows it and stores it through
 * LoginResponse.putUserAddress. onResume reloads the nickname and avatar so edits made on those
 * other screens show when the user returns.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPersonalDataBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.mvvm.mine.account.viewmodel.PersonalDataViewModel
import com.zx.zxutils.util.GlideUtils

/**
 * Personal data
 */
class PersonalDataActivity: BaseAuctionActivity<PersonalDataViewModel, ActivityPersonalDataBinding>() {

    /**
     * One dialog instance is kept for the whole screen and shown again on every place tap.
     */
    private var provinceDialog = CommonProvincesDialog.newInstance()

    override fun getViewBinding(): ActivityPersonalDataBinding =
        ActivityPersonalDataBinding.inflate(layoutInflater)

    override fun getViewModel(): PersonalDataViewModel = PersonalDataViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.auctionToolBar.run {
            setTitleText("个人资料")
            setOnBackClick {
                killMyself()
            }
        }

        binding.personalDataAvatar.clickDelay {
            launchActivity(ModificationAvatarActivity.newInstance(this))
        }

        binding.personalDataNickNameNote.clickDelay {
            launchActivity(UpdateNickNameActivity.newInstance(this))
        }

        binding.personalDataPlace.clickDelay {
            // The callback is assigned again on each tap; a pick of "A", "B", "C" sends "A-B-C"
            // with the unchanged nickname.
            provinceDialog.mProvincesCallBack = {
                    province, city, area ->
                vm.updateNickName(LoginResponse.userNickName, "$province-$city-$area")
            }
            provinceDialog.show(supportFragmentManager,"provinceDialog")
        }

        GlideUtils.circleLoad(this, LoginResponse.userPicture, binding.personalDataAvatar)
        binding.personalDataPhone.text = LoginResponse.userTele
        binding.personalDataPlace.text = LoginResponse.userAddress
    }

    override fun onResume() {
        super.onResume()
        // A blank nickname shows a placeholder text instead of an empty label.
        binding.personalDataNickName.text =
            LoginResponse.userNickName.ifBlank { "未设置" }

        // A blank picture loads the icon_mine drawable instead of an empty URL.
        LoginResponse.userPicture.let {
            if (it.isBlank()) {
                GlideUtils.circleLoad(this, R.drawable.icon_mine, binding.personalDataAvatar)
            } else {
                GlideUtils.circleLoad(this, it, binding.personalDataAvatar)
            }
        }

    }

    override fun addSubscriptions() {
        // On success a null data becomes an empty string, and both the label and the stored
        // address are updated so they stay in sync.
        observe(String::class.java, null,false, {
            showMessage("修改成功")
            binding.personalDataPlace.text = it.data?:""
            LoginResponse.putUserAddress(it.data?:"")
            dissLoadingDialog()
        }, {
            it.msg?.let{ msg -> show(msg) }
            dissLoadingDialog()
        }, {
            showLoadingDialog("修改中")
        })
    }

    companion object{

        /**
         * newInstance
         * @param mActivity FragmentActivity
         */
        fun newInstance(mActivity: FragmentActivity): Intent =
            Intent(mActivity, PersonalDataActivity::class.java)

    }
}
