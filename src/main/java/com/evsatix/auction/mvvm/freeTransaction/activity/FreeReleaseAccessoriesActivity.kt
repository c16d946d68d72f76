/*
 * Drives one screen for publishing, editing or viewing a free-transfer accessory listing. The type
 * read from the intent picks which load runs: a config request for a new listing, or a detail
 * request by id otherwise. Observers pass each result to showContent, which builds an editable
 * form of design beans or swaps in a read-only detail fragment. Spinner rows open dialogs or the
 * brand screen, and each writes its choice back into its bean. Submitting gathers every bean value
 * and image URI into a parameter map for vm.publishCar, and a successful result posts an event and
 * closes the screen.
 */
package com.evsatix.auction.mvvm.freeTransaction.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity

import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toHttpUrl
import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.mode.event.FreeTransactionBrandEvent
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
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.dialog.CommonDateDialog
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.dialog.FreeReportDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.dialog.FreeReportReasonDialogFragment
import com.evsatix.auction.mvvm.freeTransaction.fragment.FreeReleaseDetailFragment
import com.evsatix.auction.mvvm.freeTransaction.viewmodel.FreeReleaseAccessoriesViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.postEventBus
import com.evsatix.auction.util.FreeTransactionUtil

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 免费转让配件新建/编辑/详情
 */
class FreeReleaseAccessoriesActivity : DesignReceiptsImageActivity<FreeReleaseAccessoriesViewModel>(){

    //Activity 类型 1 新增 2 编辑(不可编辑时为详情) 其他 详情
    private var mType = 1

    //id
    private var mReceiptsId = ""

    //配件成色数据
    private val mModelList = ArrayList<String>()

    /**
     * The intent extra key for the mode is the literal "actionType" and is not a constant, so
     * newInstance and initData must keep the same spelling.
     */
    companion object {
        private const val INTENT_RECEIPT_ID = "receiptId"

        // Builds the launch intent: type 1 creates a listing, 2 edits (or shows details when
        // editing is not allowed), and any other value shows details only.
        fun newInstance(activity: FragmentActivity, type: Int, receiptId: String? = ""): Intent{
            val intent = Intent(activity, FreeReleaseAccessoriesActivity::class.java)
            intent.putExtra("actionType", type)
            intent.putExtra(INTENT_RECEIPT_ID, receiptId)
            return intent
        }
    }

    override fun getViewModel(): FreeReleaseAccessoriesViewModel = FreeReleaseAccessoriesViewModel()

