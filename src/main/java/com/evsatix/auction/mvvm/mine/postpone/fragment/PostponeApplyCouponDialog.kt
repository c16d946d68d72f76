/*
 * Shows a fixed-size dialog where the user types a plate number and submits it through
 * PostponeApplyCouponViewModel.postponeApply. Results come back under the String::class.java key,
 * which addSubscriptions observes. On success it posts a refresh event on the postponeReceipts
 * tag, shows a confirmation message and closes the dialog. On failure it shows the error message
 * and leaves the dialog open so the user can retry.
 */
package com.evsatix.auction.mvvm.mine.postpone.fragment

import android.os.Bundle
import android.view.ViewGroup

import com.renmetor.base.bean.Resources
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogPostponeApplyCouponBinding
import com.evsatix.auction.mvvm.mine.postpone.viewModel.PostponeApplyCouponViewModel
import com.evsatix.auction.util.PostponeApplyDrawable
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXSystemUtil

import org.simple.eventbus.EventBus

/**
 * Create instances through newInstance().
 */
class PostponeApplyCouponDialog constructor():BaseDialogFragment<PostponeApplyCouponViewModel,DialogPostponeApplyCouponBinding>(){

    companion object{
        fun newInstance():PostponeApplyCouponDialog{
            return PostponeApplyCouponDialog()
        }
    }


    override fun getViewBinding(container: ViewGroup?): DialogPostponeApplyCouponBinding {
        return DialogPostponeApplyCouponBinding.inflate(layoutInflater,container,false)
    }

    override fun getViewModel(): PostponeApplyCouponViewModel {
        return PostponeApplyCouponViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.run {
            root.background = PostponeApplyDrawable.dialogBg()
            postponeApplyCarNo.background = PostponeApplyDrawable.dialogEditBg()

            postponeApplyCancel.clickDelay {
                dismiss()
            }
            postponeApplySure.clickDelay {
                val carNo = postponeApplyCarNo.text.toString()
                // Blank input (empty or only whitespace) never reaches the view model; a prompt is
                // shown instead.
                if (carNo.isBlank()) "请输入车牌号".show()
                else vm?.postponeApply(carNo)
            }
        }
    }

    override fun addSubscriptions() {
        // The String key must match the one the view model passes to setSuccess and setFailed, or
        // these callbacks never fire. The third callback shows the loading dialog that the other
        // two hide.
        observe(String::class.java, {
            EventBus.getDefault().post("refresh","postponeReceipts")
            "已提交".show()
            dissLoadingDialog()
            dismiss()
        },{
            it.msg?.show()
            dissLoadingDialog()
        },{
            showLoadingDialog("提交中")
        })
    }

    override fun getDialogWidth(): Int {
        // Integer division runs first, so a 1000px-wide screen gives 333 * 2 = 666.
        return ZXScreenUtil.getScreenWidth() / 3 * 2
    }
    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(150f)
    }
}
