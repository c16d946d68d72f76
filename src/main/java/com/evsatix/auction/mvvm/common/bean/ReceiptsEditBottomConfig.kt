/*
 * Mutable settings for a bottom action bar: a mode code from the companion constants, left and
 * right labels, background drawables from ReceiptsEditDrawable, text colors and an optional
 * ConstraintSet.
 */
package com.evsatix.auction.mvvm.common.bean

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintSet
import com.evsatix.auction.R
import com.evsatix.auction.util.ReceiptsEditDrawable

class ReceiptsEditBottomConfig(
    var type: Int = BOTTOM_ACTION_GONE,
    var leftText: String = "暂存",
    var rightText: String = "提交",
    var leftDrawable: Drawable = ReceiptsEditDrawable.leftButton(),
    var rightDrawable: Drawable = ReceiptsEditDrawable.rightButton(),
    var leftTextColor: Int = R.color.color_E33342,
    var rightTextColor: Int = R.color.color_FFFFFF,
    var customSet: ConstraintSet? = null
) {
    /**
     * The type field starts as BOTTOM_ACTION_GONE unless a caller passes one of the other codes.
     */
    companion object {
        const val BOTTOM_ACTION_GONE = 0//无操作
        const val BOTTOM_ACTION_LEFT = 1//左按钮
        const val BOTTOM_ACTION_RIGHT = 2//右按钮
        const val BOTTOM_ACTION_BOTH = 3//暂存 提交
        const val BOTTOM_ACTION_CUSTOM = 4//自定义界面
        const val BOTTOM_ACTION_FORM = 5//分享表单提交
    }
}
