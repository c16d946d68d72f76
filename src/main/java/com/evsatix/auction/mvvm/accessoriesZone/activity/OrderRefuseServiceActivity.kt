/*
 * Lets a seller refuse service on an order and give a reason. initData reads the receipt id,
 * creates the keyboard helper, focuses the reason field and asks for the soft keyboard. Send
 * rejects empty text, hides the keyboard and passes the id and reason to vm.refuseService.
 * addSubscriptions shows a loading dialog during the call, a toast, an event-bus notice and a
 * close on success, and the message on failure. Cancel and back both close the page without a
 * transition.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityOrderRefuseServiceBinding
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.OrderRefuseServiceViewModel
import com.evsatix.auction.util.AccessoriesDrawable
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXSystemUtil

/**
 *  卖家 拒绝服务 并填写拒绝原因
 */
class OrderRefuseServiceActivity : BaseAuctionActivity<OrderRefuseServiceViewModel, ActivityOrderRefuseServiceBinding>() {


    companion object {
        // 订单ID参数
        private const val INTENT_RECEIPT_ID = "receiptId"

        fun newInstance(activity: FragmentActivity, receiptId: String?) =
                Intent(activity, OrderRefuseServiceActivity::class.java).apply {
                    // 订单id
                    putExtra(INTENT_RECEIPT_ID, receiptId)
                }
    }

    // 键盘帮助类
    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround

    // 订单ID
    private var mReceiptId = ""


    override fun getViewBinding() = ActivityOrderRefuseServiceBinding.inflate(layoutInflater)


    override fun getViewModel() = OrderRefuseServiceViewModel()


    override fun onDestroy() {
        // The helper is lateinit, so this throws if initData never ran; it is released before
        // super.onDestroy.
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 取出订单号id
        mReceiptId = intent.getStringExtra(INTENT_RECEIPT_ID) ?: ""

        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)

        binding.refuseEdit.background = AccessoriesDrawable.postMessageBg()
        // Focus must be on the field before showSoftInput, or the SHOW_IMPLICIT request has no
        // target.
        binding.refuseEdit.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.refuseEdit,
                InputMethodManager.SHOW_IMPLICIT)

        binding.refuseCancel.clickDelay {
            onBackPressed()
        }

        binding.refuseSend.clickDelay {
            val text = binding.refuseEdit.text
            // Only null or "" is refused; text made only of spaces is still sent.
            if (text.isNullOrEmpty()) {
                "请输入拒绝原因".show()
            } else {
                ZXSystemUtil.closeKeybord(this)
                vm.refuseService(mReceiptId, text.toString())
            }
        }
    }


    override fun addSubscriptions() {
        // The first lambda handles a String result, the second an error carrying msg, and the
        // third shows the loading dialog when the request starts.
        observe(String::class.java, null, false,
                {
                    "已拒绝".show()

                    // 通知其他页面 卖家已拒绝服务
                    postEventBus("", "accessoriesSellerRefuseService")
                    // The dialog is dismissed before finishing so it does not outlive the page.
                    dissLoadingDialog()
                    finishActivityNoTransition()
                },
                {
                    // An error with a null msg shows no toast and only dismisses the dialog.
                    it.msg?.let { it.show() }
                    dissLoadingDialog()
                },
                {
                    showLoadingDialog("拒绝中")
                })
    }

    override fun onBackPressed() {
        // Calling finishActivityNoTransition instead of super.onBackPressed closes the page
        // without the default animation; the cancel button also goes through here.
        super.finishActivityNoTransition()
    }
}
