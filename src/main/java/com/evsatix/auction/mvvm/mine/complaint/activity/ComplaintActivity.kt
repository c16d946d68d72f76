/*
 * Shows one screen that is either an editable complaint form, an editable feedback form or a
 * read-only complaint detail, chosen by the two ints that newInstance puts in the Intent. initData
 * copies those extras into fields, and onLoadData either builds the edit rows at once or asks the
 * view model for the detail. The view model's results come back through the three class-keyed
 * observers in addSubscriptions. Every row is a DesignBaseBean in contentList whose key ties it to
 * a ComplaintRequest field, so the keys used by the show* builders, onViewClick and
 * onClickRightBtn must stay the same.
 */
package com.evsatix.auction.mvvm.mine.complaint.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.mode.request.ComplaintRequest
import com.evsatix.auction.mode.response.ComplaintResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.dialog.CommonBiddingCarDialog
import com.evsatix.auction.mvvm.common.dialog.CommonComplaintReasonDialog
import com.evsatix.auction.mvvm.mine.complaint.viewmodel.ComplaintViewModel
import com.evsatix.auction.util.AppUtil
import com.evsatix.auction.util.postEventBus

class ComplaintActivity : DesignReceiptsImageActivity<ComplaintViewModel>() {

    override fun getViewModel(): ComplaintViewModel {
        return ComplaintViewModel()
    }

    companion object {
        private const val INTENT_RECEIPTS_ID = "receiptsId"
        private const val INTENT_COMPLAINT_TYPE = "complaintType"
        /**
         * Public so that callers can pass them as complaintType; only TYPE_OPINION is tested here,
         * so any other value gets the complaint form and the "新增投诉" title.
         */
        const val TYPE_COMPLAINT = 1
        const val TYPE_OPINION = 2
        /**
         * The type argument is stored under the literal key "actionType" rather than a constant,
         * and initData reads the same literal, so both strings must change together.
         */
        fun newInstance(
            activity: FragmentActivity,
            receiptsId: String?,
            type: Int,
            complaintType: Int
        ): Intent {
            return Intent(activity, ComplaintActivity::class.java).apply {
                putExtra(INTENT_RECEIPTS_ID, receiptsId)
                putExtra("actionType", type)
                putExtra(INTENT_COMPLAINT_TYPE, complaintType)
            }
        }
    }

    /**
     * A value of 1 selects an edit form; any other value, including this default of 3 when the
     * extra is missing, selects the detail view.
     */
    private var mType: Int = 3
    private var mComplaintType: Int = TYPE_COMPLAINT
    private var mReceiptsId: String = ""
    private val mCacheItems = arrayListOf<DisplayableItem>()
    /**
     * The extras are copied into the fields before super.initData runs, so they are already set
     * for whatever the base class does from there.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra("actionType", 3)
        // A missing receipts id becomes an empty string, and that empty string is still passed to
        // vm.getDetail in detail mode.
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID) ?: ""
        mComplaintType = intent.getIntExtra(INTENT_COMPLAINT_TYPE, TYPE_COMPLAINT)
        super.initData(savedInstanceState)
    }

    /**
     * In edit mode the rows are built locally and the content is shown at once. In detail mode
     * nothing is added here; the rows appear only when the ComplaintResponse observer calls
     * showDetail.
     */
    override fun onLoadData() {
        if (mType == 1) {
            if (mComplaintType == TYPE_OPINION) {
                showOpinionEdit()
            } else {
                showComplaintEdit()
            }
            showStatusContent()
            // Type 2 is a ReceiptsEditBottomConfig value for the base class's bottom bar; tapping
            // its right button reaches onClickRightBtn.
            settingBottomAction(
                ReceiptsEditBottomConfig(
                    type = 2
                )
            )
        } else {
            vm.getDetail(mReceiptsId)
        }
    }

    /**
     * Follows the same branching as onLoadData. For example, mType 1 with TYPE_OPINION gives
     * "意见反馈", and mType 3 gives "投诉详情" whatever the complaint type is.
     */
    override fun getTitleText(): String {
        return if (mType == 1) {
            if (mComplaintType == TYPE_OPINION) {
                "意见反馈"
            } else {
                "新增投诉"
            }
        } else {
            "投诉详情"
        }
    }

    override fun deleteInternetDocument(position: Int) {}

