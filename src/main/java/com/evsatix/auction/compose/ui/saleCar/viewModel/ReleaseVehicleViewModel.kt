/*
 * Drives a vehicle-release form: every input is held as Compose state on one view model, filled
 * from a saved record (initPageData), from driving-license recognition, or from a VIN model
 * lookup, and sent back by addSaleCar. Vehicle photos live in mImageEvent, which the event-bus
 * subscribers replace or prune and which initPageData fills from the response's picture list. Each
 * server call is handed to launch together with a LiveData for its ViewState and, where needed, a
 * block that copies the response into state. addSaleCar runs determineRequiredFields only for a
 * full submit, then uploads only images whose id marks them as local.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import android.net.Uri

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.MutableLiveData

import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.mode.ModelNoByVinBean
import com.evsatix.auction.compose.ui.saleCar.mode.ModelNoByVinListResponse
import com.evsatix.auction.compose.ui.saleCar.mode.RecognitionDrivingLicenseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleDetailResponse
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleImageEvent
import com.evsatix.auction.compose.ui.saleCar.mode.SaleCarSaleResponse
import com.evsatix.auction.mode.service.SaleCarService

import javax.inject.Inject

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Pair-valued fields (mUseNature, mAccidentType) hold an entry copied from a SaleCarConstant list;
 * validation tests and addSaleCar sends only the pair's first component, so an unset pair is ("",
 * "").
 */
class ReleaseVehicleViewModel @Inject constructor() : BaseViewStateViewModel() {
    //车辆ID
    var mCarId = ""

    //车辆类型
    var mType = 1

    //是否显示驳回原因
    var isShowRejectReason = mutableStateOf(false)
    /**
     * Filled by initPageData from carinfo.reason only when carinfo.status is "4", and reset to
     * empty otherwise, together with isShowRejectReason.
     */
    var mRejectReason = mutableStateOf("")

    //选中的车辆注册情况
    var mSelectVehicleRegistrationStatus = mutableIntStateOf(1)

    //新车未上牌
    var mNewCarUnboarded = mutableIntStateOf(0)

    //行驶证主页图片及id
    var mVehicleLicenseMainPageUri = mutableStateOf(Uri.EMPTY)
    /**
     * Server id of the main-page picture, set by initPageData from picture kind "18";
     * deletePicture(1) sends it and, on success, clears it along with the Uri.
     */
    var mVehicleLicenseMainPageId = ""

    //行驶证副页图片及id
    var mVehicleLicenseDuplicatePageUri = mutableStateOf(Uri.EMPTY)
    /**
     * Server id of the duplicate-page picture, set by initPageData from picture kind "19";
     * deletePicture with any type other than 1 sends it.
     */
    var mVehicleLicenseDuplicatePageId = ""

    //车牌号
    var mCarNo = mutableStateOf("")

    //车架号
    var mVinCode = mutableStateOf("")

    //车型
    var mBrandNo = mutableStateOf("")

    //发动机号
    var mEngineNumber = mutableStateOf("")

    //使用性质
    var mUseNature = mutableStateOf("" to "")
    var mUseNatureDialog = mutableStateOf(false)

    //户籍地
    var mPlaceHouseholdRegistration = mutableStateOf("")
    var mPlaceHouseholdRegistrationDialog = mutableStateOf(false)

    //注册日期
    var mRegistrationDate = mutableStateOf("")
    var mRegistrationDateDialog = mutableStateOf(false)

    //能源类型
    var mEnergyType = mutableStateOf("")

    //车辆所有人
    var mVehicleOwner = mutableStateOf("")

    //车辆停放地
    var mVehicleParkingLocation = mutableStateOf("")
    var mVehicleParkingLocationDialog = mutableStateOf(false)

    //事故类型
    var mAccidentType = mutableStateOf("" to "")
    var mAccidentTypeDialog = mutableStateOf(false)

    //是否拆检
    var mWhetherDisassembleInspect = mutableStateOf("")

    //是否有雨淋
    var mRainShine = mutableStateOf("")

    //是否有重大事故
    var mMajorAccident = mutableStateOf("")

    //过户时效
    var mTransferTimeLimit = mutableStateOf("")

    //可成交价
    var mNegotiablePrice = mutableStateOf("")

    //是否入库
    var mEnterWarehouse = mutableStateOf("")
    var mEnterWarehouseBounds = mutableStateOf(Rect.Zero)
    var mEnterWarehouseShow = mutableStateOf(false)

    //特殊说明
    var mSpecialNotes = mutableStateOf("")

    //车辆图片
    var mImageEvent = ReleaseVehicleImageEvent()

