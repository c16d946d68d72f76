/*
 * Builds the personal identity certification screen as a list of display beans, chosen by the
 * status in a CertificationPersonageResponse, and handles taps on list rows with picker dialogs.
 * showPersonalContent receives the response, keeps it in mResponse and appends rows through
 * showEdit or showDetail. Depending on the status it also adds a status banner, sets the bottom
 * action, refreshes the list and calls showStatusContent. onViewClick reads the tapped bean by
 * position, and its key picks the dialog to open. Each dialog callback writes the chosen value
 * back into that bean and refreshes the list. mResponse must be set before the "longTime" callback
 * runs, because the callback reads mResponse.idDateTime.
 */
package com.evsatix.auction.mvvm.mine.certification.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.toUri
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.CertificationPersonageResponse
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.common.dialog.CommonDateDialog
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.util.ReceiptsStatusUtil

class CertificationPersonalActivity : CertificationBaseActivity() {

    companion object {
        /**
         * Returns an explicit Intent for this screen. The caller is responsible for starting it.
         */
        fun newInstance(activity: FragmentActivity): Intent {
            return Intent(activity, CertificationPersonalActivity::class.java)
        }
    }


    /**
     * Assigned in showPersonalContent and read only inside the "longTime" dialog callback. Reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mResponse: CertificationPersonageResponse
    /**
     * One dialog instance is reused for every tap. Its callback is replaced on each tap, so it
     * always targets the currently tapped bean and position.
     */
    private val mProvincesDialog: CommonProvincesDialog = CommonProvincesDialog.newInstance()


    /**
     * position indexes contentList. Beans that are not DesignBaseBean, or whose key matches no
     * branch, are ignored.
     */
    override fun onViewClick(position: Int) {
        val bean = contentList[position]

        if (bean is DesignBaseBean) {
            when (bean.key) {
                //地区
                "province" -> {
                    // Joins the three picked parts with hyphens, so "A", "B", "C" become "A-B-C",
                    // used as both stored value and display text. The cast throws
                    // ClassCastException if a "province" row is not a DesignSpinnerBean.
                    mProvincesDialog.mProvincesCallBack = { province, city, area ->
                        val item = bean as DesignSpinnerBean
                        val value = "$province-$city-$area"
                        item.value = value
                        item.valueText = value

                        notifyDataChanged(position)
                    }
                    mProvincesDialog.show(supportFragmentManager, "provincesDialog")
                }

                //日期
                "idDateTime" -> {
                    // The callback stores the picked date string unchanged as both value and
                    // display text, then refreshes only this row.
                    val dateDialog = CommonDateDialog.getInstance().also {
                        it.mCallBack = { date ->
                            val item = bean as DesignSpinnerBean
                            item.value = date
                            item.valueText = date

                            notifyDataChanged(position)
                        }
                        it.show(supportFragmentManager, "dateDialog")
                    }
                }

                "longTime" -> {
                    // Offers the options from ReceiptsStatusUtil. The callback gets a pair whose
                    // first part is the numeric option key and whose second part is its label.
                    val longTimeDialog = CommonSingleWheelDialog.newInstance(
                        "请选择身份证是否长期",
                        ReceiptsStatusUtil.MEMBER_CERTIFICATION_LONG_TIME_TEXT
                    ).also {
                        // The value stores the key re-printed from its integer form. toInt throws
                        // NumberFormatException if the key is not numeric.
                        it.mCallBack = { pair ->
                            val item = bean as DesignSpinnerBean
                            item.value = pair.first.toInt().toString()
                            item.valueText = pair.second

                            removeItemsByKeys("idDateTime")
                            if (pair.first.toInt() == 0) {
                                // Any existing idDateTime row was removed first, so repeated picks
                                // never duplicate it. Only key 0 inserts the validity date row
                                // directly below this row (position + 1), prefilled from
                                // mResponse. Any other key leaves no date row. The whole list is
                                // refreshed because its length changed.
                                addContent(
                                    position + 1,
                                    DesignSpinnerBean(
                                        "身份证有效期",
                                        "idDateTime",
                                        mResponse.idDateTime,
                                        mResponse.idDateTime
                                    )
                                )
                            }
                            notifyDataChanged()
                        }
                        it.show(supportFragmentManager, "longTimeDialog")
                    }
                }
            }
        }
    }


