/*
 * Drives the certification form for the personal, company and scrap flows, with each form held in
 * contentList as design beans. A subclass supplies the type through getCertificationType() and
 * overrides the show* hooks to build the list. onLoadData() requests the stored data, and
 * addSubscriptions() routes each result class to a hook, a status view or a dialog. The left and
 * right buttons read contentList by key, check it, and send a map plus image Uris to the view
 * model. versionCode is refreshed by image-delete responses and sent with every submission, so a
 * delete should finish before a submit.
 */
package com.evsatix.auction.mvvm.mine.certification.activity

import android.net.Uri
import androidx.collection.ArrayMap
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.util.ActivityStackManager
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.CertificationCompanyResponse
import com.evsatix.auction.mode.response.CertificationPersonageResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.mine.certification.viewmodel.CertificationViewModel
import com.evsatix.auction.util.ImageUtil
import com.evsatix.auction.util.ReceiptsStatusUtil
import com.evsatix.auction.util.postEventBus

/**
 * 个人/商户/报废流程认证基类
 */
abstract class CertificationBaseActivity : DesignReceiptsImageActivity<CertificationViewModel>() {

    /**
     * Values returned by getCertificationType(). Only TYPE_PERSONAGE takes the personal request
     * and submit path; every other value, including unknown ones, goes through the company path.
     */
    companion object {

        const val TYPE_PERSONAGE = 0

        const val TYPE_COMPANY = 1

        const val TYPE_SCRAP = 2

    }

    /**
     * 当前版本号
     */
    var versionCode: Int? = null


    /**
     * 获取当前认证的类型（0：个人 1：商户 2：报废流程）
     */
    abstract fun getCertificationType(): Int

    /**
     * 显示个人认证
     */
    open fun showPersonalContent(response: CertificationPersonageResponse) {  }

    /**
     * 显示商户认证
     */
    open fun showCompanyContent(response: CertificationCompanyResponse) { }

    /**
     * 显示报废流程认证
     */
    open fun showScrapContent(response: CertificationCompanyResponse) {  }

    /**
     * Types 1 and 2 share the company request and pass their type along. The matching
     * CertificationCompanyResponse observer then uses the same type to choose between
     * showCompanyContent and showScrapContent.
     */
    override fun onLoadData() {
        if (getCertificationType() == TYPE_PERSONAGE) {
            vm.getPersonageCertification(getCertificationType())
        } else {
            vm.getCompanyCertification(getCertificationType())
        }
    }

    override fun getTitleText(): String {
        return "资质认证"
    }

    /**
     * The item at position must be a DesignImageBean or the cast throws. The screen is not updated
     * here; the DesignImageBean observer does it later through removeLocalImage(), which reads
     * getClickPosition(). That position must still point at this item when the delete returns.
     */
    override fun deleteInternetDocument(position: Int) {
        val imageBean = contentList[position] as DesignImageBean
        vm.deleteImage(imageBean)

    }

    /**
     * Uses the same reset-or-remove rule as a server delete, so fixed ID slots are never taken out
     * of the list.
     */
    override fun removeLocalDocument() {
        removeLocalImage()
    }

    override fun getViewModel(): CertificationViewModel {
        return CertificationViewModel()
    }

    /**
     * Each observer is keyed by the class of the result, so one String observer serves all three
     * submit flows, and the DesignImageBean observer serves image deletes.
     */
    override fun addSubscriptions() {

        // 获取个人认证资料返回
        observe(CertificationPersonageResponse::class.java, success = {
            showPersonalContent(it.data ?: CertificationPersonageResponse())
        }, error = {
            showStatusError(it.msg)
        }, loading = {
            showStatusLoading()
        })

        // 获取商户认证资料、获取报废认证资料返回
        observe(CertificationCompanyResponse::class.java, success = {
            when (getCertificationType()) {
                TYPE_COMPANY -> {
                    // Null data is replaced by an empty response, so the hook always gets an
                    // object and builds a blank form instead of failing.
                    showCompanyContent(it.data ?: CertificationCompanyResponse())
                }
                TYPE_SCRAP -> {
                    showScrapContent(it.data ?: CertificationCompanyResponse())
                }
                else -> {
                    // A type outside 0, 1 and 2 is sent to the company request by onLoadData() and
                    // ends here as an error status, with no content shown.
                    showStatusError("无此认证类型")
                }
            }
        }, error = {
            showStatusError(it.msg)
        }, loading = {
            showStatusLoading()
        })

        // 提交个人认证资料、提交商户认证资料、提交报废认证资料
        observe(String::class.java, success = {
            show("上传成功")
            postEventBus("", "certificationSuccess")
            ActivityStackManager.finishActivity(CertificationPersonalFirstActivity::class.java)
            dissLoadingDialog()
            killMyself()
        }, error = {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("提交中")
        })

        // Delete success: udf1 is read as the new version only when it is an Int; any other type
        // leaves the old versionCode. The next save or submit then carries the stored value.
        observe(DesignImageBean::class.java, success = {
            val udf1 = it.udf1
            if (udf1 != null && udf1 is Int) {
                versionCode = udf1
            }
            removeLocalImage()
            dissLoadingDialog()
        }, error = {
            it.msg?.let { msg -> show(msg) }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("正在删除")
        })

    }

