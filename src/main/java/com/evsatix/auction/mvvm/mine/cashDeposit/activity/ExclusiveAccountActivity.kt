/*
 * Shows the user's exclusive account details (bank, account name and account number), loads them
 * on start, and lets the user apply for an account when none exists yet. initData wires the click
 * handlers and sends the query with tag 1. addSubscriptions routes each result by that tag: the
 * tag-1 result fills the fields and sets isHaveAccount from whether a number came back, and the
 * tag-2 result of an application fills the same fields. isHaveAccount is the shared state that
 * decides whether tapping the number field applies for an account.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityExclusiveAccountBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.response.ExclusiveAccountResponse
import com.evsatix.auction.mvvm.mine.cashDeposit.dialog.ExclusiveAccountNoteDialog
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.ExclusiveAccountViewModel
import com.zx.zxutils.util.ZXClipboardUtil

class ExclusiveAccountActivity : BaseAuctionActivity<ExclusiveAccountViewModel, ActivityExclusiveAccountBinding>() {

    /**
     * True only after a tag-1 result with a non-empty brankNo or a successful tag-2 application;
     * while false, the number field acts as an apply button.
     */
    private var isHaveAccount: Boolean = false


    override fun getViewBinding(): ActivityExclusiveAccountBinding =
        ActivityExclusiveAccountBinding.inflate(layoutInflater)

    override fun getViewModel(): ExclusiveAccountViewModel = ExclusiveAccountViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        with(binding) {
            auctionToolBar.setTitleText("转入")
            auctionToolBar.setOnBackClick {
                killMyself()
            }

            // Retry repeats the tag-1 query, so its result goes through the same observer as the
            // first load.
            multipleStatusView.setOnRetryClickListener {
                vm.getSubAccount(1)
            }
            accountBankCode.clickDelay {
                // With no account, the field shows a prompt instead of a number, so a tap sends
                // the tag-2 application; once an account exists, taps do nothing.
                if (!isHaveAccount) {
                    vm.applySubAccount(2)
                }
            }
            accountAccountNameCopy.clickDelay {
                // Copies whatever text the name field holds, which is empty when the result had no
                // brankName.
                ZXClipboardUtil.copyText(accountAccountName.text.toString())
                "已复制专属回款账户名称到前切板".show()

            }
            accountBankCodeCopy.clickDelay {
                // This button is only visible once a real number is shown, so the prompt text is
                // never copied.
                ZXClipboardUtil.copyText(accountBankCode.text.toString())
                "已复制专属回款账户到前切板".show()

            }
            accountBankCodeNote.clickDelay {
                val dialog = ExclusiveAccountNoteDialog.newInstance()
                dialog.show(supportFragmentManager, "noteDialog")


            }

            // The loading view stays up until the tag-1 observer switches to content or error.
            multipleStatusView.showLoading()
            vm.getSubAccount(1)
        }
    }

    override fun addSubscriptions() {

        // Tag 1: result of querying the existing account
        observe(ExclusiveAccountResponse::class.java, 1, error = {
            binding.multipleStatusView.showError(it.msg)
        }, success = {
            isHaveAccount = !it.data?.brankNo.isNullOrEmpty()




            binding.accountBankName.setText(it.data?.brank ?: "")
            binding.accountAccountName.setText(it.data?.brankName ?: "")

            if (isHaveAccount) {
                // For example, brankNo "6222…" makes isHaveAccount true, so the number is shown in
                // normal color with the copy button; null or "" takes the else branch.
                binding.accountBankCode.setText(it.data?.brankNo ?: "")
                binding.accountBankCode.settingTextColor(R.color.color_333333)
                binding.accountBankCodeCopy.visible()
            } else {
                // Prompt text in a distinct color tells the user the field can be tapped; the copy
                // button is hidden.
                binding.accountBankCode.setText("点击获取专属账户")
                binding.accountBankCode.settingTextColor(R.color.color_E33342)
                binding.accountBankCodeCopy.gone()
            }
            binding.multipleStatusView.showContent()
        })



        // Tag 2: result of applying for a new account
        observe(ExclusiveAccountResponse::class.java, 2, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, success = {
            "获取成功".show()
            isHaveAccount = true
            binding.accountBankName.setText(it.data?.brank ?: "")
            binding.accountAccountName.setText(it.data?.brankName ?: "")
            binding.accountBankCode.setText(it.data?.brankNo ?: "")
            binding.accountBankCode.settingTextColor(R.color.color_333333)
            binding.accountBankCodeCopy.visible()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("正在获取专属账户")
        })


    }

    companion object {
        /**
         * Both factories build the same Intent with no extras; the caller starts it.
         */
        fun newInstance(activity: FragmentActivity) = Intent(activity, ExclusiveAccountActivity::class.java)

        fun newInstance(context: Context) = Intent(context, ExclusiveAccountActivity::class.java)

    }
}
