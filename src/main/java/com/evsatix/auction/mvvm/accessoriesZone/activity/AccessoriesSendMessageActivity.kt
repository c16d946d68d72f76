/*
 * Shows a screen for replying to a message. A caller builds the Intent with newInstance, and
 * initData reads its three extras, puts the member name in the title and opens the keyboard on the
 * input field. Tapping send posts the typed text with the parent and reply ids through the view
 * model. addSubscriptions turns that request's start, success and failure into a loading dialog,
 * short messages and closing the screen. On success it also posts an event tagged
 * accessoriesPostMessage.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.show
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesSendMessageBinding
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesSendMessageViewModel
import com.evsatix.auction.util.AccessoriesDrawable
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXSystemUtil

/**
 * @desc 发送留言
 */
class AccessoriesSendMessageActivity : BaseAuctionActivity<AccessoriesSendMessageViewModel, ActivityAccessoriesSendMessageBinding>() {

    /**
     * Filled from the Intent in initData. A missing or null extra becomes an empty string, so
     * these fields are never null.
     */
    private var mMemberName = ""
    private var mReId = ""
    private var mParentId = ""

    companion object {
        fun newInstance(activity: FragmentActivity, memberName: String?, reId: String?, parentId: String?): Intent {
            val intent = Intent(activity, AccessoriesSendMessageActivity::class.java)
            intent.putExtra(ARGUMENT_MEMBER_NAME, memberName)
            intent.putExtra(ARGUMENT_RE_ID, reId)
            intent.putExtra(ARGUMENT_PARENT_ID, parentId)
            return intent
        }

        private const val ARGUMENT_MEMBER_NAME = "memberName"
        private const val ARGUMENT_RE_ID = "reId"
        private const val ARGUMENT_PARENT_ID = "parentId"
    }

    /**
     * Created in initData and destroyed in onDestroy, so onDestroy relies on initData having run
     * first.
     */
    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround

    override fun getViewBinding(): ActivityAccessoriesSendMessageBinding {
        return ActivityAccessoriesSendMessageBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AccessoriesSendMessageViewModel {
        return AccessoriesSendMessageViewModel()
    }

    override fun onDestroy() {
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mMemberName = intent?.getStringExtra(ARGUMENT_MEMBER_NAME) ?: ""
        mReId = intent?.getStringExtra(ARGUMENT_RE_ID) ?: ""
        mParentId = intent?.getStringExtra(ARGUMENT_PARENT_ID) ?: ""
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)

        binding.messageTitle.text = "回复给${mMemberName}"
        binding.messageEdit.background = AccessoriesDrawable.postMessageBg()
        binding.messageEdit.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.messageEdit, InputMethodManager.SHOW_IMPLICIT)
        binding.messageSend.clickDelay {
            val content = binding.messageEdit.text
            // Text made only of spaces still counts as non-empty and is sent. An empty or null
            // field shows a prompt instead.
            if (content?.isNotEmpty() == true) {
                ZXSystemUtil.closeKeybord(this)
                val params = arrayMapOf("parentId" to mParentId, "reId" to mReId, "context" to content)
                // The tag 1 matches the tag observed in addSubscriptions, which receives this
                // request's results.
                vm.postMessage(params, 1)
            } else {
                "请输入回复内容".show()
            }
        }
    }

    override fun addSubscriptions() {
        // The callbacks handle success, failure and the request starting, in that order. Both
        // ending paths hide the loading dialog.
        observe(String::class.java, 1, false, {
            "回复成功".show()
            postEventBus("", "accessoriesPostMessage")
            dissLoadingDialog()
            finishActivityNoTransition()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("回复中")
        })
    }

    override fun onBackPressed() {
        // Back closes the screen without a transition and does not run the default back handling.
        super.finishActivityNoTransition()
    }
}