    //行驶证识别结果
    var mDrivingLicenseRecognitionResult = MutableLiveData<ViewState<RecognitionDrivingLicenseResponse>>()
    /**
     * Receives the ViewState of getModelNoByVin; its success block also fills mModelNoListData and
     * sets mModelNoListDialog.
     */
    var mModelNoByVinResult = MutableLiveData<ViewState<ModelNoByVinListResponse>>()
    /**
     * Set true only when the lookup returns more than one model, and false for one or none.
     */
    var mModelNoListDialog = mutableStateOf(false)
    /**
     * Pairs whose two components are both the model name, rebuilt on every successful lookup;
     * entries with a null or empty name are skipped, so the picker can open over an empty list
     * when every returned name is blank.
     */
    var mModelNoListData = mutableListOf<Pair<String, String>>()

    //操作结果
    var holdSaleCarResult = MutableLiveData<ViewState<SaleCarSaleResponse>>()
    /**
     * addSaleCar posts to holdSaleCarResult when isHold is true and to this one otherwise, so
     * observers can tell a hold (status 1) from a submit (status 2).
     */
    var submitSaleCarResult = MutableLiveData<ViewState<SaleCarSaleResponse>>()

    //初始化页面数据结果
    var mPageData = MutableLiveData<ViewState<ReleaseVehicleDetailResponse>>()

    //删除图片
    var deletePictureResult = MutableLiveData<ViewState<BaseResponse>>()


    /**
     * Replaces the whole image holder with the received event, so addSaleCar and
     * determineRequiredFields read the new instance from then on; slots loaded by initPageData
     * into the old instance are kept only if the event itself holds them.
     */
    @Subscriber(tag = "releaseVehicleAddImage", mode = ThreadMode.MAIN)
    fun receiveImages(event: ReleaseVehicleImageEvent) {
        mImageEvent = event
    }

