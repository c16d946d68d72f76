/*
 * Opens external apps from the auction screens: a WeChat web share through the share SDK, a WeChat
 * mini program page, and a map app through a geo: intent. Map coordinates arrive in BD-09. They go
 * through bd09_To_Gcj02 and then gcj02_To_Gps84, which relies on transform, transformLat,
 * transformLon and outOfChina. The result is rounded to six decimals before it is put in the URI.
 * The object holds no state, and its constants only feed the conversion math.
 */
package com.evsatix.auction.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.show
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.evsatix.auction.R
import java.util.Locale
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object NavigationUtil {

    private const val semiMajorAxis = 6378245.0 //长半轴

    private const val eccentricitySquared = 0.006693421622965943 //第一偏心率平方

    private const val pi = 3.14159265358979324

    private const val x_pi = 52.35987755982988

    /**
     * 微信分享
     */
    fun toWxShare(context: Activity, url: String?, bandNo: String?, description: String?) {
        UMWeb(url).run web@{//创建网页对象
            setTitle(bandNo)//设置标题
            setThumb(UMImage(context, R.mipmap.icon_car_share))//设置缩略图
            setDescription(description)//设置描述
            ShareAction(context).run {//创建并执行分享
                setPlatform(SHARE_MEDIA.WEIXIN)
                // this@web is the UMWeb built above; a plain this here would be the ShareAction.
                withMedia(this@web)
                share()
            }
        }
    }

    /**
     * 调起微信
     * @param carId 车辆id，打开小程序的车详页面
     */
    fun toWxMiniProgram(
            context: Context,
            carId: String? = ""
    ) {
        val iwxapi: IWXAPI =
                WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        // A null or empty carId opens the generic page (pageKind=1); any other value opens that
        // car's page, e.g. carId "88" gives pageKind=2&id=88.
        if (!carId.isNullOrEmpty()) {
            req.path = "/pages/toPage/toPage?pageKind=2&id=$carId"
        } else {
            req.path = "/pages/toPage/toPage?pageKind=1"
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req)
    }

    /**********地图导航**************/
    fun toMapApp(lat: String?, lng: String?, activity: FragmentActivity) {
        // If either string fails isAllNum, the user gets a message and no intent is sent.
        if (!isAllNum(lat) || !isAllNum(lng)) {
            show("坐标异常,无法打开导航")
            return
        }
        toMapApp(lat?.toDouble() ?: 0.0, lng?.toDouble() ?: 0.0, activity)
    }

    fun toMapApp(lat: Double, lng: Double, activity: FragmentActivity) {
        // The input is treated as BD-09; the result is [lat, lng] in WGS-84, rounded to six
        // places.
        val doubles = bd09_To_gps84(lat, lng)
        val url = "geo:${doubles[0]},${doubles[1]}"
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // resolveActivity returns null when no installed app handles geo: URIs, so the user sees a
        // message instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            show("请先安装第三方导航软件")
        }
    }

    /**
     * 百度经纬度坐标系 (BD-09) 转 国测局经纬度坐标系 (GCJ-02)
     */
    private fun bd09_To_Gcj02(lat: Double, lng: Double): DoubleArray {
        // Removes the fixed BD-09 offset, then works in polar form: z is the radius and theta the
        // angle, each nudged by a small periodic term before being turned back into latitude and
        // longitude.
        val x: Double = lng - 0.0065
        val y: Double = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * x_pi)
        val theta = atan2(y, x) - 0.000003 * cos(x * x_pi)

        val latitude = z * sin(theta)
        val longitude = z * cos(theta)
        return doubleArrayOf(latitude, longitude)
    }

    /**
     * 百度经纬度坐标系 (BD-09) 转 84
     */
    private fun bd09_To_gps84(lat: Double, lon: Double): DoubleArray {
        //百度经纬度坐标系 (BD-09) 转 国测局经纬度坐标系 (GCJ-02)
        val gcj = bd09_To_Gcj02(lat, lon)
        val wgs84 = gcj02_To_Gps84(gcj[0], gcj[1])
        wgs84[0] = retain6(wgs84[0])
        wgs84[1] = retain6(wgs84[1])
        return wgs84
    }

    /**
     * (GCJ-02) 转 (WGS-84)
     */
    private fun gcj02_To_Gps84(lat: Double, lon: Double): DoubleArray {
        // One-step inverse: the GCJ-02 point is pushed forward as if it were WGS-84, and that
        // shift is subtracted, giving 2*gcj - transform(gcj).
        val gps = transform(lat, lon)
        val lon_r = lon * 2 - gps[1]
        val lat_r = lat * 2 - gps[0]
        return doubleArrayOf(lat_r, lon_r)
    }

    /**
     * 保留小数点后六位
     */
    private fun retain6(num: Double): Double {
        return String.format(Locale.US, "%.6f", num).toDouble()
    }

    /**
     * x and y are the longitude and latitude offsets from 105 and 35, as passed by transform; the
     * result is a latitude shift in metres that transform turns into degrees.
     */
    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * pi) + 20.0 * sin(2.0 * x * pi)) * 2.0 / 3.0
        ret += (20.0 * sin(y * pi) + 40.0 * sin(y / 3.0 * pi)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * pi) + 320 * sin(y * pi / 30.0)) * 2.0 / 3.0
        return ret
    }

    /**
     * Same form as transformLat, but it yields the longitude shift.
     */
    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * pi) + 20.0 * sin(2.0 * x * pi)) * 2.0 / 3.0
        ret += (20.0 * sin(x * pi) + 40.0 * sin(x / 3.0 * pi)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * pi) + 300.0 * sin(x / 30.0 * pi)) * 2.0 / 3.0
        return ret
    }

    private fun outOfChina(lat: Double, lon: Double): Boolean {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271
    }

    /**
     * 84 to 火星坐标系 (GCJ-02) World Geodetic System ==> Mars Geodetic System
     */
    private fun transform(lat: Double, lon: Double): DoubleArray {
        // Points outside the box pass through unchanged, and gcj02_To_Gps84 then also returns them
        // as is, since 2*lat - lat = lat.
        if (outOfChina(lat, lon)) {
            return doubleArrayOf(lat, lon)
        }
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * pi
        var magic = sin(radLat)
        // magic is 1 - e² sin²φ, from which the two curvature radii below are built.
        magic = 1 - eccentricitySquared * magic * magic
        val magicSqrt = sqrt(magic)
        // Divides by the meridian radius a(1-e²)/magic^1.5 to turn the metre shift into degrees of
        // latitude.
        dLat =
            (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * magicSqrt) * pi)
        // Uses the parallel radius a/sqrt(magic)·cosφ, so the longitude shift in degrees grows
        // toward higher latitudes.
        dLon = (dLon * 180.0) / (semiMajorAxis / magicSqrt * cos(radLat) * pi)
        val mgLat = lat + dLat
        val mgLon = lon + dLon
        return doubleArrayOf(mgLat, mgLon)
    }
}
