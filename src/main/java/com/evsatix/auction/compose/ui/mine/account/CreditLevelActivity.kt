/*
 * Shows a credit level screen in two activity variants that share one composable page shell and
 * one Hilt view model. Each activity passes a type string from its intent into CreditLevelPage.
 * CreditLevelPage writes that type into the view model's mCheckCreditType, draws the header art
 * and top bar, and hands the view model's mPageData and initPageData loader to ViewStateComponent.
 * The first activity renders ContentComponent, a fixed-offset layout where the avatar chart
 * overlaps a white card. The second renders NewContentComponent, a scrolling column of sections
 * gated by the view model's history, deposit and level data. All sections read Compose state from
 * the same view model, so a tap on a level choice updates the violation text without extra
 * callbacks.
 */
package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.ui.mine.account.mode.CreditLevelBean
import com.evsatix.auction.compose.ui.mine.account.mode.CreditLevelResponse
import com.evsatix.auction.mode.api.WebApi
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.ui.mine.account.viewmodel.CreditLevelViewModel
import com.evsatix.auction.mvvm.mine.certification.activity.CertificationHomeActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFF7F7F7
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.font.FontWeight
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF757474
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.theme.FontSize17
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.theme.fontSize24
import com.evsatix.auction.mode.response.LoginResponse
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize15

/**
 * 信用等级页。
 */
@AndroidEntryPoint
class CreditLevelActivity : Hilt_CreditLevelActivity() {

    /**
     * Credit type handed to CreditLevelPage. It starts as "1", so the type "1" violation section
     * shows when no extra is given.
     */
    private var mType = "1"

    override fun onIntentData() {
        super.onIntentData()
        // Reads the extra written by newInstance under INTENT_TYPE. A missing extra keeps the
        // default "1" instead of null.
        mType = intent.getStringExtra(INTENT_TYPE) ?: "1"
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // Uses CreditLevelPage's default content slot, so this activity shows the ContentComponent
        // layout. Back is routed through the base class's handler.
        CreditLevelPage(
            type = mType,
            onBackClick = { onBackClick() }
        )
    }

    /**
     * Answers the base class's isDartThem hook with false for this screen.
     */
    override fun isDartThem(): Boolean {
        return false
    }

    /** 过户保证金说明 */
    fun showLicenseExpiryDialog() {
        // Despite its name, this opens a web view page with that title rather than a dialog.
        // CreditLevelTitleComponent reaches it by casting its context to this activity.
        startActivity(WebViewActivity.newInstance(this, "/yizhong/rulesExplain.html", true, "过户保证金说明"))
    }

    companion object {
        private const val INTENT_TYPE = "type"

        /**
         * Builds the launch intent. The type goes under the same key that onIntentData reads, so
         * the two must stay in step.
         */
        fun newInstance(context: Context, type: String) =
            Intent(context, CreditLevelActivity::class.java).apply {
                putExtra(INTENT_TYPE, type)
            }
    }
}

@AndroidEntryPoint
class CreditLevelNewActivity : Hilt_CreditLevelNewActivity() {
    companion object {
        /**
         * This key differs from CreditLevelActivity's, so an intent built for one activity does
         * not carry its type to the other.
         */
        const val EXTRA_KEY_CREDIT_TYPE = "credit_type"

        fun newInstance(context: Context, type: String): Intent {
            val intent = Intent(context, CreditLevelNewActivity::class.java)
            intent.putExtra(EXTRA_KEY_CREDIT_TYPE, type)
            return intent
        }
    }

    @Composable
    override fun PageContent(onBack: () -> Unit) {
        // Read on each composition of PageContent. A missing extra falls back to an empty string,
        // not the first activity's "1".
        val creditType = intent.getStringExtra(EXTRA_KEY_CREDIT_TYPE) ?: ""

        // Swaps in NewContentComponent as the page body. The trailing lambda is the back handler
        // and finishes this activity directly.
        CreditLevelPage(creditType, content = { context, model -> NewContentComponent(context, model) }) {
            finish()
        }
    }
}