    /**
     * Clears whichever image carries the given id: each fixed slot is checked in turn and, on a
     * match, rebuilt with the same title and kind but an empty Uri and id, which
     * determineRequiredFields then treats as missing. The non-empty guard keeps an empty argument
     * from matching slots that were already cleared, since those also have an empty id.
     */
    @Subscriber(tag = "releaseVehicleDeleteImage", mode = ThreadMode.MAIN)
    fun deleteImages(id: String) {
        if (mImageEvent.leftFront45Uri.id.isNotEmpty() && mImageEvent.leftFront45Uri.id == id) {
            mImageEvent.leftFront45Uri = VehicleImageItem(mImageEvent.leftFront45Uri.title, Uri.EMPTY, "", mImageEvent.leftFront45Uri.kind)
        }
        if (mImageEvent.rightFront45Uri.id.isNotEmpty() && mImageEvent.rightFront45Uri.id == id) {
            mImageEvent.rightFront45Uri = VehicleImageItem(mImageEvent.rightFront45Uri.title, Uri.EMPTY, "", mImageEvent.rightFront45Uri.kind)
        }
        if (mImageEvent.leftSideVehicleUri.id.isNotEmpty() && mImageEvent.leftSideVehicleUri.id == id) {
            mImageEvent.leftSideVehicleUri = VehicleImageItem(mImageEvent.leftSideVehicleUri.title, Uri.EMPTY, "", mImageEvent.leftSideVehicleUri.kind)
        }
        if (mImageEvent.rightSideVehicleUri.id.isNotEmpty() && mImageEvent.rightSideVehicleUri.id == id) {
            mImageEvent.rightSideVehicleUri = VehicleImageItem(mImageEvent.rightSideVehicleUri.title, Uri.EMPTY, "", mImageEvent.rightSideVehicleUri.kind)
        }
        if (mImageEvent.leftRear45Uri.id.isNotEmpty() && mImageEvent.leftRear45Uri.id == id) {
            mImageEvent.leftRear45Uri = VehicleImageItem(mImageEvent.leftRear45Uri.title, Uri.EMPTY, "", mImageEvent.leftRear45Uri.kind)
        }
        if (mImageEvent.rightRear45Uri.id.isNotEmpty() && mImageEvent.rightRear45Uri.id == id) {
            mImageEvent.rightRear45Uri = VehicleImageItem(mImageEvent.rightRear45Uri.title, Uri.EMPTY, "", mImageEvent.rightRear45Uri.kind)
        }
        if (mImageEvent.roofUri.id.isNotEmpty() && mImageEvent.roofUri.id == id) {
            mImageEvent.roofUri = VehicleImageItem(mImageEvent.roofUri.title, Uri.EMPTY, "", mImageEvent.roofUri.kind)
        }
        if (mImageEvent.trunkUri.id.isNotEmpty() && mImageEvent.trunkUri.id == id) {
            mImageEvent.trunkUri = VehicleImageItem(mImageEvent.trunkUri.title, Uri.EMPTY, "", mImageEvent.trunkUri.kind)
        }
        if (mImageEvent.engineCompartmentUri.id.isNotEmpty() && mImageEvent.engineCompartmentUri.id == id) {
            mImageEvent.engineCompartmentUri = VehicleImageItem(mImageEvent.engineCompartmentUri.title, Uri.EMPTY, "", mImageEvent.engineCompartmentUri.kind)
        }
        if (mImageEvent.chassisUri.id.isNotEmpty() && mImageEvent.chassisUri.id == id) {
            mImageEvent.chassisUri = VehicleImageItem(mImageEvent.chassisUri.title, Uri.EMPTY, "", mImageEvent.chassisUri.kind)
        }
        if (mImageEvent.nameplateUri.id.isNotEmpty() && mImageEvent.nameplateUri.id == id) {
            mImageEvent.nameplateUri = VehicleImageItem(mImageEvent.nameplateUri.title, Uri.EMPTY, "", mImageEvent.nameplateUri.kind)
        }
        if (mImageEvent.vinUri.id.isNotEmpty() && mImageEvent.vinUri.id == id) {
            mImageEvent.vinUri = VehicleImageItem(mImageEvent.vinUri.title, Uri.EMPTY, "", mImageEvent.vinUri.kind)
        }
        if (mImageEvent.gearUri.id.isNotEmpty() && mImageEvent.gearUri.id == id) {
            mImageEvent.gearUri = VehicleImageItem(mImageEvent.gearUri.title, Uri.EMPTY, "", mImageEvent.gearUri.kind)
        }
        if (mImageEvent.airbagUri.id.isNotEmpty() && mImageEvent.airbagUri.id == id) {
            mImageEvent.airbagUri = VehicleImageItem(mImageEvent.airbagUri.title, Uri.EMPTY, "", mImageEvent.airbagUri.kind)
        }
        if (mImageEvent.threeWayCatalyticConverterUri.id.isNotEmpty() && mImageEvent.threeWayCatalyticConverterUri.id == id) {
            mImageEvent.threeWayCatalyticConverterUri = VehicleImageItem(mImageEvent.threeWayCatalyticConverterUri.title, Uri.EMPTY, "", mImageEvent.threeWayCatalyticConverterUri.kind)
        }
        // For the list-based groups only the first item with that id is removed, because find
        // stops at the first match; a repeated id leaves later copies in place.
        val trimBean: VehicleImageItem? = mImageEvent.trimImageUris.find { it.id.isNotEmpty() && it.id == id }
        if (trimBean != null) {
            mImageEvent.trimImageUris.remove(trimBean)
        }
        val closeUpBean: VehicleImageItem? = mImageEvent.closeUpImageUris.find { it.id.isNotEmpty() && it.id == id }
        if (closeUpBean != null) {
            mImageEvent.closeUpImageUris.remove(closeUpBean)
        }

        val registrationCertificateBean: VehicleImageItem? = mImageEvent.registrationCertificateImageUris.find { it.id.isNotEmpty() && it.id == id }
        if (registrationCertificateBean != null) {
            mImageEvent.registrationCertificateImageUris.remove(registrationCertificateBean)
        }
    }

    //行驶证识别
    fun recognitionDrivingLicense() {
        // Sends the main license page image for recognition; the success block copies plate, VIN,
        // model and engine number into the form, blanking each field whose recognized value is
        // null.
        launch(SaleCarService.recognitionDrivingLicense(mVehicleLicenseMainPageUri.value), 0L,
            mDrivingLicenseRecognitionResult, {
                mCarNo.value = it.data?.plateNumber ?: ""
                mVinCode.value = it.data?.vehicleIdentifyNo ?: ""
                mBrandNo.value = it.data?.model ?: ""
                mEngineNumber.value = it.data?.engineNo ?: ""
                // Matches the recognized useCharacter against each pair's second component; the
                // loop does not stop, so if several pairs match, the last one wins.
                SaleCarConstant.mSourceUseNature.forEach { pair ->
                    if (pair.second == it.data?.useCharacter) {
                        mUseNature.value = pair
                    }
                }
                //未匹配到使用性质时取最后一项
                if (mUseNature.value.first.isEmpty()) {
                    // The fallback runs only while mUseNature's first component is empty, so a
                    // pair chosen before recognition stays in place when nothing matches.
                    mUseNature.value = SaleCarConstant.mSourceUseNature.last()
                }
                // A null or empty registerDate leaves mRegistrationDate as it was.
                it.data?.registerDate?.let { data ->
                    if (data.isNotEmpty()) {
                        //yyyyMMdd 转为 yyyy-MM-dd
                        val sb = StringBuilder(data)
                        // Only an eight-character value is reformatted; any other length is stored
                        // unchanged.
                        if (sb.length == 8) {
                            // Inserting at 6 before 4 keeps the second index valid: "20190305"
                            // becomes "201903-05", then "2019-03-05". Inserting at 4 first would
                            // give "2019-0305" and then "2019-0-305".
                            sb.insert(6, "-")
                            sb.insert(4, "-")
                        }
                        mRegistrationDate.value = sb.toString()
                    }
                }
            })
    }


