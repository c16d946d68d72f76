/*
 * Builds a form for checking a used car's price from a car id passed in the launching Intent. On
 * load the id goes to vm.initCheck, and the observed initialization response fills contentList
 * with a money row and the spinner and edit rows. Taps on spinner rows open a wheel, date, city or
 * brand dialog whose callback writes the picked value and display text back into that row and
 * refreshes its position. The bottom right button gathers each row's valueContent by key into a
 * SecondCarPriceCheckPayIntent and opens the pay screen.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evsatix.auction.mode.response.SecondCarPriceCheckInitializeResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.adapter.DesignAdapter
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.dialog.CommonDateDialog
import com.evsatix.auction.mvvm.common.dialog.CommonSingleWheelDialogFragment
import com.evsatix.auction.mvvm.mine.secondCarPrice.adapter.SecondCarPriceCheckAdapter
import com.evsatix.auction.mvvm.mine.secondCarPrice.adapter.SecondCarPriceMoneyBean
import com.evsatix.auction.mvvm.mine.secondCarPrice.dialog.SecondCarCheckBrandNoDialog
import com.evsatix.auction.mvvm.mine.secondCarPrice.dialog.SecondCarCheckCityDialog
import com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel.SecondCarPriceCheckViewModel

class SecondCarPriceCheckActivity : DesignReceiptsActivity<SecondCarPriceCheckViewModel>() {
    /**
     * Assigned only in showContent, so onClickRightBtn depends on the initialization response
     * having been shown first.
     */
    private lateinit var mResponse: SecondCarPriceCheckInitializeResponse
    private var mCarId = ""
    /**
     * Created once and reused on every tap, so each tap replaces mCallBack to capture the current
     * row and position.
     */
    private val mBrandDialog = SecondCarCheckBrandNoDialog.newInstance()
    private val mZoneDialog = SecondCarCheckCityDialog.newInstance()

    companion object {
        private const val INTENT_CAR_ID = "carId"
        fun newInstance(activity: Activity, carId: String): Intent =
            Intent(activity, SecondCarPriceCheckActivity::class.java).apply { putExtra(INTENT_CAR_ID, carId) }

        // Matched to CAR_USE_ARRAY by index: the row's value takes the code at the picked index
        // and the display text takes the label at that same index.
        private val CAR_USE_TYPE_ARRAY = listOf(1, 2, 3, 4, 31, 41, 5, 51)
        private val CAR_USE_ARRAY =
            arrayListOf<String>("非营运", "租赁非营运", "网约车", "营运出租车", "网约车(营转非)", "营运出租车(营转非)", "租赁营运", "租赁营运(营转非)")
        private val CAR_OTHER_ARRAY = arrayListOf<String>("优", "良", "中", "差")
        private val CAR_COLOR_ARRAY =
            arrayListOf<String>("黑色", "白色", "红色", "蓝色", "绿色", "银色", "黄色", "灰色", "米色", "金色", "棕色", "紫色", "巧克力色", "橙色", "香槟色")
    }

    override fun getViewModel(): SecondCarPriceCheckViewModel = SecondCarPriceCheckViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // Read before super.initData so mCarId is already set before any base-class setup runs; a
        // missing extra becomes an empty string.
        mCarId = intent.getStringExtra(INTENT_CAR_ID).orEmpty()
        super.initData(savedInstanceState)
        binding.interiorToolBar.run {
            setTitleText(this@SecondCarPriceCheckActivity.getTitleText())
            setOnBackClick { killMyself() }
            setRightText("查询记录")
            // The right text of the toolbar opens the query record list, which is separate from
            // the bottom submit button handled in onClickRightBtn.
            setOnRightTextClickDelay { launchActivity(SecondCarPriceCheckRecordActivity.newInstance(this@SecondCarPriceCheckActivity)) }
        }
    }

    override fun onLoadData() {
        // Sends the car id from the Intent to the view model; the answer arrives through the
        // observer in addSubscriptions.
        vm.initCheck(mCarId)
    }

    override fun getTitleText(): String = "二手车价格查询"

    override fun addSubscriptions() {
        observe(SecondCarPriceCheckInitializeResponse::class.java, success = {
            showContent(it.data ?: SecondCarPriceCheckInitializeResponse())
        }, error = { showStatusError(it.msg) })
    }

    override fun settingCustomAdapter(): DesignAdapter {
        // The adapter reports row taps to onViewClick, and image taps are passed straight to the
        // base class handler.
        return SecondCarPriceCheckAdapter(this, this::onViewClick) { index, imageIndex ->
            super.onImageClick(index, imageIndex)
        }
    }

    override fun onViewClick(position: Int) {
        // Rows that are not DesignBaseBean have no key, so taps on them are ignored.
        val item = contentList[position]
        if (item !is DesignBaseBean) return
        // Keys are those given to the rows in showContent; "mile" and "transferTimes" are edit
        // rows with no case here, so tapping them does nothing in this method.
        when (item.key) {
            "surface" -> {  //漆面状况
                CommonSingleWheelDialogFragment.newInstance("请选择漆面状况", CAR_OTHER_ARRAY).run {
                    // The callback receives the picked index; value and valueText both hold the
                    // same grade label, such as index 1 giving "良".
                    mCallBack = {
                        with(item as DesignSpinnerBean) {
                            value = CAR_OTHER_ARRAY[it]
                            valueText = CAR_OTHER_ARRAY[it]
                        }
                        notifyDataChanged(position)
                    }
                    show(supportFragmentManager, "surfaceDialog")
                }
                return
            }
            "useType" -> { //使用类型
                CommonSingleWheelDialogFragment.newInstance("请选择使用性质", CAR_USE_ARRAY).run {
                    mCallBack = { index ->
                        with(item as DesignSpinnerBean) {
                            // The stored value is the code and the shown text is the label, so
                            // picking index 4 gives value "31" and valueText "网约车(营转非)".
                            value = CAR_USE_TYPE_ARRAY[index].toString()
                            valueText = CAR_USE_ARRAY[index]
                        }
                        notifyDataChanged(position)
                    }
                    show(supportFragmentManager, "useTypeDialog")
                }
                return
            }
            "zone" -> {  //所在城市
                mZoneDialog.run {
                    mCallBack = {
                        with(item as DesignSpinnerBean) {
                            // The city item supplies an id for the submitted value and a title for
                            // display.
                            value = it.getBeanId()
                            valueText = it.getDialogTitle()
                        }
                        notifyDataChanged(position)
                    }
                    show(supportFragmentManager, "zoneDialog")
                }
                return
            }
            "makeDate" -> {  //出厂日期
                val timeDialog = CommonDateDialog.getInstance().apply {
                    mCallBack = {
                        (item as DesignSpinnerBean).run {
                            // The date dialog returns one string, which is used both as the
                            // submitted value and as the shown text.
                            value = it
                            valueText = it
                        }
                        notifyDataChanged(position)
                    }
                }
                timeDialog.show(supportFragmentManager, "makeDateDialog")
                return
            }
            "color" ->{  //车辆颜色
                CommonSingleWheelDialogFragment.newInstance("请选择车辆颜色", CAR_COLOR_ARRAY).run {
                    mCallBack = {
                        with(item as DesignSpinnerBean) {
                            value = CAR_COLOR_ARRAY[it]
                            valueText = CAR_COLOR_ARRAY[it]
                        }
                        notifyDataChanged(position)
                    }
                    show(supportFragmentManager, "colorDialog")
                }
                return
            }
            "interior" -> {  //内饰状况
                CommonSingleWheelDialogFragment.newInstance("请选择内饰状况", CAR_OTHER_ARRAY).run {
                    mCallBack = {
                        with(item as DesignSpinnerBean) {
                            value = CAR_OTHER_ARRAY[it]
                            valueText = CAR_OTHER_ARRAY[it]
                        }
                        notifyDataChanged(position)
                    }
                    show(supportFragmentManager, "interiorDialog")
                }
                return
            }
            "workState" -> { //工况状况
                CommonSingleWheelDialogFragment.newInstance("请选择工况状况", CAR_OTHER_ARRAY).run {
                    mCallBack = {
                        with(item as DesignSpinnerBean) {
                            value = CAR_OTHER_ARRAY[it]
                            valueText = CAR_OTHER_ARRAY[it]
                        }
                        notifyDataChanged(position)
                    }
                    show(supportFragmentManager, "workStateDialog")
                }
                return
            }
            "regDate" -> { //上牌日期
                CommonDateDialog.getInstance().apply {
                    mCallBack = {
                        (item as DesignSpinnerBean).run {
                            value = it
                            valueText = it
                        }
                        notifyDataChanged(position)
                    }
                    show(supportFragmentManager, "dateDialog")
                }
                return
            }
            "modelId" -> { //车辆型号
                mBrandDialog.run {
                    // The brand dialog item provides the model id as value and its title as text;
                    // both are later sent to the pay screen.
                    mCallBack = {
                        with(item as DesignSpinnerBean) {
                            value = it.getBeanId()
                            valueText = it.getDialogTitle()
                        }
                        notifyDataChanged(position)
                    }
                    show(supportFragmentManager, "brandDialog")
                }
                return
            }
        }
    }

    override fun onClickRightBtn() {
        // Stops here when isCanSubmit returns false, so no pay Intent is built.
        if (!isCanSubmit()) return
        val intent = SecondCarPriceCheckPayIntent()
        intent.carId = mCarId
        // Payment amount and number come from the stored initialization response, not from any
        // form row.
        intent.paymoney = mResponse.paymoney
        intent.payNo = mResponse.payno
        // Each row's valueContent is copied into the field that matches its key; keys with no row
        // leave the Intent field unchanged, and rows that are not DesignBaseBean are skipped.
        contentList.forEach {
            if (it !is DesignBaseBean) return@forEach
            when (it.key) {
                "color" -> intent.color = it.valueContent
                "regDate" -> intent.regDate = it.valueContent
                "transferTimes" -> intent.transferTimes = it.valueContent
                "useType" -> intent.useType = it.valueContent
                "mile" -> intent.mile = it.valueContent
                "surface" -> intent.surface = it.valueContent
                "zone" -> intent.zone = it.valueContent
                "makeDate" -> intent.makeDate = it.valueContent
                "interior" -> intent.interior = it.valueContent
                "workState" -> intent.workState = it.valueContent
                "modelId" -> {
                    intent.modelId = (it as DesignSpinnerBean).valueContent
                    // Only the model row also sends its display text, so the pay screen gets both
                    // the model id and its name.
                    intent.modelName = it.getValueTextContent()
                }
            }
        }
        launchActivity(SecondCarPriceCheckPayActivity.newInstance(this, intent))
    }

    private fun showContent(response: SecondCarPriceCheckInitializeResponse) {
        mResponse = response
        // The order of these rows sets the positions that onViewClick receives, with the money row
        // first; regDate is pre-filled from the response for both value and text, while the other
        // spinners start empty.
        addContent(
            SecondCarPriceMoneyBean(response.vinMoney ?: "0"),
            DesignSpinnerBean("车辆型号", "modelId", ""),
            DesignSpinnerBean("车辆颜色", "color", ""),
            DesignSpinnerBean("城市", "zone", ""),
            DesignSpinnerBean("上牌日期", "regDate", response.regDate, valueText = response.regDate),
            DesignTitleEditBean("行驶里程(万公里)", "mile", "", inputLength = 10),
            DesignSpinnerBean("内饰状况", "interior", "", isRequired = false),
            DesignSpinnerBean("漆面状况", "surface", "", isRequired = false),
            DesignSpinnerBean("出厂日期", "makeDate", "", isRequired = false),
            DesignSpinnerBean("使用性质", "useType", "", isRequired = false),
            DesignSpinnerBean("工况状况", "workState", "", isRequired = false),
            DesignTitleEditBean("过户次数", "transferTimes", "", isRequired = false, inputLength = 6)
        )
        // Sets up the bottom action area after the rows exist, so onClickRightBtn can be triggered
        // from it.
        settingBottomAction(ReceiptsEditBottomConfig(2))
        // Switches from the loading state to the filled form; the error path in addSubscriptions
        // shows an error state instead.
        showStatusContent()
    }
}
