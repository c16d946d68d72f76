/*
 * Shows a bottom-anchored dialog, 180 dp high, offering two actions that report a Boolean to the
 * caller and then close. The re-search button passes false to onCheckClick. The history button
 * passes true. Closing by touching outside, which isCanceledOnTouchOutside allows, goes through
 * neither handler, so no value is reported.
 */
package com.evsatix.auction.mvvm.auction.other.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogSecondCarPriceCheckBinding
import com.evsatix.auction.mvvm.auction.other.viewmodel.SecondCarPriceCheckViewModel
import com.zx.zxutils.util.ZXSystemUtil

class SecondCarPriceCheckDialog : BaseDialogFragment<SecondCarPriceCheckViewModel, DialogSecondCarPriceCheckBinding>() {

    /**
     * The caller assigns this after newInstance. While it is null, both buttons only close the
     * dialog.
     */
    var onCheckClick: ((Boolean) -> Unit)? = null

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getViewBinding(container: ViewGroup?): DialogSecondCarPriceCheckBinding {
        return DialogSecondCarPriceCheckBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): SecondCarPriceCheckViewModel {
        return SecondCarPriceCheckViewModel()
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(180f)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //重新搜索
        binding?.commonAgain?.clickDelay {
            // false tells the caller to search again.
            onCheckClick?.invoke(false)
            dismiss()
        }
        //查看历史
        binding?.commonHistory?.clickDelay {
            // true tells the caller to open the history.
            onCheckClick?.invoke(true)
            dismiss()
        }
    }

    override fun addSubscriptions() {}

    companion object {
        fun newInstance(): SecondCarPriceCheckDialog {
            return SecondCarPriceCheckDialog()
        }
    }
}
