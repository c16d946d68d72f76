/*
 * Shows one accessory listing's details and lets the user follow it, buy it or read and post
 * consultation messages, depending on the type passed in the intent. initData reads the id and
 * type, wires the toolbar, banner, message list and buttons, then asks the view model for the
 * detail. addSubscriptions routes view model results by response class and flag; a detail success
 * fills the page and, for the two message types, starts the message list load. Messages are
 * flattened into one list of displayable items that the click handler folds and unfolds in place,
 * and a tagged event reloads the list after a reply is sent elsewhere.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.visible
import com.renmetor.base.widget.AndroidBug5487Workaround
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityAccessoriesTransactionBinding
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.accessoriesZone.adapter.AccessoriesBannerAdapter
import com.evsatix.auction.mvvm.accessoriesZone.adapter.AccessoriesConsultationMessageAdapter
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageChildBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageLoadingBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageMoreBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageParentBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageReplayBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.AccessoriesDetailResponse
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.AccessoriesTransactionViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.util.AccessoriesDrawable
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXSystemUtil
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 功能:商品详情
 */
class AccessoriesTransactionActivity : BaseAuctionActivity<AccessoriesTransactionViewModel, ActivityAccessoriesTransactionBinding>() {
    /**
     * The TYPE constants decide which sections showContent reveals. The FLAG constants let three
     * observers that all expect a String response tell posting, following and unfollowing apart.
     */
    companion object {
        private const val INTENT_ID = "id"
        private const val INTENT_TYPE = "type"
        const val TYPE_CHECK = 1//仅查看
        const val TYPE_CHECK_WITH_REPLAY = 2//查看、询问
        const val TYPE_DEAL = 3//查看、询问、交易
        const val FLAG_POST_MESSAGE = 1
        const val FLAG_ATTENTION = 2
        const val FLAG_CANCEL_ATTENTION = 3
        /**
         * The id may be null. When the type extra is missing, initData falls back to TYPE_CHECK.
         */
        fun newInstance(activity: FragmentActivity, id: String?, type: Int): Intent {
            val intent = Intent(activity, AccessoriesTransactionActivity::class.java)
            intent.putExtra(INTENT_ID, id)
            intent.putExtra(INTENT_TYPE, type)
            return intent
        }
    }

    /**
     * Created in initData and released in onDestroy before the superclass call.
     */
    private lateinit var mAndroidBug5487Workaround: AndroidBug5487Workaround
    private lateinit var mBannerAdapter: AccessoriesBannerAdapter
    private lateinit var mBannerPage: BannerViewPager<Uri>
    private var mId: String? = ""
    private var mType = TYPE_CHECK
    /**
     * Assigned in showContent on every successful detail load. The buy button reads title, brand,
     * stock, price and first image from it.
     */
    private lateinit var mResponse: AccessoriesDetailResponse
    /**
     * Shared by the banner and its click listener. It starts empty when the banner is created, and
     * showAccessoriesInfo appends the detail images to it before refreshing the banner.
     */
    private var mPhotoBanner: ArrayList<Uri> = ArrayList()
    /**
     * Flat list behind the message adapter. It mixes parent messages, child replies, reply and
     * more rows, and a loading placeholder. It is handed to the adapter once, then only changed in
     * place, and each change is followed by notifyDataSetChanged.
     */
    private val mMessageItems = ArrayList<DisplayableItem>()
    /**
     * Scratch list reused by onMessageClick. It holds the children to remove when folding and the
     * children to insert when unfolding.
     */
    private val removeItems = ArrayList<DisplayableItem>()
    /**
     * The callback receives an adapter position, which onMessageClick uses as an index into
     * mMessageItems.
     */
    private val mMessageAdapter = AccessoriesConsultationMessageAdapter(this) { position ->
        onMessageClick(position)
    }
    /**
     * "0" means no thread is opened when the list is rebuilt. Clicking a reply row stores that
     * parent's id, so the next showMessages lays out that parent's children expanded. showMessages
     * then resets it to "0".
     */
    private var messageSendId = "0"
    /**
     * An empty value means the user does not follow the listing. A non-empty value is the id sent
     * to cancel the follow.
     */
    private var fitmentBrowseId = ""
    /**
     * Scroll threshold in pixels for the toolbar colour switch. For example, on a screen where 1dp
     * is 3px this is 120px.
     */
    private var mScrollDistance = ZXSystemUtil.dp2px(40F)


