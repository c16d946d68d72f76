/*
 * Shows a car's procedure images, fetched by car id, as titled image groups on top of the
 * receipts-image base screen. The car id comes in through the intent built by newInstance, is read
 * in initData and is passed to the view model in onLoadData. addSubscriptions receives the result,
 * and showContent turns each kind into a title entry, its image entries and one trailing
 * empty-image entry. Tapping an image collects the network images of the same kind and opens the
 * big-image viewer at the tapped one.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evsatix.auction.util.ImageUtil
import com.renmetor.base.extend.toUri
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsImageActivity
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.VehicleProcedureImageBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel.VehicleProcedureImagesViewModel

class VehicleProcedureImagesActivity :
    DesignReceiptsImageActivity<VehicleProcedureImagesViewModel>() {

    companion object {
        private const val INTENT_CAR_ID = "carId"
        fun newInstance(activity: Activity, carId: String?) =
            Intent(activity, VehicleProcedureImagesActivity::class.java).apply {
                putExtra(INTENT_CAR_ID, carId)
            }
    }

    private var mCarId = ""

    override fun getViewModel(): VehicleProcedureImagesViewModel =
        VehicleProcedureImagesViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and the id is read before super.initData so it
        // is already set for anything the base setup triggers.
        mCarId = intent.getStringExtra(INTENT_CAR_ID) ?: ""
        super.initData(savedInstanceState)
    }

    override fun addSubscriptions() {
        // A null or empty data list is treated like a failure and shows the error state instead of
        // content; the second callback shows the message of a failed request.
        observeList<VehicleProcedureImageBean>({
            if (it.data?.isNotEmpty() == true) {
                showContent(it.data ?: listOf())
            } else showStatusError("为获取到相关图片").also { _ ->
                binding.statusView.showError("未获取到相关图片")
            }
        }, {
            showStatusError(it.msg)
        })
    }

    override fun onLoadData() = vm.getImageList(mCarId)

    override fun getTitleText(): String = "车辆手续"

    override fun onImageClick(operationCode: Int, position: Int) {
        val bean = contentList[position]
        if (bean is DesignImageBean) {
            val imageList = arrayListOf<Uri>()
            // collect the image entries of the same kind as the clicked one
            contentList.forEach { item ->
                if (item is DesignImageBean && item.systemType == bean.systemType &&
                    item.type == ImageUtil.IMAGE_INTERNET
                ) imageList.add(item.imageUri ?: Uri.EMPTY)
            }
            // Shadows the position parameter; if the tapped URI occurs more than once the last
            // match wins, and if it is absent (for example a null imageUri, listed as Uri.EMPTY)
            // the viewer opens at index 0.
            var position = 0
            imageList.forEachIndexed { index, uri ->
                if (bean.imageUri == uri) {
                    position = index
                }
            }
            launchActivity(
                ShowBigImgActivity.newInstance(
                    this,
                    imageList,
                    position
                )
            )
        }
    }

    /**
     * Example: two kinds, the first with 3 paths and the second with none, give title, 3 images,
     * empty image, then title and empty image, 7 entries in all; entries of one kind share the key
     * type-kind, and a null kind becomes 0.
     */
    private fun showContent(imageTypeList: List<VehicleProcedureImageBean>) {
        // 显示 图片
        imageTypeList.forEachIndexed { index, bean ->
            addContent(
                DesignTitleBean(
                    title = bean.kindName ?: "",
                    key = "kind-${index}",
                    marginTop = 10f
                )
            )
            bean.pathList?.forEach { path ->
                addContent(
                    DesignImageBean(
                        key = "type-${bean.kind}",
                        imageUri = path.toUri(),
                        type = ImageUtil.IMAGE_INTERNET,
                        systemType = bean.kind ?: 0
                    )
                )
            }
            addContent(
                getEmptyImage(
                    key = "type-${bean.kind}",
                    systemType = bean.kind
                        ?: 0, size = bean.pathList?.size ?: 0
                )
            )
        }
        showStatusContent()
    }

    /**
     * Deleting network images is not supported on this screen, so the request is ignored.
     */
    override fun deleteInternetDocument(position: Int) = Unit

}
