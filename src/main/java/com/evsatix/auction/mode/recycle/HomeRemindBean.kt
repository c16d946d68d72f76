package com.evsatix.auction.mode.recycle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 首页代办事项
 */
@Parcelize
data class HomeRemindBean(val count: Int? = null,
                          val msg: String? = "" // 提示信息
):Parcelable
