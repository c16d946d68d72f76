/*
 * Shows a free-transaction vehicle listing either as an editable form or as a read-only detail,
 * and submits the form. Start-up reads the action type and receipt id from the intent, and
 * onLoadData asks the view model for config alone (type 1) or for the listing by id (other types).
 * Both responses end in showContent, which refills the picker option lists and then calls showEdit
 * to build keyed form rows in contentList, or showDetail to host a detail fragment. Row clicks
 * open pickers that write value and valueText back into the clicked row, and a brand event fills
 * the brand, year and name rows. onClickRightBtn gathers rows by key into a map for vm.publishCar,
 * whose String result shows a message, posts "publishCarAccessories" and closes the screen.
 */
package com.evsatix.auction.mvvm.freeTransaction.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toHttpUrl
import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.mode.event.FreeTransactionBrandEvent
import com.evsatix.auction.mode.response.FreeReleaseConfigBean
import com.evsatix.auction.mode.response.FreeReleaseConfigResponse
import com.evsatix.auction.mode.response.FreeTransactionResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.zip.FreeTransactionConfigDetailZip
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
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
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.dialog.FreeReportDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.dialog.FreeReportReasonDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.fragment.FreeReleaseDetailFragment
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeReleaseCarViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.FreeTransactionUtil
import com.evsatix.auction.util.postEventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Form rows live in contentList and are told apart by their key string, so the keys used in
 * showEdit must match those in onViewClick, onClickRightBtn and brandSelected.
 */
class FreeReleaseCarActivity : DesignReceiptsImageActivity<FreeReleaseCarViewModel>() {

    /**
     * 1 builds a blank publish form. 2 loads an existing listing, which opens as a form only for
     * its logged-in owner at status 1. Any other value always opens the detail view. The default
     * is 1 when the intent has no "actionType".
     */
    private var mType = 1
    /**
     * Listing id used to load the detail, and sent back as "id" in the publish map; empty for a
     * new listing.
     */
    private var mReceiptsId = ""
    /**
     * Option lists for the single-wheel pickers, refilled by showContent from the config; a picker
     * returns an index into the list it was shown.
     */
    private val mCarStyleList = arrayListOf<String>()
    private val mConfigList = arrayListOf<String>()
    private val mGearsList = arrayListOf<String>()
    /**
     * Filled in the same loop as mGearsList, so a wheel index into mGearsList picks the matching
     * item, whose id becomes the stored gears value.
     */
    private val mGearsItemList = arrayListOf<FreeReleaseConfigBean>()
    private val mModelList = arrayListOf<String>()

    companion object {

        private const val INTENT_RECEIPT_ID = "receiptId"

        // A null receiptId is stored as is and read back as "" by initData.
        fun newInstance(activity: FragmentActivity, type: Int, receiptId: String? = ""): Intent {
            return Intent(activity, FreeReleaseCarActivity::class.java).apply {
                putExtra("actionType", type)
                putExtra(INTENT_RECEIPT_ID, receiptId)
            }
        }
    }

    override fun getViewModel(): FreeReleaseCarViewModel {
        return FreeReleaseCarViewModel()
    }

    /**
     * The intent values are assigned before super.initData, so any override the base class reaches
     * during that call reads them rather than the field defaults.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra("actionType", 1)
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPT_ID) ?: ""
        super.initData(savedInstanceState)
    }

    /**
     * Type 1 needs only the picker options; every other type fetches the listing by mReceiptsId,
     * which is empty if none was passed.
     */
    override fun onLoadData() {
        if (mType == 1) {
            vm.getConfig()
        } else {
            vm.getDetail(mReceiptsId)
        }
    }

    /**
     * Types other than 1 start untitled; showContent sets the title once it knows whether the form
     * or the detail view is shown.
     */
    override fun getTitleText(): String = if (mType == 1) "发布车辆" else ""

