/*
 * Builds the company certification screen as a flat list of design beans that the base activity
 * displays and edits. showCompanyContent stores the loaded response, adds a status banner chosen
 * by the response's status, and then lays out either an editable form (showEdit) or a read-only
 * detail (showDetail), refreshing the list once at the end. After that, onViewClick handles taps
 * on spinner rows by opening wheel or date dialogs, whose callbacks edit the tapped bean in place
 * and insert or remove the rows that depend on the choice. The callbacks read mResponse, so
 * showCompanyContent must have run before any of those dialogs can be answered.
 */
package com.evsatix.auction.mvvm.mine.certification.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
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

/**
 * Company variant of the certification screen: it reports TYPE_COMPANY, fills the shared
 * contentList from a CertificationCompanyResponse and reacts to row taps by the row's key.
 */
class CertificationCompanyActivity : CertificationBaseActivity() {
    companion object {
        /**
         * Only builds the Intent; the caller still has to start it.
         */
        fun newInstance(activity: FragmentActivity) =
            Intent(activity, CertificationCompanyActivity::class.java)
    }

    /**
     * Set only in showCompanyContent; the isCorporation and longTime dialog callbacks read it to
     * rebuild rows, so reading it before a response has arrived throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mResponse: CertificationCompanyResponse
    override fun getCertificationType() = TYPE_COMPANY
    /**
     * Looks up the tapped row in contentList and branches on its key; rows that are not
     * DesignBaseBean, or whose key matches none of the branches, are ignored. In each branch the
     * dialog callback casts the item to DesignSpinnerBean, so only spinner rows may carry these
     * keys.
     */
    override fun onViewClick(position: Int) {
        val item = contentList[position]
        if (item !is DesignBaseBean) return
        when (item.key) {
            "isCorporation" -> {
                // The wheel callback gets a pair: first is the chosen code, stored as a string in
                // value, and second is its label, stored in valueText.
                CommonSingleWheelDialog.newInstance(
                    "请选择是否是企业法人",
                    ReceiptsStatusUtil.MEMBER_CERTIFICATION_CORPORATION_TEXT
                ).apply {
                    // All seven delegate-related keys are removed before anything is added back,
                    // so repeated answers never duplicate rows. For example, choosing 0 twice
                    // removes the inserted block and inserts it again, while choosing 1 leaves the
                    // block removed.
                    mCallBack = {
                        item as DesignSpinnerBean
                        item.value = it.first.toString()
                        item.valueText = it.second
                        removeItemsByKeys(
                            "stPerson",
                            "stTele",
                            "letterTime",
                            "letter",
                            "IDfiles",
                            "pathz",
                            "pathf"
                        )
                        if (it.first == 0) {
                            // The delegate rows go directly below the isCorporation row and are
                            // filled from mResponse. They use the same keys as the ones removed
                            // above, so the next answer can clear them again.
                            addContent(position + 1, getCorporationNoItem(mResponse))
                            notifyDataChanged()
                        }
                    }
                }.apply {
                    show(supportFragmentManager, "corporationDialog")
                }
            }
            "longTime" -> {
                // Same pattern as isCorporation, but only the officeHours row depends on the
                // answer.
                CommonSingleWheelDialog.newInstance(
                    "请选择营业截止期限是否长期",
                    ReceiptsStatusUtil.MEMBER_CERTIFICATION_LONG_TIME_TEXT
                ).apply {
                    // For example, answer 1 (long term) only removes the officeHours date row.
                    // Answer 0 re-inserts it at position + 1, which matches showEdit, where
                    // officeHours always follows longTime. Here notifyDataChanged runs in both
                    // cases.
                    mCallBack = {
                        item as DesignSpinnerBean
                        item.value = it.first.toString()
                        item.valueText = it.second
                        removeItemsByKeys("officeHours")
                        if (it.first == 0) {
                            addContent(
                                position + 1,
                                DesignSpinnerBean(
                                    "营业截止期限",
                                    "officeHours",
                                    mResponse.officeHours,
                                    mResponse.officeHours
                                )
                            )
                        }
                        notifyDataChanged()
                    }
                }.apply {
                    show(supportFragmentManager, "longTimeDialog")
                }
            }
            "officeHours", "letterTime" -> {
                // One date dialog serves both date rows. The picked string becomes both the stored
                // value and the shown text, and only the tapped position is refreshed because no
                // rows move.
                CommonDateDialog.getInstance().apply {
                    mCallBack = { value ->
                        item as DesignSpinnerBean
                        item.value = value
                        item.valueText = value
                        notifyDataChanged(position)
                    }
                }.apply {
                    show(supportFragmentManager, "dateDialog")
                }
            }
        }
    }

