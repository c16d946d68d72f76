/*
 * Shows a fixed-size dialog with one remote image and a close control. A caller builds it with
 * newInstance, which stores the image path in the arguments. initData reads that path back,
 * appends it to a fixed host prefix and loads the result into the image view. It then wires the
 * close control to dismiss the dialog. The dialog's size is set in dp and converted to pixels.
 */
package com.evsatix.auction.mvvm.freeTransaction.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogFreeCautionBinding
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeCautionDialogViewModel
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXSystemUtil

class FreeCautionDialogFragment : BaseDialogFragment<FreeCautionDialogViewModel, DialogFreeCautionBinding>() {

    companion object {

        const val BUNDLE_IMG_PATH = "imgPath"

        /**
         * The path may be null; it is stored as is and becomes an empty suffix only when the image
         * is loaded.
         */
        fun newInstance(imgPath: String?): FreeCautionDialogFragment {
            val bundle = Bundle()
            bundle.putString(BUNDLE_IMG_PATH, imgPath)
            return FreeCautionDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    private var imgPath: String? = ""

    override fun getViewBinding(container: ViewGroup?): DialogFreeCautionBinding {
        return DialogFreeCautionBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): FreeCautionDialogViewModel {
        return FreeCautionDialogViewModel()
    }

    override fun addSubscriptions() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        imgPath = arguments?.getString(BUNDLE_IMG_PATH)

        binding?.apply {
            // With a null path, the URL is just the host prefix, so the load still gets a non-null
            // string rather than failing on null.
            GlideUtils.defaultLoad(
                this@FreeCautionDialogFragment.requireContext(),
                "http://img.autotrade.example" + (imgPath ?: ""),
                cautionImage,
                0,
                0
            )
            cautionClose.clickDelay {
                this@FreeCautionDialogFragment.dismiss()
            }
        }
    }

    override fun getDialogWidth(): Int {
        return ZXSystemUtil.dp2px(277f)
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(355f)
    }
}
