/*
 * Builds and drives the scrap-type certification form as a flat list of row beans.
 * showScrapContent stores the server response, adds a status banner chosen by the status code, and
 * then fills the list in one of two ways: showEdit adds editable fields and image pickers, and
 * showDetail adds read-only text and images. onViewClick handles taps on rows by key. It opens
 * wheel or date dialogs whose callbacks write the chosen value into the tapped bean. For the two
 * yes/no spinners, the callbacks also remove dependent rows and re-insert them directly below.
 * Those callbacks rebuild rows from the stored response, so showScrapContent must run before any
 * of them.
 */
package com.evsatix.auction.mvvm.mine.certification.activity

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.CertificationCompanyResponse
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.common.dialog.CommonDateDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.ImageUtil
import com.evsatix.auction.util.ReceiptsStatusUtil

class CertificationScrapActivity : CertificationBaseActivity() {
    companion object {
        /**
         * Returns only the Intent for this screen; the caller still has to start it.
         */
        fun newInstance(activity: FragmentActivity) =
            Intent(activity, CertificationScrapActivity::class.java)
    }

    /**
     * Reports TYPE_SCRAP to the base activity as this screen's certification type.
     */
    override fun getCertificationType() = TYPE_SCRAP

    /**
     * Last response passed to showScrapContent. The long-term and corporation dialog callbacks
     * refill re-inserted rows from it, so it has to be assigned before they run.
     */
    private lateinit var mResponse: CertificationCompanyResponse

    override fun onViewClick(position: Int) {
        // position indexes contentList directly. Rows that are not a DesignBaseBean have no key
        // and are ignored, and keys without a branch below do nothing.
        val bean = contentList[position]
        if (bean !is DesignBaseBean) return

        when (bean.key) {
            /**
             * 营业截止期限是否长期
             */
            "longTime" -> {
                val mDialog = CommonSingleWheelDialog.newInstance(
                    "请选择营业截止期限是否长期",
                    ReceiptsStatusUtil.MEMBER_CERTIFICATION_LONG_TIME_TEXT
                )
                // The callback gets a Pair: its first part parses as an Int code and its second is
                // the label. The code is stored back as a string, so a first part of "0" becomes
                // value "0". The officeHours row is always removed, then added back only for code
                // 0, so at most one such row exists however often the option is changed.
                mDialog.mCallBack = {
                    (bean as DesignSpinnerBean).also { typeBean ->
                        typeBean.value = it.first.toInt().toString()
                        typeBean.valueText = it.second
                    }
                    removeItemsByKeys("officeHours")
                    if (it.first.toInt() == 0) {
                        // Inserted at position + 1 so it sits directly under the long-term
                        // spinner, the same place showEdit puts it. It is refilled from mResponse,
                        // so a date picked earlier on this screen is replaced by the stored one
                        // after toggling.
                        addContent(position + 1, DesignSpinnerBean("营业截止期限", "officeHours", value = mResponse.officeHours, valueText = mResponse.officeHours))
                    }
                    notifyDataChanged()
                }
                // The tag differs from the date dialogs' "dateDialog" tag.
                mDialog.show(supportFragmentManager, "longTimeDialog")
            }

            /**
             * 营业截止期限
             */
            "officeHours" -> {
                // value and valueText get the same date string. Only this row is refreshed,
                // because the list keeps its shape here, unlike the branches that insert or remove
                // rows.
                CommonDateDialog.getInstance().also { dialog ->
                    dialog.mCallBack = {
                        (bean as DesignSpinnerBean).also { typeBean ->
                            typeBean.value = it
                            typeBean.valueText = it
                            notifyDataChanged(position)
                        }
                    }
                    dialog.show(supportFragmentManager, "dateDialog")
                }
            }

            /**
             * 本人是否企业法人
             */
            "isCorporation" -> {
                val mDialog = CommonSingleWheelDialog.newInstance(
                    "请选择是否是企业法人",
                    ReceiptsStatusUtil.MEMBER_CERTIFICATION_CORPORATION_TEXT
                )
                // Every pick first drops all agent rows by key: name, phone, letter period, letter
                // images, the ID title and both ID sides. Code 0 then inserts the block from
                // getCorporationNoItem under this spinner. This matches showEdit, which shows the
                // agent block only when getIsCorporation() is false.
                mDialog.mCallBack = {
                    (bean as DesignSpinnerBean).also { typeBean ->
                        typeBean.value = it.first.toInt().toString()
                        typeBean.valueText = it.second
                    }

                    removeItemsByKeys("stPerson", "stTele", "letterTime", "letter", "IDfiles","pathz","pathf")
                    if (it.first.toInt() == 0) {
                        // Built from mResponse, so agent fields typed before switching are not
                        // carried over.
                        addContent(position + 1, getCorporationNoItem(mResponse))
                        notifyDataChanged()
                    }
                }
                mDialog.show(supportFragmentManager, "corporationDialog")
            }

            /**
             * 授权委托书有效期限
             */
            "letterTime" -> {
                // Same handling as officeHours: the picked date goes into value and valueText, and
                // only this row is refreshed.
                CommonDateDialog.getInstance().also { dialog ->
                    dialog.mCallBack = {
                        (bean as DesignSpinnerBean).also { typeBean ->
                            typeBean.value = it
                            typeBean.valueText = it
                            notifyDataChanged(position)
                        }
                    }
                    dialog.show(supportFragmentManager, "dateDialog")
                }
            }
        }
    }

