/*
 * Lets the user type a note disputing a car's details and submit it for the car id received in the
 * Intent from newInstance. initData styles the title bar, input box and button, then wires the
 * button so that a non-empty note goes to the view model's submitFeedback. addSubscriptions
 * handles the String result: the trailing block opens a loading dialog, success closes it and the
 * screen, and failure closes only the dialog and shows the message if there is one, so the user
 * can try again.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPhaseSaleInfoFeedbackBinding
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleInfoFeedbackViewModel
import com.evsatix.auction.util.DesignCommonDrawable

/**
 * phaseSale车辆信息反馈
 */
class PhaseSaleInfoFeedbackActivity :
    BaseAuctionActivity<PhaseSaleInfoFeedbackViewModel, ActivityPhaseSaleInfoFeedbackBinding>() {


    /**
     * Stays empty until initData reads the extra, and stays empty if the extra is missing, yet it
     * is still sent with the feedback.
     */
    private var mCarId = ""

    override fun addSubscriptions() {
        observe(String::class.java, success = {
            show("提交成功")
            dissLoadingDialog()
            killMyself()
        }, fail = {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        }) {
            showLoadingDialog("提交中")
        }

    }

    override fun getViewBinding() = ActivityPhaseSaleInfoFeedbackBinding.inflate(layoutInflater)

    override fun getViewModel() = PhaseSaleInfoFeedbackViewModel()


    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        binding.phaseSaleCarTitle.setTitleText("车辆信息确认")

        binding.phaseSaleCarTitle.setOnBackClick { killMyself() }

        binding.phaseSaleCarContent.background =
            DesignCommonDrawable.commonEditBg(R.color.color_F6F7F8, 5f)

        binding.phaseSaleCarSubmit.background = DesignCommonDrawable.defaultDrawable(
            R.color.color_E33342,
            R.color.color_00FFFFFF,
            0f,
            4f
        )

        binding.phaseSaleCarSubmit.clickDelay {
            val content = binding.phaseSaleCarContent.text
            // Null or zero-length text shows a prompt instead of submitting, while text made only
            // of spaces counts as non-empty and is sent.
            if (!content.isNullOrEmpty()) {
                vm.submitFeedback(mCarId, content.toString())
            } else {
                show("请输入您认为有疑义的信息")
            }
        }

    }



    companion object {

        private const val INTENT_CAR_ID = "carId"
        fun newInstance(
            activity: FragmentActivity,
            carId: String?
        ): Intent {
            val intent = Intent(activity, PhaseSaleInfoFeedbackActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

}
