/*
 * Collects the app's form-post requests to the auction backend as Kotlin Flows, plus helpers that
 * measure and clear the local cache. The plain calls parse the reply straight into their result
 * type with toFlow. The Compose-oriented calls use toAwait instead, reshape the parsed response
 * inside map, and only then turn it into a Flow with asFlow. Two shared lists on the singleton
 * keep the built brand and region groupings, so later calls can emit them without a request. The
 * cache helpers do their file work on the IO dispatcher.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.evsatix.auction.mode.service

import android.os.Environment
import androidx.collection.ArrayMap
import com.evsatix.auction.compose.common.dialog.ProvincialMunicipalDistrictPickerBean
import com.evsatix.auction.compose.common.dialog.ProvincialMunicipalDistrictResponse
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.MarketSituationV3Response
import com.evsatix.auction.compose.ui.auction.component.ProvincesGroupBean
import com.evsatix.auction.compose.ui.auction.component.RegionGroupBean
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.PhaseSaleConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandChildrenBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandFilterTitleBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupContentBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupTitleBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquirySecondResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceListCountResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceListResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PreferenceAnalysisResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.RegionProvincesCityBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.RegionProvincesCityResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleParametersResponse
import com.evsatix.auction.mode.recycle.ImageListBean
import com.evsatix.auction.mode.recycle.MineHistoryListBean
import com.evsatix.auction.mode.recycle.MinePreferenceListBean
import com.evsatix.auction.mode.recycle.OptionPickerBean
import com.evsatix.auction.mode.response.CarAccidentModelResponse
import com.evsatix.auction.mode.response.CarBrandBean
import com.evsatix.auction.mode.response.CarBrandResponse
import com.evsatix.auction.mode.response.ProvinceCityAreaResponse
import com.evsatix.auction.mode.response.VersionResponse
import com.evsatix.auction.mode.zip.ThreeLinkageDataZip
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXFileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.comparisons.compareBy
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * As an object, this holds no state apart from the two grouping lists, and those lists live for
 * the whole process and are shared by every caller.
 */
object CommonService {

    /**
     * Flat list of brand rows that mixes BrandFilterTitleBean, BrandGroupTitleBean and
     * BrandGroupContentBean, hence the element type Any. Only getCarBrandAllCompose fills it, and
     * its cached path emits this same list instance, so a change made to it by any holder shows up
     * in later emissions.
     */
    val PHASE_SALE_BRAND_COMPOSE = arrayListOf<Any>()
    /**
     * Region groups filled by getRegionProvinceCityCompose, and only when the server returned at
     * least one row.
     */
    val PHASE_SALE_PROVINCE_COMPOSE = arrayListOf<RegionGroupBean>()

    fun getVersion(): Flow<VersionResponse> {
        return RxHttp.postForm("/yizhong/version/compelUpdata.action")
            .add("appSystem", "android")
            .toFlow<VersionResponse>(BaseRxHttp.wrapResponseParse(typeOf<VersionResponse>().javaType))
    }

    fun getCarBrand(): Flow<CarBrandResponse> {
        return RxHttp.postForm("/yizhong/member/selectBrandLike.action")
            .toFlow<CarBrandResponse>(BaseRxHttp.wrapResponseParse(typeOf<CarBrandResponse>().javaType))
    }