/** The second version's name for the credit page's data. */
typealias CreditLevelDetail = CreditLevelResponse

/**
 * Page shell shared by both activities. The content slot defaults to ContentComponent and receives
 * the context and this page's view model.
 */
@Composable
private fun CreditLevelPage(
    type: String,
    content: @Composable (Context, CreditLevelViewModel) -> Unit = { context, model -> ContentComponent(context, model) },
    onBackClick: () -> Unit
) {
    // hiltViewModel resolves from the current ViewModelStoreOwner, which is the host activity
    // here. The instance and its state therefore outlive recompositions and are shared with every
    // child that is passed model.
    val model = hiltViewModel<CreditLevelViewModel>()
    val context = LocalContext.current

    // Keyed on type, so the effect writes the credit type after the first composition and again
    // only when type changes. Until it runs, mCheckCreditType holds whatever the view model
    // started with.
    LaunchedEffect(type) {
        model.mCheckCreditType.value = type
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7),
        contentAlignment = Alignment.TopStart
    ) {
        // Header art sized by full width and a fixed aspect ratio, so its height scales with
        // screen width. The Column drawn after it sits on top.
        Image(
            painter = painterResource(id = R.mipmap.icon_credit_bg_260326),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.9230769f)
        )

        // The inner Column's weight(1f) gives the top bar and the loaded content all the height
        // left in this Column.
        Column(modifier = Modifier.fillMaxSize()) {
            // 顶部导航开始
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // The rule-note link builds its intent from the composable's context on each tap.
                TopBarComponent(
                    model.mTitleName.value,
                    onBackClick,
                    onRuleNoteClick = {
                        context.startActivity(
                            WebViewActivity.newInstance(
                                context,
                                "/yizhong/rulesExplain.html",
                                true,
                                "规则说明"
                            )
                        )
                    }
                )
                // ViewStateComponent receives the view model's page state and initPageData as its
                // loader. The content slot is passed as its trailing lambda.
                ViewStateComponent(
                    viewStateLiveData = model.mPageData,
                    loadDataBlock = { model.initPageData() }
                ) {
                    // The body is invoked with the same model instance, so it reads the credit
                    // type this shell just stored.
                    content(context, model)
                }
            }
        }
    }
}

/**
 * Layers three children in a Box at fixed offsets from the top. The white card begins 140.5dp down
 * and the shadow strip 156.5dp down. The chart box spans 0 to 165.5dp, and its white row (22dp
 * padding plus a 27.5dp spacer) runs from 49.5dp to 165.5dp, so it covers the card's first 25dp.
 * The card's 70dp top spacer keeps its title below that overlap, starting at 210.5dp. Changing one
 * of these heights means rechecking the others.
 */
@Composable
private fun ContentComponent(context: Context, model: CreditLevelViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.height(140.5f.dp))
            // White card with the title, level choices and violations
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp)
                    .background(ColorFFFFFFFF, RoundedCornerShape(10.dp))
            ) {
                Spacer(modifier = Modifier.height(70.dp))
                CreditLevelTitleComponent(context, model)
                Spacer(modifier = Modifier.height(7.5f.dp))
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5f.dp,
                    color = ColorFFF7F7F7
                )
                Spacer(modifier = Modifier.height(14.dp))
                // A tap here changes mCheckSelectedLevel, which CreditViolationComponent below
                // also reads, so both recompose together.
                CreditLevelChoiceComponent(model)
                Spacer(modifier = Modifier.height(24.dp))
                CreditViolationComponent(model)
                Spacer(modifier = Modifier.height(36.dp))
            }
        }
        // Fading shadow strip below the chart
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 13.dp)
        ) {
            // Places the 18dp strip from 156.5dp to 174.5dp, so it overlaps the card's top inside
            // its 70dp spacer.
            Spacer(modifier = Modifier.height(156.5f.dp))
            // An infinite end y makes the gradient run to the bottom of the strip. It fades from
            // translucent grey at the top edge to fully transparent.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(Color(0xFF8D8D8D).copy(alpha = 0.28f), Color00FFFFFF),
                            start = Offset(0f, 0f),
                            end = Offset(0f, Float.POSITIVE_INFINITY)
                        )
                    )
            )
        }
        // Drawn last so it overlaps the top of the card
        CreditLevelChartComponent(context, model)
    }
}

