/*
 * Supplies institution and bank lookups as form POSTs parsed through RxHttp, plus a
 * province-city-area picker source built from a bundled asset instead of the network.
 * getProvinceCity reads and parses the asset, reshapes it into three index-aligned lists and runs
 * that work on the IO dispatcher. The object itself keeps no state.
 */
package com.evsatix.auction.mode.service

import com.google.gson.reflect.TypeToken
import com.evsatix.auction.mode.bean.CorporationInfoBean
import com.evsatix.auction.mode.recycle.AddressProvinceBean
import com.evsatix.auction.mode.recycle.OptionPickerBean
import com.evsatix.auction.mode.response.BankBranchListBean
import com.evsatix.auction.mode.response.BankListBean
import com.evsatix.auction.mode.zip.ThreeLinkageDataZip
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf(...).javaType, which builds the generic list types passed to
 * wrapResponseParse.
 */
@OptIn(ExperimentalStdlibApi::class)
object InstitutionService {

    /**
     * 获取机构信息
     */
    fun getCorporationInfo(): Flow<List<CorporationInfoBean>> =
        RxHttp.postForm("/yizhong/car/getGot.action").toFlow(BaseRxHttp.wrapResponseParse<List<CorporationInfoBean>>(typeOf<List<CorporationInfoBean>>().javaType))

    /**
     * 一口价拍卖 -- 机构信息填充 -- 收款银行
     */
    fun getBankList(): Flow<List<BankListBean>> = RxHttp.postForm("/yizhong/user/getBank.action").toFlow(BaseRxHttp.wrapResponseParse<List<BankListBean>>(typeOf<List<BankListBean>>().javaType))

    /**
     * 一口价拍卖 -- 机构信息填充 -- 开户支行
     */
    fun getZHBankList(bankCode: String, zhName: String): Flow<List<BankBranchListBean>> =
        RxHttp.postForm("/yizhong/user/getZhBank.action")
            .add("bankCode", bankCode)
            .add("zhName", zhName)
            .toFlow(BaseRxHttp.wrapResponseParse<List<BankBranchListBean>>(typeOf<List<BankBranchListBean>>().javaType))

    /**
     * 一口价拍卖 -- 机构信息填充 -- 开户地--省-市
     */
    fun getProvinceCity(): Flow<ThreeLinkageDataZip> = flow {
            val fromJson = LocalDataAbnormalUtil.getAssetsString("province.json")
            // An anonymous TypeToken subclass keeps ArrayList<AddressProvinceBean> available at
            // runtime, which Gson needs to build elements of the right class despite erasure.
            val type = object : TypeToken<ArrayList<AddressProvinceBean>>() {}.getType()
        // Only one value is emitted, so the map below runs once per collection.
        emit(GsonUtil.fromJson<ArrayList<AddressProvinceBean>>(fromJson, type))
    }
            .map { addressBean ->
                val options1Items = ArrayList<OptionPickerBean>()
                val options2Items = ArrayList<ArrayList<OptionPickerBean>>()
                val options3Items = ArrayList<ArrayList<ArrayList<OptionPickerBean>>>()
                // Index i in options1Items, options2Items and options3Items always refers to the
                // same province. Each pass adds exactly one entry to each list, even when a
                // province has no cities and its city and area lists stay empty.
                for (provinceBean in addressBean)  {
                    options1Items.add(OptionPickerBean(provinceBean.name, provinceBean.code))
                    val city = ArrayList<OptionPickerBean>()
                    val area = ArrayList<ArrayList<OptionPickerBean>>()
                    provinceBean.city?.forEach { it ->
                        city.add(OptionPickerBean(it.name, it.code))
                        val areaEach = ArrayList<OptionPickerBean>()
                        // A city with null or empty areas gets one blank placeholder, so its
                        // third-level list is never empty. For a province whose first city has
                        // three areas and whose second has none, options3Items gains [[a1, a2,
                        // a3], [blank]].
                        if (it.area.isNullOrEmpty()) {
                            areaEach.add(OptionPickerBean("", ""))
                        } else {
                            it.area?.forEach { areaInCity ->
                                areaEach.add(OptionPickerBean(areaInCity.name, areaInCity.code))
                            }
                        }
                        area.add(areaEach)
                    }
                    options2Items.add(city)
                    options3Items.add(area)
                }

                return@map ThreeLinkageDataZip(options1Items, options2Items, options3Items)
            }
            .flowOn(Dispatchers.IO)

}
