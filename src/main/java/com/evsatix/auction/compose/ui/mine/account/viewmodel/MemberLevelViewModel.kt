/*
 * Backs the member-level screen. initPageData fetches the level list, the total money and the
 * current level name, and its success block fills the list and then calls isFirstInit, which works
 * out the current level index and the starting page. changePageData is the single place that turns
 * mPageIndex into the selected bean, the three background images, the five tab colours and the
 * upgrade text, so any change to mPageIndex must be followed by a call to it. isUpdateData tells a
 * refresh apart from a first load. paymentCashDeposit pays the selected level's requestMoney.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.MemberLevelDetailItemBean
import com.evsatix.auction.compose.mode.response.MemberLevelDetailResponse
import com.evsatix.auction.compose.theme.ColorFF302004
import com.evsatix.auction.compose.theme.ColorFF635545
import com.evsatix.auction.compose.theme.ColorFFE1C6B4
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.mode.request.AuctionMarginPaymentRequest
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CashDepositService
import com.evsatix.auction.util.postEventBus

import javax.inject.Inject

/**
 * Every field is a public var, either Compose state or LiveData, so screens read these values
 * directly and may also write them.
 */
class MemberLevelViewModel @Inject constructor() : BaseViewStateViewModel() {


    /**
     * When true, isFirstInit only recomputes the current level and leaves mPageIndex alone;
     * isFirstInit resets it to false at its end, so each true value covers one load.
     */
    var isUpdateData = mutableStateOf(false)

    /**
     * Requested tab. On first load a value in 0..4 overrides the page derived from the current
     * level; -1 or any other value keeps that derived page.
     */
    var mLevel = mutableIntStateOf(-1)

    var mViewState = MutableLiveData<ViewState<MemberLevelDetailResponse>>()

    var mLevelList = mutableStateListOf<MemberLevelDetailItemBean>()

    var mMemberLevelBean = mutableStateOf(MemberLevelDetailItemBean())

    /**
     * changePageData picks one icon for page 0 and the other for pages 1..4.
     */
    var mBackIcon = mutableIntStateOf(R.drawable.icon_arrow_left_white)

    /**
     * Selected tab, 0..4 in the order TAB_ONE_NAME to TAB_FIVE_NAME; changePageData also uses it
     * as the index into mLevelList.
     */
    var mPageIndex = mutableIntStateOf(0)

    var mTabOneTextColor = mutableStateOf(ColorFF302004)
    var mTabTwoTextColor = mutableStateOf(ColorFF635545)
    var mTabThreeTextColor = mutableStateOf(ColorFF635545)
    var mTabFourTextColor = mutableStateOf(ColorFF635545)
    var mTabFiveTextColor = mutableStateOf(ColorFF635545)

    var mTabOneText = mutableStateOf(TAB_ONE_NAME)
    var mTabTwoText = mutableStateOf(TAB_TWO_NAME)
    var mTabThreeText = mutableStateOf(TAB_THREE_NAME)
    var mTabFourText = mutableStateOf(TAB_FOUR_NAME)
    var mTabFiveText = mutableStateOf(TAB_FIVE_NAME)

    var mDisplayBg1 = mutableIntStateOf(R.mipmap.icon_level_bg1_260126)
    var mDisplayBg2 = mutableIntStateOf(R.mipmap.icon_level_bg11_260126)
    var mDisplayBg3 = mutableIntStateOf(R.mipmap.icon_level_bg12_260126)

    /**
     * The user's level as 0..4, or -1 when the level name matched none of the five names;
     * settingUpdateLevelText compares it with mPageIndex.
     */
    var mNowMemberLevel = mutableIntStateOf(-1)
    var mTotalMoney = mutableDoubleStateOf(0.0)
    var mUpdateLevelText = mutableStateOf("")

    /**
     * A plain String, not state. It is read only when isFirstInit or settingUpdateLevelText runs,
     * so assigning it alone triggers no recomposition.
     */
    var mNowMemberLevelText = ""

    var mIsShowUpdateLevelDialog = mutableStateOf(false)

    var mIsShowUpdateLevelYesNoDialog = mutableStateOf(false)

    var mPaymentViewState = MutableLiveData<ViewState<BaseResponse>>()

    companion object {
        const val TAB_ONE_NAME = "黄金"
        const val TAB_TWO_NAME = "铂金"
        const val TAB_THREE_NAME = "钻石"
        const val TAB_FOUR_NAME = "星耀"
        const val TAB_FIVE_NAME = "王者"

    }

