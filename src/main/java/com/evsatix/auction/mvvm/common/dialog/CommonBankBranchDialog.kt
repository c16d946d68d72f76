/*
 * A bottom-sheet dialog searches the branches of one bank, whose code comes in through the
 * arguments, and lets the user pick at most one. Searches start from the search text, the
 * keyboard's search action or the status view's retry, and all of them go through
 * searchBankSubBranch. That method needs non-blank input and sends the bank code and query to the
 * view model. The list observed in addSubscriptions replaces mBeans, the list given to the
 * adapter, and switches between the list and an empty-state view. Tapping a row toggles its
 * selection, and the sure button passes the chosen bean to mCallBack.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionBottomSheetDialog
import com.evsatix.auction.databinding.DialogBankBranchBinding
import com.evsatix.auction.mode.response.BankBranchListBean
import com.evsatix.auction.mvvm.common.adapter.DialogBaseAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBaseDialogBean
import com.evsatix.auction.mvvm.common.viewmodel.CommonBankBranchDialogViewModel
import com.evsatix.auction.util.DesignCommonDrawable
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXStringUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.views.ZXStatusBarCompat

class CommonBankBranchDialog :
    BaseAuctionBottomSheetDialog<CommonBankBranchDialogViewModel, DialogBankBranchBinding>() {
    private var mTitle = "请选择银行"
    /**
     * Each element is cast to BankBranchListBean wherever it is read, so only that type may be
     * stored here.
     */
    private var mBeans = ArrayList<CommonBaseDialogBean>()
    private lateinit var mAdapter: DialogBaseAdapter
    /**
     * Sent with every search. It is empty if the arguments lack the key.
     */
    private var mBankCode = ""

    companion object {
        private const val BUNDLE_BANK_CODE = "bankCode"

        fun newInstance(bankCode:String): CommonBankBranchDialog {
            val dialogFragment = CommonBankBranchDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_BANK_CODE,bankCode)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    override fun getViewBinding(container: ViewGroup?): DialogBankBranchBinding {
        return DialogBankBranchBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The getter builds a new view model on each read.
     */
    override val viewModel: CommonBankBranchDialogViewModel get() = CommonBankBranchDialogViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mBankCode = requireArguments().getString(BUNDLE_BANK_CODE,"")

        // Tapping the selected row deselects it, and tapping any other row selects it and clears
        // the rest, so at most one row is selected. For example, with row 1 selected, tapping row
        // 2 leaves only row 2 selected, and tapping row 2 again leaves none.
        mAdapter = DialogBaseAdapter(requireActivity()) { index ->
            mBeans.forEachIndexed { i, bean ->
                (bean as BankBranchListBean).let {
                    if (i == index) {
                        it.isSelected = !it.isSelected
                    } else {
                        it.isSelected = false
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setItems(mBeans)
        binding?.let {
            it.bankBranchTitle.text = mTitle
            it.bankBranchClose.clickDelay {
                dismiss()
            }
            it.bankBranchSure.clickDelay {
                var bean: BankBranchListBean? = null
                // Scans every bean and keeps the last selected one. The click handler ensures
                // there is at most one.
                mBeans.forEach { commonBean ->
                    (commonBean as BankBranchListBean).let { temp ->
                        if (temp.isSelected) {
                            bean = temp
                        }
                    }
                }
                // When nothing is selected, the callback still runs, with a new empty bean rather
                // than null.
                mCallBack?.invoke(bean ?: BankBranchListBean())
                dismiss()
            }

            it.bankBranchSearchLayout.background = DesignCommonDrawable.commonDialogEditBg()
            it.bankBranchSearchText.clickDelay {
                searchBankSubBranch()
            }
            it.bankBranchSearchEdit.imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Only the search action is consumed; other editor actions return false and fall
            // through.
            it.bankBranchSearchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBankSubBranch()
                    true
                } else false
            }

            it.bankBranchRecycler.adapter = mAdapter

            // Retry reruns the search with whatever text is currently in the field.
            it.commonStatusView.setOnRetryClickListener {
                searchBankSubBranch()
            }
        }
    }

    open var mCallBack: ((BankBranchListBean) -> Unit)? = null

    override val bottomDialogHeight: Int get() {
        // Screen height minus the action bar and status bar heights, for example 2000 - 150 - 60 =
        // 1790 px.
        return ZXScreenUtil.getScreenHeight() - resources.getDimensionPixelOffset(R.dimen.actionbar_height) - ZXStatusBarCompat.getStatusbarHeight()
    }

    override fun addSubscriptions() {
        // The last lambda shows a loading dialog when the request starts, and both the success and
        // error handlers dismiss it.
        observeList(BankBranchListBean::class.java, null, false, {
            mBeans.clear()
            // A null data list is treated as empty, so the old results are still cleared.
            mBeans.addAll(it.data ?: ArrayList<CommonBaseDialogBean>())
            mAdapter.notifyDataSetChanged()
            dissLoadingDialog()
            // A null or empty result hides the list and shows the empty-state message, whose retry
            // view repeats the search.
            if (it.data.isNullOrEmpty()) {
                binding?.commonStatusView?.showEmpty("未搜索到相关支行，请联系客服人员")
                binding?.commonStatusView?.visible()
                binding?.bankBranchRecycler?.gone()
            } else {
                binding?.commonStatusView?.gone()
                binding?.bankBranchRecycler?.visible()
            }
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("正在搜索")
        })
    }

    private fun searchBankSubBranch() {
        val searchContent = binding?.bankBranchSearchEdit?.text.toString()
        // Blank input only shows a prompt; no request is sent and the keyboard stays open.
        if (ZXStringUtil.isBlank(searchContent)) {
            "请输入搜索信息".show()
            return
        }
        // The keyboard is closed before the request so the results are not hidden behind it.
        ZXSystemUtil.closeKeybord(binding?.root)
        vm?.getBankSubBranchList(mBankCode,searchContent)
    }
}