    /**
     * The position is ignored and the work is handed to deleteLocalDocument.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    override fun addSubscriptions() {

        // Null data is replaced by an empty zip, so showContent still runs; with no detail, type 2
        // then falls through to the detail view because status is null.
        observe(FreeTransactionConfigDetailZip::class.java, success = {
            showContent(it.data ?: FreeTransactionConfigDetailZip())
        }, error = {
            showStatusError(it.msg)
        })

        // A config-only response is wrapped with a blank FreeTransactionResponse, so showEdit
        // builds every row with empty values.
        observe(FreeReleaseConfigResponse::class.java, success = {
            showContent(FreeTransactionConfigDetailZip(it.data, FreeTransactionResponse()))
        }, error = {
            showStatusError(it.msg)
        })

        // Outcome of publishCar. On success a message is shown, "publishCarAccessories" is posted
        // and the screen closes. On error only the message is shown and the form stays open for
        // another try.
        observe(String::class.java, success = {
            "上传成功".show()
            postEventBus(1, "publishCarAccessories")
            killMyself()
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("上传中")
        })
    }

    /**
     * Runs once per load. It clears and refills the option lists, then picks the form or the
     * detail view from mType, login state, status and owner.
     */
    private fun showContent(configDetailZip: FreeTransactionConfigDetailZip) {
        mCarStyleList.clear()
        mConfigList.clear()
        mGearsList.clear()
        mModelList.clear()

        // A null type becomes "", so every config entry keeps its place in the wheel list.
        configDetailZip.config?.carStyleList?.forEach {
            mCarStyleList.add(it.type ?: "")
        }

        configDetailZip.config?.gearsList?.forEach {
            mGearsItemList.add(it)
            mGearsList.add(it.type ?: "")
        }

        configDetailZip.config?.configurationList?.forEach {
            mConfigList.add(it.type ?: "")
        }

        configDetailZip.config?.modeNOList?.forEach {
            mModelList.add(it.type ?: "")
        }
        // Edit is always used for type 1. For type 2, a listing with status 1 whose memberId
        // equals the logged-in userId is editable. A logged-in owner whose listing has status 2,
        // or any logged-out user, gets the detail view.
        when (mType) {
            1 -> showEdit(configDetailZip.detail ?: FreeTransactionResponse())
            2 -> {
                val status = configDetailZip.detail?.status
                val memberId = configDetailZip.detail?.memberId
                when {
                    !LoginResponse.isLogon() -> {
                        setTitleText("车辆详情")
                        setTitleRightImage(configDetailZip.detail?.memberId, configDetailZip.detail?.id)
                        showDetail(configDetailZip.detail ?: FreeTransactionResponse())
                    }
                    // only the publisher may edit a listing in status 1
                    LoginResponse.isLogon() && status == 1 && memberId == LoginResponse.userId -> {
                        setTitleText("编辑车辆信息")
                        showEdit(configDetailZip.detail ?: FreeTransactionResponse())
                    }
                    else -> {
                        setTitleText("车辆详情")
                        setTitleRightImage(configDetailZip.detail?.memberId, configDetailZip.detail?.id)
                        showDetail(configDetailZip.detail ?: FreeTransactionResponse())
                    }
                }
            }
            else -> {
                setTitleText("车辆详情")
                setTitleRightImage(configDetailZip.detail?.memberId, configDetailZip.detail?.id)
                showDetail(configDetailZip.detail ?: FreeTransactionResponse())
            }
        }
    }

    private fun setTitleText(title: String) {
        settingTitleText(title)
    }

    /**
     * Installs the toolbar "more" icon for the detail view. A logged-out tap goes to login.
     * Otherwise the report dialog opens: choice 1 posts "publishCarAccessories" and closes the
     * screen, and any other choice opens the reason dialog for the same item id.
     */
    private fun setTitleRightImage(personalId: String?, itemId: String?) {
        settingToolBarRightImage(R.mipmap.icon_title_more_action) {
            if (LoginResponse.isLogon()) {
                val freeReportDialogFragment = FreeReportDialogFragment.newInstance(personalId, itemId)
                freeReportDialogFragment.onCheckClick = {
                    if (it == 1) {
                        postEventBus(1, "publishCarAccessories")
                        killMyself()
                    } else {
                        showReasonDialog(itemId)
                    }
                }
                freeReportDialogFragment.show(supportFragmentManager, "reportDialog")
            } else {
                toLoginActivity()
            }
        }
    }

    /**
     * Any callback from the reason dialog posts "publishCarAccessories" and closes this screen.
     */
    private fun showReasonDialog(itemId: String?) {
        val freeReportReasonDialogFragment = FreeReportReasonDialogFragment.newInstance(itemId)
        freeReportReasonDialogFragment.onCheckClick = {
            postEventBus(1, "publishCarAccessories")
            killMyself()
        }
        freeReportReasonDialogFragment.show(supportFragmentManager, "reasonDialog")
    }

