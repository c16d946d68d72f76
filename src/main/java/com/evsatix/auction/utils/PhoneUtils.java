/*
 * Phone helpers: app version, dialling and three dialogs. makeCall2's dial button calls makeCall,
 * and commitCar returns its waiting dialog for the caller to close.
 */
package com.evsatix.auction.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.InputType;
import android.widget.EditText;

public class PhoneUtils {
    /** 当前版本号(versionCode), 取不到为0 */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** 拨打电话(打开拨号界面) */
    public static void makeCall(Activity activity, String tele) {
        // ACTION_DIAL only opens the dialler with the number filled in, so no call permission is
        // needed and the user places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tele)));
    }

    /** 确认后拨打电话 */
    public static void makeCall2(final Activity activity, String title, String telShow, final String tele) {
        // telShow is only displayed and tele is what gets dialled, so the shown text may be
        // formatted differently from the number.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(telShow)
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", (dialog, which) -> makeCall(activity, tele))
                .show();
    }

    /** 输入手机号的对话框 */
    public static void showEdit(Context context, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        // TYPE_CLASS_PHONE brings up the phone-number keypad.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(context)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
    }

    /** 提交中的等待框 */
    public static ProgressDialog commitCar(Activity activity, String msg) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(msg);
        // Back and outside taps cannot close it, so the caller must dismiss the returned dialog
        // when the submit ends.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
