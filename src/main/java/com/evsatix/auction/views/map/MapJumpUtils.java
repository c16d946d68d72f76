package com.evsatix.auction.views.map;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evsatix.auction.utils.ToastUtils;

/**
 * 跳到地图应用(百度、高德)或网页地图导航到给定坐标
 */
public class MapJumpUtils {

    public static void openBaiduNavi(Activity activity, double lat, double lng) {
        open(activity, "baidumap://map/direction?destination=" + lat + "," + lng + "&mode=driving", "未安装百度地图");
    }

    public static void openGaoDeNavi(Activity activity, double lat, double lng) {
        open(activity, "androidamap://navi?sourceApplication=" + activity.getPackageName()
                + "&lat=" + lat + "&lon=" + lng + "&dev=0&style=2", "未安装高德地图");
    }

    public static void openWebGoogleNavi(Activity activity, double lat, double lng) {
        open(activity, "https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng, "无法打开网页地图");
    }

    public static boolean haveBaiduMap(Activity activity) {
        return isInstalled(activity, "com.baidu.BaiduMap");
    }

    public static boolean haveGaodeMap(Activity activity) {
        return isInstalled(activity, "com.autonavi.minimap");
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Activity activity, String uri, String notFound) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, notFound);
        }
    }
}