    override fun addSubscriptions() {
        // String results belong to vm.save. The loading title comes from udf1 only when it is a
        // String, otherwise it is blank. On success the list screen is told to refresh through the
        // "complaintListRefresh" event before this screen closes.
        observe(
            String::class.java, loading = {
                val title = if (it.udf1 is String) it.udf1 as String else ""
                showLoadingDialog(title)
            },
            success = {
                "提交成功".show()
                postEventBus("", "complaintListRefresh")
                dissLoadingDialog()
                killMyself()
            },
            error = {
                dissLoadingDialog()
                it.msg?.show()
            })
        // Detail results. A null data still calls showDetail with a default ComplaintResponse, so
        // the screen shows rows with default values instead of an error.
        observe(
            ComplaintResponse::class.java, success = {
                val response = it.data ?: ComplaintResponse()
                showDetail(response)
            },
            error = {
                showStatusError(it.msg)
            })

        // Int results report image compression during save; udf1 carries the progress and falls
        // back to -1 when it is not an Int.
        observe(
            Int::class.java,
            loading = {
                val current = if (it.udf1 is Int) it.udf1 as Int else -1
                showLoadingDialog("压缩中", current)
            }
        )
    }

    /**
     * Rows that are not DesignBaseBean are ignored. The casts below rely on the edit form having
     * built the "carNo" and "reasons" rows as DesignSpinnerBean.
     */
    override fun onViewClick(position: Int) {
        val bean = (contentList[position] as? DesignBaseBean) ?: run { return }
        when (bean.key) {
            "carNo" -> {
                // Only the first car returned by the dialog is used. Its carNo is shown, its id
                // becomes the value, and its preId is kept in tag so that onClickRightBtn can send
                // it as request.preId. An empty selection clears all three.
                CommonBiddingCarDialog.newInstance().apply {
                    mItemsBack = {
                        val carBean = bean as DesignSpinnerBean
                        if (it.isEmpty()) {
                            carBean.valueText = ""
                            carBean.value = ""
                            carBean.tag = ""
                        } else {
                            carBean.valueText = it[0].carNo
                            carBean.value = it[0].id
                            carBean.tag = it[0].preId
                        }
                        notifyDataChanged(position)
                    }
                }.show(supportFragmentManager, "carNoDialog")
            }
            "reasons" -> {
                // Several reasons can be picked. Their values and texts are comma-joined in the
                // same order, and the trailing comma is removed. For example, reasons (value "1",
                // text "A") and (value "3", text "B") give value "1,3" and valueText "A,B".
                CommonComplaintReasonDialog.newInstance().apply {
                    mItemsBack = {
                        val reasonBean = bean as DesignSpinnerBean
                        if (it.isEmpty()) {
                            reasonBean.value = ""
                            reasonBean.valueText = ""
                        } else {
                            val ids = StringBuilder()
                            val contents = StringBuilder()
                            it.forEach { content ->
                                contents.append(content.text).append(",")
                                ids.append(content.value).append(",")
                            }
                            if (contents.isNotEmpty()) {
                                contents.deleteCharAt(contents.length - 1)
                            }
                            if (ids.isNotEmpty()) {
                                ids.deleteCharAt(ids.length - 1)
                            }
                            reasonBean.value = ids.toString()
                            reasonBean.valueText = contents.toString()
                        }
                        notifyDataChanged(position)
                    }
                }.show(supportFragmentManager, "reasonDialog")
            }
        }
    }

    /**
     * isCanSubmit decides whether anything is sent. After that, every row is scanned and copied
     * into the request by its key, so a key with no matching row leaves that request field at its
     * ComplaintRequest default.
     */
    override fun onClickRightBtn() {
        if (!isCanSubmit()) {
            return
        }
        val request = ComplaintRequest().apply {
            complaintType = mComplaintType
        }
        contentList.forEach {
            // Title rows share the "path" and "videoMultipartFile" keys with the image rows; the
            // is DesignImageBean checks below make sure only image rows are read.
            if (it is DesignBaseBean) {
                when (it.key) {
                    "carNo" -> {
                        request.carId = it.valueContent
                        request.preId = (it as DesignSpinnerBean).tag.toString()
                    }
                    "reasons" -> request.reasons = it.valueContent
                    "data2" -> request.data2 = it.valueContent
                    "appeals" -> request.appeals = it.valueContent
                    "complaintName" -> request.complaintName = it.valueContent
                    "mobile" -> request.mobile = it.valueContent
                    "path" -> {
                        if (it is DesignImageBean) {
                            // Only images of type IMAGE_LOCAL are uploaded; the rows built in
                            // showDetail use IMAGE_INTERNET. A null imageUri still adds an entry, as
                            // Uri.EMPTY.
                            if (it.type == ImageUtil.IMAGE_LOCAL) {
                                // Local images are added in list order, so the upload order
                                // matches the order shown on screen.
                                request.imageMultipartFiles.add(it.imageUri ?: Uri.EMPTY)
                            }
                        }
                    }
                    "videoMultipartFile" -> {
                        if (it is DesignImageBean) {
                            // Only one video field exists in the request, so if several local rows
                            // carried this key the last one scanned would win.
                            if (it.type == ImageUtil.IMAGE_LOCAL) {
                                request.videoMultipartFile = it.imageUri ?: Uri.EMPTY
                            }
                        }
                    }

                }
            }
        }
        // The cache directory is passed along with the request; the compression progress seen by
        // the Int observer belongs to this save.
        vm.save(request,AppUtil.getCacheFilePath(this));
    }