    /**
     * Status "1" (in review) and "3" (failed) get a banner and the editable form, and "2" (passed)
     * gets a banner and the read-only detail. Any other value, including null, gets the editable
     * form with no banner. A null or empty remark falls back to the built-in banner text; for
     * example, remark "" with status "2" shows the default success message.
     */
    override fun showCompanyContent(response: CertificationCompanyResponse) {
        mResponse = response
        // Copied from the response into the base class's versionCode field.
        versionCode = response.versionCode
        when (response.status) {
            "1" -> {
                addContent(
                    DesignReceiptsStatusBean(
                        "认证中",
                        "status",
                        (response.remark?.takeIf { it.isNotEmpty() } ?: "正在认证中,请耐心等待"),
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in
                    )
                )
                showEdit(response)
            }
            "2" -> {
                addContent(
                    DesignReceiptsStatusBean(
                        "认证成功",
                        "status",
                        (response.remark?.takeIf { it.isNotEmpty() } ?: "恭喜您已通过认证"),
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success
                    )
                )
                showDetail(response)
            }
            "3" -> {
                addContent(
                    DesignReceiptsStatusBean(
                        "认证失败",
                        "status",
                        (response.remark?.takeIf { it.isNotEmpty() } ?: "认证失败，请联系客服"),
                        R.drawable.bg_task_status_fail,
                        R.mipmap.icon_task_fail
                    )
                )
                showEdit(response)
                // This runs after showEdit, which has already applied ReceiptsEditBottomConfig(3).
                // For the failed status, this config with the right-hand text is therefore the
                // last one applied.
                settingBottomAction(
                    ReceiptsEditBottomConfig(
                        2,
                        rightText = "重新认证"
                    )
                )
            }
            else -> {
                showEdit(response)
            }
        }
        // Rows are only added above, so one refresh after the whole layout is enough.
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * Lays out the editable form. Each image group follows the same pattern: a title row, one
     * internet image per saved URL, an add cell while the group is under its limit, and then
     * getEmptyImage, which is given the number of cells placed in the group.
     */
    private fun showEdit(response: CertificationCompanyResponse) {
        addContent(
            DesignTitleEditBean(
                "单位名称",
                "comName",
                response.comName ?: "",
                "请输入"
            ),
            DesignTitleEditBean(
                "统一社会信用代码",
                "societalCode",
                response.societalCode ?: "",
                "请输入"
            )
        )
        // A long-term licence gets spinner value "1" and no end-date row. Otherwise it gets value
        // "0" plus the officeHours row right after it, which is the layout onViewClick's longTime
        // callback also produces.
        if (response.isLongTerm()) {
            addContent(
                DesignSpinnerBean(
                    "营业截止期限是否长期",
                    "longTime",
                    "1",
                    LocalDataAbnormalUtil.dataAbnormalMap(
                        ReceiptsStatusUtil.MEMBER_CERTIFICATION_LONG_TIME_TEXT, 1
                    )
                )
            )
        } else {
            addContent(
                DesignSpinnerBean(
                    "营业截止期限是否长期",
                    "longTime",
                    "0",
                    LocalDataAbnormalUtil.dataAbnormalMap(
                        ReceiptsStatusUtil.MEMBER_CERTIFICATION_LONG_TIME_TEXT, 0
                    )
                )
            )
            addContent(
                DesignSpinnerBean(
                    "营业截止期限",
                    "officeHours",
                    response.officeHours,
                    response.officeHours
                )
            )
        }
        addContent(
            DesignTitleBean(
                "营业执照扫描件或照片",
                "officeAddress",
                isRequired = true
            )
        )
        // view types: IMAGE_INTERNET shows an image, IMAGE_RESOURCE is the add button
        response.officeAddress?.forEach {
            addContent(
                DesignImageBean(
                    "officeAddress",
                    it.toUri(),
                    0,
                    ImageUtil.IMAGE_INTERNET,
                    3
                )
            )
        }
        // the add button also takes a slot in the grid
        var officeAddressSize = response.officeAddress?.size ?: 0
        // The add cell appears only while the saved images are fewer than
        // getCorrespondingQuantity(3), and the counter then includes it. For example, with 2 saved
        // images and a limit above 2, the add cell is placed and 3 is passed to getEmptyImage.
        if (officeAddressSize < ImageUtil.getCorrespondingQuantity(3)) {
            officeAddressSize++
            addContent(
                getDesignImageAdd(
                    "officeAddress",
                    3,
                    msg = "营业执照扫描件或照片上传"
                )
            )
        }
        // Uses the same key as the images, so anything that removes this group by key also removes
        // this cell.
        addContent(getEmptyImage("officeAddress", 3, officeAddressSize))
        addContent(
            DesignTitleEditBean(
                "法定代表人",
                "comPerson",
                response.comPerson ?: "",
                "请输入",
                10f
            ),
            DesignTitleEditBean(
                "法人联系电话",
                "tele",
                response.tele,
                "请输入",
                inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE
            )
        )
        // The spinner value is the response's isCorporation turned into a string, or an empty
        // string when it is null. The shown text comes from getIsCorpotationText.
        addContent(
            DesignSpinnerBean(
                "本人是否企业法人",
                "isCorporation",
                (response.isCorporation ?: "").toString(),
                response.getIsCorpotationText()
            )
        )
        // This block is shown only when the response says the user is not the legal
        // representative. All of its rows use one of the keys stPerson, stTele, letterTime,
        // letter, IDfiles, pathz or pathf, which are exactly the keys onViewClick removes when
        // isCorporation is answered again.
        if (!response.getIsCorporation()) {
            addContent(
                DesignTitleEditBean(
                    "参拍受托人姓名",
                    "stPerson",
                    response.stPerson ?: "",
                    "请输入",
                    10f
                ),
                DesignTitleEditBean(
                    "参拍受托人联系电话",
                    "stTele",
                    response.stTele ?: "",
                    "请输入",
                    inputType = DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE
                ),
                DesignSpinnerBean(
                    "授权委托书有效期限",
                    "letterTime",
                    response.letterTime,
                    response.letterTime
                ),
                DesignTitleBean("授权委托书", "letter", isRequired = true)
            )
            // The letter title, images, add cell and filler all share the key "letter", so
            // removing that key clears the whole letter group.
            response.letterMany?.forEach {
                addContent(
                    DesignImageBean(
                        "letter",
                        it.toUri(),
                        0,
                        ImageUtil.IMAGE_INTERNET,
                        4
                    )
                )
            }
            var letterManySize = response.letterMany?.size ?: 0
            // Same limit check as the licence group, using group type 4 and its own counter.
            if (letterManySize < ImageUtil.getCorrespondingQuantity(4)) {
                letterManySize++
                addContent(
                    getDesignImageAdd(
                        "letter",
                        4,
                        msg = "授权委托书照片上传"
                    )
                )
            }
            addContent(getEmptyImage("letter", 4, letterManySize))
            addContent(DesignTitleBean("参拍受托人身份证(正反面)", "IDfiles", isRequired = true))
            // A blank or null front-side path shows the add icon from resources instead of an
            // internet image. The same choice is made for the back side below.
            if (response.pathz.isNullOrBlank()) {
                addContent(
                    DesignImageBean(
                        "pathz",
                        null,
                        R.mipmap.icon_image_add,
                        ImageUtil.IMAGE_RESOURCE,
                        2,
                        content = "正面",
                        msg = "参拍受托人身份证正面上传"
                    )
                )
            } else {
                addContent(
                    DesignImageBean(
                        "pathz",
                        response.pathz.toUri(),
                        0,
                        ImageUtil.IMAGE_INTERNET,
                        2,
                        content = "正面",
                        msg = "参拍受托人身份证正面上传"
                    )
                )
            }
            if (response.pathf.isNullOrBlank()) {
                addContent(
                    DesignImageBean(
                        "pathf",
                        null,
                        R.mipmap.icon_image_add,
                        ImageUtil.IMAGE_RESOURCE,
                        2,
                        content = "反面",
                        msg = "参拍受托人身份证反面上传"
                    )
                )
            } else {
                addContent(
                    DesignImageBean(
                        "pathf",
                        response.pathf.toUri(),
                        0,
                        ImageUtil.IMAGE_INTERNET,
                        2,
                        content = "反面",
                        msg = "参拍受托人身份证反面上传"
                    )
                )
            }
            // The ID group always has exactly two cells, front and back, so the count passed here
            // is a fixed 2.
            addContent(getEmptyImage("IDfiles", 2, 2))
        }
        // Unlike the licence, letter and ID titles, this one is not marked as required.
        addContent(DesignTitleBean("维修场地照片", "address"))
        response.placeAddress?.forEach {
            addContent(
                DesignImageBean(
                    "address",
                    it.toUri(),
                    0,
                    ImageUtil.IMAGE_INTERNET,
                    5
                )
            )
        }
        var placeAddressSize = response.placeAddress?.size ?: 0
        // Same limit check with group type 5. The add cell is built directly as a DesignImageBean
        // with the add icon rather than through getDesignImageAdd.
        if (placeAddressSize < ImageUtil.getCorrespondingQuantity(5)) {
            placeAddressSize++
            addContent(
                DesignImageBean(
                    "address",
                    null,
                    R.mipmap.icon_image_add,
                    ImageUtil.IMAGE_RESOURCE,
                    5,
                    msg = "维修场地照片上传"
                )
            )
        }
        addContent(getEmptyImage("address", 5, placeAddressSize))
        // Every editable form ends by applying bottom configuration 3.
        settingBottomAction(
            ReceiptsEditBottomConfig(
                3
            )
        )
    }

    /**
     * Read-only layout used for status "2". Titles go through notModifyTitleSpan, images are
     * created with isEdit = false, and no add cells are placed, so each getEmptyImage call
     * receives only the number of saved images.
     */
    private fun showDetail(response: CertificationCompanyResponse) {
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("单位名称"),
                "comName",
                response.comName
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("统一社会信用代码"),
                "societalCode",
                response.societalCode
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("营业截止期限"),
                "officeHours",
                if (response.isLongTerm()) "长期" else response.officeHours
            ),
            DesignTitleBean(
                "营业执照扫描件或照片",
                "officeAddress"
            )
        )
        response.officeAddress?.forEach {
            addContent(
                DesignImageBean(
                    "officeAddress",
                    it.toUri(),
                    0,
                    ImageUtil.IMAGE_INTERNET,
                    3,
                    isEdit = false
                )
            )
        }
        addContent(getEmptyImage("officeAddress", 3, response.officeAddress?.size ?: 0))
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("法定代表人"),
                "comPerson",
                response.comPerson,
                10f
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("法人联系电话"),
                "tele",
                response.tele
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("本人是否企业法人"),
                "isCorporation",
                response.getIsCorpotationText()
            )
        )
        // The delegate section appears here under the same condition as in showEdit.
        if (!response.getIsCorporation()) {
            addContent(
                DesignTitleTextBean(
                    notModifyTitleSpan("参拍受托人姓名"),
                    "stPerson",
                    response.stPerson,
                    10f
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
            response.letterMany?.forEach {
                addContent(
                    DesignImageBean(
                        "letterMany",
                        it.toUri(),
                        0,
                        ImageUtil.IMAGE_INTERNET,
                        4,
                        isEdit = false
                    )
                )
            }
            addContent(
                getEmptyImage(
                    "letterMany",
                    4,
                    response.letterMany?.size ?: 0
                )
            )
            // Both ID sides are always shown as internet images here, with no placeholder branch
            // like the one in showEdit.
            addContent(DesignTitleBean("参拍受托人身份证(正反面)", "IDfiles"))
            addContent(
                DesignImageBean(
                    "pathz",
                    response.pathz.toUri(),
                    0,
                    ImageUtil.IMAGE_INTERNET,
                    2,
                    isEdit = false,
                    content = "正面"
                )
            )
            addContent(
                DesignImageBean(
                    "pathf",
                    response.pathf.toUri(),
                    0,
                    ImageUtil.IMAGE_INTERNET,
                    2,
                    isEdit = false,
                    content = "反面"
                )
            )
            addContent(getEmptyImage("IDfiles", 2, 2))
        }
        // The repair site photos close the detail view, followed by their filler cells.
        addContent(DesignTitleBean("维修场地照片", "address"))
        response.placeAddress?.forEach {
            addContent(
                DesignImageBean(
                    "address",
                    it.toUri(),
                    0,
                    ImageUtil.IMAGE_INTERNET,
                    5,
                    isEdit = false
                )
            )
        }
        addContent(getEmptyImage("address", 5, response.placeAddress?.size ?: 0))
    }
}
