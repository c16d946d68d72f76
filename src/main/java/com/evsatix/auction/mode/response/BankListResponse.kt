package com.evsatix.auction.mode.response

//绑定的银行列表
class BankListResponse(
    var bankCode: String = "",//银行代码
    var bankName: String = ""//银行名称
)
