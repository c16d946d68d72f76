/*
 * Abstract base activity that passes picker results and image clicks to a DesignReceiptsAwareImpl
 * built with getGridSpanCount(). The helper's requests come back through the
 * DesignReceiptsDocumentHelper overrides: to start activities, to pick media, and to remove
 * documents. Removing internet documents is left to subclasses, and removing local documents goes
 * back to the helper. mImpl must be assigned before any of these callbacks run.
 */
package com.evsatix.auction.mvvm.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.R
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.impl.DesignReceiptsAwareImpl
import com.evsatix.auction.mvvm.common.impl.DesignReceiptsDocumentHelper
import com.evsatix.auction.mvvm.common.impl.DesignReceiptsHelper

/**
 * 功能：处理需要上传图片、视频、和所有文件 的Activity
 *
 */
abstract class DesignReceiptsImageActivity<T : BaseViewModel> : DesignReceiptsActivity<T>(),
    DesignReceiptsDocumentHelper {

    private lateinit var mImpl: DesignReceiptsAwareImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that mImpl is already set while the superclass's
        // creation steps run.
        mImpl = DesignReceiptsAwareImpl(this, this, getGridSpanCount())
        super.onCreate(savedInstanceState)
    }

    override fun onPickVideoCallback(path: Uri) {
        // Uri.EMPTY means no video was chosen, so it becomes an empty list rather than a
        // one-element list holding an empty Uri.
        if (path == Uri.EMPTY) {
            mImpl.onPickMediaBack(emptyList())
        } else {
            mImpl.onPickMediaBack(listOf(path))
        }
    }

    override fun onPickImageCallback(paths: List<Uri>) {
        mImpl.onPickMediaBack(paths)
    }

    override fun onImageClick(operationCode: Int, position: Int) {
        mImpl.onDocumentClick(operationCode, position)
    }

    override fun startTheActivity(intent: Intent) {
        launchActivity(intent)
    }

    override fun requireFragmentActivity(): FragmentActivity {
        return this
    }

    abstract fun deleteInternetDocument(position: Int)

    override fun removeInternetDocument(position: Int) {
        deleteInternetDocument(position)
    }

    override fun removeLocalDocument() {
        deleteLocalDocument()
    }

    /**
     * Only count reaches pickMedia; isShowCamera and msg go unused, and chooseVideo likewise drops
     * count and msg.
     */
    override fun chooseImage(count: Int, isShowCamera: Boolean, msg: String?) {
        pickMedia(count)
    }

    override fun chooseVideo(count: Int, msg: String?) {
        pickVideo()
    }

    fun deleteLocalDocument() = mImpl.deleteLocalDocument()

    fun getClickPosition(): Int {
        return mImpl.getClickPosition()
    }

    fun getDesignImageAdd(
        key: String?,
        systemType: Int,
        imageResource: Int = R.mipmap.icon_image_add,
        msg: String = "",
    ): DesignImageBean {
        return mImpl.getCommonImageAdd(key, systemType, imageResource, msg)
    }

    fun getEmptyImage(key: String?, systemType: Int, size: Int): List<DisplayableItem> {
        return mImpl.getEmptyImage(key, systemType, size)
    }

}
