package com.evsatix.auction.compose.common.component

/**
 * CommonMediaPicker 组件的状态类
 *
 * @property isShow 是否显示选择器
 * @property count 最大选择数量
 * @property type 选择器类型（图片、视频或拍照）
 * @property onResult 选择结果回调
 * @property onCancel 取消回调
 * @property onError 错误信息回调
 */
private data class CommonMediaPickerState(
    val isShow: Boolean = false,
    val count: Int = 99,
    val type: CommonMediaPickerType = CommonMediaPickerType.PHOTO,
    val onResult: (CommonMediaPickerResult) -> Unit = {},
    val onCancel: () -> Unit = {},
    val onError: (String) -> Unit = {}
)
