package com.evsatix.auction.compose.common.component

/**
 * CommonMediaPicker 组件的媒体选择器类型
 */
enum class CommonMediaPickerType {
    /**
     * Default type in CommonMediaPickerState when none is given.
     */
    PHOTO,  // 图片
    VIDEO,  // 视频
    CAMERA  // 拍照
}
