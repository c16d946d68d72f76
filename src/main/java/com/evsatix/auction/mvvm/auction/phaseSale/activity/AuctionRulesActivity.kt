/*
 * Shows a titled screen whose body is HTML passed in through the launching Intent, loading inline
 * images on demand. initData reads the title and HTML extras, wires the toolbar, and renders the
 * HTML through the inner image getter. When the getter finds no cached file for an image, it
 * returns null, starts a download into the cache directory, and renders the whole text again for
 * each value the download flow emits, so a later pass can read the cached file.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.renmetor.base.extend.getHtmlToText
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAuctionRulesBinding
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.AuctionRulesViewModel
import com.zx.zxutils.util.ZXLogUtil
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXSystemUtil
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

class AuctionRulesActivity : BaseAuctionActivity<AuctionRulesViewModel, ActivityAuctionRulesBinding>() {

    private var mTitle = ""
    private var mContent = ""
    lateinit var mImageGetter: UrlImageGetter;
    companion object {
        private const val INTENT_CONTENT = "content"
        private const val INTENT_TITLE = "title"
        /**
         * Both factories build the same Intent with the title and content extras that initData
         * reads back.
         */
        fun newInstance(activity: FragmentActivity, title: String, content: String): Intent {
            val intent = Intent(activity, AuctionRulesActivity::class.java).apply {
                putExtra(INTENT_TITLE, title)
                putExtra(INTENT_CONTENT, content)
            }
            return intent
        }
        fun newInstance(context: Context, title: String, content: String): Intent {
            val intent = Intent(context, AuctionRulesActivity::class.java).apply {
                putExtra(INTENT_TITLE, title)
                putExtra(INTENT_CONTENT, content)
            }
            return intent
        }

    }
    override fun getViewBinding(): ActivityAuctionRulesBinding = ActivityAuctionRulesBinding.inflate(layoutInflater);
    override fun getViewModel(): AuctionRulesViewModel = AuctionRulesViewModel();
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the title and HTML are never null.
        mTitle = intent.getStringExtra(INTENT_TITLE) ?: "";
        mContent = intent.getStringExtra(INTENT_CONTENT) ?: "";
        ZXLogUtil.loge(mContent)
        binding.toolBar.setTitleText(mTitle)
        binding.toolBar.setOnBackClick { killMyself() }
        // The getter must be assigned before rendering, because the download callback renders
        // again with this same field.
        mImageGetter =  UrlImageGetter(binding.auctionRules, mContent)
        binding.auctionRules.text = mContent.getHtmlToText(mImageGetter)
    }

    inner class UrlImageGetter(val textView: TextView, val content: String?) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable? {
            // The cache file is named by the source string's hash code, and a null source hashes
            // to 0.
            val imagePath = "${this@AuctionRulesActivity.cacheDir}${File.separator}${source.hashCode()}.png"
            if (File(imagePath).exists()) {
                val drawable = Drawable.createFromPath(imagePath);
                drawable?.let {
                    // The image keeps its aspect ratio and is sized to the screen width minus
                    // 35dp. For a 400x200 image on a 1080px screen at 3x density, the width is 975
                    // and the height is 487.
                    val height = it.intrinsicHeight.toFloat() / it.intrinsicWidth
                    val width: Int = ZXScreenUtil.getScreenWidth() - ZXSystemUtil.dp2px(35f)
                    it.setBounds(0, 0, width, (width * height).toInt())
                }
                return drawable
            } else {
                downLoadImage(source, imagePath)
                // Returning null makes the image absent from this render.
                return null
            }
        }

        // Saves the image to imagePath, then renders the HTML again so the cached file is picked up
        private fun downLoadImage(source: String?, imagePath: String) {
            lifecycleScope.launch {
                RxHttp.get(source?:"")
                        .toDownloadFlow(imagePath)
                        .onEach {
                            textView.text = content.getHtmlToText(mImageGetter)
                        }
                        .catch {  }
                        .collect()
            }
        }
    }
    override fun addSubscriptions() {

    }
}
