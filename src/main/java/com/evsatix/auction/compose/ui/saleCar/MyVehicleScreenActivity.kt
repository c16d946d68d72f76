/*
 * Lets the user edit the brand, plate and storage-place filters for the vehicle list. The activity
 * reads the three values from its Intent extras in onIntentData, and PageContent passes them to
 * MyVehicleScreenPage. The page copies them into MyVehicleScreenViewModel once, then binds each
 * text field to the view model's state, so typed text survives recomposition. Confirm calls
 * sendScreenContent and closes the page. Reset only empties the three values, and the close icon
 * leaves without sending anything.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.renmetor.base.extend.putPairs
import com.evsatix.auction.compose.common.BaseComposeActivity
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.theme.*
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleScreenViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

class MyVehicleScreenActivity : BaseComposeActivity() {
    companion object {
        /**
         * These keys are shared by newInstance and onIntentData, so both must use the same names
         * for the values to arrive.
         */
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_CAR_NO = "carNo"
        private const val INTENT_CAR_PLACE = "carPlace"

        /**
         * putPairs stores the three strings as extras under the keys above.
         */
        fun newInstance(context: Context, brandNo: String, carNo: String, carPlace: String): Intent =
            Intent(context, MyVehicleScreenActivity::class.java).apply {
                putPairs(
                    INTENT_BRAND_NO to brandNo,
                    INTENT_CAR_NO to carNo,
                    INTENT_CAR_PLACE to carPlace
                )
            }
    }

    /**
     * These fields start as empty strings. After onIntentData a missing extra still leaves an
     * empty string, because of orEmpty.
     */
    private var mBrandNo: String = ""
    private var mCarNo: String = ""
    private var mCarPlace: String = ""

    /**
     * The base step runs first, then the extras are read. PageContent reads these fields, so they
     * have to be filled before the page composes.
     */
    override fun onIntentData() {
        super.onIntentData()
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO).orEmpty()
        mCarNo = intent.getStringExtra(INTENT_CAR_NO).orEmpty()
        mCarPlace = intent.getStringExtra(INTENT_CAR_PLACE).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // Only the stored values reach the page; the page never reads the Intent itself.
        MyVehicleScreenPage(
            brandNo = mBrandNo,
            carNo = mCarNo,
            carPlace = mCarPlace,
            onBackClick = onBackClick
        )
    }
}

/**
 * Vehicle filter page for brand, plate and storage place; confirm passes the fields on through
 * sendScreenContent and then closes, reset empties them.
 */
