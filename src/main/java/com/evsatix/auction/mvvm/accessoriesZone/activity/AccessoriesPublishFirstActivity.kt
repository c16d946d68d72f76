/*
 * Runs the first step of publishing or editing an accessories listing, as a list of form rows that
 * the base activity displays and edits. Loading takes one of two paths: a new listing (mType 1)
 * runs an init check and then fetches the guarantee options, while any other type loads the saved
 * detail. Both paths end in showContent, which rebuilds every row from a response. The left bottom
 * button saves a draft, and the right one submits and opens the second step. mReceiptsId,
 * mResponse and isBooleanRepublish carry state between saves, and event-bus subscribers reload or
 * close the screen.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.mode.event.AccessoriesBrandEvent
import com.evsatix.auction.mode.zip.AccessoriesDetailEquityZip
import com.evsatix.auction.mvvm.accessoriesZone.dialog.AccessoriesClassDialog
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesEquityBean
import com.evsatix.auction.mvvm.accessoriesZone.model.request.PublishAccessoriesRequest
import com.evsatix.auction.mvvm.accessoriesZone.model.response.AccessoriesDetailResponse
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesPublishViewModel
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleSingleBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.util.AccessoriesDrawable
import com.zx.zxutils.util.ZXSystemUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class AccessoriesPublishFirstActivity :
    DesignReceiptsImageActivity<AccessoriesPublishViewModel>() {

    /**
     * Assigned by showEdit on every rebuild. The FLAG_SUBMIT observer reads title, isPost, price
     * and place from it to start the second step, so the form must have been built before a submit
     * succeeds.
     */
    private lateinit var mResponse: AccessoriesDetailResponse
    private var msgCode: Int = 0
    /**
     * Empty for a new listing. After each successful save it is replaced by the id the server
     * returns, so later saves and reloads use that id.
     */
    private var mReceiptsId: String = ""
    /**
     * Comes from the actionType extra. 1 takes the init path in onLoadData, and any other value
     * loads the detail. 4 sends the first save to republishFirst.
     */
    private var mType: Int = 1
    /**
     * Stays true until the first successful save in this screen. After that a type-4 listing is
     * saved through publishFirst, with the id the server returned.
     */
    private var isBooleanRepublish = true
    /**
     * One dialog instance is reused. Its callback is reassigned on each "class" click so that it
     * updates the row that was clicked.
     */
    private val mAccessoriesClassDialog = AccessoriesClassDialog.newInstance()

    override fun initData(savedInstanceState: Bundle?) {
        // The extras are read before super.initData, so both fields already hold them when the
        // base initialisation runs.
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID) ?: ""
        mType = intent.getIntExtra("actionType", 1)
        super.initData(savedInstanceState)
    }

    /**
     * Also called again by refreshData and certificationSuccessRefreshData, so both event tags
     * reload the form along the same branch.
     */
    override fun onLoadData() {
        if (mType == 1) {
            // The FLAG_INIT String observer handles this result and, on success, calls
            // getEquityList. That list arrives in observeList, which builds a blank form.
            vm.addInit(FLAG_INIT)
        } else {
            // The result arrives as an AccessoriesDetailEquityZip, which carries the saved detail
            // and the guarantee options together.
            vm.getDetail(mReceiptsId)
        }
    }

    override fun getTitleText(): String = "发布商品"

    /**
     * A server image is dropped from the form just like a local one. Only the IMAGE_INTERNET rows
     * left behind are sent back in imgs on the next save.
     */
    override fun deleteInternetDocument(position: Int) {
        deleteLocalDocument()
    }

    override fun getViewModel(): AccessoriesPublishViewModel = AccessoriesPublishViewModel()

    override fun addSubscriptions() {
        // If the zip or its parts are null, this falls back to a blank response with kind 1 and no
        // guarantees, so the form still builds.
        observe(AccessoriesDetailEquityZip::class.java, success = {
            dissLoadingDialog()
            val data = it.data
            showContent(
                data?.detailResponse ?: AccessoriesDetailResponse(kind = 1),
                data?.equityBeans ?: emptyList()
            )
        }, error = {
            dissLoadingDialog()
            showStatusError(it.msg)
        })

        // The new-listing path always starts from a blank response with kind 1, so the
        // single-piece rows start out required.
        observeList(AccessoriesEquityBean::class.java, success = {
            showContent(AccessoriesDetailResponse(kind = 1), it.data ?: emptyList())
        }, error = {
            showStatusError(it.msg)
        })

        // Handles the result of addInit under the same FLAG_INIT flag, which keeps it apart from
        // the String results of the two save flags.
        observe(String::class.java, success = {
            vm.getEquityList()
        }, error = {
            if (it.code == -200) {
                // Error code -200 opens the store-management screen before the error status is
                // shown. The accessoriesStoreSuccess subscriber re-runs onLoadData when that event
                // arrives.
                launchActivity(StoreManageActivity.newInstance(this))
            }
            showStatusError(it.msg)
        }, flag = FLAG_INIT)

        // Draft-save result. The returned id becomes mReceiptsId and the republish route is turned
        // off. The detail is then reloaded, and its observer dismisses the loading dialog shown
        // here.
        observe(String::class.java, success = {
            "提交成功".show()
            mReceiptsId = it.data ?: ""
            isBooleanRepublish = false
            vm.getDetail(mReceiptsId)
            showLoadingDialog("更新数据中")
        }, error = {
            dissLoadingDialog()
            it.msg?.run { this.show() }
        }, loading = {
            showLoadingDialog("提交中")
        }, flag = FLAG_STAGING)

        // Submit result. It does the same refresh as a draft save and also opens the second step
        // with the new id, mType and four fields taken from mResponse.
        observe(String::class.java, success = {
            "提交成功".show()
            mReceiptsId = it.data ?: ""
            isBooleanRepublish = false
            vm.getDetail(mReceiptsId)
            showLoadingDialog("更新数据中")
            launchActivity(
                AccessoriesPublishSecondActivity.newInstance(
                    this,
                    it.data,
                    mType,
                    mResponse.title,
                    mResponse.isPost,
                    mResponse.price,
                    mResponse.place
                )
            )
        }, error = {
            it.msg?.run { this.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("提交中")
        }, flag = FLAG_SUBMIT)
    }

    override fun onViewClick(position: Int) {
        // contentList is indexed by adapter position, so position must be a valid row index.
        val item = contentList[position]
        if (item is DesignBaseBean) {
            when (item.key) {
                "brand" -> {
                    launchActivity(AccessoriesBrandActivity.newInstance(this))
                }
                "class" -> {
                    // The dialog returns two values. The first is stored as value and the second
                    // as valueText, which submitData later sends as fitmentTypeFrist and
                    // fitmentTypeEnd.
                    mAccessoriesClassDialog.mProvincesCallBack = { oneData, twoData ->
                        (item as DesignSpinnerBean).apply {
                            value = oneData
                            valueText = twoData
                        }
                        notifyDataChanged(position)
                    }
                    mAccessoriesClassDialog.show(supportFragmentManager, "classDialog")
                }
                "saleCategory" -> {
                    // Choosing "1" (single piece) marks the six listed rows required, and choosing
                    // "2" (bulk goods) makes them optional. With nothing chosen, valueContent is
                    // empty and the flags stay as they are.
                    val singleBean = item as DesignRecycleBean
                    if (singleBean.valueContent.isNotEmpty()) {
                        val isSinglePiece = singleBean.valueContent == "1"
                        val keys = arrayOf(
                            "brand",
                            "class",
                            "accessoriesCategory",
                            "accessoriesQuality",
                            "originalParts",
                            "guarantee"
                        )
                        for (i in contentList) {
                            if (i is DesignBaseBean) {
                                if (i.key in keys) {
                                    i.isRequired = isSinglePiece
                                }
                            }
                        }
                        notifyDataChanged(-1)
                    }
                }
            }
        }
    }

    override fun onClickLeftBtn() {
        // A draft uses FLAG_STAGING, so it skips isCanSubmit and is judged only by the checks in
        // submitData.
        submitData(FLAG_STAGING)
    }

    override fun onClickRightBtn() {
        // A submit must pass isCanSubmit first, and it leads to the second step on success.
        submitData(FLAG_SUBMIT)
    }

    /**
     * Walks every row and copies its valueContent into the request field named by the row key,
     * then validates in a fixed order and sends the request with the flag that picks the matching
     * observer.
     */
    private fun submitData(flag: Int) {
        if (flag == FLAG_SUBMIT) {
            if (!isCanSubmit()) {
                return
            }
        }
        val params = PublishAccessoriesRequest()
        params.id = mReceiptsId
        // The status is 1 for both drafts and submits.
        params.status = 1
        for (i in contentList) {
            if (i is DesignBaseBean) {
                when (i.key) {
                    "remark" -> params.remark = i.valueContent
                    "saleCategory" -> params.kind = i.valueContent?.toIntOrNull()
                    "vin" -> params.vin = i.valueContent
                    "oe" -> params.oe = i.valueContent
                    "brand" -> (i as DesignSpinnerBean).apply {
                        // The display text goes to brandNo and the id to modelId. This mirrors
                        // showEdit, which reads them back as valueText and value, and
                        // brandSelected, which stores thirdId as the value.
                        params.brandNo = getValueTextContent()
                        params.modelId = valueContent
                    }
                    "accessoriesCategory" -> {
                        params.category = i.valueContent?.toIntOrNull()
                    }
                    "class" -> {
                        (i as DesignSpinnerBean).apply {
                            params.fitmentTypeFrist = valueContent
                            params.fitmentTypeEnd = getValueTextContent()
                        }
                    }
                    "accessoriesQuality" -> {
                        params.fineness = i.valueContent?.toIntOrNull()
                    }
                    "originalParts" -> {
                        params.originalParts = i.valueContent?.toIntOrNull()
                    }
                    "count" -> {
                        // The count row allows 6 characters, so at most 999999, which fits in an
                        // Int.
                        params.soldCount = i.valueContent?.toIntOrNull()
                    }
                    "guarantee" -> {
                        params.kindStr = i.valueContent
                    }
                    "image" -> {
                        if (i is DesignImageBean) {
                            // IMAGE_LOCAL marks a new local image that is sent as a Uri in files.
                            // IMAGE_INTERNET marks an image already on the server, sent as its string in
                            // imgs. A null Uri becomes Uri.EMPTY, so files never holds null.
                            if (i.type == ImageUtil.IMAGE_LOCAL) {
                                params.files.add(i.imageUri ?: Uri.EMPTY)
                            }
                            if (i.type == ImageUtil.IMAGE_INTERNET) {
                                params.imgs.add(i.imageUri.toString())
                            }
                        }
                    }
                }
            }
        }

        when {
            // The description is checked first for both flags, so an empty description blocks even
            // a draft. A submit (2) then needs at least one image. For example, a draft with a
            // description and no images passes these checks and is sent.
            params.remark.isNullOrEmpty() -> {
                "请输入描述信息".show()
            }
            //提交验证
            flag == 2 && params.imgs.isEmpty() && params.files.isEmpty() -> {
                "请添加图片".show()
            }
            //暂存验证
            flag == 1 && params.isAllEmpty() -> {
                "没有填写任何信息，不允许暂存".show()
            }
            else -> {
                // Only the first save of a type-4 listing in this screen goes to republishFirst.
                // The success observers clear isBooleanRepublish, so every later save uses
                // publishFirst.
                if (this.mType == 4 && isBooleanRepublish) {
                    vm.republishFirst(params, flag)
                } else {
                    vm.publishFirst(params, flag)
                }
            }
        }
    }

    private fun showContent(
        detailBean: AccessoriesDetailResponse,
        equityList: List<AccessoriesEquityBean>
    ) {
        // The list is cleared before rebuilding, so repeated loads and post-save reloads do not
        // duplicate rows.
        clearContentList()
        showEdit(detailBean, equityList)
    }

    private fun showEdit(
        response: AccessoriesDetailResponse,
        equityList: List<AccessoriesEquityBean>
    ) {
        mResponse = response
        // kind 1 means single piece. It picks the initial sale category and the initial required
        // flags, matching what the saleCategory click handler sets later.
        val isSinglePiece = mResponse.kind == 1
        addContent(
            DesignRecycleBean(
                title = "销售类别",
                key = "saleCategory",
                valueItems = arrayListOf(
                    DesignRecycleSingleBean(
                        "单品配件", "1", isSinglePiece
                    ),
                    DesignRecycleSingleBean(
                        "批量物资", "2", !isSinglePiece
                    )
                )
            ),
            DesignSpinnerBean(
                title = "适用车型",
                key = "brand",
                value = mResponse.modelId,
                valueText = mResponse.brandNo,
                isRequired = isSinglePiece
            ),
            DesignSpinnerBean(
                title = spannable {
                    "配件种类".text()
                    "(报废机动车五大总成严谨交易)".textAppearance(
                        size = ZXSystemUtil.sp2px(12f),
                        color = ContextCompat.getColor(this@AccessoriesPublishFirstActivity, R.color.color_999999)
                    )
                },
                key = "class",
                value = mResponse.fitmentTypeFrist,
                valueText = mResponse.fitmentTypeEnd,
                isRequired = isSinglePiece
            ),
            DesignRecycleBean(
                title = "配件品类",
                key = "accessoriesCategory",
                valueItems = arrayListOf(
                    DesignRecycleSingleBean("拆车件", "1", mResponse.category == 1),
                    DesignRecycleSingleBean("修复件", "2", mResponse.category == 2),
                    DesignRecycleSingleBean("瑕疵件", "3", mResponse.category == 3),
                    DesignRecycleSingleBean("全新件", "4", mResponse.category == 4),
                ),
                isRequired = isSinglePiece
            ),
            DesignRecycleBean(
                title = "配件成色",
                key = "accessoriesQuality",
                valueItems = arrayListOf(
                    DesignRecycleSingleBean("好", "1", mResponse.fineness == 1),
                    DesignRecycleSingleBean("良好", "2", mResponse.fineness == 2),
                    DesignRecycleSingleBean("一般", "3", mResponse.fineness == 3),
                ),
                isRequired = isSinglePiece
            ),
            DesignRecycleBean(
                title = "是否原厂件",
                key = "originalParts",
                valueItems = arrayListOf(
                    DesignRecycleSingleBean("是", "1", mResponse.originalParts == 1),
                    DesignRecycleSingleBean("否", "0", mResponse.originalParts == 0),
                ),
                isRequired = isSinglePiece
            ),
            DesignTitleEditBean(
                title = "配件上架数量",
                key = "count",
                value = mResponse.soldCount,
                inputHint = "请输入",
                isRequired = true,
                inputLength = 6,
                inputType = DesignTitleEditBean.INPUT_TYPE_MONEY
            )
        )
        // The guarantee row is added only when options exist. Only refundableDay, deliveryTime and
        // isWarranty are mapped, each preselected from the matching flag on the response, and any
        // other type is skipped.
        if (equityList.isNotEmpty()) {
            val guaranteeList = ArrayList<DesignRecycleSingleBean>()
            for (itemEquity in equityList) {
                when (itemEquity.type) {
                    "refundableDay" -> guaranteeList.add(
                        DesignRecycleSingleBean(
                            itemEquity.content ?: "",
                            itemEquity.type,
                            mResponse.isHaveRefundableDay,
                            false
                        )
                    )
                    "deliveryTime" -> guaranteeList.add(
                        DesignRecycleSingleBean(
                            itemEquity.content ?: "",
                            itemEquity.type,
                            mResponse.isHaveDeliveryTime,
                            false
                        )
                    )
                    "isWarranty" -> guaranteeList.add(
                        DesignRecycleSingleBean(
                            itemEquity.content ?: "",
                            itemEquity.type,
                            mResponse.isHaveWarranty,
                            false
                        )
                    )
                }
            }
            addContent(DesignRecycleBean(
                title = "保障",
                key = "guarantee",
                valueItems = guaranteeList,
                isRequired = isSinglePiece)
            )
        }
        // These rows come after the optional guarantee row. The "image" title row heads the image
        // rows that follow.
        addContent(
            DesignTitleEditBean(
                title = "VIN",
                key = "vin",
                value = mResponse.vin,
                inputHint = "请输入",
                isRequired = false,
                inputLength = 17
            ),
            DesignTitleEditBean(
                title = "OE",
                key = "oe",
                value = mResponse.oe,
                inputHint = "请输入",
                isRequired = false,
                inputLength = 6
            ),
            DesignTitleEditMultiLineBean(
                title = "详情描述",
                key = "remark",
                value = mResponse.remark,
                inputHint = "您可对一下方面进行详细描述:\n1.配件情况:适配性、成色、损伤与修复等；\n2.价格情况:是否包邮、是否含包装费等；\n3.交付情况:包装、发货时间、运输方式等。",
                marginTop = 1f,
                isRequired = true
            ),
            DesignTitleBean("配件照片", "image", isRequired = true)
        )
        // With no saved images this adds the add button and a placeholder given 1. Otherwise it
        // adds one row per URL, then the add button, then a placeholder given the image count plus
        // one, for example 4 for three images.
        if (mResponse.imgs.isNullOrEmpty()) {
            addContent(getDesignImageAdd(
                "image", ImageUtil.TYPE_ACCESSORIES_IMAGE
            ))
            addContent(getEmptyImage(
                "image", ImageUtil.TYPE_ACCESSORIES_IMAGE, 1))
        } else {
            mResponse.imgs?.let {
                for (i in it) {
                    // Loaded images get type IMAGE_INTERNET, so resubmitting sends them back as imgs
                    // without uploading them again.
                    val imageUri = Uri.parse(i)
                    addContent(
                        DesignImageBean(
                            "image",
                            imageUri,
                            0,
                            ImageUtil.IMAGE_INTERNET,
                            ImageUtil.TYPE_ACCESSORIES_IMAGE
                        )
                    )
                }
            }
            addContent(getDesignImageAdd("image", ImageUtil.TYPE_ACCESSORIES_IMAGE))
            addContent(getEmptyImage("image", ImageUtil.TYPE_ACCESSORIES_IMAGE, (mResponse.imgs?.size ?: 0) + 1))
        }
        // The left button saves a draft and the right one goes to the next step. These match
        // onClickLeftBtn and onClickRightBtn.
        settingBottomAction(ReceiptsEditBottomConfig(
            3,
            "存草稿",
            "下一步",
            AccessoriesDrawable.nextWithPublishBg(R.color.color_EEEEEE),
            AccessoriesDrawable.nextWithPublishBg(R.color.color_E33342)
        ))
        // The rows are refreshed once after all of them are added, and then the content state is
        // shown.
        notifyDataChanged()
        showStatusContent()
    }

    /**
     * 品牌选择成功
     */
    @Subscriber(tag = "accessoriesBrandChoice", mode = ThreadMode.MAIN)
    fun brandSelected(event: AccessoriesBrandEvent) {
        // The brand row is looked up by key. The bounds check skips the update when the row is
        // missing or not yet built.
        val brandIndex = getItemIndex("brand")
        if (brandIndex >= 0 && brandIndex < contentList.size) {
            (contentList[brandIndex] as DesignSpinnerBean).apply {
                // The three level names are joined for display, and only the third-level id is
                // kept. submitData sends that id as modelId.
                valueText = event.firstName + event.secondName + event.thirdName
                value = event.thirdId
            }
            notifyDataChanged(brandIndex)
        }
    }

    @Subscriber(tag = "accessoriesPublishSuccess", mode = ThreadMode.MAIN)
    fun publishSuccess(tag: String) {
        // Closes this first step once the publish finishes.
        killMyself()
    }

    @Subscriber(tag = "accessoriesStoreSuccess", mode = ThreadMode.MAIN)
    fun refreshData(tag: String) {
        // Rebuilds the form with the current mType and mReceiptsId after a store change.
        onLoadData()
    }

    @Subscriber(tag = "certificationSuccess", mode = ThreadMode.MAIN)
    fun certificationSuccessRefreshData(tag: String) {
        // Rebuilds the form after certification succeeds, with the current mType and mReceiptsId.
        onLoadData()
    }

    companion object {
        private const val INTENT_RECEIPTS_ID = "receiptsId"
        /**
         * The init flag has its own value so that its String observer is kept apart from the save
         * observers.
         */
        private const val FLAG_INIT = 3
        /**
         * submitData also compares against the literals 1 and 2, so these values must stay in step
         * with it.
         */
        private const val FLAG_STAGING = 1
        private const val FLAG_SUBMIT = 2
        /**
         * The defaults, an empty id and type 1, open the screen for a new listing.
         */
        fun newInstance(activity: FragmentActivity,receiptsId: String? = "",type:Int=1): Intent {
            val intent = Intent(activity, AccessoriesPublishFirstActivity::class.java)
            intent.putExtra(INTENT_RECEIPTS_ID,receiptsId)
            intent.putExtra("actionType",type)
            return intent
        }
    }
}