    /**
     * Any page outside mLevelList, including every page when the list is empty, falls back to an
     * empty bean instead of throwing. The bean must be set before settingUpdateLevelText, which
     * reads its requestMoney.
     */
    fun changePageData() {
        mBackIcon.intValue =
            if (mPageIndex.intValue == 0) R.drawable.icon_arrow_left_03081a else R.drawable.icon_arrow_left_white

        val size = mLevelList.size
        if (mPageIndex.intValue >= 0 && mPageIndex.intValue < size) {
            mMemberLevelBean.value = mLevelList[mPageIndex.intValue]
        } else {
            mMemberLevelBean.value = MemberLevelDetailItemBean()
        }

        settingDisplayBg()

        settingTabTextColor()

        settingUpdateLevelText()

    }

    fun settingDisplayBg() {
        // Each of the three images has one resource per page 0..4, and any other index uses the
        // page-0 resource.
        mDisplayBg1.intValue = when (mPageIndex.intValue) {
            0 -> R.mipmap.icon_level_bg1_260126
            1 -> R.mipmap.icon_level_bg2_260126
            2 -> R.mipmap.icon_level_bg3_260126
            3 -> R.mipmap.icon_level_bg4_260126
            4 -> R.mipmap.icon_level_bg5_260126
            else -> R.mipmap.icon_level_bg1_260126
        }

        mDisplayBg2.intValue = when (mPageIndex.intValue) {
            0 -> R.mipmap.icon_level_bg11_260126
            1 -> R.mipmap.icon_level_bg21_260126
            2 -> R.mipmap.icon_level_bg31_260126
            3 -> R.mipmap.icon_level_bg41_260126
            4 -> R.mipmap.icon_level_bg51_260126
            else -> R.mipmap.icon_level_bg11_260126
        }

        mDisplayBg3.intValue = when (mPageIndex.intValue) {
            0 -> R.mipmap.icon_level_bg12_260126
            1 -> R.mipmap.icon_level_bg22_260126
            2 -> R.mipmap.icon_level_bg32_260126
            3 -> R.mipmap.icon_level_bg42_260126
            4 -> R.mipmap.icon_level_bg52_260126
            else -> R.mipmap.icon_level_bg12_260126
        }
    }

    fun settingTabTextColor() {
        // Page 0 gives tab one ColorFF302004 and the other tabs ColorFF635545. On pages 1..4 the
        // selected tab gets ColorFFFFFFFF and the rest ColorFFE1C6B4; for example, page 2 colours
        // tab three white-valued and tabs one, two, four and five ColorFFE1C6B4.
        if (mPageIndex.intValue == 0) {
            mTabOneTextColor.value = ColorFF302004
            mTabTwoTextColor.value = ColorFF635545
            mTabThreeTextColor.value = ColorFF635545
            mTabFourTextColor.value = ColorFF635545
            mTabFiveTextColor.value = ColorFF635545
        } else {
            mTabOneTextColor.value = ColorFFE1C6B4
            mTabTwoTextColor.value = if (mPageIndex.intValue == 1) ColorFFFFFFFF else ColorFFE1C6B4
            mTabThreeTextColor.value = if (mPageIndex.intValue == 2) ColorFFFFFFFF else ColorFFE1C6B4
            mTabFourTextColor.value = if (mPageIndex.intValue == 3) ColorFFFFFFFF else ColorFFE1C6B4
            mTabFiveTextColor.value = if (mPageIndex.intValue == 4) ColorFFFFFFFF else ColorFFE1C6B4
        }
    }

    fun settingUpdateLevelText() {
        // With no current level (-1), the prompt always shows requestMoney, empty if it is null. A
        // page at or below the current level shows the current level name. A higher page shows the
        // prompt only when requestMoney is non-empty. For example, with current level 1, page 3
        // and requestMoney "5000" the prompt is shown, while page 0 shows the current level text.
        mUpdateLevelText.value = if (mNowMemberLevel.intValue == -1) {
            "还需缴纳" + (mMemberLevelBean.value.requestMoney ?: "") + "元保证金可升级"
        } else {
            if (mNowMemberLevel.intValue >= mPageIndex.intValue) {
                "您当前是" + mNowMemberLevelText
            } else {
                if ((mMemberLevelBean.value.requestMoney ?: "").isNotEmpty()) {
                    "还需缴纳" + (mMemberLevelBean.value.requestMoney ?: "") + "元保证金可升级"
                } else {
                    ""
                }
            }
        }
    }

