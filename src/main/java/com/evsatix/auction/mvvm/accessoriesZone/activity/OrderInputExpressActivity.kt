/*
 * Lets a user type or scan a shipping tracking number and submit it for one of several order
 * cases, chosen by an integer type. A caller builds the launch Intent with newInstance. initData
 * reads its extras into fields, fills the edit box and wires the buttons. Sending calls one
 * view-model method based on the type, and addSubscriptions reacts to the String result by showing
 * loading, an error, or success and closing the screen. The scan button checks permissions that
 * depend on the Android version, explains them if any are missing, requests them, and opens the
 * scanner only once all are granted.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.maning.mlkitscanner.scan.MNScanManager
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityOrderInputExpressBinding
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.OrderInputExpressViewModel
import com.evsatix.auction.util.AccessoriesDrawable
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXSystemUtil

class OrderInputExpressActivity :
    BaseAuctionActivity<OrderInputExpressViewModel, ActivityOrderInputExpressBinding>() {

    /**
     * These values are the only ones the send handler reads from mType. They must match the type
     * passed to newInstance.
     */
    companion object {
        const val TYPE_SERVICE_BEFORE_SELLER = 1
        const val TYPE_SERVICE_BEFORE_BUYER = 2
        const val TYPE_SERVICE_AFTER_BUYER = 3
        const val TYPE_SERVICE_AFTER_SELLER = 4

        /**
         * Only builds the Intent, and the caller must start it. The four extra keys must match the
         * keys read in initData. orderAfterId is used only by the after-sale buyer case (type 3).
         */
        fun newInstance(
            activity: FragmentActivity,
            receiptId: String?,
            trackingNumber: String?,
            type: Int,
            orderAfterId: String? = null
        ): Intent {
            val intent = Intent(activity, OrderInputExpressActivity::class.java)
            intent.putExtra("receiptId", receiptId)
            intent.putExtra("trackingNumber", trackingNumber)
            intent.putExtra("orderAfterId", orderAfterId)
            intent.putExtra("type", type)
            return intent
        }
    }

    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround
    /**
     * Stays 0 if no type extra was given, and 0 matches no submit branch.
     */
    private var mType = 0
    private var mReceiptId = ""
    private var mTrackingNumber = ""
    private var mOrderAfterId = ""

    override fun getViewBinding(): ActivityOrderInputExpressBinding {
        return ActivityOrderInputExpressBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): OrderInputExpressViewModel {
        return OrderInputExpressViewModel()
    }

    override fun onDestroy() {
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the fields are never null. For example, a
        // launch without trackingNumber shows an empty edit box.
        mReceiptId = intent.getStringExtra("receiptId") ?: ""
        mTrackingNumber = intent.getStringExtra("trackingNumber") ?: ""
        mOrderAfterId = intent.getStringExtra("orderAfterId") ?: ""
        mType = intent.getIntExtra("type", 0)
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        binding.expressEdit.background = AccessoriesDrawable.postMessageBg()
        // Filling in the existing number lets the user change it instead of retyping it.
        binding.expressEdit.setText(mTrackingNumber)
        binding.expressCancel.clickDelay {
            onBackPressed()
        }
        binding.expressScanning.clickDelay {
            isHavePermission()
        }
        binding.expressSend.clickDelay {
            val expressStr = binding.expressEdit.text
            // Only a null or zero-length text is rejected. A text of only spaces still passes and
            // is sent as it is.
            if (expressStr.isNullOrEmpty()) {
                "请输入物流单号".show()
            } else {
                ZXSystemUtil.closeKeybord(this@OrderInputExpressActivity)
                // Only types 1, 3 and 4 call the view model. Any other mType, including the
                // default 0, sends nothing and shows no message.
                when (mType) {
                    TYPE_SERVICE_BEFORE_SELLER -> vm.sellerInputExpress(
                        mReceiptId,
                        expressStr.toString()
                    )
                    // This is the only branch that passes mOrderAfterId. For other types it is
                    // read but not used.
                    TYPE_SERVICE_AFTER_BUYER -> vm.serviceBuyerInputExpress(
                        mReceiptId,
                        mOrderAfterId,
                        expressStr.toString()
                    )
                    TYPE_SERVICE_AFTER_SELLER -> vm.serviceSellerInputExpress(
                        mReceiptId,
                        expressStr.toString()
                    )
                }
            }
        }
    }

    override fun addSubscriptions() {
        // Every submit call reports through this single String observer. On success it posts an
        // empty payload under the tag accessoriesInputExpress for other listeners, then hides the
        // loading dialog before finishing. On error the screen stays open so the user can retry.
        observe(
            String::class.java,
            success = {
                "提交成功".show()
                postEventBus("", "accessoriesInputExpress")
                dissLoadingDialog()
                finishActivityNoTransition()
            },
            error = {
                it.msg?.show()
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("提交中")
            }
        )
    }

    /**
     * Back always finishes without a transition animation, the same way the cancel button does.
     */
    override fun onBackPressed() {
        super.finishActivityNoTransition()
    }

    /**
     * The permission set depends on the SDK level. From API 33 (TIRAMISU) it uses media-image and
     * media-video reads plus camera. Below that it uses external-storage write and read plus
     * camera.
     */
    private fun isHavePermission() {
        val permissionList: ArrayList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
            permissionList.add("android.permission.READ_MEDIA_VIDEO")
            permissionList.add("android.permission.CAMERA")
            // Indexes 0 to 2 follow the order of the add calls above. If all three are already
            // granted, the request goes straight through without the explanation dialog.
            if (PermissionX.isGranted(
                    this,
                    permissionList[0]
                ) && PermissionX.isGranted(
                    this,
                    permissionList[1]
                ) && PermissionX.isGranted(this, permissionList[2])
            ) {
                initPermission(permissionList)
            } else {
                //弹出AlertDailog
                ZXDialogUtil.showYesNoDialog(this,
                    "权限！",
                    "需要照片与视频权限来读取本地图片，需要相机权限来拍照，以进行快递单扫描",
                    "确认",
                    "取消",
                    { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // The request starts only after the user confirms. Choosing cancel just
                        // closes the dialog and no scan happens.
                        initPermission(permissionList)
                    },
                    { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    },
                    false
                )
            }
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
            permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
            permissionList.add("android.permission.CAMERA")
            if (PermissionX.isGranted(
                    this,
                    permissionList[0]
                ) && PermissionX.isGranted(
                    this,
                    permissionList[1]
                ) && PermissionX.isGranted(this, permissionList[2])
            ) {
                initPermission(permissionList)
            } else {
                ZXDialogUtil.showYesNoDialog(this,
                    "权限！",
                    "需要存储权限来读取本地图片,需要相机权限来拍照,以进行快递单扫描",
                    "确认",
                    "取消",
                    { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        initPermission(permissionList)
                    },
                    { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    },
                    false
                )
            }
        }
    }

    private fun initPermission(requestList: ArrayList<String>) {
        // Users who deny a permission see a reason dialog. Users who can no longer be prompted are
        // sent to a settings dialog. The scanner opens only if every requested permission ends up
        // granted, and a partial grant does nothing.
        PermissionX.init(this)
            .permissions(requestList)
            .onExplainRequestReason(ExplainReasonCallback { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "需要您同意以下权限才可以使用",
                    "确认",
                    "取消"
                )
            })
            .onForwardToSettings(ForwardToSettingsCallback { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "去开启以下权限",
                    "确认"
                )
            }).request { allGranted, _, _ ->
                if (allGranted) {
                    startScanning()
                }
            }
    }

    /**
     * 快递单扫描
     */
    private fun startScanning() {
        MNScanManager.startScan(this) { resultCode, content ->
            // 0: success, 1: failure, 2: cancelled
            when (resultCode) {
                0 -> {
                    // On success only the first decoded value is used. An empty or missing list
                    // clears the edit box instead of keeping the earlier text.
                    val list = content.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")
                    binding.expressEdit.setText(if (list.isNullOrEmpty()) "" else list[0])
                }
                1 -> {
                    // The error text shown comes from the scanner's result Intent, and nothing is
                    // shown if it is null.
                    val error = content.getStringExtra("INTENT_KEY_RESULT_ERROR")
                    error?.show()
                    killMyself()
                }
                2 -> {
                    "取消扫描".show()
                    killMyself()
                }
            }
        }
    }

}
