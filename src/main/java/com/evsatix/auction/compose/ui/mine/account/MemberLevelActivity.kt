/*
 * Shows a member-level screen. The activity reads a level number from its launch Intent and hands
 * it to MemberLevelPage, which binds everything to a Hilt-provided MemberLevelViewModel. The page
 * writes that level into the view model, reloads tab data whenever mPageIndex changes, and lays a
 * five-tab header over the content once the page state is Success. Payments start from the open
 * button or from the upgrade dialog chain. Their LiveData result is handled once and then reset to
 * null. MemberLevelItemComponent stacks a background image, a level card and a scrolling sheet
 * whose top spacer leaves the card visible.
 */
package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.common.dialog.CommonYesNoDialog
import com.evsatix.auction.compose.core.ComposeLifeCycleListener
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.Color1AFFFFFF
import com.evsatix.auction.compose.theme.ColorFF302004
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFF4F4F4F
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFFE2C4
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize24
import com.evsatix.auction.compose.ui.mine.account.dialog.UpdateMemberLevelDialog
import com.evsatix.auction.compose.ui.mine.account.viewmodel.MemberLevelViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.ExclusiveAccountActivity

/**
 * Hosts the page. The level comes only from the Intent extra, so launching without newInstance, or
 * without the extra, leaves it at -1.
 */
@AndroidEntryPoint
class MemberLevelActivity : Hilt_MemberLevelActivity() {

    companion object {
        private const val INTENT_LEVEL = "level"

        /**
         * Returns an Intent carrying the level under the key "level"; the caller still has to
         * start it.
         */
        fun newInstance(
            context: Context,
            level: Int,
        ): Intent {
            val intent = Intent(context, MemberLevelActivity::class.java)
            intent.putExtra(INTENT_LEVEL, level)
            return intent
        }
    }

    /**
     * Holds -1 until onIntentData reads the extra, and -1 is also what a launch without the extra
     * yields.
     */
    private var mLevel = -1

    override fun onIntentData() {
        super.onIntentData()
        mLevel = intent.getIntExtra(INTENT_LEVEL, -1)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // mLevel is read when the content composes, so onIntentData must have run first or the
        // page receives -1.
        MemberLevelPage(mLevel) { onBackClick() }
    }


}