    /**
     * Looks up models for the current VIN. The success block clears mModelNoListData, then with
     * two or more results fills it and opens the picker, with exactly one writes that name (or
     * empty when null) straight into mBrandNo, and with none only closes the picker. A null data
     * list counts as empty.
     */
    fun getModelNoByVin() {
        launch(SaleCarService.getModelNoByVin(mVinCode.value), 0L, mModelNoByVinResult, {

            val modelNoList: List<ModelNoByVinBean> = it.data ?: emptyList()
            mModelNoListData.clear()
            if (modelNoList.isNotEmpty()) {
                if (modelNoList.size > 1) {
                    modelNoList.forEach { model: ModelNoByVinBean ->
                        if (!model.modelName.isNullOrEmpty()) {
                            mModelNoListData.add(model.modelName to model.modelName)
                        }
                    }
                    mModelNoListDialog.value = true
                } else {
                    mModelNoListDialog.value = false
                    mBrandNo.value = modelNoList[0].modelName ?: ""
                }
            } else {
                mModelNoListDialog.value = false
            }
        })
    }

    /**
     * isHold true stores with status 1 and needs only a VIN; false submits with status 2 after
     * determineRequiredFields passes. In both cases a failed check shows its message through show
     * and returns before any request is made.
     */
    fun addSaleCar(isHold: Boolean) {
        if (!isHold) {
            if (!determineRequiredFields()) {
                return
            }
        }

        if (isHold) {
            if (mVinCode.value.isEmpty()) {
                show("请输入车架号")
                return
            }
        }

        //图片
        val imageUris = mutableListOf<Uri>()
        //图片类别
        val imageKind = mutableListOf<String>()
        // Each fixed slot is appended in a fixed order, with its kind at the same index in
        // imageKind, so the comma-joined kind string lines up with imageUris; slots that are empty
        // or not local are skipped. With only the left-front and roof slots local, imageUris has
        // two entries and wgkeystr joins their two kinds.
        if (determineImageUriLocal(mImageEvent.leftFront45Uri)) {
            imageUris.add(mImageEvent.leftFront45Uri.imageUri)
            imageKind.add(mImageEvent.leftFront45Uri.kind)
        }
        if (determineImageUriLocal(mImageEvent.rightFront45Uri)) {
            imageUris.add(mImageEvent.rightFront45Uri.imageUri)
            imageKind.add(mImageEvent.rightFront45Uri.kind)
        }
        if (determineImageUriLocal(mImageEvent.leftSideVehicleUri)) {
            imageUris.add(mImageEvent.leftSideVehicleUri.imageUri)
            imageKind.add(mImageEvent.leftSideVehicleUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.rightSideVehicleUri)) {
            imageUris.add(mImageEvent.rightSideVehicleUri.imageUri)
            imageKind.add(mImageEvent.rightSideVehicleUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.leftRear45Uri)) {
            imageUris.add(mImageEvent.leftRear45Uri.imageUri)
            imageKind.add(mImageEvent.leftRear45Uri.kind)
        }
        if (determineImageUriLocal(mImageEvent.rightRear45Uri)) {
            imageUris.add(mImageEvent.rightRear45Uri.imageUri)
            imageKind.add(mImageEvent.rightRear45Uri.kind)
        }
        if (determineImageUriLocal(mImageEvent.roofUri)) {
            imageUris.add(mImageEvent.roofUri.imageUri)
            imageKind.add(mImageEvent.roofUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.trunkUri)) {
            imageUris.add(mImageEvent.trunkUri.imageUri)
            imageKind.add(mImageEvent.trunkUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.engineCompartmentUri)) {
            imageUris.add(mImageEvent.engineCompartmentUri.imageUri)
            imageKind.add(mImageEvent.engineCompartmentUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.chassisUri)) {
            imageUris.add(mImageEvent.chassisUri.imageUri)
            imageKind.add(mImageEvent.chassisUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.nameplateUri)) {
            imageUris.add(mImageEvent.nameplateUri.imageUri)
            imageKind.add(mImageEvent.nameplateUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.vinUri)) {
            imageUris.add(mImageEvent.vinUri.imageUri)
            imageKind.add(mImageEvent.vinUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.gearUri)) {
            imageUris.add(mImageEvent.gearUri.imageUri)
            imageKind.add(mImageEvent.gearUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.airbagUri)) {
            imageUris.add(mImageEvent.airbagUri.imageUri)
            imageKind.add(mImageEvent.airbagUri.kind)
        }
        if (determineImageUriLocal(mImageEvent.threeWayCatalyticConverterUri)) {
            imageUris.add(mImageEvent.threeWayCatalyticConverterUri.imageUri)
            imageKind.add(mImageEvent.threeWayCatalyticConverterUri.kind)
        }
        // The list groups are sent as separate Uri lists with no kinds attached; the same local
        // test filters them.
        val trimImagesUris = mutableListOf<Uri>()
        mImageEvent.trimImageUris.forEach {
            if (determineImageUriLocal(it)) {
                trimImagesUris.add(it.imageUri)
            }
        }
        val closeUpImagesUris = mutableListOf<Uri>()
        mImageEvent.closeUpImageUris.forEach {
            if (determineImageUriLocal(it)) {
                closeUpImagesUris.add(it.imageUri)
            }
        }

        val registrationCertificateImagesUris = mutableListOf<Uri>()
        mImageEvent.registrationCertificateImageUris.forEach {
            if (determineImageUriLocal(it)) {
                registrationCertificateImagesUris.add(it.imageUri)
            }
        }

        // String fields are sent as entered, empty ones included, and pair fields send only their
        // first component.
        val map = ArrayMap<String, Any>()
        map["id"] = mCarId
        map["status"] = if (isHold) 1 else 2
        // kind carries the same registration status that decided which checks
        // determineRequiredFields ran.
        map["kind"] = mSelectVehicleRegistrationStatus.intValue
        map["carNo"] = mCarNo.value
        map["vin"] = mVinCode.value
        map["brandNo"] = mBrandNo.value
        map["engineNo"] = mEngineNumber.value
        map["natureCar"] = mUseNature.value.first
        map["registerPlace"] = mPlaceHouseholdRegistration.value
        map["firstTime"] = mRegistrationDate.value
        map["energyType"] = mEnergyType.value
        map["ownerCar"] = mVehicleOwner.value
        map["place"] = mVehicleParkingLocation.value
        map["modelNo"] = mAccidentType.value.first
        map["isDismantle"] = mWhetherDisassembleInspect.value
        map["isRain"] = mRainShine.value
        map["isAccidents"] = mMajorAccident.value
        map["wxsx"] = mTransferTimeLimit.value
        map["succesPrice"] = mNegotiablePrice.value
        map["isStore"] = mEnterWarehouse.value
        map["remark"] = mSpecialNotes.value
        // Yields an empty string when no fixed-slot image is local.
        map["wgkeystr"] = imageKind.joinToString(",")
        // The two license pages are passed as their current Uris without the local test, so a page
        // loaded from the record or cleared to Uri.EMPTY goes through as it is; the result lands
        // in holdSaleCarResult or submitSaleCarResult according to isHold.
        launch(
            SaleCarService.addSaleCar(
                map,
                mVehicleLicenseMainPageUri.value,
                mVehicleLicenseDuplicatePageUri.value,
                imageUris,
                trimImagesUris,
                closeUpImagesUris,
                registrationCertificateImagesUris
            ), 0L, if (isHold) holdSaleCarResult else submitSaleCarResult
        )
    }

