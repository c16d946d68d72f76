/*
 * Shows a vehicle handover form for one auction car and lets the buyer agree or disagree with it.
 * The auction and car ids come from the launching Intent and go to `vm.getDetail`. The response
 * observer then picks a layout by `versionStatus`. Version 2 hands the screen to a fragment.
 * Version 1 fills `contentList` with rows: editable ones with upload slots and bottom buttons for
 * status 1 or 3, read-only ones otherwise. The bottom buttons run `submitProcedure`, which reads
 * the `picPath`, `imgPath` and `memberRemark` rows back out of `contentList` by key, checks them
 * and calls `vm.add`. The Int observer then reports the outcome and closes the screen.
 */
package com.evsatix.auction.mvvm.mine.carConnect.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.htmlToSpanned
import com.renmetor.base.extend.htmlToText
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.CarProcedureConnectResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity
import com.evsatix.auction.mvvm.common.activity.VideoActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.carConnect.fragment.ProcedureVersionTwoFragment
import com.evsatix.auction.mvvm.mine.carConnect.viewmodel.CarProcedureConnectViewModel
import com.evsatix.auction.tool.ChineseCapitalUtil
import com.evsatix.auction.util.DesignCommonDrawable
import com.evsatix.auction.util.ProcedureConnectDrawable
import java.math.BigDecimal

/**
 * Screen for one car's handover record, built on `DesignReceiptsImageActivity` with
 * `CarProcedureConnectViewModel` as its view model.
 */
