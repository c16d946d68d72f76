/*
 * Shows the auction history of one car. An activity reads the car id from its launch intent and
 * passes it to a composable page. The page stores the id on a Hilt view model and lets
 * ViewStateComponent load data through initPageData. When loaded, a lazy list shows a header built
 * from the view model's picture and plate fields, followed by one row per entry of mAuctionList.
 * Intents should come from newInstance so the extra key matches what onIntentData reads.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarShotDetailsViewModel
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaleCarShotDetailsActivity : Hilt_SaleCarShotDetailsActivity() {

    companion object {
        /**
         * Shared by newInstance and onIntentData. Changing it in only one of them leaves the id
         * empty.
         */
        private const val INTENT_CAR_ID = "carId"
        /**
         * A null carId is stored as a null extra, which onIntentData later turns into an empty
         * string.
         */
        fun newInstance(context: Context, carId: String?): Intent {
            val intent = Intent(context, SaleCarShotDetailsActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }

    /**
     * Stays empty until onIntentData assigns it. The page receives whatever value is set when
     * PageContent composes.
     */
    private var mCarId = ""

    override fun onIntentData() {
        super.onIntentData()
        // A missing or null extra falls back to an empty id instead of null.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick:()->Unit){
        // Wraps onBackClick in a new lambda. The page hands it to the top bar as its left-button
        // action.
        SaleCarShotDetailsPage(mCarId) { onBackClick() }
    }

}

/**
 * 拍卖次数: the car's picture and plate data, then every auction it went through; a tap on one
 * opens that auction or, for a deal, its transaction details.
 */
@Composable
private fun SaleCarShotDetailsPage(carId: String, onBackClick: () -> Unit) {
    // Scoped to the current ViewModelStoreOwner, so recomposition returns the same instance and
    // its loaded data.
    val viewModel = hiltViewModel<SaleCarShotDetailsViewModel>()
    // Reassigned on every recomposition. It is set before ViewStateComponent composes, so
    // initPageData can read the id.
    viewModel.carId = carId
    // Read once per composition and handed to every list row.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
            .navigationBarsPadding()
    ) {
        // The title reads "auction count". The bar's left action is the back callback passed in.
        CommonTopAppBar(title = "拍卖次数", backgroundColor = colorFFFFFFFF, leftClick = onBackClick)
        // Receives the page's view-state LiveData and the load block. The LazyColumn below is the
        // content it shows.
        ViewStateComponent(
            modifier = Modifier.fillMaxSize(),
            viewStateLiveData = viewModel.pageDataViewState,
            loadDataBlock = { viewModel.initPageData() }
        ) {
            // Holds one header item followed by one item per auction.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorFFFFFFFF)
                            .padding(10.dp)
                    ) {
                        // Width 128 dp with a 128:97 ratio gives a height of 97 dp. The corners
                        // are rounded by 3 dp.
                        CommonImage(
                            viewModel.mPicth.value,
                            modifier = Modifier
                                .width(128.dp)
                                .aspectRatio(128f / 97f),
                            roundedCorners = 3.dp
                        )
                        Spacer(modifier = Modifier.width(8.5.dp))
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // The brand name is held to one line and ends with an ellipsis when it
                            // overflows.
                            CommonText(
                                text = viewModel.mBrandNo.value,
                                color = colorFF333333,
                                fontSize = fontSize15,
                                fontWeight = FontWeight.SemiBold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            // The three lines label plate number, registration date and
                            // registration place. Each adds the matching view-model value after
                            // the label.
                            CommonText("车牌号：${viewModel.mCarNo.value}", color = colorFF757474, fontSize = fontSize12)
                            CommonText("上牌日期：${viewModel.mFirstTime.value}", color = colorFF757474, fontSize = fontSize12)
                            CommonText("上牌地点：${viewModel.mPlace.value}", color = colorFF757474, fontSize = fontSize12)
                        }
                    }
                    // Lies inside the header item, so it adds an 8 dp gap before the first auction
                    // row.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The count comes from mAuctionList.size. Each row builds SaleCarItemContent with
                // the whole list, the context and the view model, then invokes it with this item
                // scope and the row index.
                items(viewModel.mAuctionList.size) { index ->
                    SaleCarItemContent(viewModel.mAuctionList, context, viewModel).invoke(this, index)
                }
            }
        }
    }
}
