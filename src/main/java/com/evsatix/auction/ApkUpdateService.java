/*
 * Downloads an update APK on the IntentService worker thread, shows its progress in one
 * notification, then runs chmod on the file and hands it to the system installer. onHandleIntent
 * ignores its Intent and calls download, which streams the response into the app cache directory
 * and calls sendNotification as bytes arrive. lastProgress is shared between them, so a percentage
 * equal to the last one posted is not posted again. On success download calls setPermission and
 * then installApk. On any exception it cancels the notification, resets lastProgress and deletes
 * the partial file.
 */
package com.evsatix.auction;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.socks.library.KLog;
import com.evsatix.auction.utils.ToastUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 在服务里面实现文件下载
 *
 */

public class ApkUpdateService extends IntentService {
    private static final String TAG = "APKUpdateService";

    /**
     * IntentService uses this name for its worker thread.
     */
    public ApkUpdateService() {
        super("ApkUpdateService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        download();
    }
    private void download(){
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL("http://app.vendor.example/app.apk");
            URLConnection conn = url.openConnection();
            inputStream = conn.getInputStream();
            // getContentLength returns -1 when the server sends no length, which is why progress
            // below is only computed for a positive value.
            int contentLength = conn.getContentLength();
            KLog.e(TAG,"contentLength = "+contentLength);
            //应用自己的缓存目录，别的应用读写不到
            String path = getCacheDir()+ File.separator;
            File file = new File(path);
            if (!file.exists()){
                file.mkdir();
            }
            // Any earlier download at this path is removed, so every run writes a fresh file.
            File apk = new File(path+"yizhong_auction.apk");
            if (apk.exists()){
                apk.delete();
            }
            byte[] data = new byte[1024];
            int len;
            outputStream = new FileOutputStream(path+"yizhong_auction.apk");
            int total = 0;
            // Posting 0% before the first read makes the notification appear even when the length
            // is unknown.
            sendNotification(0);
            while ((len=inputStream.read(data))!=-1){
                total += len;
                if (contentLength > 0) {
                    // Example: 512000 of 1024000 bytes gives (512000*100.0)/1024000 = 50. Working
                    // in double avoids the int overflow that total*100 would hit once total passes
                    // about 21 million bytes.
                    int progress = (int) ((total*100.0)/contentLength);
                    sendNotification(progress);
                }
                outputStream.write(data,0,len);
            }
            // Sent whatever the content length, so the notification always ends on the completed
            // text.
            sendNotification(100);
            outputStream.close();
            inputStream.close();
            ToastUtils.showToast(this,"下载成功");
            setPermission(apk.getAbsolutePath());
            installApk(apk);
        } catch (Exception e) {
            e.printStackTrace();
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.cancel(1);
            // Reset after notification 1 is cancelled, so the next sendNotification call always
            // posts, whatever percentage the failed run reached.
            lastProgress = -1;
            new File(getCacheDir()+ File.separator+"yizhong_auction.apk").delete();
            ToastUtils.showToast(this,"下载失败");
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * A null stream here means it was never opened because the connection or the file creation
     * failed.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void installApk(File file) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Needed because the activity is started from a Service context, which has no task of
            // its own.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                String authority = "com.evsatix.auction.fileprovider";
                Uri apkUri = FileProvider.getUriForFile(this, authority, file);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setAction(Intent.ACTION_INSTALL_PACKAGE);
                i.setDataAndType(apkUri, "application/vnd.android.package-archive");

            }else {
                //否则：　Build.VERSION.SDK_INT <= 23
                i.setDataAndType(Uri.fromFile(
                        new File(getCacheDir().getAbsolutePath() + "/"
                                + "yizhong_auction.apk")),
                        "application/vnd.android.package-archive");
            }
            // Failures here, such as an unregistered authority or no matching installer activity,
            // are only logged.
            startActivity(i);
        }catch (Exception e){
            KLog.e(TAG, "onResponse: "+e.toString() );
        }
    }
    /**
     * Holds the last percentage posted. The value -1 means none has been posted yet, so the first
     * call always posts.
     */
    private int lastProgress = -1;
    private void sendNotification(int progress){
        //如果和上次提示的进度是一样的，被就直接返回，不需要提示
        if (lastProgress==progress)return;
        else lastProgress = progress;
        KLog.e(TAG,"sendNotification: 下载进度:"+progress);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String progressText;
        if (progress==100){
            progressText = "下载完成";
        }else {
            progressText = "已下载"+progress+"%";
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launch)
                .setContentTitle("正在升级")
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentText(progressText);
        // The fixed id 1 makes each update replace the same notification, and download's error
        // path cancels it by that id.
        manager.notify(1,builder.build());
    }

    /**
     * 给下载文件赋予可以执行的权限，以便进行安装
     * @param absolutePath  文件绝对路径
     */
    private void setPermission(String absolutePath) {
        KLog.e(TAG, "setPermission: "+absolutePath );
        // exec starts this chmod in a separate process and does not wait for it to finish.
        String command = "chmod " + 777 + " " + absolutePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
            KLog.e(TAG, "setPermission: "+command );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
