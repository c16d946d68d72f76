package com.renmetor.base.bean

/**
 * 网络请求状态封装到一个枚举里。
 */
enum class Status(id: Int) {
    /**
     * id is never stored, so callers compare constants, not ids.
     */
    SUCCESS(0),  //成功
    FAILED(1),   //失败
    LOADING(2)   //加载中
}