// ============ Compose 组件 ============

/**
 * 信用等级标题
 */
@Composable
private fun CreditLevelTitleComponent(
    context: Context,
    model: CreditLevelViewModel
) {
    // The weighted Spacer pushes the optional link to the end of the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(
            text = "信用等级标准", modifier = Modifier.padding(start = 8.5.dp),
            color = ColorFF12151A,
            fontSize = FontSize15,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.weight(1f))

        // 信用类型为 "2" 时展示过户保证金说明入口
        val mCheckCreditType = model.mCheckCreditType.value
        // The tap only acts when the context is a CreditLevelActivity. From any other context the
        // as? cast yields null and nothing happens.
        if (mCheckCreditType == "2") {
            Row(modifier = Modifier
                .wrapContentSize()
                .onThrottleClick {
                    (context as? CreditLevelActivity)?.showLicenseExpiryDialog()
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                CommonText(
                    text = "过户保证金说明",
                    color = ColorFF757474,
                    fontSize = FontSize15,
                )

                Image(
                    painterResource(R.drawable.icon_arrow_right_999999),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                )
            }

        }

    }
}

/**
 * 信用等级页面顶部栏：返回图标、居中标题和规则说明入口
 */
@Composable
private fun TopBarComponent(
    title: String,
    onBackClick: () -> Unit,
    onRuleNoteClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(Color00FFFFFF)
            .fillMaxWidth()
            .wrapContentHeight()
            .statusBarsPadding()
    ) {
        // Each reference from createRefs is bound once by a constrainAs call below.
        val (backIcon, titleTv, ruleNoteLayout) = createRefs()

        // 返回图标
        Image(
            painter = painterResource(id = R.drawable.icon_arrow_left_white),
            contentDescription = "返回",
            modifier = Modifier
                .constrainAs(backIcon) {
                    // onClick comes before padding(12.dp) in the chain, so the tap target includes
                    // the 12dp padding around the icon.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .onClick(onClick = onBackClick)
                .padding(12.dp)
        )

        // 标题
        Text(
            text = title,
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(titleTv) {
                    // Linking both start and end to the parent centres the title on the whole bar,
                    // independent of the widths of the icon and the rule link.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            color = ColorFFFFFFFF,
            fontSize = FontSize17,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // 规则说明
        Row(
            modifier = Modifier
                .constrainAs(ruleNoteLayout) {
                    // Only end, top and bottom are linked, so the rule link sits at the right edge
                    // and is centred vertically. The whole row is the clickDelay target, covering
                    // the icon, the gap and the text.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickDelay(onClick = onRuleNoteClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_question_ffffff_260326),
                contentDescription = "",
                modifier = Modifier.size(12.dp)
            )

            Spacer(modifier = Modifier.width(2.dp))

            CommonText(
                text = "规则说明",
                color = ColorFFFFFFFF,
                fontSize = FontSize13
            )
        }
    }
}

/**
 * Card with the user's avatar, certification status, credit level badge and the level check image.
 */
@Composable
private fun CreditLevelChartComponent(context: Context, model: CreditLevelViewModel) {
    // After the 22dp top padding, 143.5dp of content height remains. That equals the size of the
    // check image box on the right, so that box fills the full height while the white row starts
    // lower, after the 27.5dp spacer.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(165.5.dp)
            .padding(start = 13.dp, top = 22.dp, end = 13.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(27.5.dp))
            Row(
                modifier = Modifier.fillMaxSize().background(colorFFFFFFFF, shape = RoundedCornerShape(9.dp)).padding(start = 15.5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // An empty userPicture shows the bundled avatar; any other value is handed to
                // CommonImage. Both are clipped to a 55dp circle.
                if (LoginResponse.userPicture.isEmpty()) {
                    Image(
                        painter = painterResource(R.mipmap.icon_mine_avatar_260324),
                        contentDescription = "",
                        modifier = Modifier.size(55.dp).clip(CircleShape)
                    )
                } else {
                    CommonImage(LoginResponse.userPicture, modifier = Modifier.size(55.dp).clip(CircleShape))
                }
                Spacer(modifier = Modifier.width(18.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only this row, the label plus the arrow, opens certification. The label text
                    // follows isCertification.
                    Row(
                        modifier = Modifier.onThrottleClick {
                            onCertificationClick(context)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        CommonText(
                            text = if (model.isCertification.value) {
                                "已认证"
                            } else {
                                "去认证"
                            },
                            color = colorFF12151A,
                            fontSize = fontSize17,
                            fontWeight = FontWeight.SemiBold
                        )
                        Image(
                            painter = painterResource(R.drawable.icon_arrow_right_03081a),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp),
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Level badge whose text, background and text colour all come from view model
                    // state. RoundedCornerShape(50) means 50 percent corners, which turns the
                    // padded text into a pill.
                    CommonText(
                        text = model.mCreditLevelText.value,
                        modifier = Modifier.background(
                            model.mCreditLevelBgColor.value,
                            shape = RoundedCornerShape(50)
                        ).padding(
                            horizontal = 7.dp,
                            vertical = 3.dp
                        ),
                        color = model.mCreditLevelTextColor.value,
                        fontSize = fontSize11
                    )
                }
            }
        }
        // Second child of the Box, so it is drawn over the white row. Arrangement.End plus the
        // trailing 20dp spacer places the 143.5dp square 20dp in from the padded right edge.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            Box(
                modifier = Modifier.size(143.5.dp).onThrottleClick {
                    onCheckLevelClick(context)
                },
                contentAlignment = Alignment.Center
            ) {
                // mCheckRightImage holds a drawable resource id. Crop fills the square, and the
                // current level text is centred on top of it.
                Image(
                    painter = painterResource(model.mCheckRightImage.intValue),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                CommonText(
                    text = model.mCheckNowLevelText.value,
                    color = colorFF12151A,
                    fontSize = fontSize24,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
        }
    }
}

// Shows the credit violation section, choosing its content by the selected credit type.
@Composable
private fun CreditViolationComponent(model: CreditLevelViewModel) {
    // Only the types "1" and "2" render anything; any other value leaves this section empty. Both
    // branches share the icon from mBreachContractImage and differ in heading and in which list
    // they search.
    when (model.mCheckCreditType.value) {
        "1" -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(model.mBreachContractImage.intValue),
                    contentDescription = "",
                    modifier = Modifier.size(21.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
                CommonText(
                    text = "\u4ed8\u6b3e\u63d0\u8f66\u8fdd\u7ea6\u91d1",
                    color = colorFF12151A,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(9.dp))

            // Takes the first mPickUpList entry whose key equals the selected level. If none
            // matches, or its textcontent is null, the ?. chain yields null and the elvis gives an
            // empty string. nullOrEmptyReturn therefore only ever sees non-null text.
            val content = model.mPickUpList.find { it.key == model.mCheckSelectedLevel.value }
            val textContent = content?.textcontent?.nullOrEmptyReturn("--") ?: ""

            CommonText(
                text = textContent,
                color = colorFF12151A,
                fontSize = fontSize13,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.5.dp)
            )
        }

        "2" -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(model.mBreachContractImage.intValue),
                    contentDescription = "",
                    modifier = Modifier.size(21.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
                CommonText(
                    text = "\u8fc7\u6237\u4fe1\u7528",
                    color = colorFF12151A,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(9.dp))

            // Same lookup as the type "1" branch, but against mTransformList.
            val content = model.mTransformList.find { it.key == model.mCheckSelectedLevel.value }
            val textContent = content?.textcontent?.nullOrEmptyReturn("--") ?: ""

            CommonText(
                text = textContent,
                color = colorFF12151A,
                fontSize = fontSize13,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.5.dp)
            )
        }
    }
}

/** 去认证：参拍资质认证首页 */
private fun onCertificationClick(context: Context) {
    // Builds the intent from the passed context, which these callers take from the composition.
    context.startActivity(CertificationHomeActivity.newInstance(context))
}

/** 查看等级说明 */
private fun onCheckLevelClick(context: Context) {
    // Opens the same rule page as the top bar's rule link, with the same title.
    context.startActivity(WebViewActivity.newInstance(context, "/yizhong/rulesExplain.html", true, "规则说明"))
}

/** 信用等级选择：红、橙、蓝、绿四级，选中的等级决定下方违约责任的内容 */
@Composable
private fun CreditLevelChoiceComponent(model: CreditLevelViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The keys "1" to "4" serve both as the lookup passed to getCreditLevelText and as the
        // values compared with mCheckSelectedLevel. For example, with "3" selected, only the third
        // pill gets the tinted background and bold text.
        listOf("1", "2", "3", "4").forEach { level ->
            val selected = model.mCheckSelectedLevel.value == level
            // The modifier order is background, then onThrottleClick, then padding. Both the pill
            // colour and the tap area therefore cover the 14dp by 5dp padding.
            CommonText(
                text = model.getCreditLevelText(level),
                modifier = Modifier
                    .background(
                        if (selected) colorFF12151A.copy(alpha = 0.1f) else colorFFF7F7F7,
                        shape = RoundedCornerShape(50)
                    )
                    .onThrottleClick {
                        // Stores the new level before calling changeBreachContractImage, so that
                        // call runs with the new selection already in place.
                        model.mCheckSelectedLevel.value = level
                        model.changeBreachContractImage()
                    }
                    .padding(horizontal = 14.dp, vertical = 5.dp),
                color = colorFF12151A,
                fontSize = fontSize13,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

/**
 * Builds the scrolling body for CreditLevelNewActivity as a single Column of sections driven by
 * view model state. In order, these are the chart, the filtered history, the deposit block, the
 * level standards, the current level text and the record link.
 */
@Composable
private fun NewContentComponent(
    context: Context,
    model: CreditLevelViewModel,
) {
    val detail = (model.mPageData.value as? ViewState.Success)?.data ?: CreditLevelDetail()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScrollView(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CurrentLevelNewComponent(model)

        // Keeps events whose targetLevel is 1 to 4 or exactly -2. For targetLevels 0, 3, -2 and 5,
        // only the 3 and -2 events reach the timeline, in their original order.
        val visibleHistory = model.mHistoryEvents
            .filter { it.targetLevel in 1..4 || it.targetLevel == -2 }

        UpgradeTimelineComponent(
            events = visibleHistory,
            targetTitle = model.mTitleName.value
        )

        // The deposit title and the locked amount appear together or not at all.
        if (model.mHasDepositFrozenEvent) {
            BattleComponent()
            Spacer(Modifier.height(20.dp))

            DepositComponent(model = model)
        }

        // Shows the standards and violation sections only if at least one mLevel entry has
        // creditLevel 1 to 4. takeIf turns an empty filtered list into null, so let is skipped.
        // The list itself is not passed on.
        model.mLevel
            .filter { it.creditLevel in 1..4 }
            .takeIf { it.isNotEmpty() }
            ?.let {
                QualificationsComponent(model)
                QualificationsContentComponent(model)
            }

        BenefitsComponent(context,model)
        Spacer(Modifier.height(16.dp))
        AttractItemComponent(context)
    }
}

// ============ 新版信用页的组件 ============

@Composable
private fun Modifier.verticalScrollView() = verticalScroll(rememberScrollState())

/** 当前等级：头像、认证与等级卡片 */
@Composable
private fun CurrentLevelNewComponent(model: CreditLevelViewModel) {
    // Reuses the first layout's chart with the composition's context. Its fixed 165.5dp height
    // bounds its fillMaxSize children inside the scrolling Column.
    CreditLevelChartComponent(LocalContext.current, model)
}

/** 升级进程：信用类型与已达到的各等级说明 */
@Composable
private fun UpgradeTimelineComponent(events: List<CreditLevelBean>, targetTitle: String) {
    // Prints targetTitle, then each event's textcontent with a 6dp gap before it. A null text
    // shows as an empty line.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 21.5.dp, vertical = 12.dp)) {
        CommonText(text = targetTitle, color = colorFF12151A, fontSize = fontSize15, fontWeight = FontWeight.Bold)
        events.forEach {
            Spacer(modifier = Modifier.height(6.dp))
            CommonText(text = it.textcontent.orEmpty(), color = colorFF12151A, fontSize = fontSize13)
        }
    }
}

/** 保证金冻结的标题 */
@Composable
private fun BattleComponent() {
    CommonText(
        text = "保证金冻结",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 21.5.dp),
        color = colorFF12151A,
        fontSize = fontSize15,
        fontWeight = FontWeight.Bold
    )
}

/** 锁定预存款 */
@Composable
private fun DepositComponent(model: CreditLevelViewModel) {
    // The weighted spacer pushes the amount to the right edge, opposite its label.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 21.5.dp)) {
        CommonText(text = "锁定预存款", color = ColorFF757474, fontSize = fontSize13)
        Spacer(modifier = Modifier.weight(1f))
        // mLockMoney is shown exactly as the view model holds it, with no formatting here.
        CommonText(text = model.mLockMoney.value, color = colorFF12151A, fontSize = fontSize13)
    }
}

/** 信用等级标准与等级选择 */
@Composable
private fun QualificationsComponent(model: CreditLevelViewModel) {
    Column(modifier = Modifier.padding(horizontal = 13.dp, vertical = 12.dp)) {
        // Takes the context from the composition for the title. The title's deposit link acts only
        // for a CreditLevelActivity context.
        CreditLevelTitleComponent(LocalContext.current, model)
        Spacer(modifier = Modifier.height(14.dp))
        CreditLevelChoiceComponent(model)
    }
}

/** 选中等级的违约责任 */
@Composable
private fun QualificationsContentComponent(model: CreditLevelViewModel) {
    CreditViolationComponent(model)
}

/** 当前等级及其说明，点按查看规则说明 */
@Composable
private fun BenefitsComponent(context: Context, model: CreditLevelViewModel) {
    // Looks up the mLevel entry whose key equals mCheckNowLevel, not mCheckSelectedLevel.
    val text = model.mLevel.find { it.key == model.mCheckNowLevel.value }?.textcontent
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 21.5.dp).onThrottleClick { onCheckLevelClick(context) }) {
        CommonText(
            text = "${model.mTitleName.value} ${model.mCreditLevelText.value}",
            color = colorFF12151A,
            fontSize = fontSize15,
            fontWeight = FontWeight.Bold
        )
        // text is passed to nullOrEmptyReturn while still nullable, with "--" as the fallback
        // argument.
        CommonText(text = text.nullOrEmptyReturn("--"), color = colorFF12151A, fontSize = fontSize13)
    }
}

/** 车辆信用记录入口 */
@Composable
private fun AttractItemComponent(context: Context) {
    Row(
        modifier = Modifier.padding(bottom = 16.dp).onThrottleClick {
            // The record page address comes from WebApi.PICK_UP_CREDIT_RECORD, not the relative
            // rule path used by the other links.
            context.startActivity(WebViewActivity.newInstance(context, WebApi.PICK_UP_CREDIT_RECORD, true, "车辆信用记录"))
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(text = "车辆信用记录", color = ColorFF757474, fontSize = fontSize13)
        Image(painterResource(R.drawable.icon_arrow_right_999999), contentDescription = "", modifier = Modifier.size(12.dp))
    }
}