// =====================================================================
// 会员层级界面
// =====================================================================
@Composable
fun MemberLevelPage(
    level: Int,
    onBackClick: () -> Unit,
) {
    // hiltViewModel returns the same instance for the same ViewModelStoreOwner, so the state
    // fields read below survive recomposition.
    val viewModel: MemberLevelViewModel = hiltViewModel()
    val context = LocalContext.current
    //记录初始选中哪一个会员
    viewModel.mLevel.intValue = level
    // The level assignment above runs on every recomposition, not just the first. pageViewState is
    // the value of mViewState seen by this composition; both the tab header and the resume
    // listener test it.
    val pageViewState by viewModel.mViewState.observeAsState()
    val pageIndex = viewModel.mPageIndex.intValue
    // changePageData runs once on first composition and again each time mPageIndex changes, so
    // tapping a tab is enough to swap the data. Tapping the already selected tab does not rerun
    // it, because the key is unchanged.
    LaunchedEffect(pageIndex) { viewModel.changePageData() }
    // 页面恢复时，若已加载成功则刷新数据
    val lifeCycleListener = object : ComposeLifeCycleListener {
        // The listener object is rebuilt on each recomposition and tests the pageViewState
        // captured at that time. A reload on resume happens only after a successful load, and
        // isUpdateData is set to true before initPageData is called.
        override fun onResume(owner: LifecycleOwner) {
            if (pageViewState is ViewState.Success) {
                viewModel.isUpdateData.value = true
                viewModel.initPageData()
            }
        }
    }
    //缴费处理
    val mPaymentViewState = viewModel.mPaymentViewState
    // loading is remembered across recompositions and passed to LoadingDialog; every terminal
    // branch below sets it back to false.
    val loading = remember { mutableStateOf(false) }
    val paymentResult by mPaymentViewState.observeAsState()
    // This when runs during composition, so each handled branch resets mPaymentViewState to null.
    // The resulting null value lands in the else branch on the next recomposition, which keeps a
    // toast or reload from repeating on later recompositions.
    when (val state = paymentResult) {
        is ViewState.Loading -> LoadingDialog(show = loading.value)
        is ViewState.Success -> {
            loading.value = false
            // A successful payment reloads the page data through initPageData before the result is
            // cleared.
            viewModel.initPageData()
            mPaymentViewState.value = null
        }
        is ViewState.Empty -> {
            "未获取到相关信息".show()
            loading.value = false
            mPaymentViewState.value = null
        }
        is ViewState.Fail -> {
            loading.value = false
            // Fail shows its own errorMsg. The Error branch below instead maps the exception
            // through getErrorMessagePair and shows only the pair's first value.
            state.errorMsg.show()
            mPaymentViewState.value = null
        }
        is ViewState.Error -> {
            loading.value = false
            getErrorMessagePair(state.exception).first.show()
            mPaymentViewState.value = null
        }
        else -> {}
    }

    // Box children draw in declaration order, so the tab header declared after ViewStateComponent
    // is drawn on top of the page content.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(ColorFFFFFFFF)){
        // ViewStateComponent receives the mViewState LiveData itself rather than the observed
        // value, together with the resume listener and a lambda that calls initPageData.
        ViewStateComponent(
            Modifier.fillMaxSize(),
            viewModel.mViewState,
            lifeCycleListener,
            { viewModel.initPageData() },
        ) {
            MemberLevelItemComponent(viewModel = viewModel, context = context)
        }

        //Tab
        Box(modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()) {
            // The header row is 44dp high below the status bar. MemberLevelItemComponent offsets
            // its content by statusBarsPadding plus 44.5dp, so its card starts just under this
            // row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Spacer(modifier = Modifier.width(3.5.dp))
                // The icon resource is read from mBackIcon state, so a change there redraws it.
                // 44dp minus 14dp padding on each side leaves 16dp for the image inside a 44dp
                // touch target.
                Image(
                    painter = painterResource(viewModel.mBackIcon.intValue),
                    contentDescription = "返回",
                    modifier = Modifier
                        .size(44.dp)
                        .padding(14.dp)
                        .clickDelay { onBackClick() })
                Spacer(modifier = Modifier.width(15.5.dp))
                // Tabs appear only after a successful load; before that the row holds just the
                // back button and spacers.
                if (pageViewState is ViewState.Success){
                    // Five tab columns share the remaining width with SpaceBetween. Each tap
                    // writes its index, 0 to 4, into mPageIndex, which restyles the header and
                    // re-keys the LaunchedEffect above. Tab text and colours come from per-tab
                    // state in the view model.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        horizontalArrangement =  Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 12.dp)
                                .onClick { viewModel.mPageIndex.intValue = 0 },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CommonText(
                                text = viewModel.mTabOneText.value,
                                color = viewModel.mTabOneTextColor.value,
                                fontSize = fontSize15,
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            // The selected tab gets a 9 by 1.5dp underline. Tab 0 uses
                            // ColorFF302004 and tabs 1 to 4 use ColorFFFFFFFF, the same
                            // 0-versus-other split used for the card text below. Unselected tabs
                            // get Color00FFFFFF.
                            Box(
                                modifier = Modifier
                                    .width(9.dp)
                                    .height(1.5.dp)
                                    .background(color = if (viewModel.mPageIndex.intValue == 0) ColorFF302004 else Color00FFFFFF, shape = RoundedCornerShape(0.75.dp))
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 12.dp)
                                .onClick { viewModel.mPageIndex.intValue = 1 },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CommonText(
                                text = viewModel.mTabTwoText.value,
                                color = viewModel.mTabTwoTextColor.value,
                                fontSize = fontSize15,
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            Box(
                                modifier = Modifier
                                    .width(9.dp)
                                    .height(1.5.dp)
                                    .background(color = if (viewModel.mPageIndex.intValue == 1) ColorFFFFFFFF else Color00FFFFFF, shape = RoundedCornerShape(0.75.dp))
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 12.dp)
                                .onClick { viewModel.mPageIndex.intValue = 2 },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CommonText(
                                text = viewModel.mTabThreeText.value,
                                color = viewModel.mTabThreeTextColor.value,
                                fontSize = fontSize15,
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            Box(
                                modifier = Modifier
                                    .width(9.dp)
                                    .height(1.5.dp)
                                    .background(color = if (viewModel.mPageIndex.intValue == 2) ColorFFFFFFFF else Color00FFFFFF, shape = RoundedCornerShape(0.75.dp))
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 12.dp)
                                .onClick { viewModel.mPageIndex.intValue = 3 },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CommonText(
                                text = viewModel.mTabFourText.value,
                                color = viewModel.mTabFourTextColor.value,
                                fontSize = fontSize15,
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            Box(
                                modifier = Modifier
                                    .width(9.dp)
                                    .height(1.5.dp)
                                    .background(color = if (viewModel.mPageIndex.intValue == 3) ColorFFFFFFFF else Color00FFFFFF, shape = RoundedCornerShape(0.75.dp))
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(top = 12.dp)
                                .onClick { viewModel.mPageIndex.intValue = 4 },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CommonText(
                                text = viewModel.mTabFiveText.value,
                                color = viewModel.mTabFiveTextColor.value,
                                fontSize = fontSize15,
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            Box(
                                modifier = Modifier
                                    .width(9.dp)
                                    .height(1.5.dp)
                                    .background(color = if (viewModel.mPageIndex.intValue == 4) ColorFFFFFFFF else Color00FFFFFF, shape = RoundedCornerShape(0.75.dp))
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(15.dp))
            }
        }
    }

    // The upgrade dialog closes itself before acting on its result. 2 opens
    // ExclusiveAccountActivity, 3 raises the yes/no confirmation, and any other value only
    // dismisses.
    if (viewModel.mIsShowUpdateLevelDialog.value) {
        //需要升级会员
        UpdateMemberLevelDialog(
            viewModel
        ) {
            viewModel.mIsShowUpdateLevelDialog.value = false
            if (it == 2){
                context.startActivity(ExclusiveAccountActivity.newInstance(context))
            } else if (it == 3){
                viewModel.mIsShowUpdateLevelYesNoDialog.value = true
            }
        }
    }

    // 判断是否要升级会员
    if (viewModel.mIsShowUpdateLevelYesNoDialog.value){
        // Yes closes the confirmation and calls paymentCashDeposit, whose result arrives through
        // mPaymentViewState and is handled by the when block above; No only closes it.
        CommonYesNoDialog(
            title = "开通会员",
            content = "是否要开通此会员？",
            onYesClick = {
                viewModel.mIsShowUpdateLevelYesNoDialog.value = false
                viewModel.paymentCashDeposit()
            },
            onNoClick = {
                viewModel.mIsShowUpdateLevelYesNoDialog.value = false
            }
        )
    }
}

/**
 * Renders the body for the current tab. A fixed-ratio background image sits at the back, and the
 * level card is laid over it below the header height. A scrolling column on top starts with an
 * empty spacer of the card's height, so the card shows through before the white sheet begins.
 */
@Composable
private fun MemberLevelItemComponent(
    viewModel: MemberLevelViewModel,
    context: Context
){
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // aspectRatio is width over height, so on a 360dp-wide screen this image is about 360
            // / 1.3587 ≈ 265dp tall.
            Image(
                painter = painterResource(viewModel.mDisplayBg2.intValue),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3586956f),
                )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.statusBarsPadding())
                // 44.5dp places the card just past the 44dp header row drawn by MemberLevelPage.
                Spacer(modifier = Modifier.height(44.5.dp))

                // bg3 is centred across the width and anchors the rest. bg1 is pinned to its
                // top-end corner, the name to its top-start, returnTime directly under the name,
                // and mUpdateLevelText to its bottom-start.
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    val (bg1Ref, bg3Ref, nameRef, returnTimeRef, updateLevelRef) = createRefs()
                    Image(
                        painter = painterResource(viewModel.mDisplayBg3.intValue),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(bg3Ref) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    )
                    Image(
                        painter = painterResource(viewModel.mDisplayBg1.intValue),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(bg1Ref) {
                            top.linkTo(bg3Ref.top)
                            end.linkTo(bg3Ref.end)
                        },
                    )
                    // A null name, returnTime or requestMoney falls back to an empty string, so a
                    // partly filled bean still renders. On tab 0 the card text uses ColorFF302004;
                    // on the other tabs it uses ColorFFFFFFFF.
                    CommonText(
                        text = viewModel.mMemberLevelBean.value.name?:"",
                        modifier = Modifier.constrainAs(nameRef) {
                            top.linkTo(bg3Ref.top)
                            start.linkTo(bg3Ref.start)
                        },
                        color = if (viewModel.mPageIndex.intValue == 0) ColorFF302004 else ColorFFFFFFFF,
                        fontSize = fontSize24,
                        fontWeight = FontWeight.Medium,
                    )
                    CommonTextButton(
                        text = viewModel.mMemberLevelBean.value.returnTime?:"",
                        color = if (viewModel.mPageIndex.intValue == 0) ColorFF302004 else ColorFFFFFFFF,
                        fontSize = fontSize12,
                        modifier = Modifier
                            .constrainAs(returnTimeRef) {
                                top.linkTo(nameRef.bottom)
                                start.linkTo(nameRef.start)
                            }
                            .background(
                                color = if (viewModel.mPageIndex.intValue == 0) ColorFFFFE2C4 else Color1AFFFFFF,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(horizontal = 7.dp),
                    )
                    CommonText(
                        text = viewModel.mUpdateLevelText.value,
                        modifier = Modifier.constrainAs(updateLevelRef) {
                            bottom.linkTo(bg3Ref.bottom)
                            start.linkTo(bg3Ref.start)
                        },
                        color = if (viewModel.mPageIndex.intValue == 0) ColorFF302004 else ColorFFFFFFFF,
                        fontSize = fontSize12,
                    )
                }
            }
            // This column is the last child of the Box, so it draws over the card. It repeats the
            // same status bar and 44.5dp offsets so that its spacer lines up with the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.statusBarsPadding())
                Spacer(modifier = Modifier.height(44.5.dp))
                Box(
                    modifier = Modifier
                        .padding(horizontal = 14.5.dp)
                        .padding(bottom = 18.dp)
                ) {
                    // The spacer draws nothing but holds the card's footprint. On a 360dp screen
                    // it is 360 − 29 = 331dp wide and 331 / 2.5556 ≈ 129.5dp tall, followed by
                    // 18dp bottom padding and the 31dp gap before the white sheet.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.5555556f)
                    )
                }

                // The white sheet that follows has 4dp rounded top corners and 15dp side padding.
                Spacer(modifier = Modifier.height(31.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background( ColorFFFFFFFF, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                        .padding(horizontal = 15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))

                    // The tab index is compared directly against the current member level. With
                    // mNowMemberLevel 1, tabs 2 to 4 show the open section and tabs 0 and 1 do
                    // not.
                    if (viewModel.mNowMemberLevel.intValue < viewModel.mPageIndex.intValue){
                        //当前等级低于所选等级时显示开通入口
                        Row(
                            modifier = Modifier
                                .clickDelay {
                                    // Tapping the agreement row opens ExclusiveAccountActivity,
                                    // the same screen as result 2 from the upgrade dialog.
                                    context.startActivity(ExclusiveAccountActivity.newInstance(context))
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        )
                        {
                            CommonText(
                                text = "开通会员即代表您已同意并接受",
                                color = ColorFF4F4F4F,
                                fontSize = fontSize11
                            )
                            CommonText(
                                text = "《竞价协议》",
                                style = TextStyle(
                                    color = ColorFF4F4F4F,
                                    fontSize = fontSize11,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        }
                        // The price button below calls paymentCashDeposit directly, without the
                        // yes/no confirmation used on the dialog path. With requestMoney null, its
                        // label reads 立即以¥开通会员.
                        Spacer(modifier = Modifier.height(12.dp))
                        //按钮
                        CommonTextButton(
                            text = "立即以¥${viewModel.mMemberLevelBean.value.requestMoney?:""}开通会员",
                            color = ColorFFFFFFFF,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(46.5.dp)
                                .background(color = ColorFFE33342, shape = RoundedCornerShape(4.dp))
                                .clickDelay { viewModel.paymentCashDeposit() }
                        )
                    }
                    Spacer(modifier = Modifier.height(15.dp))
                    //会员权益
                    CommonText(
                        text = "我的权益",
                        color = ColorFF303133,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // Benefits come from quanyi, with null treated as an empty list. They are laid
                    // out four per row, and a null label is shown as an empty string.
                    CommonVerticalGrid(
                        items = viewModel.mMemberLevelBean.value.quanyi?: emptyList(),
                        modifier = Modifier.fillMaxWidth(),
                        columns = 4,
                        verticalSpacing = 5.dp,
                        horizontalSpacing = 20.dp,
                    ) { item ->
                        CommonText(
                            text = item.label?:"",
                            color = ColorFF303133,
                            fontSize = fontSize12,
                        )
                    }
                }
                // Keeps the last grid row clear of the navigation bar when scrolled to the end.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
    }
}
