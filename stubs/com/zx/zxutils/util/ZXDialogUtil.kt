// Stand-in for ZXUtils' ZXDialogUtil (com.zx.zxutils, not served): yes/no and info alert dialogs
// and one shared loading dialog, as platform AlertDialogs.
package com.zx.zxutils.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object ZXDialogUtil {

    private var loadingDialog: Dialog? = null
    private var loadingText: TextView? = null

    /** A dialog with a yes and a no button; each closes it after its listener ran. */
    fun showYesNoDialog(
        context: Context,
        title: String?,
        message: String?,
        yesText: String?,
        noText: String?,
        yesListener: DialogInterface.OnClickListener?,
        noListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ): Dialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(yesText, yesListener)
            .setNegativeButton(noText, noListener)
            .setCancelable(cancelable)
            .create()
        dialog.show()
        return dialog
    }

    fun showYesNoDialog(
        context: Context,
        title: String?,
        message: String?,
        yesText: String?,
        noText: String?,
        yesListener: DialogInterface.OnClickListener?,
        noListener: DialogInterface.OnClickListener?
    ): Dialog = showYesNoDialog(context, title, message, yesText, noText, yesListener, noListener, true)

    fun showYesNoDialog(
        context: Context,
        title: String?,
        message: String?,
        yesText: String?,
        noText: String?,
        yesListener: DialogInterface.OnClickListener?
    ): Dialog = showYesNoDialog(context, title, message, yesText, noText, yesListener, null)

    /** Yes/no dialog with the buttons "确定" and "取消". */
    fun showYesNoDialog(
        context: Context,
        title: String?,
        message: String?,
        yesListener: DialogInterface.OnClickListener?
    ): Dialog = showYesNoDialog(context, title, message, "确定", "取消", yesListener, null)

    /** A dialog with one button. */
    fun showInfoDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        listener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ): Dialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText, listener)
            .setCancelable(cancelable)
            .create()
        dialog.show()
        return dialog
    }

    /** Info dialog with the button "确定". */
    fun showInfoDialog(context: Context, title: String?, message: String?, cancelable: Boolean): Dialog =
        showInfoDialog(context, title, message, "确定", null, cancelable)

    /**
     * Shows the loading dialog with message (and progress as "message progress%" when progress is
     * 0 or more); while one is showing it only changes its text.
     */
    fun showLoadingDialog(context: Context, message: String?, progress: Int): Dialog {
        val text = if (progress >= 0) "${message ?: ""} $progress%" else message ?: ""
        val current = loadingDialog
        if (current != null && current.isShowing) {
            loadingText?.text = text
            return current
        }
        val textView = TextView(context).apply { this.text = text }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val padding = ZXSystemUtil.dp2px(20f)
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(textView, LinearLayout.LayoutParams(-2, -2).apply { leftMargin = padding })
        }
        val dialog = AlertDialog.Builder(context).setView(content).setCancelable(false).create()
        dialog.show()
        loadingDialog = dialog
        loadingText = textView
        return dialog
    }

    fun showLoadingDialog(context: Context, message: String?): Dialog = showLoadingDialog(context, message, -1)

    fun dismissLoadingDialog() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        loadingDialog = null
        loadingText = null
    }
}
