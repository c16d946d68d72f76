/*
 * Shows one mandate record for an auction and car and lets the user fill in, submit or cancel it.
 * The ids come from the launching intent, and onLoadData asks the view model for a
 * MandateResponse. The observer in addSubscriptions hands that response to showContent, which
 * fills the shared contentList through showEdit or showDetail depending on status. In the form,
 * clicks on the trustee name or card items rebuild the contract note from those values. The right
 * button either gathers the keyed items into a MandateRequest, checks them and submits it, or, at
 * status 1, confirms and cancels; both results post an event keyed by the car id and close the
 * screen.
 */
package com.evsatix.auction.mvvm.mine.carConnect.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.getHtmlToSpanned
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.mode.request.MandateRequest
import com.evsatix.auction.mode.response.MandateResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.carConnect.viewmodel.MandateViewModel
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXDialogUtil

/**
 *    desc   : 委托书
 */
class MandateActivity : DesignReceiptsImageActivity<MandateViewModel>() {
    /**
     * Each call builds a new MandateViewModel.
     */
    override fun getViewModel(): MandateViewModel = MandateViewModel()

    /**
     * newInstance stores the ids under INTENT_AUCTION_ID and INTENT_CAR_ID, the same keys initData
     * reads back, so both sides must change together.
     */
    companion object {
        const val INTENT_AUCTION_ID = "auctionId"
        const val INTENT_CAR_ID = "carId"
        fun newInstance(activity: FragmentActivity, auctionId: String?, carId: String?): Intent {
            val intent = Intent(activity, MandateActivity::class.java)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }

        // These request flags are passed to the view model calls and to the matching observe
        // calls, so a save result and a cancel result reach separate handlers even though both
        // carry a String.
        private const val FLAG_SAVE = 1
        private const val FLAG_CANCEL = 2
    }

    /**
     * Assigned only in showContent; onViewClick and onClickRightBtn read it, so they rely on a
     * load having reached showContent first.
     */
    private lateinit var mResponse: MandateResponse

    /**
     * The "" defaults are replaced in initData by getStringExtra, which gives null when the extra
     * is absent; onLoadData turns null back into "".
     */
    private var mAuctionId: String? = ""
    private var mCarId: String? = ""

    override fun initData(savedInstanceState: Bundle?) {
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        // The ids are set before super.initData runs, so any loading the base class starts from
        // there already sees them.
        super.initData(savedInstanceState)
    }