@Composable
private fun MyVehicleScreenPage(
    brandNo: String,
    carNo: String,
    carPlace: String,
    onBackClick: () -> Unit
) {
    // viewModel returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model and its state.
    val viewModel: MyVehicleScreenViewModel = viewModel()
    // The three fields are seeded from the arguments once, so the text
    // fields open showing the values passed in.
    rememberSaveable {
        // The block's result, true, is what rememberSaveable saves. When that saved value is
        // restored, for example after a configuration change, the block does not run again, so
        // edits already in the view model are not overwritten by the arguments.
        viewModel.apply {
            mBrandNo.value = brandNo
            mCarNo.value = carNo
            mPlace.value = carPlace
        }
        true
    }

    // navigationBarsPadding keeps the bottom button bar above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorFFF2F4F7)
            .navigationBarsPadding()
    ) {
        // The close icon only calls onBackClick, so leaving this way sends nothing.
        CommonTopAppBar(
            "搜索车辆",
            ColorFFFFFFFF,
            leftIconResId = R.drawable.icon_close_12151a,
            leftClick = { onBackClick() }
        )
        Spacer(modifier = Modifier.height(10.dp))
        CommonText("车型号", modifier = Modifier.padding(start = 10.dp), color = ColorFF12151A, fontSize = FontSize14, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(4.dp))
        // The field shows the view model's brand value and writes every edit straight back to it.
        CommonTextField(
            viewModel.mBrandNo.value, modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 10.dp)
                .background(ColorFFFFFFFF, shape = RoundedCornerShape(4.dp))
                .border(1.5.dp, ColorFFEDEDED, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp), textStyle = TextStyle(
                color = ColorFF12151A,
                fontSize = FontSize13
            ), hintText = "请输入车辆品牌名称，如：大众", hintTextStyle = TextStyle(
                color = ColorFF999999,
                fontSize = FontSize13
            ), onValueChange = {
                viewModel.mBrandNo.value = it
            })
        Spacer(modifier = Modifier.height(22.5.dp))
        CommonText("车牌号", modifier = Modifier.padding(start = 10.dp), color = ColorFF12151A, fontSize = FontSize14, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(4.dp))
        // The plate field is bound to mCarNo in the same way.
        CommonTextField(
            viewModel.mCarNo.value, modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 10.dp)
                .background(ColorFFFFFFFF, shape = RoundedCornerShape(4.dp))
                .border(1.5.dp, ColorFFEDEDED, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp), textStyle = TextStyle(
                color = ColorFF12151A,
                fontSize = FontSize13
            ), hintText = "请输入车牌号", hintTextStyle = TextStyle(
                color = ColorFF999999,
                fontSize = FontSize13
            ), onValueChange = {
                viewModel.mCarNo.value = it
            })
        Spacer(modifier = Modifier.height(10.dp))
        CommonText("暂存地", modifier = Modifier.padding(start = 10.dp), color = ColorFF12151A, fontSize = FontSize14, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(4.dp))
        // The place field is bound to mPlace in the same way.
        CommonTextField(
            viewModel.mPlace.value, modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 10.dp)
                .background(ColorFFFFFFFF, shape = RoundedCornerShape(4.dp))
                .border(1.5.dp, ColorFFEDEDED, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp), textStyle = TextStyle(
                color = ColorFF12151A,
                fontSize = FontSize13
            ), hintText = "请输入省市关键字", hintTextStyle = TextStyle(
                color = ColorFF999999,
                fontSize = FontSize13
            ), onValueChange = {
                viewModel.mPlace.value = it
            })
        // weight(1f) takes all the remaining height and pushes the button bar to the bottom of the
        // screen.
        Spacer(Modifier.weight(1f))
        Column(modifier = Modifier.fillMaxWidth()) {
            // A 4dp strip just above the bar. Its end offset has an infinite y, which Compose
            // treats as the full height, so the gradient runs from top to bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(Color00000000, Color33000000),
                            start = Offset(0f, 0f),
                            end = Offset(0f, Float.POSITIVE_INFINITY)
                        )
                    )
            )
            // A 71.5dp white bar. The two buttons each take weight 1, so they split the width
            // evenly with 11dp between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(71.5.dp)
                    .background(ColorFFFFFFFF)
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons use a 100 ms throttle time.
                CommonTextButton(
                    "重置", color = ColorFF12151A, fontSize = FontSize16, fontWeight = FontWeight.Medium, modifier = Modifier
                        .weight(1f)
                        .height(46.5.dp)
                        .background(ColorFFF6F8FB, RoundedCornerShape(4.dp))
                        .onThrottleClick(time = 100) {
                            // Reset only clears the three fields; it neither calls sendScreenContent nor
                            // closes the page.
                            viewModel.mBrandNo.value = ""
                            viewModel.mCarNo.value = ""
                            viewModel.mPlace.value = ""
                        }
                )
                // The confirm button's background gradient runs across its full width.
                CommonTextButton(
                    "确定", color = ColorFFFFFFFF, fontSize = FontSize16, fontWeight = FontWeight.Medium, modifier = Modifier
                        .weight(1f)
                        .height(46.5.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(ColorFFFEA645, ColorFFFD6B20),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            ),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .onThrottleClick(time = 100) {
                            // sendScreenContent runs before onBackClick, so it is called while the page and
                            // the current field values are still in place; the page closes right
                            // after.
                            viewModel.sendScreenContent()
                            onBackClick()
                        }
                )
            }
        }
    }
}
