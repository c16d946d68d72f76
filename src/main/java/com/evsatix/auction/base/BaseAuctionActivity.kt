/*
 * Base class for the app's view-binding activities that adds photo and video picking, a loading
 * dialog, navigation helpers and login event hooks. The three picker launchers are registered as
 * fields, so they exist before the activity starts, and pickMedia and pickVideo only launch them.
 * Each result is copied into the app cache inside lifecycleScope and passed to onPickImageCallback
 * or onPickVideoCallback, which subclasses override. Event-bus methods tagged loginOut and
 * loginSuccess call hooks that do nothing until overridden.
 */
package com.evsatix.auction.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.renmetor.base.extend.cacheImageUri
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toCacheFileBackFilePath
import com.renmetor.base.viewbindingbase.BaseActivity
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.mine.account.activity.LoginActivity
import com.zx.zxutils.util.ZXDialogUtil
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

abstract class BaseAuctionActivity<T: BaseViewModel,VB : ViewBinding> :BaseActivity<T,VB>(){


    /** Registers a photo picker activity launcher in single-select mode.  */
    private val singlePickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            lifecycleScope.launch {
                val file = uri.toCacheFileBackFilePath(this@BaseAuctionActivity)
                if (file.isNullOrEmpty().not()) {
                    file!!.cacheImageUri?.let { onPickImageCallback(listOf(it)) }
                }else{
                    onPickImageCallback(emptyList())
                }
            }
        }

    /** Registers a photo picker activity launcher in multi-select mode.  */
    private val multiPickMedia =
        registerForActivityResult<PickVisualMediaRequest, List<Uri>>(
            ActivityResultContracts.PickMultipleVisualMedia()
        ) { uris ->
            lifecycleScope.launch {
                // The loading dialog stays up while every selected item is copied. An empty
                // selection still closes the dialog and delivers an empty list.
                showLoadingDialog("")
                val list = arrayListOf<Uri>()
                for (patch in uris){
                    val file = patch.toCacheFileBackFilePath(this@BaseAuctionActivity)
                    // Items that fail to copy are skipped, so 3 picked with 1 failing gives a list
                    // of 2.
                    if (file.isNullOrEmpty().not()) {
                        file!!.cacheImageUri?.let { list.add(it) }
                    }
                }
                dissLoadingDialog()
                onPickImageCallback(list)
            }
        }

    /** Registers a video picker activity launcher in single-select mode.  */
    private val singlePickVideo: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            lifecycleScope.launch {
                showLoadingDialog("")
                val file = uri.toCacheFileBackFilePath(this@BaseAuctionActivity)
                // Closed before the result is checked, so both callback paths run with the dialog
                // gone.
                dissLoadingDialog()
                if (!file.isNullOrEmpty()) {
                    file.cacheImageUri?.let { onPickVideoCallback(it) }
                }else{
                    // A failure is reported as Uri.EMPTY, so overrides must check for it.
                    onPickVideoCallback(Uri.EMPTY)
                }
            }
        }

    open fun onPickVideoCallback(path: Uri){

    }

    fun pickMedia(count:Int){
        // A count of 0 or less also uses the single picker. Any count above 1 opens the multi
        // picker, and the count itself is not passed to it.
        if (count<=1){
            singlePickMedia.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
        }else{
            multiPickMedia.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
        }
    }
    fun pickVideo(){
        singlePickVideo.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly)
                .build()
        )

    }

    open fun onPickImageCallback(paths: List<Uri>){

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    fun showLoadingDialog(msg: String) {
        showLoadingDialog(msg, -1)
    }

    fun showLoadingDialog(msg: String, progress: Int) {
        // Shown on this activity and closed by dissLoadingDialog, which takes no activity
        // argument.
        ZXDialogUtil.showLoadingDialog(this, msg, progress).show()
    }

    fun dissLoadingDialog() {
        ZXDialogUtil.dismissLoadingDialog()
    }

    fun showMessage(message: String) {
        message.show()
    }

    fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    fun launchActivitySystemTransition(intent: Intent) {
        startActivitySystemTransition(intent)
    }

    fun launchActivityNoTransition(intent: Intent) {
        startActivityNoTransition(intent)
    }

    /**
     *  finish()
     */
    open fun killMyself() {
        finish()
    }

    /**
     *  finish() && 系统默认左滑关闭的动画
     */
    open fun killMyselfSystemTransition() {
        finishActivitySystemTransition()
    }

    /**
     *  finish() && 不带动画效果
     */
    open fun killMyselfNoTransition() {
        finishActivityNoTransition()
    }

    /**
     * Clears the stored login, then opens the login screen; this activity is not finished.
     */
    fun toLoginActivity() {
        LoginResponse.exitLogin()
        launchActivity(LoginActivity.newInstance(this))
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "loginOut")
    fun loginOut(tag:String) {
        loginExit()
    }

    /**
     *  退出登录
     */
    open fun loginExit() {

    }

    /**
     * Receives loginSuccess events on the main thread; the default body ignores the token.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "loginSuccess")
    open fun loginSuccess(token:String?) {

    }
}
