/*
 * Shows a bottom-sheet wheel over a plain list of strings and reports only the chosen index.
 * newInstance puts the title and the list into the arguments. initData reads them back, styles the
 * wheel with a highlighted selected-item colour, and wires the buttons. The wheel listener updates
 * mPosition, which the confirm button passes to mCallBack before dismissing, so the caller maps
 * the index back to its own list.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogCommonSingleWheelBinding
import com.evsatix.auction.mvvm.common.viewmodel.CommonSingleWheelViewModel
import com.zx.zxutils.util.ZXScreenUtil

class CommonSingleWheelDialogFragment :
    BaseDialogFragment<CommonSingleWheelViewModel, DialogCommonSingleWheelBinding>() {
    /**
     * Receives an index into the list given to newInstance; it is set after construction and
     * skipped when null.
     */
    var mCallBack: ((Int) -> Unit)? = null
    private var mTitle: String = ""
    private var mData: ArrayList<String>? = null
    /**
     * Starts at 0, so confirming without moving the wheel reports the first item.
     */
    private var mPosition: Int = 0

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    /**
     * 38.2% of the screen height; for example, a 2000 px screen gives 764 px.
     */
    override fun getDialogHeight(): Int = (ZXScreenUtil.getScreenHeight() * 0.382).toInt()

    override fun getViewBinding(container: ViewGroup?): DialogCommonSingleWheelBinding {
        return DialogCommonSingleWheelBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CommonSingleWheelViewModel {
        return CommonSingleWheelViewModel()
    }

    override fun addSubscriptions() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // newInstance always writes the title key, which this non-null assertion relies on.
        mTitle = arguments?.getString(BUNDLE_TITLE)!!
        mData = arguments?.getStringArrayList(BUNDLE_DATA) as ArrayList<String>
        if (mData == null) {
            mData = arrayListOf()
        }

        binding?.let {
            it.commonWheelDialogTitle.text = mTitle
            it.commonWheelPickerOne.setCyclic(false)
            it.commonWheelPickerOne.setShowCurtain(true)
            it.commonWheelPickerOne.setCurtainBorderColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_CCCCCC
                )
            )
            it.commonWheelPickerOne.setCurtainColor(Color.WHITE)
            // The wheel takes a list of Any; the cast hands over the same string list object.
            it.commonWheelPickerOne.setDataList(mData as ArrayList<Any>)
            it.commonWheelPickerOne.setCurrentPosition(mPosition)
            it.commonWheelPickerOne.setSelectedItemTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_E33342
                )
            )
            it.commonWheelPickerOne.setOnWheelChangeListener { _, position ->
                mPosition = position
            }

            it.commonWheelDialogClose.clickDelay {
                dismiss()
            }
            it.commonWheelDialogSure.clickDelay {
                // The index is sent as is, so with an empty list the callback still receives 0.
                mCallBack?.invoke(mPosition)
                dismiss()
            }
        }
    }

    companion object {
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_DATA = "data"
        fun newInstance(title: String, data1: ArrayList<String>): CommonSingleWheelDialogFragment {
            val fragment = CommonSingleWheelDialogFragment()
            val args = Bundle()
            args.putStringArrayList(BUNDLE_DATA, data1)
            args.putString(BUNDLE_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }
}
