/*
 * Shows and submits a service evaluation for one car as a list of form rows, building on
 * DesignReceiptsImageActivity. The car id and picture come in through the intent, onLoadData asks
 * the view model for stored evaluations, and the list observer passes the first result to
 * showContent. showContent picks one of three layouts from the bean's id and versionNo: an
 * editable form when there is no id, otherwise one of two read-only views. onClickRightBtn walks
 * the rows by key, builds an EvaluationRequest, checks the four star ratings and hands it to the
 * view model. A String result from the view model posts an event and calls killMyself.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.github.lorbelix.drawable.ShapeBuilder
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignEvaluationCarBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignRadioButtonBean
import com.evsatix.auction.mvvm.common.bean.DesignRatingBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleSingleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.EvaluationBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.EvaluationRequest
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.EvaluationViewModel
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.ReceiptsStatusUtil

import org.simple.eventbus.EventBus

/**
 * Row state lives in the inherited contentList, and each row is found by its key string. The keys
 * set in the show* builders must therefore match the keys read back in onViewClick and
 * onClickRightBtn.
 */
class EvaluationActivity : DesignReceiptsImageActivity<EvaluationViewModel>() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_CAR_PIC = "carPic"

        /**
         * A null carId or pic is put into the intent as given; initData later reads it back as "".
         */
        fun newInstance(activity: FragmentActivity, carId: String?, pic: String?): Intent {
            val intent = Intent(activity, EvaluationActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_CAR_PIC, pic)
            return intent
        }
    }

    /**
     * The car id from the intent. It is used for the load, for the request's carId, and as the
     * payload of the success event.
     */
    private var mCarId: String = ""
    /**
     * Picture from the intent, passed to the header row of every layout.
     */
    private var mCarPic: String = ""

    //回显评价会有的id
    private var mReceiptsId: String = ""

    override fun getViewModel(): EvaluationViewModel {
        return EvaluationViewModel()
    }

    /**
     * The extras are read first, so both fields already hold their values when super.initData runs
     * the base setup.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mCarPic = intent.getStringExtra(INTENT_CAR_PIC) ?: ""
        super.initData(savedInstanceState)
    }

    /**
     * There are two subscriptions: a list of EvaluationBean for the load, and a String result for
     * the submit. The submit observer shows a loading dialog while pending. On success it shows a
     * message, posts mCarId on the EventBus under the tag "submitEvaluationSuccess", dismisses the
     * dialog and calls killMyself. On error it shows the message, if there is one, and dismisses
     * the dialog, leaving the form rows as they were.
     */
    override fun addSubscriptions() {

        // Only the first element of a non-empty list is used. A null or empty list falls back to a
        // newly constructed EvaluationBean, and showContent then chooses the layout from that
        // bean's id. A load error shows the error status with its message instead.
        observeList<EvaluationBean>(EvaluationBean::class.java, success = {

            if (!it.data.isNullOrEmpty()) {

                // The elvis fallback also covers a list whose first element is null.
                showContent(
                    it.data?.get(0) ?: EvaluationBean()
                )
            } else {

                showContent(
                    EvaluationBean()
                )
            }

        }, error = {

            showStatusError(it.msg)
        })

        //成功回调订阅
        observe(String::class.java, success = {
            "评价成功".show()
            EventBus.getDefault().post(mCarId, "submitEvaluationSuccess")
            dissLoadingDialog()
            killMyself()
        }, error = {
            it.msg?.let { msg -> msg.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("提交评价")
        })

    }

    /**
     * Loads by mCarId, which is "" if the intent carried no car id.
     */
    override fun onLoadData() {
        vm.getEvaluations(mCarId)
    }

    override fun getTitleText(): String {
        return "服务评价"
    }


    /**
     * Deleting a saved image takes the same deleteLocalDocument path as a local one; the position
     * argument is not used.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    /**
     * Makes the three allStar-N radio rows built in showDetail act as one group. The tapped row is
     * checked and the other two are unchecked, and each change is refreshed at its own position.
     * Example: tapping "allStar-2" at position 7 checks it and notifies 7. It then looks up
     * "allStar-1" and "allStar-3" and clears each one that is found. Keys other than these three
     * leave the list untouched.
     */
    override fun onViewClick(position: Int) {
        val item = contentList[position]
        // Only DesignBaseBean rows carry a key; any other row type is ignored.
        if (item is DesignBaseBean) {
            when (item.key) {
                "allStar-1" -> {

                    //单选按钮
                    (item as DesignRadioButtonBean).isSelectedCheckBox = true
                    notifyDataChanged(position)

                    // The sibling rows are looked up by key, not by an offset from position, so
                    // the group keeps working if rows above it are added or removed.
                    val two = getItemIndex("allStar-2")
                    val three = getItemIndex("allStar-3")
                    // The range check skips any index outside the list, such as a negative value
                    // for a key that is not present.
                    if (two in 0 until contentList.size) {
                        val designRadioButtonBean = contentList[two]
                        (designRadioButtonBean as DesignRadioButtonBean).isSelectedCheckBox = false
                        notifyDataChanged(two)
                    }

                    if (three in 0 until contentList.size) {
                        val designRadioButtonBean = contentList[three]
                        (designRadioButtonBean as DesignRadioButtonBean).isSelectedCheckBox = false
                        notifyDataChanged(three)
                    }
                }
                "allStar-2" -> {
                    //单选按钮
                    (item as DesignRadioButtonBean).isSelectedCheckBox = true
                    notifyDataChanged(position)

                    // Same pattern as the allStar-1 branch, with allStar-2 checked and the other
                    // two cleared.
                    val one = getItemIndex("allStar-1")
                    val three = getItemIndex("allStar-3")
                    if (one in 0 until contentList.size) {
                        val designRadioButtonBean = contentList[one]
                        (designRadioButtonBean as DesignRadioButtonBean).isSelectedCheckBox = false
                        notifyDataChanged(one)
                    }

                    if (three in 0 until contentList.size) {
                        val designRadioButtonBean = contentList[three]
                        (designRadioButtonBean as DesignRadioButtonBean).isSelectedCheckBox = false
                        notifyDataChanged(three)
                    }
                }
                "allStar-3" -> {
                    //单选按钮
                    (item as DesignRadioButtonBean).isSelectedCheckBox = true
                    notifyDataChanged(position)

                    // Same pattern again, with allStar-3 checked; the siblings are cleared in the
                    // opposite order, which makes no difference to the result.
                    val one = getItemIndex("allStar-1")
                    val two = getItemIndex("allStar-2")
                    if (two in 0 until contentList.size) {
                        val designRadioButtonBean = contentList[two]
                        (designRadioButtonBean as DesignRadioButtonBean).isSelectedCheckBox = false
                        notifyDataChanged(two)
                    }

                    if (one in 0 until contentList.size) {
                        val designRadioButtonBean = contentList[one]
                        (designRadioButtonBean as DesignRadioButtonBean).isSelectedCheckBox = false
                        notifyDataChanged(one)
                    }
                }
            }
        }
    }

    /**
     * Collects the current row values into a request and submits it. Nothing is sent unless all
     * four star values pass the checks below.
     */
    override fun onClickRightBtn() {
        val request = EvaluationRequest()

        // Every row is visited. If a key appeared twice, the value of the later row would end up
        // in the request.
        contentList.forEach {
            if (it is DesignBaseBean) {
                when (it.key) {
                    "allStar" -> {
                        // valueContent is parsed as an Int. Null, blank or non-numeric text gives
                        // null, which is then tested against EVALUATION_TEXT like any other value.
                        request.allStar = it.valueContent?.toIntOrNull()
                    }
                    "carStar" -> {
                        request.carStar = it.valueContent?.toIntOrNull()
                    }
                    "payStar" -> {
                        request.payStar = it.valueContent?.toIntOrNull()
                    }
                    "questionStar" -> {
                        request.questionStar = it.valueContent?.toIntOrNull()
                    }

                    "carStarQuestion" -> {
                        // Relies on the option order from the layout builders: item 0 maps to
                        // accidentClear and item 1 to completeRemark. The group must hold at least
                        // two items. Each selected option becomes "1" and each unselected one "0".
                        // This is the same encoding the builders read back with == "1".
                        val designRecycleBean = (it as DesignRecycleBean)
                        val bean1 = (designRecycleBean.valueItems[0] as DesignRecycleSingleBean)
                        request.accidentClear = if (bean1.isSelect) "1" else "0"
                        val bean2 = (designRecycleBean.valueItems[1] as DesignRecycleSingleBean)
                        request.completeRemark = if (bean2.isSelect) "1" else "0"
                    }

                    "payStarQuestion" -> {
                        // Three options, in builder order: collectCarAttitude, collectCarPlace and
                        // waitTimeLong. The group must hold at least three items.
                        val designRecycleBean = (it as DesignRecycleBean)
                        val bean1 = (designRecycleBean.valueItems[0] as DesignRecycleSingleBean)
                        request.collectCarAttitude = if (bean1.isSelect) "1" else "0"
                        val bean2 = (designRecycleBean.valueItems[1] as DesignRecycleSingleBean)
                        request.collectCarPlace = if (bean2.isSelect) "1" else "0"
                        val bean3 = (designRecycleBean.valueItems[2] as DesignRecycleSingleBean)
                        request.waitTimeLong = if (bean3.isSelect) "1" else "0"
                    }

                    "questionStarQuestion" -> {
                        // Three options, in builder order: handleUntimely, refuseTele and
                        // procedureUntimely. As above, reordering the options in the builders
                        // requires the same change here.
                        val designRecycleBean = (it as DesignRecycleBean)
                        val bean1 = (designRecycleBean.valueItems[0] as DesignRecycleSingleBean)
                        request.handleUntimely = if (bean1.isSelect) "1" else "0"

                        val bean2 = (designRecycleBean.valueItems[1] as DesignRecycleSingleBean)
                        request.refuseTele = if (bean2.isSelect) "1" else "0"

                        val bean3 = (designRecycleBean.valueItems[2] as DesignRecycleSingleBean)
                        request.procedureUntimely = if (bean3.isSelect) "1" else "0"

                    }

                    "appraiseInfo" -> {
                        // The free text is copied as is and may be null; it is not part of the
                        // checks below.
                        request.appraiseInfo = it.valueContent
                    }

                }
            }
        }

        // The four ratings are checked in order: allStar, carStar, payStar, questionStar. The
        // first value that is not a key of EVALUATION_TEXT shows its prompt and stops the submit.
        // Example: if allStar is a valid key but carStar is null, only the carStar prompt appears,
        // and payStar and questionStar are not checked.
        if (!ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.allStar)) {
            "请给本次拍卖整体满意度打分".show()
            return
        }

        if (!ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.carStar)) {
            "请给车辆信息及照片展示打分".show()
            return
        }

        if (!ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.payStar)) {
            "请给付款及提车服务状态打分".show()
            return
        }

        if (!ReceiptsStatusUtil.EVALUATION_TEXT.containsKey(request.questionStar)) {
            "请给问题响应及过户服务打分".show()
            return
        }

        // carId and id are filled only after validation. The id is mReceiptsId, which is "" when
        // showContent found no stored evaluation.
        request.carId = mCarId
        request.id = mReceiptsId

        // The view model's String result reaches the submit observer registered in
        // addSubscriptions.
        vm.addEvaluation(request)
    }

    /**
     * Stores the bean id for later submits and chooses the layout. All rows of the chosen layout
     * are appended first, then the list is refreshed once.
     */
    private fun showContent(bean: EvaluationBean) {

        mReceiptsId = bean.id ?: ""

        // A null or empty id gives the editable form.
        if (bean.id.isNullOrEmpty()) {
            showEdit(bean)
        } else {
            // Only the exact string "2" selects the version-two view; null or any other value
            // falls through to showDetail.
            if (bean.versionNo == "2") {
                showDetailVersionTwo(bean)
            } else {
                showDetail(bean)
            }

        }
        // Passes -1 rather than a row index, and only after all rows have been added;
        // showStatusContent follows.
        notifyDataChanged(-1)
        showStatusContent()
    }

    /**
     * Builds the editable form. It has a header row, a title row, and four rating rows; the
     * carStar, payStar and questionStar ratings are each followed by their question group. A text
     * input of up to 200 characters comes last. Every row is prefilled from the bean. This is the
     * only layout here that calls settingBottomAction.
     */
    private fun showEdit(bean: EvaluationBean) {

        // Header row with key "carInfo". The price is a spannable whose amount is colored
        // color_E33342, followed by the deal time text.
        val evaluationCarBean = DesignEvaluationCarBean(
            bean.brandNo,
            "carInfo",
            mCarPic,
            spannable {
                "成交合手价：".text()
                "¥${bean.maxPrice}".color(ContextCompat.getColor(this@EvaluationActivity, R.color.color_E33342)
                )
            },
            "成交时间：${bean.dealTime}",
            5f
        )

        // Title row whose button slot holds a small grey hint text, drawn on a transparent
        // background with zero padding.
        val designTitleBean = DesignTitleBean(
            "服务评价", "title",
            bgColor = R.color.color_00FFFFFF,
            buttonName = spannable {
                "满意请给5星哦".textAppearance(
                    color = ContextCompat.getColor(this@EvaluationActivity, R.color.color_666666),
                    size = resources.getDimensionPixelSize(R.dimen.text_small_size)
                )
            },
            buttonBg = ShapeBuilder().run {
                solid(R.color.color_00FFFFFF)
                build()
            },
            buttonPaddingHorizontal = 0f,
            buttonPaddingVertical = 0f
        )

        // Each rating shows the stored value as a string, or "" when it is null. It also receives
        // the text that LocalDataAbnormalUtil.dataAbnormalMap derives from EVALUATION_TEXT and
        // that value. The same EVALUATION_TEXT map later validates the submit.
        val allStar = DesignRatingBean(
            "本次拍卖整体满意度:",
            "allStar",
            bean.allStar?.toString() ?: "",
            0f,
            true,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.allStar
            ),
            true,
            10f,
            10f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        val carStar = DesignRatingBean(
            "车辆信息及照片展示",
            "carStar",
            bean.carStar?.toString() ?: "",
            1f,
            true,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.carStar
            ),
            true,
            10f,
            0f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        // The option order here fixes the indices read in onClickRightBtn. Each option starts
        // selected when the stored flag equals "1".
        val carQuestion = DesignRecycleBean(
            "",
            "carStarQuestion", arrayListOf(
                getSingleBean("事故点不清晰", bean.accidentClear == "1"),
                getSingleBean("备注信息不全", bean.completeRemark == "1"),
            ),
            0f
        )

        val payStar = DesignRatingBean(
            "付款及提车服务态度",
            "payStar",
            bean.payStar?.toString() ?: "",
            1f,
            true,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.payStar
            ),
            true,
            10f,
            0f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        // Three options; their order must match the indices 0–2 read for "payStarQuestion" on
        // submit.
        val payQuestion = DesignRecycleBean(
            "",
            "payStarQuestion", arrayListOf(
                getSingleBean("提车服务态度差", bean.collectCarAttitude == "1"),
                getSingleBean("提车位置不清晰", bean.collectCarPlace == "1"),
                getSingleBean("等待时间长", bean.waitTimeLong == "1"),
            ),
            0f
        )

        val questionStar = DesignRatingBean(
            "问题相应及过户服务",
            "questionStar",
            bean.questionStar?.toString() ?: "",
            1f,
            true,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.questionStar
            ),
            true,
            10f,
            0f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        // Three options; their order must match the indices 0–2 read for "questionStarQuestion" on
        // submit.
        val questionQuestion = DesignRecycleBean(
            "",
            "questionStarQuestion", arrayListOf(
                getSingleBean("处理不及时", bean.handleUntimely == "1"),
                getSingleBean("不接电话", bean.refuseTele == "1"),
                getSingleBean("邮寄手续不及时", bean.procedureUntimely == "1"),
            ),
            0f
        )

        // Optional free text under key "appraiseInfo", prefilled with the stored text. It is read
        // back through valueContent on submit.
        val editTitleEditMultiLineBean = DesignTitleEditMultiLineBean(
            "输入您的评价",
            "appraiseInfo",
            value = bean.appraiseInfo,
            inputHint = "请输入您对我们的评价",
            isRequired = false,
            inputMaxLength = 200,
            marginTop = 10f
        )

        // Rows are added in this order, which sets the display order. The key lookups on tap and
        // submit do not depend on it.
        addContent(
            evaluationCarBean,
            designTitleBean,
            allStar,
            carStar,
            carQuestion,
            payStar,
            payQuestion,
            questionStar,
            questionQuestion,
            editTitleEditMultiLineBean
        )

        //底部配置
        settingBottomAction(ReceiptsEditBottomConfig(2))
    }

    /**
     * Read-only layout for versionNo "2". It has the same rows as showEdit, with rating flags
     * false and each question group isEdit = false.
     */
    private fun showDetailVersionTwo(bean: EvaluationBean) {
        // Header row like the edit form's, but the price amount uses color_FF6F00.
        val evaluationCarBean = DesignEvaluationCarBean(
            bean.brandNo,
            "carInfo",
            mCarPic,
            spannable {
                "成交合手价：".text()
                "¥${bean.maxPrice}".color(ContextCompat.getColor(this@EvaluationActivity, R.color.color_FF6F00))
            },
            "成交时间：${bean.dealTime}",
            5f
        )

        // The title's button slot shows the stored createTime instead of a hint.
        val designTitleBean = DesignTitleBean(
            "服务评价", "title",
            bgColor = R.color.color_00FFFFFF,
            buttonName = spannable {
                "评价于: ${bean.createTime}".textAppearance(
                    color = ContextCompat.getColor(this@EvaluationActivity, R.color.color_666666),
                    size = resources.getDimensionPixelSize(R.dimen.text_small_size)
                )
            },
            buttonBg = ShapeBuilder().run {
                solid(R.color.color_00FFFFFF)
                build()
            },
            buttonPaddingHorizontal = 0f,
            buttonPaddingVertical = 0f
        )

        // The rating rows here pass false for both boolean flags, where the edit form passes true.
        val allStar = DesignRatingBean(
            "本次拍卖整体满意度",
            "allStar",
            bean.allStar?.toString() ?: "",
            1f,
            false,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.allStar
            ),
            false,
            10f,
            10f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        val carStar = DesignRatingBean(
            "车辆信息及照片展示",
            "carStar",
            bean.carStar?.toString() ?: "",
            1f,
            false,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.carStar
            ),
            false,
            10f,
            0f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        // isEdit = false keeps the stored choices visible but not changeable.
        val carQuestion = DesignRecycleBean(
            "",
            "carStarQuestion", arrayListOf(
                getSingleBean("事故点不清晰", bean.accidentClear == "1"),
                getSingleBean("备注信息不全", bean.completeRemark == "1"),
            ),
            0f,
            isEdit = false
        )

        val payStar = DesignRatingBean(
            "付款及提车服务态度",
            "payStar",
            bean.payStar?.toString() ?: "",
            1f,
            false,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.payStar
            ),
            false,
            10f,
            0f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        val payQuestion = DesignRecycleBean(
            "",
            "payStarQuestion", arrayListOf(
                getSingleBean("提车服务态度差", bean.collectCarAttitude == "1"),
                getSingleBean("提车位置不清晰", bean.collectCarPlace == "1"),
                getSingleBean("等待时间长", bean.waitTimeLong == "1"),
            ),
            0f,
            isEdit = false
        )

        val questionStar = DesignRatingBean(
            "问题相应及过户服务",
            "questionStar",
            bean.questionStar?.toString() ?: "",
            1f,
            false,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.questionStar
            ),
            false,
            10f,
            0f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        val questionQuestion = DesignRecycleBean(
            "",
            "questionStarQuestion", arrayListOf(
                getSingleBean("处理不及时", bean.handleUntimely == "1"),
                getSingleBean("不接电话", bean.refuseTele == "1"),
                getSingleBean("邮寄手续不及时", bean.procedureUntimely == "1"),
            ),
            0f,
            isEdit = false
        )

        // The saved free text is shown as a plain title–text row, not an input. This layout sets
        // no bottom action.
        val editTitleEditMultiLineBean = DesignTitleTextBean(
            "评价内容",
            "appraiseInfo",
            bean.appraiseInfo,
            marginTop = 1f
        )

        // The row order matches showEdit, so the two layouts line up row for row.
        addContent(
            evaluationCarBean,
            designTitleBean,
            allStar,
            carStar,
            carQuestion,
            payStar,
            payQuestion,
            questionStar,
            questionQuestion,
            editTitleEditMultiLineBean
        )
    }

    /**
     * Read-only layout for a stored evaluation whose versionNo is not "2". There is no allStar
     * rating row; allStar is shown instead through three clickable radio rows, which onViewClick
     * keeps as a single choice. Saved images are appended after the image title row.
     */
    private fun showDetail(bean: EvaluationBean) {

        // Same header as the version-two view, with the price amount in color_FF6F00.
        val evaluationCarBean = DesignEvaluationCarBean(
            bean.brandNo,
            "carInfo",
            mCarPic,
            spannable {
                "成交合手价：".text()
                "¥${bean.maxPrice}".color(ContextCompat.getColor(this@EvaluationActivity, R.color.color_FF6F00))
            },
            "成交时间：${bean.dealTime}",
            5f
        )

        val designTitleBean = DesignTitleBean(
            "服务评价", "title",
            bgColor = R.color.color_00FFFFFF,
            buttonName = spannable {
                "评价于: ${bean.createTime}".textAppearance(
                    color = ContextCompat.getColor(this@EvaluationActivity, R.color.color_666666),
                    size = resources.getDimensionPixelSize(R.dimen.text_small_size)
                )
            },
            buttonBg = ShapeBuilder().run {
                solid(R.color.color_00FFFFFF)
                build()
            },
            buttonPaddingHorizontal = 0f,
            buttonPaddingVertical = 0f
        )

        // The three remaining ratings are read-only, with the same value and text mapping as the
        // other layouts.
        val carStar = DesignRatingBean(
            "车辆信息及照片展示",
            "carStar",
            bean.carStar?.toString() ?: "",
            0f,
            false,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.carStar
            ),
            false,
            10f,
            10f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        val payStar = DesignRatingBean(
            "付款及提车服务态度",
            "payStar",
            bean.payStar?.toString() ?: "",
            0f,
            false,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.payStar
            ),
            false,
            0f,
            0f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        val questionStar = DesignRatingBean(
            "问题相应及过户服务",
            "questionStar",
            bean.questionStar?.toString() ?: "",
            0f,
            false,
            LocalDataAbnormalUtil.dataAbnormalMap(
                ReceiptsStatusUtil.EVALUATION_TEXT,
                bean.questionStar
            ),
            false,
            10f,
            10f,
            ReceiptsStatusUtil.EVALUATION_TEXT
        )

        // Question title row with key "title2", not marked required, placed above the three radio
        // rows.
        val title2 = DesignTitleBean(
            "本次拍卖您整体满意度如何？是否会向身边人推荐示例平台？", "title2",
            marginTop = 10f,
            isRequired = false,
            bgColor = R.color.color_FFFFFF
        )

        // The value and the allStar value line up: allStar 1, 2 or 3 checks the matching row. Any
        // other value, or null, leaves all three unchecked.
        val radioButton1 = DesignRadioButtonBean(
            "A.很满意、愿意",
            "allStar-1",
            value = "1",
            unSelected = R.drawable.icon_radio_button_unselect,
            selected = R.drawable.icon_radio_button_select,
            marginTop = 0f,
            isSelectedCheckBox = bean.allStar != null && bean.allStar == 1,
            isCanClick = true,
            isShowLeft = false
        )

        val radioButton2 = DesignRadioButtonBean(
            "B.一般、无所谓",
            "allStar-2",
            value = "2",
            unSelected = R.drawable.icon_radio_button_unselect,
            selected = R.drawable.icon_radio_button_select,
            marginTop = 0f,
            isSelectedCheckBox = bean.allStar != null && bean.allStar == 2,
            isCanClick = true,
            isShowLeft = false
        )

        val radioButton3 = DesignRadioButtonBean(
            "C.不满意、不愿意",
            "allStar-3",
            value = "3",
            unSelected = R.drawable.icon_radio_button_unselect,
            selected = R.drawable.icon_radio_button_select,
            marginTop = 0f,
            isSelectedCheckBox = bean.allStar != null && bean.allStar == 3,
            isCanClick = true,
            isShowLeft = false
        )

        // The saved free text is shown as plain text under key "appraiseInfo".
        val editTitleEditMultiLineBean = DesignTitleTextBean(
            "评价内容",
            "appraiseInfo",
            bean.appraiseInfo,
            marginTop = 10f
        )

        // Title row for the image section; any saved images and the empty slot follow it.
        val imageTitleBean = DesignTitleBean(
            "图片上传", "picPath",
            isRequired = false,
            marginTop = 10f
        )

        // Row order: ratings first, then the radio group, the text, and the image title. Saved
        // images, if any, are appended after this.
        addContent(
            evaluationCarBean,
            designTitleBean,
            carStar,
            payStar,
            questionStar,
            title2,
            radioButton1,
            radioButton2,
            radioButton3,
            editTitleEditMultiLineBean,
            imageTitleBean
        )

        // picPath is a comma-separated list. Example: "a.jpg,b.jpg" gives two internet image rows,
        // followed by one empty slot built with count 2. If picPath is null or empty, only the
        // image title row appears, with no slot.
        if (!bean.picPath.isNullOrEmpty()) {
            val picPaths = bean.picPath!!.split(",")
            picPaths.forEach {
                // The saved images are created with isEdit = false. They share request code
                // TYPE_EVALUATION_IMAGE with the empty slot below.
                addContent(
                    DesignImageBean(
                        "picPath",
                        it.toUri(),
                        type = ImageUtil.IMAGE_INTERNET,
                        systemType = ImageUtil.TYPE_EVALUATION_IMAGE,
                        isEdit = false
                    )
                )
            }
            // The empty slot uses the same request code as the saved images and receives the
            // number of entries produced by the split.
            addContent(getEmptyImage("picPath", ImageUtil.TYPE_EVALUATION_IMAGE, picPaths.size))
        }
    }

    /**
     * Builds one option row of a question group. The title is in small text, the second argument
     * is empty, the selection comes from the stored flag, and the last flag is false.
     */
    private fun getSingleBean(title: String, isSelected: Boolean): DesignRecycleSingleBean {
        return DesignRecycleSingleBean(
            spannable {
                title.textAppearance(
                    size = resources.getDimensionPixelSize(R.dimen.text_small_size)
                )
            },
            "",
            isSelected,
            false
        )
    }

}
