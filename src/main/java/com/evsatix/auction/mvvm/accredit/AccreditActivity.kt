/*
 * Lets a logged-in user grant account authorization for the member id taken from the launching
 * URI, then reports the outcome by launching a return intent. Agreeing requires the agreement
 * checkbox and calls AccreditViewModel.accredit, whose String result addSubscriptions observes.
 * Cancel, toolbar back, system back and success all leave through accreditBack. loginSuccess
 * switches between the login button and the agree/cancel pair according to login state.
 */
package com.evsatix.auction.mvvm.accredit

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.itxca.spannablex.activateClick
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccreditBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.util.AccreditDrawable

class AccreditActivity : BaseAuctionActivity<AccreditViewModel, ActivityAccreditBinding>() {

    /**
     * Read from the launching URI's memberId query parameter; stays empty when the URI or
     * parameter is missing and is sent to accredit as is.
     */
    private var memberId: String = ""

    override fun getViewBinding(): ActivityAccreditBinding {
        return ActivityAccreditBinding.inflate(this.layoutInflater)
    }

    override fun getViewModel(): AccreditViewModel = AccreditViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        memberId = intent.data?.getQueryParameter("memberId") ?: ""

        with(binding) {
            accreditToolBar.setTitleText("易众账号授权")
            accreditToolBar.setOnBackClick { accreditBack(false) }
            accreditLoginBtn.background = AccreditDrawable.accreditLoginBtnDrawable()
            accreditAgreeBtn.background = AccreditDrawable.accreditBtnDrawable()
            accreditAgreeCancelBtn.background = AccreditDrawable.accreditCancelBtnDrawable()
            // Shows "--" when no phone number is stored; loginSuccess rewrites this text with the
            // same rule.
            accreditTextNote.text =
                "同意将易众拍卖的${if (LoginResponse.userTele.isEmpty()) "--" else LoginResponse.userTele}的以下信息授权给易众二手车"
            accreditAgreement.activateClick(false)
            accreditAgreement.text = this@AccreditActivity.spannable {
                "我已阅读并同意".text()
                "《用户授权协议》".span {
                    underline()
                    clickable(
                        ContextCompat.getColor(this@AccreditActivity, R.color.color_E33342),
                        ContextCompat.getColor(this@AccreditActivity, R.color.color_00FFFFFF)
                    ) { _, _ ->
                        launchActivity(
                            WebViewActivity.newInstance(
                                this@AccreditActivity,
                                "/yizhong/empower.html", false
                            )
                        )
                    }
                }
            }

            accreditLoginBtn.clickDelay {
                toLoginActivity()
            }

            accreditAgreeCancelBtn.clickDelay {
                accreditBack(false)
            }

            accreditAgreeBtn.clickDelay {
                // The request is sent only when the agreement box is checked; otherwise a prompt
                // is shown and nothing is sent.
                if (accreditAgreement.isChecked) {
                    vm.accredit(memberId)
                } else {
                    "请先阅读并同意授权协议".show()
                }
            }
        }

        // Applies the initial button visibility for the current login state; loginSuccess ignores
        // its token argument.
        loginSuccess("")
    }


    override fun onBackPressed() {
        // Reports a declined authorization before the default back handling runs.
        accreditBack(false)
        super.onBackPressed()
    }

    override fun addSubscriptions() {
        // Handles the String result of vm.accredit: success reports true and closes, while an
        // error only hides the loading dialog and leaves the buttons in place for another attempt.
        observe(String::class.java, success = {
            dissLoadingDialog()
            accreditBack(true)
            killMyself()
        }, error = {
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("授权中")
        })
    }

    /**
     * Agree and cancel are shown only when logged in, otherwise only the login button, so accredit
     * cannot be requested while logged out.
     */
    override fun loginSuccess(token: String?) {
        with(binding) {
            accreditTextNote.text =
                "同意将易众拍卖的${LoginResponse.userTele.ifEmpty { "--" }}的以下信息授权给易众二手车"
            if (LoginResponse.isLogon()) {
                accreditAgreeBtn.visible()
                accreditAgreeCancelBtn.visible()
                accreditLoginBtn.gone()
            } else {
                accreditAgreeBtn.gone()
                accreditAgreeCancelBtn.gone()
                accreditLoginBtn.visible()
            }
        }
    }

    /**
     * Puts the result both in the URI's isAccredit query parameter and in a Boolean extra, starts
     * the intent in a new task, then finishes this activity.
     */
    private fun accreditBack(state: Boolean) {
        val intent = Intent()
        intent.data = Uri.parse("yitu://com.yitu.ytusedcar/accredit?isAccredit=${state}")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("isAccredit", state)
        launchActivity(intent)
        killMyself()
    }
}
