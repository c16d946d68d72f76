/*
 * Shows a bottom-sheet bank picker built from a title, a parcelable bank list and an optional
 * preselected bank code, all passed in through the fragment arguments. initData copies the
 * arguments into fields before calling the base initData, because the base then reads getTitle
 * and, while no rows are loaded yet, calls getData. getData marks the bank whose bankCode matches
 * the preselected id and hands the list to settingData, which fills the rows and shows the
 * content.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.BankListBean
import com.evsatix.auction.mvvm.common.viewmodel.CommonBankDialogViewModel
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.views.ZXStatusBarCompat

/**
 * 常用弹窗中的 银行列表弹窗
 */
class CommonBankDialog : CommonBaseDialog<BankListBean, CommonBankDialogViewModel>() {
    companion object {
        private const val BUNDLE_TITLE                     = "title"
        private const val BUNDLE_DIALOG_BEAN               = "recycleDialogBean"
        private const val BUNDLE_SELECTED_ID               = "recycleSelectedId"

        /**
         * An empty selectedId means no preselection, so getData leaves each bean's isSelected flag
         * as it arrived.
         */
        fun newInstance(title: String,dialogBeans:ArrayList<BankListBean>,selectedId:String="") = CommonBankDialog().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_TITLE, title)
                putParcelableArrayList(BUNDLE_DIALOG_BEAN,dialogBeans)
                putString(BUNDLE_SELECTED_ID,selectedId)
            }
        }
    }
    private var mTitle: String = "请选择开户银行"
    private var mSelectedId: String = ""
    private var mData: ArrayList<BankListBean> = arrayListOf()
    override val viewModel: CommonBankDialogViewModel get() = CommonBankDialogViewModel()
    override fun initData(savedInstanceState: Bundle?) {
        mTitle = requireArguments().getString(BUNDLE_TITLE,"请选择开户银行")
        mSelectedId = requireArguments().getString(BUNDLE_SELECTED_ID,"")
        // A missing list becomes an empty one, which makes settingData show the error state
        // instead of rows.
        mData = requireArguments().getParcelableArrayList(BUNDLE_DIALOG_BEAN)?:arrayListOf()
        super.initData(savedInstanceState)
    }
    override fun getTitle(): String = mTitle
    override fun getData() {
        // Marks only the bean with the matching code and clears every other bean, so a code
        // matching nothing leaves no bean selected.
        if (mSelectedId.isNotEmpty()) mData.forEach { it.isSelected = it.bankCode == mSelectedId }
        settingData(mData)
    }
    override fun getNullData(): BankListBean = BankListBean()
    /**
     * Subtracts the action bar height twice, where the base subtracts it once. For example, a 2000
     * px screen, a 100 px action bar and a 60 px status bar give 2000 - 200 - 60 = 1740 px.
     */
    override val bottomDialogHeight: Int get() {
        return ZXScreenUtil.getScreenHeight() - resources.getDimensionPixelOffset(
                R.dimen.actionbar_height) * 2 - ZXStatusBarCompat.getStatusbarHeight()
    }
}