class CarProcedureConnectActivity :
    DesignReceiptsImageActivity<CarProcedureConnectViewModel>() {

    /**
     * Set in `initData` from the Intent. `getStringExtra` yields null when the extra is absent, so
     * every use falls back to an empty string.
     */
    private var mAuctionId: String? = ""
    private var mCarId: String? = ""
    /**
     * Record id from the detail response, sent back with `vm.add`. It is assigned only in
     * `showVersionOneContent`, so it stays "" for version 2 or before data arrives.
     */
    private var mId: String? = ""
    /**
     * Sample video and image locations from the response. They are opened by the "示例" buttons in
     * `onViewClick` and are set only for version-one content.
     */
    private var mSampleVideo: String? = ""
    private var mSampleImage: String? = ""


    companion object {
        /**
         * Extra keys shared by `newInstance` and `initData`; both sides must use the same constant
         * or the ids arrive as null.
         */
        const val INTENT_AUCTION_ID: String = "auctionId"
        const val INTENT_CAR_ID: String = "carId"
        /**
         * Builds the launch Intent. Null ids are stored as null extras and later turn into empty
         * strings when sent to the view model.
         */
        fun newInstance(activity: FragmentActivity, auctionId: String?, carId: String?): Intent {
            val intent = Intent(activity, CarProcedureConnectActivity::class.java)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    override fun getViewModel(): CarProcedureConnectViewModel = CarProcedureConnectViewModel()


    /**
     * Reads the ids before delegating to `super.initData`, so they are already set whenever
     * `onLoadData` runs after this point.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        super.initData(savedInstanceState)
    }

    override fun addSubscriptions() {
        // Detail result handler. A null payload is replaced by a default-constructed response,
        // which `showContent` still routes by `versionStatus`. Errors switch the screen to its
        // error state with the server message.
        observe(CarProcedureConnectResponse::class.java, success = {
            showContent(it.data ?: CarProcedureConnectResponse())
        },error = {
            showStatusError(it.msg)
        })
        // Result of `vm.add`. A payload of 4 matches the agreement code that `submitProcedure`
        // sends; any other value, null included, shows the refusal toast. On success the dialog is
        // closed before the screen is finished. On error only the dialog closes, so the user can
        // retry.
        observe(Int::class.java, success = {
            if (it.data == 4) {
                "已经同意".show()
            } else {
                "已经拒绝".show()
            }
            dissLoadingDialog()
            killMyself()
        }, loading = {
            showLoadingDialog("提交中")
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        })
    }

    /**
     * Missing ids are sent as empty strings rather than blocking the request.
     */
    override fun onLoadData() {
        vm.getDetail(mAuctionId ?: "", mCarId ?: "")
    }

    /**
     * Right bottom button submits a disagreement, which needs a remark.
     */
    override fun onClickRightBtn() {
        submitProcedure(false)
    }

    /**
     * Left bottom button submits an agreement, which needs at least one upload.
     */
    override fun onClickLeftBtn() {
        submitProcedure(true)
    }

    /**
     * Only the last matching item per key is kept. An image item counts only when its type is
     * IMAGE_INTERNET or IMAGE_LOCAL, so items of any other type leave that Uri null.
     */
    private fun submitProcedure(isAgreement: Boolean) {
        // `memberRemark` starts as "". If no row with that key exists, a disagreement is rejected
        // by the empty check below.
        var picImage: Uri? = null
        var proImage: Uri? = null
        var memberRemark: String? = ""
        contentList.forEach { item ->
            //截取一个item 内容
            if (item is DesignBaseBean) {
                // Rows without a key are skipped, as are keys other than the three handled here.
                val key = item.key?: return@forEach
                when(key) {
                    "picPath" -> {
                        if (item is DesignImageBean) {
                            if (item.type == ImageUtil.IMAGE_LOCAL || item.type == ImageUtil.IMAGE_INTERNET) {
                                picImage = item.imageUri
                            }
                        }
                    }
                    "imgPath" -> {
                        if (item is DesignImageBean) {
                            if (item.type == ImageUtil.IMAGE_LOCAL || item.type == ImageUtil.IMAGE_INTERNET) {
                                proImage = item.imageUri
                            }
                        }
                    }
                    "memberRemark" -> memberRemark = item.valueContent
                    else -> return@forEach
                }
            }
        }
        // Only the chosen branch is validated. An agreement ignores the remark, and a disagreement
        // ignores the uploads. For example, agreeing with only a video set passes, while
        // disagreeing with a blank remark stops here with a toast.
        if (isAgreement) {
            if (picImage == null && proImage == null) {
                "提车视频或者提车图片必须添加一种".show()
                return
            }
        } else {
            if (memberRemark.isNullOrEmpty()) {
                "请输入不同意原因".show()
                return
            }
        }
        // Missing uploads are sent as `Uri.EMPTY` and a missing remark as "". The last argument is
        // 4 for agree and 5 for disagree, the same values `showVersionOneContent` later shows as
        // "已同意" and "不同意".
        vm.add(
            mId ?: "",
            mAuctionId ?: "",
            mCarId ?: "",
            picImage ?: Uri.EMPTY,
            proImage ?: Uri.EMPTY,
            memberRemark ?: "", if (isAgreement) 4 else 5
        )
    }

    override fun getTitleText(): String {
        return "成交确认书"
    }

    /**
     * Ignores `position` and routes deletion of an uploaded item through `deleteLocalDocument`.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    /**
     * Only title rows react to a click. The `picPath` title opens the sample video and the
     * `imgPath` title opens the sample image; other keys do nothing. Before version-one data is
     * shown the sample fields are still "", which is what gets converted with `toUri`.
     */
    override fun onViewClick(position: Int) {
        val item = contentList[position]
        when (item) {
            is DesignTitleBean -> {
                when (item.key) {
                    "picPath" -> {
                        launchActivity(VideoActivity.newInstance(this, mSampleVideo.toUri()))
                    }
                    "imgPath" -> {
                        launchActivity(ShowBigImgActivity.newInstance(this, mSampleImage.toUri()))
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 不同显示状态
     */
    private fun showContent(response: CarProcedureConnectResponse) {
        // Only `versionStatus` 1 and 2 have layouts; any other value, including a default
        // response, shows an error instead of content.
        when (response.versionStatus) {
            1 -> showVersionOneContent(response)
            2 -> showVersionTwoContent(response)
            else -> showStatusError("数据异常，请联系我们")
        }
    }

    /**
     * 2.0版本内容
     */
    private fun showVersionTwoContent(response: CarProcedureConnectResponse) {
        // Version 2 passes only `imgVPath` (empty when null) to the fragment. `mId` and the sample
        // fields are never set on this path.
        showFrameContent(ProcedureVersionTwoFragment.newInstance(response.imgVPath.orEmpty()))
    }

    /**
     * 1.0交接单
     */
    private fun showVersionOneContent(response: CarProcedureConnectResponse) {
        // Stored before any rows are built, so sample buttons and submission use this response's
        // values.
        mSampleVideo = response.sample
        mSampleImage = response.imgSample
        mId = response.id
        // Adds one status banner row at the top. Statuses outside 1–5 add no banner but still get
        // a body below. Status 3 shows the server's `checkRemark` as its message.
        when (response.status) {
            1 -> addContent(
                DesignReceiptsStatusBean(
                    "处理中",
                    "status",
                    "请您处理当前交接单",
                    R.drawable.bg_task_status_in,
                    R.mipmap.icon_task_in
                )
            )
            2 -> addContent(
                DesignReceiptsStatusBean(
                    "审核通过",
                    "status",
                    "已同意交接",
                    R.drawable.bg_task_status_success,
                    R.mipmap.icon_task_success
                )
            )
            3 -> addContent(
                DesignReceiptsStatusBean(
                    "审核驳回",
                    "status",
                    response.checkRemark,
                    R.drawable.bg_task_status_fail,
                    R.mipmap.icon_task_fail
                )
            )
            4 -> addContent(
                DesignReceiptsStatusBean(
                    "已同意",
                    "status",
                    "已同意交接",
                    R.drawable.bg_task_status_success,
                    R.mipmap.icon_task_success
                )
            )
            5 -> addContent(
                DesignReceiptsStatusBean(
                    "不同意",
                    "status",
                    "不同意此交接内容",
                    R.drawable.bg_task_status_fail,
                    R.mipmap.icon_task_fail
                )
            )
        }
        // Status 1 (in progress) and 3 (rejected) let the user edit and resubmit. Every other
        // status, unknown ones included, gets the read-only detail layout.
        when (response.status) {
            1, 3 -> {
                //展示输入
                showVersionOneContentEdit(response)
            }
            else -> {
                //展示详情
                showVersionOneContentDetail(response)
            }
        }
        // The list is refreshed once after all rows are added, then the screen leaves its loading
        // state.
        notifyDataChanged(-1)
        showStatusContent()
    }

    /**
     * 可编辑的交接单
     */
    private fun showVersionOneContentEdit(response: CarProcedureConnectResponse) {
        //应付款
        val totalMoneyInt = BigDecimal(response.totalMoney.orEmpty().ifEmpty { "0.0" })
        // An empty or null amount parses as "0.0". A non-numeric string would make the
        // `BigDecimal` constructor throw.
        val wxMoneyInt = BigDecimal(response.wxMoney.orEmpty().ifEmpty { "0.0" })

        // Keeps the last six characters of the VIN for the declaration text; for example
        // "LSVAB12345678901" becomes "678901". Shorter VINs stay whole and a null VIN becomes "无".
        // The VIN row itself still shows the full value.
        var vin = response.vin
        if (vin != null) {
            if (vin.length > 6) {
                vin = vin.substring(vin.length - 6, vin.length)
            }
        }
        if (vin == null) {
            vin = "无"
        }
        // Read-only information rows, then the contract text. Each row's key identifies the field
        // it shows.
        addContent(
            //信息
            DesignTitleTextBean(
                notModifyTitleSpan("买受人(中标客户)"),
                "name",
                notModifyContentSpan(response.name)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("中标日期"),
                "updateTime",
                notModifyTitleSpan(response.updateTime)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车牌号"),
                "carNo",
                notModifyTitleSpan(response.carNo), 10F
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车型号"),
                "brandNo",
                notModifyContentSpan(response.brandNo)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车架号"),
                "vin",
                notModifyContentSpan(response.vin)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("发动机号"),
                "engineNo",
                notModifyContentSpan(response.engineNo)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车辆行驶证"),
                "card",
                notModifyContentSpan(response.cardText), 10F
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车辆号牌数量"),
                "carNoNum",
                notModifyContentSpan(response.carNoNumText)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车钥匙"),
                "keyNum",
                notModifyContentSpan(response.keyNumText)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车辆合手价(¥)"),
                "totalMoney",
                notModifyContentSpan("¥${response.totalMoney ?: ""}(含佣金:¥${response.yj ?: ""})")
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("提车人姓名"),
                "wtName",
                notModifyContentSpan(response.wtName)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("提车人联系方式"),
                "wtTele",
                notModifyContentSpan(response.wtTele)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("提车人身份证号"),
                "wtCard",
                notModifyContentSpan(response.wtCard)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("应付款(含维修押金)(¥)"),
                "wxMoney",
                if (!response.totalMoney.isNullOrEmpty() && !response.wxMoney.isNullOrEmpty()) {
                    // Shown only when both amounts are non-empty, so the "0.0" defaults never
                    // appear. For example, totalMoney "1000" and wxMoney "200.50" display
                    // "1200.50".
                    notModifyContentSpan(totalMoneyInt.add(wxMoneyInt).toString())
                } else {
                    ""
                }
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("备注"),
                "remark",
                notModifyContentSpan(response.remark.htmlToText),
                10F
            ),
            //协议
            DesignTitleBean("合同内容", "", 10F),
            DesignNoteBean(
                getContentSpanned(response.wxMoney, response.content),
                "", Gravity.START, R.color.color_FFFFFF, 0F, R.color.color_999999
            )
        )
        // Video title row with a "示例" button. Its key `picPath` is what `onViewClick` matches to
        // open the sample video.
        addContent(
            //上传
            DesignTitleBean(
                spannable {
                    "提车视频".text()
                    "(同意二选一)".color(ContextCompat.getColor(this@CarProcedureConnectActivity, R.color.color_E33342))
                },
                "picPath",
                10F, buttonName = "示例", buttonBg = DesignCommonDrawable.noBackgroundDrawable()
            )
        )
        // The row keys "picPath" and "imgPath" must match the keys that submitProcedure and
        // onViewClick look for. Upload id TYPE_CAR_CONNECT_VIDEO belongs to the video and TYPE_CAR_CONNECT_IMAGE to the image.
        if (response.picPath.isNullOrEmpty()) {
            // No video yet, so a placeholder slot lets the user pick one.
            addContent(
                //占位选择
                getDesignImageAdd("picPath", ImageUtil.TYPE_CAR_CONNECT_VIDEO, msg = "视频上传")
            )
        } else {
            // An existing video is added as `IMAGE_INTERNET`, a type `submitProcedure` accepts. A
            // previously uploaded video therefore already satisfies the agreement check.
            addContent(//设置好的
                DesignImageBean("picPath", response.picPath.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_CAR_CONNECT_VIDEO, content = "提车视频")
            )
        }
        //补白
        addContent(
            getEmptyImage("picPath", ImageUtil.TYPE_CAR_CONNECT_VIDEO, size = 1)
        )

        //协议
        addContent(
            DesignNoteBean(
                "例如：本人 XXX 身份证号XXXX 已阅读并充分理解某示例机构 《拍卖成交确认书》并愿意承担相关法律后果。\n" +
                        "受托人对我中标车辆车牌号：${response.carNo}     车架号尾号：${vin}    车况已确认无误，提车及其他行为我均无条件认可并愿意承担相应的法律后果。\n" +
                        "注意:同意需要提车视频或提车图片必须选择一种提交",
                "note"
            )
        )

        addContent(
            DesignTitleBean(
                spannable {
                    "提车图片".text()
                    "(同意二选一)".color(ContextCompat.getColor(this@CarProcedureConnectActivity, R.color.color_E33342))
                },
                "imgPath",
                10F, buttonName = "示例", buttonBg = DesignCommonDrawable.noBackgroundDrawable()
            )
        )

        // Same choice for the image: a placeholder when there is no stored path, otherwise the
        // stored image as an `IMAGE_INTERNET` item.
        if (response.imgPath.isNullOrEmpty()) {
            addContent(
                //占位选择
                getDesignImageAdd("imgPath", ImageUtil.TYPE_CAR_CONNECT_IMAGE, msg = "图片上传")
            )
        } else {
            addContent(//设置好的
                DesignImageBean("imgPath", response.imgPath.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_CAR_CONNECT_IMAGE, content = "提车图片")
            )
        }
        addContent(
            //补白
            getEmptyImage("imgPath", ImageUtil.TYPE_CAR_CONNECT_IMAGE, size = 1)
        )
        // Editable remark prefilled with the earlier `memberRemark`. `submitProcedure` reads its
        // `valueContent` under the key `memberRemark`.
        addContent(
            DesignTitleEditMultiLineBean(
                spannable {
                    "备注".text()
                    "(不同意必填)".color(ContextCompat.getColor(this@CarProcedureConnectActivity, R.color.color_E33342))
                },
                "memberRemark",
                response.memberRemark,
                "请输入",
                1F,
                false
            )
        )
        // `normal` holds the agreement drawable and `success` the disagreement drawable, passed in
        // that order with the button labels "同意" and "不同意".
        val normal = ProcedureConnectDrawable.agreement()//同意
        val success = ProcedureConnectDrawable.noAgreement()
        settingBottomAction(
            ReceiptsEditBottomConfig(
                3,
                "同意",
                "不同意",
                normal,
                success,
                R.color.color_FFFFFF,
                R.color.color_E33342)
        )
    }

    /**
     * 不可编辑的交接单
     */
    private fun showVersionOneContentDetail(response: CarProcedureConnectResponse) {
        //应付款
        val totalMoneyInt = BigDecimal(response.totalMoney.orEmpty().ifEmpty { "0.0" })
        // Same parsing as the editable layout; non-numeric input would throw here too.
        val wxMoneyInt = BigDecimal(response.wxMoney.orEmpty().ifEmpty { "0.0" })

        var vin = response.vin
        if (vin != null) {
            if (vin.length > 6) {
                vin = vin.substring(vin.length - 6, vin.length)
            }
        }
        if (vin == null) {
            vin = "无"
        }

        // Read-only rows pass plain strings instead of spans. In this layout the price row puts
        // the commission on its own line.
        addContent(
            //信息
            DesignTitleTextBean(
                notModifyTitleSpan("买受人(中标客户)"),
                "name",
                response.name
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("中标日期"),
                "updateTime",
                response.updateTime
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车牌号"),
                "carNo",
                response.carNo, 10F
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车型号"),
                "brandNo",
                response.brandNo
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车架号"),
                "vin",
                response.vin
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("发动机号"),
                "engineNo",
                response.engineNo
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车辆行驶证"),
                "card",
                response.cardText, 10F
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车辆号牌数量"),
                "carNoNum",
                response.carNoNumText
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车钥匙"),
                "keyNum",
                response.keyNumText
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("车辆合手价(¥)"),
                "totalMoney",
                "¥${response.totalMoney ?: ""}\n(含佣金:¥${response.yj ?: ""})"
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("提车人姓名"),
                "wtName",
                response.wtName
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("提车人联系方式"),
                "wtTele",
                response.wtTele
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("提车人身份证号"),
                "wtCard",
                response.wtCard
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("应付款(含维修押金)(¥)"),
                "wxMoney",
                if (!response.totalMoney.isNullOrEmpty() && !response.wxMoney.isNullOrEmpty()) {
                    totalMoneyInt.add(wxMoneyInt).toString()
                } else {
                    ""
                }
            ),
            DesignTitleTextBean(
                "备注",
                "remark",
                response.remark.htmlToText,
                10F
            ),
            //协议
            DesignTitleBean("合同内容", "", 10F),
            DesignNoteBean(
                getContentSpanned(response.wxMoney, response.content),
                "", Gravity.START, R.color.color_FFFFFF, 0F, R.color.color_999999
            )
        )
        addContent(
            //上传
            DesignTitleBean(
                spannable {
                    "提车视频".text()
                    "(同意二选一)".color(ContextCompat.getColor(this@CarProcedureConnectActivity, R.color.color_E33342))
                },
                "picPath",
                10F, buttonName = "示例", buttonBg = DesignCommonDrawable.noBackgroundDrawable()
            )
        )
        // The video row and its filler appear only when a path exists. There is no placeholder
        // here, so nothing can be uploaded in this layout.
        if (!response.picPath.isNullOrEmpty()) {
            addContent(
                //设置好的
                DesignImageBean("picPath", response.picPath.toUri(), 0, ImageUtil.IMAGE_INTERNET, ImageUtil.TYPE_CAR_CONNECT_VIDEO, false, "提车视频")
            )
            addContent(
                //补白
                getEmptyImage("picPath", ImageUtil.TYPE_CAR_CONNECT_VIDEO, size = 1)
            )
        }
        //协议
        addContent(
            DesignNoteBean(
                "例如：本人 XXX 身份证号XXXX 已阅读并充分理解某示例机构 《拍卖成交确认书》并愿意承担相关法律后果。\n" +
                        "受托人对我中标车辆车牌号：${response.carNo}     车架号尾号：${vin}    车况已确认无误，提车及其他行为我均无条件认可并愿意承担相应的法律后果。\n" +
                        "注意:同意需要提车视频或提车图片必须选择一种提交",
                "note"
            )
        )

        addContent(
            DesignTitleBean(
                spannable {
                    "提车图片".text()
                    "(同意二选一)".color(ContextCompat.getColor(this@CarProcedureConnectActivity, R.color.color_E33342))
                },
                "imgPath",
                10F, buttonName = "示例", buttonBg = DesignCommonDrawable.noBackgroundDrawable()
            )
        )
        // Same rule for the image: shown only when a stored path exists, with no upload slot.
        if (!response.imgPath.isNullOrEmpty()) {
            addContent(
                //设置好的
                DesignImageBean("imgPath", response.imgPath.toUri(), 0, ImageUtil.IMAGE_INTERNET, ImageUtil.TYPE_CAR_CONNECT_IMAGE, false, "提车图片")
            )
            addContent(
                //补白
                getEmptyImage("imgPath", ImageUtil.TYPE_CAR_CONNECT_IMAGE, size = 1)
            )
        }
        // The buyer's remark is shown as plain text rather than an edit field.
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("备注"),
                "memberRemark",
                response.memberRemark,
                10F
            )
        )
    }

    /**
     * Fills the `%capitals%` placeholder in the contract HTML with the repair deposit written in
     * Chinese capital money units followed by "(¥amount)". When wxMoney is empty the placeholder
     * becomes "----". The result is converted from HTML to a Spanned.
     */
    private fun getContentSpanned(
        wxMoney: String?,
        content: String?
    ): Spanned {
        // Only wxMoney is used here, not the total shown in the payable row. A null content gives
        // null to `htmlToSpanned`, and a non-numeric wxMoney throws from the `BigDecimal`
        // constructor.
        return if (wxMoney.isNullOrEmpty()) {
            content?.replace("%capitals%", "----")
        } else {
            content?.replace("%capitals%", "${ChineseCapitalUtil.number2CNMontrayUnit(BigDecimal(wxMoney))}(¥${wxMoney})")
        }.htmlToSpanned
    }

}
