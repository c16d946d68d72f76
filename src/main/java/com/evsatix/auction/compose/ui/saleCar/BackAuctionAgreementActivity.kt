/*
 * Shows the re-auction agreement for one car and lets the user confirm it. The activity reads
 * seven string extras and passes them to BackAuctionAgreementPage. The page copies them into
 * BackAuctionAgreementViewModel, together with a date built from TimeManager's service time, and
 * shows the annotated text the ViewModel returns. Confirming calls settingPrice, and the page
 * observes settingPriceResult. On success it posts two events, closes BackAuctionSettingActivity
 * and leaves this page, and every final state is reset to null so it is handled once.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.renmetor.base.extend.putPairs
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.renmetor.base.util.ActivityStackManager
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize23
import com.evsatix.auction.compose.ui.saleCar.viewModel.BackAuctionAgreementViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.tool.TimeManager
import com.zx.zxutils.util.ZXTimeUtil

/**
 * 退拍协议页面
 */
@AndroidEntryPoint
class BackAuctionAgreementActivity : Hilt_BackAuctionAgreementActivity() {

    /**
     * Keys shared by newInstance and onIntentData.
     */
    companion object {
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_MEMBER_NAME = "memberName"
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_CAR_NO = "carNo"
        private const val INTENT_CAR_VIN = "carVin"
        private const val INTENT_CAR_PRICE = "carPrice"
        private const val INTENT_TYPE = "type"

        /**
         * carId and type are non-null here, while the other five may be null. putPairs writes all
         * seven as extras in one call.
         */
        fun newInstance(
            context: Context,
            carId: String,
            memberName: String?,
            brandNo: String?,
            carNo: String?,
            vin: String?,
            price: String?,
            type: String
        ): Intent {
            val intent = Intent(context, BackAuctionAgreementActivity::class.java)
            intent.putPairs(
                INTENT_CAR_ID to carId, INTENT_MEMBER_NAME to memberName, INTENT_BRAND_NO to brandNo,
                INTENT_CAR_NO to carNo, INTENT_CAR_VIN to vin, INTENT_CAR_PRICE to price, INTENT_TYPE to type
            )
            return intent
        }
    }

    /**
     * Filled by onIntentData. Each stays "" when its extra is missing.
     */
    private var mCarId = ""
    private var mMemberName = ""
    private var mBrandNo = ""
    private var mCarNo = ""
    private var mCarVin = ""
    private var mCarPrice = ""
    private var mType = ""

    /**
     * Base handling runs first. Every missing extra becomes "", so the page never receives null
     * strings.
     */
    override fun onIntentData() {
        super.onIntentData()
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        mMemberName = intent.getStringExtra(INTENT_MEMBER_NAME) ?: ""
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        mCarNo = intent.getStringExtra(INTENT_CAR_NO) ?: ""
        mCarVin = intent.getStringExtra(INTENT_CAR_VIN) ?: ""
        mCarPrice = intent.getStringExtra(INTENT_CAR_PRICE) ?: ""
        mType = intent.getStringExtra(INTENT_TYPE) ?: ""
    }

