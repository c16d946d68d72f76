/*
 * Registers itself as the process-wide default uncaught-exception handler and turns a crash into a
 * log file, then shuts the app down. On a crash it collects the app version and every Build field,
 * and writes them with the stack trace chain to a timestamped file under the app's files
 * directory. It then waits two seconds, finishes all activities and kills the process. init must
 * run first so the context is set and the previous default handler is kept. handleException
 * returns true for every input, so uncaughtException always takes the shutdown path rather than
 * the saved handler.
 */
package com.evsatix.auction.exception

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Process
import com.renmetor.base.util.ActivityStackManager
import com.zx.zxutils.util.ZXLogUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXToastUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import kotlin.LazyThreadSafetyMode
import kotlin.system.exitProcess

/**
 * Only one instance exists, the lazily created one in the companion object, so mInfo accumulates
 * across calls on it.
 */
class ExceptionHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null    // 系统默认异常处理类
    private val mInfo: MutableMap<String, String> = LinkedHashMap()           // 保存APP错误信息
    private val formatter: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")   // 用于格式化日期，作为日志文件名的一部分
    /**
     * Set only in init, which is also where the handler is registered, so it is assigned before
     * any crash reaches handleException.
     */
    private lateinit var mContext: Context

    fun init(context: Context) {
        mContext = context
        // The previous default must be read before the replacement, otherwise this handler would
        // be read back.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        ZXLogUtil.logException(e)
        if (!handleException(e) && mDefaultHandler != null) {
            mDefaultHandler?.uncaughtException(t, e)
        } else {
            try {
                Thread.sleep(2000)
            } catch (e1: InterruptedException) {
                ZXLogUtil.logException(e1)
            }
            e.printStackTrace()
            ActivityStackManager.killAllActivity()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }

    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return true
        }
        // Starts a thread that prepares its own Looper and stays in loop, never returning.
        Thread {
            Looper.prepare()
            Looper.loop()
        }.start()
        collectDeviceInfo(mContext)
        saveCatchInfo2File(ex)
        return true
    }

    /***
     * 收集设备参数信息
     * 通过反射获取系统的硬件信息
     */
    private fun collectDeviceInfo(ctx: Context) {
        try {
            val pm: PackageManager = ctx.packageManager
            val pi: PackageInfo? =
                pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName = if (pi.versionName == null) "null" else pi.versionName
                mInfo["versionName"] = versionName
                // longVersionCode is only available from API 28 (P); older systems fall back to
                // the int versionCode.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
                    mInfo["versionCode"] = pi.longVersionCode.toString()
                } else {
                    mInfo["versionCode"] = pi.versionCode.toString()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            ZXLogUtil.logException(e)
        }
        // Every static field declared on Build is read by reflection with a null receiver. A field
        // whose read or toString throws is logged and skipped. Keys are overwritten rather than
        // duplicated, and the LinkedHashMap keeps first-insertion order.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                mInfo[field.name] = field[null].toString()
            } catch (e: Exception) {
                ZXLogUtil.logException(e)
            }
        }
    }

    /***
     * 保存错误信息到"android-efit-coach-error-log-"+时间戳.log文件中
     * @param ex
     * @return 返回文件名称
     */
    private fun saveCatchInfo2File(ex: Throwable): String? {
        val sb = java.lang.StringBuffer()
        for ((key, value) in mInfo) {
            sb.append("$key=$value\n")
        }
        
        val writer: Writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        // Each nested cause is printed in turn until cause returns null.
        var cause = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        sb.append(writer.toString())
        try {
            // The stamp has second resolution (yyyyMMddHHmmss), so two crashes in the same second
            // get the same name. Because the stream below is opened in append mode, the second log
            // is added to the end of the first.
            val timestamp = formatter.format(Date())
            val fileName = "android-efit-coach-error-log-$timestamp.log"
            // The file is written to internal storage and its name is returned.
            val path = (mContext.filesDir.canonicalPath + File.separator + "Auction-Log" + File.separator
                    + "errorLog" + File.separator)
            val dir = File(path)
            // mkdirs also creates any missing parent, here the Auction-Log folder.
            if (!dir.exists()) dir.mkdirs()
            
            val fos = FileOutputStream(path + fileName, true)
            fos.write(sb.toString().toByteArray())
            fos.write(("\r\n"+ZXSystemUtil.getVersionName()).toByteArray())
            fos.write(("\r\n手机厂商:${ZXSystemUtil.getMobileBrand()}").toByteArray())
            fos.write(("\r\n系统版本:${ZXSystemUtil.getSDKVersion()}").toByteArray())
            fos.write(("\r\n设备厂商:${ZXSystemUtil.getManufacturer()}").toByteArray())
            fos.write(("\r\n设备厂商:${ZXSystemUtil.getModel()}").toByteArray())
            sendCrashLog2PM(path+fileName)
            fos.close()

            return fileName
        } catch (e: java.lang.Exception) {
            ZXLogUtil.logException(e)
        }
        
        return null
    }

    /***
     * 上传日志文件并读取其内容
     *
     * @param fileName
     */
    private fun sendCrashLog2PM(fileName: String) {
        // A missing file only shows a toast and returns without opening anything.
        if (!File(fileName).exists()) {
            ZXToastUtil.showToast("日志文件不存在！")
            return
        }
        var fis: FileInputStream? = null
        var reader: BufferedReader? = null
        var s: String?
        try {
            //上传日志文件
            upload(fileName)
            fis = FileInputStream(fileName)
            reader = BufferedReader(InputStreamReader(fis, "UTF-8"))
            // Reads line by line until readLine returns null at end of file.
            while (true) {
                s = reader.readLine()
                if (s == null) break
            }
        } catch (e: Exception) {
            ZXLogUtil.logException(e)
        } finally {
            // 关闭流
            try {
                reader!!.close()
                fis!!.close()
            } catch (e: IOException) {
                ZXLogUtil.logException(e)
            }
        }
    }

    private fun upload(filePath: String) {

    }

    companion object {
        /**
         * SYNCHRONIZED ensures that racing first accesses still create one instance.
         */
        val instance: ExceptionHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ExceptionHandler()
        }
    }

}
