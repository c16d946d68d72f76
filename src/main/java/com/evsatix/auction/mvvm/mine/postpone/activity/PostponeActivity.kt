/*
 * Shows the transfer-postponement application form, either blank for a new request or filled from
 * a record the view model loads. initData reads the receipt id and action type from the intent,
 * and onLoadData either shows an empty response or asks the view model for details. A
 * PostponeResponse arriving through the observer goes to showContent, which stores it in mResponse
 * and builds either editable or read-only rows. onClickRightBtn reads those rows back by key,
 * validates them and calls vm.save with the id and versionCode of mResponse. A String result then
 * closes the screen.
 */
package com.evsatix.auction.mvvm.mine.postpone.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.getHtmlToText
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.evsatix.auction.mode.response.PostponeResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.postpone.viewModel.PostponeViewModel

import org.simple.eventbus.EventBus

/**
 * 过户延期申请
 */
class PostponeActivity : DesignReceiptsImageActivity<PostponeViewModel>() {

    override fun getViewModel(): PostponeViewModel {
        return PostponeViewModel()
    }

    override fun addSubscriptions() {
        // On success this shows a toast, posts an empty string under the tag "postponeReceipts"
        // for other screens, hides the dialog and finishes. On error it only hides the dialog, so
        // the user can resubmit. The third callback shows the loading dialog.
        observe(String::class.java, { bean ->
            "提交成功".show()
            EventBus.getDefault().post("", "postponeReceipts")
            dissLoadingDialog()
            killMyself()
        }, { bean ->
            bean.msg?.let { it.show() }
            dissLoadingDialog()
        }, {
            showLoadingDialog("正在提交")
        })

        // A null data field falls back to an empty PostponeResponse, so the form is still drawn,
        // as if for a new request.
        observe(PostponeResponse::class.java, { bean ->
            showContent(bean.data ?: PostponeResponse())
        }, { bean ->
            showStatusError(bean.msg)
        })
    }

    private var mReceiptsId = ""
    private var mType = 1
    /**
     * Missing extras leave the id as "" and the type as 1, which is the new-request path.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID) ?: ""
        mType = intent.getIntExtra(INTENT_ACTION_TYPE, 1)
        // The extras are read before super.initData, so mReceiptsId and mType are already set for
        // whatever the base class does there.
        super.initData(savedInstanceState)
    }

    override fun onLoadData() {
        // Type 1 needs no network call. Every other type fetches the record, and the observer
        // above renders it.
        if (mType == 1) {
            showContent(PostponeResponse())
        } else {
            vm.getDetail(mReceiptsId)
        }
    }

    override fun getTitleText(): String {
        return "过户延期申请"
    }

    /**
     * Removing a server-side image only drops its row here. It is handled the same way as a local
     * image.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    override fun onViewClick(position: Int) {
        val bean = contentList[position]
        if (bean is DesignBaseBean) {
            when (bean.key) {
                //延期天数
                "delayTime" -> {
                    val fragment = CommonSingleWheelDialogFragment.newInstance(
                            "请选择延期天数",
                            arrayListOf("1天", "2天", "3天", "4天", "5天", "6天", "7天")
                    )
                    // The wheel index starts at 0, so index 2 gives the value "3". Only the number
                    // is stored, without the day suffix. In edit mode showEdit creates this row as
                    // a DesignSpinnerBean.
                    fragment.mCallBack = { index ->
                        val spinnerBean = bean as DesignSpinnerBean
                        // 选中项下标从0开始，天数从1开始
                        val days = index + 1
                        spinnerBean.value = days.toString()
                        spinnerBean.valueText = days.toString()
                        notifyDataChanged(position)
                    }
                    fragment.show(supportFragmentManager, "delayTimeDialog")
                }
            }
        }
    }

    override fun onClickRightBtn() {
        var carNo = ""
        var addressId = ""
        var delayTime = ""
        var remark = ""
        val delayTimePicUrlBuilder = StringBuilder()
        val videoUrlList = ArrayList<Uri>()
        // The rows are scanned in list order. Each text key sets its variable, while every "pitch"
        // image is added to one of two collections by its type.
        contentList.forEach { bean ->
            when (bean) {
                is DesignBaseBean -> {
                    when (bean.key) {
                        "carNo" -> carNo = bean.valueContent.orEmpty()

                        //延期天数
                        "delayTime" -> delayTime = bean.valueContent.orEmpty()

                        //延期原因
                        "remark" -> remark = bean.valueContent.orEmpty()

                        //维修进度照片
                        "pitch" -> if (bean is DesignImageBean) {
                            // Type IMAGE_INTERNET items, including pictures loaded from the server, are
                            // sent back as comma-joined strings. Type IMAGE_LOCAL items go in a
                            // separate Uri list.
                            if (bean.type == ImageUtil.IMAGE_INTERNET) {
                                // Each URL gets a trailing comma, for example "a,b,". The comma
                                // after the last URL is stripped before the request is sent.
                                delayTimePicUrlBuilder.append(bean.imageUri.toString())
                                        .append(",")
                            }
                            if (bean.type == ImageUtil.IMAGE_LOCAL) {
                                // A local image with a null Uri is still counted, as Uri.EMPTY.
                                videoUrlList.add(bean.imageUri ?: Uri.EMPTY)
                            }
                        }
                    }
                }
            }
        }
        // Checks run in the order plate, days, reason, then photos. The first failure shows its
        // prompt and stops the submit.
        if (carNo.isEmpty()) {
            "请输入车牌号".show()
            return
        }
        if (delayTime.isEmpty()) {
            "请选择延期天数".show()
            return
        }
        if (remark.isEmpty()) {
            "请输入延期原因".show()
            return
        }
        if (delayTimePicUrlBuilder.isNotEmpty()) {
            delayTimePicUrlBuilder.deleteCharAt(delayTimePicUrlBuilder.length - 1)
        }
        // At least one image of either kind is required.
        if (delayTimePicUrlBuilder.isEmpty() && videoUrlList.isEmpty()) {
            "请添加维修进度照片".show()
            return
        }
        // mResponse must already be set by showContent. For a new request its null id becomes "".
        addressId = mResponse.id ?: ""
        vm.save(carNo, addressId, delayTime, remark, delayTimePicUrlBuilder.toString(), videoUrlList, mResponse.versionCode)
    }

    private lateinit var mResponse: PostponeResponse
    /**
     * Type 1 is always editable. Types 2 and 3 are editable only when the status is 1 or 3, and
     * read-only otherwise. Any other type is read-only. The list is refreshed only after the rows
     * are added.
     */
    private fun showContent(response: PostponeResponse) {
        mResponse = response
        when (mType) {
            1 -> {//新增
                showEdit(response)
            }
            2, 3 ->
                when (response.status) {
                    3 -> {
                        showEdit(response)
                    }
                    1 -> {
                        showEdit(response)
                    }
                    else -> {
                        showDetail(response)
                    }
                }
            else -> {
                showDetail(response)
            }
        }
        notifyDataChanged()
        showStatusContent()
    }

