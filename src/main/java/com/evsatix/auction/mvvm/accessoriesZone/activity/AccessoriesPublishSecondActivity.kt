/*
 * Shows the second step of publishing an accessory: a form of title, free-shipping choice, price
 * and region, filled in from the launch extras, and sends it through the view model. initData
 * copies the intent extras into fields before the base setup runs. onLoadData then builds the form
 * rows, and onViewClick opens a province dialog that writes the chosen region back into its row.
 * On the right button, rows are collected by key into a request. A String success from the view
 * model opens the third step, which posts the accessoriesPublishSuccess event that closes this
 * page.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.mvvm.accessoriesZone.model.request.PublishAccessoriesRequest
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesPublishViewModel
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleSingleBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.util.AccessoriesDrawable
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AccessoriesPublishSecondActivity: DesignReceiptsActivity<AccessoriesPublishViewModel>() {

    companion object{
        private const val INTENT_RECEIPTS_ID = "receiptsId"
        private const val INTENT_TITLE = "title"
        private const val INTENT_IS_POST = "isPost"
        private const val INTENT_PRICE = "price"
        private const val INTENT_PLACE = "place"

        /**
         * Builds the launch intent. type travels under the literal key actionType, which initData
         * reads back with the same literal, so the two must change together.
         */
        fun newInstance(
            activity: FragmentActivity,
            receiptsId: String?,
            type: Int,
            title: String? = "",
            isPost: Int? = null,
            price: String? = null,
            place: String? = null
        ) = Intent(activity, AccessoriesPublishSecondActivity::class.java).apply {
            this.putExtra(INTENT_RECEIPTS_ID, receiptsId)
            this.putExtra(INTENT_TITLE, title)
            this.putExtra(INTENT_IS_POST, isPost)
            this.putExtra(INTENT_PRICE, price)
            this.putExtra(INTENT_PLACE, place)
            this.putExtra("actionType", type)
        }
    }

    private var mReceiptsId = ""
    private var mType = 1
    private var mTitle = ""
    /**
     * -1 means no shipping choice is known, so neither the yes nor the no option starts selected
     * in showContent.
     */
    private var mIsPost = -1
    private var mPrice = ""
    private var mPlace: String? = null
    /**
     * Created once with the activity and reused on every region click. Its callback is replaced on
     * each click so that it targets the row just tapped.
     */
    private val mPlaceDialog = CommonProvincesDialog.newInstance("请选择省市", false)

    override fun getViewModel(): AccessoriesPublishViewModel = AccessoriesPublishViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID) ?: ""
        mType = intent.getIntExtra("actionType", 1)
        mTitle =intent.getStringExtra(INTENT_TITLE) ?: ""
        mIsPost = intent.getIntExtra(INTENT_IS_POST, -1)
        mPrice = intent.getStringExtra(INTENT_PRICE) ?: ""
        mPlace = intent.getStringExtra(INTENT_PLACE) ?: ""
        // Extras are stored before the base setup runs, so anything that setup triggers sees them
        // instead of the defaults.
        super.initData(savedInstanceState)
    }

    override fun onLoadData() {
        showContent()
    }

    override fun onClickRightBtn() {
        // isCanSubmit comes from the base class. When it fails, no request is built and nothing is
        // sent.
        if (!isCanSubmit()) return
        PublishAccessoriesRequest().also {
            it.id = mReceiptsId
            it.status = 2
            for (item in contentList) {
                if (item is DesignBaseBean) {//只拿有效字段
                    // These keys must match the ones given in showContent, and rows with other
                    // keys are skipped. toIntOrNull turns a non-numeric free-shipping value into
                    // null, while "1" becomes 1.
                    when (item.key) {
                        "title" -> it.title = item.valueContent
                        "freeShipping" -> it.isPost = item.valueContent?.toIntOrNull()
                        "price" -> it.price = item.valueContent
                        "place" -> it.place = item.valueContent
                    }
                }
            }
            vm.publishSecond(it)
        }
    }

    override fun getTitleText() = "发布商品"

    override fun addSubscriptions() {
        // The success path passes mReceiptsId from the launch intent, not the String result, so
        // the third page works on the same record. The loading dialog is dismissed on both success
        // and error.
        observe(String::class.java, success = {
            "发布成功".show()
            dissLoadingDialog()
            launchActivity(AccessoriesPublishThirdActivity.newInstance(this, mReceiptsId))
        }, error = {
            it.msg?.show()
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("发布中")
        })
    }

    /**
     * description：显示内容
     */
    private fun showContent(){
        //构造item列表
        val itemList = arrayOf<DisplayableItem>(
            DesignTitleEditBean(
                title = "标题",
                key = "title",
                value = mTitle,
                inputHint = "请输入"
            ),
            DesignRecycleBean(
                title = "是否包邮",
                key = "freeShipping",
                valueItems = arrayListOf(
                    DesignRecycleSingleBean(
                        title = "是",
                        value = "1",
                        isSelect = mIsPost == 1
                    ),
                    DesignRecycleSingleBean(
                        title = "否",
                        value = "0",
                        isSelect = mIsPost == 0
                    )
                )
            ),
            DesignTitleEditBean(
                title = "价格",
                key = "price",
                value = mPrice,
                inputHint = "请输入",
                inputType = DesignTitleEditBean.INPUT_TYPE_DECIMAL
            ),
            DesignSpinnerBean(
                title = "地区",
                key = "place",
                value = mPlace,
                valueText = mPlace
            )
        )
        // Row order here sets the positions that onViewClick receives later.
        addContent(*itemList)
        //设置底部按钮
        val bottomConfig = ReceiptsEditBottomConfig(
            type = 2,
            rightText = "发布",
            rightDrawable = AccessoriesDrawable.nextWithPublishBg(R.color.color_E33342)
        )
        settingBottomAction(bottomConfig)

        // Redraws the whole list after the rows are added, then shows the content status.
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * 点击选择产地
     */
    override fun onViewClick(position: Int) {
        val item = contentList[position]
        // Only the region spinner reacts. Taps on any other row do nothing.
        if (item is DesignSpinnerBean && item.key == "place") {
            // Province and city are joined with no separator into both value, which
            // onClickRightBtn submits, and valueText, which the row shows. Only that position is
            // redrawn.
            mPlaceDialog.mProvincesCallBack = { province: String, city: String, _: String ->
                item.value = province + city
                item.valueText = province + city
                notifyDataChanged(position)
            }
            mPlaceDialog.show(supportFragmentManager, "placeDialog")
        }
    }

    @Subscriber(tag = "accessoriesPublishSuccess", mode = ThreadMode.MAIN)
    fun publishSuccess(tag: String) {
        // The third page posts this event when it opens, so this form closes once the success page
        // is up.
        killMyself()
    }
}
