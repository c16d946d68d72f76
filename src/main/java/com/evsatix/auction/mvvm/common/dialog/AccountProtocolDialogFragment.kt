/*
 * A bottom-anchored dialog shows one of two agreement pages in a web view, chosen by an integer
 * type, and records the user's acceptance through its view model. newInstance puts the type and an
 * opaque reserve string into the arguments, and initData reads them back to fill the title,
 * checkbox text and page and to wire the two buttons. Confirming needs the checkbox to be ticked
 * and then calls sureProtocol. The String result observed in addSubscriptions hands the reserve
 * string to mCallBack and closes the dialog. Cancelling the account type exits the whole app,
 * while cancelling the bid type only dismisses.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.util.ActivityStackManager
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogAccountProtocolBinding
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mvvm.common.viewmodel.AccountProtocolDialogViewModel
import com.zx.zxutils.util.ZXScreenUtil
import kotlin.system.exitProcess

class AccountProtocolDialogFragment() :
    BaseDialogFragment<AccountProtocolDialogViewModel, DialogAccountProtocolBinding>() {

    /**
     * Starts as the account type and is overwritten in initData from the arguments.
     */
    private var mType: Int? = PROTOCOL_ACCOUNT
    /**
     * An opaque value from the caller, returned unchanged through mCallBack after a successful
     * acceptance.
     */
    private var mReserve: String? = ""

    companion object {
        /**
         * 1 用户协议升级
         * 2 暗标竞价协议
         */
        const val PROTOCOL_ACCOUNT = 1
        const val PROTOCOL_PHASE_SALE = 2

        private const val BUNDLE_PROTOCOL_TYPE = "protocolType"
        private const val BUNDLE_PROTOCOL_OBJ = "protocolObj"

        /**
         * obj defaults to empty, so callers that pass no reserve value get an empty string back in
         * the callback.
         */
        fun newInstance(type: Int, obj: String = ""): AccountProtocolDialogFragment {
            val bundle = Bundle()
            bundle.putInt(BUNDLE_PROTOCOL_TYPE, type)
            bundle.putString(BUNDLE_PROTOCOL_OBJ, obj)
            val fragment = AccountProtocolDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(container: ViewGroup?): DialogAccountProtocolBinding {
        return DialogAccountProtocolBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): AccountProtocolDialogViewModel = AccountProtocolDialogViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // getInt falls back to PROTOCOL_ACCOUNT when the key is absent. mType becomes null only
        // when arguments is null, and then none of the when branches below match.
        mType = arguments?.getInt(BUNDLE_PROTOCOL_TYPE, PROTOCOL_ACCOUNT)
        mReserve = arguments?.getString(BUNDLE_PROTOCOL_OBJ)

        binding?.let { binding ->
            when (mType) {
                PROTOCOL_ACCOUNT -> {
                    binding.protocolTitle.text = "用户协议升级"
                    binding.protocolCheckBox.text = "我已阅读并同意《凯途拍卖会员注册协议》"
                    binding.protocolWebView.loadUrl("${Api.BASE_URL}/yizhong/protocol.html")
                }

                PROTOCOL_PHASE_SALE -> {
                    binding.protocolTitle.text = "暗标竞价协议"
                    binding.protocolCheckBox.text = "我已阅读并同意《凯途暗标竞价服务协议》"
                    binding.protocolWebView.loadUrl("${Api.BASE_URL}/yizhong/phaseSaleProtocol.html")
                }
            }
            binding.protocolSure.clickDelay {
                // With the box unticked, only a type-specific prompt is shown and no request is
                // sent.
                if (binding.protocolCheckBox.isChecked) {
                    sureProtocol()
                } else {
                    when (mType) {
                        PROTOCOL_ACCOUNT -> {
                            "请阅读并同意用户协议".show()
                        }

                        PROTOCOL_PHASE_SALE -> {
                            "请阅读并同意暗标竞价协议".show()
                        }
                    }
                }
            }

            binding.protocolCancel.clickDelay {
                when (mType) {
                    PROTOCOL_ACCOUNT -> {
                        // Declining the account agreement finishes every activity on the stack and
                        // then ends the process.
                        ActivityStackManager.killAllActivity()
                        exitProcess(1000)
                    }

                    PROTOCOL_PHASE_SALE -> {
                        dismiss()
                    }
                }
            }
        }

    }

    private fun sureProtocol() {
        // Falls back to the account type if mType is null. The result arrives through the String
        // observer in addSubscriptions.
        vm?.updateProtocol(mType ?: PROTOCOL_ACCOUNT)
    }

    override fun addSubscriptions() {
        // On success the callback gets the reserve value before dismiss. On error the message is
        // shown and the dialog stays open, so the user can confirm again.
        observe(String::class.java, {
            mCallBack?.invoke(mReserve ?: "")
            dismiss()
        }, {
            it.msg?.show()
        }, {})
    }

    /**
     * Set by the caller after newInstance. It is not stored in the arguments, so if it is null a
     * success only dismisses the dialog.
     */
    open var mCallBack: ((reserve: String) -> Unit)? = null

    override fun getDialogHeight(): Int {
        // 80% of the screen height, for example 1600 px on a 2000 px screen.
        return (ZXScreenUtil.getScreenHeight() * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelableDiss(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
