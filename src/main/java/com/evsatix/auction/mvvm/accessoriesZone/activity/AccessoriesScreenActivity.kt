/*
 * Shows a filter screen for the accessories list and hands the chosen filter back to whoever
 * opened it. The current filter arrives as a parcelable extra and only decides which options start
 * selected. The screen asks the view model for the guarantee list, and once that answers (or
 * fails) showContent fills mItems with title, button and spinner rows for a four-column grid. Taps
 * toggle buttons within their type group, or open a region dialog, a class dialog or the brand
 * screen, whose answer comes back through brandSelected. Confirm walks mItems into a fresh result
 * bean, posts it on the event bus and closes; reset clears the choices in place.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesScreenBinding
import com.evsatix.auction.mode.event.AccessoriesBrandEvent
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.accessoriesZone.adapter.AccessoriesScreenAdapter
import com.evsatix.auction.mvvm.accessoriesZone.dialog.AccessoriesClassDialog
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesEquityBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenButtonBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenResultBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenSpinnerBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesScreenTitleBean
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesScreenViewModel
import com.evsatix.auction.mvvm.common.dialog.CommonProvincesDialog
import com.evsatix.auction.util.postEventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The generic arguments tie this screen to AccessoriesScreenViewModel for data and
 * ActivityAccessoriesScreenBinding for views, which the overrides below supply.
 */
class AccessoriesScreenActivity : BaseAuctionActivity<AccessoriesScreenViewModel, ActivityAccessoriesScreenBinding>() {

    companion object {
        /**
         * Extra key shared by newInstance, which writes the bean, and initData, which reads it
         * back.
         */
        private const val INTENT_RESULT_BEAN = "resultBean"
        /**
         * Each button and spinner row carries one of these type strings; buttons sharing a type
         * form one choice group, and the confirm handler uses the type to pick the result field to
         * fill.
         */
        private const val SCREEN_TYPE_STATUS = "status"
        private const val SCREEN_TYPE_SALE_CATEGORY = "saleCategory"
        private const val SCREEN_TYPE_PLACE = "place"
        private const val SCREEN_TYPE_BRAND = "brand"
        private const val SCREEN_TYPE_CLASS = "class"
        private const val SCREEN_TYPE_SORT = "sort"
        private const val SCREEN_TYPE_PRICE = "price"
        private const val SCREEN_TYPE_ACCESSORIES_CATEGORY = "accessoriesCategory"
        private const val SCREEN_TYPE_ACCESSORIES_QUALITY = "accessoriesQuality"
        private const val SCREEN_TYPE_ORIGINAL_PARTS = "originalParts"
        private const val SCREEN_TYPE_FREE_SHIPPING = "freeShipping"

        /**
         * Only packs the current filter into the intent; the new filter is posted on the event bus
         * when confirmed, and no activity result is set here.
         */
        fun newInstance(activity: FragmentActivity, screenResultBean: AccessoriesScreenResultBean): Intent {
            val intent = Intent(activity, AccessoriesScreenActivity::class.java)
            intent.putExtra(INTENT_RESULT_BEAN, screenResultBean)
            return intent
        }
    }

    /**
     * Backing list handed to the adapter; onItemClick and brandSelected index into it with adapter
     * positions, and showContent only appends to it, so its order must match what the grid shows.
     */
    private val mItems = ArrayList<DisplayableItem>()

    /**
     * Both dialogs are built once per activity and reused; their callbacks are reassigned before
     * every show so each one writes to the row that was just tapped.
     */
    private val mPlaceDialog = CommonProvincesDialog.newInstance("请选择地区", false)
    private val mClassDialog = AccessoriesClassDialog.newInstance()

    private lateinit var mAdapter: AccessoriesScreenAdapter

    /**
     * Read only by showContent to preselect rows; confirm builds a new bean, so fields not mapped
     * to any row are not carried over.
     */
    private var mResultBean = AccessoriesScreenResultBean()

    override fun getViewBinding(): ActivityAccessoriesScreenBinding =
        ActivityAccessoriesScreenBinding.inflate(layoutInflater)

    override fun getViewModel(): AccessoriesScreenViewModel = AccessoriesScreenViewModel()

    override fun initData(savedInstanceState: Bundle?) {

        // API 33 and later use the typed getParcelableExtra; older versions use the untyped one.
        // With no intent or no extra, an empty bean is used, so no row starts selected, not even a
        // status button.
        mResultBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra<AccessoriesScreenResultBean>(INTENT_RESULT_BEAN,AccessoriesScreenResultBean::class.java)
        } else {
            intent?.getParcelableExtra<AccessoriesScreenResultBean>(INTENT_RESULT_BEAN)
        } ?: AccessoriesScreenResultBean()

