/*
 * Shows a contract-signing page from an intent URL in a WebView, with an optional fixed toolbar
 * title. initData reads the extras and finishes at once if the URL is missing. Otherwise it sets
 * up the toolbar and progress bar, builds a QYSWebChromeClient whose callbacks update the title
 * and progress, and then asks for permissions through ViewUtils.qysH5Permissions. The page is
 * loaded only when those permissions are granted: startWebView then registers the JS bridge,
 * attaches both clients and loads the URL. The back key, the toolbar back button and killMyself
 * all go back through the WebView history before finishing, while the close icon finishes at once.
 */
package com.evsatix.auction.mvvm.webview.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.showToastDelay
import com.renmetor.base.extend.visible
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityWebViewBinding
import com.evsatix.auction.mvvm.webview.bridge.QYSFileProviderUtils
import com.evsatix.auction.mvvm.webview.bridge.QYSJsToH5Api
import com.evsatix.auction.mvvm.webview.bridge.QYSWebChromeClient
import com.evsatix.auction.mvvm.webview.viewmodel.WebViewViewModel
import com.evsatix.auction.tool.ViewUtils

/**
 * 类的用途：合同签署WebView
 */

class QYSWebViewActivity : BaseAuctionActivity<WebViewViewModel, ActivityWebViewBinding>() {

    /**
     * Built in initData before permissions are requested. The same instance is attached in
     * startWebView and receives the forwarded activity and permission results.
     */
    private lateinit var mQYSWebChromeClient: QYSWebChromeClient

    /**
     * Created first in initData, before the empty-URL check, so it is set by the time onDestroy
     * calls destroy on it.
     */
    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround

    /**
     * Nullable because getStringExtra can return null; a null or empty value makes initData finish
     * the activity.
     */
    private var url: String? = ""

    /**
     * When not empty, this is shown instead of any title the page reports.
     */
    private var mTitle: String = ""

    override fun getViewBinding(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): WebViewViewModel {
        return WebViewViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        url = intent.getStringExtra(INTENT_URL)
        mTitle = intent.getStringExtra(INTENT_TITLE) ?: ""
        // No page has loaded yet, so canGoBack is false and killMyself finishes the activity.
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
        // The close icon calls super.killMyself, which skips the history walk in the overridden
        // killMyself and closes even when there are pages to go back to.
        binding.toolBar.setOnRightImageClickDelay {
            binding.webView.clearCache(true)
            super.killMyself()
        }
        binding.progressBar.max = 100
        binding.progressBar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.web_view_progress)
        // Title callback: a non-empty mTitle always wins; otherwise the page title is used only if
        // it is not empty, so a blank page title leaves the current text. Progress callback: a
        // value of 40 shows the bar at 40 of 100, and 100 hides it.
        mQYSWebChromeClient = QYSWebChromeClient(this, binding.webView, { s ->
            if (mTitle.isEmpty()) {
                if (!s.isNullOrEmpty()) {
                    binding.toolBar.setTitleText(s)
                }
            } else {
                binding.toolBar.setTitleText(mTitle)
            }
        }, { i ->
            binding.progressBar.progress = i
            if (i != 100) {
                binding.progressBar.visible()
            } else {
                binding.progressBar.gone()
            }
        })

        // If the permissions are refused, a toast is shown and the activity closes without loading
        // anything.
        ViewUtils.qysH5Permissions(this, {
            startWebView()
        }, {
            "请开启存储权限，摄像头权限，录音权限，读取手机状态权限才能进项合同签署中的实名认证".showToastDelay()
            killMyself()
        })
    }

    private fun startWebView() {
        QYSFileProviderUtils.initAuthorityId("com.evsatix.auction.fileprovider")
        //加入js通道
        binding.webView.addJavascriptInterface(QYSJsToH5Api {
            binding.webView.goBack()
        }, "android")
        binding.webView.webChromeClient = mQYSWebChromeClient
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        binding.webView.webViewClient = WebViewClient()

        binding.webView.loadUrl(url ?: "")
    }

    companion object {
        private const val INTENT_URL = "url"
        private const val INTENT_TITLE = "title"
        /**
         * Both factories build the same Intent, one from a FragmentActivity and one from any
         * Context, and the caller starts it. The default empty title lets the page's own titles
         * show.
         */
        fun newInstance(mActivity: FragmentActivity, url: String?, title: String = "") =
            mActivity.run {
                Intent(this, QYSWebViewActivity::class.java).also {
                    it.putExtra(INTENT_URL, url)
                    it.putExtra(INTENT_TITLE, title)
                }
            }

        fun newInstance(context: Context, url: String?, title: String = "") =
            Intent(context, QYSWebViewActivity::class.java).also {
                it.putExtra(INTENT_URL, url)
                it.putExtra(INTENT_TITLE, title)
            }
    }

    override fun addSubscriptions() {

    }

    /**
     * Every close request first steps back one page in the WebView; the activity finishes only
     * when there is no history left.
     */
    override fun killMyself() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.killMyself()
        }
    }

    /**
     * The WebView is cleared and destroyed, and the workaround helper released, before
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        binding.webView.clearCache(true)
        binding.webView.destroy()
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.onResume()
        super.onResume()
    }

    /**
     * Every other key is ignored: super is not called and false is returned for all key codes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself()
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chrome client gets the result after the default handling.
        mQYSWebChromeClient.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded the same way, so the chrome client sees the permission results for its own
        // requests.
        mQYSWebChromeClient.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
