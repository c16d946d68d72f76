/*
 * A bottom-anchored dialog lets the user walk a tree of CommonBaseDialogBean options one level at
 * a time and hands the chosen leaf to mCallBack. mServiceMetaData caches the top level loaded
 * through the view model, mBeans is the level shown by mAdapter, and mResultList is the breadcrumb
 * path shown by mResultAdapter. Picking a node with children moves down a level and extends the
 * path. Tapping a breadcrumb cuts the path back and restores that level.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DialogSecondCarCheckBrandNoBinding
import com.evsatix.auction.mvvm.common.adapter.DialogBaseAdapter
import com.evsatix.auction.mvvm.common.adapter.DialogResultAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean
import com.evsatix.auction.mvvm.common.bean.SecondCarPriceCheckBrandBean
import com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel.SecondCarCheckBrandNoViewModel
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.views.ZXStatusBarCompat

class SecondCarCheckBrandNoDialog :
    BaseDialogFragment<SecondCarCheckBrandNoViewModel, DialogSecondCarCheckBrandNoBinding>() {

    companion object {
        fun newInstance() = SecondCarCheckBrandNoDialog()
    }


    /**
     * Scratch list used only while cutting the breadcrumb path; it is cleared right after each
     * use.
     */
    private val mRemoveList = arrayListOf<CommonBaseDialogBean>()
    private lateinit var mAdapter: DialogBaseAdapter
    private lateinit var mResultAdapter: DialogResultAdapter
    private val mResultList = arrayListOf<CommonBaseDialogBean>()
    private val mServiceMetaData = arrayListOf<CommonBaseDialogBean>()
    private val mBeans = arrayListOf<CommonBaseDialogBean>()

    /**
     * Receives the picked leaf; when null, picking a leaf only dismisses the dialog.
     */
    var mCallBack: ((CommonBaseDialogBean) -> Unit)? = null

    override fun getViewBinding(container: ViewGroup?) =
        DialogSecondCarCheckBrandNoBinding.inflate(layoutInflater, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = DialogBaseAdapter(
            requireActivity()
        ) {
            // The position indexes the level currently held in mBeans.
            val dialogConfigBean = mBeans[it]
            if (dialogConfigBean.getChildList().isEmpty()) {
                // 最后一条
                mCallBack?.invoke(dialogConfigBean)
                dismiss()
            } else {
                mBeans.clear()
                mBeans.addAll(dialogConfigBean.getChildList())
            }
            // The picked node is appended to the path in both branches, including a leaf after
            // dismiss() was called.
            mResultList.add(dialogConfigBean)
            mAdapter.notifyDataSetChanged()
            mResultAdapter.notifyDataSetChanged()
        }
        mAdapter.setItems(mBeans)

        mResultAdapter = DialogResultAdapter(
            requireActivity()
        ) { position ->
            if (position in mResultList.indices) {
                // Collects the tapped crumb and everything after it; for example, path [A,B,C]
                // with position 1 leaves [A], and mBeans becomes A's children.
                mResultList.forEachIndexed { index, dialogHomeConfigBean ->
                    if (index >= position) {
                        mRemoveList.add(dialogHomeConfigBean)
                    }
                }
                // removeAll matches by equality, so an earlier crumb equal to a removed one is
                // dropped as well.
                mResultList.removeAll(mRemoveList.toSet())
                mRemoveList.clear()
                mResultAdapter.notifyDataSetChanged()
                mBeans.clear()
                // Tapping the first crumb empties the path, so the list falls back to the cached
                // top level.
                if (mResultList.isEmpty()) {
                    mBeans.addAll(mServiceMetaData)
                } else {
                    mBeans.addAll(mResultList[mResultList.size - 1].getChildList())
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        mResultAdapter.setItems(mResultList)

        binding?.run {
            commonTitle.text = "请选择车辆型号"
            commonClose.clickDelay {
                dismiss()
            }
            // Retry reruns the request; its result arrives through the observer set in
            // addSubscriptions.
            commonStatusView.setOnRetryClickListener {
                vm?.run {
                    getData()
                }
            }
            commonRecyclerResult.adapter = mResultAdapter
            commonRecycler.adapter = mAdapter
        }

        // The cache lives only as long as this instance. If it is already filled, the dialog
        // resets to the top level without fetching again.
        if (mServiceMetaData.isEmpty()) {
            // 获取数据
            vm?.run {
                getData()
            }
        } else {
            mResultList.clear()
            mBeans.clear()
            mBeans.addAll(mServiceMetaData)
            mAdapter.notifyDataSetChanged()
            mResultAdapter.notifyDataSetChanged()
        }

    }

    override fun addSubscriptions() {
        // On success both the cache and the shown level are replaced with the top level, and a
        // null data field is treated as empty. The error and loading callbacks switch the status
        // view.
        observeList(SecondCarPriceCheckBrandBean::class.java, {
            mServiceMetaData.clear()
            mBeans.clear()
            mServiceMetaData.addAll(it.data ?: emptyList())
            mBeans.addAll(it.data ?: emptyList())
            mAdapter.notifyDataSetChanged()
            binding?.commonStatusView?.showContent()
        }, {
            binding?.commonStatusView?.showError(it.msg ?: "")
        }, {
            binding?.commonStatusView?.showLoading()
        })
    }

    override fun getViewModel() = SecondCarCheckBrandNoViewModel()

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Fills the screen below the action bar and the status bar; for example, 2000 − 150 − 80 =
     * 1770 px.
     */
    override fun getDialogHeight(): Int {
        return ZXScreenUtil.getScreenHeight() - resources.getDimensionPixelOffset(R.dimen.actionbar_height) - ZXStatusBarCompat.getStatusbarHeight()
    }

    /**
     * Outside touches do not close the dialog; the close button and a leaf pick call dismiss().
     */
    override fun isCanceledOnTouchOutside() = false
    override fun isCancelableDiss() = false

}