    override fun showPersonalContent(response: CertificationPersonageResponse) {
        // versionCode is copied before the rows are built, and mResponse is set so that later
        // dialog callbacks can read it.
        versionCode = response.versionCode
        mResponse = response
        // Each status branch appends rows, then refreshes, then calls showStatusContent. Rows are
        // only added here, never cleared.
        when (response.status) {
            "0" -> {
                // Status "0" shows the edit form with no status banner. Its bottom action comes
                // from showEdit.
                showEdit(response)
                notifyDataChanged()

                showStatusContent()
            }
            "1" -> {
                // Status "1" shows a banner, then read-only details, then bottom config 2.
                addContent(
                    DesignReceiptsStatusBean(
                        "认证中",
                        "status",
                        response.remark.let {
                            // A null or empty remark falls back to the default banner text.
                            // Otherwise the server remark is shown.
                            if (it.isNullOrEmpty()) {
                                "正在认证中,请耐心等待"
                            } else {
                                it
                            }
                        },
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in,
                    )
                )

                showDetail(response)
                settingBottomAction(ReceiptsEditBottomConfig(2))
                notifyDataChanged()

                showStatusContent()
            }
            "2" -> {
                // Status "2" shows a success banner and details. No settingBottomAction call is
                // made in this branch.
                addContent(
                    DesignReceiptsStatusBean(
                        "认证成功",
                        "status",
                        response.remark.let {
                            if (it.isNullOrEmpty()) {
                                "恭喜您已通过认证"
                            } else {
                                it
                            }
                        },
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success,
                    )
                )

                showDetail(response)
                notifyDataChanged()

                showStatusContent()
            }

            "3" -> {
                // Status "3" shows a failure banner above the edit form.
                addContent(
                    DesignReceiptsStatusBean(
                        "认证失败",
                        "status",
                        response.remark.let {
                            if (it.isNullOrEmpty()) {
                                "认证失败，请联系客服"
                            } else {
                                it
                            }
                        },
                        R.drawable.bg_task_status_fail,
                        R.mipmap.icon_task_fail,
                    )
                )

                showEdit(response)
                // This runs after showEdit, which already set plain config 2, so the config with
                // the "重新认证" right text is the last one applied.
                settingBottomAction(
                    ReceiptsEditBottomConfig(
                        2,
                        rightText = "重新认证"
                    )
                )
                notifyDataChanged()

                showStatusContent()
            }
            else -> {
                // Unknown statuses get the edit form. showEdit applies the same config 2 again
                // right after this call.
                settingBottomAction(ReceiptsEditBottomConfig(2))
                showEdit(response)
                notifyDataChanged()

                showStatusContent()
            }
        }
    }

    /**
     * 编辑
     */
    private fun showEdit(response: CertificationPersonageResponse) {
        // Only memberName is editable (DesignTitleEditBean). Phone, ID number and address use the
        // not-modify title and content spans. Both ID images are shown with isEdit false at a 13:9
        // ratio. The keys here ("tele", "memberName", "card", and so on) identify rows for
        // removeItemsByKeys and onViewClick.
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("手机号"),
                "tele",
                notModifyContentSpan(response.tele)
            ),
            DesignTitleEditBean(
                "真实姓名",
                "memberName",
                response.memberName,
                "请输入"
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("身份证号"),
                "card",
                notModifyContentSpan(response.card)
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("住址"),
                "addressPath",
                notModifyContentSpan(response.addressPath)
            ),
            DesignTitleBean(
                "身份证照片",
                "carImage"
            ),
            DesignImageBean(
                "pathz",
                response.pathz.toUri(),
                type = ImageUtil.IMAGE_INTERNET,
                systemType = ImageUtil.TYPE_PERSONAL_CARD_FRONT,
                isEdit = false,
                content = "人面像",
                constraintDimensionRatio = "13:9"
            ),
            DesignImageBean(
                "pathf",
                response.pathf.toUri(),
                type = ImageUtil.IMAGE_INTERNET,
                systemType = ImageUtil.TYPE_PERSONAL_CARD_BACK,
                isEdit = false,
                content = "国徽面",
                constraintDimensionRatio = "13:9"
            )
        )

        // Applies the default bottom config 2. Callers that need a different config must call
        // settingBottomAction after this method.
        settingBottomAction(ReceiptsEditBottomConfig(2))
    }

    /**
     * 详情
     */
    private fun showDetail(response: CertificationPersonageResponse) {
        // Uses the same row keys and images as showEdit, but every field is plain text with no
        // content span and nothing is editable. It does not set a bottom action; each caller
        // decides.
        addContent(
            DesignTitleTextBean(
                notModifyTitleSpan("手机号"),
                "tele",
                response.tele
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("真实姓名"),
                "memberName",
                response.memberName
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("身份证号"),
                "card",
                response.card
            ),
            DesignTitleTextBean(
                notModifyTitleSpan("住址"),
                "addressPath",
                response.addressPath
            ),
            DesignTitleBean(
                "身份证照片",
                "carImage"
            ),
            DesignImageBean(
                "pathz",
                response.pathz.toUri(),
                type = ImageUtil.IMAGE_INTERNET,
                systemType = ImageUtil.TYPE_PERSONAL_CARD_FRONT,
                isEdit = false,
                content = "人面像",
                constraintDimensionRatio = "13:9"
            ),
            DesignImageBean(
                "pathf",
                response.pathf.toUri(),
                type = ImageUtil.IMAGE_INTERNET,
                systemType = ImageUtil.TYPE_PERSONAL_CARD_BACK,
                isEdit = false,
                content = "国徽面",
                constraintDimensionRatio = "13:9"
            )
        )
    }


    /**
     * Reports the personal certification type to the base activity.
     */
    override fun getCertificationType() = TYPE_PERSONAGE

    /**
     * The base activity receives 2 as its grid span count.
     */
    override fun getGridSpanCount() = 2
}