        binding.carScreenToolBar.setTitleText("交易")
        binding.carScreenToolBar.setOnBackClick { killMyself() }

        // The adapter reports taps as positions, which onItemClick resolves against mItems.
        mAdapter = AccessoriesScreenAdapter(this) { onItemClick(it) }
        mAdapter.setItems(mItems)
        binding.carScreenRecycler.layoutManager = GridLayoutManager(this, 4)
        binding.carScreenRecycler.adapter = mAdapter

        //重置
        binding.carScreenReset.setOnClickListener {
            // The status group is reset to "0" (全部配件) instead of cleared, because its buttons are
            // must-choice and one of them should stay selected; every other button is deselected
            // and spinners lose both value and text, while title rows are left alone.
            mItems.forEach {
                when (it) {
                    is AccessoriesScreenButtonBean -> {
                        if (it.type == SCREEN_TYPE_STATUS) {
                            it.isChoice = it.value == "0"
                        } else {
                            it.isChoice = false
                        }
                    }
                    is AccessoriesScreenSpinnerBean -> {
                        it.value = ""
                        it.valueText = ""
                    }
                }
            }
            // Only contents change and the count stays the same, so a range change over every row
            // is enough.
            mAdapter.notifyItemRangeChanged(0, mItems.size)
        }

        //确定
        binding.carScreenSure.clickDelay {
            // Starts from an empty bean, so any group with no selected button leaves its field
            // unset.
            val resultBean = AccessoriesScreenResultBean()
            mItems.forEach {
                when (it) {
                    is AccessoriesScreenButtonBean -> {
                        if (it.isChoice) {
                            when (it.type) {
                                // Each selected button writes its value into the field for its
                                // type; the last three cases match the type strings the guarantee
                                // list supplied, which showContent copies into the rows.
                                SCREEN_TYPE_STATUS -> resultBean.isBrowse = it.value
                                SCREEN_TYPE_SALE_CATEGORY -> resultBean.kind = it.value
                                SCREEN_TYPE_SORT -> resultBean.ordPice = it.value
                                SCREEN_TYPE_PRICE -> resultBean.gtPice = it.value
                                SCREEN_TYPE_ACCESSORIES_CATEGORY -> resultBean.category = it.value
                                SCREEN_TYPE_ACCESSORIES_QUALITY -> resultBean.fineness = it.value
                                SCREEN_TYPE_ORIGINAL_PARTS -> resultBean.originalParts = it.value
                                SCREEN_TYPE_FREE_SHIPPING -> resultBean.isPost = it.value
                                "isWarranty" -> resultBean.isWarranty = it.value
                                "deliveryTime" -> resultBean.deliveryTime = it.value
                                "refundableDay" -> resultBean.refundableDay = it.value
                            }
                        }
                    }
                    is AccessoriesScreenSpinnerBean -> {
                        when (it.type) {
                            // Province and city are joined into one string, which is stored as
                            // both value and text.
                            SCREEN_TYPE_PLACE -> resultBean.place = it.value
                            // The brand row's value holds the third-level id from brandSelected
                            // and its text the joined names; they go to modelId and brandNo, which
                            // showContent reads back the same way when the screen reopens.
                            SCREEN_TYPE_BRAND -> {
                                resultBean.brandNo = it.valueText
                                resultBean.modelId = it.value
                            }
                            // The class row's value is "first-second" and its text only the second
                            // part; for example, picking "A" then "B" yields fitmentTypeFrist
                            // "A-B" and fitmentTypeEnd "B".
                            SCREEN_TYPE_CLASS -> {
                                resultBean.fitmentTypeFrist = it.value
                                resultBean.fitmentTypeEnd = it.valueText
                            }
                        }
                    }
                }
            }
            // When no status button is selected, for example when the screen opened with an empty
            // bean, status falls back to "0".
            if (resultBean.isBrowse.isNullOrEmpty()) resultBean.isBrowse = "0"
            // Sends the new filter under this tag and then closes the screen.
            postEventBus(resultBean, "accessoriesListScreen")
            killMyself()
        }
        // The grid stays empty until this request answers and the observer in addSubscriptions
        // calls showContent.
        vm.getEquityList()
    }

    /**
     * Both success and error call showContent, so the fixed sections still appear when the
     * guarantee request fails, just without the guarantee section; each call appends a full set of
     * rows to mItems.
     */
    override fun addSubscriptions() {
        //保障权益列表返回
        observeList(AccessoriesEquityBean::class.java, success = {
            showContent(it.data ?: emptyList())
        }, error = {
            showContent(emptyList())
        }, loading = {
            binding.carScreenStatusView.showLoading()
        })
    }

    /**
     * Handles a tap on the row at this position in mItems; title rows fall through both branches
     * and do nothing.
     */
    private fun onItemClick(position: Int) {
        val item = mItems[position]
        when (item) {
            is AccessoriesScreenButtonBean -> {
                // Choosing 我的关注 (status "1") requires a login; without one the user is sent to log
                // in and the selection stays as it was.
                if (item.type == SCREEN_TYPE_STATUS && item.value == "1" && !LoginResponse.isLogon()) {
                    toLoginActivity()
                    return
                }
                // Within the tapped button's type, the tapped button toggles and the others are
                // cleared. Must-choice buttons turn on instead of toggling: tapping 100-300 while
                // 100以下 is selected selects "2" and clears "1", tapping it again clears it, and
                // tapping status "0" again keeps it selected.
                if (item.isSingleChoice) {
                    mItems.forEach {
                        if (it is AccessoriesScreenButtonBean && it.type == item.type) {
                            if (it.value == item.value) {
                                it.isChoice = it.isMustChoice || !it.isChoice
                            } else {
                                it.isChoice = false
                            }
                        }
                    }
                    // Several rows of the same group can change at once, so the whole list is
                    // refreshed.
                    mAdapter.notifyDataSetChanged()
                }
            }
            is AccessoriesScreenSpinnerBean -> {
                when (item.type) {
                    SCREEN_TYPE_PLACE -> {
                        // The callback captures this row and its position; the third argument the
                        // dialog passes is ignored.
                        mPlaceDialog.mProvincesCallBack = { provinces, city, _ ->
                            item.value = provinces + city
                            item.valueText = provinces + city
                            mAdapter.notifyItemChanged(position)
                        }
                        mPlaceDialog.show(supportFragmentManager, "placeDialog")
                    }
                    SCREEN_TYPE_BRAND -> {
                        // The brand is chosen on a separate screen; its answer arrives through the
                        // brandSelected event, not through this call.
                        launchActivity(AccessoriesBrandActivity.newInstance(this))
                    }
                    SCREEN_TYPE_CLASS -> {
                        // Stores both levels in value and only the second level as text, which the
                        // confirm handler splits into the two fitment fields.
                        mClassDialog.mProvincesCallBack = { oneData, twoData ->
                            item.value = "$oneData-$twoData"
                            item.valueText = twoData
                            mAdapter.notifyItemChanged(position)
                        }
                        mClassDialog.show(supportFragmentManager, "classDialog")
                    }
                }

            }
        }
    }

    /**
     * Appends the sections in a fixed order, each a title followed by its options, with a button
     * preselected when its value equals the matching field of the incoming bean; spinners start
     * with the saved value and text, or empty strings.
     */
    private fun showContent(equityList: List<AccessoriesEquityBean>) {
        //关注状态
        mItems.add(AccessoriesScreenTitleBean("关注状态"))
        // Status buttons are the only ones built as must-choice, so once one is selected, tapping
        // it again cannot clear the group.
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_STATUS,
                "0", "全部配件",
                isChoice = mResultBean.isBrowse == "0", isMustChoice = true
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_STATUS,
                "1", "我的关注",
                isChoice = mResultBean.isBrowse == "1", isMustChoice = true
            )
        )

        //销售类别
        mItems.add(AccessoriesScreenTitleBean("销售类别"))
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_SALE_CATEGORY,
                "1", "单品配件",
                isChoice = mResultBean.kind == "1"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_SALE_CATEGORY,
                "2", "批量物资",
                isChoice = mResultBean.kind == "2"
            )
        )

        //地区
        mItems.add(AccessoriesScreenTitleBean("地区"))
        mItems.add(
            AccessoriesScreenSpinnerBean(
                SCREEN_TYPE_PLACE,
                mResultBean.place ?: "",
                mResultBean.place ?: ""
            )
        )

        //品牌
        mItems.add(AccessoriesScreenTitleBean("车辆品牌"))
        mItems.add(
            AccessoriesScreenSpinnerBean(
                SCREEN_TYPE_BRAND,
                mResultBean.modelId ?: "",
                mResultBean.brandNo ?: ""
            )
        )

        //配件种类
        mItems.add(AccessoriesScreenTitleBean("配件种类"))
        mItems.add(
            AccessoriesScreenSpinnerBean(
                SCREEN_TYPE_CLASS,
                mResultBean.fitmentTypeFrist ?: "",
                mResultBean.fitmentTypeEnd ?: ""
            )
        )

        //排序
        mItems.add(AccessoriesScreenTitleBean("排序"))
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_SORT,
                "1", "低价优先",
                isChoice = mResultBean.ordPice == "1"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_SORT,
                "2", "高价优先",
                isChoice = mResultBean.ordPice == "2"
            )
        )

        //价格
        mItems.add(AccessoriesScreenTitleBean("价格"))
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_PRICE,
                "1", "100以下",
                isChoice = mResultBean.gtPice == "1"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_PRICE,
                "2", "100-300",
                isChoice = mResultBean.gtPice == "2"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_PRICE,
                "3", "300-500",
                isChoice = mResultBean.gtPice == "3"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_PRICE,
                "4", "500-800",
                isChoice = mResultBean.gtPice == "4"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_PRICE,
                "5", "800-1000",
                isChoice = mResultBean.gtPice == "5"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_PRICE,
                "6", "1000以上",
                isChoice = mResultBean.gtPice == "6"
            )
        )

        //配件品类
        mItems.add(AccessoriesScreenTitleBean("配件品类"))
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ACCESSORIES_CATEGORY,
                "1", "拆车件",
                isChoice = mResultBean.category == "1"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ACCESSORIES_CATEGORY,
                "2", "修复件",
                isChoice = mResultBean.category == "2"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ACCESSORIES_CATEGORY,
                "3", "瑕疵件",
                isChoice = mResultBean.category == "3"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ACCESSORIES_CATEGORY,
                "4", "全新件",
                isChoice = mResultBean.category == "4"
            )
        )

        //配件成色
        mItems.add(AccessoriesScreenTitleBean("配件成色"))
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ACCESSORIES_QUALITY,
                "1", "好",
                isChoice = mResultBean.fineness == "1"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ACCESSORIES_QUALITY,
                "2", "良好",
                isChoice = mResultBean.fineness == "2"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ACCESSORIES_QUALITY,
                "3", "一般",
                isChoice = mResultBean.fineness == "3"
            )
        )

        //是否原厂件
        mItems.add(AccessoriesScreenTitleBean("是否原厂件"))
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ORIGINAL_PARTS,
                "1", "是",
                isChoice = mResultBean.originalParts == "1"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_ORIGINAL_PARTS,
                "0", "否",
                isChoice = mResultBean.originalParts == "0"
            )
        )

        //是否包邮
        mItems.add(AccessoriesScreenTitleBean("是否包邮"))
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_FREE_SHIPPING,
                "1", "是",
                isChoice = mResultBean.isPost == "1"
            )
        )
        mItems.add(
            AccessoriesScreenButtonBean(
                SCREEN_TYPE_FREE_SHIPPING,
                "0", "否",
                isChoice = mResultBean.isPost == "0"
            )
        )

        // The guarantee title is added whenever the list is not empty, but only entries of the
        // three known types get a button; the server's total becomes the button value and its
        // content the label, and the button is preselected when the saved field equals that total.
        if (equityList.isNotEmpty()) {
            mItems.add(AccessoriesScreenTitleBean("保障"))
            equityList.forEach {
                when (it.type) {
                    "isWarranty" -> {
                        //保质期
                        mItems.add(
                            AccessoriesScreenButtonBean(
                                it.type,
                                it.total ?: "",
                                it.content ?: "", false,
                                mResultBean.isWarranty == it.total
                            )
                        )
                    }
                    "deliveryTime" -> {
                        //发货时效
                        mItems.add(
                            AccessoriesScreenButtonBean(
                                it.type,
                                it.total ?: "",
                                it.content ?: "", false,
                                mResultBean.deliveryTime == it.total
                            )
                        )
                    }
                    "refundableDay" -> {
                        //无理由退货
                        mItems.add(
                            AccessoriesScreenButtonBean(
                                it.type,
                                it.total ?: "",
                                it.content ?: "", false,
                                mResultBean.refundableDay == it.total
                            )
                        )
                    }
                }
            }
        }

        // Rows were appended past the old end of the list, so the whole list is refreshed before
        // the status view switches from loading to content.
        mAdapter.notifyDataSetChanged()
        binding.carScreenStatusView.showContent()
    }

    /**
     * Receives the brand chosen on the brand screen on the main thread and writes it into the
     * brand spinner row: the text joins the three names and the value is the third-level id.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesBrandChoice")
    fun brandSelected(event: AccessoriesBrandEvent) {
        // Stays -1 when no brand row exists yet, for example if the event arrives before
        // showContent has built the list.
        var position = -1
        mItems.forEachIndexed { index, item ->
            if (item is AccessoriesScreenSpinnerBean && item.type == SCREEN_TYPE_BRAND) {
                item.valueText = event.firstName + event.secondName + event.thirdName
                item.value = event.thirdId
                position = index
            }
        }
        // Refreshes only when a brand row was found and updated.
        if (position in mItems.indices) {
            mAdapter.notifyItemChanged(position)
        }
    }
}
