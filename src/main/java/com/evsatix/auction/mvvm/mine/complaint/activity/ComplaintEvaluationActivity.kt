/*
 * Shows a complaint evaluation screen in one of two modes, chosen by the launch intent: an
 * editable rating form for a new evaluation, or a read-only view of an existing evaluation loaded
 * by id through the view model. Callers build the intent with newInstance. initData copies the
 * extras into fields, and onLoadData then either builds the form or requests the details. On
 * submit, onClickRightBtn gathers each row's value by key into a request, checks that every answer
 * is a known option, and passes the request to the view model. Two subscriptions handle the
 * results: a String result for the save, and a detail response that is drawn with the layout
 * picked by its version.
 */
package com.evsatix.auction.mvvm.mine.complaint.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.mode.request.ComplaintEvaluationRequest
import com.evsatix.auction.mode.response.ComplaintEvaluationResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.DesignMultipleChoiceBean
import com.evsatix.auction.mvvm.common.bean.DesignRatingBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleRatingBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.mine.complaint.viewmodel.ComplaintEvaluationViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.postEventBus
import com.evsatix.auction.util.ReceiptsStatusUtil

/**
 * Screen for rating how a complaint was handled, built as a list of design rows that the parent
 * activity holds in contentList.
 */
class ComplaintEvaluationActivity : DesignReceiptsActivity<ComplaintEvaluationViewModel>() {

    companion object {
        /**
         * Extra keys shared by newInstance and initData. The "actionType" extra is spelled out as
         * a literal in both places, so both spellings must change together.
         */
        private const val INTENT_RECEIPTS_ID = "receiptsId"
        private const val INTENT_COMPLAINT_ID = "complaintId"

        /**
         * Any of the ids may be null and is stored as given. A type of 1 opens the empty form; any
         * other value loads an existing evaluation by receiptsId.
         */
        fun newInstance(activity: FragmentActivity, complaintId: String?, receiptsId: String?, type: Int): Intent {
            val intent = Intent(activity, ComplaintEvaluationActivity::class.java)
            intent.putExtra(INTENT_RECEIPTS_ID, receiptsId)
            intent.putExtra("actionType", type)
            intent.putExtra(INTENT_COMPLAINT_ID, complaintId)
            return intent
        }
    }

    /**
     * Default values stay in place when an extra is missing: the string extras fall back to ""
     * through orEmpty, and the type falls back to 3, which means the screen loads details.
     */
    private var mReceiptsId: String = ""
    private var mComplaintId: String = ""
    private var mType: Int = 3

    /**
     * Answer options for the "choose us again" question. The ids "1" and "0" are used by the form
     * row, by the save check, and by the read-only lookup.
     */
    private val chooseUsData = listOf(
        DesignMultipleChoiceBean.MultipleChoiceData("1", "是"),
        DesignMultipleChoiceBean.MultipleChoiceData("0", "否")
    )

    /**
     * The extras are read before the parent's initData runs, so the fields already hold them
     * during any setup the parent performs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID).orEmpty()
        mType = intent.getIntExtra("actionType", 3)
        mComplaintId = intent.getStringExtra(INTENT_COMPLAINT_ID).orEmpty()
        super.initData(savedInstanceState)
    }

    /**
     * A missing receipts id still reaches getDetail, as an empty string.
     */
    override fun onLoadData() {
        // 1 为新增，其余加载详情
        if (mType == 1) showAdd() else vm.getDetail(mReceiptsId)
    }

    override fun getTitleText(): String = "评价"

    override fun getViewModel(): ComplaintEvaluationViewModel = ComplaintEvaluationViewModel()

    /**
     * The String subscription carries the save result. The response subscription carries the
     * detail load.
     */
    override fun addSubscriptions() {
        // On success, the subscription posts the "complaintListRefresh" event, closes the loading
        // dialog and finishes the activity. On error, it closes the dialog and shows the message
        // only when the message is non-null.
        observe(String::class.java,
            loading = {
                showLoadingDialog("提交中")
            }, success = {
                show("提交成功")
                postEventBus("", "complaintListRefresh")
                dissLoadingDialog()
                killMyself()
            }, error = {
                dissLoadingDialog()
                it.msg?.let { value ->
                    show(value)
                }
            })
        // A response with null data is replaced by a default ComplaintEvaluationResponse. That
        // default object goes to showContentV2 unless its version happens to be 1.
        observe(ComplaintEvaluationResponse::class.java,
            success = {
                showContent(it.data ?: ComplaintEvaluationResponse())
            }, error = {
                showStatusError(it.msg)
            })
    }

