/*
 * Grid list item for one image or video; videoPath stays Uri.EMPTY unless given.
 */
package com.evsatix.auction.mvvm.common.bean

import android.net.Uri

import com.renmetor.base.delegate.DisplayableItem

data class GridImageListBean(
    var path: Uri,//图片路径
    var isVideo: Boolean,//是否 是视频
    var videoPath: Uri = Uri.EMPTY//视频路径
) : DisplayableItem
