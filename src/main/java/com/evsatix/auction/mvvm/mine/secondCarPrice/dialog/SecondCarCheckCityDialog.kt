/*
 * Shows a bottom sheet for picking a city by walking down a tree of region beans, one level at a
 * time. mBeans fills the choice list and mResultList fills the path of beans picked so far.
 * Picking a bean with children goes one level down; picking one with no children sends it to
 * mCallBack and dismisses. Tapping a path entry cuts the path there and reloads that level. The
 * top level comes from the view model and is cached in mServiceMetaData, so the data is fetched
 * only when that cache is empty.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogSecondCarCheckCityBinding
import com.evsatix.auction.mvvm.common.adapter.DialogBaseAdapter
import com.evsatix.auction.mvvm.common.adapter.DialogResultAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean
import com.evsatix.auction.mvvm.common.bean.SecondCarPriceCheckProvinceBean
import com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel.SecondCarCheckCityViewModel
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.views.ZXStatusBarCompat

class SecondCarCheckCityDialog :
    BaseDialogFragment<SecondCarCheckCityViewModel, DialogSecondCarCheckCityBinding>() {

    private lateinit var mAdapter: DialogBaseAdapter
    private lateinit var mResultAdapter: DialogResultAdapter
    /**
     * Scratch list used only while cutting the path; it is cleared right after use.
     */
    private val mRemoveList = ArrayList<CommonBaseDialogBean>()
    private val mResultList = ArrayList<CommonBaseDialogBean>()
    /**
     * Top-level beans, kept so the path can return to the root without fetching again.
     */
    private val mServiceMetaData = ArrayList<CommonBaseDialogBean>()
    private val mBeans = ArrayList<CommonBaseDialogBean>()

    override fun getViewBinding(container: ViewGroup?): DialogSecondCarCheckCityBinding {
        return DialogSecondCarCheckCityBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): SecondCarCheckCityViewModel {
        return SecondCarCheckCityViewModel()
    }

    companion object {
        fun newInstance(): SecondCarCheckCityDialog {
            return SecondCarCheckCityDialog()
        }
    }

    /**
     * Receives only a bean with no children; if it is null, a pick just closes the dialog.
     */
    var mCallBack: ((CommonBaseDialogBean) -> Unit)? = null

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = DialogBaseAdapter(requireActivity()) { position ->
            val bean = mBeans[position]
            if (bean.getChildList().isEmpty()) { //如果已经是最终了
                mCallBack?.invoke(bean)
                dismiss()
            } else {
                mBeans.clear()
                mBeans.addAll(bean.getChildList())
            }
            // The bean is added to the path even when it ends the pick. Example: picking province
            // P, then city C gives the path [P, C], and the callback gets C.
            mResultList.add(bean)
            mAdapter.notifyDataSetChanged()
            mResultAdapter.notifyDataSetChanged()
        }
        mAdapter.setItems(mBeans)
        mResultAdapter = DialogResultAdapter(requireActivity()) { position ->
            if (position in mResultList.indices) {
                // Entries are collected first and removed afterwards instead of during the loop.
                // Example: with path [P, C1], tapping 1 leaves [P] and shows P's children; tapping
                // 0 empties the path and shows the top level.
                mResultList.forEachIndexed { index, bean ->
                    if (index >= position) {
                        mRemoveList.add(bean)
                    }
                }
                mResultList.removeAll(mRemoveList.toSet())
                mRemoveList.clear()
                mResultAdapter.notifyDataSetChanged()
                mBeans.clear()
                if (mResultList.isEmpty()) {
                    mBeans.addAll(mServiceMetaData)
                } else {
                    mBeans.addAll(mResultList.last().getChildList())
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        mResultAdapter.setItems(mResultList)
        binding?.apply {
            commonTitle.text = "请选择城市"
            commonClose.clickDelay {
                dismiss()
            }
            commonStatusView.setOnRetryClickListener {
                vm?.getData()
            }
            commonRecyclerResult.adapter = mResultAdapter
            commonRecycler.adapter = mAdapter
        }
        // On first open, the fetch result arrives through the success handler in addSubscriptions.
        if (mServiceMetaData.isEmpty()) {
            vm?.getData()
            return
        }
        // On reopen with cached data, the path is reset and the top level is shown.
        mResultList.clear()
        mBeans.clear()
        mBeans.addAll(mServiceMetaData)
        mAdapter.notifyDataSetChanged()
        mResultAdapter.notifyDataSetChanged()
    }

    override fun addSubscriptions() {
        // The three lambdas handle success, error and loading. A null data list is treated as
        // empty.
        observeList(SecondCarPriceCheckProvinceBean::class.java, { response ->
            mServiceMetaData.clear()
            mBeans.clear()
            mServiceMetaData.addAll(response.data ?: mutableListOf())
            mBeans.addAll(response.data ?: mutableListOf())
            mAdapter.notifyDataSetChanged()
            binding?.commonStatusView?.showContent()
        }, {
            binding?.commonStatusView?.showError(it.msg ?: "")
        }, {
            binding?.commonStatusView?.showLoading()
        })
    }

    override fun getDialogHeight(): Int {
        // Example: a 2000 px screen, a 150 px action bar and an 80 px status bar give a height of
        // 1770 px.
        return ZXScreenUtil.getScreenHeight() - resources.getDimensionPixelOffset(R.dimen.actionbar_height) - ZXStatusBarCompat.getStatusbarHeight()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The only dismiss() calls here are the close button and picking a bean with no children.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelableDiss(): Boolean {
        return false
    }
}
