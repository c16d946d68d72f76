/*
 * Holds the form data for publishing an accessory listing as one mutable object of nullable
 * fields, plus a check for whether anything has been entered yet. Fields stay null until set, so
 * callers must handle null for every coded value, such as category 1–4, fineness 1–3 and the 0/1
 * flags isPost and originalParts.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.request

import android.net.Uri

import java.util.ArrayList

/**
 * Every property has a default, so an empty instance can be built and then filled field by field.
 * imgs keeps image strings while files keeps Uri values; files is a val, so its list can be
 * changed but not replaced.
 */
class PublishAccessoriesRequest(
        var brandNo: String? = null,                                                                   //品牌编号
        var kind: Int? = null,                                                                         //品类
        var category: Int? = null,                                                                     //分类 1拆车件 2修复件 3瑕疵件 4全新件
        var fineness: Int? = null,                                                                     //成色：1：好，2：良好，3：一般)
        var fitmentTypeEnd: String? = null,                                                            //配件类型id
        var fitmentTypeFrist: String? = null,                                                          //配件类型id
        var id: String? = null,                                                                       //配件id
        var imgs: ArrayList<String> = arrayListOf(),                                                   //图片
        val files: ArrayList<Uri> = arrayListOf(),                                                     //本地图片
        var soldCount: Int? = null,                                                                    //数量
        var isPost: Int? = null,                                                                       //是否包邮 0否，1是
        var modelId: String? = null,                                                                   //车型id
        var oe: String? = null,                                                                        //oe号码
        var originalParts: Int? = null,                                                                //是否原厂件 0否,1是
        var place: String? = null,                                                                     //所在地
        var price: String? = null,                                                                     //价格
        var remark: String? = null,                                                                    //备注
        var title: String? = null,
        var vin: String? = null,                                                                       //vin码
        var status: Int? = null,                                                                       //运营状态
        var kindStr: String? = null,                                                                   //品类名称
)
{
    /**
     * 判断是否全是空数据
     */
    fun isAllEmpty():Boolean{

        // Returns true only when all fifteen checked fields are unset: strings null or empty, Int
        // codes null, and both image lists empty. id, isPost, place, price, title and status are
        // not consulted, so a request with only price filled still returns true, while a brandNo
        // of a single space returns false.
        return (brandNo.isNullOrEmpty() &&
                kind == null &&
                category == null &&
                fineness == null &&
                fitmentTypeEnd.isNullOrEmpty() &&
                fitmentTypeFrist.isNullOrEmpty() &&
                imgs.isEmpty() &&
                files.isEmpty() &&
                soldCount == null &&
                kindStr.isNullOrEmpty() &&
                modelId.isNullOrEmpty() &&
                oe.isNullOrEmpty() &&
                originalParts == null &&
                remark.isNullOrEmpty() &&
                vin.isNullOrEmpty()
                )
    }
}
