/*
 * Shows one scrap-auction vehicle, lets the user enter a bid, and previews the commission and
 * total cost as the price changes. initData reads the car id and requests the detail; the detail
 * observer calls showContent, which fills the screen and stores the prices, commission ladder and
 * share text in fields. Typing a price runs getCommission and then showMissionPrice, which read
 * those fields. A successful bid reloads the detail, so showContent and showBidButton run again
 * and reset the input to the server's quote. Four tabs scroll the page to four sections, and
 * scroll events move the selected tab back.
 */
package com.evsatix.auction.mvvm.auction.scrap.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.getHtmlToText
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.visible
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.drawableSize
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityScrapAuctionBinding
import com.evsatix.auction.mode.bean.TabEntityBean
import com.evsatix.auction.mode.event.ScrapBidEvent
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.ScrapBidResponse
import com.evsatix.auction.mode.response.ScrapCarDetailResponse
import com.evsatix.auction.mode.response.ScrapCommissionLadder
import com.evsatix.auction.mvvm.auction.phaseSale.activity.TransactionRecordsSimilarVehiclesActivity
import com.evsatix.auction.mvvm.auction.scrap.viewmodel.ScrapAuctionViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.common.dialog.CommonCarInfoNoteDialog
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.tool.registerKeyboardListener
import com.evsatix.auction.tool.unregisterKeyboardListener
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.AuctionDrawable
import com.evsatix.auction.util.ColorUtil
import com.evsatix.auction.util.PhaseSaleDrawable
import com.evsatix.auction.widget.SignedIntegerFilter
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXClipboardUtil
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXScreenUtil
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.util.ZXTimeUtil

import java.io.File
import java.net.URL
import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.simple.eventbus.EventBus

/**
 * Binds the scrap-auction screen to ScrapAuctionViewModel; every server result reaches the screen
 * through the observers registered in addSubscriptions.
 */
class ScrapAuctionActivity : BaseAuctionActivity<ScrapAuctionViewModel, ActivityScrapAuctionBinding>() {
    override fun getViewModel(): ScrapAuctionViewModel = ScrapAuctionViewModel()
    override fun getViewBinding() = ActivityScrapAuctionBinding.inflate(layoutInflater)

    /**
     * Read from the intent first, then replaced by the id in each loaded detail; every detail, bid
     * and share request sends it, or an empty string when it is null.
     */
    private var mCarId: String? = null

    /**
     * Set by the window keyboard listener; the price TextWatcher only reacts while this is true,
     * so text set in code while the keyboard is hidden does not trigger a commission
     * recalculation.
     */
    private var isKeyboardShown = false

    /**
     * The banner and ImageListActivity share this list instance; showContent clears and refills it
     * on every load.
     */
    private var photoList: ArrayList<CommonBannerBean> = arrayListOf()
    private var mTabEntities: ArrayList<CustomTabEntity> = arrayListOf()
    /**
     * Commission ladder from the detail's yjxs list; getCommission searches it for the row that
     * matches a price.
     */
    private var mCommissionRules: ArrayList<ScrapCommissionLadder> = arrayListOf()
    /**
     * Cast from the layout's banner view in initView; lateinit, so initView must run before
     * showContent calls refreshData.
     */
    private lateinit var mBannerViewPager: BannerViewPager<CommonBannerBean>

    /**
     * Created again on every showContent, one per HTML tab, because each getter needs the HTML it
     * re-renders after an image downloads.
     */
    lateinit var mAuctionRulesImageGetter: UrlImageGetter
    lateinit var mDisputeExplainImageGetter: UrlImageGetter
    lateinit var mAfterThatImageGetter: UrlImageGetter

    /**
     * Price the user is bidding: the server's quote after a load, or the typed value. It is never
     * below 0 after showBidButton.
     */
    private var mCurrentPrice: Double = 0.0
    /**
     * Quote that came from the server at the last load; the offer button rejects a bid equal to
     * it.
     */
    private var mOldCurrentPrice: Double = 0.0
    /**
     * Commission shown to the user; it starts as the server value and getCommission overwrites it
     * from the ladder.
     */
    private var mUserCommission: Double = 0.0
    private var mManagerCost: Double = 0.0
    /**
     * Starting price; it is the minimum allowed bid and the base of the total when no price is
     * entered.
     */
    private var mAuctionPrice: Double = 0.0

    /**
     * Taken from the detail; it chooses the offer button's state and gates the whole offer click
     * handler.
     */
    private var mIsCanBid: Boolean = false
    /**
     * Share title and description are filled in showContent and used only when the share URL
     * arrives.
     */
    private var mShareTitle: String = ""
    private var mShareDesc: String = ""
    private var mBrandNo: String = ""
    private var mBrandId: String = ""
    private var mSeriesId: String = ""
    /**
     * Raw first-registration value; it goes unformatted to the transaction-records screen and the
     * info row.
     */
    private var mFirstTime: String = ""