    /**
     * 删除本地的图片，展示默认状态
     */
    private fun removeLocalImage() {
        // Slots with systemType 1 or 2 are fixed positions, such as the ID front and back. They
        // are reset in place to the add placeholder (type IMAGE_RESOURCE) instead of being removed, so
        // the layout keeps its shape. Other images go through deleteLocalDocument().
        val imageBean = contentList[getClickPosition()] as DesignImageBean
        if (imageBean.systemType == 1 || imageBean.systemType == 2) {
            imageBean.apply {
                imageUri = null
                imageResource = R.mipmap.icon_image_add
                this.type = ImageUtil.IMAGE_RESOURCE
            }
            // Only this position is refreshed, because the list size is unchanged when a fixed
            // slot is reset in place.
            notifyDataChanged(getClickPosition())
            return
        }
        // Non-fixed images, such as letter images with systemType 4, go through the parent's
        // deleteLocalDocument().
        deleteLocalDocument()
    }


    override fun onPickImageCallback(paths: List<Uri>) {
        // A fixed slot takes only the first picked Uri and marks it as a local image (type
        // IMAGE_LOCAL). An empty pick leaves the slot unchanged. Other slots use the parent's
        // multi-image handling.
        val imageBean = contentList[getClickPosition()] as DesignImageBean
        if (imageBean.systemType == 1 || imageBean.systemType == 2) {
            if (paths.isNotEmpty()) {
                imageBean.apply {
                    imageUri = paths[0]
                    this.type = ImageUtil.IMAGE_LOCAL
                }
                notifyDataChanged(getClickPosition())
            }
            return
        }
        super.onPickImageCallback(paths)
    }

    /**
     * The left button passes isHolder = true, which saves a draft (storable 0). The right button
     * passes false, which submits (storable 1).
     */
    override fun onClickLeftBtn() {
        if (getCertificationType() == TYPE_PERSONAGE) {
            submitPersonageCertification(true)
        } else {
            submitCompanyCertification(true)
        }
    }

    override fun onClickRightBtn() {
        if (getCertificationType() == TYPE_PERSONAGE) {
            submitPersonageCertification(false)
        } else {
            submitCompanyCertification(false)
        }
    }

    /**
     * 提交个人认证资料
     */
    private fun submitPersonageCertification(isHolder: Boolean) {
        // If several items share a key, the last one wins. "storable" is 1 on submit and 0 on
        // save.
        var realName: String? = ""
        // Each contentList item is cast to DesignBaseBean, so any other item type throws before
        // anything is sent. Items with other keys are ignored.
        var card: String? = ""
        for (it in contentList) {
            val baseBean = it as DesignBaseBean
            when(baseBean.key) {
                "memberName" -> {
                    realName = baseBean.valueContent
                }
                "card" -> {
                    card = baseBean.valueContent
                }
            }
        }
        //姓名验证，如果姓名为空，不能提交
        if (realName.isNullOrEmpty()) {
            // This check runs for both save and submit, so unlike the company flow, a draft
            // without a name is not sent.
            show("请输入真实姓名")
            return
        }

        val map = ArrayMap<String, Any?>()
        map["memberName"] = realName
        map["card"] = card
        map["storable"] = if (!isHolder) 1 else 0
        // isQY carries the certification type, which is 0 on this path because only TYPE_PERSONAGE
        // reaches it. versionCode is null until a subclass or a delete response sets it.
        map["isQY"] = getCertificationType()
        map["versionCode"] = versionCode

        //提交认证资料
        vm.submitPersonageCertification(map)
    }

