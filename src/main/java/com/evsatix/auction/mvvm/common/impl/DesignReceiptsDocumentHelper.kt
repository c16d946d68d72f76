/*
 * Host callbacks that DesignReceiptsAwareImpl uses to open the image or video pickers with the
 * remaining quota, to request removal of local or remote items, and to launch viewer activities
 * from the host's FragmentActivity.
 */
package com.evsatix.auction.mvvm.common.impl

import android.content.Intent

import androidx.fragment.app.FragmentActivity

/**
 * Desc 认领凭证的文件处理
 *
 */
interface DesignReceiptsDocumentHelper {

    /**
     * 图片选择
     */
    fun chooseImage(count:Int,isShowCamera:Boolean,msg:String?)

    /**
     * 视频选择
     */
    fun chooseVideo(count:Int,msg:String?)


    /**
     * 删除本地图片
     */
    fun removeLocalDocument()

    /**
     * 删除网络图片
     */
    fun removeInternetDocument(position:Int)


    /**
     * 获得当前的 FragmentActivity
     */
    fun requireFragmentActivity():FragmentActivity

    /**
     * Receives the VideoActivity or ShowBigImgActivity intent built by DesignReceiptsAwareImpl.
     */
    fun startTheActivity(intent: Intent)

}
