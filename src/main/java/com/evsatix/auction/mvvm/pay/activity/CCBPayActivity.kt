/*
 * Shows a payment page in a WebView and posts the order's form fields to the given URL. It hands
 * mbspay: links to an external app and closes itself when certain return URLs load. When the user
 * comes back from that app, it asks the view model for the order's payment result. newInstance
 * packs six strings into the intent, which initData reads back. The isToPay flag links the link
 * interception to onRestart, and the PayResultResponse subscription shows the outcome and finishes
 * the screen.
 */
package com.evsatix.auction.mvvm.pay.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCcbPayBinding
import com.evsatix.auction.mode.response.PayResultResponse
import com.evsatix.auction.mvvm.pay.viewmodel.CCBPayViewModel

class CCBPayActivity : BaseAuctionActivity<CCBPayViewModel, ActivityCcbPayBinding>() {

    /**
     * These keys are shared by newInstance and initData. Renaming one on only one side makes the
     * matching extra read back as null.
     */
    companion object {
        private const val INTENT_URL = "url"
        private const val INTENT_DATA = "data"
        private const val INTENT_AUTH = "auth"
        private const val INTENT_THIRD_SYS = "thirdSysId"
        private const val INTENT_TX_CODE = "txCode"
        private const val INTENT_ORDER = "order"

        fun newInstance(
            activity: FragmentActivity,
            url: String,
            data: String,
            auth: String,
            thirdSysId: String,
            txCode: String,
            orderNo: String
        ) {
            val intent = Intent(activity, CCBPayActivity::class.java)
            intent.putExtra(INTENT_URL, url)
            intent.putExtra(INTENT_DATA, data)
            intent.putExtra(INTENT_AUTH, auth)
            intent.putExtra(INTENT_THIRD_SYS, thirdSysId)
            intent.putExtra(INTENT_TX_CODE, txCode)
            intent.putExtra(INTENT_ORDER, orderNo)

            activity.startActivity(intent)
        }
    }

    /**
     * Set only when the external app is actually launched. onRestart clears it after querying, so
     * each hand-off triggers at most one result query.
     */
    private var isToPay = false
    /**
     * The order number used for the result lookup. When it is null or empty, getResult sends no
     * query.
     */
    private var mOrderNo: String? = null

    override fun getViewBinding(): ActivityCcbPayBinding = ActivityCcbPayBinding.inflate(layoutInflater)

    override fun getViewModel(): CCBPayViewModel = CCBPayViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mOrderNo = intent.getStringExtra(INTENT_ORDER)

        binding.payTitle.run {
            setTitleText("正在支付")
            setOnBackClick {
                binding.webView.clearCache(true)
                killMyself()
            }
        }
        binding.progressbar.max = 100
        binding.progressbar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.web_view_progress)
        // Progress runs from 0 to 100. The bar is hidden at exactly 100 and shown for any lower
        // value.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressbar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressbar.visibility = View.GONE
                } else {
                    binding.progressbar.visibility = View.VISIBLE
                }
            }

        }
        binding.webView.run {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // mbspay: links are always consumed by returning true, so the WebView never
                    // tries to load them. If the package has no launch intent, nothing opens and
                    // isToPay stays false.
                    if (url.startsWith("mbspay:")) {
                        val packageManager: PackageManager = this@CCBPayActivity.packageManager
                        if (packageManager.getLaunchIntentForPackage("com.chinamworld.main") != null) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            launchActivity(intent)
                            isToPay = true
                        }
                        return true
                    } else {
                        // A URL containing either marker closes the screen instead of loading. Any
                        // other URL is loaded in this same WebView.
                        return if (url.contains("business/sftpay/list.htm") || url.contains("www.auction-host.example")) {
                            killMyself()
                            true
                        } else {
                            view.loadUrl(url)
                            true
                        }
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }

        val url = intent.getStringExtra(INTENT_URL)
        val data = intent.getStringExtra(INTENT_DATA)
        val auth = intent.getStringExtra(INTENT_AUTH)
        val thirdSysId = intent.getStringExtra(INTENT_THIRD_SYS)
        val txCode = intent.getStringExtra(INTENT_TX_CODE)

        // Builds a body such as Data=d&Auth=a&ThirdSysID=t&TxCode=c, appending the values as they
        // are. A missing extra is appended as the text null.
        val builder = StringBuilder().run {
            append("Data=")
            append(data)
            append("&Auth=")
            append(auth)
            append("&ThirdSysID=")
            append(thirdSysId)
            append("&TxCode=")
            append(txCode)

            toString()
        }
        // Sends the built body as a POST to the payment URL, which starts the page flow.
        binding.webView.postUrl(url ?: "", getBytes(builder))
    }

    private fun getResult() {
        if (!mOrderNo.isNullOrEmpty()) {
            vm.getPayResult(mOrderNo ?: "")
        }
    }

    override fun addSubscriptions() {
        // A success shows the result text, dismisses the dialog and closes the screen. An error
        // only shows the message and dismisses the dialog, so the page stays open.
        observe(
            PayResultResponse::class.java,
            success = {
                it.data?.getPayResult()?.show()
                dissLoadingDialog()
                killMyself()
            }, error = {
                it.msg?.show()
                dissLoadingDialog()
            }, loading = {
                showLoadingDialog("查询结果")
            }
        )
    }

    /**
     * Kotlin's toByteArray encodes the string as UTF-8 by default.
     */
    private fun getBytes(data: String): ByteArray {
        return data.toByteArray()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * The back key clears the cache and closes the screen rather than going back in WebView
     * history. This method returns false for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.webView.clearCache(true)
            killMyself()
        }
        return false
    }

    /**
     * onRestart runs when the activity returns from the stopped state, for example after the
     * external payment app. Clearing the flag stops later restarts from querying again.
     */
    override fun onRestart() {
        super.onRestart()
        if (isToPay) {
            getResult()
            isToPay = false
        }
    }
}
