/*
 * Base for bottom-sheet list pickers: subclasses supply a title, a loader (getData) and an empty
 * fallback bean. Loaded beans arrive through settingData or the list observer; both replace
 * mMetadata, the full list, and mBeans, the list the adapter shows. Row taps toggle isSelected in
 * mBeans, search text rebuilds mBeans from mMetadata, and the confirm button passes the selected
 * beans to the callbacks and dismisses. initData must run before any data arrives, because
 * mAdapter is lateinit and both loaders notify it.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Filter
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionBottomSheetDialog
import com.evsatix.auction.databinding.DialogCommonBaseBinding
import com.evsatix.auction.exception.AuctionException
import com.evsatix.auction.mvvm.common.adapter.DialogBaseAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean
import com.evsatix.auction.util.DesignCommonDrawable
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.views.ZXStatusBarCompat

/**
 * 常用弹窗基类
 */
abstract class CommonBaseDialog<CB : CommonBaseDialogBean, T : BaseViewModel> :
    BaseAuctionBottomSheetDialog<T, DialogCommonBaseBinding>() {

    /**
     * 已弃用，请使用 [mItemsBack] 方法回调
     */
    @Deprecated(message = "此回调函数不可接收多选择结果，在此调整弃用，请使用mItemsBack",
        replaceWith = ReplaceWith(
            "mItemsBack"))
    /**
     * Receives only the first selected bean, or getNullData() when nothing is selected.
     */
    var mCallBack: ((CB?) -> Unit)? = null
    /**
     * Receives every selected bean in list order; the list is empty when nothing is selected.
     */
    var mItemsBack: ((items: MutableList<out CB>) -> Unit)? = null

    private lateinit var mAdapter: DialogBaseAdapter

    /** 默认单选 只能重写此处设定是否多选  **/
    open fun isSingleSelect(): Boolean = true
    /** 是否每次点开弹窗都重新加载数据，默认否 **/
    open fun isRefreshData(): Boolean = false
    abstract fun getData()
    abstract fun getTitle(): String
    /** 未选择任何条目时回调返回的实体 请返回空bean对象 **/
    abstract fun getNullData(): CB
    /**
     * mBeans is the list given to the adapter, so it is changed in place and the adapter is then
     * notified; mMetadata keeps the unfiltered load for searching.
     */
    private val mMetadata = arrayListOf<CommonBaseDialogBean>()
    private val mBeans    = arrayListOf<CommonBaseDialogBean>()
    override fun getViewBinding(container: ViewGroup?): DialogCommonBaseBinding {
        return DialogCommonBaseBinding.inflate(layoutInflater, container, false)
    }
    override fun initData(savedInstanceState: Bundle?) {
        // The lambda gets the tapped position. In single mode, tapping an already selected row
        // deselects it and leaves nothing selected.
        mAdapter = DialogBaseAdapter(requireActivity()) {
            if (isSingleSelect()) {
                mBeans.forEachIndexed { index, zxDialogBean ->
                    if (index == it) zxDialogBean.isSelected = !zxDialogBean.isSelected
                    else zxDialogBean.isSelected = false
                }
                mAdapter.notifyDataSetChanged()
            } else {
                mBeans.get(it).let { bean -> bean.isSelected = !bean.isSelected }
                mAdapter.notifyItemChanged(it)
            }
        }
        mAdapter.setItems(mBeans)
        binding?.apply {
            commonTitle.text = getTitle()
            commonClose.clickDelay { dismiss() }
            commonSure.clickDelay {
                // Keeps selected beans in display order, e.g. A(selected), B, C(selected) gives
                // [A, C]. Beans hidden by a search are not included.
                val resultArr = mBeans.filter { it.isSelected }.mapTo(arrayListOf<CB>()) { it as CB }

                // Throws before any callback runs when multi-select is used with only mCallBack
                // set.
                if (!isSingleSelect() && null != mCallBack && null == mItemsBack)
                    throw AuctionException(10000, "多选情况下不可使用 mCallBack 回调函数 请替换成 mItemsBack 回调函数")

                mCallBack?.invoke(if (resultArr.isEmpty()) getNullData() else resultArr[0])
                mItemsBack?.invoke(resultArr)
                dismiss() }

            commonRecycler.adapter = mAdapter

            commonSearchLayout.background = DesignCommonDrawable.commonDialogEditBg()
            commonSearchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Every text change triggers filtering. The real work runs in publishResults, not
                // on the background filtering step.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { mFilter.filter(s) }
                override fun afterTextChanged(s: Editable?) {}
            })

            // Retry shows the loading view again and reloads through the subclass.
            commonStatusView.setOnRetryClickListener { commonStatusView.showLoading();getData() }

            // Reloads on every opening only when isRefreshData is true. Otherwise it loads only
            // while mBeans is still empty, and shows any rows already held.
            if (isRefreshData()) {
                commonStatusView.showLoading()
                getData()
            } else if (mBeans.isEmpty()) {
                commonStatusView.showLoading()
                getData()
            } else commonStatusView.showContent()
        }
    }

    /**
     * 弹窗高度自适应
     */
    override val bottomDialogHeight: Int get() =
            ZXScreenUtil.getScreenHeight() - resources.getDimensionPixelOffset(
                    R.dimen.actionbar_height) - ZXStatusBarCompat.getStatusbarHeight()

    /**
     * Non-empty data replaces both lists. Empty or null data shows an error but keeps the old
     * lists. A failure shows its message, or an empty string when the message is null.
     */
    override fun addSubscriptions() {
        observeList(CommonBaseDialogBean::class.java, success = {
            if (!it.data.isNullOrEmpty()) {
                mBeans.clear()
                mMetadata.clear()
                mBeans.addAll(it.data ?: arrayListOf())
                mMetadata.addAll(it.data ?: arrayListOf())
                mAdapter.notifyDataSetChanged()
                binding?.commonStatusView?.showContent()
            } else binding?.commonStatusView?.showError("没有获取到相关信息")
        }, fail = { binding?.commonStatusView?.showError(it.msg ?: "") })
    }

    private inner class CommonFilter : Filter() {
        /**
         * Returns empty results so that all filtering happens in filterOnMain, which runs from
         * publishResults.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults()

        private fun filterOnMain(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // An empty query restores the full list and keeps existing selections.
            if (constraint.isNullOrEmpty()) {
                results.values = mMetadata
                results.count = mMetadata.size
            } else {
                // Clears isSelected on every bean it checks, so typing a query drops earlier
                // selections. Beans with blank titles always pass. For example, query "ab" over
                // "abc", "xyz" and "" keeps "abc" and "", all unselected.
                val resultList = mMetadata.filter {
                    it.isSelected = false
                    it.getDialogTitle().isBlank() || it.getDialogTitle().contains(constraint)
                }
                results.values = resultList
                results.count = resultList.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filtered = filterOnMain(constraint)
            mBeans.clear()
            mBeans.addAll(filtered.values as ArrayList<CommonBaseDialogBean>)
            mAdapter.notifyDataSetChanged()
        }
    }
    private val mFilter = CommonFilter()

    /**
     * 设置弹窗数据
     */
    fun settingData(originData: List<CommonBaseDialogBean>) {
        // Empty input shows the error view and leaves the current rows untouched. Otherwise it
        // replaces both lists, as the observer does.
        if (originData.isEmpty()) binding?.commonStatusView?.showError("没有获取到相关信息")
        else {
            mBeans.clear()
            mMetadata.clear()
            mBeans.addAll(originData)
            mMetadata.addAll(originData)
            mAdapter.notifyDataSetChanged()
            binding?.commonStatusView?.showContent()
        }
    }
}
