/*
 * Fetches one car's image list from CommonService and passes it to setFlowCollectList typed as
 * ImageListBean items; carId is forwarded unchanged, even when empty.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.ImageListBean
import com.evsatix.auction.mode.service.CommonService

class  ImageListViewModel : BaseFlowViewModel(){

    /**
     * 车辆图片列表获取
     * */
    fun getImages(carId:String) {
        setFlowCollectList(
            flowObject = CommonService.getCarImageList(carId = carId),
            dataType = ImageListBean::class.java
        )
    }
}