    /**
     * Builds the form: the image block first, then the data rows and an optional status row. It
     * then refreshes the list and shows the right-hand bottom button that leads to
     * onClickRightBtn.
     */
    private fun showEdit(response: FreeTransactionResponse) {
        addContent(DesignTitleBean("车辆图片", "image", isRequired = true))

        // With no saved images, an add button and an empty slot numbered 1 are shown.
        if (response.path.isNullOrEmpty()) {
            addContent(getDesignImageAdd("image", ImageUtil.TYPE_FREE_TRANSACTION_CAR_IMAGE, msg = "车辆图片上传"))
            addContent(getEmptyImage("image", ImageUtil.TYPE_FREE_TRANSACTION_CAR_IMAGE, 1))
        } else {
            // path holds comma-separated URLs, and each becomes an IMAGE_INTERNET row. For "a,b,c"
            // there are three image rows, then an add button and an empty slot given 4; at nine or
            // more images, no add button is shown and the slot is given pathList.size.
            val pathList = response.path!!.split(",")
            pathList.forEach { path ->
                addContent(DesignImageBean("image", path.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_FREE_TRANSACTION_CAR_IMAGE))
            }
            if (pathList.size < 9) {
                addContent(getDesignImageAdd("image", ImageUtil.TYPE_FREE_TRANSACTION_CAR_IMAGE, msg = "车辆图片上传"))
                addContent(getEmptyImage("image", ImageUtil.TYPE_FREE_TRANSACTION_CAR_IMAGE, pathList.size + 1))
            } else {
                addContent(getEmptyImage("image", ImageUtil.TYPE_FREE_TRANSACTION_CAR_IMAGE, pathList.size))
            }
        }

        with(response) {
            // The brand row opens FreeTransactionBrandActivity. The years and carname rows are
            // text rows with the not-modify spans, changed only by brandSelected.
            addContent(DesignSpinnerBean("品牌车型", "brandno", brandno, brandno, 10f))
            addContent(DesignTitleTextBean("年款".notModifyTitleSpan(), "years", years.notModifyContentSpan()))
            addContent(DesignTitleEditBean("车辆排量", "dismp", dismp))
            addContent(DesignTitleTextBean("车辆名称".notModifyTitleSpan(), "carname", carName.notModifyContentSpan()))
            // Two spinner rows are added in one call.
            addContent(DesignSpinnerBean("事故类型", "modelno", modelno, modelno), DesignSpinnerBean("上牌日期", "firsttime", firsttime, firsttime, 10f))
            addContent(DesignSpinnerBean("车牌所在地", "carPlace", carPlace, carPlace))
            addContent(DesignSpinnerBean("车辆暂存地", "place", place, place))
            addContent(DesignSpinnerBean("车类型", "carType", carType, carType, 10f))
            // The stored value is the gears id as a string ("" when null) and the shown text is
            // gearsStr; the gears picker keeps this id/text split.
            addContent(DesignSpinnerBean("传动方式", "gears", (gears ?: "").toString(), gearsStr))
            addContent(DesignSpinnerBean("车辆配置", "configuration", configuration, configuration))
            addContent(DesignTitleEditBean("价格(元)", "saleprice", saleprice, inputType = DesignTitleEditBean.INPUT_TYPE_DECIMAL))
            addContent(DesignTitleEditBean("姓名", "cname", cname, marginTop = 10f))
            addContent(DesignTitleEditBean("电话", "tele", tele, inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE))
            addContent(DesignTitleEditBean("微信账号", "wxNo", wxNo))
            addContent(
                    DesignTitleEditMultiLineBean("备注", "remark", remark, "请输入您的备注", 1f, inputMaxLength = 200)
            )
            // A status row exists only for listings with status 1. Its value is the number and its
            // text comes from STATUS_TEXT through dataAbnormalMap.
            if (status == 1) {
                addContent(DesignSpinnerBean("修改状态", "status", status.toString(), LocalDataAbnormalUtil.dataAbnormalMap(FreeTransactionUtil.STATUS_TEXT, status)))
            }
        }

        notifyDataChanged()

        settingBottomAction(ReceiptsEditBottomConfig(ReceiptsEditBottomConfig.BOTTOM_ACTION_RIGHT))
        showStatusContent()
    }

    private fun showDetail(response: FreeTransactionResponse) {
        showFrameContent(FreeReleaseDetailFragment.newInstance(response))
    }

