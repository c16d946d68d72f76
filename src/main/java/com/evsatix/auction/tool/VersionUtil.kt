/*
 * Decides whether a newer app version exists and shows the update dialog once storage permission
 * is settled. isUpdate compares dot-separated numeric parts after dropping any "-" suffix.
 * updateDialog passes the dialog creation and the cancel callback to
 * ViewUtils.writeReadCheckPermission.
 */
package com.evsatix.auction.tool

import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.mode.response.VersionResponse
import com.evsatix.auction.mvvm.common.dialog.UpdateDialogFragment

object VersionUtil {
    /**
     * 更新弹窗
     *
     * @param response 版本信息
     * @param mActivity 管理弹窗的activity
     * @param onCancelCallBack 取消或者失败的回调
     */
    fun updateDialog(response: VersionResponse, mActivity: FragmentActivity, onCancelCallBack: (() -> Unit)? = null) {
        // Wrapped in a lambda so that the dialog is built and shown only if the permission helper
        // invokes it.
        val function = {
            UpdateDialogFragment.newInstance(response).run {
                this.onCancelCallBack = onCancelCallBack
                // Shown under the tag "versionDialog" on the activity's fragment manager.
                show(mActivity.supportFragmentManager, "versionDialog")
            }
        }
        ViewUtils.writeReadCheckPermission(mActivity, "需要存储权限来下载app安装包", function, onCancelCallBack)
    }

    /**
     * 是否需要更新
     * @param localVersion 本地版本
     * @param internetVersion 网络版本
     */
    fun isUpdate(localVersion: String?, internetVersion: String?): Boolean {
        //网络没有版本号，不更新
        if (internetVersion.isNullOrEmpty()) {
            return false
        }
        //本地没有版本号，不更新
        if (localVersion.isNullOrEmpty()) {
            return false
        }
        //判断前面是不是规范的用-分割了，如果用的分割了就拿前面的版本号来对比
        val versionSplit = if (localVersion.contains("-")) {
            // Both versions drop their suffix, e.g. "2.3.1-beta" compares as "2.3.1".
            localVersion.substringBefore("-")
        } else {
            localVersion
        }
        //规范的话都是用.分割版本号的
        val localSplit = versionSplit.split(".")
        val internetSplit = internetVersion.substringBefore("-").split(".")
        //如果版本号的位数不一样 缺少的位按0处理 逐位对比
        for (index in 0 until maxOf(localSplit.size, internetSplit.size)) {
            // A part that is not a number, such as "3a", makes toInt throw NumberFormatException.
            val local = localSplit.getOrNull(index)?.toInt() ?: 0
            val internet = internetSplit.getOrNull(index)?.toInt() ?: 0
            if (internet > local) {
                return true
            }
            if (internet < local) {
                return false
            }
        }
        return false
    }
}
