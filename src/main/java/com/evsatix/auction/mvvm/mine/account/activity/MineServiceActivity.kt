/*
 * Shows the user's assigned customer-service contact and reloads it on demand. initData sets up
 * the toolbar, the status view's retry, the tap handlers and the backgrounds, then makes the first
 * vm.getMineService() request. The same request runs again on retry and after the change dialog's
 * callback. addSubscriptions drives the status view through its loading, content and error states
 * and fills the contact views. The success handler writes the shared mPhone and mHotline fields,
 * and the tap handlers read them.
 */
package com.evsatix.auction.mvvm.mine.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityMineServiceBinding
import com.evsatix.auction.mode.response.MineServiceResponse
import com.evsatix.auction.mvvm.mine.account.fragment.MineServiceChangeDialog
import com.evsatix.auction.mvvm.mine.account.viewmodel.MineServiceViewModel
import com.evsatix.auction.util.MineServiceDrawable
import com.evsatix.auction.util.makeCall
import com.zx.zxutils.util.GlideUtils

class MineServiceActivity : BaseAuctionActivity<MineServiceViewModel, ActivityMineServiceBinding>() {

    companion object {
        /**
         * Both overloads build the same Intent, because a FragmentActivity is already a Context.
         */
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity, MineServiceActivity::class.java)
        }

        fun newInstance(context: Context): Intent {
            return Intent(context, MineServiceActivity::class.java)
        }
    }

    /**
     * Stays empty until a successful response with data arrives, so a tap before then passes an
     * empty string to makeCall.
     */
    private var mPhone = ""
    private var mHotline = ""

    /**
     * One dialog instance lives as long as the activity, and its callback is set again before each
     * show.
     */
    private val mClientDialog = MineServiceChangeDialog.newInstance()

    override fun getViewBinding(): ActivityMineServiceBinding {
        return ActivityMineServiceBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): MineServiceViewModel {
        return MineServiceViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.serviceToolBar.run {
            setTitleText("我的专属客服")
            setOnBackClick { killMyself() }
        }

        binding.serviceStatusView.apply {
            setOnRetryClickListener { vm.getMineService() }
        }

        // The lambda reads mHotline when tapped, not when registered, so it picks up the value set
        // later by the response handler.
        binding.serviceHotline.clickDelay {
            makeCall(this, mHotline)
        }

        binding.serviceNationwide.clickDelay {
            makeCall(this, mPhone)
        }

        binding.serviceLayout.background = MineServiceDrawable.mineServiceLayoutBg()
        binding.serviceChange.background = MineServiceDrawable.mineServiceChangeBg()
        binding.serviceChange.clickDelay {
            // After the dialog reports back, the contact is fetched again so the views show the
            // newly assigned person.
            mClientDialog.mCallBack = {
                vm.getMineService()
            }
            mClientDialog.show(supportFragmentManager, "clientDialog")
        }

        // The first load; the status view stays in the loading, content or error state set by the
        // callbacks in addSubscriptions.
        vm.getMineService()
    }

    override fun addSubscriptions() {
        observe(MineServiceResponse::class.java, success = {
            it.data?.let {
                mPhone = it.mobile ?: ""
                mHotline = it.comTele ?: ""
                binding.serviceHotline.text = "全国客服热线:$mHotline"
                binding.serviceName.text = it.userName ?: ""
                binding.serviceWXNum.text = it.wxid ?: ""
                binding.serviceNationwide.text = it.mobile ?: ""
                GlideUtils.defaultLoad(this@MineServiceActivity, it.photourl ?: "", binding.serviceAvatar)
                // The change button appears only when the response data allows it through
                // isShowChange().
                binding.serviceChange.setVisible(it.isShowChange())
            }

            binding.serviceStatusView.showContent()
        }, error = {
            binding.serviceStatusView.showError(it.msg ?:"")
        }, loading = {
            binding.serviceStatusView.showLoading()
        })
    }
}