    override fun addSubscriptions() {
        // A success without data still renders, using an empty MandateResponse, so every field
        // shows blank rather than the page failing; a load error shows the error state instead.
        observe(MandateResponse::class.java, success = {
            showContent(it.data ?: MandateResponse())
        }, error = {
            showStatusError(it.msg)
        })

        // On a successful save the "submitMandateSuccess" event is posted with the car id, a toast
        // is shown, the dialog is closed and the screen ends. On failure the screen stays open for
        // another try.
        observe(String::class.java, FLAG_SAVE, success = {
            postEventBus(mCarId, "submitMandateSuccess")
            "提交成功".show()
            dissLoadingDialog()
            killMyself()
        }, error = {
            it.msg?.apply {
                // The error message is shown only when it is non-null; the dialog is closed either
                // way.
                this.show()
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("提交中")
        })
        // Mirrors the save handler but posts "cancelMandateSuccess" and shows its own loading and
        // success text.
        observe(String::class.java, FLAG_CANCEL, success = {
            postEventBus(mCarId, "cancelMandateSuccess")
            "作废成功".show()
            dissLoadingDialog()
            killMyself()
        }, error = {
            it.msg?.apply {
                this.show()
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("作废中")
        })
    }

    override fun onLoadData() {
        // A missing id is sent as an empty string rather than null.
        vm.getMandate(mAuctionId ?: "", mCarId ?: "")
    }

    override fun getTitleText(): String {
        return "委托书"
    }

    /**
     * Removing a server image is handled exactly like removing a local one; no request is made
     * here.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    /**
     * Only the "stName" and "stCard" items react. The clicked item supplies one value, the other
     * is looked up by key, and the "content" note is rebuilt. For example, name "Li" with no card
     * item gives "" for the card, which getContentSpanned shows as "---".
     */
    override fun onViewClick(position: Int) {
        val item = contentList[position]
        if (item is DesignBaseBean) {
            when (item.key) {
                "stName" -> {
                    val name = item.valueContent
                    val cardIndex = getItemIndex("stCard")
                    // The bounds check leaves the card empty when getItemIndex gives no usable
                    // position, instead of indexing out of range.
                    val card = if (cardIndex >= 0 && cardIndex < contentList.size) {
                        (contentList[cardIndex] as DesignBaseBean).valueContent
                    } else
                        ""
                    val contentIndex = getItemIndex("content")
                    if (contentIndex >= 0 && contentIndex < contentList.size) {
                        (contentList[contentIndex] as DesignNoteBean).title = getContentSpanned(name, card, mResponse.content)
                        notifyDataChanged(contentIndex)
                    }
                }
                "stCard" -> {
                    val card = item.valueContent
                    val nameIndex = getItemIndex("stName")
                    val name = if (nameIndex >= 0 && nameIndex < contentList.size) {
                        (contentList[nameIndex] as DesignBaseBean).valueContent
                    } else
                        ""
                    val contentIndex = getItemIndex("content")
                    if (contentIndex >= 0 && contentIndex < contentList.size) {
                        (contentList[contentIndex] as DesignNoteBean).title = getContentSpanned(name, card, mResponse.content)
                        notifyDataChanged(contentIndex)
                    }
                }
            }
        }
    }

    /**
     * Any status other than 1, null included, takes the submit path.
     */
    override fun onClickRightBtn() {
        if (mResponse.status != 1) {
            val request = MandateRequest()
            request.id = mResponse.id
            request.auctionId = mAuctionId
            request.carId = mCarId

            // Every keyed item is read in list order, so a later item with the same key overwrites
            // an earlier one. Trustee items "stName", "stTele" and "stCard" fill the request
            // fields wtName, wtTele and wtCard.
            for (item in contentList) {
                if (item is DesignBaseBean) {
                    when (item.key) {
                        "remark" -> {
                            request.remark = item.valueContent
                        }
                        "stName" -> {
                            request.wtName = item.valueContent
                        }
                        "stTele" -> {
                            request.wtTele = item.valueContent
                        }
                        "stCard" -> {
                            request.wtCard = item.valueContent
                        }
                        "wtFrPic" -> {
                            if (item is DesignImageBean) {
                                // Only image items of type IMAGE_INTERNET or IMAGE_LOCAL supply a picture.
                                // Any other type leaves the field null, so the check below rejects
                                // it.
                                if (item.type == ImageUtil.IMAGE_LOCAL || item.type == ImageUtil.IMAGE_INTERNET) {
                                    request.wtFrPic = item.imageUri
                                }
                            }
                        }
                        "wtRePic" -> {
                            if (item is DesignImageBean) {
                                if (item.type == ImageUtil.IMAGE_LOCAL || item.type == ImageUtil.IMAGE_INTERNET) {
                                    request.wtRePic = item.imageUri
                                }
                            }
                        }
                    }
                }
            }

            // The checks run as name, card, phone, front picture, back picture, and only the first
            // failure is shown before returning.
            if (request.wtName.isNullOrEmpty()) {
                "请输入受托人姓名".show()
                return
            }
            if (request.wtCard.isNullOrEmpty()) {
                "请输入受托人身份证号".show()
                return
            }
            if (request.wtTele.isNullOrEmpty()) {
                "请输入受托人电话号码".show()
                return
            }
            // The pictures are checked only for null, because they stay null unless an image item
            // of an accepted type supplied them.
            if (request.wtFrPic == null) {
                "请添加受托人身份证正面".show()
                return
            }

            if (request.wtRePic == null) {
                "请添加受托人身份证反面".show()
                return
            }

            // The placeholders are filled with the entered trustee name and card. For example,
            // "%wtName% agrees" with name "Li" becomes "Li agrees". No "---" fallback is needed,
            // because the checks above guarantee both values are non-empty.
            request.content = mResponse.content?.replace("%wtName%", request.wtName
                    ?: "")?.replace("%wtCard%", request.wtCard ?: "")

            // FLAG_SAVE sends the result to the save observer, which handles the loading dialog
            // and closing.
            vm.addMandate(request, FLAG_SAVE)
        } else {
            //取消
            ZXDialogUtil.showYesNoDialog(this, "提示！", "是否取消委托？", "确定", "取消", { dialog, which ->
                vm.cancelMandate(mResponse.id, FLAG_CANCEL)
                // The dialog is dismissed right after the cancel request is started; the outcome
                // arrives through the FLAG_CANCEL observer.
                dialog.dismiss()
            }, { dialog, which ->
                dialog.dismiss()
            }, false)
        }
    }

    /**
     * The response is stored before any items are built, so later clicks and submits see the same
     * record. Status 0, null or 3 opens the form; any other value opens the read-only detail.
     */
    private fun showContent(response: MandateResponse) {
        mResponse = response

        when (response.status) {
            0, null, 3 -> {//未提交, 审核不通过
                showEdit(response)
            }
            else -> {//已提交
                showDetail(response)
            }
        }
        // The list is refreshed once, after all items are added, with -1 rather than a single
        // position as onViewClick uses.
        notifyDataChanged(-1)

        showStatusContent()
    }

    /** 编辑状态 */
    private fun showEdit(response: MandateResponse) {
        // At status 3 a rejection header carrying checkRemark is placed above the form.
        if (response.status == 3) {
            //审核不通过, 显示原因
            addContent(DesignReceiptsStatusBean("审核驳回", "status", response.checkRemark, R.drawable.bg_task_status_fail, R.mipmap.icon_task_fail))
        }
        // Buyer fields are shown as fixed spans, and trustee fields are editable. Their keys must
        // match the ones onViewClick and onClickRightBtn look up, or edits are not reflected in
        // the note or the request.
        addContent(
                DesignTitleTextBean(notModifyTitleSpan("委托人(买受人)"), "wtName", notModifyContentSpan(response.wtName)),
                DesignTitleTextBean(notModifyTitleSpan("委托人身份证号"), "wtCard", notModifyContentSpan(response.wtCard)),
                DesignTitleTextBean(notModifyTitleSpan("委托人联系方式"), "wtTele", notModifyContentSpan(response.wtTele)),
                DesignTitleEditBean("受托人(提车人)", "stName", response.stName, "请输入", 10F, isRequired = true),
                DesignTitleEditBean("受托人身份证号", "stCard", response.stCard, "请输入", isRequired = true, inputType = DesignTitleEditBean.INPUT_TYPE_ID_CARD),
                DesignTitleEditBean("受托人联系方式", "stTele", response.stTele, "请输入", inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE),

                DesignTitleBean("合同内容", "agreementTitle", 10F),
                DesignNoteBean(getContentSpanned(response.stName, response.stCard, response.content), "content", Gravity.START, R.color.color_FFFFFF, 0F, R.color.color_333333),

                DesignTitleBean("受托人身份证正面", "wtFrPic", 10F, isRequired = true),
        )
        if (!response.wtFrPic.isNullOrEmpty()) {
            // Request codes TYPE_PERSONAL_CARD_FRONT and TYPE_PERSONAL_CARD_BACK keep the front and back pictures apart. A saved URL
            // shows that image; otherwise an add slot is shown.
            addContent(DesignImageBean("wtFrPic", response.wtFrPic.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_PERSONAL_CARD_FRONT, content = "正面"))
        } else {
            // Without a saved URL the front slot starts as an add button, which leaves wtFrPic
            // null on submit until a picture is chosen.
            addContent(getDesignImageAdd("wtFrPic", ImageUtil.TYPE_PERSONAL_CARD_FRONT, msg = "图片上传"))
        }
        addContent(getEmptyImage("wtFrPic", ImageUtil.TYPE_PERSONAL_CARD_FRONT, 1))

        addContent(DesignTitleBean("受托人身份证反面", "wtRePic", 10F, isRequired = true))
        if (!response.wtRePic.isNullOrEmpty()) {
            addContent(DesignImageBean("wtRePic", response.wtRePic.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_PERSONAL_CARD_BACK, content = "反面"))
        } else {
            // The back slot behaves the same way for wtRePic.
            addContent(getDesignImageAdd("wtRePic", ImageUtil.TYPE_PERSONAL_CARD_BACK, msg = "图片上传"))
        }
        addContent(getEmptyImage("wtRePic", ImageUtil.TYPE_PERSONAL_CARD_BACK, 1))

        // The remark is optional and limited to 200 characters; onClickRightBtn copies it without
        // a check.
        addContent(DesignTitleEditMultiLineBean("备注", "remark", response.remark, "请输入", 10F, false, inputMaxLength = 200))

        settingBottomAction(ReceiptsEditBottomConfig(2))
    }

    /** 详情 */
    private fun showDetail(response: MandateResponse) {
        // Status 1 gets an in-progress header and a "取消" right button, which leads to the cancel
        // path in onClickRightBtn. Status 2 gets an approved header and no bottom action from
        // here. Other values get no header.
        when (response.status) {
            1 -> {//审核中
                addContent(DesignReceiptsStatusBean("处理中", "status", "委托处理中，请稍等", R.drawable.bg_task_status_in, R.mipmap.icon_task_in))
                settingBottomAction(ReceiptsEditBottomConfig(2, rightText = "取消"))
            }
            2 -> {//审核通过
                addContent(DesignReceiptsStatusBean("已同意", "status", "已同意委托", R.drawable.bg_task_status_success, R.mipmap.icon_task_success))
            }
        }

        // Every field is plain text here, so onViewClick's edit keys only ever see fixed values.
        addContent(
                DesignTitleTextBean("委托人(买受人)", "wtName", response.wtName),
                DesignTitleTextBean("委托人身份证号", "wtCard", response.wtCard),
                DesignTitleTextBean("委托人联系方式", "wtTele", response.wtTele),
                DesignTitleTextBean("受托人(提车人)", "stName", response.stName),
                DesignTitleTextBean("受托人身份证号", "stCard", response.stCard),
                DesignTitleTextBean("受托人联系方式", "stTele", response.stTele),
                DesignTitleBean("合同内容", "agreementTitle", 10F),
                DesignNoteBean(getContentSpanned(response.stName, response.stCard, response.content), "content", Gravity.START, R.color.color_FFFFFF, 0F, R.color.color_333333),
                DesignTitleBean("受托人身份证正面", "wtFrPic", 10F),
        )
        // A picture row is added only when a URL exists, so a missing image leaves just its title.
        if (!response.wtFrPic.isNullOrEmpty()) {
            addContent(DesignImageBean("wtFrPic", response.wtFrPic.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_PERSONAL_CARD_FRONT, isEdit = false, content = "正面"))
            addContent(getEmptyImage("wtRePic", ImageUtil.TYPE_PERSONAL_CARD_FRONT, 1))
        }
        addContent(DesignTitleBean("受托人身份证反面", "wtRePic", 10F))
        if (!response.wtRePic.isNullOrEmpty()) {
            addContent(DesignImageBean("wtRePic", response.wtRePic.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_PERSONAL_CARD_BACK, isEdit = false, content = "反面"))
            addContent(getEmptyImage("wtRePic", ImageUtil.TYPE_PERSONAL_CARD_BACK, 1))
        }

        // The remark is shown as plain text with no limit or placeholder.
        addContent(DesignTitleTextBean("备注", "remark", response.remark, 10F))
    }

    /**
     * An empty or null name or card is written as "---" so the placeholder text never shows. For
     * example, stName "" and stCard "123" turn "%wtName%/%wtCard%" into "---/123" before the HTML
     * is converted.
     */
    private fun getContentSpanned(stName: String?, stCard: String?, content: String?): Spanned? =
            content?.replace("%wtName%", if (stName.isNullOrEmpty()) "---" else stName)?.replace("%wtCard%", if (stCard.isNullOrEmpty()) "---" else stCard).getHtmlToSpanned()

}
