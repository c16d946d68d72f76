/*
 * Shows a bottom-sheet wheel picker built from an ordered Int-to-String map and reports the chosen
 * entry as a key and label pair. newInstance stores the title and the map, serialised to JSON, in
 * the arguments. initData parses the map back, copies its values in map order into the wheel's
 * list, and wires the buttons. The wheel listener keeps mSelectedPosition current, and the confirm
 * button turns that position back into a key before invoking mCallBack and dismissing.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.google.gson.reflect.TypeToken
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogCommonSingleWheelBinding
import com.evsatix.auction.mvvm.common.viewmodel.CommonSingleWheelViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.GsonUtil
import com.evsatix.auction.util.toJson
import com.zx.zxutils.util.ZXScreenUtil
import androidx.core.content.ContextCompat

class CommonSingleWheelDialog : BaseDialogFragment<CommonSingleWheelViewModel, DialogCommonSingleWheelBinding>() {
    /**
     * Set by the caller after newInstance; it lives only on this instance, not in the arguments,
     * and is skipped when null.
     */
    var mCallBack: ((Pair<Int, String>) -> Unit)? = null
    private var mTitle: String = ""
    private var mData: ArrayList<String> = arrayListOf()
    private var mSelectedPosition: Int = 0

    /**
     * Its iteration order fixes the wheel order, so position i in mData is the i-th entry of this
     * map.
     */
    private var mLinkedMap: LinkedHashMap<Int, String>? = null

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    /**
     * The sheet takes 38.2% of the screen height; for example, a 2000 px screen gives 764 px after
     * truncation to Int.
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
        mTitle = requireArguments().getString(com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog.BUNDLE_TITLE)!!

        // The TypeToken carries the generic Int key and String value types, so the JSON is read
        // back as a LinkedHashMap<Int, String>.
        mLinkedMap = requireArguments().getString(com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog.BUNDLE_DATA)?.let {
            GsonUtil.fromJson<LinkedHashMap<Int, String>>(it, object : TypeToken<LinkedHashMap<Int, String>>() {}.type)
        }
        mData.clear()
        // A null or empty map leaves mData empty, and the wheel then shows no items.
        if (mLinkedMap.isNullOrEmpty().not()) {
            mLinkedMap?.forEach {
                mData.add(it.value)
            }
        }

        binding?.let {
            it.commonWheelDialogTitle.text = mTitle
        }

        binding?.let {
            it.commonWheelPickerOne.apply {
                setCyclic(false)
                setShowCurtain(true)
                setCurtainBorderColor(ContextCompat.getColor(requireContext(), R.color.datepicker_divider))
                setCurtainColor(Color.WHITE)
                setDataList(mData)
                // mSelectedPosition starts at 0, so the first entry is preselected until the wheel
                // moves.
                setCurrentPosition(mSelectedPosition)
                setOnWheelChangeListener { _, position ->
                    mSelectedPosition = position
                }
            }
        }

        binding?.let {
            it.commonWheelDialogClose.clickDelay {
                dismiss()
            }
        }

        binding?.let {
            it.commonWheelDialogSure.clickDelay {
                // The callback runs only when a map exists and the position is a valid index; with
                // an empty list, position 0 fails the check and confirming just closes. For {3:
                // "A", 7: "B"} at position 1, the label "B" is sent with the key returned for it.
                mLinkedMap?.takeIf { mSelectedPosition in mData.indices }?.let { map ->
                    // Look up the key that belongs to the selected label
                    val key = LocalDataAbnormalUtil.dataValueToKey(map, mData[mSelectedPosition])
                    mCallBack?.invoke(key to mData[mSelectedPosition])
                }
                dismiss()
            }
        }
    }

    companion object {
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_DATA = "data"

        fun newInstance(
            title: String,
            data1: LinkedHashMap<Int, String>
        ): CommonSingleWheelDialog {
            val dialog = CommonSingleWheelDialog()
            val args = Bundle()
            args.putString(BUNDLE_DATA, data1.toJson())
            args.putString(BUNDLE_TITLE, title)
            dialog.arguments = args
            return dialog
        }
    }
}