    /**
     * Builds the save request from the rows currently on screen. The complaint id travels as
     * rellId.
     */
    override fun onClickRightBtn() {
        val request = ComplaintEvaluationRequest().also {
            it.rellId = mComplaintId
        }
        // Only DesignBaseBean rows whose key matches one of these seven names are read, and each
        // row's text is parsed with toIntOrNull. For example, "4" becomes 4, while an empty or
        // non-numeric value becomes null.
        contentList.forEach {
            if (it is DesignBaseBean) {
                when (it.key) {
                    "firstTime" -> request.firstTime = it.valueContent?.toIntOrNull()
                    "colonyAttitude" -> request.colonyAttitude = it.valueContent?.toIntOrNull()
                    "agingTreatment" -> request.agingTreatment = it.valueContent?.toIntOrNull()
                    "rationality" -> request.rationality = it.valueContent?.toIntOrNull()
                    "opacity" -> request.opacity = it.valueContent?.toIntOrNull()
                    "agingResult" -> request.agingResult = it.valueContent?.toIntOrNull()
                    "chooseUs" -> request.chooseUs = it.valueContent?.toIntOrNull()
                }
            }
        }
        // Each rating must be a key of EVALUATION_TEXT, so an unrated row, which is null after
        // parsing, fails the check. For chooseUs, a null value turns into the string "null", which
        // matches neither "1" nor "0", so its looked-up text is empty and the check fails. A value
        // of 1 finds its text and passes.
        if (!ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.firstTime)
            || !ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.colonyAttitude)
            || !ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.agingTreatment)
            || !ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.rationality)
            || !ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.opacity)
            || !ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.agingResult)
            || DesignMultipleChoiceBean.getMultipleChoiceTextById(chooseUsData, request.chooseUs.toString()).orEmpty()
                .isEmpty()
        ) {
            // If any answer is invalid, the user sees a prompt and the method returns without
            // calling the view model.
            show("请完善评分")
            return
        }

        // The outcome of the save comes back through the String subscription in addSubscriptions.
        vm.save(request)
    }

    /**
     *控制新增时出现的界面
     */
    private fun showAdd() {
        // These keys must stay identical to the keys that onClickRightBtn matches, or the answers
        // will be dropped from the request. All six rating rows offer the same EVALUATION_TEXT
        // options, and each row is required and editable.
        addContent(
            DesignTitleRatingBean(
                title = "首次响应速度(接到投诉后联系您的及时性)",
                key = "firstTime",
                value = "",
                marginTop = 5f,
                isRequired = true,
                isEdit = true,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT,
            ),
            DesignTitleRatingBean(
                title = "公司人员的沟通态度",
                key = "colonyAttitude",
                value = "",
                marginTop = 1f,
                isRequired = true,
                isEdit = true,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT,
            ),
            DesignTitleRatingBean(
                title = "问题解决的效率",
                key = "agingTreatment",
                value = "",
                marginTop = 1f,
                isRequired = true,
                isEdit = true,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT,
            ),
            DesignTitleRatingBean(
                title = "解决方案的合理性",
                key = "rationality",
                value = "",
                marginTop = 1f,
                isRequired = true,
                isEdit = true,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT,
            ),
            DesignTitleRatingBean(
                title = "处理过程的透明度(是否及时告知进展)",
                key = "opacity",
                value = "",
                marginTop = 1f,
                isRequired = true,
                isEdit = true,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT,
            ),
            DesignTitleRatingBean(
                title = "最终结果的满意程度",
                key = "agingResult",
                value = "",
                marginTop = 1f,
                isRequired = true,
                isEdit = true,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT,
            ),
            DesignMultipleChoiceBean(
                title = "您是否会再次选择我们的服务",
                key = "chooseUs",
                value = "",
                originalData = chooseUsData
            )
        )
        // The bottom action is set only on the add path. The read-only layouts never call
        // settingBottomAction.
        settingBottomAction(
            ReceiptsEditBottomConfig(
                2,
            )
        )
        // The rows are added first and the content state is switched on after them. The read-only
        // path follows the same order in showContent.
        showStatusContent()
    }


    /**
     * 控制用户已经评论过的界面
     */
    private fun showContent(data: ComplaintEvaluationResponse) {
        // version 为 1 时使用V1的展示，否则使用V2的
        when (data.version) {
            // Only a version of exactly 1 selects the older layout. A null version, or any other
            // value, uses V2.
            1 -> showContentV1(data)
            else -> showContentV2(data)
        }
        // This runs after either layout has added its rows.
        showStatusContent()
    }

    /**
     * Older read-only layout with two titled groups. It shows three attitude ratings, including
     * clientAttitude and complaintAttitude, which V2 does not display. It also shows a remark text
     * row. Each value is written as (field ?: "").toString(), so null gives "" and 4 gives "4".
     * The shown label comes from dataAbnormalMap over EVALUATION_TEXT.
     */
    private fun showContentV1(data: ComplaintEvaluationResponse) {
        addContent(
            DesignTitleBean(
                title = "服务态度",
                key = "serviceGroup",
                bgColor = R.color.color_00FFFFFF,
            ),
            DesignRatingBean(
                title = "专属客服:",
                key = "clientAttitude",
                value = (data.clientAttitude ?: "").toString(),
                marginTop = 0f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.clientAttitude
                ),
                isEdit = false,
                paddingTop = 15f,
                paddingBottom = 7.5f,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignRatingBean(
                title = "属地售后:",
                key = "colonyAttitude",
                value = (data.colonyAttitude ?: "").toString(),
                marginTop = 0f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.colonyAttitude
                ),
                isEdit = false,
                paddingTop = 7.5f,
                paddingBottom = 7.5f,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignRatingBean(
                title = "投诉专岗:",
                key = "complaintAttitude",
                value = (data.complaintAttitude ?: "").toString(),
                marginTop = 0f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.complaintAttitude
                ),
                isEdit = false,
                paddingTop = 7.5f,
                paddingBottom = 15f,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignTitleBean(
                title = "其他服务",
                key = "serviceOtherGroup",
                bgColor = R.color.color_00FFFFFF,
            ),
            DesignRatingBean(
                title = "处理时效:",
                key = "agingTreatment",
                value = (data.agingTreatment ?: "").toString(),
                marginTop = 0f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.agingTreatment
                ),
                isEdit = false,
                paddingTop = 15f,
                paddingBottom = 7.5f,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignRatingBean(
                title = "处理结果:",
                key = "agingResult",
                value = (data.agingResult ?: "").toString(),
                marginTop = 0f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.agingResult
                ),
                isEdit = false,
                paddingTop = 7.5f,
                paddingBottom = 15f,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignTitleTextBean(
                title = "意见建议",
                key = "remark",
                value = data.remark,
                marginTop = 10f,
            )
        )
    }

    /**
     * Read-only copy of the add form, with the same titles and keys but nothing editable or
     * required. The final question is shown as plain text, looked up in chooseUsData by id; a null
     * chooseUs is looked up as "", which matches neither option.
     */
    private fun showContentV2(data: ComplaintEvaluationResponse) {
        addContent(
            DesignTitleRatingBean(
                title = "首次响应速度(接到投诉后联系您的及时性)",
                key = "firstTime",
                value = (data.firstTime ?: "").toString(),
                marginTop = 5f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.firstTime
                ),
                isEdit = false,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignTitleRatingBean(
                title = "公司人员的沟通态度",
                key = "colonyAttitude",
                value = (data.colonyAttitude ?: "").toString(),
                marginTop = 1f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.colonyAttitude
                ),
                isEdit = false,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignTitleRatingBean(
                title = "问题解决的效率",
                key = "agingTreatment",
                value = (data.agingTreatment ?: "").toString(),
                marginTop = 1f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.agingTreatment
                ),
                isEdit = false,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignTitleRatingBean(
                title = "解决方案的合理性",
                key = "rationality",
                value = (data.rationality ?: "").toString(),
                marginTop = 1f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.rationality
                ),
                isEdit = false,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignTitleRatingBean(
                title = "处理过程的透明度(是否及时告知进展)",
                key = "opacity",
                value = (data.opacity ?: "").toString(),
                marginTop = 1f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.opacity
                ),
                isEdit = false,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignTitleRatingBean(
                title = "最终结果的满意程度",
                key = "agingResult",
                value = (data.agingResult ?: "").toString(),
                marginTop = 1f,
                isRequired = false,
                valueText = LocalDataAbnormalUtil.dataAbnormalMap(
                    ReceiptsStatusUtil.EVALUATION_TEXT,
                    data.agingResult
                ),
                isEdit = false,
                originalData = ReceiptsStatusUtil.EVALUATION_TEXT
            ),
            DesignTitleTextBean(
                title = "您是否会再次选择我们的服务",
                key = "",
                value = notModifyContentSpan(
                    DesignMultipleChoiceBean.getMultipleChoiceTextById(
                        chooseUsData, (data.chooseUs ?: "").toString()
                    )
                ),
            )
        )
    }
}