    /**
     * Raw VIN kept apart from the displayed text, which carries an extra copy label, so only the
     * VIN goes to the clipboard.
     */
    private var mVin: String = ""

    companion object {
        private const val INTENT_CAR_ID = "carId"

        /**
         * The car id may be null; the screen then requests the detail with an empty id.
         */
        fun newInstance(activity: FragmentActivity, carId: String?): Intent {
            val intent = Intent(activity, ScrapAuctionActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData so the keyboard listener does not outlive the
        // window.
        unregisterKeyboardListener(window)
    }

    /**
     * Order matters: the keyboard flag listener is registered before initView adds the TextWatcher
     * that reads it. The loading state is shown before the first request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        registerKeyboardListener(window) { _, isVisible ->
            isKeyboardShown = isVisible
        }
        initView()
        binding.scrapStatusView.showLoading()
        // The result comes back through the ScrapCarDetailResponse observer in addSubscriptions.
        vm.getCarDetail(mCarId ?: "")
    }

    /**
     * Each observer is chosen by result type: detail, bid result, and share URL as a plain String.
     */
    override fun addSubscriptions() {
        // Detail results also end the reload that a successful bid starts, so both branches
        // dismiss the loading dialog. On error the content panes are hidden and the status view
        // shows the message with a retry. The back icon turns dark because the toolbar's image
        // header is gone.
        observe(
            ScrapCarDetailResponse::class.java,
            success = {
                showContent(it.data ?: ScrapCarDetailResponse())
                dissLoadingDialog()
            },
            error = {
                binding.scrapAuctionToolBar.setBackIcon(R.drawable.icon_arrow_left_black)
                binding.scrapAuctionLayout.gone()
                binding.scrapAuctionTabLayout.gone()
                binding.scrapScrollView.gone()
                binding.scrapStatusView.visible()
                binding.scrapStatusView.showError(it.msg ?: "")
                dissLoadingDialog()
            })
        // The server message is always shown first. Only code 200 reloads the detail, and the
        // loading dialog stays up until the detail observer dismisses it.
        observe(
            ScrapBidResponse::class.java,
            success = {
                if (it.data != null) {
                    val itData = it.data as ScrapBidResponse
                    itData.msg?.apply {
                        show(this)
                    }
                    if (itData.code == 200) {
                        // The detail request reruns showContent, which resets the input and
                        // mOldCurrentPrice to the new quote.
                        showLoadingDialog("更新数据")
                        vm.getCarDetail(mCarId ?: "")
                    } else {
                        dissLoadingDialog()
                    }
                } else {
                    // A success with no payload is handled as a failed bid.
                    show("出价异常")
                    dissLoadingDialog()
                }
            },
            error = {
                it.msg?.apply {
                    show(this)
                }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("正在出价")
            }
        )
        // The share URL arrives as a String and is passed to toWxShare with the title and
        // description that showContent stored.
        observe(
            String::class.java,
            success = {
                dissLoadingDialog()
                NavigationUtil.toWxShare(this@ScrapAuctionActivity, it.data, mShareTitle, mShareDesc)
            },
            error = {
                it.msg?.apply {
                    show(this)
                }
                dissLoadingDialog()
            },
            loading = {
                showLoadingDialog("分享中")
            }
        )
    }

    /**
     * Runs once from initData and sets up listeners and static views. All data-dependent text is
     * left to showContent.
     */
    private fun initView() {
        binding.scrapNameNum.text = LoginResponse.userId
        @Suppress("UNCHECKED_CAST")
        mBannerViewPager = binding.scrapAuctionBanner as BannerViewPager<CommonBannerBean>
        // The banner auto-plays and loops with a 5000 ms interval. It starts with the empty
        // photoList, which showContent fills in and pushes with refreshData.
        mBannerViewPager.apply {
            setAutoPlay(true)
            setCanLoop(true)
            setInterval(5000)
            setIndicatorView(binding.scrapAuctionBannerIndicator)
            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            setAdapter(CommonBannerAdapter())
            // Before the detail loads the list is empty, so a tap shows a hint instead of opening
            // the image viewer.
            setOnPageClickListener { page, position ->
                if (photoList.isEmpty()) {
                    show("请稍后点击")
                } else {
                    startActivity(ImageListActivity.newInstance(this@ScrapAuctionActivity, photoList))
                }
            }
            create(photoList)
        }
        binding.toolBar.setBackgroundResource(R.color.color_00FFFFFF)
        binding.scrapAuctionToolBar.apply {
            setBackgroundResource(R.color.color_66000000)
            setOnBackClick {
                killMyself()
            }
        }
        // Retry repeats the first load: the loading state, then the detail request for the current
        // id.
        binding.scrapStatusView.setOnRetryClickListener {
            binding.scrapStatusView.showLoading()
            vm.getCarDetail(mCarId ?: "")
        }
        // Shows a small popup anchored to the manager-cost note icon; see showCostNote.
        binding.scrapCarManagerCostNote.setOnClickListener {
            showCostNote()
        }
        binding.scrapTransactionRecord.background = AuctionDrawable.detail()
        // Sends brand, series and first-registration values that the last detail load stored;
        // before a load they are empty strings.
        binding.scrapTransactionRecord.clickDelay {
            launchActivity(
                TransactionRecordsSimilarVehiclesActivity.newInstance(
                    this,
                    mBrandNo,
                    mBrandId,
                    mSeriesId,
                    mFirstTime,
                    2
                )
            )
        }
        // Each info title gets a 13dp icon after its label. Clicking a title opens a dialog whose
        // body is the title's tag, which showContent sets to the matching note text or an empty
        // string.
        binding.scrapAuctionCarInfoOverhaulTitle.text = spannable {
            ("拆检状况 ").text()
            image(
                this@ScrapAuctionActivity, R.mipmap.icon_red_bg_white_exc, size = (ZXSystemUtil.dp2px(13.0f).drawableSize
                )
            )
        }
        binding.scrapAuctionCarInfoOverhaulTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.scrapAuctionCarInfoOverhaulTitle.text.toString(),
                binding.scrapAuctionCarInfoOverhaulTitle.tag as String
            ).show(
                supportFragmentManager, "overhaulNoteDialog"
            )
        }
        binding.scrapAuctionCarInfoTwiceTitle.text = spannable {
            ("历史重大事故 ").text()
            image(
                this@ScrapAuctionActivity, R.mipmap.icon_red_bg_white_exc, size = (ZXSystemUtil.dp2px(13.0f).drawableSize
                )
            )
        }
        binding.scrapAuctionCarInfoTwiceTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.scrapAuctionCarInfoTwiceTitle.text.toString(),
                binding.scrapAuctionCarInfoTwiceTitle.tag as String
            ).show(
                supportFragmentManager, "twiceNoteDialog"
            )
        }
        binding.scrapAuctionCarInfoAmountInsuredTitle.text = spannable {
            ("承保金额 ").text()
            image(
                this@ScrapAuctionActivity, R.mipmap.icon_red_bg_white_exc, size = (ZXSystemUtil.dp2px(13.0f).drawableSize
                )
            )
        }
        binding.scrapAuctionCarInfoAmountInsuredTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.scrapAuctionCarInfoAmountInsuredTitle.text.toString(),
                binding.scrapAuctionCarInfoAmountInsuredTitle.tag as String
            )
                .show(
                    supportFragmentManager, "insuredNoteDialog"
                )
        }
        binding.scrapAuctionCarInfoTransferAgingTitle.text = spannable {
            ("提供报废证明时效 ").text()
            image(
                this@ScrapAuctionActivity, R.mipmap.icon_red_bg_white_exc, size = (ZXSystemUtil.dp2px(13.0f).drawableSize
                )
            )
        }
        binding.scrapAuctionCarInfoTransferAgingTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.scrapAuctionCarInfoTransferAgingTitle.text.toString(),
                binding.scrapAuctionCarInfoTransferAgingTitle.tag as String
            )
                .show(
                    supportFragmentManager, "transferNoteDialog"
                )
        }
        binding.scrapAuctionCarInfoVinTitle.text = spannable {
            ("VIN码 ").text()
            image(
                this@ScrapAuctionActivity, R.mipmap.icon_red_bg_white_exc, size = (ZXSystemUtil.dp2px(13.0f).drawableSize
                )
            )
        }
        binding.scrapAuctionCarInfoVinTitle.clickDelay {
            CommonCarInfoNoteDialog.newInstance(
                binding.scrapAuctionCarInfoVinTitle.text.toString(),
                binding.scrapAuctionCarInfoVinTitle.tag as String
            ).show(
                supportFragmentManager, "vinNoteDialog"
            )
        }
        // Copies the raw mVin, not the view text, which also contains the red copy label.
        binding.scrapAuctionCarInfoVin.clickDelay {
            ZXClipboardUtil.copyText(mVin)
            show("已复制")
        }
        // Fades the toolbar in as the app bar collapses. The alpha index grows by 100 per 300 px
        // of offset and is capped at 100. Example: an offset of -150 gives 150 / 300 * 100 = 50,
        // and -600 gives 200, which is capped to 100.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var alpha = (abs(verticalOffset) / 300f * 100).toInt()
            if (alpha > 100) {
                alpha = 100
            }
            // The color channels never use an index below 20 and the leading alpha piece never
            // below 40. At offset 0 the background therefore uses alphaMap[40] followed by
            // alphaMap[20] three times.
            val alphaBgStr = if (alpha >= 20) {
                ColorUtil.alphaMap[alpha]
            } else {
                ColorUtil.alphaMap[20]
            }
            val colorBg = "#" + (if (alpha >= 40) {
                ColorUtil.alphaMap[alpha]
            } else {
                ColorUtil.alphaMap[40]
            }) + alphaBgStr + alphaBgStr + alphaBgStr
            binding.scrapAuctionToolBar.setBackgroundColor(Color.parseColor(colorBg))
            // The back icon uses the inverse index, so it fades as the background grows: an alpha
            // of 30 gives alphaMap[70].
            val alphaIconStr = ColorUtil.alphaMap[(100 - alpha)]
            val iconColor = "#$alphaIconStr$alphaIconStr$alphaIconStr"
            binding.scrapAuctionToolBar.setBackIconColor(R.drawable.icon_arrow_left_white, iconColor)
            val alphaColorStr = ColorUtil.alphaMap[alpha]
            // The title keeps the 333333 color and only its leading alpha piece follows the
            // collapse.
            val titleColor = "#$alphaColorStr" + "333333"
            binding.scrapAuctionToolBar.setTitleTextColor(titleColor)
        })
        // Tab order 0 to 3 matches the four sections that onTabSelect scrolls to and that the
        // scroll listener selects.
        mTabEntities.add(TabEntityBean(getString(R.string.string_car_info), 0, 0))
        mTabEntities.add(TabEntityBean(getString(R.string.string_auction_rule), 0, 0))
        mTabEntities.add(TabEntityBean(getString(R.string.string_dispute_explain), 0, 0))
        mTabEntities.add(TabEntityBean(getString(R.string.string_after_that), 0, 0))
        binding.scrapAuctionTabLayout.setTabData(mTabEntities)
        binding.scrapAuctionTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Uses the section's y inside the scroll content as the scroll target; any other
                // position goes to the top.
                val y: Int = when (position) {
                    0 -> {
                        binding.scrapAuctionCarInfoTitle.y.toInt()
                    }
                    1 -> {
                        binding.scrapAuctionRulesNote.y.toInt()
                    }
                    2 -> {
                        binding.scrapDisputeExplainNote.y.toInt()
                    }
                    3 -> {
                        binding.scrapAfterThatNote.y.toInt()
                    }
                    else -> {
                        0
                    }
                }
                // Posted so the scroll runs after pending layout. The fling starts motion, and
                // smoothScrollTo sets the final position y.
                binding.scrapScrollView.post {
                    binding.scrapScrollView.fling(y)
                    binding.scrapScrollView.smoothScrollTo(0, y)
                }
                // Pre-scrolls the app bar through its CoordinatorLayout behavior with dy equal to
                // the last section's y and nested scroll type 0. This collapses the header along
                // with the content scroll; the consumed array is thrown away.
                val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                @Suppress("UNCHECKED_CAST")
                val behavior = layoutParams.behavior as CoordinatorLayout.Behavior<View>?
                behavior?.onNestedPreScroll(
                    binding.scrapParentLayout,
                    binding.appBarLayout,
                    binding.scrapAfterThatNote,
                    0,
                    binding.scrapAfterThatNote.y.toInt(),
                    intArrayOf(0, 0),
                    0
                )
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Keeps the selected tab in line with manual scrolling. t is the new vertical scroll and
        // old_t the previous one, so the flag is true when t grows.
        binding.scrapScrollView.onScrollingChanged = { l, t, old_l, old_t ->
            val rect = Rect()
            binding.scrapScrollView.getHitRect(rect)
            val isScrollToTop = t - old_t > 0
            if (binding.scrapAfterThatNote.getLocalVisibleRect(rect)) {
                // Whenever the last section is partly on screen it wins, whatever the scroll
                // direction.
                binding.scrapAuctionTabLayout.currentTab = 3
            } else {
                if (isScrollToTop) {
                    // When t grows, each section counts as reached 50 px before its own y, and
                    // everything below the rules section falls back to tab 0.
                    if (binding.scrapDisputeExplainNote.y - 50 <= t && t <= binding.scrapAfterThatNote.y) {
                        binding.scrapAuctionTabLayout.currentTab = 2
                    } else {
                        if (binding.scrapAuctionRulesNote.y - 50 <= t && t <= binding.scrapDisputeExplainNote.y) {
                            binding.scrapAuctionTabLayout.currentTab = 1
                        } else {
                            binding.scrapAuctionTabLayout.currentTab = 0
                        }
                    }
                } else {
                    // When t shrinks, the earlier tabs switch only after scrolling well above the
                    // next section: half a screen for tab 1, a third of a screen for tab 0.
                    // Example: rules y 2000, screen 1800, t 1300 is at most 2000 - 600, so tab 0.
                    // If no range matches, the tab stays as it was.
                    if (binding.scrapDisputeExplainNote.y - 50 <= t && t <= binding.scrapAfterThatNote.y) {
                        binding.scrapAuctionTabLayout.currentTab = 2
                    } else {
                        if (binding.scrapAuctionRulesNote.y <= t && t <= binding.scrapDisputeExplainNote.y - ZXScreenUtil.getScreenHeight() / 2) {
                            binding.scrapAuctionTabLayout.currentTab = 1
                        } else {
                            if (0f <= t && t <= binding.scrapAuctionRulesNote.y - ZXScreenUtil.getScreenHeight() / 3) {
                                binding.scrapAuctionTabLayout.currentTab = 0
                            }
                        }
                    }
                }
            }
        }
        // Input is limited to the SignedIntegerFilter's characters and at most 9 characters, so a
        // value with no sign fits in an Int for the toInt below.
        binding.scrapCarCurrentPrice.filters = arrayOf(SignedIntegerFilter(), InputFilter.LengthFilter(9))
        binding.scrapCarCurrentPrice.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Changes made in code while the keyboard is hidden, such as showBidButton's
                    // setText, are ignored here.
                    if (isKeyboardShown) {
                        var userInput = binding.scrapCarCurrentPrice.text.toString()
                        if (userInput.isEmpty()) {
                            mCurrentPrice = 0.0
                        } else {
                            // Strips leading zeros: "0500" becomes "500". The setText runs this
                            // watcher again, and that pass stores 500.
                            if (userInput.length > 1 && userInput[0] == '0') {
                                userInput = userInput.toInt().toString()
                                binding.scrapCarCurrentPrice.setText(userInput)
                                binding.scrapCarCurrentPrice.setSelection(userInput.length)
                            }
                            // A cleared field counts as 0, so showMissionPrice then falls back to
                            // the starting price.
                            mCurrentPrice = userInput.toDouble()
                        }
                        // Recalculates the commission for the new price; getCommission ends by
                        // refreshing the commission and total views.
                        getCommission(mCurrentPrice)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )

        // The click does nothing while mIsCanBid is false. The checks run in order: at least the
        // starting price, different from the last server quote, and a multiple of 100. Example:
        // 12,350 leaves 50 after % 100, so it is rejected.
        binding.scrapCarOffer.clickDelay {
            if (mIsCanBid) {
                if (mCurrentPrice < mAuctionPrice) {
                    show("出价不能小于起拍价")
                    return@clickDelay
                }
                if (mCurrentPrice == mOldCurrentPrice) {
                    show("出价不能与上次一样")
                    return@clickDelay
                }
                if (mCurrentPrice % 100.0 != 0.0) {
                    show("出价必须是100的整数倍")
                    return@clickDelay
                }
                // The request is only sent after confirmation. The keyboard is closed first, so
                // the watcher ignores the text that the reload sets.
                ZXDialogUtil.showYesNoDialog(this, "出价提示!", "是否以 ${mCurrentPrice.removePoint()}元" + " 出价?",
                    "确认出价", "取消",
                    { iDialog, _ ->
                        iDialog.dismiss()
                        ZXSystemUtil.closeKeybord(this)
                        // The ScrapBidResponse observer handles the result and reloads the detail
                        // when the code is 200.
                        vm.bidPrice(mCarId ?: "", mCurrentPrice.removePoint())
                    }, { iDialog, _ ->
                        iDialog.dismiss()
                    }, false
                )
            }
        }
        // Shows a confirmation with the last server quote; both buttons only dismiss the dialog.
        binding.scrapCarOfferRepeal.clickDelay {
            ZXDialogUtil.showYesNoDialog(this, "撤销出价提示!", "是否撤销当前 ${mOldCurrentPrice.removePoint()}元" + " 出价?",
                "确认撤销", "取消",
                { iDialog, _ ->
                    iDialog.dismiss()
                }, { iDialog, _ ->
                    iDialog.dismiss()
                }, false
            )
        }
    }

    /**
     * Total = price + commission + manager cost. Example: 10,000 + 300 + 200 shows ¥10,500. With
     * no positive price entered, the starting price replaces the price.
     */
    private fun showMissionPrice() {
        if (mCurrentPrice > 0.0) {
            binding.scrapCarCommission.text = "¥${mUserCommission.removePoint()}"
            binding.scrapCarHandPrice.text =
                "¥${(mCurrentPrice + mUserCommission + mManagerCost).removePoint()}"
        } else {
            binding.scrapCarCommission.text = "¥${mUserCommission.removePoint()}"
            binding.scrapCarHandPrice.text =
                "¥${(mAuctionPrice + mUserCommission + mManagerCost).removePoint()}"
        }
    }

    /**
     * Called for each successful detail load, including after a bid, so it must reset everything
     * it fills: toolbar, stored ids, photos, remarks, info rows, HTML tabs, prices and the bid
     * controls.
     */
    private fun showContent(bean: ScrapCarDetailResponse) {
        binding.scrapAuctionToolBar.apply {
            setRightImage(R.drawable.icon_car_share_wx)
            // The share tap sends the current car id; the share URL comes back through the String
            // observer.
            setOnRightImageClickDelay {
                vm.getCarShareUrl(mCarId, "1474")
            }
            setBackIcon(R.drawable.icon_arrow_left_white)
            setTitleTextColor(R.color.transparent)
            setTitleText(bean.brandNo ?: "")
        }
        mFirstTime = bean.firstTime ?: ""
        // A value that isDate accepts is parsed with yyyy-MM-dd and shown as yyyy-MM, for example
        // 2019-05-20 becomes 2019-05. Any other value is shown as it is, and null becomes an empty
        // string.
        val firstTime = when (ZXRegexUtil.isDate(bean.firstTime)) {
            true -> {
                ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(bean.firstTime, "yyyy-MM-dd"), "yyyy-MM")
            }
            false -> bean.firstTime
        } ?: ""
        mBrandId = bean.brandId ?: ""
        mBrandNo = bean.brandNo ?: ""
        mSeriesId = bean.seriesId ?: ""
        mShareTitle = bean.brandNo ?: ""
        mShareDesc =
            "损失类型:${bean.modelNo ?: ""}\n初登日期:$firstTime\n暂存地:${bean.place ?: ""}"

        // The same list instance is refilled and then pushed to the banner with refreshData below.
        photoList.clear()
        bean.piclist?.apply {
            forEach {
                photoList.add(CommonBannerBean(it.picturePath.toUri(), false))
            }
        }
        // The remark block is hidden only when both remarks are empty. Otherwise the fixed remark
        // comes first and the remark follows in red.
        if (bean.remark.isNullOrEmpty() && bean.fixRemark.isNullOrEmpty()) {
            binding.scrapCarRemarkNote.gone()
            binding.scrapCarRemarkContent.gone()
            binding.scrapCarRemarkEmpty.gone()
        } else {
            binding.scrapCarRemarkNote.visible()
            binding.scrapCarRemarkContent.visible()
            binding.scrapCarRemarkEmpty.visible()
            binding.scrapCarRemarkNote.text = "特殊说明"
            binding.scrapCarRemarkContent.text = spannable {
                (bean.fixRemark).text()
                bean.remark.textAppearance(
                    color = ContextCompat.getColor(this@ScrapAuctionActivity, R.color.color_E33342)
                )
            }
            binding.scrapCarRemarkNote.background = PhaseSaleDrawable.remarkNote()
            binding.scrapCarRemarkContent.background = PhaseSaleDrawable.remarkContent()
        }
        mBannerViewPager.refreshData(photoList)
        binding.scrapCarName.text = bean.brandNo ?: ""
        binding.scrapCarFirstTime.text = "初登日期:$firstTime    ID:${bean.id ?: ""}"
        binding.scrapCarModel.text = "损失类型:${bean.modelNo ?: ""}    暂存地:${bean.place ?: ""}"
        binding.scrapCarPrice.text = "¥${bean.auctionPrice?.removePoint() ?: ""}"
        binding.scrapCarByTime.text = "${bean.endTime} 截止"
        binding.scrapAuctionCarInfoOwner.text = if (bean.carType.isNullOrBlank()) "" else bean.carType
        binding.scrapAuctionCarInfoOverhaul.text = if (bean.isDismount.isNullOrBlank()) "" else bean.isDismount
        // Tags hold the note text that the title click dialogs show; a missing note becomes an
        // empty string.
        binding.scrapAuctionCarInfoOverhaulTitle.tag =
            if (bean.overhaulConditionsInfo.isNullOrBlank()) "" else bean.overhaulConditionsInfo
        if (bean.secondaryAccident.isNullOrBlank()) {
            binding.scrapAuctionCarInfoTwice.text = ""
        } else {
            if (bean.ifOver6.isNullOrBlank()) {
                binding.scrapAuctionCarInfoTwice.text =
                    bean.secondaryAccident
            } else {
                binding.scrapAuctionCarInfoTwice.text =
                    bean.secondaryAccident + "(${bean.ifOver6})"
            }
        }
        binding.scrapAuctionCarInfoTwiceTitle.tag =
            if (bean.majorAccidents.isNullOrBlank()) "" else bean.majorAccidents
        binding.scrapAuctionCarInfoCarNo.text = if (bean.carNo.isNullOrBlank()) "" else bean.carNo
        mVin = bean.vin ?: ""
        binding.scrapAuctionCarInfoVin.text = spannable {
            (bean.vin).text()
            "  复制".textAppearance(
                color = ContextCompat.getColor(this@ScrapAuctionActivity, R.color.color_E33342)
            )
        }
        binding.scrapAuctionCarInfoVinTitle.tag =
            if (bean.vinInfo.isNullOrBlank()) "" else bean.vinInfo
        binding.scrapAuctionCarInfoFirstTime.text = mFirstTime
        binding.scrapAuctionCarInfoOutInsurance.text = if (bean.dangerDate.isNullOrBlank()) "" else bean.dangerDate
        binding.scrapAuctionCarInfoFunction.text =
            if (bean.useCharacter.isNullOrBlank()) "" else bean.useCharacter
        binding.scrapAuctionCarInfoAmountInsured.text = if (bean.insuredAmount.isNullOrBlank()) "" else "¥" +
            bean.insuredAmount
        binding.scrapAuctionCarInfoAmountInsuredTitle.tag =
            if (bean.insuredAmountInfo.isNullOrBlank()) "" else bean.insuredAmountInfo
        binding.scrapAuctionCarInfoVinDamaged.text = if (bean.carSteel.isNullOrBlank()) "" else bean.carSteel
        binding.scrapAuctionCarInfoLossType.text = if (bean.modelNo.isNullOrBlank()) "" else bean.modelNo
        binding.scrapAuctionCarInfoTransferBail.text = if (bean.wxMoney.isNullOrBlank()) "" else "¥" + bean.wxMoney
        binding.scrapAuctionCarInfoTransferAging.text = if (bean.wxsx.isNullOrBlank()) "" else bean.wxsx + "天"
        binding.scrapAuctionCarInfoTransferAgingTitle.tag =
            if (bean.changeWayInfo.isNullOrBlank()) "" else bean.changeWayInfo
        binding.scrapAuctionCarInfoQuotation.text = if (bean.ycarDays.isNullOrEmpty()) "" else bean.ycarDays

        // Each getter keeps its target view and HTML so it can re-render that tab after an image
        // download finishes.
        mAuctionRulesImageGetter = UrlImageGetter(
            binding.scrapAuctionRules, bean.tab2
        )
        mDisputeExplainImageGetter = UrlImageGetter(
            binding.scrapDisputeExplain, bean.tab3
        )
        mAfterThatImageGetter = UrlImageGetter(
            binding.scrapAfterThat, bean.tab4
        )
        // The first render has no drawable for images that are not yet cached; the getter starts
        // their downloads and renders the tab again afterwards.
        binding.scrapAuctionRules.text = bean.tab2.getHtmlToText(mAuctionRulesImageGetter)
        binding.scrapDisputeExplain.text = bean.tab3.getHtmlToText(mDisputeExplainImageGetter)
        binding.scrapAfterThat.text = bean.tab4.getHtmlToText(mAfterThatImageGetter)

        // The server id replaces the intent id for later bid and share requests.
        mCarId = bean.id
        mUserCommission = bean.commission ?: 0.0
        mManagerCost = bean.managerMoney ?: 0.0
        binding.scrapCarManagerCost.text = "¥${mManagerCost.removePoint()}"
        // A missing starting price keeps the value from the previous load, or 0.0 on the first.
        if (bean.auctionPrice != null) {
            mAuctionPrice = bean.auctionPrice!!
        }
        // Rules replace whatever the list held from an earlier load.
        mCommissionRules.clear()
        mCommissionRules.addAll(bean.yjxs ?: emptyList())
        // Must be set before showBidButton, which reads it to choose the button state.
        mIsCanBid = bean.isCanBid
        // A missing quote counts as 0, which clears the input and lets the total fall back to the
        // starting price.
        showBidButton(bean.quotePrice ?: 0.0)

        binding.scrapAuctionLayout.visible()
        binding.scrapAuctionTabLayout.visible()
        binding.scrapScrollView.visible()
        binding.scrapStatusView.gone()
        showMissionPrice()
    }

    /**
     * Puts the server quote into the input and sets the offer button. A negative quote is clamped
     * to 0.
     */
    private fun showBidButton(offerPrice: Double) {
        mCurrentPrice = offerPrice
        if (offerPrice < 0) {
            mCurrentPrice = 0.0
        }
        // Broadcasts the car id and the clamped price on EventBus under the given tag.
        EventBus.getDefault().post(
            ScrapBidEvent(
                mCarId ?: "",
                mCurrentPrice
            ),
            "crapCurrentPrice"
        )
        if (mCurrentPrice > 0) {
            binding.scrapCarCurrentPrice.setText(mCurrentPrice.removePoint())
            binding.scrapCarCurrentPrice.setSelection(binding.scrapCarCurrentPrice.text?.length ?: 0)
        } else {
            binding.scrapCarCurrentPrice.setText("")
        }
        // Records the loaded quote so the offer click can reject a bid equal to it.
        mOldCurrentPrice = mCurrentPrice
        binding.scrapCarOfferRepeal.background = PhaseSaleDrawable.canBid()
        if (mCurrentPrice > 0) {
            binding.scrapCarOfferRepeal.gone()
        } else {
            binding.scrapCarOfferRepeal.gone()
        }
        // When bidding is allowed, input uses a phone-style keypad. Otherwise TYPE_NULL blocks
        // keyboard input, and the label depends on whether a quote already exists.
        if (mIsCanBid) {
            binding.scrapCarOffer.text = "出价"
            binding.scrapCarCurrentPrice.inputType = InputType.TYPE_CLASS_PHONE
            binding.scrapCarOffer.background = PhaseSaleDrawable.canBid()
            binding.scrapCarOffer.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            if (offerPrice > 0) {
                binding.scrapCarOffer.text = "不能修改"
            } else {
                binding.scrapCarOffer.text = "无权限出价"
            }
            binding.scrapCarCurrentPrice.inputType = InputType.TYPE_NULL
            binding.scrapCarOffer.background = PhaseSaleDrawable.canNotBid()
            binding.scrapCarOffer.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        }
    }

    /**
     * Walks the whole ladder and keeps the last matching row, so on a shared bound the later row
     * wins. Example rows: [0, 10000] fixed 200 and [10000, -1] at 3%. 8,000 gives 200, 12,000
     * gives 360, and 10,000 matches both, so the later row gives 300. If no row matches, the
     * commission keeps its previous value.
     */
    private fun getCommission(targetAmount: Double) {
        for (index in mCommissionRules.indices) {
            val small = mCommissionRules[index].small ?: 0.0
            val lager = mCommissionRules[index].lager ?: 0.0
            when (lager) {
                // -1 marks a ladder step without an upper bound
                -1.0 -> {
                    if (targetAmount >= small) {
                        val yjxs = mCommissionRules[index].yjxs ?: 0.0
                        val yj = mCommissionRules[index].yj ?: 0.0
                        mUserCommission = getCommissionMoney(targetAmount, yjxs, yj)
                    }
                }
                else -> {
                    // Both bounds are inclusive.
                    if (small <= targetAmount && targetAmount <= lager) {
                        val yjxs = mCommissionRules[index].yjxs ?: 0.0
                        val yj = mCommissionRules[index].yj ?: 0.0
                        mUserCommission = getCommissionMoney(targetAmount, yjxs, yj)
                    }
                }
            }
        }
        // The views are refreshed even when no row matched.
        showMissionPrice()
    }

    /**
     * Shows a 90dp square popup; focusable and outside-touchable, so a tap outside dismisses it.
     */
    private fun showCostNote() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_scrap_commission, null)
        val mPopupWindow = PopupWindow(contentView)
        mPopupWindow.elevation = 2f
        mPopupWindow.width = ZXSystemUtil.dp2px(90.0f)
        mPopupWindow.height = ZXSystemUtil.dp2px(90.0f)
        mPopupWindow.isFocusable = true
        mPopupWindow.isOutsideTouchable = true
        // Placed 38dp to the right of the note icon's bottom-left corner and 105dp above it.
        mPopupWindow.showAsDropDown(
            binding.scrapCarManagerCostNote,
            ZXSystemUtil.dp2px(38.0f),
            -ZXSystemUtil.dp2px(105.0f)
        )
    }

    // A coefficient in (0, 100] is a percentage of the price, otherwise the fixed amount applies
    private fun getCommissionMoney(
        currentPrice: Double,
        commissionCoefficient: Double,
        commissionFixed: Double
    ): Double {
        // Example: price 12,000 with coefficient 3 gives 360. A coefficient of 0 or 150 returns
        // the fixed yj amount instead.
        return if (commissionCoefficient > 0 && commissionCoefficient <= 100) {
            (currentPrice * commissionCoefficient) / 100
        } else {
            commissionFixed
        }
    }

    /**
     * Html.ImageGetter for one tab. It must return a drawable synchronously, so an image that is
     * not cached renders as nothing until its download finishes and the tab is re-rendered.
     */
    inner class UrlImageGetter(
        val textView: TextView,
        val content: String?
    ) : Html.ImageGetter {
        // Images are cached by the hash of their source; missing ones are downloaded first
        override fun getDrawable(source: String?): Drawable? {
            // The cache file name comes from the source string's hashCode, so every occurrence of
            // the same URL shares one file in cacheDir.
            val filePath = cacheDir.path + "/${source.hashCode()}.png"
            val file = File(filePath)
            if (file.exists()) {
                val drawable = Drawable.createFromPath(filePath)
                drawable?.apply {
                    // Scales to the screen width minus 35dp and keeps the aspect ratio. Example:
                    // an 800x400 image on a 1080 px screen with 35dp = 105 px gets 975 x 487.
                    val rate = intrinsicHeight / intrinsicWidth.toFloat()
                    val width = ZXScreenUtil.getScreenWidth() - ZXSystemUtil.dp2px(35.0f)
                    bounds = Rect(0, 0, width, (rate * width).toInt())
                }
                return drawable
            } else {
                // Starts a background download and returns null, so this image is left out of the
                // current render.
                downLoadImage(source, filePath)
            }
            return null
        }

        /**
         * Downloads on the IO dispatcher inside lifecycleScope, so the work is cancelled with the
         * activity. A failed download deletes the partial file so a later render does not load it.
         */
        private fun downLoadImage(source: String?, imagePath: String) {
            lifecycleScope.launch {
                val downloaded = withContext(Dispatchers.IO) {
                    runCatching {
                        URL(source).openStream().use { input ->
                            File(imagePath).outputStream().use { output ->
                                input.copyTo(output)
                            }
                        }
                    }.onFailure { File(imagePath).delete() }.isSuccess
                }
                // Re-renders the whole tab HTML with this getter, which now finds the cached file.
                // Each image fetched this way causes one more render.
                if (downloaded) {
                    textView.text = content.getHtmlToText(this@UrlImageGetter)
                }
            }
        }
    }
}
