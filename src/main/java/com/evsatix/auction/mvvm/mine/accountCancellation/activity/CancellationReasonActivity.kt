/*
 * First step of account cancellation: the user picks one of seven reasons, where 7 means "other"
 * with free text, then Next asks the view model to check eligibility. reasonCode is set by the
 * item clicks and read by changeReasonItem, the Next validation and the success handler. On
 * success it opens CancellationAuthenticationActivity with the code and text. On failure, code
 * -100 shows a dialog that closes this screen once acknowledged; any other error is shown as a
 * toast.
 */
package com.evsatix.auction.mvvm.mine.accountCancellation.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCancellationReasonBinding
import com.evsatix.auction.mvvm.mine.accountCancellation.viewmodel.CancellationReasonViewModel
import com.evsatix.auction.util.CancellationDrawable
import com.zx.zxutils.util.ZXDialogUtil

class CancellationReasonActivity : BaseAuctionActivity<CancellationReasonViewModel, ActivityCancellationReasonBinding>() {
    /**
     * -1 means nothing is chosen yet. 1–6 are fixed reasons and 7 is the free-text option.
     */
    private var reasonCode = -1
    override fun getViewBinding(): ActivityCancellationReasonBinding {
        return ActivityCancellationReasonBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CancellationReasonViewModel {
        return CancellationReasonViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.reasonToolBar.setTitleText("注销账号")
        binding.reasonToolBar.setOnBackClick {
            killMyself()
        }
        initView()
    }

    override fun addSubscriptions() {
        observe(String::class.java, success = {
            val personReason = binding.reasonOtherEdit.text.toString()
            launchActivity(CancellationAuthenticationActivity.newInstance(this,reasonCode,personReason))
            dissLoadingDialog()
        }, error = {
            dissLoadingDialog()
            if (it.code == -100){
                ZXDialogUtil.showInfoDialog(this,"提示",it.msg ?: "","我知道了",{dialog, which ->
                    dialog.dismiss()
                    // Closing the screen after the user acknowledges the message ends the
                    // cancellation flow at this step.
                    killMyself()
                },false)
            }else{
                it.msg?.show()
            }
        }, loading = {
            showLoadingDialog("校验中")
        })
    }

    private fun initView(){
        binding.reasonOtherEdit.background = CancellationDrawable.reasonEditBg()
        // Limits the typed reason to 200 characters. This is the only length check before the text
        // is sent on.
        binding.reasonOtherEdit.filters = arrayOf(InputFilter.LengthFilter(200))
        binding.reasonOneText.setOnClickListener {
            reasonCode = 1
            changeReasonItem()
        }
        binding.reasonTwoText.setOnClickListener {
            reasonCode = 2
            changeReasonItem()
        }
        binding.reasonThreeText.setOnClickListener {
            reasonCode = 3
            changeReasonItem()
        }
        binding.reasonFourText.setOnClickListener {
            reasonCode = 4
            changeReasonItem()
        }
        binding.reasonFiveText.setOnClickListener {
            reasonCode = 5
            changeReasonItem()
        }
        binding.reasonSixText.setOnClickListener {
            reasonCode = 6
            changeReasonItem()
        }
        binding.reasonOtherText.setOnClickListener {
            reasonCode = 7
            changeReasonItem()
        }
        binding.reasonNext.clickDelay {
            // Example: -1 gives the "choose a reason" toast, and 7 with empty text gives the
            // "enter a reason" toast. A code such as 3 goes straight to the check.
            if (reasonCode !in 1..7){
                "请选择注销原因".show()
            }else if (reasonCode == 7 && binding.reasonOtherEdit.text.toString().isEmpty()){
                "请输入注销原因".show()
            }else{
                // check takes no arguments. The chosen reason only travels on in the success
                // handler.
                vm.check()
            }
        }
    }
    private fun changeReasonItem(){
        // Every box is reset before one is checked, so at most one reason ever looks selected.
        binding.reasonOneImage.setImageResource(R.mipmap.icon_unchecked)
        binding.reasonTwoImage.setImageResource(R.mipmap.icon_unchecked)
        binding.reasonThreeImage.setImageResource(R.mipmap.icon_unchecked)
        binding.reasonFourImage.setImageResource(R.mipmap.icon_unchecked)
        binding.reasonFiveImage.setImageResource(R.mipmap.icon_unchecked)
        binding.reasonSixImage.setImageResource(R.mipmap.icon_unchecked)
        binding.reasonOtherImage.setImageResource(R.mipmap.icon_unchecked)
        when(reasonCode){
            1 -> binding.reasonOneImage.setImageResource(R.mipmap.icon_checked)
            2 -> binding.reasonTwoImage.setImageResource(R.mipmap.icon_checked)
            3 -> binding.reasonThreeImage.setImageResource(R.mipmap.icon_checked)
            4 -> binding.reasonFourImage.setImageResource(R.mipmap.icon_checked)
            5 -> binding.reasonFiveImage.setImageResource(R.mipmap.icon_checked)
            6 -> binding.reasonSixImage.setImageResource(R.mipmap.icon_checked)
            7 -> binding.reasonOtherImage.setImageResource(R.mipmap.icon_checked)
        }
        // The text field is hidden but not cleared for codes other than 7, so earlier text
        // survives switching back.
        if (reasonCode == 7){
            binding.reasonOtherEditLayout.visible()
        }else{
            binding.reasonOtherEditLayout.gone()
        }
    }

    companion object{
        /**
         * Carries no extras. The screen starts with no reason selected.
         */
        fun newInstance(activity: FragmentActivity) = Intent(activity,CancellationReasonActivity::class.java)
    }
}
