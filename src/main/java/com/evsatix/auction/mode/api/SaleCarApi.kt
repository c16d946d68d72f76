/*
 * Provides the paths for a member consigning a car for sale: vehicle and draft lists, adding and
 * editing the car, deposit payment and refund, applying for auction, ending or cancelling,
 * agreement checks, and licence or VIN lookups. Two steps come as pairs whose paths differ only by
 * a "Page" suffix: applyCarMoneyPage with applyCarMoney, and returnApplyCarMoneyPage with
 * returnApplyCarMoney.
 */
package com.evsatix.auction.mode.api

/**
 * Every path sits under /yizhong/applyCar/ and ends in ".action". The spelling inside a path is
 * part of the route, so keep it as written.
 */
object SaleCarApi {
    //我的车辆列表（代办中、竞拍中、竞拍成功、竞拍失败、终止拍卖）
    const val MY_VEHICLE_LIST = "/yizhong/applyCar/getMemberCarCLList.action"

    //---------年检保险代办-----------

    //添加委托车辆接口
    const val ADD_SALE_CAR = "/yizhong/applyCar/addMemberApplyCar.action"

    //车辆竞拍流水(发布-我的车辆列表)
    const val PUBLISHED_LIST = "/yizhong/applyCar/getMemberCarFBList.action"

    //蚁众车气泡的状态，0:去申请  1:已申请
    const val AUCTION_COUNT = "/yizhong/applyCar/getPMCount.action"

    //草稿箱（发布-草稿箱）
    const val DRAFT_LIST = "/yizhong/applyCar/getMemberCarCGList.action"

    //初始化车辆保证金（发布-支付)
    const val INIT_CAR_COST = "/yizhong/applyCar/applyCarMoneyPage.action"

    //车辆保证金支付（发布-支付)
    const val APPLY_CAR_COST = "/yizhong/applyCar/applyCarMoney.action"

    //申请拍卖（发布-支付)
    const val APPLY_AUCTION = "/yizhong/applyCar/applyAuctionCar.action"

    //代办中的车辆修改
    const val GET_SALE_CAR_DETAIL = "/yizhong/applyCar/getMemberApplyCar.action"


    //竞拍成功的车辆点击，查看交易记录
    const val TRANSACTION_DETAIL = "/yizhong/applyCar/sucessCarDetail.action"

    //终止委托车辆接口  输入终止原因
    const val TERMINATE_CAR = "/yizhong/applyCar/endCar.action"

    //取消委托车辆接口
    const val CANCEL_CAR = "/yizhong/applyCar/canselCar.action"

    //删除车辆图片
    const val DELETE_SALE_CAR_PICTURE = "/yizhong/applyCar/deletePicture.action"

    //判断是否签署电子代办协议
    const val GET_SIGN_AGREEMENT = "/yizhong/applyCar/signAgreetment.action"

    //发布--竞拍失败--获取保证金退款内容
    const val INIT_TRANSFER_DEPOSIT = "/yizhong/applyCar/returnApplyCarMoneyPage.action"

    //发布--竞拍失败--保证金退款
    const val APPLY_TRANSFER_DEPOSIT = "/yizhong/applyCar/returnApplyCarMoney.action"

    // 车辆行驶证识别
    const val DRIVING_LICENSE_RECOGNITION = "/yizhong/applyCar/getVinInfo.action"
    //发布--竞拍失败--变更价格显示页面
    const val INIT_SALE_CAR_CHANGE_PRICE = "/yizhong/applyCar/addAplayCarPage.action"
    //发布--竞拍失败--变更价格
    const val UPDATE_SALE_CAR_CHANGE_PRICE = "/yizhong/applyCar/updateCarPrice.action"
    //获取车辆型号列表
    const val GET_MODEL_NO_LIST_BY_VIN = "/yizhong/applyCar/getModelNoByVin.action"
}