    override fun showScrapContent(response: CertificationCompanyResponse) {
        // Stored first, because onViewClick's dialog callbacks later rebuild rows from it.
        mResponse = response
        versionCode = response.versionCode

        // Status "1" and "3" show a banner followed by the editable form, and "2" shows a banner
        // followed by the read-only detail. Any other value, null included, goes straight to the
        // editable form with no banner.
        when (response.status) {
            "1" ->
                /*待审核*/ {
                // A non-empty remark replaces the default banner message. The same rule holds in
                // the other two banners.
                addContent(
                    DesignReceiptsStatusBean(
                        "认证中", "status",
                        if (response.remark.isNullOrEmpty()) "正在认证中,请耐心等待"
                        else response.remark!!,
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in
                    )
                )
                // The form stays editable while the status is "1".
                showEdit(response)
            }

            "2" /*审核通过*/ -> {
                addContent(
                    DesignReceiptsStatusBean(
                        "认证成功", "status",
                        if (response.remark.isNullOrEmpty()) "恭喜您已通过认证"
                        else response.remark!!,
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success
                    )
                )
                // Only the approved status uses the read-only layout.
                showDetail(response)
            }

            "3" -> {
                addContent(
                    DesignReceiptsStatusBean(
                        "认证失败", "status",
                        if (response.remark.isNullOrEmpty()) "认证失败，请联系客服"
                        else response.remark!!,
                        R.drawable.bg_task_status_fail,
                        R.mipmap.icon_task_fail
                    )
                )
                showEdit(response)
                // Runs after showEdit, which sets its own bottom config with 3. For the failed
                // status, this config with 2 and the retry text is therefore the last one set.
                settingBottomAction(
                    ReceiptsEditBottomConfig(
                        2,
                        rightText = "重新认证"
                    )
                )
            }

            else /*允许编辑*/ ->
                showEdit(response)
        }
        // Every branch only appends rows, so one full refresh after the when covers them all.
        // showStatusContent comes after the list is complete.
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * Appends the editable form in a fixed order: company fields; the long-term spinner with its
     * optional deadline row; three required image sections; legal representative fields and the
     * corporation spinner; the agent block when the applicant is not the corporation; optional
     * site photos; and finally the bottom action. Each image section follows one pattern: a title,
     * one network tile per stored URL, an add tile while under the limit for its systemType, then
     * getEmptyImage with the tile count.
     */
    private fun showEdit(response: CertificationCompanyResponse) {
        addContent(
            DesignTitleEditBean("单位名称", "comName", response.comName ?: "", inputHint = "请输入"),
            DesignTitleEditBean(
                "统一社会信用代码",
                "societalCode",
                response.societalCode ?: "",
                inputHint = "请输入"
            )
        )

        // Value "1" marks long term and adds no deadline row. Value "0" is followed by the
        // officeHours row. The longTime callback keeps this same pairing, so both paths leave the
        // list in the same shape.
        if (response.isLongTerm()) {
            addContent(
                DesignSpinnerBean(
                    "营业截止期限是否长期",
                    "longTime",
                    "1",
                    LocalDataAbnormalUtil.dataAbnormalMap(ReceiptsStatusUtil.MEMBER_CERTIFICATION_LONG_TIME_TEXT, 1)
                )
            )
        } else {
            addContent(
                DesignSpinnerBean(
                    "营业截止期限是否长期",
                    "longTime",
                    "0",
                    LocalDataAbnormalUtil.dataAbnormalMap(ReceiptsStatusUtil.MEMBER_CERTIFICATION_LONG_TIME_TEXT, 0)
                ),
                DesignSpinnerBean(
                    "营业截止期限",
                    "officeHours",
                    value = response.officeHours,
                    valueText = response.officeHours
                ),
            )
        }

        addContent(DesignTitleBean("营业执照扫描件或照片", "officeAddress", isRequired = true))
        // A null list adds no tiles; each URL becomes a network image with the section's key and
        // systemType 3.
        response.officeAddress?.forEach {
            addContent(
                DesignImageBean(
                    key = "officeAddress",
                    imageUri = it.toUri(),
                    imageResource = 0,
                    systemType = 3,
                    type = ImageUtil.IMAGE_INTERNET
                )
            )
        }
        // index counts every tile in the section. For example, with 2 stored URLs and a limit of 3
        // from getCorrespondingQuantity(3), 2 < 3 adds the add tile and index becomes 3. With 3
        // URLs nothing is added and index stays 3. A null list gives 0, which becomes 1 with the
        // add tile.
        var index = response.officeAddress?.size ?: 0
        if (index < ImageUtil.getCorrespondingQuantity(3)) {
            index++
            addContent(
                getDesignImageAdd(
                    key = "officeAddress",
                    systemType = 3,
                    msg = "营业执照扫描件或照片上传"
                )
            )
        }
        // Gets the section's key, its systemType and the total tile count, including any add tile.
        addContent(getEmptyImage("officeAddress", 3, index))

        addContent(DesignTitleBean("报废厂资格证书", "scrapProve", isRequired = true))
        response.scrapProveAddress?.forEach {
            addContent(
                DesignImageBean(
                    key = "scrapProve",
                    imageUri = it.toUri(),
                    imageResource = 0,
                    systemType = 7,
                    type = ImageUtil.IMAGE_INTERNET
                )
            )
        }
        // Same pattern with key scrapProve and systemType 7. In each section, the key and
        // systemType must match across the title, the tiles, the add tile and getEmptyImage.
        index = response.scrapProveAddress?.size ?: 0
        if (index < ImageUtil.getCorrespondingQuantity(7)) {
            index++
            addContent(
                getDesignImageAdd(
                    key = "scrapProve",
                    systemType = 7,
                    msg = "报废厂资格证书上传"
                )
            )
        }
        addContent(getEmptyImage("scrapProve", 7, index))

        addContent(DesignTitleBean("合作协议", "agreement", isRequired = true))
        response.agreementAddress?.forEach {
            addContent(
                DesignImageBean(
                    key = "agreement",
                    imageUri = it.toUri(),
                    imageResource = 0,
                    systemType = 8,
                    type = ImageUtil.IMAGE_INTERNET
                )
            )
        }
        // Same pattern with key agreement and systemType 8; index is reused from the previous
        // section, so it must be reset here.
        index = response.agreementAddress?.size ?: 0
        if (index < ImageUtil.getCorrespondingQuantity(8)) {
            index++
            addContent(
                getDesignImageAdd(
                    key = "agreement",
                    systemType = 8,
                    msg = "合作协议上传"
                )
            )
        }
        addContent(getEmptyImage("agreement", 8, index))

        // The corporation spinner stores the raw isCorporation value as text, or "" when null,
        // with the label from getIsCorpotationText.
        addContent(
            DesignTitleEditBean(
                "法定代表人",
                "comPerson",
                response.comPerson ?: "",
                inputHint = "请输入",
                marginTop = 10f
            ),
            DesignTitleEditBean(
                "法人联系电话",
                "tele",
                response.tele,
                inputHint = "请输入",
                inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE,
            ),
            DesignSpinnerBean(
                "本人是否企业法人",
                "isCorporation",
                response.isCorporation?.toString() ?: "",
                response.getIsCorpotationText()
            )
        )
        // The keys added in this block are the ones the isCorporation callback removes, so they
        // must stay in step with that removeItemsByKeys list.
        if (!response.getIsCorporation()) {
            addContent(
                DesignTitleEditBean(
                    "参拍受托人姓名",
                    "stPerson",
                    response.stPerson ?: "",
                    inputHint = "请输入",
                    marginTop = 10f
                ),
                DesignTitleEditBean(
                    "参拍受托人联系电话",
                    "stTele",
                    response.stTele ?: "",
                    inputHint = "请输入",
                    inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE,
                ),
                DesignSpinnerBean(
                    "授权委托书有效期限",
                    "letterTime",
                    value = response.letterTime,
                    valueText = response.letterTime
                ),
                DesignTitleBean("授权委托书", "letter", isRequired = true),
            )
            // Letter images use key "letter" and systemType 4. showDetail uses "letterMany" for
            // the same images.
            response.letterMany?.forEach {
                addContent(
                    DesignImageBean(
                        key = "letter",
                        imageUri = it.toUri(),
                        imageResource = 0,
                        systemType = 4,
                        type = ImageUtil.IMAGE_INTERNET
                    )
                )
            }
            index = response.letterMany?.size ?: 0
            if (index < ImageUtil.getCorrespondingQuantity(4)) {
                index++
                addContent(
                    getDesignImageAdd(
                        key = "letter",
                        systemType = 4,
                        msg = "授权委托书上传"
                    )
                )
            }
            addContent(getEmptyImage("letter", 4, index))
            addContent(DesignTitleBean("参拍受托人身份证(正反面)", "IDfiles", isRequired = true))

            // Each ID side is always exactly one tile. It shows the stored image when the path is
            // non-blank, and otherwise an add placeholder under the same key. The section
            // therefore always holds two tiles, which is why getEmptyImage below gets a fixed 2.
            if (response.pathz.isNullOrBlank().not()){
                addContent(
                    DesignImageBean(
                        key = "pathz",
                        imageUri = response.pathz!!.toUri(),
                        imageResource = 0,
                        systemType = 2,
                        content = "正面",
                        type = ImageUtil.IMAGE_INTERNET,
                        msg = "参拍受托人身份证正面上传"
                    )
                )
            }else{
                addContent(
                    DesignImageBean(
                        key = "pathz",
                        imageUri = null,
                        imageResource = R.mipmap.icon_image_add,
                        systemType = 2,
                        content = "正面",
                        type = ImageUtil.IMAGE_RESOURCE,
                        msg = "参拍受托人身份证正面上传"
                    )
                )
            }

            // The back side follows the same rule as the front, with key pathf and the same
            // systemType 2.
            if (response.pathf.isNullOrBlank().not()){
                addContent(
                    DesignImageBean(
                        key = "pathf",
                        imageUri = response.pathf!!.toUri(),
                        imageResource = 0,
                        systemType = 2,
                        content = "反面",
                        type = ImageUtil.IMAGE_INTERNET,
                        msg = "参拍受托人身份证反面上传"
                    )
                )
            }else{
                addContent(
                    DesignImageBean(
                        key = "pathf",
                        imageUri = null,
                        imageResource = R.mipmap.icon_image_add,
                        systemType = 2,
                        content = "反面",
                        type = ImageUtil.IMAGE_RESOURCE,
                        msg = "参拍受托人身份证反面上传"
                    )
                )
            }

            addContent(getEmptyImage("IDfiles", 2, 2))
        }
        // Site photos are not required. Their add tile is built inline as a resource placeholder
        // instead of through getDesignImageAdd.
        addContent(DesignTitleBean("维修场地照片", "address", isRequired = false))
        response.placeAddress?.forEach {
            addContent(
                DesignImageBean(
                    key = "address",
                    imageUri = it.toUri(),
                    imageResource = 0,
                    systemType = 5,
                    type = ImageUtil.IMAGE_INTERNET
                )
            )
        }
        // Same counting as the other sections: for example, a null placeAddress gives 0, and then
        // 1 once the add tile is appended.
        index = response.placeAddress?.size ?: 0
        if (index < ImageUtil.getCorrespondingQuantity(5)) {
            index++
            addContent(
                DesignImageBean(
                    key = "address",
                    imageUri = null,
                    imageResource = R.mipmap.icon_image_add,
                    systemType = 5,
                    type = ImageUtil.IMAGE_RESOURCE,
                    msg = "维修场地照片上传"
                )
            )
        }
        addContent(getEmptyImage("address", 5, index))

        // Every path through showEdit ends by setting bottom config 3.
        settingBottomAction(
            ReceiptsEditBottomConfig(
                3
            )
        )
    }

    /**
     * Appends the same sections as showEdit, but read-only. Titles go through notModifyTitleSpan,
     * images have isEdit = false, and no add tiles or spinners are created. For a long-term
     * response, the deadline row shows the literal long-term text instead of officeHours.
     */
    private fun showDetail(response: CertificationCompanyResponse) {
        addContent(
            DesignTitleTextBean(notModifyTitleSpan("单位名称"), "comName", response.comName),
            DesignTitleTextBean(
                notModifyTitleSpan("统一社会信用代码"),
                "societalCode",
                response.societalCode
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("营业截止期限"),
                "officeHours",
                if (response.isLongTerm()) "长期" else response.officeHours
            )
        )

        addContent(DesignTitleBean("营业执照扫描件或照片", "officeAddress"))
        // n counts only stored images, since no add tile exists here. For example, 2 URLs give 2
        // and a null list gives 0.
        var n = 0
        response.officeAddress?.forEach {
            addContent(
                DesignImageBean(
                    key = "officeAddress",
                    imageUri = it.toUri(),
                    imageResource = 0,
                    systemType = 3,
                    type = ImageUtil.IMAGE_INTERNET,
                    isEdit = false
                )
            )
            n++
        }
        addContent(getEmptyImage("officeAddress", 3, n))

        // Same pattern as the licence section, with key scrapProve and systemType 7.
        addContent(DesignTitleBean("报废资格证书", "scrapProve"))
        n = 0
        response.scrapProveAddress?.forEach {
            addContent(
                DesignImageBean(
                    key = "scrapProve",
                    imageUri = it.toUri(),
                    imageResource = 0,
                    systemType = 7,
                    type = ImageUtil.IMAGE_INTERNET,
                    isEdit = false
                )
            )
            n++
        }
        addContent(getEmptyImage("scrapProve", 7, n))

        // Same pattern with key agreement and systemType 8, with n reset before counting.
        addContent(DesignTitleBean("合作协议", "agreement"))
        n = 0
        response.agreementAddress?.forEach {
            addContent(
                DesignImageBean(
                    key = "agreement",
                    imageUri = it.toUri(),
                    imageResource = 0,
                    systemType = 8,
                    type = ImageUtil.IMAGE_INTERNET,
                    isEdit = false
                )
            )
            n++
        }
        addContent(getEmptyImage("agreement", 8, n))

        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("法定代表人"),
                "comPerson",
                response.comPerson,
                marginTop = 10f
            ),
            DesignTitleTextBean(notModifyTitleSpan("法人联系电话"), "tele", response.tele),
            DesignTitleTextBean(
                notModifyTitleSpan("本人是否企业法人"),
                "isCorporation",
                response.getIsCorpotationText()
            )
        )
        // The agent block is shown under the same condition as in showEdit, but letter images use
        // key "letterMany" here.
        if (!response.getIsCorporation()) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("参拍受托人姓名"),
                    "stPerson",
                    response.stPerson,
                    marginTop = 10f
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("参拍受托人联系电话"),
                    "stTele",
                    response.stTele
                ),
                DesignTitleTextBean(
                    notModifyTitleSpan("授权委托书有效期限"),
                    "letterTime",
                    response.letterTime
                ),
                DesignTitleBean("授权委托书", "letterMany")
            )
            n = 0
            response.letterMany?.forEach {
                addContent(
                    DesignImageBean(
                        key = "letterMany",
                        imageUri = it.toUri(),
                        imageResource = 0,
                        systemType = 4,
                        type = ImageUtil.IMAGE_INTERNET,
                        isEdit = false
                    )
                )
                n++
            }
            addContent(getEmptyImage("letterMany", 4, n))
            addContent(DesignTitleBean("参拍受托人身份证(正反面)", "IDfiles"))
            // Both ID sides are added as network images without checking for blank paths, so the
            // count passed below is fixed at 2.
            addContent(
                DesignImageBean(
                    key = "pathz",
                    imageUri = response.pathz.toUri(),
                    imageResource = 0,
                    systemType = 2,
                    content = "正面",
                    type = ImageUtil.IMAGE_INTERNET,
                    isEdit = false
                ),
                DesignImageBean(
                    key = "pathf",
                    imageUri = response.pathf.toUri(),
                    imageResource = 0,
                    systemType = 2,
                    content = "反面",
                    type = ImageUtil.IMAGE_INTERNET,
                    isEdit = false
                ),
            )
            addContent(getEmptyImage("IDfiles", 2, 2))
        }
        // The site photo section closes the detail list; no bottom action is set in this method.
        addContent(DesignTitleBean("维修场地照片", "address"))
        n = 0
        response.placeAddress?.forEach {
            addContent(
                DesignImageBean(
                    key = "address",
                    imageUri = it.toUri(),
                    imageResource = 0,
                    systemType = 5,
                    type = ImageUtil.IMAGE_INTERNET,
                    isEdit = false
                )
            )
            n++
        }
        // Passes only the number of stored site photos, which is 0 when placeAddress is null.
        addContent(getEmptyImage("address", 5, n))
    }
}
