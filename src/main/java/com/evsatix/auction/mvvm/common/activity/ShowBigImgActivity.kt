/*
 * Shows a swipeable, full-screen pager of images passed in an Intent and lets the user save the
 * page being viewed. initData turns the Uri list into BigImgBean items, with null entries stored
 * as Uri.EMPTY, and hands them to BigImgAdapter. It then opens the pager at the requested
 * position. The download button sends the current page's url through getPermission into
 * vm.savePic, and addSubscriptions handles that save's loading, error and success results. Callers
 * build the launch Intent with one of the newInstance overloads.
 */
package com.evsatix.auction.mvvm.common.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toHttpUrl
import com.permissionx.guolindev.PermissionX
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityShowBigImgBinding
import com.evsatix.auction.mode.recycle.BigImgBean
import com.evsatix.auction.mvvm.common.adapter.BigImgAdapter
import com.evsatix.auction.mvvm.common.viewmodel.ShowBigImgViewModel

/**
 * 显示大图页面
 */
class ShowBigImgActivity : BaseAuctionActivity<ShowBigImgViewModel, ActivityShowBigImgBinding>() {
    /**
     * Images from the launch Intent. This is an empty list when the extra is missing, so the pager
     * then has no pages.
     */
    private lateinit var mImages: ArrayList<Uri>
    private lateinit var mAdapter: BigImgAdapter
    /**
     * Pager items, one BigImgBean per entry of mImages in the same order, so a pager index also
     * indexes this list in the download handler.
     */
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    /**
     * Page to open first, taken from the Intent; it is 0 when the extra is absent.
     */
    private var currentPosition: Int = 0
    override fun getViewBinding(): ActivityShowBigImgBinding =
        ActivityShowBigImgBinding.inflate(layoutInflater)

    override fun getViewModel(): ShowBigImgViewModel = ShowBigImgViewModel()

    override fun isStatusBarDarkMode(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        mImages = intent.getParcelableArrayListExtra(INTENT_IMAGES) ?: arrayListOf()
        currentPosition = intent.getIntExtra(INTENT_POSITION, 0)
        binding.apply {
            bigImgBack.clickDelay {
                killMyself()
            }
            bigImgDownload.clickDelay {
                // The bean for the page on screen is found by the pager's current index, which
                // lines up with mDisplayableItem because the adapter was given this same list.
                val bean =
                    mDisplayableItem[bigImgViewPager.currentItem] as BigImgBean
                // Entries that were null in the Intent were stored as Uri.EMPTY, so nothing is
                // saved for them.
                if (bean.url != Uri.EMPTY) {
                    getPermission(bean.url.toHttpUrl())
                }
            }
        }
        mImages.forEach {
            mDisplayableItem.add(BigImgBean(it ?: Uri.EMPTY))
        }
        // The adapter's callback closes the page, the same as the back button.
        mAdapter = BigImgAdapter(this) {
            killMyself()
        }
        mAdapter.setItems(mDisplayableItem)
        binding.bigImgViewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = mAdapter
            // Jumps straight to the requested page without animation. This comes after the adapter
            // assignment because the pager needs its items before it can move.
            setCurrentItem(currentPosition, false)
            // Keeps one page on each side of the current one built, so swiping to a neighbour
            // shows an already created page.
            offscreenPageLimit = 1
        }
    }


    override fun addSubscriptions() {
        // On success, data is used as a file path and passed to the media scanner so the file gets
        // indexed. The scan callback can run off the main thread, which is why the toast is posted
        // with runOnUiThread.
        observe(String::class.java, success = {
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(it.data),
                null
            ) { path, uri ->
                runOnUiThread { "保存成功,路径:$path".show() }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("正在保存")
        })
    }

    @Suppress("DEPRECATION")
    private fun getPermission(path: String) {
        // From Android 10 (API 29) the save starts at once without a storage permission request.
        // Older versions first ask for read and write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vm.savePic(path)
        } else {
            val list = arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // PermissionX shows an explanation dialog after a denial and a settings dialog when it
            // forwards to settings. savePic runs only if every listed permission ends up granted;
            // otherwise a toast reports the failure.
            PermissionX.init(this)
                .permissions(list)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "需要开启以下权限", "确认", "取消")
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "去开启以下权限", "确认")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        vm.savePic(path)
                    } else {
                        "未获取到相关权限，无法保存图片".show()
                    }
                }
        }

    }

    companion object {
        private const val INTENT_IMAGES = "images"
        private const val INTENT_POSITION = "currentPosition"

        /**
         * Wraps a single image in a one-item list, so 0 is its only page. JvmOverloads lets Java
         * callers omit currentPosition, which then defaults to 0.
         */
        @JvmOverloads
        fun newInstance(
            mActivity: FragmentActivity,
            image: Uri,
            currentPosition: Int = 0
        ): Intent {
            return newInstance(mActivity, arrayListOf(image), currentPosition)
        }

        @JvmOverloads
        fun newInstance(
            mActivity: FragmentActivity,
            images: ArrayList<Uri>,
            currentPosition: Int = 0
        ): Intent {
            return Intent(mActivity, ShowBigImgActivity::class.java).apply {
                putExtra(INTENT_IMAGES, images)
                putExtra(INTENT_POSITION, currentPosition)
            }
        }

        /**
         * Context variant with no default position. A FragmentActivity argument resolves to the
         * more specific overloads above.
         */
        fun newInstance(
            context: Context,
            images: ArrayList<Uri>,
            currentPosition: Int
        ): Intent {
            return Intent(context, ShowBigImgActivity::class.java).apply {
                putExtra(INTENT_IMAGES, images)
                putExtra(INTENT_POSITION, currentPosition)
            }
        }
    }
}
