/*
 * Opens the full-screen viewer over every ghPictureList image at the tapped one, dropping taps
 * that come sooner than time milliseconds after the last accepted tap, which the caller keeps in
 * lastClickTime.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableLongState
import com.renmetor.base.extend.toUri
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity

class ImageClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: SaleCarTransactionDetailsViewModel,
    private val context: Context,
    private val picturePath: String
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // With time 1000 and last 5000, a tap at 5800 is dropped, while one at 6000 passes.
        if (currentTime - time >= lastClickTime.longValue) {
            val list: ArrayList<Uri> = arrayListOf()
            viewModel.pageData.value.ghPictureList?.forEach {
                list.add(it.toUri())
            }

            context.startActivity(
                ShowBigImgActivity.Companion.newInstance(
                    context, list,
                    viewModel.pageData.value.ghPictureList?.indexOf(
                        picturePath
                    ) ?: 0
                )
            )
            // Set only after launching, so dropped taps don't extend the wait.
            lastClickTime.longValue = currentTime
        }
    }

}
