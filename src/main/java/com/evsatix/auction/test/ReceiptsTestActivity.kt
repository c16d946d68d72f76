/*
 * Builds a sample receipt form on DesignReceiptsImageActivity from a fixed list of design beans
 * and reacts to taps on them. onLoadData fills contentList through showContent. onViewClick then
 * looks up the tapped item by position: the spinner entry opens a wheel dialog whose choice is
 * written back into the bean, and entries whose key contains "choose" act as a single-choice
 * group. Each change ends with a call to notifyDataChanged. The bottom buttons run isCanSubmit or
 * show a toast, and deleting a remote document falls back to the local delete.
 */
package com.evsatix.auction.test

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignEvaluationCarBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignRadioButtonBean
import com.evsatix.auction.mvvm.common.bean.DesignRatingBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialog
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.ReceiptsStatusUtil
import com.zx.zxutils.util.ZXLogUtil

class ReceiptsTestActivity : DesignReceiptsImageActivity<ReceiptsTestViewModel>() {

    companion object {
        /**
         * Only builds the Intent; the caller must start it.
         */
        fun newInstance(activity: FragmentActivity): Intent =
            Intent(activity, ReceiptsTestActivity::class.java)
    }


    override fun getViewModel(): ReceiptsTestViewModel = ReceiptsTestViewModel()
    /**
     * Fills the form first, then parses a fixed URL and logs its scheme, host, path and full text.
     */
    override fun onLoadData() {
        showContent()

        val uri =
            Uri.parse("https://p3-juejin.byteimg.com/tos-cn-i-k3u1fbpfcp/e50a43de9250446a92ae47ad2b90c352~tplv-k3u1fbpfcp-zoom-in-crop-mark:4536:0:0:0.image")
        ZXLogUtil.loge(uri.scheme)
        ZXLogUtil.loge(uri.host)
        ZXLogUtil.loge(uri.path)
        ZXLogUtil.loge(uri.toString())

    }

    override fun getTitleText() = "单据测试"

    override fun addSubscriptions() {
    }

    /**
     * The position is ignored; deletion always goes through deleteLocalDocument.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()

    }

    /**
     * Content is appended in order, so list positions follow the order of the beans passed here.
     * onViewClick relies on these positions.
     */
    private fun showContent() {
        addContent(
            DesignEvaluationCarBean("雷凌", "carTitle", "", "5000", "成交时间：2022-01-01"),
            DesignTitleTextBean(
                notModifyTitleSpan("测试一"),
                "test01",
                notModifyContentSpan("1"),
                10.0f
            ),
            DesignTitleBean("测试图片", "image", buttonName = "示例视频"),
            getDesignImageAdd("image", 100002)
        )
        // Uses the same "image" key and 100002 as getDesignImageAdd above, in its own addContent
        // call after that entry.
        addContent(getEmptyImage("image", 100002, 1))

        addContent(
            DesignNoteBean("测试文档", "testNote"),
            DesignTitleBean("测试单选", "radioButton"),
            DesignRadioButtonBean("选项1", "choose-1", "--1"),
            DesignRadioButtonBean("选项2", "choose-2", "--2"),
            DesignRadioButtonBean("选项3", "choose-3", "--3"),
            DesignRatingBean("打分", "rating", "1", isEdit = true, originalData = ReceiptsStatusUtil.EVALUATION_TEXT),
            DesignRatingBean("打分", "rating2", "2", isEdit = false, originalData = ReceiptsStatusUtil.EVALUATION_TEXT),
            DesignReceiptsStatusBean("驳回", "status","认证失败请联系客服",R.drawable.bg_task_status_fail,R.mipmap.icon_task_fail),

            DesignSpinnerBean("弹框选择", "designSpinner", "", ""),
            DesignTitleEditBean("输入框", "edit1", inputType = 2),
            DesignTitleEditMultiLineBean("可以自己换行的输入框", "edit2")
        )

        // Status content is appended after all field beans, so it comes after them in the list.
        showStatusContent()

        // Sets up the bottom bar whose left and right clicks reach onClickLeftBtn and
        // onClickRightBtn.
        settingBottomAction(ReceiptsEditBottomConfig(3))
    }


    override fun onViewClick(position: Int) {
        val item = contentList[position]
        if (item is DesignBaseBean) {
            // This key must match the one given to DesignSpinnerBean in showContent. That match is
            // what makes the cast below hold.
            if (item.key == "designSpinner") {
                CommonSingleWheelDialog.newInstance(
                    "请选择分数",
                    ReceiptsStatusUtil.EVALUATION_TEXT
                ).apply {
                    // first is converted with toInt and stored as text, and second becomes the
                    // visible label. Only this position is refreshed.
                    mCallBack = {
                        val designSpinnerBean = item as DesignSpinnerBean
                        designSpinnerBean.value = it.first.toInt().toString()
                        designSpinnerBean.valueText = it.second
                        notifyDataChanged(position)
                    }
                }.show(supportFragmentManager, "dialog")
            }else{
                // Items with a null key are skipped entirely and get no refresh.
                item.key?.apply {
                    // Any key containing "choose" is treated as a radio option and cast to
                    // DesignRadioButtonBean. For example, clicking choose-2 sets it to selected
                    // and clears choose-1 and choose-3.
                    if (this.contains("choose")) {
                        (item as DesignRadioButtonBean).isSelectedCheckBox = true
                        // Keep only the clicked option selected
                        contentList.forEachIndexed { index, baseDisplayableItem ->
                            if (index != position && baseDisplayableItem is DesignBaseBean && (baseDisplayableItem.key
                                    ?: "").contains("choose")
                            ) {
                                (baseDisplayableItem as DesignRadioButtonBean).isSelectedCheckBox = false
                            }
                        }
                    }
                    // Runs for every non-null key, not only radio options. It passes -1 rather
                    // than a single position because several rows may have changed.
                    notifyDataChanged(-1)
                }
            }
        }
    }

    /**
     * The result of isCanSubmit is not used here.
     */
    override fun onClickRightBtn() {
       isCanSubmit()
    }

    /**
     * Shows a fixed toast with no other action.
     */
    override fun onClickLeftBtn() {
        "左侧按钮点击".show()
    }

}
