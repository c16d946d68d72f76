/*
 * Carries four nullable commission figures and makes them Parcelable, so they can be passed in
 * Android Intents or Bundles. writeToParcel and the Parcel constructor mirror each other field by
 * field, and CREATOR rebuilds instances through that constructor.
 */
package com.evsatix.auction.mode.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 佣金阶梯
 */
data class PhaseSaleCommissionLadder(
        /**
         * 个人佣金
         */
        val small: Double? = 0.0,
        /**
         * 经销佣金
         */
        val lager: Double? = 0.0,
        /**
         * 佣金系数价格区间
         */
        val yj: Double? = 0.0,
        /**
         * 个人佣金比例
         */
        val yjxs: Double? = 0.0

) : Parcelable {
    // Each value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    /**
     * Writes small, lager, yj and yjxs in that order, which the Parcel constructor reads back; for
     * example, small = null and lager = 2.5 write 0, then 1 followed by 2.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (small == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(small)
        }
        if (lager == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lager)
        }
        if (yj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(yj)
        }
        if (yjxs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(yjxs)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhaseSaleCommissionLadder> {
        override fun createFromParcel(parcel: Parcel): PhaseSaleCommissionLadder {
            return PhaseSaleCommissionLadder(parcel)
        }

        /**
         * Returns an all-null array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<PhaseSaleCommissionLadder?> {
            return arrayOfNulls(size)
        }
    }
}
