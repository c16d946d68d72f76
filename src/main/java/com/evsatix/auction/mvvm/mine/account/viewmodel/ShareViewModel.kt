/*
 * Produces bitmaps for sharing, either a QR code from AccountService built with a logo or a
 * drawing of a View. Each flow goes to setFlowCollect with Bitmap as the result type, and the
 * caller's flag is passed through unchanged.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import android.graphics.Bitmap
import android.view.View

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.tool.ViewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ShareViewModel: BaseFlowViewModel() {

    /** 获取分享 二维码 */
    fun getQRCode(logo: Bitmap, flag: Int){
        setFlowCollect(AccountService.getShareUrl(logo), Bitmap::class.java,flag)
    }

    fun getShareBitmap(view: View, flag: Int){
        setFlowCollect(savePicture(view), Bitmap::class.java,flag)
    }

    /** 在 IO 线程将 View 绘制为 Bitmap */
    private fun savePicture(view: View): Flow<Bitmap>{
        return flow<Bitmap> {
            val bitmap =  ViewUtils.createBitmapFromView(view)
             emit(bitmap)
        }.flowOn(Dispatchers.IO)
    }

}
