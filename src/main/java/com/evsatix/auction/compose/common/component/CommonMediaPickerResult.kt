package com.evsatix.auction.compose.common.component

import android.net.Uri

/**
 * 媒体选择器结果数据类
 */
data class CommonMediaPickerResult(
    val uriList: List<Uri>, // 选择的文件URI列表
    val mimeType: CommonMediaPickerType, // 媒体类型
)
