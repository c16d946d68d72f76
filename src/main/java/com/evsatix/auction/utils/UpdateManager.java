/*
 * Asks the user to update and, on confirm, hands the download to the system DownloadManager.
 */
package com.evsatix.auction.utils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 版本更新: 提示有新版本, 确认后由系统下载器下载安装包; 强制更新时不能取消
 */
public class UpdateManager {
    private final Context mContext;

    public UpdateManager(Context context) {
        mContext = context;
    }

    public void update(final String downloadUrl, boolean isForce) {
        // A forced update can't be closed by back or outside taps and gets no later button, so the
        // user can only press update.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("软件更新")
                .setMessage("发现新版本, 是否立即更新?")
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", (dialog, which) -> download(downloadUrl));
        if (!isForce) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(String downloadUrl) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the public Downloads folder as auction.apk and the notification stays
        // after completion; this code only enqueues and opens nothing itself.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "auction.apk");
        DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        ToastUtils.showToast(mContext, "正在下载...");
    }
}