    /**
     * The order of the arguments is the display order. The keys here must match the cases in
     * onClickRightBtn, because that method fills the request from these rows. Only carNo and data2
     * are marked required.
     */
    private fun showComplaintEdit() {
        addContent(
            DesignSpinnerBean(
                title = "投诉车牌号",
                isRequired = true,
                key = "carNo",
                value = "",
                valueText = "",
                tag = ""
            ),
            DesignSpinnerBean(
                title = "投诉原因类型",
                key = "reasons",
                value = "",
                valueText = ""
            ),
            DesignTitleEditMultiLineBean(
                title = "投诉原因详情",
                isRequired = true,
                key = "data2",
                value = "",
                inputMaxLength = 200
            ),
            DesignTitleEditMultiLineBean(
                title = "投诉诉求",
                key = "appeals",
                value = "",
                inputMaxLength = 200,
                marginTop = 1f
            ),
            DesignTitleBean(
                title = "相关照片",
                key = "path",
                marginTop = 10f,
            ),
        )
        // Photo rows share groupId TYPE_COMPLAIN_IMAGE, which links the add button, the placeholder and the
        // picked images.
        addContent(
            getDesignImageAdd(
                key = "path",
                systemType = ImageUtil.TYPE_COMPLAIN_IMAGE,

                msg = "投诉图片上传"
            )
        )
        // The empty-image row shares the photo key and groupId, so the base class can treat it as
        // part of the same picker.
        addContent(
            getEmptyImage(
                key = "path",
                systemType = ImageUtil.TYPE_COMPLAIN_IMAGE,
                size = 9 - 8
            )
        )
        // Video rows use groupId TYPE_COMPLAIN_VIDEO, kept apart from the photo group.
        addContent(
            DesignTitleBean(
                title = "相关视频",
                key = "videoMultipartFile",
                marginTop = 1f
            ),
            getDesignImageAdd(
                key = "videoMultipartFile",
                systemType = ImageUtil.TYPE_COMPLAIN_VIDEO,
                msg = "投诉视频上传"
            )
        )
        addContent(
            getEmptyImage(
                key = "videoMultipartFile",
                systemType = ImageUtil.TYPE_COMPLAIN_VIDEO,
                size = 1 - 0
            )
        )
        // Both fields start empty here, unlike the feedback form, which pre-fills them from
        // LoginResponse.
        addContent(
            DesignTitleEditBean(
                title = "投诉人姓名",
                key = "complaintName",
                inputHint = "请输入投诉人的姓名",
                value = "",
                marginTop = 10f
            ),
            DesignTitleEditBean(
                title = "投诉人电话",
                key = "mobile",
                inputHint = "请输入投诉人的方式",
                value = "",
                inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE
            ),
        )
    }

    /**
     * The feedback form has no carNo, reasons, appeals or video rows, so those request fields keep
     * their defaults when it is submitted. Its text limit is 500 characters instead of 200, and
     * the counter is shown.
     */
    private fun showOpinionEdit() {
        addContent(
            DesignTitleEditMultiLineBean(
                title = "反馈与建议",
                isRequired = true,
                key = "data2",
                value = "",
                inputMaxLength = 500,
                isShowMaxLength = true,
            ),
            DesignTitleBean(
                title = "上传图片",
                key = "path",
                marginTop = 1f
            )
        )
        addContent(
            getDesignImageAdd(
                key = "path",
                systemType = ImageUtil.TYPE_COMPLAIN_IMAGE,

                msg = "意见反馈图片上传"
            )
        )
        addContent(
            getEmptyImage(
                key = "path",
                systemType = ImageUtil.TYPE_COMPLAIN_IMAGE,
                size = 9 - 8
            )
        )
        // Pre-filled from LoginResponse.userName and userTele, which the user can still edit
        // before sending.
        addContent(
            DesignTitleEditBean(
                title = "联系人",
                key = "complaintName",
                inputHint = "请输入联系人",
                value = LoginResponse.userName,
                marginTop = 1f
            ),
            DesignTitleEditBean(
                title = "联系电话",
                key = "mobile",
                inputHint = "请输入联系电话",
                value = LoginResponse.userTele,
                inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE
            )
        )
    }