    override fun getViewBinding(): ActivityAccessoriesTransactionBinding {
        return ActivityAccessoriesTransactionBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): AccessoriesTransactionViewModel {
        return AccessoriesTransactionViewModel()
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun onDestroy() {
        mAndroidBug5487Workaround.destroy()
        super.onDestroy()
    }


    override fun initData(savedInstanceState: Bundle?) {
        mId = intent.getStringExtra(INTENT_ID)
        mType = intent.getIntExtra(INTENT_TYPE, TYPE_CHECK)
        mAndroidBug5487Workaround = AndroidBug5487Workaround(this)

        binding.detailToolBar.setBgColor(R.color.color_33000000)
        binding.detailToolBar.setTitleText("商品详情")
        binding.detailToolBar.setTitleTextColor(R.color.color_FFFFFF)
        binding.detailToolBar.setBackIcon(R.drawable.icon_arrow_left_white)
        binding.detailToolBar.setOnBackClick { killMyself() }

        // Below the threshold the toolbar keeps its translucent background. At or beyond it the
        // toolbar turns solid, so the title stays readable over the content.
        binding.detailScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= mScrollDistance) {
                binding.detailToolBar.setBgColor(R.color.color_E33342)
            } else {
                binding.detailToolBar.setBgColor(R.color.color_33000000)
            }
        })

        mBannerAdapter = AccessoriesBannerAdapter()
        // The cast fixes the banner's item type to Uri, matching mPhotoBanner.
        mBannerPage = binding.detailBanner as BannerViewPager<Uri>
        mBannerPage.setAutoPlay(true)
        mBannerPage.setCanLoop(true)
        mBannerPage.setInterval(5000)
        mBannerPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        mBannerPage.setIndicatorView(binding.detailBannerIndicator)
        mBannerPage.setAdapter(mBannerAdapter)
        // Every page opens the full image list, whatever the tapped position. Before any images
        // have loaded, it only shows a message.
        mBannerPage.setOnPageClickListener { clickView, position ->
            if (mPhotoBanner.isEmpty()) {
                showMessage("稍后点击")
                return@setOnPageClickListener
            }
            val photoBanner = ArrayList<CommonBannerBean>()
            mPhotoBanner.forEach {
                photoBanner.add(CommonBannerBean(it))
            }
            launchActivity(ImageListActivity.newInstance(this, photoBanner))
        }
        // The banner is created with the still empty list. showAccessoriesInfo fills it later
        // through refreshData.
        mBannerPage.create(mPhotoBanner)

        // Retrying repeats the initial detail request with the same id.
        binding.detailStatusView.setOnRetryClickListener {
            binding.detailStatusView.showLoading()
            vm.getDetail(mId)
        }

        binding.detailConsultationMessage.background = AccessoriesDrawable.consultationMessageBg()
        mMessageAdapter.setItems(mMessageItems)
        binding.detailMessageRecycler.layoutManager = LinearLayoutManager(this)
        binding.detailMessageRecycler.adapter = mMessageAdapter

        // Blank input is rejected before any request. A null id is sent as an empty "reId".
        binding.detailConsultationMessageSend.clickDelay {
            val content = binding.detailConsultationMessage.text
            if (content.isNullOrEmpty()) {
                "请输入留言内容".show()
                return@clickDelay
            }
            val map = arrayMapOf("reId" to (mId ?: ""), "context" to content.toString())
            vm.postMessage(map, FLAG_POST_MESSAGE)
        }

        // Toggles the follow state from fitmentBrowseId. An empty value sends only fitmentId under
        // FLAG_ATTENTION; otherwise the stored id is added and FLAG_CANCEL_ATTENTION is used.
        binding.detailAccessoriesAttention.clickDelay {
            val map = ArrayMap<String, Any?>()
            map["fitmentId"] = mId
            if (fitmentBrowseId.isEmpty()) {
                vm.attention(map, FLAG_ATTENTION)
            } else {
                map["id"] = fitmentBrowseId
                vm.attention(map, FLAG_CANCEL_ATTENTION)
            }
        }

        // When imgs is null or empty, an empty string is passed as the image.
        binding.detailBuy.clickDelay {
            val intent = AccessoriesConfirmOrderActivity.newInstance(
                this,
                mResponse.title,
                mResponse.brandNo,
                mId,
                mResponse.inventory,
                mResponse.priceDouble,
                if (mResponse.imgs.isNullOrEmpty()) "" else mResponse.imgs?.get(0)
            )
            launchActivity(intent)
        }

        // Starts the first load. Its result arrives in the AccessoriesDetailResponse observer
        // registered in addSubscriptions.
        binding.detailStatusView.showLoading()
        vm.getDetail(mId)
    }

    override fun addSubscriptions() {
        // A null payload is replaced by an empty response, so the page still switches to content.
        // Messages are requested only for TYPE_CHECK_WITH_REPLAY and TYPE_DEAL, never for
        // TYPE_CHECK.
        observe(
            AccessoriesDetailResponse::class.java,
            success = {
                showContent(it.data ?: AccessoriesDetailResponse())
                if (mType == TYPE_CHECK_WITH_REPLAY || mType == TYPE_DEAL) {
                    loadingMessageList()
                }
            }, error = {
                binding.detailStatusView.showError(it.msg ?: "")
            })

        // Any code other than 200 clears the list and shows the message. A code of 200 arriving
        // here is treated as an empty message list.
        observeList(
            AccessoriesConsultationMessageParentBean::class.java,
            success = {
                showMessages(it.data ?: emptyList())
            }, error = {
                if (it.code != 200) {
                    mMessageItems.clear()
                    mMessageAdapter.notifyDataSetChanged()
                    it.msg?.show()
                } else {
                    showMessages(emptyList())
                }

            })

        // After a post succeeds, the input is cleared and the whole message list is reloaded.
        observe(
            String::class.java, FLAG_POST_MESSAGE,
            success = {
                binding.detailConsultationMessage.setText("")
                dissLoadingDialog()
                loadingMessageList()
            }, error = {
                dissLoadingDialog()
                it.msg?.show()
            }, loading = {
                showLoadingDialog("发送中")
            })

        // The returned string becomes fitmentBrowseId, so a later tap cancels using it. A null
        // result leaves it empty and the button keeps its follow text.
        observe(String::class.java, FLAG_ATTENTION, success = {
            dissLoadingDialog()
            fitmentBrowseId = it.data ?: ""
            "关注成功".show()
            showAttention()
        }, error = {
            dissLoadingDialog()
            it.msg?.show()
        }, loading = {
            showLoadingDialog("关注中")
        })

        // Clearing fitmentBrowseId makes the next tap follow again.
        observe(String::class.java, FLAG_CANCEL_ATTENTION, success = {
            dissLoadingDialog()
            fitmentBrowseId = ""
            "已取消".show()
            showAttention()
        }, error = {
            dissLoadingDialog()
            it.msg?.show()
        }, loading = {
            showLoadingDialog("取消中")
        })

    }

    /**
     * TYPE_CHECK_WITH_REPLAY shows the message input but hides following and buying. TYPE_CHECK
     * hides the whole consultation area. Any other type shows the list, and hides following,
     * buying and input only when the listing's memberId equals the logged-in user's id.
     */
    private fun showContent(response: AccessoriesDetailResponse) {
        mResponse = response

        when (mType) {
            TYPE_CHECK_WITH_REPLAY -> {
                binding.detailAccessoriesAttention.gone()
                binding.detailBottomLayout.gone()
                binding.detailConsultationMessageSend.visible()
                binding.detailConsultationMessage.visible()
                binding.detailMessageRecycler.visible()
            }
            TYPE_CHECK -> {
                binding.detailAccessoriesAttention.gone()
                binding.detailBottomLayout.gone()
                binding.detailConsultationMessageLayout.gone()
                binding.detailMessageRecycler.gone()
            }
            else -> {
                binding.detailMessageRecycler.visible()
                if (response.memberId == LoginResponse.userId) {
                    binding.detailAccessoriesAttention.gone()
                    binding.detailBottomLayout.gone()
                    binding.detailConsultationMessageSend.gone()
                    binding.detailConsultationMessage.gone()
                } else {
                    binding.detailAccessoriesAttention.visible()
                    binding.detailBottomLayout.visible()
                    binding.detailConsultationMessageSend.visible()
                    binding.detailConsultationMessage.visible()
                }
            }
        }
        showAccessoriesInfo(response)
        binding.detailStatusView.showContent()
    }

    /**
     * Fills the banner, basic text, guarantee block and the optional attribute rows, then syncs
     * the follow button.
     */
    private fun showAccessoriesInfo(response: AccessoriesDetailResponse) {
        // Images are appended to whatever mPhotoBanner already holds.
        response.imgs?.forEach {
            mPhotoBanner.add(it.toUri())
        }
        mBannerPage.refreshData(mPhotoBanner)

        binding.detailAccessoriesName.text = response.title ?: ""
        // Joins place, follower count and view count on one line. A null count shows as "0".
        binding.detailAccessoriesLocation.text = "${response.place ?: ""}        ${response.concernCount ?: "0"}人关注  |  ${response.browseCount ?: "0"}次浏览"
        binding.detailAccessoriesPrice.text = "¥${response.price ?: ""}"

        // An empty guarantee text hides all four guarantee views together.
        val guarantee = response.showGuarantee
        val guaranteeIsNull = guarantee.isEmpty()
        if (guaranteeIsNull) {
            binding.detailAccessoriesGuaranteeBg.gone()
            binding.detailAccessoriesGuaranteeImage.gone()
            binding.detailAccessoriesGuaranteeNote.gone()
            binding.detailAccessoriesGuaranteeText.gone()
        } else {
            binding.detailAccessoriesGuaranteeBg.visible()
            binding.detailAccessoriesGuaranteeImage.visible()
            binding.detailAccessoriesGuaranteeNote.visible()
            binding.detailAccessoriesGuaranteeText.visible()
            binding.detailAccessoriesGuaranteeText.text = guarantee
        }

        val category = response.categoryText
        val fineness = response.finenessText
        val originalParts = response.originalPartsText
        val freeShipping = response.postText
        // Each attribute row and its title are shown only when the value is present. The
        // surrounding layout shows if any row does.
        val showBrandNo = response.brandNo?.isNotEmpty() == true//适用车系
        val showVehicle = response.fitmentTypeEnd?.isNotEmpty() == true//适用车型
        val showCategory = category.isNotEmpty()//分类
        val showFineness = fineness.isNotEmpty()//成色
        val showOriginalParts = originalParts.isNotEmpty()//是否原厂件
        // Stock counts as present whenever inventory is non-null, so a stock of 0 still shows the
        // row.
        val showCount = response.inventory != null//数量
        val showFreeShipping = freeShipping.isNotEmpty()//是否包邮
        val showVIN = response.vin?.isNotEmpty() == true//VIN
        val showOE = response.oe?.isNotEmpty() == true//OE
        val showInfoLayout =
            showBrandNo || showVehicle || showCategory || showFineness || showOriginalParts || showCount || showFreeShipping || showVIN || showOE


        binding.detailAccessoriesInfoLayout.setVisible(showInfoLayout)
        binding.detailAccessoriesInfoBrandTitle.setVisible(showBrandNo)
        binding.detailAccessoriesInfoBrandContent.setVisible(showBrandNo)
        binding.detailAccessoriesInfoBrandContent.text = response.brandNo ?: ""
        binding.detailAccessoriesInfoClassTitle.setVisible(showVehicle)
        binding.detailAccessoriesInfoClassContent.setVisible(showVehicle)
        binding.detailAccessoriesInfoClassContent.text = response.fitmentTypeEnd ?: ""
        binding.detailAccessoriesInfoCategoryTitle.setVisible(showCategory)
        binding.detailAccessoriesInfoCategoryContent.setVisible(showCategory)
        binding.detailAccessoriesInfoCategoryContent.text = category
        binding.detailAccessoriesInfoQualityTitle.setVisible(showFineness)
        binding.detailAccessoriesInfoQualityContent.setVisible(showFineness)
        binding.detailAccessoriesInfoQualityContent.text = fineness
        binding.detailAccessoriesInfoOriginalPartsTitle.setVisible(showOriginalParts)
        binding.detailAccessoriesInfoOriginalPartsContent.setVisible(showOriginalParts)
        binding.detailAccessoriesInfoOriginalPartsContent.text = originalParts
        binding.detailAccessoriesInfoCountTitle.setVisible(showCount)
        binding.detailAccessoriesInfoCountContent.setVisible(showCount)
        binding.detailAccessoriesInfoCountContent.text = (response.inventory ?: 0).toString()
        binding.detailAccessoriesInfoFreeShippingTitle.setVisible(showFreeShipping)
        binding.detailAccessoriesInfoFreeShippingContent.setVisible(showFreeShipping)
        binding.detailAccessoriesInfoFreeShippingContent.text = freeShipping
        binding.detailAccessoriesInfoVINTitle.setVisible(showVIN)
        binding.detailAccessoriesInfoVINContent.setVisible(showVIN)
        binding.detailAccessoriesInfoVINContent.text = response.vin ?: ""
        binding.detailAccessoriesInfoOETitle.setVisible(showOE)
        binding.detailAccessoriesInfoOEContent.setVisible(showOE)
        binding.detailAccessoriesInfoOEContent.text = response.oe ?: ""

        binding.detailAccessoriesRemarkContent.text = response.remark ?: ""

        // Builds the notice as two text segments, each with its own colour.
        binding.detailAccessoriesNoticeContent.text = spannable {
            "为保障您的资金安全,请在\"示例平台\"在线支付!".textAppearance(color = ContextCompat.getColor(this@AccessoriesTransactionActivity, R.color.color_E81E1E))
            "“0”服务费，守护您的配件交易权益!".textAppearance(color = ContextCompat.getColor(this@AccessoriesTransactionActivity, R.color.color_6D4A2A))
        }


        // The detail response carries the current follow id, so the button text matches the server
        // state on load.
        fitmentBrowseId = response.fitmentBrowseId ?:""
        showAttention()
    }

    private fun showAttention() {
        if (fitmentBrowseId.isEmpty()) {
            binding.detailAccessoriesAttention.text = "关注"
        } else {
            binding.detailAccessoriesAttention.text = "取消关注"
        }
    }

    /**
     * Replaces the list with a single loading placeholder until the view model answers through the
     * list observer.
     */
    private fun loadingMessageList() {
        mMessageItems.clear()
        mMessageItems.add(AccessoriesConsultationMessageLoadingBean())
        mMessageAdapter.notifyDataSetChanged()
        vm.getMessageList(mId)
    }

    /**
     * Rebuilds the flat list for each parent. For example, with messageSendId "0", a parent P with
     * two children yields P, Reply(P), More(P, true). If messageSendId equals P's id, it yields P,
     * child1, child2, Reply(P), More(P, false). A parent without children gets no More row.
     */
    private fun showMessages(msgList: List<AccessoriesConsultationMessageParentBean>) {
        mMessageItems.clear()
        msgList.forEach {
            mMessageItems.add(it)
            if (messageSendId == "0") {
                mMessageItems.add(AccessoriesConsultationMessageReplayBean(it.id, it.memberName))
                if (it.children?.isNotEmpty() == true) {
                    mMessageItems.add(AccessoriesConsultationMessageMoreBean(it.id, true))
                }
            } else {
                if (it.id == messageSendId) {
                    val list = it.children ?: emptyList()
                    mMessageItems.addAll(list)
                    mMessageItems.add(AccessoriesConsultationMessageReplayBean(it.id, it.memberName))
                    if (it.children?.isNotEmpty() == true) {
                        mMessageItems.add(AccessoriesConsultationMessageMoreBean(it.id, false))
                    }
                } else {
                    mMessageItems.add(AccessoriesConsultationMessageReplayBean(it.id, it.memberName))
                    if (it.children?.isNotEmpty() == true) {
                        mMessageItems.add(AccessoriesConsultationMessageMoreBean(it.id, true))
                    }
                }
            }
        }
        messageSendId = "0"
        mMessageAdapter.notifyDataSetChanged()
    }

    private fun onMessageClick(position: Int) {
        // The position must match the current layout of mMessageItems, which fold and unfold
        // change.
        val item = mMessageItems[position]
        when (item) {
            is AccessoriesConsultationMessageMoreBean -> {
                // Removes every child row whose parentId matches the clicked row's id. The parent,
                // reply and more rows stay.
                if (item.isFold) {//移除该留言的回复
                    removeItems.clear()
                    mMessageItems.forEach {
                        if (it is AccessoriesConsultationMessageChildBean && it.parentId == item.id) {
                            removeItems.add(it)
                        }
                    }
                    mMessageItems.removeAll(removeItems.toSet())
                    mMessageAdapter.notifyDataSetChanged()

                } else {//在该留言后插入回复
                    // The children of every matching parent are collected, and the last match
                    // decides where they go. With no match, position stays -1 and the insert goes
                    // to index 0.
                    var position = -1
                    removeItems.clear()
                    mMessageItems.forEachIndexed { index, it ->
                        if (it is AccessoriesConsultationMessageParentBean && it.id == item.id) {
                            position = index
                            removeItems.addAll(it.children ?: emptyList())
                        }
                    }
                    mMessageItems.addAll(position + 1, removeItems)
                    mMessageAdapter.notifyDataSetChanged()
                }
            }
            is AccessoriesConsultationMessageReplayBean -> {
                // Remembers which thread is being answered, so the reload after the reply opens
                // that thread. A null id is stored as an empty string.
                messageSendId = item.id ?: ""
                launchActivityNoTransition(
                    AccessoriesSendMessageActivity.newInstance(
                        this,
                        item.memberName,
                        mId,
                        item.id
                    )
                )
            }
        }
    }


    /**
     * Runs on the main thread for events tagged "accessoriesPostMessage" and reloads the list.
     * showMessages then uses messageSendId set by the reply click.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesPostMessage")
    fun refreshMessageList(tag: String) {
        loadingMessageList()
    }
}