    /**
     * position indexes contentList. Only DesignBaseBean rows with a known key react. Each branch
     * casts the row to DesignSpinnerBean, which holds for the rows showEdit creates under these
     * keys.
     */
    override fun onViewClick(position: Int) {
        when (val item = contentList[position]) {
            is DesignBaseBean -> {
                when (item.key) {
                    "brandno" -> {
                        launchActivity(FreeTransactionBrandActivity.newInstance(this))
                    }
                    "modelno" -> {
                        // The accident-type picker lists mCarStyleList, built from carStyleList,
                        // and stores the chosen string as both value and text.
                        CommonSingleWheelDialogFragment.newInstance("请选择事故类型", mCarStyleList).apply {
                            mCallBack = {
                                (item as DesignSpinnerBean).apply {
                                    value = mCarStyleList[it]
                                    valueText = mCarStyleList[it]
                                }
                                notifyDataChanged(position)
                            }
                        }.show(supportFragmentManager, "modelNoDialog")
                    }
                    "carPlace" -> {
                        // The three parts are joined with hyphens, so a pick of P, C and A is
                        // stored and shown as "P-C-A". The "place" branch below works the same
                        // way.
                        CommonProvincesDialog.newInstance("请选择车牌所在地").apply {
                            mProvincesCallBack = { province, city, area ->
                                (item as DesignSpinnerBean).apply {
                                    value = "$province-$city-$area"
                                    valueText = "$province-$city-$area"
                                }
                                notifyDataChanged(position)
                            }
                        }.show(supportFragmentManager, "carPlaceDialog")
                    }
                    "place" -> {
                        CommonProvincesDialog.newInstance("请选择车辆暂存地").apply {
                            mProvincesCallBack = { province, city, area ->
                                (item as DesignSpinnerBean).apply {
                                    value = "$province-$city-$area"
                                    valueText = "$province-$city-$area"
                                }
                                notifyDataChanged(position)
                            }
                        }.show(supportFragmentManager, "placeDialog")
                    }
                    "carType" -> {
                        // The carType picker lists mConfigList, which showContent builds from
                        // configurationList.
                        CommonSingleWheelDialogFragment.newInstance("请选择车类型", mConfigList).apply {
                            mCallBack = {
                                (item as DesignSpinnerBean).apply {
                                    value = mConfigList[it]
                                    valueText = mConfigList[it]
                                }
                                notifyDataChanged(position)
                            }
                        }.show(supportFragmentManager, "carTypeDialog")
                    }
                    "gears" -> {
                        // Unlike the other pickers, value and text differ here: value is the item
                        // id sent on submit, and text is its type.
                        CommonSingleWheelDialogFragment.newInstance("请选择传动方式", mGearsList).apply {
                            mCallBack = {
                                (item as DesignSpinnerBean).apply {
                                    value = mGearsItemList[it].id
                                    valueText = mGearsItemList[it].type
                                }
                                notifyDataChanged(position)
                            }
                        }.show(supportFragmentManager, "driveTypeDialog")
                    }
                    "configuration" -> {
                        // The configuration picker lists mModelList, which showContent builds from
                        // modeNOList.
                        CommonSingleWheelDialogFragment.newInstance("请选择车辆配置", mModelList).apply {
                            mCallBack = {
                                (item as DesignSpinnerBean).apply {
                                    value = mModelList[it]
                                    valueText = mModelList[it]
                                }
                                notifyDataChanged(position)
                            }
                        }.show(supportFragmentManager, "configurationDialog")
                    }
                    "firsttime" -> {
                        // The date string from the dialog is stored unchanged as both value and
                        // text.
                        CommonDateDialog.getInstance().apply {
                            mCallBack = { date ->
                                (item as DesignSpinnerBean).apply {
                                    value = date
                                    valueText = date
                                }
                                notifyDataChanged(position)
                            }
                        }.show(supportFragmentManager, "firstTimeDialog")
                    }
                    "status" -> {
                        // Each STATUS_TEXT entry is a pair. first becomes the value as a string,
                        // and onClickRightBtn parses it back with toIntOrNull; second is the text
                        // shown.
                        CommonSingleWheelDialog.newInstance("请选择状态", FreeTransactionUtil.STATUS_TEXT).apply {
                            mCallBack = {
                                (item as DesignSpinnerBean).apply {
                                    value = it.first.toString()
                                    valueText = it.second
                                }
                                notifyDataChanged(position)
                            }
                        }.show(supportFragmentManager, "statusDialog")
                    }
                }
            }
        }
    }