    /**
     * Passes the stored values to the page. vin and price come from mCarVin and mCarPrice.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        BackAuctionAgreementPage(
            carId = mCarId,
            type = mType,
            memberName = mMemberName,
            brandNo = mBrandNo,
            carNo = mCarNo,
            vin = mCarVin,
            price = mCarPrice,
            onBackClick = { onBackClick() }
        )
    }
}

@Composable
fun BackAuctionAgreementPage(
    carId: String,
    type: String,
    memberName: String,
    brandNo: String,
    carNo: String,
    vin: String,
    price: String,
    onBackClick: () -> Unit
) {
    // Hilt supplies the ViewModel for the current ViewModelStoreOwner, so the same instance is
    // reused across recompositions.
    val model: BackAuctionAgreementViewModel = hiltViewModel()
    // This block runs on every recomposition, so all inputs are refreshed before getAnnotatedText
    // and settingPrice read them. price is stored twice, as mPrice and as transformPrice.
    model.apply {
        mCarId = carId
        mType = type
        mPrice = price
        // The date is the TimeManager service time formatted as yyyy-MM-dd, and it is recomputed
        // on each recomposition.
        transformDate = ZXTimeUtil.getTime(TimeManager.instance.serviceTime, "yyyy-MM-dd")
        transformVin = vin
        transformCarNo = carNo
        transformBrandNo = brandNo
        transformMemberName = memberName
        transformPrice = price
    }

    //initData
    val settingPriceResult = model.settingPriceResult
    // Passed to LoadingDialog while the result is Loading. The terminal branches set it to false.
    var showLoading by remember { mutableStateOf(false) }


    //返拍设置
    val settingPriceViewState by settingPriceResult.observeAsState()
    // settingPriceViewState is a delegated property, so Kotlin cannot smart-cast it. Each branch
    // therefore casts it explicitly.
    when (settingPriceViewState) {
        is ViewState.Loading -> LoadingDialog(showLoading)
        is ViewState.Success -> {
            showLoading = false
            val data = (settingPriceViewState as ViewState.Success<BaseResponse>).data
            show("申请成功")
            // Two events carry the car id. The settings page is then finished through
            // ActivityStackManager before onBackClick closes this page, so success does not return
            // the user to the price form.
            model.sendEventBus("saleCarChangePrice", model.mCarId)
            model.sendEventBus("auctionSuccessListReplay", model.mCarId)
            ActivityStackManager.finishActivity(BackAuctionSettingActivity::class.java)
            onBackClick()
            // Cleared last, so later recompositions see null and do not repeat the message, the
            // events or the navigation.
            settingPriceResult.value = null
        }

        is ViewState.Empty -> {
            show("未获取到相关信息")
            showLoading = false
            settingPriceResult.value = null
        }

        is ViewState.Fail -> {
            showLoading = false
            show((settingPriceViewState as ViewState.Fail).errorMsg)
            settingPriceResult.value = null
        }

        is ViewState.Error -> {
            showLoading = false
            // Only the first element of the pair from getErrorMessagePair is shown.
            show(getErrorMessagePair((settingPriceViewState as ViewState.Error).exception).first)
            settingPriceResult.value = null
        }

        else -> {

        }
    }

    // Two stacked regions. The upper one is a weighted column holding the top bar and the
    // scrollable agreement. The lower one is a fixed 80dp bottom bar that stays visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            //content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                //顶部标题栏
                CommonTopAppBar(
                    title = "一键返拍设置",
                    leftClick = { onBackClick() }
                )
                //content
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorFFFFFFFF)
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CommonText(
                            text = "转拍协议",
                            color = colorFF12151A,
                            fontSize = fontSize16,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 15.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The agreement text is built by the ViewModel from the values assigned
                        // above. lineHeight fontSize23 spaces its lines.
                        CommonTextWithLineHeigh(
                            text = model.getAnnotatedText(),
                            color = colorFF12151A,
                            fontSize = fontSize14,
                            lineHeight = fontSize23
                        )
                    }
                }
            }
            //bottom
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(colorFFFFFFFF)
                    .padding(horizontal = 17.5.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(9.5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only navigates back through onBackClick; nothing is submitted.
                    CommonTextButton(
                        text = "重新定价",
                        color = colorFFE33342,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .border(0.5.dp, colorFFE33342, RoundedCornerShape(4.dp))
                            .clickDelay { onBackClick() }
                    )
                    // Submits through settingPrice. The outcome arrives via settingPriceResult and
                    // is handled above.
                    CommonTextButton(
                        text = "确认转拍协议",
                        color = colorFFFFFFFF,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .background(colorFFE33342, RoundedCornerShape(4.dp))
                            .clickDelay { model.settingPrice() }
                    )
                }

            }
        }
    }
}
