/*
 * Draws one transfer picture at full width with a fixed 390:550 shape, so a 390 dp wide image is
 * 550 dp tall, and opens the image viewer on tap at most once per 1000 ms.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel

class TransferStatusPicture(private val viewModel: SaleCarTransactionDetailsViewModel,private val context: Context) {
    @Composable
    operator fun invoke(picturePath: String){
        CommonImage(
            model = picturePath,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(390f / 550f).composed {
                ThrottledClickModifier(true,null,null, 1000,viewModel,context,picturePath)(
                    this
                )
            }
        )
    }
}
