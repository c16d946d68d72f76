package com.evsatix.auction.mvvm.accessoriesZone.model.request

/**
 * 店铺信息 (店铺地址、发货人、收款详情); the fields are named as in StoreInfoResponse.
 */
class StoreInfoRequest(
        var id: String? = null,
        var shopName: String? = null,                                                                  //店铺名称
        var address: String? = null,                                                                   //发货地址 省-市-区
        var fullAddress: String? = null,                                                               //详细地址
        var shipper: String? = null,                                                                   //发货人姓名
        var shipperTele: String? = null,                                                               //发货人电话
        var payee: String? = null,                                                                     //收款人
        var bankAccount: String? = null,                                                               //收款账户
        var bank: String? = null,                                                                      //开户银行
        var branchName: String? = null,                                                                //支行
        var bankNo: String? = null                                                                     //支行号
)
