/*
 * Loads the transfer-paperwork record for one car and renders it as keyed rows. The rows are
 * editable when the record has no id or its status is 0 or 2, and read-only otherwise. onLoadData
 * requests the record for the car id taken from the Intent, and the list observer passes the first
 * result to showContent, which stores it in mResponse and builds the rows. Row clicks open date,
 * province or pick-up dialogs chosen by key, and each dialog writes back into the clicked row.
 * onClickRightBtn reads the rows back by key into an ApplyTransferRequest, validates it and
 * submits under tag 1, whose observer posts an EventBus event and closes the screen.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.isNetworkUri
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.itxca.spannablex.roundBackground
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.mode.event.ApplyTransferEvent
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.common.dialog.CommonDateDialog
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferRequest
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.ApplyTransferViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.AppUtil
import com.evsatix.auction.util.ReceiptsStatusUtil
import com.zx.zxutils.util.ZXClipboardUtil
import com.zx.zxutils.util.ZXTimeUtil
import org.simple.eventbus.EventBus

//申请过户手续

class ApplyTransferActivity : DesignReceiptsImageActivity<ApplyTransferViewModel>() {

    /**
     * FLAG_ADD and FLAG_CANCEL are the second argument of the ApplyTransferEvent posted under the
     * "applyTransferReceipts" tag. FLAG_ADD follows a successful tag 1 submission and FLAG_CANCEL
     * a successful tag 2 void, so receivers can tell the two outcomes apart for the same car id.
     */
    companion object {
        private const val FLAG_ADD = 1
        private const val FLAG_CANCEL = 2

        private const val INTENT_CAR_ID = "carId"

        /**
         * Builds the launch Intent; a null carId is stored as a null extra, which initData turns
         * into an empty string.
         */
        fun newInstance(mActivity: FragmentActivity, carId: String?): Intent {
            val intent = Intent(mActivity, ApplyTransferActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }

    }

    /**
     * Car whose record is shown. It is used for the load request, copied into the submitted
     * request and sent in both EventBus events, and it is empty when the Intent carried no id.
     */
    private var mCarId: String = ""

    /**
     * Record from the last load, assigned only in showContent. The pick-up branch of onViewClick
     * and onClickRightBtn both read it, so reaching them before a successful load would throw
     * UninitializedPropertyAccessException; the error path of the load never assigns it.
     */
    private lateinit var mResponse: ApplyTransferBean

    /**
     * One province dialog is kept for the activity's lifetime. Each click on the area row replaces
     * its callback, so the result goes to the row clicked most recently.
     */
    private val mProvinceDialog = CommonProvincesDialog.newInstance()

    /**
     * Date choices run from one to ten days after the server time. For example, with server time T
     * the bounds are T + 86,400,000 ms and T + 864,000,000 ms. The bounds are computed once, when
     * the activity object is created, so they do not move while the screen stays open.
     */
    private val mDateDialog =
        CommonDateDialog.getInstance(
            ZXTimeUtil.getTime(TimeManager.getInstance().getServiceTime() + DateUtils.DAY_IN_MILLIS),
            ZXTimeUtil.getTime(TimeManager.getInstance().getServiceTime() + 10 * DateUtils.DAY_IN_MILLIS)
        )

    override fun getViewModel(): ApplyTransferViewModel = ApplyTransferViewModel()

    /**
     * The id is stored before super.initData, so any onLoadData call made during base
     * initialisation already sends it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        super.initData(savedInstanceState)
    }

    /**
     * Registers four observers. Tag 1 is the submission: success shows a toast, posts
     * ApplyTransferEvent(mCarId, FLAG_ADD), hides the loading dialog and finishes; failure shows
     * the message if there is one and hides the dialog; loading shows udf1 as text, or an empty
     * string when udf1 is not a String. Tag 2 is the void and is handled the same way, with
     * FLAG_CANCEL and a fixed loading text. The Int observer shows compression progress from udf1,
     * falling back to -1.
     */
    override fun addSubscriptions() {
        // Only a non-empty collection that is also a MutableList yields a record, and only its
        // first element is used. An empty, null or other-typed payload falls back to a default
        // ApplyTransferBean, which showContent routes by id and status like any other record.
        observeList(ApplyTransferBean::class.java, success = {
            showContent(it.data?.let { data ->
                if (data is Collection<*> && data.isNotEmpty()) {
                    (data as? MutableList<ApplyTransferBean>)?.get(0)
                } else {
                    null
                }
            } ?: ApplyTransferBean())
        }, error = {
            showStatusError(it.msg)
        })

        //申请过户手续
        observe(String::class.java, 1, success = {
            "提交成功".show()
            EventBus.getDefault().post(ApplyTransferEvent(mCarId, FLAG_ADD), "applyTransferReceipts")
            dissLoadingDialog()
            killMyself()
        }, error = {
            it.msg?.let { msg -> msg.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog(it.udf1 as? String ?: "")
        })

        //作废
        observe(String::class.java, 2, success = {
            "作废成功".show()
            EventBus.getDefault().post(ApplyTransferEvent(mCarId, FLAG_CANCEL), "applyTransferReceipts")
            dissLoadingDialog()
            killMyself()
        }, error = {
            it.msg?.let { msg -> msg.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("作废中")
        })

        //压缩进度
        observe(Int::class.java, loading = {
            showLoadingDialog("压缩中", it.udf1 as? Int ?: -1)
        })
    }

    /**
     * Fetches the record; when the Intent carried no car id, an empty string is sent.
     */
    override fun onLoadData() {
        vm.getApplyTransfer(mCarId)
    }

    override fun getTitleText(): String {
        return "过户手续"
    }

    /**
     * Removing an already-uploaded image takes the same path as removing a local one. The position
     * is not used, and this method makes no server call.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    /**
     * Dispatches clicks by row key. Rows that are not DesignBaseBean are ignored, as are keys
     * other than the three below. Each branch casts the clicked row to DesignSpinnerBean, which
     * matches the rows that showEdit and the pick-up callback create under these keys.
     */
    override fun onViewClick(position: Int) {
        val item = contentList[position]
        if (item is DesignBaseBean) {
            when (item.key) {
                "promiseTime" -> {
                    // The callback is reassigned on every click so that it captures this row and
                    // position. The chosen date string becomes both the stored value and the shown
                    // text, and only that row is refreshed.
                    mDateDialog.mCallBack = {
                        (item as DesignSpinnerBean).value = it
                        item.valueText = it
                        notifyDataChanged(position)
                    }
                    mDateDialog.show(supportFragmentManager, "dateDialog")
                }
                "pickUp" -> {
                    // A new wheel dialog is made per click. Its options are APPLY_TRANSFER_TEXT,
                    // and the index it returns is also used on APPLY_TRANSFER_TYPE, so the two
                    // arrays must stay the same length and order.
                    CommonSingleWheelDialogFragment.newInstance(
                        "请选择领取方式",
                        ReceiptsStatusUtil.APPLY_TRANSFER_TEXT.toCollection(ArrayList())
                    ).apply {
                        // Re-picking the current method does nothing, so rows the user already
                        // filled stay as they are. A different choice stores the type as a string
                        // and drops all four recipient rows. For type 0 (express) it then inserts
                        // them again directly after this row, pre-filled from the loaded record
                        // rather than from anything typed before. For example, with the pick-up
                        // row at index 3 the new rows go to 4, 5, 6 and 7.
                        mCallBack = {
                            val bean = item as DesignSpinnerBean
                            if (bean.value != ReceiptsStatusUtil.APPLY_TRANSFER_TYPE[it].toString()) {
                                bean.value = ReceiptsStatusUtil.APPLY_TRANSFER_TYPE[it].toString()
                                bean.valueText = ReceiptsStatusUtil.APPLY_TRANSFER_TEXT[it]
                                // The recipient rows are only ever placed after the pick-up row,
                                // so removing them leaves position pointing at this row for the
                                // inserts below. Removing first also means that switching back and
                                // forth never duplicates them.
                                removeItemsByKeys(
                                    "receiverName",
                                    "receiverTele",
                                    "address",
                                    "addressArea"
                                )
                                //快递
                                if (ReceiptsStatusUtil.APPLY_TRANSFER_TYPE[it] == 0) {
                                    addContent(
                                        position + 1,
                                        DesignTitleEditBean(
                                            "收件人姓名",
                                            "receiverName",
                                            mResponse.receiverName,
                                            "请输入"
                                        )
                                    )
                                    addContent(
                                        position + 2, DesignTitleEditBean(
                                            "收件人手机号码",
                                            "receiverTele",
                                            mResponse.receiverTele,
                                            "请输入",
                                            inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE
                                        )
                                    )
                                    // The value and the shown text both start as the loaded
                                    // province string; tapping this row opens the province dialog.
                                    addContent(
                                        position + 3, DesignSpinnerBean(
                                            "收件人所在地区",
                                            "addressArea",
                                            mResponse.province,
                                            mResponse.province
                                        )
                                    )
                                    addContent(
                                        position + 4, DesignTitleEditBean(
                                            "收件人详细地址",
                                            "address",
                                            mResponse.address,
                                            "请输入详细地址"
                                        )
                                    )
                                }
                                // Passes -1, the same argument showContent uses after building the
                                // whole list, because rows were inserted and removed rather than a
                                // single row edited.
                                notifyDataChanged(-1)
                            }
                        }
                    }.show(supportFragmentManager, "pickUpDialog")
                }
                "addressArea" -> {
                    // The three parts are joined with hyphens, so province P, city C and area A
                    // give "P-C-A". This string is both shown and sent as request.province.
                    mProvinceDialog.mProvincesCallBack = { province, city, area ->
                        (item as DesignSpinnerBean).value = "$province-$city-$area"
                        item.valueText = "$province-$city-$area"
                        notifyDataChanged(position)
                    }
                    mProvinceDialog.show(supportFragmentManager, "provinceDialog")
                }
            }
        }
    }

    /**
     * Builds the request from the current rows rather than from mResponse, so it carries whatever
     * the rows hold, including server pre-fills the user left unchanged. picKind and versionCode
     * come from the loaded record because no row carries them.
     */
    override fun onClickRightBtn() {
        val request = ApplyTransferRequest()
        request.picKind = mResponse.picKind
        request.versionCode = mResponse.versionCode
        contentList.forEach {
            if (it is DesignBaseBean) {
                // A key missing from the list leaves its request field at the ApplyTransferRequest
                // default. Pick-up is parsed as an integer, so a non-numeric or empty value
                // becomes null.
                when (it.key) {
                    "receiverName" -> request.receiverName = it.valueContent
                    "receiverTele" -> request.receiverTele = it.valueContent
                    "addressArea" -> request.province = it.valueContent
                    "address" -> request.address = it.valueContent
                    "pickUp" -> request.pickUp = it.valueContent?.toIntOrNull()
                    "remark" -> request.remark = it.valueContent
                    "promiseTime" -> request.promiseTime = it.valueContent
                    "picPath" -> {
                        // The picPath key is shared by the section title and the image tiles, so
                        // only DesignImageBean rows are read, and of those only the ones that have
                        // a URI.
                        if (it is DesignImageBean) {
                            it.imageUri?.let { uri ->
                                if (uri.isNetworkUri()) {
                                    request.documentInternetList.add(uri)
                                } else {
                                    request.documentLocalList.add(uri)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Checks run in order and stop at the first failure, showing one toast. A pick-up value
        // that is null or not in APPLY_TRANSFER_TYPE fails here.
        if (!ReceiptsStatusUtil.APPLY_TRANSFER_TYPE.contains(request.pickUp)) {
            "请选择领取方式".show()
            return
        }
        // Recipient fields are required only for pick-up type 0. For other types those rows are
        // absent, so the fields are not collected.
        if (request.pickUp == 0) {
            if (request.receiverName.isNullOrEmpty()) {
                "请输入收件人名称".show()
                return
            }
            if (request.receiverTele.isNullOrEmpty()) {
                "请输入收件人电话".show()
                return
            }
            if (request.province.isNullOrEmpty()) {
                "请选择所在地区".show()
                return
            }
            if (request.address.isNullOrEmpty()) {
                "请输入详细地址".show()
                return
            }
        }
        // The promise time is required for every pick-up type.
        if (request.promiseTime.isNullOrEmpty()) {
            "请选择承诺过户时间".show()
            return
        }
        // At least one image or video, uploaded or local, is required. Only the message depends on
        // picKind; it does not matter which list supplies the file.
        if (request.picKind != ApplyTransferBean.KIND_SERVICE_PICTURE) {
            if (request.documentInternetList.isNullOrEmpty() && request.documentLocalList.isNullOrEmpty()) {
                "请添加维修视频".show()
                return
            }
        } else {
            if (request.documentInternetList.isNullOrEmpty() && request.documentLocalList.isNullOrEmpty()) {
                "请添加维修图片".show()
                return
            }
        }
        // id and carId are set only after validation passes. id comes from the loaded record, so a
        // new application sends whatever id the default bean holds.
        request.id = mResponse.id
        request.carId = mCarId
        // Both branches submit under tag 1, so the result reaches the same observer; only the
        // video branch also passes a cache directory path.
        if (request.picKind != ApplyTransferBean.KIND_SERVICE_PICTURE) {
            vm.addApplyTransfer(request, 1, AppUtil.getCacheFilePath(this))
        } else {
            vm.addApplyTransferPicture(request, 1)
        }
    }

    /**
     * mResponse is assigned before the rows are built, because showEdit reads it directly. A
     * missing id means a new application, status 2 a rejected one and status 0 one still pending,
     * and all three are editable; any other status, such as 1, is shown read-only. The list is
     * refreshed in full only after all rows are added, and then the content state is shown.
     */
    private fun showContent(bean: ApplyTransferBean) {
        mResponse = bean
        when {
            bean.id.isNullOrEmpty() -> {
                settingTitleText("申请过户手续")
                showEdit(bean)
            }
            bean.status == 2 -> {
                settingTitleText("修改过户手续")
                showEdit(bean)
            }
            bean.status == 0 -> {
                settingTitleText("修改过户手续")
                showEdit(bean)
            }
            else -> {
                settingTitleText("查看过户手续")
                showDetail(bean)
            }
        }
        notifyDataChanged(-1)
        showStatusContent()
    }

    /**
     * Builds the editable rows in display order. A status banner comes first for status 2 or 0
     * only, with none for a new application. Then come the note, the read-only plate number, the
     * pick-up spinner, recipient rows for type 0, promise time, remark and the media group. Last
     * is the bottom action, which showDetail never configures.
     */
    private fun showEdit(bean: ApplyTransferBean) {
        when (bean.status) {
            2 -> {
                addContent(
                    DesignReceiptsStatusBean(
                        "申请被驳回",
                        "status",
                        "您的过户手续申请已被驳回，请修改后重新提交",
                        R.drawable.bg_task_status_fail,
                        R.mipmap.icon_task_fail
                    )
                )
            }
            0 -> {
                addContent(
                    DesignReceiptsStatusBean(
                        "已提交",
                        "status",
                        "您的过户手续申请已提交，等待工作人员处理",
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in
                    )
                )
            }
        }
        // The notice is drawn in the small text size and a grey colour; showDetail builds the same
        // text.
        val note = spannable {
            "温馨提示：蓝鲸车务将会在您申请手续审核通过之日起3日内邮寄过户手续。".textAppearance(
                size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                color = ContextCompat.getColor(this@ApplyTransferActivity, R.color.color_AAAAAA)
            )
        }
        addContent(
            DesignNoteBean(note, "note"), DesignTitleTextBean(
                "车牌号".notModifyTitleSpan(),
                "carNo",
                bean.carNo.notModifyContentSpan()
            )
        )
        // The stored value is the pick-up type as a string, or an empty string when the record has
        // none. The shown text comes from dataAbnormalChoose, which receives -1 in that case.
        addContent(
            DesignSpinnerBean(
                "领取方式", "pickUp", bean.pickUp?.toString() ?: "",
                LocalDataAbnormalUtil.dataAbnormalChoose(
                    v1 = ReceiptsStatusUtil.APPLY_TRANSFER_TEXT,
                    v2 = ReceiptsStatusUtil.APPLY_TRANSFER_TYPE,
                    v3 = bean.pickUp ?: -1
                ),
                10f
            )
        )

        // A null pickUp compares unequal to 0, so no recipient rows are added for it.
        if (0 == bean.pickUp) {
            // These rows use the same keys and hints as the rows the pick-up dialog inserts. bean
            // and mResponse are the same object here, so mixing them reads the same record.
            addContent(
                DesignTitleEditBean(
                    "收件人姓名",
                    "receiverName",
                    bean.receiverName,
                    inputHint = "请输入"
                ), DesignTitleEditBean(
                    "收件人手机号码",
                    "receiverTele",
                    bean.receiverTele,
                    inputHint = "请输入",
                    inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE
                ), DesignSpinnerBean(
                    "收件人所在地区",
                    "addressArea",
                    mResponse.province,
                    mResponse.province
                ), DesignTitleEditBean(
                    "收件人详细地址",
                    "address",
                    mResponse.address,
                    "请输入详细地址"
                )
            )
        }
        // The promise time starts as the loaded string for both value and shown text, and it is
        // changed through the date dialog.
        addContent(
            DesignSpinnerBean(
                "承诺过户时间",
                "promiseTime",
                bean.promiseTime,
                bean.promiseTime,
                10f
            ), DesignTitleEditMultiLineBean(
                "备注",
                "remark",
                bean.remark,
                "请输入",
                10f,
                false,
                200
            )
        )
        // Any kind other than KIND_SERVICE_PICTURE is treated as a single video: picPath is one
        // URI and is not split on commas.
        if (bean.picKind != ApplyTransferBean.KIND_SERVICE_PICTURE) {
            addContent(
                DesignTitleBean(
                    "维修视频",
                    "picPath",
                    10f,
                    true
                )
            )
            // The add tile appears only when there is no video, so at most one video can be
            // attached. The count passed to getEmptyImage matches the single tile placed in each
            // case.
            if (bean.picPath.isNullOrEmpty()) {
                addContent(
                    getDesignImageAdd(
                        "picPath",
                        ImageUtil.TYPE_APPLY_TRANSFER_VIDEO,
                        msg = "过户资料申请上传"
                    )
                )
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_APPLY_TRANSFER_VIDEO, 1))
            } else {
                val uri = bean.picPath.toUri()
                addContent(
                    DesignImageBean(
                        "picPath",
                        uri,
                        type = ImageUtil.IMAGE_INTERNET,
                        systemType = ImageUtil.TYPE_APPLY_TRANSFER_VIDEO
                    )
                )
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_APPLY_TRANSFER_VIDEO, 1))
            }
        } else {
            addContent(
                DesignTitleBean(
                    "维修图片",
                    "picPath",
                    10f,
                    true
                )
            )
            // With no saved pictures, the group is just the add tile, so the count is 1.
            if (bean.picPath.isNullOrEmpty()) {
                addContent(
                    getDesignImageAdd(
                        "picPath",
                        ImageUtil.TYPE_APPLY_TRANSFER_IMAGE,
                        msg = "过户资料申请上传"
                    )
                )
                addContent(
                    getEmptyImage(
                        "picPath",
                        ImageUtil.TYPE_APPLY_TRANSFER_IMAGE,
                        1
                    )
                )
            } else {
                // Saved pictures are a comma-separated list. For example, "a,b" yields two network
                // tiles followed by the add tile, and a count of 3, one more than the number of
                // pictures.
                val picPaths = bean.picPath.split(",")
                picPaths.forEach {
                    val uri = it.toUri()
                    addContent(
                        DesignImageBean(
                            "picPath",
                            uri,
                            type = ImageUtil.IMAGE_INTERNET,
                            systemType = ImageUtil.TYPE_APPLY_TRANSFER_IMAGE
                        )
                    )
                }
                addContent(
                    getDesignImageAdd(
                        "picPath",
                        ImageUtil.TYPE_APPLY_TRANSFER_IMAGE,
                        msg = "过户资料申请上传"
                    )
                )
                addContent(
                    getEmptyImage(
                        "picPath",
                        ImageUtil.TYPE_APPLY_TRANSFER_IMAGE,
                        picPaths.size + 1
                    )
                )
            }
        }

        // Only the editable layout sets the bottom action.
        settingBottomAction(ReceiptsEditBottomConfig(2))
    }

    /**
     * Builds the read-only rows: every value is plain text or a non-editable image, and no add
     * tiles are offered. The shipping section appears only for status 1.
     */
    private fun showDetail(bean: ApplyTransferBean) {
        val note = spannable {
            "温馨提示：蓝鲸车务将会在您申请手续审核通过之日起3日内邮寄过户手续。".textAppearance(
                size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                color = ContextCompat.getColor(this@ApplyTransferActivity, R.color.color_AAAAAA)
            )
        }

        addContent(
            DesignNoteBean(note, "note"), DesignTitleTextBean(
                "车牌号".notModifyTitleSpan(),
                "carNo",
                bean.carNo
            )
        )

        // The pick-up type is turned into text with dataAbnormal, which receives -1 when the
        // record has none.
        addContent(
            DesignTitleTextBean(
                "领取方式".notModifyTitleSpan(),
                "pickUp",
                LocalDataAbnormalUtil.dataAbnormal(
                    v1 = ReceiptsStatusUtil.APPLY_TRANSFER_TEXT,
                    v2 = ReceiptsStatusUtil.APPLY_TRANSFER_TYPE,
                    v3 = bean.pickUp ?: -1
                )
            )
        )
        // Type 0 shows the full recipient address. Any other type, including null, shows only
        // receiverName under a different label.
        if (0 == bean.pickUp) {
            addContent(
                DesignTitleTextBean("收件人姓名".notModifyTitleSpan(), "receiverName", bean.receiverName),
                DesignTitleTextBean("收件人电话".notModifyTitleSpan(), "receiverTele", bean.receiverTele),
                DesignTitleTextBean("收件人所在地区".notModifyTitleSpan(), "addressArea", bean.province),
                DesignTitleTextBean("收件人详细地址".notModifyTitleSpan(), "address", bean.address)
            )
        } else {
            addContent(
                DesignTitleTextBean("领取人".notModifyTitleSpan(), "receiverName", bean.receiverName)
            )
        }
        addContent(
            DesignTitleTextBean(
                "承诺过户时间".notModifyTitleSpan(),
                "promiseTime",
                bean.promiseTime
            ), DesignTitleTextBean("备注".notModifyTitleSpan(), "remark", bean.remark, 10f)
        )
        // The media title is shown even when nothing was uploaded; the tiles follow only when
        // picPath is non-empty.
        if (bean.picKind != ApplyTransferBean.KIND_SERVICE_PICTURE) {
            // 视频标题
            addContent(
                DesignTitleBean(
                    "维修视频",
                    "picPath",
                    10f
                )
            )
            // Shows a single video tile with a count of 1, as in the editable layout but without
            // the add tile.
            if (!bean.picPath.isNullOrEmpty()) {
                addContent(
                    DesignImageBean(
                        "picPath",
                        bean.picPath.toUri(),
                        type = ImageUtil.IMAGE_INTERNET,
                        systemType = ImageUtil.TYPE_APPLY_TRANSFER_VIDEO,
                        isEdit = false
                    )
                )
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_APPLY_TRANSFER_VIDEO, 1))
            }
        } else {
            addContent(
                DesignTitleBean(
                    "维修图片",
                    "picPath",
                    10f
                )
            )
            if (!bean.picPath.isNullOrEmpty()) {
                val picPaths = bean.picPath.split(",")
                picPaths.forEach {
                    val uri = it.toUri()
                    addContent(
                        DesignImageBean(
                            "picPath",
                            uri,
                            type = ImageUtil.IMAGE_INTERNET,
                            systemType = ImageUtil.TYPE_APPLY_TRANSFER_IMAGE,
                            isEdit = false
                        )
                    )
                }
                // Here the count equals the number of pictures, because no add tile is placed.
                addContent(getEmptyImage("picPath", ImageUtil.TYPE_APPLY_TRANSFER_IMAGE, picPaths.size))
            }
        }

        // Status 1 adds the shipping section. It has an express line for pick-up type 0 only, then
        // the express, compulsory-insurance and owner-ID photo groups, each titled even when
        // empty, and finally the shipping remark.
        if (bean.status == 1) {
            if (0 == bean.pickUp) {
                // The line shows the carrier, the tracking number and a trailing copy label. Both
                // the styling and the click use replaceRule on that label, so only the label gets
                // the rounded background and responds to taps. For example, carrier X and number
                // 123 show "X：123" followed by the label.
                addContent(
                    DesignTitleBean(spannable {
                        "快递信息:".text()
                        newline()
                        "${bean.express}：${bean.expressNumber}复制".span {
                            textAppearance(
                                size = resources.getDimensionPixelSize(R.dimen.text_small_size),
                                color = ContextCompat.getColor(this@ApplyTransferActivity, R.color.color_666666)
                            )
                            roundBackground(
                                solidColor = ContextCompat.getColor(this@ApplyTransferActivity, R.color.color_E3E3E3),
                                strokeColor = ContextCompat.getColor(this@ApplyTransferActivity, R.color.color_FF6F00),
                                replaceRule = "复制"
                            )
                            // Tapping copies only expressNumber, not the carrier text shown before
                            // it, and then confirms with a toast.
                            clickable(
                                replaceRule = "复制"
                            ) { _, _ ->
                                ZXClipboardUtil.copyText(bean.expressNumber)
                                "已复制".show()
                            }
                        }
                    }, "express", 10f))
            }
            addContent(DesignTitleBean("快递内容", "expressPic", 10f))
            // Each photo group is split on commas into network image tiles, followed by
            // getEmptyImage with the number of tiles.
            if (!bean.expressPic.isNullOrEmpty()) {
                val list = bean.expressPic.split(",")
                list.forEach {
                    addContent(
                        DesignImageBean(
                            "expressPic",
                            it.toUri(),
                            type = ImageUtil.IMAGE_INTERNET,
                            isEdit = false
                        )
                    )
                }
                // -1 is passed where the other image groups pass TYPE_APPLY_TRANSFER_VIDEO or TYPE_APPLY_TRANSFER_IMAGE.
                addContent(getEmptyImage("expressPic", -1, list.size))
            }
            addContent(DesignTitleBean("交强险照片", "trafficAccidents", 1f))
            if (!bean.trafficAccidents.isNullOrEmpty()) {
                val list1 = bean.trafficAccidents.split(",")
                list1.forEach {
                    addContent(
                        DesignImageBean(
                            "trafficAccidents",
                            it.toUri(),
                            type = ImageUtil.IMAGE_INTERNET,
                            isEdit = false
                        )
                    )
                }
                addContent(getEmptyImage("trafficAccidents", -1, list1.size))
            }
            addContent(DesignTitleBean("车主身份证照片", "cardPicth", 1f))
            if (!bean.cardPicth.isNullOrEmpty()) {
                val list2 = bean.cardPicth.split(",")
                list2.forEach {
                    addContent(
                        DesignImageBean(
                            "cardPicth",
                            it.toUri(),
                            type = ImageUtil.IMAGE_INTERNET,
                            isEdit = false
                        )
                    )
                }
                addContent(getEmptyImage("cardPicth", -1, list2.size))
            }
            // The shipping remark row is always added for status 1, even when the remark is empty.
            addContent(
                DesignTitleTextBean(
                    "备注".notModifyTitleSpan(),
                    "expressRemark",
                    bean.expressRemark,
                    10f
                )
            )
        }
    }

}
