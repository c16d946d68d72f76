/*
 * Drives one screen that either collects vehicle-transfer documents or shows a vehicle-deposit
 * refund or auction-transfer receipt, choosing the mode from the intent's type extra. initData
 * reads the extras, onLoadData asks the view model for the matching data, and the observers
 * registered in addSubscriptions render each response into the inherited contentList through
 * addContent and addFiles. The bottom buttons read that list back: the submit methods scan entries
 * by key, check the required image groups and send only locally picked images. versionCode and
 * isScrap are refreshed by each load; submits and cancel carry versionCode, and success posts a
 * SubmitTransferEvent and closes the screen.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.mode.event.SubmitTransferEvent
import com.evsatix.auction.mode.response.ServiceAuctionDetailResponse
import com.evsatix.auction.mode.response.ServiceRefundDetailResponse
import com.evsatix.auction.mode.response.SubmitTransferDataInitResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignRadioButtonBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.appeal.activity.AppealActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.SubmitTransferDataViewModel
import com.zx.zxutils.util.ZXDialogUtil

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Builds its page as a list of design beans held in the inherited contentList. Every entry carries
 * a key string, and both the rendering methods and the submit methods find groups by those keys,
 * so a key renamed in one place must be renamed in all of them.
 */
class SubmitTransferDataActivity : DesignReceiptsImageActivity<SubmitTransferDataViewModel>() {
    /**
     * TYPE_* values choose the screen mode and arrive through the type extra. Each FLAG_* value is
     * passed both to a view-model call and to the observe call that handles its String result,
     * which is how the String observers in addSubscriptions tell cancel, refund resubmission and
     * auction resubmission apart.
     */
    companion object {
        // 退款明细
        const val TYPE_DETAIL_REFUND = 1

        // 转参拍明细
        const val TYPE_DETAIL_AUCTION = 2

        // 提交过户资料
        const val TYPE_TRANSFER = 3

        /**
         * Extra keys shared by newInstance and initData; the two must stay in step or the screen
         * opens with null ids and the default mode.
         */
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_RECEIPTS_ID = "receiptsId"
        private const val INTENT_TYPE = "type"

        /**
         * Used for the cancel request from the left bottom button in both detail modes, so a
         * cancelled auction transfer is also reported through this flag's observer, which posts
         * event value 3.
         */
        private const val FLAG_REFUND_CANCEL = 1

        /**
         * Kept distinct from FLAG_REFUND_CANCEL so each resubmission result reaches its own
         * observer, which posts event value 1 for refund and 2 for auction.
         */
        private const val FLAG_SERVICE_CASH_DEPOSIT_REFUND_AGAIN = 2
        private const val FLAG_SERVICE_CASH_DEPOSIT_AUCTION_AGAIN = 3

        /**
         * Only builds the Intent; the caller starts it. For TYPE_TRANSFER the receipt id is not
         * read by onLoadData, so the empty default is enough there, while the detail modes send it
         * with their load request until the loaded response replaces it.
         */
        fun newInstance(mActivity: FragmentActivity, carId: String, receiptsId: String = "", type: Int): Intent {
            return Intent(mActivity, SubmitTransferDataActivity::class.java)
                .putExtra(INTENT_CAR_ID, carId)
                .putExtra(INTENT_TYPE, type)
                .putExtra(INTENT_RECEIPTS_ID, receiptsId)
        }
    }

    /**
     * Creates a new view model on each call; the screen reaches it afterwards through the
     * inherited vm.
     */
    override fun getViewModel(): SubmitTransferDataViewModel {
        return SubmitTransferDataViewModel()
    }

    // 车辆id
    private var mCarId: String? = null

    // 类型
    private var mType = TYPE_TRANSFER

    // 单据id
    private var mReceiptsId: String? = null

    private var timeout = 0

    /**
     * Set from every load response before addFiles runs, because addFiles reads it to rename the
     * first two image groups and to leave out the invoice group; both submit methods then skip the
     * invoice check when it is true.
     */
    private var isScrap = false

    // 银行账号
    private var bankNo: String = ""

    // 银行名称
    private var bankName: String = ""

    // 收款人
    private var name: String = ""

    // 为 1 时可选择车辆押金处理方式
    private var isUpdatePayType: Int = 1

    /**
     * Null until a response provides it. Load responses and a successful image delete (through
     * udf1) replace it, and the current value goes out with every submit and cancel call, so a
     * delete done first changes the value the following submit sends.
     */
    private var versionCode: Int? = null

    /**
     * Fills the id and mode fields before super.initData runs, so anything the base class starts
     * from there already sees them. A missing type extra falls back to TYPE_TRANSFER; missing id
     * extras stay null and are later sent as empty strings.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID)
        mType = intent.getIntExtra(INTENT_TYPE, TYPE_TRANSFER)
        super.initData(savedInstanceState)
    }

    /**
     * Picks the load request by mode; each response type has its own observer in addSubscriptions.
     * A type value outside the three constants sends no request at all.
     */
    override fun onLoadData() {
        when (mType) {
            TYPE_DETAIL_REFUND -> {
                vm.getServiceCashDepositRefundDetail(mCarId ?: "", mReceiptsId ?: "")
            }

            TYPE_DETAIL_AUCTION -> {
                vm.getServiceCashDepositAuctionDetail(mCarId ?: "", mReceiptsId ?: "")
            }

            TYPE_TRANSFER -> {
                vm.initTransferData(mCarId ?: "")
            }
        }
    }

    /**
     * Returns an empty base title; the heading shown comes from settingTitleText calls made after
     * a response arrives, when the status or carType is known.
     */
    override fun getTitleText(): String {
        return ""
    }

