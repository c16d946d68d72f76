/*
 * Holds one discount coupon for list display and carries it between Android components as a
 * Parcelable. getPointSpannable builds the coupon's amount label, choosing its layout from
 * activeKind, and settingActiveKind sets that kind to "6". The private Parcel constructor rebuilds
 * the object by reading values in the same order that writeToParcel writes them.
 */
package com.evsatix.auction.mode.recycle

import android.os.Parcel
import android.os.Parcelable
import com.renmetor.base.delegate.DisplayableItem
import com.itxca.spannablex.spannable

/**
 * 优惠券实体类
 */
class DiscountCouponBean(
    val id :String? = "",
    val point :String? = "",
    val createTime :String? = "",
    val expiryTime :String? = "",
    var typeName :String? = "",
    val status :String? = STATUS_USABLE,
    val updateTime :String? = "",
    var isSelect :Boolean = false,
    var isShowCheck :Boolean = true,
    var activeKind :String? = "",
    val scrapFlag :String? = "",//是否即将失效（0：已失效，1：未失效）
    val data2:String? = null,
    val payChance:String? = null,
):DisplayableItem, Parcelable{
    /**
     * Chooses the layout by activeKind: "5" puts point first, then a half-size suffix; "7" ignores
     * point and shows "1" with a half-size suffix; "6" and any other value, null included, put a
     * half-size prefix before point. For example, kind "5" with point "30" gives "30" followed by
     * the small suffix.
     */
    fun getPointSpannable():CharSequence  {
        // A null point becomes an empty string, so the label still builds with only its fixed
        // part.
        val point =point ?: ""
        when(activeKind ){
            "5" ->{
                return spannable {
                    point.text()
                    "\u5929".relativeSize(0.5f)
                }
            }
            "6" ->{
                return spannable {
                    "\u00a5".relativeSize(0.5f)
                    point.text()
                }
            }
            "7" ->{
                return spannable {
                    "1".text()
                    "\u6b21".relativeSize(0.5f)
                }
            }
        }
        // This fallback gives the same layout as kind "6".
        return spannable {
            "\u00a5".relativeSize(0.5f)
            point.text()
        }
}


    fun settingActiveKind(){//回收车设置值
        activeKind = "6"
    }
    companion object {
        const val STATUS_USABLE = "1"//未使用
        const val STATUS_USED = "2"//已使用
        const val STATUS_STALE = "3"//已过期
        @JvmField
        val CREATOR :Parcelable.Creator<DiscountCouponBean> = object:Parcelable.Creator<DiscountCouponBean>{
            override fun createFromParcel(source: Parcel): DiscountCouponBean = DiscountCouponBean(source)
            override fun newArray(size: Int): Array<DiscountCouponBean?> = arrayOfNulls(size)
        }

    }

    /**
     * These reads must follow writeToParcel field for field; adding or reordering a field means
     * changing both.
     */
    private constructor(parcel :Parcel) :this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() :Int = 0
    override fun writeToParcel(dest :Parcel, flags :Int) {
        with(dest) {
            writeString(id)
            writeString(point)
            writeString(createTime)
            writeString(expiryTime)
            writeString(typeName)
            writeString(status)
            writeString(updateTime)
            // Each Boolean is written as 1 or 0 and read back as true when the value is not 0.
            writeInt((if(isSelect)1 else 0))
            writeInt((if(isShowCheck)1 else 0))
            writeString(activeKind)
            writeString(scrapFlag)
            writeString(data2)
            writeString(payChance)
        }
    }
}
