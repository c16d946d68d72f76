/*
 * Carries a vehicle's registration status and its photos between Android components by flattening
 * them into a Parcel and rebuilding them from it. writeToParcel hands each photo slot to that
 * item's own writeToParcel. The private Parcel constructor reads the slots back through
 * VehicleImageItem.CREATOR in the same order, so the two methods must always change together.
 * Rebuilding starts from the no-argument defaults, overwrites all fifteen fixed slots, and then
 * appends the list items to the initially empty lists. The Android framework reaches the
 * constructor through the CREATOR field, never directly.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem

/**
 * Holds fifteen fixed photo slots, each defaulting to an empty Uri, an empty server id and its
 * own picture kind from "1" to "15", plus three lists of any length. The Parcel layout is the status int,
 * then the fifteen slots in declaration order, then each list as a count followed by its items.
 */
class ReleaseVehicleImageEvent(

    var vehicleRegistrationStatus: Int = 1,

    var leftFront45Uri: VehicleImageItem = VehicleImageItem(
        title = "左前45°",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "1"
    ),
    var rightFront45Uri: VehicleImageItem = VehicleImageItem(
        title = "右前45°",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "2"
    ),
    var leftSideVehicleUri: VehicleImageItem = VehicleImageItem(
        title = "左侧车身",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "3"
    ),
    var rightSideVehicleUri: VehicleImageItem = VehicleImageItem(
        title = "右侧车身",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "4"
    ),
    var leftRear45Uri: VehicleImageItem = VehicleImageItem(
        title = "左后45°",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "5"
    ),
    var rightRear45Uri: VehicleImageItem = VehicleImageItem(
        title = "右后45°",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "6"
    ),
    var roofUri: VehicleImageItem = VehicleImageItem(
        title = "车顶",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "7"
    ),
    var trunkUri: VehicleImageItem = VehicleImageItem(
        title = "后备箱",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "8"
    ),
    var engineCompartmentUri: VehicleImageItem = VehicleImageItem(
        title = "发动机舱",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "9"
    ),
    var chassisUri: VehicleImageItem = VehicleImageItem(
        title = "底盘",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "10"
    ),
    var nameplateUri: VehicleImageItem = VehicleImageItem(
        title = "铭牌",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "11"
    ),
    var vinUri: VehicleImageItem = VehicleImageItem(
        title = "车架号",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "12"
    ),
    var gearUri: VehicleImageItem = VehicleImageItem(
        title = "档位",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "13"
    ),
    var airbagUri: VehicleImageItem = VehicleImageItem(
        title = "气囊",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "14"
    ),
    var threeWayCatalyticConverterUri: VehicleImageItem = VehicleImageItem(
        title = "三元催化",
        imageUri = Uri.EMPTY,
        id = "",
        kind = "15"
    ),

    val trimImageUris: ArrayList<VehicleImageItem> = ArrayList(),
    val closeUpImageUris: ArrayList<VehicleImageItem> = ArrayList(),
    val registrationCertificateImageUris: ArrayList<VehicleImageItem> = ArrayList()
) : Parcelable {

    /**
    * 从 Parcel 中读取数据，需严格保持读取顺序与写入顺序一致
    */
    private constructor(parcel: Parcel) : this() {
        // 1. 车辆登记状态
        vehicleRegistrationStatus = parcel.readInt()

        // 2. 使用 VehicleImageItem.CREATOR 反序列化各图片项
        leftFront45Uri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        // Each read takes the next item from the Parcel. If only one side is reordered, the item
        // written as the right-front slot is read into the left-side slot, and every later slot
        // shifts by one.
        rightFront45Uri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        leftSideVehicleUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        rightSideVehicleUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        leftRear45Uri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        rightRear45Uri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        roofUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        trunkUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        engineCompartmentUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        chassisUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        nameplateUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        vinUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        gearUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        airbagUri = VehicleImageItem.CREATOR.createFromParcel(parcel)
        threeWayCatalyticConverterUri = VehicleImageItem.CREATOR.createFromParcel(parcel)

        // 3. 集合读取：先读个数，再逐个读取元素
        var size = parcel.readInt()
        // The list starts empty from this(), so items are appended. A stored count of 0 skips the
        // loop. A count of 3 calls createFromParcel three times before the next count is read.
        for (i in 0 until size) {
            trimImageUris.add(VehicleImageItem.CREATOR.createFromParcel(parcel))
        }

        // The same size variable is reused. This count must be read only after every trim item has
        // been consumed; otherwise it would be taken from inside an item's data.
        size = parcel.readInt()
        for (i in 0 until size) {
            closeUpImageUris.add(VehicleImageItem.CREATOR.createFromParcel(parcel))
        }

        // This is the last count in the layout. Nothing follows the registration-certificate
        // items, matching the end of writeToParcel.
        size = parcel.readInt()
        for (i in 0 until size) {
            registrationCertificateImageUris.add(VehicleImageItem.CREATOR.createFromParcel(parcel))
        }
    }

    /**
     * 当前对象描述类型，通常返回 0
     */
    override fun describeContents(): Int {
        // Zero means the flattened data has no special contents, such as file descriptors, for the
        // framework to handle.
        return 0
    }

    /**
     * 将当前属性成员写入 Parcel
     * @param flags 对应 Parcelable.PARCELABLE_WRITE_RETURN_VALUE 等标志
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 1. 车辆登记状态
        dest.writeInt(vehicleRegistrationStatus)

        // 2. 图片项成员写入（调用实现了 Parcelable 的 VehicleImageItem）
        leftFront45Uri.writeToParcel(dest, flags)
        // The caller's flags are passed unchanged to every nested item. This slot order must
        // mirror the reads in the Parcel constructor one for one.
        rightFront45Uri.writeToParcel(dest, flags)
        leftSideVehicleUri.writeToParcel(dest, flags)
        rightSideVehicleUri.writeToParcel(dest, flags)
        leftRear45Uri.writeToParcel(dest, flags)
        rightRear45Uri.writeToParcel(dest, flags)
        roofUri.writeToParcel(dest, flags)
        trunkUri.writeToParcel(dest, flags)
        engineCompartmentUri.writeToParcel(dest, flags)
        chassisUri.writeToParcel(dest, flags)
        nameplateUri.writeToParcel(dest, flags)
        vinUri.writeToParcel(dest, flags)
        gearUri.writeToParcel(dest, flags)
        airbagUri.writeToParcel(dest, flags)
        threeWayCatalyticConverterUri.writeToParcel(dest, flags)

        // 3. 集合成员写入：先写入个数，再写入每个对象内容
        dest.writeInt(trimImageUris.size)
        // The count written just before comes from the same list as these iterations. An empty
        // list therefore writes only a 0, and the reader turns that into an empty loop.
        for (item in trimImageUris) {
            item.writeToParcel(dest, flags)
        }

        // The close-up count follows the last trim item directly, with no separator, exactly where
        // the constructor reads its second count.
        dest.writeInt(closeUpImageUris.size)
        for (item in closeUpImageUris) {
            item.writeToParcel(dest, flags)
        }

        // This is written last, so it matches the final count the constructor reads.
        dest.writeInt(registrationCertificateImageUris.size)
        for (item in registrationCertificateImageUris) {
            item.writeToParcel(dest, flags)
        }
    }

    // The Parcel readers look for a static field named CREATOR. @JvmField exposes it as a plain
    // static field rather than a getter on the companion object.
    companion object {
        // 核心 CREATOR 对象
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseVehicleImageEvent> =
            object : Parcelable.Creator<ReleaseVehicleImageEvent> {
                override fun createFromParcel(parcel: Parcel): ReleaseVehicleImageEvent {
                    // The private constructor is reached only through this method. Any instance
                    // built from Parcel data takes on its order rules.
                    return ReleaseVehicleImageEvent(parcel)
                }

                override fun newArray(size: Int): Array<ReleaseVehicleImageEvent?> {
                    // This returns an array of nulls of the requested size, which the framework
                    // fills when reading a typed array of this class.
                    return arrayOfNulls(size)
                }
            }
    }
}