    /**
     * Used only by showInitData. A carType of "7" returns the 报废证明 heading whatever mType is;
     * otherwise mType picks the heading, e.g. carType null with mType 3 gives 提交过户资料, and an
     * unknown mType gives an empty title.
     */
    private fun getTitleStr(carType: String?): String {
        return when {
            carType == "7" -> "报废证明"
            else -> when (mType) {
                TYPE_DETAIL_REFUND -> {
                    "车辆押金退款详情"
                }

                TYPE_DETAIL_AUCTION -> {
                    "车辆押金转参拍详情"
                }

                TYPE_TRANSFER -> {
                    "提交过户资料"
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * position must point at a DesignImageBean, otherwise the cast throws. The entry is only sent
     * to the view model here; it leaves contentList when the DesignImageBean observer calls
     * deleteLocalDocument after the delete succeeds, and stays in place if the delete fails.
     */
    override fun deleteInternetDocument(position: Int) {
        val bean = contentList[position] as DesignImageBean
        vm.deleteImage(bean)
    }

    /**
     * Always sends the cancel with FLAG_REFUND_CANCEL and the current receipt id, in either detail
     * mode; the detail renderers install the bottom bar whose left label is 取消.
     */
    override fun onClickLeftBtn() {
        vm.refundCancel(FLAG_REFUND_CANCEL, mReceiptsId ?: "", versionCode)
    }

    /**
     * Transfer mode sends a first submission that includes a deposit method; both detail modes
     * resubmit the images for the existing receipt without one.
     */
    override fun onClickRightBtn() {
        if (mType == TYPE_TRANSFER) {
            submitTransfer()
        } else {
            submitTransferAgain()
        }
    }

    /**
     * 提交过户资料
     */
    private fun submitTransfer() {
        // One list per image group. Only IMAGE_LOCAL entries are collected, so images already
        // stored on the server are not uploaded again; they still satisfy the required-group
        // checks through the flags below.
        var dfiles = ArrayList<Uri>()
        var xfiles = ArrayList<Uri>()
        var gfiles = ArrayList<Uri>()
        var efiles = ArrayList<Uri>()
        var qfiles = ArrayList<Uri>()

        // Only the registration, licence and invoice groups have these flags; gfiles and qfiles
        // are never checked, so they may be empty.
        var dfilesInternet = false
        var xfilesInternet = false
        var efilesInternet = false

        // Each note takes the text of its group's DesignTitleBean, so the toast names the missing
        // group; with no licence image the message becomes 请添加 followed by that group's title,
        // 行驶证, or 机动车注销证明 when isScrap.
        var dfilesNote = ""
        var xfilesNote = ""
        var efilesNote = ""

        // -1 means no deposit method; 1, 2 and 3 follow the mapping written in showInitData.
        var type = -1

        // Entries that are not DesignBaseBean are skipped; the order of contentList matters for
        // the radio keys below.
        contentList.forEach { item ->
            if (item is DesignBaseBean) {
                // Any key not listed here is ignored, including the collectionInfo and payee rows.
                when (item.key) {
                    "dfile" -> {
                        if (item is DesignImageBean) {
                            // 存在 IMAGE_EMPTY、IMAGE_RESOURCE 以外类型的图片即视为已添加
                            if (item.type != ImageUtil.IMAGE_EMPTY && item.type != ImageUtil.IMAGE_RESOURCE) {
                                dfilesInternet = true
                            }
                            if (item.type == ImageUtil.IMAGE_LOCAL) {
                                // A local image without a uri is still added as Uri.EMPTY, so each
                                // list holds one item per local image.
                                dfiles.add(item.imageUri ?: Uri.EMPTY)
                            }
                        } else if (item is DesignTitleBean) {
                            // The title row carries the same key as its images, so it is told
                            // apart only by its bean type.
                            dfilesNote = item.title?.toString() ?: ""
                        }
                    }
                    "xfiles" -> {
                        if (item is DesignImageBean) {
                            // 存在 IMAGE_EMPTY、IMAGE_RESOURCE 以外类型的图片即视为已添加
                            if (item.type != ImageUtil.IMAGE_EMPTY && item.type != ImageUtil.IMAGE_RESOURCE) {
                                xfilesInternet = true
                            }
                            if (item.type == ImageUtil.IMAGE_LOCAL) {
                                xfiles.add(item.imageUri ?: Uri.EMPTY)
                            }
                        } else if (item is DesignTitleBean) {
                            xfilesNote = item.title?.toString() ?: ""
                        }
                    }
                    "gfiles" -> {
                        if (item is DesignImageBean) {
                            if (item.type == ImageUtil.IMAGE_LOCAL) {
                                gfiles.add(item.imageUri ?: Uri.EMPTY)
                            }
                        }
                    }
                    "efiles" -> {
                        if (item is DesignImageBean) {
                            // 存在 IMAGE_EMPTY、IMAGE_RESOURCE 以外类型的图片即视为已添加
                            if (item.type != ImageUtil.IMAGE_EMPTY && item.type != ImageUtil.IMAGE_RESOURCE) {
                                efilesInternet = true
                            }
                            if (item.type == ImageUtil.IMAGE_LOCAL) {
                                efiles.add(item.imageUri ?: Uri.EMPTY)
                            }
                        } else if (item is DesignTitleBean) {
                            efilesNote = item.title?.toString() ?: ""
                        }
                    }
                    "qfiles" -> {
                        if (item is DesignImageBean) {
                            if (item.type == ImageUtil.IMAGE_LOCAL) {
                                qfiles.add(item.imageUri ?: Uri.EMPTY)
                            }
                        }
                    }
                    "typeDeposit" -> {
                        // The first selected radio wins: once type is 0 or more the later radios
                        // are skipped, and an unselected radio only writes -1 while nothing has
                        // been chosen. With the order showInitData adds, refund then deposit then
                        // balance, choosing deposit gives -1 after refund, 2 after deposit, and
                        // balance is skipped, so type ends as 2.
                        if (type < 0) {
                            var radio = item as DesignRadioButtonBean
                            type = if (radio.isSelectedCheckBox) {
                                2
                            } else -1
                        }
                    }
                    "typeRefund" -> {
                        if (type < 0) {
                            var radio = item as DesignRadioButtonBean
                            type = if (radio.isSelectedCheckBox) {
                                1
                            } else -1
                        }
                    }
                    "typeBalance" -> {
                        if (type < 0) {
                            var radio = item as DesignRadioButtonBean
                            type = if (radio.isSelectedCheckBox) {
                                3
                            } else -1
                        }
                    }
                    "typeMethod" -> {
                        // Present only when the method cannot be changed; its tag holds the fixed
                        // method set in showInitData and overwrites type without the checks the
                        // radios use. The tag must be an Int or the cast throws.
                        var title = item as DesignTitleTextBean
                        type = title.tag as Int
                    }
                }
            }
        }
        // 车辆登记证
        if (!dfilesInternet) {
            "请添加$dfilesNote".show()
            // Checks run in a fixed order and stop at the first failure, so only one toast shows
            // per tap: registration, then licence, then invoice unless isScrap, then the method.
            return
        }
        //行驶证
        if (!xfilesInternet) {
            "请添加$xfilesNote".show()
            return
        }
        // 二手车发票
        if (!isScrap && !efilesInternet) {
            "请添加$efilesNote".show()
            // In scrap mode no invoice group is built, so efilesInternet stays false and the
            // isScrap test alone keeps this check from blocking.
            return
        }

        // A method is demanded only when the user may choose it. With isUpdatePayType other than 1
        // and a response method outside 1 to 3, showInitData adds no typeMethod row, so type stays
        // -1 and is submitted as -1.
        if (type == -1 && isUpdatePayType == 1) {
            "请选择车辆押金处理方式".show()
            return
        }


        // Sends only the local uris of each group together with the chosen method and versionCode;
        // the Int observer handles the outcome.
        vm.submitTransferData(
            mCarId ?: "", type, dfiles, xfiles, gfiles, efiles, qfiles, versionCode
        )
    }

    /**
     * 再次提交过户资料
     */
    private fun submitTransferAgain() {
        // Same collection and checks as submitTransfer, minus the deposit method; here every entry
        // is cast to DesignBaseBean, so contentList must hold only such beans or the cast throws.
        var dfiles = ArrayList<Uri>()
        var xfiles = ArrayList<Uri>()
        var gfiles = ArrayList<Uri>()
        var efiles = ArrayList<Uri>()
        var qfiles = ArrayList<Uri>()

        var dfilesInternet = false
        var xfilesInternet = false
        var efilesInternet = false

        var dfilesNote = ""
        var xfilesNote = ""
        var efilesNote = ""

        contentList.forEach { item ->
            when ((item as DesignBaseBean).key) {
                "dfile" -> {
                    if (item is DesignImageBean) {
                        // 存在 IMAGE_EMPTY、IMAGE_RESOURCE 以外类型的图片即视为已添加
                        if (item.type != ImageUtil.IMAGE_EMPTY && item.type != ImageUtil.IMAGE_RESOURCE) {
                            dfilesInternet = true
                        }
                        if (item.type == ImageUtil.IMAGE_LOCAL) {
                            dfiles.add(item.imageUri ?: Uri.EMPTY)
                        }
                    } else if (item is DesignTitleBean) {
                        dfilesNote = item.title?.toString() ?: ""
                    }
                }
                "xfiles" -> {
                    if (item is DesignImageBean) {
                        // 存在 IMAGE_EMPTY、IMAGE_RESOURCE 以外类型的图片即视为已添加
                        if (item.type != ImageUtil.IMAGE_EMPTY && item.type != ImageUtil.IMAGE_RESOURCE) {
                            xfilesInternet = true
                        }
                        if (item.type == ImageUtil.IMAGE_LOCAL) {
                            xfiles.add(item.imageUri ?: Uri.EMPTY)
                        }
                    } else if (item is DesignTitleBean) {
                        xfilesNote = item.title?.toString() ?: ""
                    }
                }
                "gfiles" -> {
                    if (item is DesignImageBean) {
                        if (item.type == ImageUtil.IMAGE_LOCAL) {
                            gfiles.add(item.imageUri ?: Uri.EMPTY)
                        }
                    }
                }
                "efiles" -> {
                    if (item is DesignImageBean) {
                        // 存在 IMAGE_EMPTY、IMAGE_RESOURCE 以外类型的图片即视为已添加
                        if (item.type != ImageUtil.IMAGE_EMPTY && item.type != ImageUtil.IMAGE_RESOURCE) {
                            efilesInternet = true
                        }
                        if (item.type == ImageUtil.IMAGE_LOCAL) {
                            efiles.add(item.imageUri ?: Uri.EMPTY)
                        }
                    } else if (item is DesignTitleBean) {
                        efilesNote = item.title?.toString() ?: ""
                    }
                }
                "qfiles" -> {
                    if (item is DesignImageBean) {
                        if (item.type == ImageUtil.IMAGE_LOCAL) {
                            qfiles.add(item.imageUri ?: Uri.EMPTY)
                        }
                    }
                }
            }
        }
        // 车辆登记证
        if (!dfilesInternet) {
            "请添加$dfilesNote".show()
            return
        }
        //行驶证
        if (!xfilesInternet) {
            "请添加$xfilesNote".show()
            return
        }
        // 二手车发票
        if (!isScrap && !efilesInternet) {
            "请添加$efilesNote".show()
            return
        }
        // Selects the endpoint and flag by mode. TYPE_TRANSFER never arrives here because
        // onClickRightBtn routes it to submitTransfer, so the when has no branch for it.
        when (mType) {
            TYPE_DETAIL_REFUND -> {
                vm.submitServiceCashDepositRefundAgain(
                    FLAG_SERVICE_CASH_DEPOSIT_REFUND_AGAIN, mReceiptsId
                        ?: "", dfiles, xfiles, gfiles, efiles, qfiles, versionCode
                )
            }

            TYPE_DETAIL_AUCTION -> {
                vm.submitServiceCashDepositAuctionAgain(
                    FLAG_SERVICE_CASH_DEPOSIT_AUCTION_AGAIN, mReceiptsId
                        ?: "", dfiles, xfiles, gfiles, efiles, qfiles, versionCode
                )
            }
        }

    }

    /**
     * Each observe pairs a response class, and for String results a flag, with success, error and
     * loading handlers. Load responses drive statusView; submits, cancel and delete use a loading
     * dialog that every one of their success and error branches dismisses.
     */
    override fun addSubscriptions() {
        // A null data field is replaced by an empty response, so rendering still runs and
        // showInitData still switches the page to its content.
        observe(
            SubmitTransferDataInitResponse::class.java,
            success = {
                showInitData(it.data ?: SubmitTransferDataInitResponse())
            },
            error = {
                binding.statusView.showError(it.msg ?: "")
            },
            loading = {
                // 显示加载的
                binding.statusView.showLoading()
            })
        // Posts value 1 when data is 1 and 2 for any other value, null included; data 3 therefore
        // also posts 2. Subscribers registered for the submitTransferEvent tag receive it, then
        // the dialog is dismissed and the screen closed.
        observe(
            Int::class.java,
            success = {
                "提交成功".show()
                EventBus.getDefault().post(
                    SubmitTransferEvent(
                        mCarId ?: "", if (it.data == 1) {
                            1 // 退款
                        } else {
                            2 // 转参拍
                        }
                    ), "submitTransferEvent"
                )

                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.let { msg -> msg.show() }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("提交中")
            })
        // Refund resubmission always posts 1, whatever text the response carries.
        observe(
            String::class.java, FLAG_SERVICE_CASH_DEPOSIT_REFUND_AGAIN,
            success = {
                "提交成功".show()
                EventBus.getDefault().post(SubmitTransferEvent(mCarId ?: "", 1), "submitTransferEvent")

                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.let { msg -> msg.show() }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("正在提交")
            })
        // Auction resubmission always posts 2.
        observe(
            String::class.java, FLAG_SERVICE_CASH_DEPOSIT_AUCTION_AGAIN,
            success = {
                "提交成功".show()
                EventBus.getDefault().post(SubmitTransferEvent(mCarId ?: "", 2), "submitTransferEvent")

                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.let { msg -> msg.show() }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("正在提交")
            })
        // Cancel posts 3 in both detail modes, because onClickLeftBtn always uses this flag.
        observe(
            String::class.java, FLAG_REFUND_CANCEL,
            success = {
                "取消成功".show()
                EventBus.getDefault().post(SubmitTransferEvent(mCarId ?: "", 3), "submitTransferEvent")
                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.let { msg -> msg.show() }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("取消中")
            })

        // udf1 replaces versionCode only when it is an Int; any other value leaves the old one.
        // The list entry is removed through the inherited deleteLocalDocument only here, on
        // success.
        observe(
            DesignImageBean::class.java,
            success = {
                "删除成功".show()
                it.udf1?.let { udf1 ->
                    if (udf1 is Int) {
                        versionCode = udf1
                    }
                }
                deleteLocalDocument()
                dissLoadingDialog()
            },
            error = {
                it.msg?.let { msg -> msg.show() }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("正在删除")
            })
        // Refund detail load; an empty response is rendered when data is null, and errors go to
        // statusView as with the init load.
        observe(
            ServiceRefundDetailResponse::class.java,
            success = {
                showRefundDetail(it.data ?: ServiceRefundDetailResponse())
            },
            error = {
                binding.statusView.showError(it.msg ?: "")
            },
            loading = {
                // 显示加载的
                binding.statusView.showLoading()
            })
        // Same pattern for the auction-transfer detail.
        observe(
            ServiceAuctionDetailResponse::class.java,
            success = {
                showServiceAuctionDetail(it.data ?: ServiceAuctionDetailResponse())
            },
            error = {
                binding.statusView.showError(it.msg ?: "")
            },
            loading = {
                // 显示加载的
                binding.statusView.showLoading()
            })
    }

    /**
     * Only the three radio keys react; any other key does nothing. The entry at position must be a
     * DesignBaseBean or the cast throws. Each branch leaves exactly one radio selected by index
     * lookup, so the three rows behave as a single-choice group.
     */
    override fun onViewClick(position: Int) {
        when ((contentList[position] as DesignBaseBean).key) {
            "typeRefund" -> {
                // Choosing refund with any payee field blank opens an info dialog whose button
                // closes the screen, and the radios are left unchanged.
                if (bankName.isBlank() || bankNo.isBlank() || name.isBlank()) {
                    ZXDialogUtil.showInfoDialog(
                        this,
                        "温馨提示",
                        "您的收款信息还未完善，请先联系客服完善收款信息",
                        "知道了",
                        { _, _ ->
                            killMyself()
                        },
                        false
                    )
                } else {
                    // Old payee rows are removed first, so tapping refund twice still leaves a
                    // single set of payee rows.
                    removeItemsByKeys("collectionInfo", "bankName", "name", "bankNo")
                    addContent(
                        DesignTitleBean(
                            "收款信息",
                            "collectionInfo",
                            bgColor = R.color.color_00FFFFFF
                        ),
                        DesignTitleTextBean(
                            "收款人".notModifyTitleSpan(),
                            "name",
                            name.notModifyContentSpan()
                        ),
                        DesignTitleTextBean(
                            "银行账号".notModifyTitleSpan(),
                            "bankNo",
                            bankNo.notModifyContentSpan()
                        ),
                        DesignTitleTextBean(
                            "开户网点".notModifyTitleSpan(),
                            "bankName",
                            bankName.notModifyContentSpan()
                        )
                    )

                    // getItemIndex results above -1 mean the row exists; the checks skip any radio
                    // not present in the list.
                    val indexDeposit = getItemIndex("typeDeposit")
                    val indexRefund = getItemIndex("typeRefund")
                    val indexBalance = getItemIndex("typeBalance")
                    if (indexDeposit > -1) {
                        (contentList[indexDeposit] as DesignRadioButtonBean).isSelectedCheckBox = false
                    }
                    if (indexRefund > -1) {
                        (contentList[indexRefund] as DesignRadioButtonBean).isSelectedCheckBox = true
                    }
                    if (indexBalance > -1) {
                        (contentList[indexBalance] as DesignRadioButtonBean).isSelectedCheckBox = false
                    }
                    // The selection flags change in place on the beans, so the list is redrawn
                    // explicitly.
                    notifyDataChanged()
                }
            }

            "typeBalance" -> {
                // Leaving refund drops the payee rows, so they show only while refund is selected.
                removeItemsByKeys("collectionInfo", "bankName", "name", "bankNo")
                val indexDeposit = getItemIndex("typeDeposit")
                val indexRefund = getItemIndex("typeRefund")
                val indexBalance = getItemIndex("typeBalance")
                if (indexDeposit > -1) {
                    (contentList[indexDeposit] as DesignRadioButtonBean).isSelectedCheckBox = false
                }
                if (indexRefund > -1) {
                    (contentList[indexRefund] as DesignRadioButtonBean).isSelectedCheckBox = false
                }
                if (indexBalance > -1) {
                    (contentList[indexBalance] as DesignRadioButtonBean).isSelectedCheckBox = true
                }
                notifyDataChanged()
            }

            "typeDeposit" -> {
                removeItemsByKeys("collectionInfo", "bankName", "name", "bankNo")
                val indexDeposit = getItemIndex("typeDeposit")
                val indexRefund = getItemIndex("typeRefund")
                val indexBalance = getItemIndex("typeBalance")
                if (indexDeposit > -1) {
                    (contentList[indexDeposit] as DesignRadioButtonBean).isSelectedCheckBox = true
                }
                if (indexRefund > -1) {
                    (contentList[indexRefund] as DesignRadioButtonBean).isSelectedCheckBox = false
                }
                if (indexBalance > -1) {
                    (contentList[indexBalance] as DesignRadioButtonBean).isSelectedCheckBox = false
                }
                notifyDataChanged()
            }
        }
    }

    /**
     * Stores the payee details, versionCode, isUpdatePayType and isScrap first: isScrap must be
     * set before addFiles, and the payee fields before the rows and the dialog check that read
     * them. Null fields become empty strings, 0 or 1.
     */
    private fun showInitData(result: SubmitTransferDataInitResponse) {
        bankName = result.bankName ?: ""
        bankNo = result.bankNo ?: ""
        name = result.name ?: ""
        timeout = result.timeout ?: 0
        versionCode = result.versionCode
        isUpdatePayType = result.isUpdatePayType ?: 1
        isScrap = result.isScrapBoo()

        settingTitleText(getTitleStr(result.carType))
        // Editable groups with notes; the note colour depends on isScrap, color_333333 for scrap
        // and color_E33342 otherwise.
        addFiles(
            result.dfiles,
            result.xfiles,
            result.efiles,
            result.qfiles,
            true,
            true,
            if (isScrap) {
                R.color.color_333333
            } else {
                R.color.color_E33342
            }
        )

        // When the method can be changed, three radios appear with the response method
        // preselected, e.g. method 2 selects the deposit radio; payee rows follow only for method
        // 1. Otherwise a read-only typeMethod row carries the method in its tag for
        // submitTransfer.
        if (isUpdatePayType == 1) {
            addContent(
                DesignTitleBean(
                    "车辆押金处理方式", "type", bgColor = R.color.color_00FFFFFF
                )
            )
            // 1-直接退款，2-转为参拍保证金，3-转至可用余额
            addContent(
                DesignRadioButtonBean("直接退款", "typeRefund", "", isSelectedCheckBox = result.method == 1),
                DesignRadioButtonBean("转为参拍保证金", "typeDeposit", "", isSelectedCheckBox = result.method == 2),
                DesignRadioButtonBean("转至可用余额", "typeBalance", "", isSelectedCheckBox = result.method == 3)
            )
            // Same rows onViewClick adds for refund, so they exist from the start when refund is
            // preselected.
            if (result.method == 1) {
                addContent(
                    DesignTitleBean(
                        "收款信息",
                        "collectionInfo",
                        bgColor = R.color.color_00FFFFFF
                    ),
                    DesignTitleTextBean(
                        "收款人".notModifyTitleSpan(),
                        "name",
                        this.name.notModifyContentSpan()
                    ),
                    DesignTitleTextBean(
                        "银行账号".notModifyTitleSpan(),
                        "bankNo",
                        this.bankNo.notModifyContentSpan()
                    ),
                    DesignTitleTextBean(
                        "开户网点".notModifyTitleSpan(),
                        "bankName",
                        this.bankName.notModifyContentSpan()
                    )
                )
            }
        } else {
            // A method outside 1 to 3 adds no row here.
            when (result.method) {
                1 -> {
                    addContent(
                        DesignTitleTextBean(
                            "车辆押金处理方式".notModifyTitleSpan(),
                            "typeMethod",
                            "直接退款".notModifyContentSpan(),
                            tag = 1
                        ),
                        DesignTitleBean(
                            "收款信息",
                            "collectionInfo",
                            bgColor = R.color.color_00FFFFFF
                        ),
                        DesignTitleTextBean(
                            "收款人".notModifyTitleSpan(),
                            "name",
                            this.name.notModifyContentSpan()
                        ),
                        DesignTitleTextBean(
                            "银行账号".notModifyTitleSpan(),
                            "bankNo",
                            this.bankNo.notModifyContentSpan()
                        ),
                        DesignTitleTextBean(
                            "开户网点".notModifyTitleSpan(),
                            "bankName",
                            this.bankName.notModifyContentSpan()
                        )
                    )
                }

                2 -> {
                    addContent(
                        DesignTitleTextBean(
                            "车辆押金处理方式".notModifyTitleSpan(),
                            "typeMethod",
                            "转为参拍保证金".notModifyContentSpan(),
                            tag = 2
                        )
                    )
                }

                3 -> {
                    addContent(
                        DesignTitleTextBean(
                            "车辆押金处理方式".notModifyTitleSpan(),
                            "typeMethod",
                            "转至可用余额".notModifyContentSpan(),
                            tag = 3
                        )
                    )
                }
            }
        }
        // Runs after either branch: a refund method with any blank payee field shows the info
        // dialog whose button closes the screen.
        if (result.method == 1 && (bankName.isBlank() || bankNo.isBlank() || name.isBlank())) {
            ZXDialogUtil.showInfoDialog(
                this,
                "温馨提示",
                "您的收款信息还未完善，请先联系客服完善收款信息",
                "知道了",
                { _, _ ->
                    killMyself()
                },
                false
            )
        }

        // The bottom bar, the redraw and the switch to content come last, after all rows are in
        // place.
        settingBottomAction(ReceiptsEditBottomConfig(2))
        notifyDataChanged()

        showStatusContent()
    }

    /**
     * Replaces mReceiptsId with the receipt id from the response, which later cancel, resubmit and
     * appeal calls use. The first when adds the status banner, type and creation time; the second
     * adds the amounts and images.
     */
    private fun showRefundDetail(result: ServiceRefundDetailResponse) {
        mReceiptsId = result.receiptId ?: ""
        versionCode = result.versionCode

        isScrap = result.isScrapBoo
        // Statuses 1 and 2 wrap values in the not-modify spans, 3 and 4 pass plain values. An
        // unknown status adds nothing, yet the page is still redrawn and shown.
        when (result.status) {
            1 -> {
                settingTitleText("退款处理中")
                addContent(
                    DesignReceiptsStatusBean(
                        "退款处理中",
                        "status",
                        result.tips ?: "申请处理中，请耐心等待",
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in
                    ),
                    DesignTitleTextBean("类型".notModifyTitleSpan(), "title", result.sourceMoneyText.notModifyContentSpan()),
                    DesignTitleTextBean("创建时间".notModifyTitleSpan(), "createTime", result.createTime.notModifyContentSpan())
                )
            }

            2 -> {
                settingTitleText("退款驳回")
                addContent(
                    DesignReceiptsStatusBean(
                        "退款驳回",
                        "status",
                        result.tips ?: "请联系客服处理",
                        R.drawable.bg_task_status_fail,
                        R.mipmap.icon_task_fail
                    ),
                    DesignTitleTextBean("类型".notModifyTitleSpan(), "title", result.sourceMoneyText.notModifyContentSpan()),
                    DesignTitleTextBean("创建时间".notModifyTitleSpan(), "createTime", result.createTime.notModifyContentSpan())
                )
            }

            3 -> {
                settingTitleText("已退款")
                addContent(
                    DesignReceiptsStatusBean(
                        "已退款",
                        "status",
                        result.tips ?: "退款将在1-3个工作日内到账，请注意查收",
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success
                    ),
                    DesignTitleTextBean(
                        "类型".notModifyTitleSpan(), "title", result.sourceMoneyText
                    ),
                    DesignTitleTextBean(
                        "创建时间".notModifyTitleSpan(), "createTime", result.createTime
                    )
                )
            }

            4 -> {
                settingTitleText("退款取消")
                addContent(
                    DesignReceiptsStatusBean(
                        "退款取消",
                        "status",
                        result.tips ?: "您已取消车辆押金退款申请",
                        R.drawable.bg_task_status_close,
                        R.mipmap.icon_task_close
                    ),
                    DesignTitleTextBean(
                        "类型".notModifyTitleSpan(), "title", result.sourceMoneyText
                    ),
                    DesignTitleTextBean(
                        "创建时间".notModifyTitleSpan(), "createTime", result.createTime
                    )
                )
            }
        }

        // Status 1 shows a single amount whatever moneyFlag is, and keeps editable images plus the
        // 取消 and 重新提交 buttons.
        when (result.status) {
            1 -> {
                // A null payMoney shows only the yuan sign; 100 shows as ¥100.
                addContent(
                    DesignTitleTextBean(
                        "金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}".notModifyContentSpan()
                    )
                )
                addContent(
                    DesignTitleTextBean(
                        "退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText.notModifyContentSpan()
                    )
                )
                addFiles(result.dfiles, result.xfiles, result.efiles, result.qfiles, true, true)
                settingBottomAction(ReceiptsEditBottomConfig(3, "取消", "重新提交"))
            }

            2 -> {
                // moneyFlag picks the deduction rows: 0 amount only, 1 adds the timeout deduction,
                // 2 adds the other deduction and the remark, 3 adds both deductions and the
                // remark. The 退至 row shows the same sourceMoneyText as the type row above.
                when (result.moneyFlag) {
                    0 -> {
                        addContent(
                            DesignTitleTextBean(
                                "金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText.notModifyContentSpan()
                            )
                        )
                    }

                    1 -> {
                        addContent(
                            DesignTitleTextBean(
                                "应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "超时效扣款".notModifyTitleSpan(), "cutPayment", "¥${result.cutPayment ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText.notModifyContentSpan()
                            )
                        )
                    }

                    2 -> {
                        addContent(
                            DesignTitleTextBean(
                                "应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "其他扣款".notModifyTitleSpan(), "downMoney", "¥${result.downMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText.notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退款说明".notModifyTitleSpan(),
                                "remark",
                                result.remark.notModifyContentSpan(),
                                marginTop = 10f
                            )
                        )
                    }

                    3 -> {
                        addContent(
                            DesignTitleTextBean(
                                "应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "超时效扣款".notModifyTitleSpan(), "cutPayment", "¥${result.cutPayment ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "其他扣款".notModifyTitleSpan(), "downMoney", "¥${result.downMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}".notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText.notModifyContentSpan()
                            )
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退款说明".notModifyTitleSpan(),
                                "remark",
                                result.remark.notModifyContentSpan(),
                                marginTop = 10f
                            )
                        )
                    }
                }
                // Rejected refunds stay editable so the images can be resubmitted.
                addFiles(result.dfiles, result.xfiles, result.efiles, result.qfiles, true, true)
                settingBottomAction(ReceiptsEditBottomConfig(3, "取消", "重新提交"))
            }

            3 -> {
                // Same flags for a completed refund, except that flag 1 here also shows the
                // remark, and values are plain text.
                when (result.moneyFlag) {
                    0 -> {
                        addContent(
                            DesignTitleTextBean("金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText)
                        )
                    }

                    1 -> {
                        addContent(
                            DesignTitleTextBean("应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("超时效扣款".notModifyTitleSpan(), "cutPayment", "¥${result.cutPayment ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText)
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退款说明".notModifyTitleSpan(),
                                "remark",
                                result.remark,
                                marginTop = 10f
                            )
                        )
                    }

                    2 -> {
                        addContent(
                            DesignTitleTextBean("应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("其他扣款".notModifyTitleSpan(), "downMoney", "¥${result.downMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText)
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退款说明".notModifyTitleSpan(),
                                "remark",
                                result.remark,
                                marginTop = 10f
                            )
                        )
                    }

                    3 -> {
                        addContent(
                            DesignTitleTextBean("应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("超时效扣款".notModifyTitleSpan(), "cutPayment", "¥${result.cutPayment ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("其他扣款".notModifyTitleSpan(), "downMoney", "¥${result.downMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText)
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退款说明".notModifyTitleSpan(),
                                "remark",
                                result.remark,
                                marginTop = 10f
                            )
                        )
                    }
                }
                // Finished receipts show read-only images without notes, followed by the refund
                // time.
                addFiles(result.dfiles, result.xfiles, result.efiles, result.qfiles, isCanHandler = false, isAddNote = false)
                addContent(
                    DesignTitleBean(
                        "交易信息", "title2", bgColor = R.color.color_00FFFFFF
                    ),
                    DesignTitleTextBean(
                        "退款时间".notModifyTitleSpan(), "payTime", result.payTime
                    )
                )
                // The appeal action appears only for a completed refund with isShowAppeal; the
                // click reads mReceiptsId at tap time. appealSuccess hides it again after the
                // appeal event.
                if (result.isShowAppeal) {
                    settingToolBarRightText("扣款申诉") {
                        AppealActivity.newInstance(this, mReceiptsId ?: "")
                    }
                }
            }

            // A cancelled refund mirrors status 3 but uses remark ?: "" and has no appeal action.
            4 -> {
                when (result.moneyFlag) {
                    0 -> {
                        addContent(
                            DesignTitleTextBean("金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText)
                        )
                    }

                    1 -> {
                        addContent(
                            DesignTitleTextBean("应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("超时效扣款".notModifyTitleSpan(), "cutPayment", "¥${result.cutPayment ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText)
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退款说明".notModifyTitleSpan(),
                                "remark",
                                result.remark ?: "",
                                marginTop = 10f
                            )
                        )
                    }

                    2 -> {
                        addContent(
                            DesignTitleTextBean("应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("其他扣款".notModifyTitleSpan(), "downMoney", "¥${result.downMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText)
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退款说明".notModifyTitleSpan(),
                                "remark",
                                result.remark ?: "",
                                marginTop = 10f
                            )
                        )
                    }

                    3 -> {
                        addContent(
                            DesignTitleTextBean("应退金额".notModifyTitleSpan(), "payMoney", "¥${result.payMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("超时效扣款".notModifyTitleSpan(), "cutPayment", "¥${result.cutPayment ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("其他扣款".notModifyTitleSpan(), "downMoney", "¥${result.downMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("实退金额".notModifyTitleSpan(), "realMoney", "¥${result.realMoney ?: ""}")
                        )
                        addContent(
                            DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText)
                        )
                        addContent(
                            DesignTitleTextBean(
                                "退款说明".notModifyTitleSpan(),
                                "remark",
                                result.remark ?: "",
                                marginTop = 10f
                            )
                        )
                    }
                }
                addFiles(result.dfiles, result.xfiles, result.efiles, result.qfiles, isCanHandler = false, isAddNote = false)
                addContent(
                    DesignTitleBean(
                        "交易信息", "title2", bgColor = R.color.color_00FFFFFF
                    ),
                    DesignTitleTextBean(
                        "退款时间".notModifyTitleSpan(), "payTime", result.payTime
                    )
                )
            }
        }

        // One redraw after all rows, then showStatusContent shows the list in place of the loading
        // state.
        notifyDataChanged()

        showStatusContent()
    }

    /**
     * Updates mReceiptsId, versionCode and isScrap like showRefundDetail. The info rows go in
     * first and each status banner is inserted at index 0 so it sits above them.
     */
    private fun showServiceAuctionDetail(result: ServiceAuctionDetailResponse) {
        mReceiptsId = result.receiptId ?: ""
        versionCode = result.versionCode

        isScrap = result.isScrapBoo()
        // Open receipts, status 1 or 2, use the not-modify spans; other statuses use plain text.
        if (result.status == 2 || result.status == 1) {
            addContent(
                DesignTitleTextBean(
                    "类型".notModifyTitleSpan(), "title", "车辆押金转参拍保证金".notModifyContentSpan()
                ),
                DesignTitleTextBean(
                    "创建时间".notModifyTitleSpan(), "createTime", result.createTime.notModifyContentSpan()
                ),
                DesignTitleTextBean(
                    "金额".notModifyTitleSpan(), "money", result.money.notModifyContentSpan()
                )
            )
        } else {
            addContent(
                DesignTitleTextBean("类型".notModifyTitleSpan(), "title", "车辆押金转参拍保证金"),
                DesignTitleTextBean("创建时间".notModifyTitleSpan(), "createTime", result.createTime),
                DesignTitleTextBean("金额".notModifyTitleSpan(), "money", result.money)
            )
        }

        // Each known status sets the title and banner; an unknown status leaves both unset and
        // adds no images.
        when (result.status) {
            1 -> {
                settingTitleText("转参拍中")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "转参拍中",
                        "status",
                        result.tips ?: "申请处理中，请耐心等待",
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in
                    )
                )

                // Open receipts keep editable images with notes and the cancel and resubmit bar.
                addFiles(
                    result.dfiles, result.xfiles, result.efiles, result.qfiles, true, true
                )

                settingBottomAction(
                    ReceiptsEditBottomConfig(3, "取消", "重新提交")
                )
            }

            2 -> {
                settingTitleText("转参拍驳回")
                addContent(
                    0,
                    DesignReceiptsStatusBean(
                        "转参拍驳回",
                        "status",
                        result.tips ?: "请联系客服处理",
                        R.drawable.bg_task_status_fail,
                        R.mipmap.icon_task_fail
                    )
                )
                addFiles(
                    result.dfiles, result.xfiles, result.efiles, result.qfiles, true, true
                )
                settingBottomAction(
                    ReceiptsEditBottomConfig(3, "取消", "重新提交")
                )
            }

            3 -> {
                settingTitleText("已转参拍")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "已转参拍",
                        "status",
                        result.tips ?: "资金已转入您的参拍保证金",
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success
                    )
                )
                // Completed and cancelled transfers show read-only images and the processing time
                // instead of buttons.
                addFiles(result.dfiles, result.xfiles, result.efiles, result.qfiles, isCanHandler = false, isAddNote = false)
                addContent(
                    DesignTitleBean(
                        "交易信息", "title2", bgColor = R.color.color_00FFFFFF
                    ),
                    DesignTitleTextBean(
                        "处理时间".notModifyTitleSpan(), "updateTime", result.updateTime
                    )
                )
            }

            4 -> {
                settingTitleText("转参拍取消")
                addContent(
                    0,
                    DesignReceiptsStatusBean(
                        "转参拍取消",
                        "status",
                        result.tips ?: "您已取消车辆押金转参拍保证金申请",
                        R.drawable.bg_task_status_close,
                        R.mipmap.icon_task_close
                    )
                )

                addFiles(result.dfiles, result.xfiles, result.efiles, result.qfiles, isCanHandler = false, isAddNote = false)
                addContent(
                    DesignTitleBean(
                        "交易信息", "title2", bgColor = R.color.color_00FFFFFF
                    ),
                    DesignTitleTextBean(
                        "处理时间".notModifyTitleSpan(), "updateTime", result.updateTime
                    )
                )
            }
        }

        notifyDataChanged()

        showStatusContent()
    }

    /**
     * Adds the image groups in a fixed order, registration, licence, invoice unless isScrap, then
     * other, using the keys the submit methods scan. Each group gets a title, one IMAGE_INTERNET
     * bean per stored url, an add tile when isCanHandler, and a filler from getEmptyImage.
     * isRequired follows isCanHandler except for the other group, which is never required.
     */
    private fun addFiles(
        dfiles: List<String>?,
        xfiles: List<String>?,
        efiles: List<String>?,
        qfiles: List<String>?,
        isCanHandler: Boolean,
        isAddNote: Boolean,
        textColorRes: Int = R.color.color_999999,
    ) {
        addContent(
            DesignTitleBean(
                if (isScrap) "报废证明" else "登记证书", "dfile", isRequired = isCanHandler
            )
        )
        // A null list adds no images and the index then starts at 0.
        dfiles?.forEach {
            addContent(
                DesignImageBean("dfile", it.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = 6, isEdit = isCanHandler)
            )
        }
        // index counts the tiles placed so far and is passed to getEmptyImage; two stored images
        // with isCanHandler true give 2 + 1 = 3, and a read-only group with a null list gives 0.
        var index = dfiles?.size ?: 0
        if (isCanHandler) {
            addContent(
                getDesignImageAdd(
                    "dfile", 6, msg = if (isScrap) {
                        "报废证明上传"
                    } else {
                        "登记证书上传"
                    }
                )
            )
            index++
        }
        // 垫位图片
        addContent(getEmptyImage("dfile", 6, index))

        addContent(
            DesignTitleBean(
                if (isScrap) "机动车注销证明" else "行驶证", "xfiles", isRequired = isCanHandler
            )
        )
        xfiles?.forEach {
            addContent(
                DesignImageBean(
                    "xfiles", it.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = 6, isEdit = isCanHandler
                )
            )
        }
        index = xfiles?.size ?: 0
        if (isCanHandler) {
            addContent(
                getDesignImageAdd(
                    "xfiles", 6, msg = if (isScrap) {
                        "机动车注销证明上传"
                    } else {
                        "行驶证上传"
                    }
                )
            )
            index++
        }
        // 垫位图片
        addContent(getEmptyImage("xfiles", 6, index))

        // Scrap vehicles get no invoice group, matching the skipped invoice check in both submit
        // methods.
        if (!isScrap) {
            addContent(
                DesignTitleBean(
                    "二手车发票", "efiles", isRequired = isCanHandler
                )
            )
            efiles?.forEach {
                addContent(
                    DesignImageBean(
                        "efiles", it.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = 6, isEdit = isCanHandler
                    )
                )
            }
            index = efiles?.size ?: 0
            if (isCanHandler) {
                addContent(
                    getDesignImageAdd("efiles", 6, msg = "二手车发票上传")
                )
                index++
            }
            // 垫位图片
            addContent(getEmptyImage("efiles", 6, index))
        }

        addContent(
            DesignTitleBean(
                "其他", "qfiles", isRequired = false
            )
        )
        qfiles?.forEach {
            addContent(
                DesignImageBean("qfiles", it.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = 6, isEdit = isCanHandler)
            )
        }
        index = qfiles?.size ?: 0
        if (isCanHandler) {
            addContent(
                getDesignImageAdd("qfiles", 6, msg = "其他图片上传")
            )
            index++
        }
        // 垫位图片
        addContent(getEmptyImage("qfiles", 6, index))

        // Read-only renderings stop here without the submission note.
        if (!isAddNote) {
            return
        }
        // 提交规范
        if (isScrap) {
            // Scrap mode shows only the format line; otherwise four numbered rules follow, each on
            // its own line through newline(), all in textColorRes.
            addContent(
                DesignNoteBean(
                    spannable {
                        "提交规范：".color(ContextCompat.getColor(this@SubmitTransferDataActivity, textColorRes))
                        "支持图片格式：JPEG/PNG，大小不超过5M".color(
                            ContextCompat.getColor(this@SubmitTransferDataActivity, textColorRes)
                        )
                    }, "note")
            )
        } else {
            addContent(
                DesignNoteBean(
                    spannable {
                        "提交规范：".color(ContextCompat.getColor(this@SubmitTransferDataActivity, textColorRes))
                        newline()
                        "1、车辆登记证：4角全部露出，信息清晰无遮挡".color(
                            ContextCompat.getColor(this@SubmitTransferDataActivity, textColorRes)
                        )
                        newline()
                        "2、行驶证：正反两面，信息清晰无遮挡".color(
                            ContextCompat.getColor(this@SubmitTransferDataActivity, textColorRes)
                        )
                        newline()
                        "3、发票：4角全部露出，信息清晰无遮挡".color(
                            ContextCompat.getColor(this@SubmitTransferDataActivity, textColorRes)
                        )
                        newline()
                        "4、支持图片格式：JPEG/PNG，大小不超过5M。".color(
                            ContextCompat.getColor(this@SubmitTransferDataActivity, textColorRes)
                        )
                    }, "note")
            )
        }
    }

    /**
     * Runs on the main thread for events posted with the serviceCashDepositAppeal tag and hides
     * the toolbar action added in showRefundDetail.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "serviceCashDepositAppeal")
    fun appealSuccess(flag: String) {
        // 申诉成功，隐藏右上角按钮
        settingToolBarRighGone()
    }
}
