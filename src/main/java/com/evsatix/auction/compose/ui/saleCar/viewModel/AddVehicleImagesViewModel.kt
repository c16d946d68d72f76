/*
 * Holds a vehicle listing's photo sets in Compose snapshot lists so the UI recomposes when they
 * change. Photos are loaded from a ReleaseVehicleImageEvent and sent back out as a new one.
 * initPageData must run before sendImages: it fills vehicleImageItemList with 15 fixed slots in a
 * set order, and sendImages reads them back by index 0 to 14. The three variable-length lists each
 * get a trailing Uri.EMPTY item, which sendImages strips out together with any other empty entry.
 * deletePicture asks SaleCarService to delete by id, then, on success, blanks a fixed slot or
 * removes a list entry chosen by type and posts a delete event.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.ReleaseVehicleImageEvent
import com.evsatix.auction.mode.service.SaleCarService
import com.evsatix.auction.util.postEventBus
import javax.inject.Inject

class AddVehicleImagesViewModel @Inject constructor() : BaseViewStateViewModel() {

    /**
     * Starts at 1 and keeps that value until initPageData copies the event's status.
     */
    var mVehicleRegistrationStatus: MutableIntState = mutableIntStateOf(1)
    val trimImageUris: SnapshotStateList<VehicleImageItem> = mutableStateListOf<VehicleImageItem>()
    val closeUpImageUris: SnapshotStateList<VehicleImageItem> = mutableStateListOf<VehicleImageItem>()
    val vehicleImageItemList: SnapshotStateList<VehicleImageItem> = mutableStateListOf<VehicleImageItem>()
    val registrationCertificateImageUris: SnapshotStateList<VehicleImageItem> = mutableStateListOf<VehicleImageItem>()

    /**
     * Receives the state of the delete request that launch runs in deletePicture.
     */
    var deletePictureResult = MutableLiveData<ViewState<BaseResponse>>()

    fun initPageData(
        event: ReleaseVehicleImageEvent
    ) {
        mVehicleRegistrationStatus.intValue = event.vehicleRegistrationStatus
        // Clearing first means a repeated call replaces the slots instead of appending, so the
        // list stays exactly 15 long and the indices used by sendImages still match.
        vehicleImageItemList.clear()
        // The order of these adds fixes each slot's index: leftFront45Uri is 0, rightFront45Uri is
        // 1, and so on up to threeWayCatalyticConverterUri at 14.
        vehicleImageItemList.add(event.leftFront45Uri)
        vehicleImageItemList.add(event.rightFront45Uri)
        vehicleImageItemList.add(event.leftSideVehicleUri)
        vehicleImageItemList.add(event.rightSideVehicleUri)
        vehicleImageItemList.add(event.leftRear45Uri)
        vehicleImageItemList.add(event.rightRear45Uri)
        vehicleImageItemList.add(event.roofUri)
        vehicleImageItemList.add(event.trunkUri)
        vehicleImageItemList.add(event.engineCompartmentUri)
        vehicleImageItemList.add(event.chassisUri)
        vehicleImageItemList.add(event.nameplateUri)
        vehicleImageItemList.add(event.vinUri)
        vehicleImageItemList.add(event.gearUri)
        vehicleImageItemList.add(event.airbagUri)
        vehicleImageItemList.add(event.threeWayCatalyticConverterUri)

        // Each list ends with an empty placeholder item
        trimImageUris.clear()
        trimImageUris.addAll(event.trimImageUris)
        // The placeholder has Uri.EMPTY as its image, so the filter in sendImages never copies it
        // into the outgoing event.
        trimImageUris.add(VehicleImageItem("", Uri.EMPTY, ""))
        closeUpImageUris.clear()
        closeUpImageUris.addAll(event.closeUpImageUris)
        closeUpImageUris.add(VehicleImageItem("", Uri.EMPTY, ""))
        registrationCertificateImageUris.clear()
        registrationCertificateImageUris.addAll(event.registrationCertificateImageUris)
        registrationCertificateImageUris.add(VehicleImageItem("", Uri.EMPTY, ""))
    }

    /**
     * Throws IndexOutOfBoundsException if vehicleImageItemList has fewer than 15 items, as it does
     * before initPageData has run.
     */
    fun sendImages() {
        val releaseVehicleImageEvent = ReleaseVehicleImageEvent()
        releaseVehicleImageEvent.leftFront45Uri = vehicleImageItemList[0]
        releaseVehicleImageEvent.rightFront45Uri = vehicleImageItemList[1]
        releaseVehicleImageEvent.leftSideVehicleUri = vehicleImageItemList[2]
        releaseVehicleImageEvent.rightSideVehicleUri = vehicleImageItemList[3]
        releaseVehicleImageEvent.leftRear45Uri = vehicleImageItemList[4]
        releaseVehicleImageEvent.rightRear45Uri = vehicleImageItemList[5]
        releaseVehicleImageEvent.roofUri = vehicleImageItemList[6]
        releaseVehicleImageEvent.trunkUri = vehicleImageItemList[7]
        releaseVehicleImageEvent.engineCompartmentUri = vehicleImageItemList[8]
        releaseVehicleImageEvent.chassisUri = vehicleImageItemList[9]
        releaseVehicleImageEvent.nameplateUri = vehicleImageItemList[10]
        releaseVehicleImageEvent.vinUri = vehicleImageItemList[11]
        releaseVehicleImageEvent.gearUri = vehicleImageItemList[12]
        releaseVehicleImageEvent.airbagUri = vehicleImageItemList[13]
        releaseVehicleImageEvent.threeWayCatalyticConverterUri = vehicleImageItemList[14]
        // For example, two picked trim photos plus the placeholder make three items, and only the
        // two with a real Uri are copied.
        for (item in trimImageUris) {
            if (item.imageUri != Uri.EMPTY) {
                releaseVehicleImageEvent.trimImageUris.add(item)
            }
        }
        for (item in closeUpImageUris) {
            if (item.imageUri != Uri.EMPTY) {
                releaseVehicleImageEvent.closeUpImageUris.add(item)
            }
        }
        for (item in registrationCertificateImageUris) {
            if (item.imageUri != Uri.EMPTY) {
                releaseVehicleImageEvent.registrationCertificateImageUris.add(item)
            }
        }
        // Posts the rebuilt event under the tag releaseVehicleAddImage, the same event type that
        // initPageData reads.
        postEventBus(releaseVehicleImageEvent, "releaseVehicleAddImage")
    }

    /**
     * type chooses the list: 1 is the fixed slots, 2 is trim, 3 is close-up and 4 is registration
     * certificate. Any other value changes no list but still sends the delete event after success.
     */
    fun deletePicture(type: Int, id: String) {
        launch(SaleCarService.deletePicture(id), liveData = deletePictureResult, handleSuccessBlock = {
            if (type == 1) {
                // indexOfFirst returns -1 when no item has this id, so the guard below leaves the
                // list unchanged.
                val position = vehicleImageItemList.indexOfFirst { it.id == id }
                if (position >= 0 && position < vehicleImageItemList.size) {
                    // The slot is replaced rather than removed, so the list keeps its 15
                    // positions. The title and kind stay, while the image becomes Uri.EMPTY and
                    // the third field becomes empty.
                    vehicleImageItemList[position] = VehicleImageItem(
                        vehicleImageItemList[position].title,
                        Uri.EMPTY,
                        "",
                        vehicleImageItemList[position].kind
                    )
                }
            } else if (type == 2) {
                val position = trimImageUris.indexOfFirst { it.id == id }
                if (position >= 0 && position < trimImageUris.size) {
                    // Removing shifts later items down by one, and the trailing placeholder stays
                    // last.
                    trimImageUris.removeAt(position)
                }
            } else if (type == 3) {
                val position = closeUpImageUris.indexOfFirst { it.id == id }
                if (position >= 0 && position < closeUpImageUris.size) {
                    closeUpImageUris.removeAt(position)
                }
            } else if (type == 4) {
                val position = registrationCertificateImageUris.indexOfFirst { it.id == id }
                if (position >= 0 && position < registrationCertificateImageUris.size) {
                    registrationCertificateImageUris.removeAt(position)
                }
            }
            sendEventBus("releaseVehicleDeleteImage", id)
        })
    }

    companion object {
        const val LEFT_FRONT_45 = "左前45°"
    }
}