    /**
     * Both extras are read before super.initData runs, so anything the parent's initData does
     * already sees the right mode and id. A missing type falls back to 1 (new), and a missing id
     * becomes "".
     */
    override fun initData(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra("actionType", 1)
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPT_ID) ?: ""
        super.initData(savedInstanceState)
    }

    /**
     * Only a new listing needs the config alone; every other type fetches the stored listing by
     * id, which may be "" if the caller passed none.
     */
    override fun onLoadData() {
        if(mType == 1){
            //新增请求使用配置接口
            vm.getConfig()
        }else{
            //请求配件详情
            vm.getDetail(mReceiptsId)
        }
    }

    /**
     * Only the create mode has a fixed title here; the other modes start blank and get their title
     * in showContent once the detail has loaded.
     */
    override fun getTitleText(): String {
        return if(mType == 1){
            "发布配件"
        }else{
            ""
        }
    }

    /**
     * The position is ignored and the work goes to deleteLocalDocument, so removing a network
     * image is handled the same way as removing a local one.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    override fun addSubscriptions() {
        // A combined config and detail result comes from the detail request; a null payload
        // becomes an empty zip so showContent still runs.
        observe(FreeTransactionConfigDetailZip::class.java, success = { resource ->
            showContent(resource.data ?: FreeTransactionConfigDetailZip())
        }, error = { showStatusError(it.msg) })
        // A config-only result (create mode) is wrapped with an empty FreeTransactionResponse, so
        // showEdit builds the form with blank fields.
        observe(FreeReleaseConfigResponse::class.java, success = {
            val detailZip = FreeTransactionConfigDetailZip(it.data, FreeTransactionResponse())
            showContent(detailZip)
        }, error = { showStatusError(it.msg) })
        // The String result is the publish outcome; on success it posts code 2 with tag
        // "publishCarAccessories" so listeners can refresh, then closes the screen. The loading
        // dialog is dismissed on both success and error.
        observe(String::class.java, success = {
            "上传成功".show()
            postEventBus(2, "publishCarAccessories")
            killMyself()
            dissLoadingDialog()
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {showLoadingDialog("上传中")})
    }

    /**
     * Chooses between edit form and detail view from mType, login state, listing status and
     * ownership.
     */
    private fun showContent(detailZip: FreeTransactionConfigDetailZip){
        //此为选择配件成色使用的数据集合 后续需要使用所以此处提前处理
        mModelList.clear()
        // A null condition type becomes "" rather than being skipped, so mModelList stays the same
        // length as the config list.
        detailZip.config?.modleList?.forEach { mModelList.add(it.type ?: "") }
        // In mode 2, the edit form appears only when a user is logged in, the status is 1 and the
        // listing's memberId equals LoginResponse.userId. For example, the owner opening a listing
        // with status 2 still gets the detail view.
        when(mType){
            1 -> showEdit(detailZip.detail ?: FreeTransactionResponse())
            2 -> {
                val status = detailZip.detail?.status
                val memberId = detailZip.detail?.memberId
                if(LoginResponse.isLogon()){
                    if(status == 1 && memberId == LoginResponse.userId){
                        //编辑
                        setTitleText("编辑配件信息")
                        showEdit(detailZip.detail ?: FreeTransactionResponse())
                    }else{
                        //详情
                        setTitleText("配件详情")
                        // The detail views add the more-actions icon so viewers can report the
                        // listing; the edit branch does not.
                        setTitleRightImage(detailZip.detail?.memberId, detailZip.detail?.id)
                        showDetail(detailZip.detail ?: FreeTransactionResponse())
                    }
                }else{
                    //进入详情
                    setTitleText("配件详情")
                    setTitleRightImage(detailZip.detail?.memberId, detailZip.detail?.id)
                    showDetail(detailZip.detail ?: FreeTransactionResponse())
                }
            }
            else -> {
                setTitleText("配件详情")
                setTitleRightImage(detailZip.detail?.memberId, detailZip.detail?.id)
                showDetail(detailZip.detail ?: FreeTransactionResponse())
            }
        }
    }

    private fun setTitleText(title: String){
        settingTitleText(title)
    }

    /**
     * Adds the toolbar "more" icon. Tapping it while logged out goes to login. Otherwise the
     * report dialog opens: option 1 posts the refresh event and closes at once, and any other
     * option continues to the reason dialog for this item.
     */
    private fun setTitleRightImage(personalId: String?, itemId: String?){
        settingToolBarRightImage(R.mipmap.icon_title_more_action){
            if(LoginResponse.isLogon()){
                FreeReportDialogFragment.newInstance(personalId, itemId).apply {
                    onCheckClick = {
                        if(it == 1){
                            //选项1直接关闭页面 其余选项继续选择举报原因
                            postEventBus(2, "publishCarAccessories")
                            killMyself()
                        }else{
                            showReasonDialog(itemId)
                        }
                    }
                }.show(supportFragmentManager, "reportDialog")
            }else{
                toLoginActivity()
            }
        }
    }

    /**
     * Choosing any reason posts the same refresh event as publishing and closes the screen.
     */
    private fun showReasonDialog(itemId: String?){
        FreeReportReasonDialogFragment.newInstance(itemId).apply {
            onCheckClick = {
                postEventBus(2, "publishCarAccessories")
                killMyself()
            }
        }.show(supportFragmentManager, "reasonDialog")
    }

    /**
     * Builds the edit form in display order: image title, image rows, add button, fields, then an
     * optional status row.
     */
    private fun showEdit(response: FreeTransactionResponse){
        addContent(DesignTitleBean("配件图片", "image", isRequired = true))
        val pathStr = response.path
        if(!pathStr.isNullOrEmpty()){
            // path is a comma-joined list of network images, each shown as a type IMAGE_INTERNET row.
            val paths = pathStr.split(",")
            paths.forEach {
                //IMAGE_INTERNET 为网络图片
                addContent(DesignImageBean("image", it.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = ImageUtil.TYPE_FREE_TRANSACTION_ACCESSORIES_IMAGE))
            }
            // Nine images is the cap. For example, path "a,b,c" gives three network rows, an add
            // button and getEmptyImage with count 4, while nine or more paths get no add button
            // and a count equal to paths.size.
            if (paths.size < 9) {
                addContent(
                    getDesignImageAdd(
                        "image",
                        ImageUtil.TYPE_FREE_TRANSACTION_ACCESSORIES_IMAGE,
                        msg = "配件图片上传"
                    )
                )
                addContent(
                    getEmptyImage(
                        "image",
                        ImageUtil.TYPE_FREE_TRANSACTION_ACCESSORIES_IMAGE,
                        paths.size + 1
                    )
                )
            } else {
                addContent(
                    getEmptyImage(
                        "image",
                        ImageUtil.TYPE_FREE_TRANSACTION_ACCESSORIES_IMAGE,
                        paths.size
                    )
                )
            }
        }else{
            // With no stored path, the form starts with only the add button and an empty-image
            // count of 1.
            addContent(getDesignImageAdd("image", ImageUtil.TYPE_FREE_TRANSACTION_ACCESSORIES_IMAGE, msg = "配件图片上传"))
            addContent(getEmptyImage("image", ImageUtil.TYPE_FREE_TRANSACTION_ACCESSORIES_IMAGE, 1))
        }
        // Each bean's key must match a branch in onViewClick and onClickRightBtn, because those
        // methods find rows by key, not by position.
        addContent(
            DesignSpinnerBean("品牌车型", "brandno", response.brandno, response.brandno, marginTop = 10f, isRequired = false),
            DesignTitleEditBean("配件名称", "carName", response.carName),
            DesignSpinnerBean("配件成色", "modelno", response.modelno, response.modelno),
            DesignSpinnerBean("配件日期", "firsttime", response.firsttime, response.firsttime, isRequired = false),
            DesignSpinnerBean("配件所在地", "place", response.place, response.place),
            DesignTitleEditBean("车架号", "vin", response.vin, isRequired = false),
            DesignTitleEditBean("配件编号", "engines", response.engines, isRequired = false),
            DesignTitleEditBean("价格(元)", "saleprice", response.saleprice, isRequired = false, inputType = DesignTitleEditBean.INPUT_TYPE_DECIMAL),
            DesignTitleEditBean("姓名", "cname", response.cname, marginTop = 10f),
            DesignTitleEditBean("电话", "tele", response.tele, isRequired = false, inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE),
            DesignTitleEditBean("微信账号", "wxNo", response.wxNo),
            DesignTitleEditMultiLineBean("备注", "remark", response.remark, "请输入您的备注", 1f)
        )
        val status = response.status
        // The status row appears only for a listing whose status is 1. It stores the numeric
        // status as its value and the text mapped from STATUS_TEXT as what it shows.
        if(status != null && status == 1){
            addContent(DesignSpinnerBean("修改状态", "status",
                    status.toString(),
                    LocalDataAbnormalUtil.dataAbnormalMap(FreeTransactionUtil.STATUS_TEXT, status)))
        }
        // The list is refreshed and the bottom submit action is set up only after all rows are
        // added, and then the content state replaces the loading state.
        notifyDataChanged()
        settingBottomAction(ReceiptsEditBottomConfig(ReceiptsEditBottomConfig.BOTTOM_ACTION_RIGHT))
        showStatusContent()
    }

    private fun showDetail(response: FreeTransactionResponse){
        showFrameContent(FreeReleaseDetailFragment.newInstance(response))
    }

    /**
     * Dispatches by the clicked bean's key. Each branch casts to DesignSpinnerBean, which holds
     * because showEdit creates these keys only as spinner rows. Every dialog callback updates the
     * bean and then refreshes only that row.
     */
    override fun onViewClick(position: Int) {
        val item = contentList[position]
        if (item is DesignBaseBean) {
            when (item.key) {
                "status" -> {
                    //选择状态
                    val dialog = CommonSingleWheelDialog.newInstance(
                        "请选择状态",
                        FreeTransactionUtil.STATUS_TEXT
                    )
                    dialog.mCallBack = {
                        (item as DesignSpinnerBean).run {
                            // The wheel's pair supplies the numeric code as value and its label as
                            // valueText, so submit can later parse value with toIntOrNull.
                            value = it.first.toString()
                            valueText = it.second
                        }
                        notifyDataChanged(position)
                    }
                    dialog.show(supportFragmentManager, "statusDialog")
                }
                "place" -> {
                    //选择所在地
                    val dialog = CommonProvincesDialog.newInstance("请选择配件所在地")
                    dialog.mProvincesCallBack = { province, city, area ->
                        (item as DesignSpinnerBean).run {
                            // Province, city and area are joined with hyphens, for example
                            // "P-C-A", and stored as both value and display text.
                            value = "$province-$city-$area"
                            valueText = "$province-$city-$area"
                        }
                        notifyDataChanged(position)
                    }
                    dialog.show(supportFragmentManager, "placeDialog")
                }
                "firsttime" -> {
                    //选择配件日期
                    val dialog = CommonDateDialog.getInstance()
                    dialog.mCallBack = {
                        (item as DesignSpinnerBean).run {
                            value = it
                            valueText = it
                        }
                        notifyDataChanged(position)
                    }
                    dialog.show(supportFragmentManager, "firstTimeDialog")
                }
                "brandno" ->{
                    // No callback is attached here; the chosen brand comes back through
                    // brandSelected's event subscription.
                    launchActivity(FreeTransactionBrandActivity.newInstance(this))
                }
                "modelno" -> {
                    //选择配件成色
                    val dialog = CommonSingleWheelDialogFragment.newInstance("请选择配件成色", mModelList)
                    dialog.mCallBack = {
                        (item as DesignSpinnerBean).run {
                            // The callback returns an index into mModelList, which showContent
                            // filled beforehand; value and valueText both get the condition text.
                            value = mModelList[it]
                            valueText = mModelList[it]
                        }
                        notifyDataChanged(position)
                    }
                    dialog.show(supportFragmentManager, "modelDialog")
                }
            }
        }
    }

    /**
     * Submits the form. It stops early if isCanSubmit fails, then walks every bean and keeps the
     * last value seen for each key.
     */
    override fun onClickRightBtn() {
        if(!isCanSubmit()) return
        var cnameText: String? = ""
        var brandnoText: String? = ""
        var telText: String? = ""
        var wxNoText: String? = ""
        var remarkText: String? = ""
        var salePriceText: String? = ""
        var placeText: String? = ""
        var firstTime: String? = ""
        var modelnoText: String? = ""
        var carNameText: String? = ""
        var engines: String? = ""
        var vinText: String? = ""
        // Status stays null unless a status row exists and its value parses as an integer.
        var status: Int? = null
        //网络文件保存地址的集合
        val paths = StringBuilder()
        //新增图片集合
        val addImages = ArrayList<Uri>()
        //原有图片集合
        val existImages = ArrayList<Uri>()
        contentList.forEach { baseBean ->
            when (baseBean) {
                is DesignBaseBean -> {
                    when (baseBean.key) {
                        "carName" -> carNameText = baseBean.valueContent
                        "brandno" -> brandnoText = baseBean.valueContent
                        "modelno" -> modelnoText = baseBean.valueContent
                        "place" -> placeText = baseBean.valueContent
                        "firsttime" -> firstTime = baseBean.valueContent
                        "cname" -> cnameText = baseBean.valueContent
                        "tele" -> telText = baseBean.valueContent
                        "wxNo" -> wxNoText = baseBean.valueContent
                        "engines" -> engines = baseBean.valueContent
                        "vin" -> vinText = baseBean.valueContent
                        "saleprice" -> salePriceText = baseBean.valueContent
                        "remark" -> remarkText = baseBean.valueContent
                        "status" -> status = baseBean.valueContent?.toIntOrNull()
                        "image" -> {
                            // Only DesignImageBean rows count as images, which leaves out the add
                            // button and the empty placeholder. Local images are uploaded as new
                            // files, and network images are kept as existing paths; a null URI
                            // becomes Uri.EMPTY.
                            if (baseBean is DesignImageBean) {
                                //IMAGE_LOCAL 为本地图片 IMAGE_INTERNET 为网络图片
                                if (baseBean.type == ImageUtil.IMAGE_LOCAL) {
                                    addImages.add(baseBean.imageUri ?: Uri.EMPTY)
                                } else if (baseBean.type == ImageUtil.IMAGE_INTERNET) {
                                    existImages.add(baseBean.imageUri ?: Uri.EMPTY)
                                }
                            }
                        }
                    }
                }
            }
        }
        // At least one image, new or existing, is required before the request goes out.
        if(addImages.isEmpty() && existImages.isEmpty()){
            "请添加配件图片".show()
            return
        }else{
            // Each existing URL is written with a trailing comma and the last comma is then
            // removed, so two images give "u1,u2". With no existing images, path is "".
            existImages.forEach { paths.append("${it.toHttpUrl()},") }
            if (paths.isNotEmpty()) {
                paths.deleteCharAt(paths.length  - 1)
            }
        }
        //此处需要注意传的参数名字必须对应
        val params = ArrayMap<String, Any?>().apply {
            // The parameter names must match what vm.publishCar's request expects; kind is fixed
            // at 2 for accessories.
            put("kind", 2)
            put("cname", cnameText)
            put("tele", telText)
            put("wxNo", wxNoText)
            put("remark", remarkText)
            put("saleprice", salePriceText)
            put("place", placeText)
            put("firsttime", firstTime)
            put("modelno", modelnoText)
            put("carName", carNameText)
            put("brandno", brandnoText)
            put("engines", engines)
            put("vin", vinText)
            // In create mode the id is "" because no receipt id was passed.
            put("id", mReceiptsId)
            put("path", paths.toString())
        }
        // Status is sent only in mode 2 and may still be null if the status row was absent.
        if(mType == 2){
            //编辑时才传状态
            params["status"] = status
        }
        // Only local URIs go up as files; existing images travel as the joined path string.
        vm.publishCar(params, addImages)
    }

    /**
     * Receives the brand chosen on FreeTransactionBrandActivity on the main thread and writes it
     * into the brandno row. The bounds check skips the update when no such row exists, for example
     * in the detail view, where no form rows are built.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "freeTransactionBrandSelected")
    fun brandSelected(event: FreeTransactionBrandEvent){
        val position = getItemIndex("brandno")
        if(position >= 0 && position < contentList.size){
            (contentList[position] as DesignSpinnerBean).run {
                value = event.brandNo
                valueText = event.brandNo
            }
            notifyDataChanged(position)
        }
    }
}
