/*
 * Shows an app-update prompt for a version record passed in the arguments, downloads the APK into
 * the app cache, checks it against the record's MD5 and hands it to the system installer. The type
 * field works as a small state machine (update, downloading, install) that decides what the single
 * action button does: download callbacks move it forward and errors move it back. queryUri carries
 * the content URI of a verified APK, set either by the startup cache check or by a finished
 * download, to installApk, which stops with an error while it is null. Create the fragment through
 * newInstance so that requireArguments finds the record.
 */
package com.evsatix.auction.mvvm.common.dialog

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.viewbindingbase.BaseDialogFragment
import com.evsatix.auction.databinding.DialogUpdateBinding
import com.evsatix.auction.mode.response.VersionResponse
import com.evsatix.auction.mvvm.common.viewmodel.UpdateDialogViewModel
import com.zx.zxutils.util.ZXFileUtil
import com.zx.zxutils.util.ZXSystemUtil
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

class UpdateDialogFragment : BaseDialogFragment<UpdateDialogViewModel, DialogUpdateBinding>() {

    companion object {
        private const val BUNDLE_VERSION_RESPONSE = "versionResponse"
        private const val DOWN_UPDATE = 0x1
        private const val DOWN_DOWNLOADING = 0x2
        private const val DOWN_INSTALL = 0x3
        /**
         * Stores the record as a Parcelable under BUNDLE_VERSION_RESPONSE; initData reads it back
         * with requireArguments, which throws if the fragment was built without arguments.
         */
        fun  newInstance(appInfo: VersionResponse):UpdateDialogFragment{
            val fragment = UpdateDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_VERSION_RESPONSE, appInfo)
            fragment.arguments = bundle
            return  fragment
        }
    }
    private lateinit var appInfo: VersionResponse
    private var isHaveApk = false
    var onCancelCallBack: (() -> Unit)? = null
    var progress = 0
    var queryUri: Uri? = null
    /**
     * Starts at 1, the same value as DOWN_UPDATE, so the first tap falls into the else branch and
     * starts a download.
     */
    private var type = 1
    /**
     * Built from appID, so an appID of 12 gives a name ending in "-v12.apk"; the same name is used
     * for the cache check, the download target and both MD5 checks.
     */
    private var destFileName = ""

    override fun getViewBinding(parent: ViewGroup?): DialogUpdateBinding =
        DialogUpdateBinding.inflate(layoutInflater, parent, false)

    override fun getViewModel(): UpdateDialogViewModel = UpdateDialogViewModel()

    override fun isCancelableDiss(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        // Returning true for the back key consumes it, so with isCancelableDiss returning false
        // the close image is the only way this code dismisses the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        val arguments = requireArguments()
        // API 33 and above use the typed getParcelable overload; a missing record falls back to an
        // empty VersionResponse instead of failing.
        appInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments.getParcelable(BUNDLE_VERSION_RESPONSE, VersionResponse::class.java)
        else
            arguments.getParcelable(BUNDLE_VERSION_RESPONSE)) ?: VersionResponse()
        destFileName = "YiZhongAuction-v" + (appInfo.appID)+ ".apk"
        isHaveApk = isHaveNowVersionApk(destFileName)

        binding?.apply {
            updateDialogVersionCodeText.text = "v" + (appInfo.appID)
            // Only the exact string "1" hides the close image; any other value, including null,
            // leaves it visible.
            if (appInfo.updateCompel == "1") { // 强制更新
                updateDialogCloseImage.gone()
            } else {                              // 不强制更新
                updateDialogCloseImage.visible()
            }

            updateDialogCloseImage.clickDelay {
                onCancelCallBack?.invoke()
                dismiss()
            }

            updateDialogContentText.text = appInfo.updateContext ?: ""

            updateDialogSureText.clickDelay {
                // Taps while a download runs do nothing, so a second download cannot start on top
                // of the first.
                when (type) {
                    DOWN_DOWNLOADING -> {
                    }
                    DOWN_INSTALL -> {
                        installApk()
                    }
                    else -> {
                        downloadApk()
                    }
                }

            }
            // A cached APK that already passed the MD5 check skips the download; queryUri was set
            // by isHaveNowVersionApk, and the 100% text is immediately replaced by the install
            // text.
            if (isHaveApk) {
                progress = 100
                onProgress()
                type = DOWN_INSTALL
                binding?.updateDialogSureText?.text = "请安装"
            }
        }
    }


    internal fun onProgress() {
        binding?.updateDialogSureText?.text = "已下载: ${progress}%"
    }

    @SuppressLint("SetTextI18n")
    internal fun onCompleted() {
        type = DOWN_INSTALL
        binding?.updateDialogSureText?.text = "请安装"
        installApk()
    }

    @SuppressLint("SetTextI18n")
    private fun onStartDownload() {
        type = DOWN_DOWNLOADING
        binding?.updateDialogSureText?.text = "已下载: 0%"
    }

    internal fun onError() {
        type = DOWN_UPDATE
        "下载失败,请重新下载".show()
        binding?.updateDialogSureText?.text = "重新下载"
    }

    private fun downloadApk() {
        lifecycleScope.launch {
            onStartDownload()
            // A null downloadUrl becomes an empty URL, whose failure reaches catch and then
            // onError.
            RxHttp.get(appInfo.downloadUrl ?: "")
                .toDownloadFlow(requireContext(), createFileUri(destFileName), false)
                .onProgress {
                    progress = it.progress
                    onProgress()
                }
                .onEach {
                    // The MD5 is computed from the cache path with the same file name that
                    // createFileUri wrote to; a mismatch clears queryUri so installApk cannot use
                    // a bad file.
                    if (isDownloadedApkValid(destFileName)) {
                        queryUri = it
                        onCompleted()
                    } else {
                        queryUri = null
                        onError()
                    }
                }.catch {
                    onError()
                }.collect()
        }
    }
    /* 安装APK */
    private fun installApk() {
        // Reached when the button is in the install state but no verified URI exists; this resets
        // the state so the next tap downloads again.
        if (queryUri == null) {
            onError()
            return
        }
        try {
            // 跳转安装界面
            val intent = Intent(Intent.ACTION_VIEW)
            val cr: ContentResolver = requireContext().contentResolver
            val type = cr.getType(queryUri!!) // 获取到apk类型
            // From Android 7.0 the installer opens a content URI, so it needs the read grant added
            // here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android 7.0以上，读写权限交给系统处理
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(queryUri, type)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(queryUri, type)
            }
            launchActivity(intent)

        } catch (e: IOException) {
            type = DOWN_UPDATE
            e.printStackTrace()
        }
    }
    private fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun getDialogWidth(): Int = ZXSystemUtil.dp2px(280f)

    override fun getDialogHeight(): Int = ZXSystemUtil.dp2px(313f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun addSubscriptions() {

    }

    /**
     * Returns true and sets queryUri only when the cached file's MD5 equals appInfo.md5; a
     * mismatched file is deleted so the next download starts clean, and a missing file simply
     * gives false.
     */
    private fun isHaveNowVersionApk(nowAppVersionName: String): Boolean {
        val file =
            requireContext().cacheDir.toString() + "/" + nowAppVersionName
        var flag = false
        if (ZXFileUtil.isFileExists(file)) {
            val fileMd5 = ZXFileUtil.calculateMD5(file)
            if (appInfo.md5 == fileMd5) {
                queryUri = FileProvider.getUriForFile(
                    requireContext(),"com.evsatix.auction.fileprovider" , File(file)
                )
                flag = true
            } else {
                ZXFileUtil.deleteFiles(file)
            }
        }
        return flag
    }

    /**
     * Deletes the file whenever it is missing or its MD5 differs, so a corrupt download is not
     * found again by isHaveNowVersionApk on the next opening.
     */
    private fun isDownloadedApkValid(fileName: String): Boolean {
        val file = requireContext().cacheDir.toString() + "/" + fileName
        if (ZXFileUtil.isFileExists(file) && appInfo.md5 == ZXFileUtil.calculateMD5(file)) {
            return true
        }
        ZXFileUtil.deleteFiles(file)
        return false
    }

    /**
     * Creates the target file in the cache directory and wraps it in a content URI under the
     * authority packageName plus ".fileprovider", which the download flow writes into.
     */
    private fun createFileUri(fileName: String): Uri {
        val file = ZXFileUtil.createNewFile(requireContext().cacheDir.toString() + "/" + fileName)
        return FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
    }
}
