/*
 * Shows a general web page from an intent URL in a WebView that has JavaScript, DOM storage and
 * zoom enabled, and exposes two JS bridges. initData does all the setup and then loads the URL.
 * When isLocalIp is true, a URL not starting with "http" gets Api.BASE_URL put in front of it.
 * Inside the page, tel: links and links starting with ExclusiveCustomerService open native
 * screens, and every other link loads in the same WebView. The back key and the toolbar back
 * button go back through the page history before finishing; the close icon finishes at once.
 */
package com.evsatix.auction.mvvm.webview.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityWebViewBinding
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import com.evsatix.auction.mvvm.webview.bridge.JavascriptJumpClick
import com.evsatix.auction.mvvm.webview.bridge.JumpJsBridge
import com.evsatix.auction.mvvm.webview.viewmodel.WebViewViewModel

/**
 * 类的用途：通用网页加载
 */

class WebViewActivity : BaseAuctionActivity<WebViewViewModel, ActivityWebViewBinding>() {
    /**
     * A null or empty value makes initData finish before any setup.
     */
    private var url: String? = ""
    /**
     * Defaults to true both here and when the extra is missing, so callers must pass false to load
     * a relative URL unchanged.
     */
    private var isLocalIp = true
    
    /**
     * When not empty, this is shown instead of the page titles reported in onReceivedTitle.
     */
    private var mTitle: String = ""

    override fun getViewBinding(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): WebViewViewModel {
        return WebViewViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        url = intent.getStringExtra(INTENT_URL)
        isLocalIp = intent.getBooleanExtra(INTENT_IS_LOCAL_IP, true)
        mTitle = intent.getStringExtra(INTENT_TITLE) ?: ""
        // The WebView has no history yet, so killMyself finishes the activity.
        if (url.isNullOrEmpty()) {
            killMyself()
            return
        }
        binding.toolBar.setRightImage(R.drawable.icon_close)
        binding.toolBar.setOnBackClick {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                killMyself()
            }
        }
        // Calls super.killMyself, so the activity closes even when there are pages to go back to.
        binding.toolBar.setOnRightImageClickDelay {
            binding.webView.clearCache(true)
            super.killMyself()
        }
        binding.progressBar.max = 100
        binding.progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.web_view_progress)
        
        // Both bridges are added before the first loadUrl, so page script can reach them as "jump"
        // and "NativeBridge".
        binding.webView.addJavascriptInterface(JavascriptJumpClick(this), "jump")
        binding.webView.addJavascriptInterface(JumpJsBridge(this), "NativeBridge")
        //webview背景设置透明
        binding.webView.setBackgroundColor(0)
        // JavaScript must be enabled for the page to call the bridges above.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        // Pinch zoom works without on-screen zoom buttons. The wide viewport with overview mode
        // first shows wide pages fitted to the screen width.
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                
                // The same rule as the toolbar title in QYSWebViewActivity: a fixed title wins,
                // and an empty page title changes nothing.
                if (mTitle.isEmpty()) {
                    if (!title.isNullOrEmpty()) {
                        binding.toolBar.setTitleText(title)
                    }
                } else {
                    binding.toolBar.setTitleText(mTitle)
                }
            }
            
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // For example, 60 shows the bar at 60 of 100, and only 100 hides it.
                if (newProgress != 100) {
                    binding.progressBar.visible()
                } else {
                    binding.progressBar.gone()
                }
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            //拦截电话和专属客服链接，其余在当前页面打开
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Opened with ACTION_VIEW by whichever app handles the URI. Returning true keeps
                // the WebView from trying to load it.
                if (url.startsWith("tel:")) {
                    launchActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
                
                // Only the prefix is checked, so anything after it still opens the customer
                // service screen.
                if (url.startsWith("ExclusiveCustomerService")) {
                    launchActivity(MineServiceActivity.newInstance(this@WebViewActivity))
                    return true
                }
                // Every other URL is loaded here and true is returned, so no link ever leaves this
                // WebView.
                view.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                //证书校验失败时取消加载
                super.onReceivedSslError(view, handler, error)
            }
        }
        if (isLocalIp && url != null) {
            if (url!!.startsWith("http")) {
                binding.webView.loadUrl(url!!)
            } else {
                binding.webView.loadUrl(Api.BASE_URL + url)
            }
        } else {
            binding.webView.loadUrl(url ?: "")
        }
    }

    companion object {
        private const val INTENT_URL = "url"
        private const val INTENT_IS_LOCAL_IP = "isLocalIp"
        private const val INTENT_TITLE = "title"
        /**
         * Both factories build the same Intent, one from a FragmentActivity and one from any
         * Context; isLocalIp and title take the same defaults as the reading side.
         */
        fun newInstance(mActivity: FragmentActivity, url: String?, isLocalIp: Boolean = true, title: String = "") =
            mActivity.run {
                Intent(this, WebViewActivity::class.java).also {
                    it.putExtra(INTENT_URL, url)
                    it.putExtra(INTENT_IS_LOCAL_IP, isLocalIp)
                    it.putExtra(INTENT_TITLE, title)
                }
            }

        fun newInstance(context: Context, url: String?, isLocalIp: Boolean = true, title: String = "") =
            Intent(context, WebViewActivity::class.java).also {
                it.putExtra(INTENT_URL, url)
                it.putExtra(INTENT_IS_LOCAL_IP, isLocalIp)
                it.putExtra(INTENT_TITLE, title)
            }
    }

    override fun addSubscriptions() {
    }

    /**
     * The back key goes through killMyself. Other keys get no handling, since super is never
     * called.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself()
        }
        return false
    }

    /**
     * Steps back one page while the WebView has history and finishes only when there is none. The
     * empty-URL exit and the toolbar back button also go through this.
     */
    override fun killMyself() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.killMyself()
        }
    }

    /**
     * The cache is cleared and the WebView destroyed before the base class tears down the
     * activity.
     */
    override fun onDestroy() {
        binding.webView.clearCache(true)
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The WebView is paused and resumed together with the activity.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.onResume()
        super.onResume()
    }
}