    /**
     * 提交商户认证资料
     */
    private fun submitCompanyCertification(isHolder: Boolean) {

        //判断是保存还是提交，true是保存，false是提交
        val storable = if (!isHolder) 1 else 0

        // Each flag becomes 1 when a server image (type IMAGE_INTERNET) already exists for that key. This
        // meets the requirement without a new local upload.
        var isScrapProof = 0
        // Local images of a key are collected into that key's list for upload, while a server
        // image only sets the key's flag. A requirement is met when either is present; for
        // example, no new licence image but one IMAGE_INTERNET "officeAddress" item gives
        // isAddress = 1.
        var isAgreement = 0
        var isAddress = 0
        var isLetter = 0

        // Stays -1 when no "isCorporation" item exists; whether the value is accepted is decided
        // later by containsKey on MEMBER_CERTIFICATION_CORPORATION_TEXT.
        var isCorporation: Int? = -1//是否是企业法人（1:是，0:否）

        var comName: String? = ""//企业名称
        var societalCode: String? = ""//企业统一社会信用代码
        var officeHours: String? = ""//企业营业截止期限
        var officeAddressImages: ArrayList<Uri> = ArrayList()//营业执照

        var letterImages: ArrayList<Uri> = ArrayList()//授权委托书图片
        var addressImages: ArrayList<Uri> = ArrayList()//地址证明
        var scrapProveImages: ArrayList<Uri> = ArrayList()//报废资格证书
        var agreementImages: ArrayList<Uri> = ArrayList()//合作协议
        var printUri1: Uri? = null
        var printUri2: Uri? = null//参拍委托人身份证正反面

        var comPerson: String? = ""//法人姓名
        var stPerson: String? = ""//参拍委托姓名
        var tele: String? = ""//法人电话
        var stTele: String? = ""//参拍委托手机号
        var letterTime: String? = ""//授权委托书有效期限
        var longTime: Int? = null//营业执照期限是否长期
        for (it in contentList) {
            // Every item must be a DesignBaseBean. Keys with no branch below, such as title rows
            // like "IDfiles", are skipped.
            val baseBean = it as DesignBaseBean

            when(baseBean.key) {
                "letter" -> {
                    if (it is DesignImageBean) {
                        when (it.type) {
                            ImageUtil.IMAGE_INTERNET -> {
                                isLetter = 1
                            }
                            ImageUtil.IMAGE_LOCAL -> {
                                // A local image with no Uri is added as Uri.EMPTY, so it still
                                // counts toward the non-empty list checks below.
                                letterImages.add(it.imageUri ?: Uri.EMPTY)//授权委托书图片
                            }
                        }
                    }
                }

                "letterTime" -> {
                    letterTime = baseBean.valueContent
                }

                "address" -> {
                    if (it is DesignImageBean && it.type == ImageUtil.IMAGE_LOCAL) {
                        // Only local images are collected for "address"; server images under this
                        // key set no flag.
                        addressImages.add(it.imageUri ?: Uri.EMPTY)
                    }
                }

                "scrapProve" -> {
                    if (it is DesignImageBean) {
                        if (it.type == ImageUtil.IMAGE_LOCAL) {
                            scrapProveImages.add(it.imageUri ?: Uri.EMPTY)
                        } else if (it.type == ImageUtil.IMAGE_INTERNET) {
                            isScrapProof = 1
                        }
                    }
                }

                "pathz" -> {
                    // The Uri is taken whatever the slot type. A placeholder slot has imageUri
                    // null, which fails the ID checks on submit. A server image gives the Uri
                    // built from its path, which passes the check.
                    printUri1 = (it as DesignImageBean).imageUri
                }

                "pathf" -> {
                    printUri2 = (it as DesignImageBean).imageUri
                }

                "comName" -> {
                    comName = baseBean.valueContent
                }

                "agreement" -> {
                    if (it is DesignImageBean) {
                        when (it.type){
                            ImageUtil.IMAGE_INTERNET -> {
                                isAgreement = 1
                            }
                            ImageUtil.IMAGE_LOCAL -> {
                                agreementImages.add(it.imageUri ?: Uri.EMPTY)
                            }
                        }
                    }
                }

                "comPerson" -> {
                    comPerson = baseBean.valueContent
                }

                "stPerson" -> {
                    stPerson = baseBean.valueContent
                }

                "tele" -> {
                    tele = baseBean.valueContent
                }

                "isCorporation" -> {
                    // toString() turns a null valueContent into "null", which toIntOrNull() maps
                    // to null; "1" gives 1 and non-numeric text gives null.
                    isCorporation = baseBean.valueContent.toString().toIntOrNull()
                }

                "stTele" -> {
                    stTele = baseBean.valueContent
                }

                "societalCode" -> {
                    societalCode = baseBean.valueContent
                }

                "officeAddress" -> {
                    if (it is DesignImageBean) {
                        when (it.type) {
                            ImageUtil.IMAGE_INTERNET -> {
                                isAddress = 1
                            }
                            ImageUtil.IMAGE_LOCAL -> {
                                officeAddressImages.add(it.imageUri ?: Uri.EMPTY)
                            }
                        }
                    }
                }

                "officeHours" -> {
                    officeHours = baseBean.valueContent
                }

                "longTime" -> {
                    longTime = baseBean.valueContent.toString().toIntOrNull()
                }

            }
        }

        // Checks run only on submit. A save sends whatever is filled in, including empty strings
        // and the -1 or null selections.
        if (!isHolder) {
            if (comName.isNullOrEmpty()) {
                show("请输入企业名称")
                return
            }
            if (societalCode.isNullOrBlank()) {
                show("请输入统一社会信用代码")
                return
            }
            // longTime must be a key of MEMBER_CERTIFICATION_LONG_TIME_TEXT; a null or unparsed
            // selection stops the submit here.
            if (!ReceiptsStatusUtil.MEMBER_CERTIFICATION_LONG_TIME_TEXT.containsKey(longTime)) {
                show("请选择营业截止期限是否长期")
                return
            }
            // A long-term licence replaces any chosen end date with "1", so the date field is
            // ignored; otherwise a date is required.
            if (longTime == 1) {//长期营业
                officeHours = "1"
            } else {
                if (officeHours.isNullOrEmpty()) {
                    show("请选择营业截止时间")
                    return
                }
            }
            if (officeAddressImages.isEmpty() && isAddress == 0) {
                show("请添加营业执照扫描件或者照片")
                return
            }

            // The scrap flow also needs a scrap qualification and a cooperation agreement, each
            // met by a new local image or one already on the server.
            if (getCertificationType() == TYPE_SCRAP) {
                if (scrapProveImages.isEmpty() && isScrapProof == 0) {
                    show("请添加报废资格证书")
                    return
                }
                if (agreementImages.isEmpty() && isAgreement == 0) {
                    show("请添加合作协议")
                    return
                }
            }

            if (comPerson.isNullOrEmpty()) {
                show("请输入法人姓名")
                return
            }

            if (tele.isNullOrEmpty()) {
                show("请输入法人电话")
                return
            }

            if (!ReceiptsStatusUtil.MEMBER_CERTIFICATION_CORPORATION_TEXT.containsKey(isCorporation)) {
                show("请选择是否是企业法人")
                return
            } else {
                // Value 0 means a delegate bids for the company, so the delegate's name, phone,
                // term, letter and both ID sides become required.
                if (isCorporation == 0) {//有授权委托人
                    if (stPerson.isNullOrEmpty()) {
                        show("请输入受托人姓名")
                        return
                    }
                    if (stTele.isNullOrEmpty()) {
                        show("请输入受托人电话")
                        return
                    }
                    if (letterTime.isNullOrEmpty()) {
                        show("请选择委托期限")
                        return
                    }
                    if (letterImages.isEmpty() && isLetter == 0) {
                        show("请添加授权委托书")
                        return
                    }
                    if (printUri1 == null) {
                        show("请添加受托人身份证正面")
                        return
                    }
                    if (printUri2 == null) {
                        show("请添加受托人身份证反面")
                        return
                    }
                } else {
                    // For any accepted value other than 0, the delegate fields are cleared, so the
                    // submit sends them empty and uploads no letter or ID images. This runs only
                    // on submit; a save keeps what was entered.
                    letterImages.clear()
                    stTele = ""
                    letterTime = ""
                    stPerson = ""
                    printUri1 = null
                    printUri2 = null
                }
            }


        }

        // Text fields go in the map, and images are passed separately as lists and single Uris.
        val map = ArrayMap<String, Any?>()
        map["storable"] = storable
        map["comName"] = comName
        map["societalCode"] = societalCode
        map["officeHours"] = officeHours
        map["comPerson"] = comPerson
        map["tele"] = tele
        map["isCorporation"] = isCorporation
        map["stPerson"] = stPerson
        map["stTele"] = stTele
        map["letterTime"] = letterTime
        map["isScrap"] = if (getCertificationType() == TYPE_SCRAP) 1 else 0
        map["versionCode"] = versionCode

        // Missing ID sides are passed as Uri.EMPTY instead of null, so the view model always
        // receives non-null Uris.
        vm.submitCompanyCertification(map, officeAddressImages, letterImages, addressImages, printUri1 ?: Uri.EMPTY, printUri2 ?: Uri.EMPTY, scrapProveImages, agreementImages)

    }