    /**
     * Builds the read-only detail in display order and shows the content only at the end. A status
     * outside 1 to 3 adds no status banner. Each banner shows response.data3 as its value.
     */
    private fun showDetail(response: ComplaintResponse) {
        when (response.status) {
            1 -> {
                addContent(
                    DesignReceiptsStatusBean(
                        title = "投诉已完成",
                        value = response.data3,
                        key = "status",
                        backGround = R.drawable.bg_task_status_success,
                        icon = R.mipmap.icon_task_success
                    )
                )
            }
            2 -> {
                addContent(
                    DesignReceiptsStatusBean(
                        title = "处理中",
                        value = response.data3,
                        key = "status",
                        backGround = R.drawable.bg_task_status_in,
                        icon = R.mipmap.icon_task_in
                    )
                )
            }
            3 -> {
                addContent(
                    DesignReceiptsStatusBean(
                        title = "已拒绝",
                        value = response.data3,
                        key = "status",
                        backGround = R.drawable.bg_task_status_fail,
                        icon = R.mipmap.icon_task_fail
                    )
                )
            }
        }
        // These rows use DesignTitleTextBean instead of spinners or edit fields, so the edit-form
        // casts in onViewClick do not apply to them.
        addContent(
            DesignTitleTextBean(
                title = notModifyTitleSpan("投诉车牌号"),
                key = "carNo",
                value = response.carNo
            ),
            DesignTitleTextBean(
                title = notModifyTitleSpan("投诉原因类型"),
                key = "reasons",
                value = response.reasons
            ),
            DesignTitleTextBean(
                title = notModifyTitleSpan("投诉原因详情"),
                key = "data2",
                value = response.data2
            ),
            DesignTitleTextBean(
                title = notModifyTitleSpan("投诉诉求"),
                key = "appeals",
                value = response.appeals
            ),
            DesignTitleBean(
                title = "相关照片",
                key = "path",
                marginTop = 10f
            )
        )
        // When pathList is null or empty, no photo rows or placeholder are added, and the "相关照片"
        // title stays on its own. Otherwise each URL becomes an IMAGE_INTERNET row, and the
        // placeholder gets the photo count as its size; for example, 3 URLs give size 3.
        response.pathList?.let {
            if (it.isNotEmpty()) {
                it.forEach { photo ->
                    addContent(
                        DesignImageBean(
                            key = "path",
                            imageUri = photo.toUri(),
                            type = ImageUtil.IMAGE_INTERNET,
                            systemType = ImageUtil.TYPE_COMPLAIN_IMAGE,
                        )
                    )
                }
                addContent(
                    getEmptyImage(
                        key = "path",
                        systemType = ImageUtil.TYPE_COMPLAIN_IMAGE,
                        size = it.size
                    )
                )
            }
        }
        // The whole video section, including its title, is skipped when videoUrl is null or empty.
        // These rows use the key "videoUrl", not the "videoMultipartFile" key that the edit form
        // and onClickRightBtn use.
        if (!response.videoUrl.isNullOrEmpty()) {
            addContent(
                DesignTitleBean(
                    title = "相关视频",
                    key = "videoUrl",
                    marginTop = 1f
                )
            )
            if (!response.videoUrl.isNullOrEmpty()) {
                addContent(
                    DesignImageBean(
                        key = "videoUrl",
                        imageUri = response.videoUrl.toUri(),
                        type = ImageUtil.IMAGE_INTERNET,
                        systemType = ImageUtil.TYPE_COMPLAIN_VIDEO,
                    )
                )
                addContent(
                    getEmptyImage(
                        key = "videoUrl",
                        systemType = ImageUtil.TYPE_COMPLAIN_VIDEO,
                        size = 1
                    )
                )
            }
        }
        // The contact rows always come last and appear even when the status, photo and video
        // sections were skipped.
        addContent(
            DesignTitleTextBean(
                title = notModifyTitleSpan("投诉人姓名"),
                key = "complaintName",
                value = response.complaintName
            ),
            DesignTitleTextBean(
                title = notModifyTitleSpan("投诉人电话"),
                key = "mobile",
                value = response.mobile
            )
        )
        // Switches the screen from its loading state to the rows just added. This happens only
        // here in detail mode, after every addContent call.
        showStatusContent()

    }
}
