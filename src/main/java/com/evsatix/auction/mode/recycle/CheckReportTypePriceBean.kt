/*
 * A report type with its price, description, report path and selection state, shown as a list item
 * and passed between screens as a Parcelable. writeToParcel and Creator must agree on field order,
 * and descText is not written. isSelect is a var, so the selection survives the trip.
 */
package com.evsatix.auction.mode.recycle

import android.os.Parcel
import android.os.Parcelable
import com.renmetor.base.delegate.DisplayableItem

class CheckReportTypePriceBean(val type:Int? = null,val price:String? = null,val desc:String? = null,val reportPath:String? = null,var isSelect:Boolean = false): DisplayableItem, Parcelable {

    /**
     * 报告说明：服务端随价格下发（不随 Parcel 传递），车辆报告查询弹窗在价格卡片下显示。
     */
    val descText: String = ""

    companion object{
        const val CHECK_REPORT_TYPE_TWO = 2
        const val CHECK_REPORT_CONCISE_TYPE = 3
        const val CHECK_REPORT_DETAIL_TYPE = 4
        const val CHECK_REPORT_TYPE_FIVE = 5

        @JvmField
        val CREATOR: Parcelable.Creator<CheckReportTypePriceBean> = Creator()

    }

    /**
     * Zero means no file descriptors are packed into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order written here (flag, optional type, price, desc, reportPath, select flag) is the
     * order createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether type is present
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(price)
        dest.writeString(desc)
        dest.writeString(reportPath)
        dest.writeInt(if (isSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<CheckReportTypePriceBean> {
        override fun createFromParcel(parcel: Parcel): CheckReportTypePriceBean {
            // Named arguments are evaluated in the order written, so the reads match the write
            // order; a flag of 0 yields a null type and skips the type int.
            return CheckReportTypePriceBean(type = if(parcel.readInt() == 0) null else parcel.readInt(), price = parcel.readString(), desc = parcel.readString(), reportPath = parcel.readString(), isSelect = parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CheckReportTypePriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