    /**
     * 没有委托人的基础内容
     */
    fun getCorporationNoItem(response: CertificationCompanyResponse): MutableList<DisplayableItem> {
        // Builds the delegate section, in the same keys the submit loop reads, for a subclass to
        // insert when the company is not represented by its legal person.
        val tempList = mutableListOf<DisplayableItem>()
        //参拍委托人姓名
        tempList.add(DesignTitleEditBean("参拍委托人", "stPerson", response.stPerson, "请输入", 10f))
        tempList.add(DesignTitleEditBean("参拍委托人联系电话", "stTele", response.stTele,
            inputHint = "请输入", inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE)
        )
        //授权委托书有效期限
        tempList.add(DesignSpinnerBean("授权委托书有效期限", "letterTime", response.letterTime, response.letterTime))

        //授权委托书
        tempList.add(DesignTitleBean("授权委托书", "letter", isRequired = true))
        // translationNum counts the occupied image cells in the letter row (server images plus the
        // add cell) and is passed to getEmptyImage() as the filled count.
        var translationNum = 0 //平移数量
        response.letterMany?.forEach { letterMany ->
            tempList.add(DesignImageBean("letter", letterMany.toUri(), type = ImageUtil.IMAGE_INTERNET, systemType = 4))
        }
        // For example, two stored letters give 2. If the limit for systemType 4 is above 2, an add
        // cell follows and the count becomes 3 before padding.
        translationNum = response.letterMany?.size ?: 0

        //限定张数后面增加添加图片控件
        if (translationNum < ImageUtil.getCorrespondingQuantity(4)) {
            translationNum++
            tempList.add(getDesignImageAdd("letter", 4))
        }
        tempList.addAll(getEmptyImage("letter", 4, translationNum))

        tempList.add(DesignTitleBean("参拍受托人身份证(正反面)", "IDfiles", isRequired = true))

        // 身份证正面
        if (response.pathz.isNullOrBlank()) {//默认状态
            // A blank or missing path shows the add placeholder. systemType 2 makes this a fixed
            // slot, which removeLocalImage() and onPickImageCallback() replace in place.
            tempList.add(DesignImageBean("pathz", imageResource = R.mipmap.icon_image_add, type = ImageUtil.IMAGE_RESOURCE, content = "正面", systemType = 2))
        } else {//网络显示状态
            tempList.add(DesignImageBean("pathz", response.pathz.toUri(), type = ImageUtil.IMAGE_INTERNET, content = "正面", systemType = 2))
        }

        if (response.pathf.isNullOrBlank()) {//默认状态
            tempList.add(DesignImageBean("pathf", imageResource = R.mipmap.icon_image_add, type = ImageUtil.IMAGE_RESOURCE, content = "反面", systemType = 2))
        } else {//网络显示状态
            tempList.add(DesignImageBean("pathf", response.pathf.toUri(), type = ImageUtil.IMAGE_INTERNET, content = "反面", systemType = 2))
        }

        // Pads the ID row after its two fixed slots, passing 2 as the filled count.
        tempList.addAll(getEmptyImage("IDfiles", 2, 2))

        return tempList
    }

}
