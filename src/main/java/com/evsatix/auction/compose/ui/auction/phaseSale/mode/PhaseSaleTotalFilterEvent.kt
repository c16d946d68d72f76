/*
 * Carries a complete set of filter and sort selections between components as a Parcelable, using
 * hand-written parcel code instead of generated code. writeToParcel writes every property in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order, so the two
 * methods must change together. Lists and sets of objects are written as a count followed by their
 * elements. Pair sets go through Java serialization. Sets are rebuilt as LinkedHashSet, so their
 * iteration order matches the order in which they were written.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair
import kotlinx.parcelize.parcelableCreator

class PhaseSaleTotalFilterEvent(
    val filterRecord: List<FilterCriteriaBean> = emptyList(),
    val brand: Set<VehicleBrandEventBean> = emptySet(),
    val price: List<String> = emptyList(),
    val newEnergy: String = "",
    val carLevelSelectedData: List<String> = emptyList(),
    val carLevelPaoChildren: List<String> = emptyList(),
    val carLevelSUVChildren: List<String> = emptyList(),
    val carLevelJiaoChildren: List<String> = emptyList(),
    val carLevelShangChildren: List<String> = emptyList(),
    val serviceLifeSelected: List<String> = emptyList(),
    val accidentTypeSelected: List<String> = emptyList(),
    val lossLevelSelected: List<String> = emptyList(),
    val parkingAreaSelected: Set<Pair<String, String>> = emptySet(),
    val placeHouseholdRegistration: Set<Pair<String, String>> = emptySet(),
    val sortTypeSelected: String = "",
    val order: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhaseSaleTotalFilterEvent> = Creator()
    }

    class Creator : Parcelable.Creator<PhaseSaleTotalFilterEvent> {
        override fun createFromParcel(parcel: Parcel): PhaseSaleTotalFilterEvent {
            // Reads the count written first, then that many FilterCriteriaBean objects through the
            // CREATOR that parcelize resolves for the class.
            val filterRecord = List(parcel.readInt()) { parcelableCreator<FilterCriteriaBean>().createFromParcel(parcel) }
            val brandSize = parcel.readInt()
            // The set is sized to the count, and each bean is read back in the order writeToParcel
            // wrote it.
            val brand = LinkedHashSet<VehicleBrandEventBean>(brandSize).apply {
                repeat(brandSize) { add(VehicleBrandEventBean.CREATOR.createFromParcel(parcel)) }
            }
            // createStringArrayList yields null only for a list written as null, and writeToParcel
            // always writes a non-null list, so the !! holds for parcels produced by this class.
            val price = parcel.createStringArrayList()!!
            // An empty newEnergy string round-trips as an empty string, not null.
            val newEnergy = parcel.readString()!!
            val carLevelSelectedData = parcel.createStringArrayList()!!
            val carLevelPaoChildren = parcel.createStringArrayList()!!
            val carLevelSUVChildren = parcel.createStringArrayList()!!
            val carLevelJiaoChildren = parcel.createStringArrayList()!!
            val carLevelShangChildren = parcel.createStringArrayList()!!
            val serviceLifeSelected = parcel.createStringArrayList()!!
            val accidentTypeSelected = parcel.createStringArrayList()!!
            val lossLevelSelected = parcel.createStringArrayList()!!
            val parkingAreaSize = parcel.readInt()
            // Each element comes back through Java deserialization, and the cast to Pair<String,
            // String> is unchecked.
            val parkingAreaSelected = LinkedHashSet<Pair<String, String>>(parkingAreaSize).apply {
                @Suppress("UNCHECKED_CAST")
                repeat(parkingAreaSize) { add(parcel.readSerializable() as Pair<String, String>) }
            }
            val householdRegistrationSize = parcel.readInt()
            val placeHouseholdRegistration = LinkedHashSet<Pair<String, String>>(householdRegistrationSize).apply {
                @Suppress("UNCHECKED_CAST")
                repeat(householdRegistrationSize) { add(parcel.readSerializable() as Pair<String, String>) }
            }
            val sortTypeSelected = parcel.readString()!!
            val order = parcel.readString()!!

            // The arguments are positional, so they must follow the constructor's parameter order.
            return PhaseSaleTotalFilterEvent(filterRecord,
                brand,
                price,
                newEnergy,
                carLevelSelectedData,
                carLevelPaoChildren,
                carLevelSUVChildren,
                carLevelJiaoChildren,
                carLevelShangChildren,
                serviceLifeSelected,
                accidentTypeSelected,
                lossLevelSelected,
                parkingAreaSelected,
                placeHouseholdRegistration,
                sortTypeSelected,
                order,
            )
        }

        /**
         * Part of the Parcelable.Creator contract, used when arrays of this type are unmarshalled.
         */
        override fun newArray(size: Int): Array<PhaseSaleTotalFilterEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel, and a new property must go at
     * the same position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells the reader how many elements follow. The elements carry no class
        // tag, so the reader must already know their type.
        dest.writeInt(filterRecord.size)
        filterRecord.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(brand.size)
        brand.forEach { it.writeToParcel(dest, flags) }
        dest.writeStringList(price)
        dest.writeString(newEnergy)
        dest.writeStringList(carLevelSelectedData)
        dest.writeStringList(carLevelPaoChildren)
        dest.writeStringList(carLevelSUVChildren)
        dest.writeStringList(carLevelJiaoChildren)
        dest.writeStringList(carLevelShangChildren)
        dest.writeStringList(serviceLifeSelected)
        dest.writeStringList(accidentTypeSelected)
        dest.writeStringList(lossLevelSelected)
        dest.writeInt(parkingAreaSelected.size)
        // writeSerializable works here because kotlin.Pair implements java.io.Serializable.
        parkingAreaSelected.forEach { dest.writeSerializable(it) }
        dest.writeInt(placeHouseholdRegistration.size)
        placeHouseholdRegistration.forEach { dest.writeSerializable(it) }
        dest.writeString(sortTypeSelected)
        dest.writeString(order)
    }
}
