/*
 * An abstract base activity for a form-style screen. It shows a grid RecyclerView of displayable
 * items inside a status view that switches between loading, empty, error and content, plus a
 * toolbar and a configurable bottom bar. initData builds the adapter, applies the bottom
 * configuration, hands contentList to the adapter, sets up the grid and then calls onLoadData.
 * Subclasses fill the single backing list through the addContent overloads and then call the
 * notify methods to refresh rows. isCanSubmit reads that same list to check required fields.
 */
package com.evsatix.auction.mvvm.common.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityDesignReceiptsBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.common.adapter.DesignAdapter
import com.evsatix.auction.mvvm.common.bean.DesignBaseBean
import com.evsatix.auction.mvvm.common.bean.DesignMultipleChoiceBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.impl.DesignReceiptsHelper

/**
 * P is the view model type passed to BaseAuctionActivity, while the binding type is fixed. The
 * DesignReceiptsHelper members, such as contentList, addContent and updateDataChanged, are
 * implemented over the private list below.
 */
abstract class DesignReceiptsActivity<P : BaseViewModel> : BaseAuctionActivity<P, ActivityDesignReceiptsBinding>(),
    DesignReceiptsHelper {
    /**
     * 获取View Binding
     */
    override fun getViewBinding(): ActivityDesignReceiptsBinding =
        ActivityDesignReceiptsBinding.inflate(layoutInflater)

    //一行的数量
    private val rowSize = 4

    //状态栏显示标题
    abstract fun getTitleText(): String
    /**
     * These three fields are assigned only in initData, so reading them before it has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var mAdapter: DesignAdapter
    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround

    /**
     * 是否在初始化数据时加载
     */
    var isLoadData: Boolean = true

    /**
     * 加载数据
     */
    abstract fun onLoadData()

    override fun onDestroy() {
        // This depends on initData having assigned the workaround, and it releases it before the
        // base class tears down.
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }

    /**
     * The steps must run in this order: the adapter must exist before setItems, and the layout
     * manager must be set before the adapter is attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //软键盘弹出时界面上移
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)
        binding.interiorToolBar.setTitleText(getTitleText())
        binding.interiorToolBar.setOnBackClick { killMyself() }

        //先初始化Adapter，再添加数据
        mAdapter = settingCustomAdapter()
        settingBottomAction(bottomActionSetting())
        // contentList returns the mDisplayableItem instance itself, so this passes the backing
        // list rather than a snapshot taken by this class.
        mAdapter.setItems(contentList)

        //列表布局
        mLayoutManager = GridLayoutManager(this, getGridSpanCount())
        binding.receiptsEditRecycler.layoutManager = mLayoutManager
        binding.receiptsEditRecycler.setHasFixedSize(true)
        (binding.receiptsEditRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.receiptsEditRecycler.adapter = mAdapter
        // Retry always reloads, even when isLoadData is false.
        binding.statusView.setOnRetryClickListener {
            showStatusLoading()
            onLoadData()
        }
        // isLoadData is read here and in loginSuccess, so it must be set before initData runs to
        // affect the first load.
        if (isLoadData) {
            showStatusLoading()
            onLoadData()
        }
    }

    /**
     * 检查内容是否完善
     *
     */
    fun isCanSubmit(): Boolean {
        // Items are checked in list order, and the first failing item stops the loop with only its
        // message shown. For example, a required DesignTitleEditBean with an empty value shows
        // "请完善-" plus its title. If the value is filled but inputErrorNoteString is not empty,
        // that note is shown instead. Other item types are never checked.
        contentList.forEach {
            when (it) {
                is DesignTitleEditBean -> {
                    if (it.isRequired && (it.valueContent.isNullOrEmpty() || it.inputErrorNoteString.isNotEmpty())) {
                        when {
                            it.valueContent.isNullOrEmpty() -> {
                                "请完善-${it.title}".show()
                            }

                            it.inputErrorNoteString.isNotEmpty() -> {
                                it.inputErrorNoteString.show()
                            }
                        }
                        return false
                    }
                }

                is DesignSpinnerBean -> {
                    // The value "-1" counts as nothing selected, just like null or empty.
                    if (it.isRequired && (it.valueContent.isNullOrEmpty() || it.valueContent == "-1")) {
                        "请选择-${it.title}".show()
                        return false
                    }
                }

                is DesignMultipleChoiceBean -> {
                    if (it.isRequired && it.valueContent.isNullOrEmpty()) {
                        "请选择-${it.title}".show()
                        return false
                    }
                }

                is DesignRecycleBean -> {
                    if (it.isRequired && it.valueContent.isNullOrEmpty() == true) {
                        "请选择-${it.title}".show()
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * 自定义返回的行数
     */
    open fun getGridSpanCount(): Int = rowSize

    /**
     * 自定义Adapter
     */
    open fun settingCustomAdapter(): DesignAdapter {
        // The default adapter sends row clicks to onViewClick and image clicks to onImageClick, so
        // subclasses can react by overriding those instead of this method.
        return DesignAdapter(this, { position ->
            onViewClick(position)
        }, { operationCode, position ->
            onImageClick(operationCode, position)
        })
    }

    /**
     * 登录成功的回调
     */
    override fun loginSuccess(token: String?) {
        if (isLoadData) {
            // The list is cleared before reloading so that items added again by onLoadData are not
            // duplicated. The adapter is not notified here.
            clearContentList()
            showStatusLoading()
            onLoadData()
        }
    }

    /**
     * 刷新列表
     */
    fun notifyDataChanged(position: Int = -1) {
        // With the default of -1, the whole list is redrawn.
        updateDataChanged(position)
    }

    /**
     * 刷新列表
     */
    override fun updateDataChanged(position: Int) {
        // Any negative position means a full refresh; otherwise only that row is rebound.
        if (position < 0) {
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun notifyItemRangeChanged(positionStart: Int, itemCount: Int) {
        // A negative start is ignored silently, with no refresh.
        if (positionStart < 0) return
        mAdapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun notifyItemRemove(position: Int) {
        // This only notifies the adapter; the item must already be gone from the list, for example
        // through removeContentAt.
        mAdapter.notifyItemRemoved(position)
    }

    /**
     * 点击图片返回
     */
    open fun onImageClick(operationCode: Int, position: Int) {

    }

    /**
     * 点击视图的回调
     */
    open fun onViewClick(position: Int) {

    }

    /**
     * 显示加载中
     */
    fun showStatusLoading() {
        binding.statusView.showLoading()
    }

    /**
     * 显示数据为空
     */
    fun showStatusEmpty() {
        binding.statusView.showEmpty()
    }

    /**
     * 显示出错误信息
     */
    fun showStatusError(text: String?) {
        // A null message is shown as an empty error text.
        binding.statusView.showError(text ?: "")
    }

    /**
     * 显示内容布局
     */
    fun showStatusContent() {
        binding.statusView.showContent()
    }

    /**
     * 显示没有网络
     */
    private fun showStatusNoNetwork() {
        binding.statusView.showNoNetwork()
    }

    /**
     * 设置ToolBar的图片显示及点击事件
     */
    fun settingToolBarRightImage(resId: Int, clickBack: () -> Unit) {
        binding.interiorToolBar.setRightImage(resId)
        binding.interiorToolBar.setOnRightImageClick(clickBack)
    }

    /**
     * 显示Right按钮的文本及点击事件
     */
    fun settingToolBarRightText(text: CharSequence, clickBack: () -> Unit) {
        binding.interiorToolBar.setRightText(text)
        binding.interiorToolBar.setOnRightTextClick(clickBack)
    }

    /**
     * 隐藏右边的按钮
     */
    fun settingToolBarRighGone() {
        binding.interiorToolBar.setRightGone()
    }


    //类似上传，拍摄检测等展示占满屏幕的布局，就可以显示其Fragment了
    fun showFrameContent(targetFragment: Fragment) {
        // The status view is hidden and the frame shown. Because the fragment is added rather than
        // replaced, each call stacks another fragment, tagged with its class name.
        binding.statusView.gone()
        binding.frameLayout.visible()
        supportFragmentManager.beginTransaction()
            .add(binding.frameLayout.id, targetFragment, targetFragment.javaClass.name).commit()
    }

    /**
     * 底部按钮设置,子类可重写,缺省返回默认配置
     */
    open fun bottomActionSetting(): ReceiptsEditBottomConfig = ReceiptsEditBottomConfig()

    /**
     * 传递配置
     */
    fun settingBottomAction(config: ReceiptsEditBottomConfig) {
        // The layout is made visible first so that a GONE from an earlier call does not persist. A
        // type matching no branch leaves the children as they were.
        binding.receiptsEditBottomLayout.visible()
        when (config.type) {
            ReceiptsEditBottomConfig.BOTTOM_ACTION_GONE -> {//0表示不显示按钮
                binding.receiptsEditBottomLayout.gone()
            }
            // Only the right button and both texts are hidden; the left button keeps whatever
            // visibility it already had.
            ReceiptsEditBottomConfig.BOTTOM_ACTION_LEFT -> {//1表示只有左边的按钮
                binding.receiptsEditRightBtn.gone()
                binding.receiptsEditRightText.gone()
                binding.receiptsEditLeftText.gone()
            }
            ReceiptsEditBottomConfig.BOTTOM_ACTION_RIGHT -> {//2表示只有右边的按钮
                binding.receiptsEditLeftBtn.gone()
                binding.receiptsEditRightText.gone()
                binding.receiptsEditLeftText.gone()
            }

            ReceiptsEditBottomConfig.BOTTOM_ACTION_BOTH -> {//3表示两边都是按钮
                binding.receiptsEditRightBtn.visible()
                binding.receiptsEditLeftBtn.visible()

                binding.receiptsEditRightText.gone()
                binding.receiptsEditLeftText.gone()
            }
            // The literal 5 selects a text-only layout: both buttons are hidden and both texts
            // shown.
            5 -> {//表示两边都是文本
                binding.receiptsEditRightBtn.gone()
                binding.receiptsEditLeftBtn.gone()

                binding.receiptsEditRightText.visible()
                binding.receiptsEditLeftText.visible()
            }
        }

        //设置按钮文本
        binding.receiptsEditLeftText.text = config.leftText
        binding.receiptsEditLeftText.settingTextColor(config.leftTextColor)
        binding.receiptsEditRightText.text = config.rightText
        binding.receiptsEditRightText.settingTextColor(config.rightTextColor)
        binding.receiptsEditRightBtn.text = config.rightText
        binding.receiptsEditRightBtn.settingTextColor(config.rightTextColor)
        binding.receiptsEditRightBtn.setBackground(config.rightDrawable)
        binding.receiptsEditLeftBtn.text = config.leftText
        binding.receiptsEditLeftBtn.settingTextColor(config.leftTextColor)
        binding.receiptsEditLeftBtn.setBackground(config.leftDrawable)

        // Only the two buttons and the whole bottom layout get click handlers here; the two text
        // views get none.
        binding.receiptsEditRightBtn.clickDelay { onClickRightBtn() }
        binding.receiptsEditLeftBtn.clickDelay { onClickLeftBtn() }
        binding.receiptsEditBottomLayout.clickDelay { onClickBottomLayout() }
    }

    /**
     * 表示右边的按钮或者是文本被点击(如果存在)
     */
    open fun onClickRightBtn() {

    }

    /**
     * 表示左边的按钮或者是文本被点击(如果存在)
     */
    open fun onClickLeftBtn() {

    }

    /**
     * 强制隐藏底部的View,或者是显示底部的View
     */
    open fun onClickBottomLayout() {

    }

    /**
     * 获取Item的坐标
     */
    override fun getItemIndex(mKey: String): Int {
        // position starts at -1 and is incremented before each check, so the first item is 0. With
        // duplicate keys the first match wins, and only DesignBaseBean items are compared.
        var position = -1
        contentList.forEach {
            position++
            if (it is DesignBaseBean && it.key == mKey) {
                return position
            }
        }
        return -1
    }

    /**
     * This is the single mutable list behind contentList; all add and remove methods change it
     * without notifying the adapter unless they say so.
     */
    private val mDisplayableItem: ArrayList<DisplayableItem> = arrayListOf()
    override val contentList: List<DisplayableItem>
        get() = mDisplayableItem

    override fun addContent(item: DisplayableItem) {
        mDisplayableItem.add(item)
    }

    override fun addContent(vararg item: DisplayableItem) {
        mDisplayableItem.addAll(item)
    }

    override fun addContent(index: Int, item: DisplayableItem) {
        // An index at or past the end appends. A negative index still reaches ArrayList.add and
        // throws.
        if (index >= mDisplayableItem.size) {
            addContent(item)
        } else {
            mDisplayableItem.add(index, item)
        }
    }

    override fun addContent(items: List<DisplayableItem>) {
        mDisplayableItem.addAll(items)
    }

    override fun addContent(index: Int, items: List<DisplayableItem>) {
        // This follows the same rule as the single-item insert: an index at or past the end
        // appends the whole list.
        if (index >= mDisplayableItem.size) {
            addContent(items)
        } else {
            mDisplayableItem.addAll(index, items)
        }
    }

    override fun clearContentList() {
        // This does not notify the adapter; callers refresh afterwards.
        mDisplayableItem.clear()
    }

    override fun removeAllContent(items: List<DisplayableItem>) {
        // Every element equal to one in items is removed, and then the whole list is redrawn.
        mDisplayableItem.removeAll(items.toSet())
        notifyDataChanged()
    }

    /**
     * This scratch list is reused between calls and cleared at the start of each one.
     */
    private val mRemoveItems: ArrayList<DisplayableItem> = arrayListOf()

    /**
     * Matches are collected first and removed afterwards, so the list is never changed while
     * forEach walks it. For example, keys "a" and "b" remove every DesignBaseBean with either key
     * in a single refresh.
     */
    override fun removeItemsByKeys(vararg keys: String) {
        mRemoveItems.clear()
        contentList.forEach {
            if (it is DesignBaseBean && keys.contains(it.key)) {
                mRemoveItems.add(it)
            }
        }
        removeAllContent(mRemoveItems)
    }

    override fun removeContentAt(index: Int) {
        // There is no adapter notification, and an index out of range throws
        // IndexOutOfBoundsException.
        mDisplayableItem.removeAt(index)
    }

    fun settingTitleText(title: String) {
        // This replaces the title that initData set from getTitleText.
        binding.interiorToolBar.setTitleText(title)
    }

    companion object {
        /**
         * Intent extra key whose value is expected to be one of the mode constants below, 1 to 4.
         */
        const val INTENT_ACTION_TYPE = "actionType"

        //新增
        const val RECEIPTS_ADD = 0x01

        //修改
        const val RECEIPTS_EDIT = 0x02

        //详情(只读)
        const val RECEIPTS_DETAIL = 0x03

        //再次发布
        const val RECEIPTS_REPUBLISH = 0x04
    }
}