    /**
     * Stops at once if isCanSubmit fails. Otherwise it reads every row's valueContent by key; if
     * two rows shared a key, the later row's value would win.
     */
    override fun onClickRightBtn() {
        if (!isCanSubmit())
            return

        val path = StringBuilder()
        val imageList = arrayListOf<Uri>()
        val localPath = arrayListOf<Uri>()

        var cname: String? = ""
        var carname: String? = ""
        var tele: String? = ""
        var wxNo: String? = ""
        var firsttime: String? = ""
        var modelno: String? = ""
        var remark: String? = ""
        var saleprice: String? = ""
        var configuration: String? = ""
        var gears: String? = ""
        var carType: String? = ""
        var place: String? = ""
        var carPlace: String? = ""
        var years: String? = ""
        var brandno: String? = ""
        var dismp: String? = ""
        var status: Int? = null

        // Rows whose key is not listed, such as title rows, add nothing to the map.
        contentList.forEach {
            when (it) {
                is DesignBaseBean -> {
                    when (it.key) {
                        "cname" -> cname = it.valueContent
                        "carname" -> carname = it.valueContent
                        "tele" -> tele = it.valueContent
                        "wxNo" -> wxNo = it.valueContent
                        "modelno" -> modelno = it.valueContent
                        "firsttime" -> firsttime = it.valueContent
                        "dismp" -> dismp = it.valueContent
                        "remark" -> remark = it.valueContent
                        "saleprice" -> saleprice = it.valueContent
                        "configuration" -> configuration = it.valueContent
                        "gears" -> gears = it.valueContent
                        "carType" -> carType = it.valueContent
                        "place" -> place = it.valueContent
                        "carPlace" -> carPlace = it.valueContent
                        "years" -> years = it.valueContent
                        "brandno" -> brandno = it.valueContent
                        "status" -> status = it.valueContent?.toIntOrNull()
                        "image" -> {
                            if (it is DesignImageBean) {
                                when (it.type) {
                                    // Images rebuilt from response.path carry type IMAGE_INTERNET and go
                                    // back as URLs in "path". Type IMAGE_LOCAL images go to publishCar
                                    // as a separate list. A null uri becomes Uri.EMPTY, so it
                                    // still counts toward the image check below.
                                    ImageUtil.IMAGE_LOCAL -> imageList.add(it.imageUri ?: Uri.EMPTY)
                                    ImageUtil.IMAGE_INTERNET -> localPath.add(it.imageUri ?: Uri.EMPTY)
                                }
                            }
                        }
                    }
                }
            }
        }

        // At least one image row of either kind is required; otherwise a prompt is shown and
        // nothing is sent.
        if (imageList.isEmpty() && localPath.isEmpty()) {
            "请添加车辆图片".show()
            return
        }

        // Each saved image URI is turned into a URL with a trailing comma, and the last comma is
        // then removed. Two URIs give "u1,u2,", which becomes "u1,u2". With none, path stays empty
        // and no character is removed.
        localPath.forEach {
            path.append(it.toHttpUrl()).append(",")
        }

        if (path.isNotEmpty()) {
            path.deleteCharAt(path.length - 1)
        }

        // kind is always 1. The carname row is sent under "carName". id is empty for a new
        // listing.
        val map = arrayMapOf<String, Any?>(
                "kind" to 1,
                "cname" to cname,
                "tele" to tele,
                "wxNo" to wxNo,
                "remark" to remark,
                "saleprice" to saleprice,
                "configuration" to configuration,
                "gears" to gears,
                "carType" to carType,
                "place" to place,
                "carPlace" to carPlace,
                "firsttime" to firsttime,
                "modelno" to modelno,
                "carName" to carname,
                "years" to years,
                "dismp" to dismp,
                "brandno" to brandno,
                "id" to mReceiptsId,
                "path" to path.toString()
        )

        // status is sent only for type 2. It is null there if no status row was built or its value
        // did not parse.
        if (mType == 2) {
            map["status"] = status
        }

        // Saved images travel as URLs in path, and new local images are passed as a separate list.
        vm.publishCar(map, imageList)
    }

    /**
     * Handles brand events on the main thread and fills the brandno, years and carname rows. Each
     * lookup is range-checked, so when the form is not built, such as in the detail view, nothing
     * changes.
     */
    @Subscriber(tag = "freeTransactionBrandSelected", mode = ThreadMode.MAIN)
    fun brandSelected(event: FreeTransactionBrandEvent) {
        var index = getItemIndex("brandno")
        if (index in 0 until contentList.size) {
            (contentList[index] as DesignSpinnerBean).apply {
                // The brand number is both the stored value and the shown text.
                value = event.brandNo
                valueText = event.brandNo
            }
            notifyDataChanged(index)
        }
        index = getItemIndex("years")
        if (index in 0 until contentList.size) {
            (contentList[index] as DesignTitleTextBean).apply {
                // The year is wrapped in the not-modify span, like the row showEdit builds, so the
                // row still reads as fixed.
                value = event.year.notModifyContentSpan()
            }
            notifyDataChanged(index)
        }
        index = getItemIndex("carname")
        if (index in 0 until contentList.size) {
            (contentList[index] as DesignTitleTextBean).apply {
                value = event.carName.notModifyContentSpan()
            }
            notifyDataChanged(index)
        }
    }
}
