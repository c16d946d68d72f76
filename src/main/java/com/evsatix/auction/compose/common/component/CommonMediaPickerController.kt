package com.evsatix.auction.compose.common.component

/**
 * 媒体选择器控制器接口
 */
interface CommonMediaPickerController {
    /**
     * 打开媒体选择器
     * @param count 最大选择数量
     * @param type 媒体类型
     * @param isShowCamera 是否显示拍照
     * @param onResult 选择结果回调
     * @param onCancel 取消回调
     * @param onError 错误回调
     */
    fun showMediaPicker(
        count: Int = 99,
        type: CommonMediaPickerType = CommonMediaPickerType.PHOTO,
        isShowCamera: Boolean = true,
        onResult: (CommonMediaPickerResult) -> Unit,
        onCancel: () -> Unit = {},
        onError: (String) -> Unit = {}
    )
}
