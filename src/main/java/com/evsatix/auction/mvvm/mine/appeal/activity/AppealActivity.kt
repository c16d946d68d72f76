/*
 * Shows one deduction appeal in one of two modes chosen by the launching intent: a form for filing
 * a new appeal, or the detail of an existing appeal fetched by id. initData reads the mode and id,
 * and they then decide the title, the first load, the rows added to the inherited content list and
 * what the right bottom button does. Fetched detail arrives through the AppealDetailResponse
 * subscription and is drawn by status. Submitting and confirming both report back through the
 * String subscription, which shows a toast, posts an EventBus event and closes the screen.
 */
package com.evsatix.auction.mvvm.mine.appeal.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.AppealDetailResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.appeal.viewmodel.AppealViewModel
import org.simple.eventbus.EventBus

class AppealActivity : DesignReceiptsActivity<AppealViewModel>() {

    companion object {

        private const val INTENT_ID = "id"

        /**
         * Starts the screen itself instead of returning an Intent. The default type 1 opens the
         * new-appeal form, and any other value opens the detail of receiptsId.
         */
        fun newInstance(mActivity: FragmentActivity, receiptsId: String, type: Int = 1) {
            mActivity.startActivity(
                Intent(mActivity, AppealActivity::class.java).also {
                    it.putExtra(INTENT_ID, receiptsId)
                    it.putExtra("actionType", type)
                }
            )
        }
    }

    override fun getViewModel() = AppealViewModel()

    // 1 新增申诉  其他为申诉详情
    private var mType = 1
    /**
     * Appeal id from the intent. It may be null, and then the calls below send an empty string.
     */
    private var mId: String? = null
    override fun initData(savedInstanceState: Bundle?) {
        // Extras are read before super.initData, so anything that call leads to already sees the
        // right mode and id.
        mType = intent.getIntExtra("actionType", 1)
        mId = intent.getStringExtra(INTENT_ID)
        super.initData(savedInstanceState)
    }

    override fun onLoadData() {
        if (mType == 1)
            showAdd()
        else
            vm.getAppealDetail(mId ?: "")
    }

    override fun getTitleText(): String {
        return if (mType == 1) "扣款申诉" else "申诉详情"
    }

    override fun addSubscriptions() {
        // A missing data payload is drawn from an empty response. Its null status matches no
        // branch in showDetail, so only the type row and an empty content row appear.
        observe(AppealDetailResponse::class.java, success = {
            showDetail(it.data ?: AppealDetailResponse())
        }, error = {
            it?.msg?.show()
        })
        // Shared by submitAppeal and completeAppeal, and mType tells which one finished. New
        // appeals post the tag serviceCashDepositAppeal, confirmations post the id under
        // appealComplete, and both close the screen after the toast.
        observe(String::class.java, success = {
            dissLoadingDialog()
            if (mType == 1) {
                "申诉成功".show()
                EventBus.getDefault().post("success", "serviceCashDepositAppeal")
                killMyself()
            } else {
                "申诉完成".show()
                EventBus.getDefault().post(mId, "appealComplete")
                killMyself()
            }
        }, error = {
            it?.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog(if (mType == 1) "提交申诉" else "确认中")
        })
    }

    override fun onClickRightBtn() {
        if (mType == 1) {
            var contentText: String? = ""
            // Takes the value of the row keyed content. If several rows matched, the last one
            // would win.
            contentList.forEach {
                if (it is DesignBaseBean && it.key == "content")
                    contentText = it.valueContent
            }
            if (contentText.isNullOrEmpty())
                // Empty or missing text stops here with a prompt, and nothing is sent.
                return "请输入申诉内容及原因".show()
            vm.submitAppeal(mId ?: "", contentText ?: "")
        } else
            vm.completeAppeal(mId ?: "")
    }

    // 创建申诉
    private fun showAdd() {
        // Builds the form from a fixed read-only type row and a multi-line input. The input's key,
        // content, is the one onClickRightBtn looks up.
        addContent(
            DesignTitleTextBean("申诉类型".notModifyTitleSpan(), "title", "车辆押金扣款".notModifyContentSpan(), 10f),
            DesignTitleEditMultiLineBean(
                "申诉内容", "content", "", "请描述申诉内容及原因", 0f, true
            )
        )
        notifyDataChanged()
        showStatusContent()
        settingBottomAction(
            ReceiptsEditBottomConfig(
                2,
                rightText = "确认提交"
            )
        )
    }

    // 申诉详情
    private fun showDetail(response: AppealDetailResponse) {
        addContent(
            DesignTitleTextBean("类型".notModifyTitleSpan(), "type", "车辆押金扣款"),
            DesignTitleTextBean(
                "申诉内容".notModifyTitleSpan(),
                "content",
                response.content ?: "",
                10f
            )
        )
        // Status 1 means in progress, 2 means waiting for the user's confirmation and 3 means
        // finished. Each sets the title and adds a status card, given position 0, that carries the
        // server tips. Any other value leaves only the two rows above and the default detail
        // title.
        when (response.status) {
            1 -> {
                settingTitleText("申诉处理中")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "申诉处理中",
                        "status",
                        "${response.tips}",
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in
                    )
                )
            }
            2 -> {
                settingTitleText("待确认")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "待确认",
                        "status",
                        "${response.tips}",
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in
                    )
                )
                addContent(
                    DesignTitleTextBean(
                        "处理意见".notModifyTitleSpan(),
                        "content",
                        response.remark ?: "",
                        10f
                    )
                )
                // This is the only detail state with an action: pressing the right button calls
                // completeAppeal.
                settingBottomAction(
                    ReceiptsEditBottomConfig(
                        2,
                        rightText = "确认完成"
                    )
                )
            }
            3 -> {
                settingTitleText("已完成")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "已完成",
                        "status",
                        "${response.tips}",
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success
                    )
                )
                addContent(
                    DesignTitleTextBean(
                        "处理意见".notModifyTitleSpan(),
                        "content",
                        response.remark ?: "",
                        10f
                    )
                )
            }
        }
    }
}
