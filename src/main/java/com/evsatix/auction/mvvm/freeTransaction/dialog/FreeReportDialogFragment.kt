/*
 * Shows a bottom-anchored action sheet for a free-transaction post, with options to cancel,
 * report, block the post or blacklist the publisher. newInstance puts the publisher id and the
 * item id in the arguments, and initData copies them into fields, defaulting to empty strings.
 * Report only passes 2 to onCheckClick and closes the sheet. Block and blacklist call the view
 * model. The observers from addSubscriptions then show a loading dialog. On success they show a
 * message, pass 1 to onCheckClick and close the sheet; on failure they show the error message and
 * keep the sheet open.
 */
package com.evsatix.auction.mvvm.freeTransaction.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogFreeReportBinding
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeReportDialogViewModel
import com.zx.zxutils.util.ZXSystemUtil

class FreeReportDialogFragment : BaseDialogFragment<FreeReportDialogViewModel, DialogFreeReportBinding>() {

    companion object {

        const val BUNDLE_PERSONAL_ID = "personalId"
        const val BUNDLE_ITEM_ID = "itemId"

        fun newInstance(personalId: String?, itemId: String?): FreeReportDialogFragment {
            val bundle = Bundle()
            return FreeReportDialogFragment().apply {
                bundle.putString(BUNDLE_PERSONAL_ID, personalId)
                bundle.putString(BUNDLE_ITEM_ID, itemId)
                this.arguments = bundle
            }
        }
    }

    private var mPersonalId = ""
    private var mItemId = ""

    override fun addSubscriptions() {
        // Both the success and failure lambdas hide the loading dialog that the third lambda
        // shows. The failure lambda leaves the sheet open, and only success reports back through
        // onCheckClick and dismisses.
        observe(String::class.java, 1, {
            "已屏蔽".show()
            onCheckClick?.invoke(1)
            dissLoadingDialog()
            dismiss()
        }, {
            dissLoadingDialog()
            it.msg?.show()
        }, {
            showLoadingDialog("")
        })

        observe(String::class.java, 2, {
            "已拉黑".show()
            onCheckClick?.invoke(1)
            dissLoadingDialog()
            dismiss()
        }, {
            dissLoadingDialog()
            it.msg?.show()
        }, {
            showLoadingDialog("")
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPersonalId = arguments?.getString(BUNDLE_PERSONAL_ID) ?: ""
        mItemId = arguments?.getString(BUNDLE_ITEM_ID) ?: ""
        binding?.apply {
            cancel.clickDelay {
                this@FreeReportDialogFragment.dismiss()
            }

            reportThisInformation.clickDelay {
                onCheckClick?.invoke(2)
                this@FreeReportDialogFragment.dismiss()
            }

            blockThisInformation.clickDelay {
                // Targets the post by its item id. Its last argument, 1, equals the tag of the
                // first observer. Blacklisting below passes the publisher id and 2, which equals
                // the tag of the second observer.
                vm?.freeTransactionReport(2, "", mItemId, 1)
            }

            blackoutThePublish.clickDelay {
                vm?.freeTransactionReport(1, "", mPersonalId, 2)
            }

        }

    }

    override fun getViewBinding(container: ViewGroup?): DialogFreeReportBinding {
        return DialogFreeReportBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): FreeReportDialogViewModel {
        return FreeReportDialogViewModel()
    }

    override fun getDialogHeight(): Int {
        return ZXSystemUtil.dp2px(200f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * 操作回调：1 已屏蔽或已拉黑，2 举报
     */
    var onCheckClick: ((Int) -> Unit)? = null
}
