/*
 * Lets the user replace the API host and the stored token while the app is running. The back click
 * closes the screen. Each confirm button, through clickDelay, reads its text field and writes the
 * value into shared state: Api.BASE_URL for the host, and the "token" key in SpUtils for the
 * token. The view model is created, but addSubscriptions observes nothing.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.util.SpUtils
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityDataSwitchBinding
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mvvm.mine.account.viewmodel.DataSwitchViewModel
import com.evsatix.auction.util.DataSwitchDrawable
import com.zx.zxutils.util.ZXSystemUtil

class DataSwitchActivity : BaseAuctionActivity<DataSwitchViewModel, ActivityDataSwitchBinding>() {

    companion object {
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, DataSwitchActivity::class.java)
        }

        // internal builds carry "inside" in their version name
        fun isCupIp(): Boolean = ZXSystemUtil.getVersionName().contains("inside")
    }

    override fun getViewBinding(): ActivityDataSwitchBinding {
        return ActivityDataSwitchBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): DataSwitchViewModel = DataSwitchViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.interiorToolBar.setOnBackClick {
            killMyself()
        }

        binding.loginIP.background = DataSwitchDrawable.editTextBg()
        binding.loginIPSure.clickDelay {
            Api.BASE_URL = "http://${binding.loginIP.text}"
            show( "切换成功")
        }


        binding.loginToken.background = DataSwitchDrawable.editTextBg()
        binding.loginTokenSure.clickDelay {
            // The field's text is stored as it is, even when it is empty.
            SpUtils.put("token", binding.loginToken.text.toString())
            show( "Token替换成功")
        }
    }

    override fun addSubscriptions() {

    }


}