    fun getCarBrandAll(): Flow<List<CarBrandBean>> {
        // Same endpoint as getCarBrandAllCompose, but parsed straight into the bean list, with no
        // grouping and no caching.
        return RxHttp.postForm("/yizhong/member/selectBrandAll.action")
            .toFlow<List<CarBrandBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<CarBrandBean>>().javaType))
    }

    /**
     * The emptiness check runs when this function is called, not when the returned flow is
     * collected, so a flow obtained before the cache fills will still send the request.
     */
    fun getCarBrandAllCompose(): Flow<VehicleBrandResponse> {
        // Serve the already built brand list instead of requesting it again
        return if(PHASE_SALE_BRAND_COMPOSE.isNotEmpty()) {
            flow{
                // The code is set to 200 so that collectors checking the code treat a cached
                // emission the same as a 200 reply.
                emit(VehicleBrandResponse(brandList = PHASE_SALE_BRAND_COMPOSE).apply { code = 200 })
            }
        } else {
            RxHttp.postForm("/yizhong/member/selectBrandAll.action")
                .toAwait<VehicleBrandResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<VehicleBrandResponse>().javaType))
                .map {response ->
                    val brandList = (response.data ?: emptyList())
                        .sortedWith(compareBy({ it.initial }, { it.name }))

                    // Sorting by initial then name, then walking LETTERS in order, gives this
                    // layout: one filter title, then for each letter a group title followed by one
                    // content entry per brand id. A letter title is added even when no brand has
                    // that initial, and rows whose initial is not in LETTERS are dropped. Example:
                    // rows (B, id 7, series s1) and (B, id 7, series s2) give a title B and one
                    // content entry with id 7 and two children.
                    val brands = arrayListOf<Any>().apply {
                        add(BrandFilterTitleBean("品牌"))
                        PhaseSaleConstant.LETTERS.forEach { letter ->
                            val filterBrandList = brandList.filter {
                                it.initial == letter
                            }
                            // groupBy keeps the order in which ids first appear, so content
                            // entries follow the name sort. A null id becomes the key null and is
                            // written out as an empty id.
                            filterBrandList.groupBy { it.id }
                                .also { groupList ->
                                    add(BrandGroupTitleBean(title = letter))
                                    // The entry title comes from the first row of each id, so rows
                                    // that share an id but differ in name show only that first
                                    // name.
                                    groupList.forEach { (brandId, list) ->
                                        add(
                                            BrandGroupContentBean(
                                                title = list.first().name ?: "",
                                                id = brandId ?: "",
                                                initial = letter,
                                                children = list.map {
                                                    // Each row becomes one child, so a brand gets one
                                                    // child per row, duplicates included.
                                                    BrandChildrenBean(
                                                        title = it.series ?: "",
                                                        id = it.seriesId ?: ""
                                                    )
                                                }
                                            )
                                        )
                                    }
                                }
                        }
                    }
                    // The raw rows are dropped once grouped; collectors read brandList instead of
                    // data.
                    response.data = null
                    // Clear then fill, because the val list itself is the cache. The filter title
                    // is always added, so any reply that parses fills the cache, even one with no
                    // brands, and later calls then skip the request.
                    PHASE_SALE_BRAND_COMPOSE.clear()
                    PHASE_SALE_BRAND_COMPOSE.addAll(brands)
                    response.brandList = brands
                    response
                }
                .asFlow()
        }
    }

    fun getCarAccidentModel(): Flow<CarAccidentModelResponse> {
        return RxHttp.postForm("/yizhong/car/getCarStyle.action")
            .toFlow<CarAccidentModelResponse>(BaseRxHttp.wrapResponseParse(typeOf<CarAccidentModelResponse>().javaType))
    }

    fun getCarImageList(carId: String): Flow<List<ImageListBean>> {
        return RxHttp.postForm("/pm/picture/getTypePicture.action")
            .add("carId", carId)
            .toFlow<List<ImageListBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<ImageListBean>?>().javaType))
    }

    fun getCache(): Flow<String> {
        // flowOn(Dispatchers.IO) moves the directory walk off the collector's thread, since
        // collection may start on the main thread.
        return flow {
            var cacheSize: Long = 0
            cacheSize += ZXFileUtil.getFileSizes(ZXApp.getContext().cacheDir)
            // The external cache directory is counted only when external storage reports mounted;
            // otherwise the total covers the internal cache directory alone.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                cacheSize += ZXFileUtil.getFileSizes(ZXApp.getContext().externalCacheDir)
            }
            // Exactly one value is emitted, formatted once from the summed total.
            emit(ZXFileUtil.FormetFileSize(cacheSize))
        }.flowOn(Dispatchers.IO)
    }

    fun cleanCache(): Flow<Boolean> {
        return flow {
            // The internal cache directory is cleared unconditionally. The external cache and the
            // two WebView database files are removed only when external storage is mounted.
            ZXFileUtil.deleteFiles(ZXApp.getContext().cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                ZXFileUtil.deleteFiles(ZXApp.getContext().externalCacheDir)
                // deleteDatabase takes database names, not paths, and resolves them among the
                // app's private databases.
                ZXApp.getContext().deleteDatabase("webview.db")
                ZXApp.getContext().deleteDatabase("webviewCache.db")
            }
            // true is emitted whenever the calls above return without throwing; their individual
            // results are not checked.
            emit(true)
        }.flowOn(Dispatchers.IO)
    }

    fun getProvinceCityArea(): Flow<ThreeLinkageDataZip> {
        return RxHttp.postForm("/yizhong/member/getProCityAreaList.action")
            .toAwait<ProvinceCityAreaResponse>(BaseRxHttp.wrapResponseParse(typeOf<ProvinceCityAreaResponse>().javaType))
            .map { response ->
                val optionItems1 = arrayListOf<OptionPickerBean>()
                // The three lists are index-aligned for a three-column picker: optionItems2[i]
                // holds the cities of province i, and optionItems3[i][j] holds the areas of city j
                // of province i. Example: province p with cities c1 (areas a1, a2) and c2 (no
                // areas) gives [p], [[c1, c2]] and [[[a1, a2], [blank]]].
                val optionItems2 = arrayListOf<ArrayList<OptionPickerBean>>()
                val optionItems3 = arrayListOf<ArrayList<ArrayList<OptionPickerBean>>>()
                // Each province scans the whole city list, and each matching city scans the whole
                // area list. A null province list yields three empty lists; a null city or area
                // list yields empty inner lists, one per province or city.
                response.provinceList?.forEach { provinceBean ->
                    optionItems1.add(OptionPickerBean(provinceBean.province, provinceBean.provinceID))
                    val optionItemCity1 = arrayListOf<OptionPickerBean>()
                    val optionItemCity2 = arrayListOf<ArrayList<OptionPickerBean>>()
                    response.cityList?.forEach { cityBean ->
                        if (cityBean.father == provinceBean.provinceID) {
                            optionItemCity1.add(OptionPickerBean(cityBean.city, cityBean.cityID))
                            val optionItemArea = arrayListOf<OptionPickerBean>()
                            response.areaList?.forEach { areaBean ->
                                if (areaBean.father == cityBean.cityID) {
                                    optionItemArea.add(OptionPickerBean(areaBean.area, areaBean.areaID))
                                }
                            }
                            // A city without areas gets one blank entry, so its slot in the third
                            // column is never an empty list.
                            if (optionItemArea.isEmpty()) {
                                optionItemArea.add(OptionPickerBean("", ""))
                            }
                            optionItemCity2.add(optionItemArea)
                        }
                    }
                    // Both lists are added for every province, even one with no cities, which
                    // keeps their indices in line with optionItems1.
                    optionItems2.add(optionItemCity1)
                    optionItems3.add(optionItemCity2)
                }
                ThreeLinkageDataZip(optionItems1,optionItems2,optionItems3)
            }
            .asFlow()
    }

    fun getProvinceCityAreaCompose(): Flow<ProvincialMunicipalDistrictResponse> {
        return RxHttp.postForm("/yizhong/member/getProCityAreaList.action")
            .toAwait<ProvincialMunicipalDistrictResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<ProvincialMunicipalDistrictResponse>().javaType))
            .map { response ->
                val optionItems1 = arrayListOf<ProvincialMunicipalDistrictPickerBean>()
                val optionItems2 = arrayListOf<ArrayList<ProvincialMunicipalDistrictPickerBean>>()
                val optionItems3 = arrayListOf<ArrayList<ArrayList<ProvincialMunicipalDistrictPickerBean>>>()
                // Same index-aligned build as getProvinceCityArea, reading the lists from
                // response.data. The !! below holds because this loop only runs when data is
                // non-null.
                response.data?.provinceList?.forEach { provinceBean ->
                    optionItems1.add(ProvincialMunicipalDistrictPickerBean(provinceBean.province, provinceBean.provinceID))
                    val optionItemCity1 = arrayListOf<ProvincialMunicipalDistrictPickerBean>()
                    val optionItemCity2 = arrayListOf<ArrayList<ProvincialMunicipalDistrictPickerBean>>()
                    response.data!!.cityList?.forEach { cityBean ->
                        if (cityBean.father == provinceBean.provinceID) {
                            optionItemCity1.add(ProvincialMunicipalDistrictPickerBean(cityBean.city, cityBean.cityID))
                            val optionItemArea = arrayListOf<ProvincialMunicipalDistrictPickerBean>()
                            response.data!!.areaList?.forEach { areaBean ->
                                if (areaBean.father == cityBean.cityID) {
                                    optionItemArea.add(ProvincialMunicipalDistrictPickerBean(areaBean.area, areaBean.areaID))
                                }
                            }
                            if (optionItemArea.isEmpty()) {
                                optionItemArea.add(ProvincialMunicipalDistrictPickerBean("", ""))
                            }
                            optionItemCity2.add(optionItemArea)
                        }
                    }
                    optionItems2.add(optionItemCity1)
                    optionItems3.add(optionItemCity2)
                }
                // The raw lists are cleared once converted, so collectors read only the display
                // lists. When data is null, the build and these assignments are skipped and the
                // reply is returned as parsed.
                response.data?.provinceList = null
                response.data?.cityList = null
                response.data?.areaList = null
                response.data?.displayProvinceList = optionItems1
                response.data?.displayCityList = optionItems2
                response.data?.displayAreaList = optionItems3
                response
            }
            .asFlow()
    }

    fun getRegionProvinceCityCompose(): Flow<RegionProvincesCityResponse> {
        // Serve the already built region list instead of requesting it again
        return if(PHASE_SALE_PROVINCE_COMPOSE.isNotEmpty()) {
            flow{
                emit(RegionProvincesCityResponse(regionGroup = PHASE_SALE_PROVINCE_COMPOSE).apply { code = 200 })
            }
        } else {
            RxHttp.postForm("/yizhong/member/getProvinceCityList.action")
                .toAwait<RegionProvincesCityResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<RegionProvincesCityResponse>().javaType))
                .map { response ->
                    val regionGroup = arrayListOf<RegionGroupBean>()
                    // An empty or null data list leaves regionGroup empty and the cache untouched,
                    // so the next call sends the request again.
                    if (response.data?.isNotEmpty() == true) {
                        // zone name -> province short name -> cities
                        val zoneMap = LinkedHashMap<String, LinkedHashMap<String, MutableList<RegionProvincesCityBean>>>(response.data!!.size / 10)
                        for (bean in response.data!!) {
                            // Rows missing a zone name or a province short name are skipped, and
                            // so are rows whose city short name is null or empty.
                            val zoneName = bean.zoneName ?: continue
                            val shortName = bean.shortName ?: continue
                            if (!bean.shortCName.isNullOrEmpty()) {
                                zoneMap.getOrPut(zoneName) { LinkedHashMap() }
                                    .getOrPut(shortName) { arrayListOf() }
                                    .add(bean)
                            }
                        }
                        // Example: rows (east, P1, c1), (east, P1, c1) and (east, P2, c2) become
                        // one group east holding P1 with [c1] and P2 with [c2], because city names
                        // are de-duplicated per province. map is used only to append to
                        // regionGroup.
                        zoneMap.map { zone ->
                            regionGroup.add(
                                RegionGroupBean(
                                    name = zone.key,
                                    provinces = zone.value.map {
                                        ProvincesGroupBean(it.key, it.value.mapNotNull { city ->
                                            city.shortCName
                                        }.distinct())
                                    }
                                )
                            )
                        }
                        PHASE_SALE_PROVINCE_COMPOSE.clear()
                        PHASE_SALE_PROVINCE_COMPOSE.addAll(regionGroup)
                    }
                    // regionGroup is set even when empty, so collectors always receive a list
                    // here.
                    response.regionGroup = regionGroup
                    response
                }
                .asFlow()
        }
    }

    /**
     * Add and cancel each have two overloads that hit the same endpoints. These forms send exactly
     * carId and auctionId; the ArrayMap forms send whatever keys the caller puts in the map.
     */
    fun addPreferenceCompose(carId: String, auctionId: String): Flow<BaseResponse> {
        return RxHttp.postForm("/yizhong/member/addMemberPreferenceRecord.action")
            .add("carId",carId)
            .add("auctionId",auctionId)
            .toFlow<BaseResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BaseResponse>().javaType))
    }

    fun cancelPreferenceCompose(carId: String, auctionId: String): Flow<BaseResponse> {
        return RxHttp.postForm("/yizhong/member/deleteMemberPreferenceRecord.action")
            .add("carId",carId)
            .add("auctionId",auctionId)
            .toFlow<BaseResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BaseResponse>().javaType))
    }

    /**
     * Every map entry becomes a form field as given, so the caller chooses both the keys and the
     * values.
     */
    fun addPreferenceCompose(arrayMap: ArrayMap<String, Any>): Flow<BaseResponse> {
        return RxHttp.postForm("/yizhong/member/addMemberPreferenceRecord.action")
            .addAll(arrayMap)
            .toFlow<BaseResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BaseResponse>().javaType))
    }

    fun cancelPreferenceCompose(arrayMap: ArrayMap<String, Any>): Flow<BaseResponse> {
        return RxHttp.postForm("/yizhong/member/deleteMemberPreferenceRecord.action")
            .addAll(arrayMap)
            .toFlow<BaseResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BaseResponse>().javaType))
    }

    /**
     * Same endpoint and fields as getPreferenceListCompose, but parsed straight into beans with no
     * handleData pass.
     */
    fun getPreferenceList(arrayMap: ArrayMap<String, Any>): Flow<List<MinePreferenceListBean>> {
        return RxHttp.postForm("/yizhong/member/getMemberPreferenceRecordList.action")
            .addAll(arrayMap)
            .toFlow<List<MinePreferenceListBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<MinePreferenceListBean>?>().javaType))
    }

    fun getPreferenceListCompose(arrayMap: ArrayMap<String, Any>): Flow<MinePreferenceListResponse> {
        return RxHttp.postForm("/yizhong/member/getMemberPreferenceRecordList.action")
            .addAll(arrayMap)
            .toAwait<MinePreferenceListResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<MinePreferenceListResponse>().javaType))
            .map { response ->
                response.data?.forEach { preferenceBean ->
                    preferenceBean.handleData()
                }
                // handleData has run on every bean before the response is emitted; null data skips
                // that step.
                response
            }
            .asFlow()
    }

    /**
     * Takes the same kind of filter map as the list calls, on a separate count endpoint.
     */
    fun getPreferenceListCountCompose(arrayMap: ArrayMap<String, Any>): Flow<MinePreferenceListCountResponse> {
        return RxHttp.postForm("/yizhong/member/getMemberPreferenceRecordListCount.action")
            .addAll(arrayMap)
            .toFlow<MinePreferenceListCountResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<MinePreferenceListCountResponse>().javaType))
    }

    /**
     * pageNo and pageSize are sent as given; no paging bounds are checked here.
     */
    fun getHistoryList(pageNo: Int, pageSize: Int): Flow<List<MineHistoryListBean>> {
        return RxHttp.postForm("/yizhong/car/getHistroyCar.action")
            .add("pageNo",pageNo)
            .add("pageSize",pageSize)
            .toFlow<List<MineHistoryListBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<MineHistoryListBean>?>().javaType))
    }

    fun getPreferenceFilterListCompose(): Flow<MinePreferenceFilterListResponse> {
        return RxHttp.postForm("/yizhong/member/selectMemberPreferenceRecord.action")
            .toAwait<MinePreferenceFilterListResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<MinePreferenceFilterListResponse>().javaType))
            .map { response ->
                response.data?.forEach { preferenceBean ->
                    preferenceBean.handleData()
                }
                // Sends no fields. As in getPreferenceListCompose, each returned bean gets
                // handleData before emission.
                response
            }
            .asFlow()
    }

    fun getPreferenceAnalysisCompose(arrayMap: ArrayMap<String, Any>): Flow<PreferenceAnalysisResponse> {
        return RxHttp.postForm("/yizhong/member/getMemberPrerferenceCarRatio.action")
            .addAll(arrayMap)
            .toAwait<PreferenceAnalysisResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<PreferenceAnalysisResponse>().javaType))
            .map { response ->
                response.data?.handleData()
                // handleData runs on the single data object, not on a list; a null data passes
                // through unchanged.
                response
            }
            .asFlow()
    }

    fun kilometerInquiryFirst(carId: String, flag: String): Flow<KilometerInquiryFirstResponse> {
        return RxHttp.postForm("/yizhong/car/rechearMilegaRecord.action")
            .add("carId",carId)
            .add("flag",flag)
            .toFlow<KilometerInquiryFirstResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<KilometerInquiryFirstResponse>().javaType))
    }

    /**
     * Repeats carId and flag from kilometerInquiryFirst and adds money.
     */
    fun kilometerInquirySecond(money: String, carId: String, flag: String): Flow<KilometerInquirySecondResponse> {
        return RxHttp.postForm("/yizhong/car/getMilegaRecord.action")
            .add("money",money)
            .add("carId",carId)
            .add("flag",flag)
            .toFlow<KilometerInquirySecondResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<KilometerInquirySecondResponse>().javaType))
    }

    /**
     * modelId is sent under the form key carId.
     */
    fun getVehicleParametersCompose(modelId: String, flag: String): Flow<VehicleParametersResponse> {
        return RxHttp.postForm("/yizhong/car/getModelParmet.action")
            .add("carId",modelId)
            .add("flag",flag)
            .toFlow<VehicleParametersResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<VehicleParametersResponse>().javaType))
    }

    fun getMarketSituationCompose(carId: String, flag: String): Flow<MarketSituationV3Response> {
        return RxHttp.postForm("/yizhong/car/getCar300Price.action")
            .add("carId",carId)
            .add("flag",flag)
            .toAwait<MarketSituationV3Response>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<MarketSituationV3Response>().javaType))
            .map { response ->
                response.data?.handleData()
                // As in getPreferenceAnalysisCompose, the data object gets handleData before the
                // response is emitted.
                response
            }
            .asFlow()
    }
}