    // Maps the member level name to its tab; on the first load the page also jumps to that tab.
    private fun isFirstInit() {
        // Labels are reset first, so a tab marked current by an earlier load loses that label if
        // the level has changed.
        mTabOneText.value = TAB_ONE_NAME
        mTabTwoText.value = TAB_TWO_NAME
        mTabThreeText.value = TAB_THREE_NAME
        mTabFourText.value = TAB_FOUR_NAME
        mTabFiveText.value = TAB_FIVE_NAME
        // On first load the names are checked in tab order, and the first one found in
        // mNowMemberLevelText sets both the page and the current level and relabels that tab. With
        // no match the level becomes -1 and the page is unchanged.
        if (!isUpdateData.value) {
            when {
                mNowMemberLevelText.contains("黄金") -> {
                    mPageIndex.intValue = 0
                    mNowMemberLevel.intValue = 0
                    mTabOneText.value = "当前等级"
                }
                mNowMemberLevelText.contains("铂金") -> {
                    mPageIndex.intValue = 1
                    mNowMemberLevel.intValue = 1
                    mTabTwoText.value = "当前等级"
                }
                mNowMemberLevelText.contains("钻石") -> {
                    mPageIndex.intValue = 2
                    mNowMemberLevel.intValue = 2
                    mTabThreeText.value = "当前等级"
                }
                mNowMemberLevelText.contains("星耀") -> {
                    mPageIndex.intValue = 3
                    mNowMemberLevel.intValue = 3
                    mTabFourText.value = "当前等级"
                }
                mNowMemberLevelText.contains("王者") -> {
                    mPageIndex.intValue = 4
                    mNowMemberLevel.intValue = 4
                    mTabFiveText.value = "当前等级"
                }
                else -> {
                    mMemberLevelBean.value = mLevelList[0]
                    mNowMemberLevel.intValue = -1
                }
            }

            // This runs after the match, so a requested tab wins over the current level. For
            // example, current level 1 with mLevel 3 opens page 3 while mNowMemberLevel stays 1.
            if (mLevel.intValue in 0..4) {
                mPageIndex.intValue = mLevel.intValue
            }
        } else {
            // On a refresh the matching is the same, but mPageIndex is untouched, so the user
            // stays on the tab they were viewing.
            when {
                mNowMemberLevelText.contains("黄金") -> {
                    mNowMemberLevel.intValue = 0
                    mTabOneText.value = "当前等级"
                }
                mNowMemberLevelText.contains("铂金") -> {
                    mNowMemberLevel.intValue = 1
                    mTabTwoText.value = "当前等级"
                }
                mNowMemberLevelText.contains("钻石") -> {
                    mNowMemberLevel.intValue = 2
                    mTabThreeText.value = "当前等级"
                }
                mNowMemberLevelText.contains("星耀") -> {
                    mNowMemberLevel.intValue = 3
                    mTabFourText.value = "当前等级"
                }
                mNowMemberLevelText.contains("王者") -> {
                    mNowMemberLevel.intValue = 4
                    mTabFiveText.value = "当前等级"
                }
                else -> {
                    mMemberLevelBean.value = mLevelList[0]
                    mNowMemberLevel.intValue = -1
                }
            }
        }
        // Both paths call changePageData, so the bean, backgrounds and tab colours follow the
        // selected page (LaunchedEffect(pageIndex) ran before the data and won't run again while
        // the first load leaves the page at 0).
        changePageData()

        settingUpdateLevelText()

        // After this, the next load behaves as a first load unless isUpdateData is set to true
        // again.
        isUpdateData.value = false
    }

    fun initPageData() {
        val request = AccountService.getMemberListDetail()
        // launch publishes the request state to mViewState, and judgeEmpty flags a null or empty
        // allEquityList. The success block clears the list before adding, so repeated loads do not
        // stack items, and it sets mNowMemberLevelText before isFirstInit reads it.
        launch(
            request, liveData = mViewState,
            handleSuccessBlock = {
                mLevelList.clear()
                mTotalMoney.doubleValue = it.data?.totalMoney.transitionMoney()
                mLevelList.addAll(it.data?.allEquityList ?: listOf())
                mNowMemberLevelText = it.data?.memberLever ?: ""
                isFirstInit()

            },
            judgeEmpty = { it ->
                it.data?.allEquityList.isNullOrEmpty()
            })
    }

    /**
     * Pays for the level on the selected page, so mMemberLevelBean must already match mPageIndex
     * through changePageData.
     */
    fun paymentCashDeposit() {
        val request = AuctionMarginPaymentRequest()
        request.versionCode = 0
        request.meal = 1
        request.money = mMemberLevelBean.value.requestMoney
        request.sourceMoney = "1"

        // The request state goes to mPaymentViewState, and only on success does it call
        // postEventBus with "phaseSaleLevelAfter".
        launch(
            flowObject = CashDepositService.cashDepositPayCompose(request),
            liveData = mPaymentViewState,
            handleSuccessBlock = {
                postEventBus("", "phaseSaleLevelAfter")
            })
    }


}
