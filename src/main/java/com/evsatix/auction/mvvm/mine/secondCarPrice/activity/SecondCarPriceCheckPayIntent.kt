/*
 * Carries the details of a price-check payment between screens as a Parcelable made of fifteen
 * nullable strings. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back by position into the constructor. Because of this, the two orders must match exactly.
 * Adding, removing or reordering a field needs the same change in both places, or values land in
 * the wrong properties.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.activity

import android.os.Parcel
import android.os.Parcelable

data class SecondCarPriceCheckPayIntent(
    var payNo: String? = null,//查询记录编号
    var modelName: String? = null,//品牌型号
    var modelId: String? = null,//品牌ID
    var zone: String? = null,//上牌地区
    var regDate: String? = null,//上牌时间
    var mile: String? = null,//里程
    var color: String? = null,//颜色
    var interior: String? = null,//内饰
    var surface: String? = null,//外观
    var workState: String? = null,
    var transferTimes: String? = null,//过户次数
    var useType: String? = null,//使用类型
    var makeDate: String? = null,//出厂日期
    var carId: String? = null,//车辆id
    var paymoney: String? = null//支付金额
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as a null string and read back as null, so nulls survive the round
     * trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payNo)
        dest.writeString(modelName)
        dest.writeString(modelId)
        dest.writeString(zone)
        dest.writeString(regDate)
        dest.writeString(mile)
        dest.writeString(color)
        dest.writeString(interior)
        dest.writeString(surface)
        dest.writeString(workState)
        dest.writeString(transferTimes)
        dest.writeString(useType)
        dest.writeString(makeDate)
        dest.writeString(carId)
        dest.writeString(paymoney)
    }

    /**
     * Android rebuilds the object through the static member named CREATOR. Each readString call
     * fills the next constructor parameter in order.
     */
    companion object CREATOR : Parcelable.Creator<SecondCarPriceCheckPayIntent> {
        override fun createFromParcel(parcel: Parcel): SecondCarPriceCheckPayIntent {
            return SecondCarPriceCheckPayIntent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size whose entries are all null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<SecondCarPriceCheckPayIntent?> {
            return arrayOfNulls(size)
        }
    }
}