    private fun showEdit(response: PostponeResponse) {
        // The spinner keeps the raw delayDay as its value and shows it with the day suffix. An
        // empty delayDay shows blank.
        addContent(
                DesignTitleEditBean("车牌号", "carNo", response.carNo, "请输入", isRequired = true),
                DesignSpinnerBean("申请延期天数", "delayTime", response.delayDay ?: "", if (response.delayDay.isNullOrEmpty()) "" else "${response.delayDay}天"),
                DesignTitleEditMultiLineBean("申请延期原因", "remark", response.remark, "请输入", 1f, inputMaxLength = 200)
        )
        // The review opinion row appears only for status 2 or 3.
        response.finalRejection.let { desc ->
            //审核意见
            when (response.status) {
                2, 3 -> {
                    addContent(DesignTitleTextBean("审核意见", "finalRejection", desc, 10f))
                }
            }
        }
        addContent(
                DesignTitleBean("维修进度图片", "pitch", 10f, true)
        )

        // With no stored pictures, only the add tile and a placeholder with count 1 are added.
        // Otherwise "a,b" yields two editable images followed by the add tile and a placeholder
        // with count 3.
        response.pitchArrays.let { pitchArrays ->
            //附件
            if (pitchArrays.isNullOrEmpty()) {
                addContent(getDesignImageAdd("pitch", ImageUtil.TYPE_POSTPONE_IMAGE, msg = "维修进图照片上传"))
                addContent(getEmptyImage("pitch", ImageUtil.TYPE_POSTPONE_IMAGE, 1))
            } else {
                val list = pitchArrays.split(",")
                list.forEach {
                    //图片显示
                    addContent(DesignImageBean("pitch", it.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_POSTPONE_IMAGE, isEdit = true))
                }
                addContent(getDesignImageAdd("pitch", ImageUtil.TYPE_POSTPONE_IMAGE, msg = "维修进图照片上传"))
                addContent(getEmptyImage("pitch", ImageUtil.TYPE_POSTPONE_IMAGE, list.size + 1))
            }
        }
        settingBottomAction(ReceiptsEditBottomConfig(2))
    }

    /**
     * This path is read-only. The remark and the review opinion are converted from HTML to plain
     * text, which the edit form does not do. No bottom action is configured here.
     */
    private fun showDetail(response: PostponeResponse) {

        addContent(
                DesignTitleTextBean("车牌号", "carNo", response.carNo),
                DesignTitleTextBean("申请延期天数", "delayTime", if (response.delayDay.isNullOrEmpty()) "" else "${response.delayDay}天"),
                DesignTitleTextBean("申请延期原因", "remark", response.remark.getHtmlToText())
        )
        response.finalRejection.let { desc ->
            //审核意见
            when (response.status) {
                2, 3 -> {
                    addContent(DesignTitleTextBean("审核意见", "finalRejection", desc.getHtmlToText(), 10f))
                }
            }
        }
        response.pitchArrays.let { pitchArrays ->
            //附件
            addContent(
                    DesignTitleBean("维修进度图片", "pitch", 10f)
            )
            // With no pictures, only the header is shown. Existing pictures are not editable, and
            // the placeholder count has no extra for an add tile.
            if (!pitchArrays.isNullOrEmpty()) {
                val list = pitchArrays.split(",")
                list.forEach {
                    //图片显示
                    addContent(DesignImageBean("pitch", it.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_POSTPONE_IMAGE, isEdit = false))
                }
                addContent(getEmptyImage("pitch", ImageUtil.TYPE_POSTPONE_IMAGE, list.size))
            }
        }
    }

    companion object {

        private const val INTENT_RECEIPTS_ID = "receiptsId"
        private const val INTENT_ACTION_TYPE = "actionType"

        /**
         * Only builds the Intent, and the caller must start it. A null receiptsId arrives as an
         * empty id.
         */
        fun newInstance(
            activity: FragmentActivity,
            receiptsId: String?,//单据id
            type: Int,
        ): Intent {
            val intent = Intent(activity, PostponeActivity::class.java)
            intent.putExtra(INTENT_RECEIPTS_ID, receiptsId)
            intent.putExtra(INTENT_ACTION_TYPE, type)
            return intent
        }
    }
}