    //判断本地图片
    private fun determineImageUriLocal(imageItem: VehicleImageItem): Boolean {
        // Local means a non-empty Uri whose id starts with "LocalStart-"; items restored by
        // initPageData keep the response's id, so they count as local only if that id carries the
        // prefix.
        return imageItem.imageUri != Uri.EMPTY && imageItem.id.startsWith("LocalStart-")
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing its message and
     * returning false, so the user sees one message per attempt. Registration status 1 adds the
     * license pages, plate, use nature, place, date and certificate photos to the checks that
     * every status gets.
     */
    private fun determineRequiredFields(): Boolean {
        if (mSelectVehicleRegistrationStatus.intValue == 1) {
            if (mVehicleLicenseMainPageUri.value == Uri.EMPTY) {
                show("请添加行驶证主页")
                return false
            }
            if (mVehicleLicenseDuplicatePageUri.value == Uri.EMPTY) {
                show("请添加行驶证副页")
                return false
            }
            if (mCarNo.value.isEmpty()) {
                show("请输入车牌号")
                return false
            }
            if (mUseNature.value.first.isEmpty()) {
                show("请选择使用性质")
                return false
            }
            if (mPlaceHouseholdRegistration.value.isEmpty()) {
                show("请选择户籍地")
                return false
            }
            if (mRegistrationDate.value.isEmpty()) {
                show("请选择注册日期")
                return false
            }
            if (mImageEvent.registrationCertificateImageUris.isEmpty()) {
                show("请添加车辆登记证书照片")
                return false
            }
        }
        if (mVinCode.value.isEmpty()) {
            show("请输入车架号")
            return false
        }
        if (mBrandNo.value.isEmpty()) {
            show("请输入车型")
            return false
        }
        if (mEngineNumber.value.isEmpty()) {
            show("请输入发动机号")
            return false
        }
        if (mEnergyType.value.isEmpty()) {
            show("请选择能源类型")
            return false
        }
        if (mVehicleOwner.value.isEmpty()) {
            show("请选择车辆所有人")
            return false
        }
        if (mVehicleParkingLocation.value.isEmpty()) {
            show("请选择车辆停放地")
            return false
        }
        if (mAccidentType.value.first.isEmpty()) {
            show("请选择事故类型")
            return false
        }
        if (mWhetherDisassembleInspect.value.isEmpty()) {
            show("请选择有无拆检")
            return false
        }
        if (mRainShine.value.isEmpty()) {
            show("请选择有无雨淋")
            return false
        }
        if (mMajorAccident.value.isEmpty()) {
            show("请选择有无重大事故")
            return false
        }
        if (mTransferTimeLimit.value.isEmpty()) {
            show("请选择过户时效")
            return false
        }
        if (mNegotiablePrice.value.isEmpty()) {
            show("请输入可成交价")
            return false
        }
        // The price must convert to a positive multiple of 1000: a converted 2500 leaves 500 and
        // is rejected, 3000 leaves 0 and passes, and a value of 0 or below is rejected before the
        // modulo check.
        val price = mNegotiablePrice.value.transitionMoney()
        if (price <= 0.00) {
            show("可成交价必须不小于1000元")
            return false
        }
        if (price % 1000 > 0) {
            show("可成交价必须为1000的整倍数")
            return false
        }
        if (mEnterWarehouse.value.isEmpty()) {
            show("请选择是否入远航仓库")
            return false
        }
        if (mSpecialNotes.value.isEmpty()) {
            show("请输入特殊说明")
            return false
        }
        // A fixed photo slot counts as present when its Uri is non-empty, whether the image is
        // local or was loaded from the record; the id is not checked here.
        if (mImageEvent.leftFront45Uri.imageUri == Uri.EMPTY) {
            show("请添加左前45°照片")
            return false
        }
        if (mImageEvent.rightFront45Uri.imageUri == Uri.EMPTY) {
            show("请添加右前45°照片")
            return false
        }
        if (mImageEvent.leftSideVehicleUri.imageUri == Uri.EMPTY) {
            show("请添加左前车身照片")
            return false
        }
        if (mImageEvent.rightSideVehicleUri.imageUri == Uri.EMPTY) {
            show("请添加右侧车身照片")
            return false
        }
        if (mImageEvent.leftRear45Uri.imageUri == Uri.EMPTY) {
            show("请添加左后45°照片")
            return false
        }
        if (mImageEvent.rightRear45Uri.imageUri == Uri.EMPTY) {
            show("请添加右后45°照片")
            return false
        }

        if (mImageEvent.roofUri.imageUri == Uri.EMPTY) {
            show("请添加车顶照片")
            return false
        }
        if (mImageEvent.trunkUri.imageUri == Uri.EMPTY) {
            show("请添加后备箱照片")
            return false
        }
        if (mImageEvent.engineCompartmentUri.imageUri == Uri.EMPTY) {
            show("请添加发动机舱照片")
            return false
        }
        if (mImageEvent.chassisUri.imageUri == Uri.EMPTY) {
            show("请添加底盘照片")
            return false
        }
        if (mImageEvent.nameplateUri.imageUri == Uri.EMPTY) {
            show("请添加铭牌照片")
            return false
        }
        if (mImageEvent.vinUri.imageUri == Uri.EMPTY) {
            show("请添加车架号照片")
            return false
        }
        if (mImageEvent.gearUri.imageUri == Uri.EMPTY) {
            show("请添加档位照片")
            return false
        }
        if (mImageEvent.airbagUri.imageUri == Uri.EMPTY) {
            show("请添加气囊照片")
            return false
        }
        if (mImageEvent.threeWayCatalyticConverterUri.imageUri == Uri.EMPTY) {
            show("请添加三元催化照片")
            return false
        }

        // Interior and close-up lists each need at least one item; the certificate list is checked
        // only under status 1 above.
        if (mImageEvent.trimImageUris.isEmpty()) {
            show("请添加内饰图片")
            return false
        }
        if (mImageEvent.closeUpImageUris.isEmpty()) {
            show("请添加特写及受损部位图片")
            return false
        }
        return true
    }

    //初始化页面数据
    fun initPageData() {
        // Fetches the saved record for mCarId and copies it into the form; every string field
        // missing from carinfo becomes empty.
        launch(SaleCarService.getReleaseVehicleDetail(mCarId), 0L, mPageData, {
            // Status "4" shows the reject reason; any other status, or a missing carinfo, hides
            // and clears it.
            if (it.data?.carinfo?.status == "4") {
                isShowRejectReason.value = true
                mRejectReason.value = it.data?.carinfo?.reason ?: ""
            } else {
                isShowRejectReason.value = false
                mRejectReason.value = ""
            }
            // kind goes through transitionInteger, so the registration-status selection, and with
            // it the set of required checks, follows the stored record.
            mSelectVehicleRegistrationStatus.intValue = transitionInteger(it.data?.carinfo?.kind)
            mCarNo.value = it.data?.carinfo?.carNo ?: ""
            mVinCode.value = it.data?.carinfo?.vin ?: ""
            mBrandNo.value = it.data?.carinfo?.brandNo ?: ""
            mEngineNumber.value = it.data?.carinfo?.engineNo ?: ""
            // Matches on the pair's first component here, whereas recognition compares the second;
            // with no match, the previous mUseNature stays.
            SaleCarConstant.mSourceUseNature.forEach { pair ->
                if (pair.first == it.data?.carinfo?.natureCar) {
                    mUseNature.value = pair
                }
            }
            mPlaceHouseholdRegistration.value = it.data?.carinfo?.registerPlace ?: ""
            mRegistrationDate.value = it.data?.carinfo?.firstTime ?: ""
            mEnergyType.value = it.data?.carinfo?.energyType ?: ""
            mVehicleOwner.value = it.data?.carinfo?.ownerCar ?: ""
            mVehicleParkingLocation.value = it.data?.carinfo?.place ?: ""
            // Same rule for the accident type: a missing or unknown modelNo keeps the previous
            // pair.
            SaleCarConstant.mSourceAccidentType.forEach { pair ->
                if (pair.first == it.data?.carinfo?.modelNo) {
                    mAccidentType.value = pair
                }
            }
            mWhetherDisassembleInspect.value = it.data?.carinfo?.isDismantle ?: ""
            mRainShine.value = it.data?.carinfo?.isRain ?: ""
            mMajorAccident.value = it.data?.carinfo?.isAccidents ?: ""
            mTransferTimeLimit.value = it.data?.carinfo?.wxsx ?: ""
            mNegotiablePrice.value = it.data?.carinfo?.succesPrice ?: ""
            mEnterWarehouse.value = it.data?.carinfo?.isStore ?: ""
            mSpecialNotes.value = it.data?.carinfo?.remark ?: ""

            // Each picture is routed by kind. The when tests the fixed slots' own kinds first, in
            // the order written, then the literal kinds "16" to "20"; the first match wins and
            // unknown kinds are ignored. Fixed slots are rebuilt with the slot's title and kind
            // plus the response's path and id, while list kinds are appended to the existing
            // lists.
            it.data?.pictureList?.forEach { item ->
                when (item.kind) {
                    mImageEvent.leftFront45Uri.kind -> {//左前45°
                        mImageEvent.leftFront45Uri = VehicleImageItem(mImageEvent.leftFront45Uri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.leftFront45Uri.kind)
                    }
                    mImageEvent.rightFront45Uri.kind -> {//右前45°
                        mImageEvent.rightFront45Uri = VehicleImageItem(mImageEvent.rightFront45Uri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.rightFront45Uri.kind)
                    }
                    mImageEvent.leftSideVehicleUri.kind -> {//左侧车身
                        mImageEvent.leftSideVehicleUri = VehicleImageItem(mImageEvent.leftSideVehicleUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.leftSideVehicleUri.kind)
                    }
                    mImageEvent.rightSideVehicleUri.kind -> {//右侧车身
                        mImageEvent.rightSideVehicleUri = VehicleImageItem(mImageEvent.rightSideVehicleUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.rightSideVehicleUri.kind)
                    }

                    mImageEvent.leftRear45Uri.kind -> {//左后45°
                        mImageEvent.leftRear45Uri = VehicleImageItem(mImageEvent.leftRear45Uri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.leftRear45Uri.kind)
                    }
                    mImageEvent.rightRear45Uri.kind -> {//右后45°
                        mImageEvent.rightRear45Uri = VehicleImageItem(mImageEvent.rightRear45Uri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.rightRear45Uri.kind)
                    }

                    mImageEvent.roofUri.kind -> {//车顶
                        mImageEvent.roofUri = VehicleImageItem(mImageEvent.roofUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.roofUri.kind)
                    }
                    mImageEvent.trunkUri.kind -> {//后备箱
                        mImageEvent.trunkUri = VehicleImageItem(mImageEvent.trunkUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.trunkUri.kind)
                    }
                    mImageEvent.engineCompartmentUri.kind -> {//发动机舱
                        mImageEvent.engineCompartmentUri = VehicleImageItem(mImageEvent.engineCompartmentUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.engineCompartmentUri.kind)
                    }
                    mImageEvent.chassisUri.kind -> {//底盘
                        mImageEvent.chassisUri = VehicleImageItem(mImageEvent.chassisUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.chassisUri.kind)
                    }
                    mImageEvent.nameplateUri.kind -> {//铭牌
                        mImageEvent.nameplateUri = VehicleImageItem(mImageEvent.nameplateUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.nameplateUri.kind)
                    }
                    mImageEvent.vinUri.kind -> {//车架号
                        mImageEvent.vinUri = VehicleImageItem(mImageEvent.vinUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.vinUri.kind)
                    }
                    mImageEvent.gearUri.kind -> {//档位
                        mImageEvent.gearUri = VehicleImageItem(mImageEvent.gearUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.gearUri.kind)
                    }
                    mImageEvent.airbagUri.kind -> {//气囊
                        mImageEvent.airbagUri = VehicleImageItem(mImageEvent.airbagUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.airbagUri.kind)
                    }
                    mImageEvent.threeWayCatalyticConverterUri.kind -> {//三元催化照片
                        mImageEvent.threeWayCatalyticConverterUri = VehicleImageItem(mImageEvent.threeWayCatalyticConverterUri.title, item.picturePath.toUri(), item.id ?: "", mImageEvent.threeWayCatalyticConverterUri.kind)
                    }
                    "16" -> {//内饰
                        // List items take an empty title and the three-argument constructor,
                        // unlike the fixed slots, which keep their title and kind.
                        mImageEvent.trimImageUris.add(VehicleImageItem("", item.picturePath.toUri(), item.id ?: ""))
                    }
                    "17" -> {//特写及受损部位
                        mImageEvent.closeUpImageUris.add(VehicleImageItem("", item.picturePath.toUri(), item.id ?: ""))
                    }

                    "18" -> {//行驶证主页
                        // License pages go to their own state and id fields rather than into
                        // mImageEvent; those fields are what deletePicture reads later.
                        mVehicleLicenseMainPageUri.value = item.picturePath.toUri()
                        mVehicleLicenseMainPageId = item.id ?: ""
                    }
                    "19" -> {//行驶证副页
                        mVehicleLicenseDuplicatePageUri.value = item.picturePath.toUri()
                        mVehicleLicenseDuplicatePageId = item.id ?: ""
                    }
                    "20" -> {//车辆登记证书图片
                        mImageEvent.registrationCertificateImageUris.add(VehicleImageItem("", item.picturePath.toUri(), item.id ?: ""))
                    }
                    else -> {}
                }
            }

        })
    }

    //删除图片，1：行驶证主页，2：行驶证副页
    fun deletePicture(type: Int) {
        // Type 1 deletes the main page by its stored id and any other type deletes the duplicate
        // page; on success, only 1 or 2 clears the matching Uri and id, after which
        // determineRequiredFields reports that page as missing.
        launch(SaleCarService.deletePicture(if (type == 1) mVehicleLicenseMainPageId else mVehicleLicenseDuplicatePageId), 0L, deletePictureResult, {
            if (type == 1) {
                mVehicleLicenseMainPageUri.value = Uri.EMPTY
                mVehicleLicenseMainPageId = ""
            } else if (type == 2) {
                mVehicleLicenseDuplicatePageUri.value = Uri.EMPTY
                mVehicleLicenseDuplicatePageId = ""
            }
        })
    }

}
