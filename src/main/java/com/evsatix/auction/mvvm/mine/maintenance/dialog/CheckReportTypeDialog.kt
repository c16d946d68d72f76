/*
 * Shows a full-width bottom dialog listing check report types with their prices. newInstance
 * copies the caller's list into the fragment arguments. initData reads the list back, hands it to
 * the adapter and wires the cancel button. Tapping a row looks up the bean at that position in the
 * same list and passes it to onCheckClick. Tapping a row does not dismiss the dialog; only cancel
 * does. The dialog height is worked out from the list size.
 */
package com.evsatix.auction.mvvm.mine.maintenance.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogCheckReportTypeBinding
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mvvm.mine.maintenance.adapter.CheckReportTypeDialogAdapter
import com.evsatix.auction.mvvm.mine.maintenance.viewmodel.CheckReportTypeViewModel
import com.evsatix.auction.util.MaintenanceDrawable
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXSystemUtil

class CheckReportTypeDialog :
    BaseDialogFragment<CheckReportTypeViewModel, DialogCheckReportTypeBinding>() {


    companion object {
        private const val BUNDLE_TYPE_PRICE_LIST = "typePriceList"
        fun newInstance(typePriceList: List<CheckReportTypePriceBean>?): CheckReportTypeDialog {
            val bundle = Bundle()
            // putParcelableArrayList takes an ArrayList, so any List is first copied into one.
            val newList = ArrayList<CheckReportTypePriceBean>()
            // A null input is stored as an empty list, so the arguments always hold a list.
            newList.addAll(typePriceList ?: emptyList())
            bundle.putParcelableArrayList(BUNDLE_TYPE_PRICE_LIST, newList)
            return CheckReportTypeDialog().apply { arguments = bundle }
        }
    }

    /**
     * Null until initData fills it from the arguments.
     */
    private var mTypePriceList: ArrayList<CheckReportTypePriceBean>? = null
    private lateinit var mAdapter: CheckReportTypeDialogAdapter
    var onCheckClick: ((CheckReportTypePriceBean) -> Unit)? = null

    override fun getViewBinding(container: ViewGroup?): DialogCheckReportTypeBinding {
        return DialogCheckReportTypeBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): CheckReportTypeViewModel {
        return CheckReportTypeViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On API 33 and later, the typed overload is used; older versions fall back to the untyped
        // one, which is deprecated there.
        mTypePriceList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                BUNDLE_TYPE_PRICE_LIST,
                CheckReportTypePriceBean::class.java
            )
        } else arguments?.getParcelableArrayList<CheckReportTypePriceBean>(BUNDLE_TYPE_PRICE_LIST)
        binding?.root?.background = MaintenanceDrawable.checkReportTypeDialogBg()
        binding?.reportCancel?.clickDelay {
            dismiss()
        }
        // The adapter reports only a position. It indexes mTypePriceList, which is the same list
        // passed to setItems below, so the index matches the row shown.
        mAdapter = CheckReportTypeDialogAdapter(requireActivity()) { position ->
            mTypePriceList?.let {
                onCheckClick?.invoke(it[position])
            }
        }
        mAdapter.setItems(mTypePriceList)
        binding?.reportRecycler?.layoutManager = LinearLayoutManager(requireContext())
        binding?.reportRecycler?.adapter = mAdapter
        binding?.reportCancel?.text = "取消"
    }

    override fun getDialogHeight(): Int {
        // This is also the branch taken while mTypePriceList is still null, as it is before
        // initData runs.
        return if (mTypePriceList.isNullOrEmpty()) {
            ZXSystemUtil.dp2px(180f)
        } else {
            // One 50 dp row per item plus one more: 3 items give (3 + 1) * 50 = 200 dp.
            ZXSystemUtil.dp2px((mTypePriceList!!.size + 1) * 50f)
        }
    }

    override fun getDialogWidth(): Int {
        return ZXScreenUtil.getScreenWidth()
    }

    override fun addSubscriptions() {
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
