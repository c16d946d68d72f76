/*
 * Builds a toolbar entirely in code: a spacer the height of the status bar, then a 40dp row
 * holding a back icon, a centred title and a right-hand area. Every constructor runs initView,
 * which creates the six children, gives each a resource id, adds them and lays them out with one
 * ConstraintSet. The public setters then change text, colours, icons, visibility and click
 * handling on those children. The right icon and right text share one slot and are shown one at a
 * time, while the second right text sits beside them and is switched on its own.
 */
package com.evsatix.auction.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.R
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.extend.settingTextSize
import com.zx.zxutils.util.ZXSystemUtil
import com.zx.zxutils.views.ZXStatusBarCompat

/**
 * @desc  ：ToolBar
 */
class AuctionToolBar : ConstraintLayout {

    /**
     * All six child views are assigned in initView during construction, so every public method can
     * use them once the constructor returns.
     */
    private lateinit var emptyView: View
    private lateinit var backImageView: AppCompatImageView
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var rightTextView: AppCompatTextView
    private lateinit var rightSecondTextView: AppCompatTextView
    private lateinit var rightImageView: AppCompatImageView

    /**
     * The one- and two-argument constructors pass null and 0 down to the three-argument one, so
     * initView runs once whichever way the toolbar is created.
     */
    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attributeSet: AttributeSet?) : this(mContext, attributeSet, 0)
    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(mContext, attributeSet, defStyleAttr) {
        initView(mContext)
    }

    /**
     * 初始化view
     */
    private fun initView(mContext: Context) {
        // 设置背景
        setBackgroundResource(R.color.color_FFFFFF)

        // 设置statusBar
        emptyView = View(mContext)
        // This sets the spacer's starting colour; setBgEmpty replaces it later.
        emptyView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_00FFFFFF))
        // The ConstraintSet below addresses views only by id, so each child needs a fixed id
        // before it is added.
        emptyView.id = R.id.auction_toolbar_empty

        // 返回
        backImageView = AppCompatImageView(mContext)
        backImageView.id = R.id.auction_toolbar_back_image
        backImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        backImageView.setImageResource(R.drawable.icon_arrow_left_black)
        // 10dp of padding on each side of a 40dp square leaves a 20dp area, and FIT_CENTER scales
        // the icon into it.
        val padding = ZXSystemUtil.dp2px(10f)
        backImageView.setPadding(padding, padding, padding, padding)

        // 标题
        titleTextView = AppCompatTextView(mContext)
        titleTextView.id = R.id.auction_toolbar_title_text
        titleTextView.settingTextSize(R.dimen.text_large_size)
        titleTextView.settingTextColor(R.color.color_333333)
        titleTextView.gravity = Gravity.CENTER
        titleTextView.ellipsize = TextUtils.TruncateAt.END
        titleTextView.isSingleLine = true

        // 右侧图片
        rightImageView = AppCompatImageView(mContext)
        rightImageView.id = R.id.auction_toolbar_right_image
        rightImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // The right image starts GONE and appears only through setRightImage.
        rightImageView.visibility = View.GONE
        val rightPadding = ZXSystemUtil.dp2px(10f)
        rightImageView.setPadding(rightPadding, rightPadding, rightPadding, rightPadding)

        // 右侧文字
        rightTextView = AppCompatTextView(mContext)
        rightTextView.id = R.id.auction_toolbar_right_text
        rightTextView.settingTextSize(R.dimen.text_default_size)
        rightTextView.settingTextColor(R.color.color_333333)
        rightTextView.gravity = Gravity.CENTER
        rightTextView.visibility = View.GONE

        // 第二右侧文字
        rightSecondTextView = AppCompatTextView(mContext)
        rightSecondTextView.id = R.id.auction_toolbar_right_text_second
        rightSecondTextView.settingTextSize(R.dimen.text_default_size)
        rightSecondTextView.settingTextColor(R.color.color_333333)
        rightSecondTextView.gravity = Gravity.CENTER
        rightSecondTextView.visibility = View.GONE

        // The views must be children before applyTo runs, because applyTo matches constraints to
        // children by their ids.
        addView(emptyView)
        addView(backImageView)
        addView(titleTextView)
        addView(rightImageView)
        addView(rightTextView)
        addView(rightSecondTextView)

        val set = ConstraintSet()
        // 40dp is the height of the row and the side of the square back and right icons.
        val size = ZXSystemUtil.dp2px(40f)

        set.connect(emptyView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(emptyView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        set.connect(emptyView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        set.constrainWidth(emptyView.id, ConstraintSet.MATCH_CONSTRAINT)
        // A height equal to the status bar height pushes every row view, each anchored to this
        // view's bottom, below the status bar.
        set.constrainHeight(emptyView.id, ZXStatusBarCompat.getStatusbarHeight())

        set.connect(backImageView.id, ConstraintSet.TOP, emptyView.id, ConstraintSet.BOTTOM)
        set.connect(backImageView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        set.constrainWidth(backImageView.id, size)
        set.constrainHeight(backImageView.id, size)

        set.connect(titleTextView.id, ConstraintSet.TOP, emptyView.id, ConstraintSet.BOTTOM)
        set.connect(titleTextView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        set.connect(titleTextView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        // Margins of 40dp + 10dp = 50dp on both sides keep the title clear of the back icon and
        // the right icon slot. Because they are equal, the text stays centred on the toolbar, and
        // a long title is cut with an ellipsis.
        set.setMargin(titleTextView.id, ConstraintSet.RIGHT, size + ZXSystemUtil.dp2px(10f))
        set.setMargin(titleTextView.id, ConstraintSet.LEFT, size + ZXSystemUtil.dp2px(10f))
        set.constrainHeight(titleTextView.id, size)
        set.constrainWidth(titleTextView.id, ConstraintSet.MATCH_CONSTRAINT)

        set.connect(rightImageView.id, ConstraintSet.TOP, emptyView.id, ConstraintSet.BOTTOM)
        set.connect(rightImageView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        // Only the right image is also tied to the parent's bottom. If the toolbar is taller than
        // the spacer plus 40dp, this icon is centred in the leftover space, while the other row
        // views stay at the top.
        set.connect(rightImageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.constrainWidth(rightImageView.id, size)
        set.constrainHeight(rightImageView.id, size)
        // The 5dp right margin pulls the icon in from the edge. The second text's gone margin
        // reuses this 5dp, 40 + 5 = 45dp, to clear the icon.
        set.setMargin(rightImageView.id, ConstraintSet.RIGHT, ZXSystemUtil.dp2px(5f))

        set.connect(rightTextView.id, ConstraintSet.TOP, emptyView.id, ConstraintSet.BOTTOM)
        set.connect(rightTextView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        set.constrainHeight(rightTextView.id, size)
        set.setMargin(rightTextView.id, ConstraintSet.RIGHT, ZXSystemUtil.dp2px(5f))

        set.connect(rightSecondTextView.id, ConstraintSet.TOP, emptyView.id, ConstraintSet.BOTTOM)
        // This sits to the left of rightTextView. When that view is GONE (the right icon may show
        // in its slot), ConstraintLayout collapses it, and the gone margin keeps this text left of
        // the icon's 40dp + 5dp slot. It is set on END: ConstraintSet.applyTo carries only the start
        // and end gone margins into the layout params, and end is the right side here.
        set.connect(rightSecondTextView.id, ConstraintSet.RIGHT, rightTextView.id, ConstraintSet.LEFT)
        set.constrainHeight(rightSecondTextView.id, size)
        set.setMargin(rightSecondTextView.id, ConstraintSet.RIGHT, ZXSystemUtil.dp2px(5f))
        set.setGoneMargin(rightSecondTextView.id, ConstraintSet.END, size + ZXSystemUtil.dp2px(5f))

        set.applyTo(this)
    }

    /**
     * 设置emptyView背景颜色
     */
    fun setBgEmpty(@ColorRes color: Int) {
        emptyView.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * 设置背景
     */
    fun setBgColor(@ColorRes color: Int) {
        setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * 设置标题
     */
    fun setTitleText(mTitle: String) {
        titleTextView.text = mTitle
    }

    /**
     * 设置标题
     */
    fun setTitleText(@StringRes resId: Int) {
        titleTextView.text = resources.getString(resId)
    }

    /**
     * 设置颜色
     */
    fun setTitleTextColor(@ColorRes color: Int) {
        titleTextView.settingTextColor(color)
    }

    /**
     * 设置标题颜色
     */
    @SuppressLint("ResourceType")
    fun setTitleTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, for
        // example "blue-ish". Here that falls back to black instead of crashing.
        try {
            titleTextView.setTextColor(Color.parseColor(color))
        } catch (e: Exception) {
            titleTextView.setTextColor(Color.BLACK)
        }
    }

    /**
     * 设置返回图标
     */
    fun setBackIcon(@DrawableRes drawableRes: Int) {
        backImageView.setImageResource(drawableRes)
    }

    /**
     * 设置图标颜色
     */
    fun setBackIconColor(@DrawableRes drawableRes: Int, color: String) {
        // SRC_ATOP paints the given colour over the icon's opaque pixels and keeps its
        // transparency, so the shape stays and only the colour changes. Unlike setTitleTextColor,
        // a bad colour string throws from this method. A null drawable clears the back image.
        val drawable: Drawable? = AppCompatResources.getDrawable(context, drawableRes)
        val filter = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
        drawable?.colorFilter = filter
        backImageView.setImageDrawable(drawable)
    }

    /**
     * 返回事件
     */
    fun setOnBackClick(clickAction: () -> Unit) {
        // clickDelay wraps the action; the doc comments contrast it with the plain listener
        // variants below as the one that blocks repeated quick clicks.
        backImageView.clickDelay { clickAction.invoke() }
    }

    /**
     * 倒退可见性
     */
    fun setBackVisibility(flag: Boolean) {
        backImageView.setVisible(flag)
    }

    /**
     * 设置rightImageView点击事件(不会重复双击)
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnRightImageClickDelay(clickAction: () -> Unit) {
        rightImageView.clickDelay { clickAction.invoke() }
    }

    /**
     * 设置rightImageView点击事件
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnRightImageClick(clickAction: () -> Unit) {
        // This is a plain listener with no protection against double taps.
        rightImageView.setOnClickListener { clickAction.invoke() }
    }

    /**
     * 设置rightTextView点击事件(不会重复双击)
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnRightTextClickDelay(clickAction: () -> Unit) {
        rightTextView.clickDelay { clickAction.invoke() }
    }

    /**
     * 设置rightTextView点击事件
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnRightTextClick(clickAction: () -> Unit) {
        rightTextView.setOnClickListener { clickAction.invoke() }
    }

    /**
     * 右侧图标
     */
    fun setRightImage(@DrawableRes resId: Int) {
        // Showing the image also hides the right text, because both use the same slot.
        setRightImageVisibility(true)
        rightImageView.setImageResource(resId)
    }

    /**
     * 右侧图标
     */
    private fun setRightImageVisibility(isShow: Boolean) {
        rightImageView.setVisible(isShow)
        // The two views always get opposite visibility here, so at most one of the right image and
        // right text shows after this call. The second right text follows that through its gone
        // margin.
        rightTextView.setVisible(!isShow)
    }

    /**
     * 右侧文字
     */
    fun setRightText(text: CharSequence) {
        // Setting text hides the right image, undoing an earlier setRightImage.
        setRightImageVisibility(false)
        rightTextView.text = text
    }

    /**
     * 第二右侧文字
     */
    fun setRightSecondText(text: String, clickAction: (() -> Unit)?) {
        setRightSecondTextVisibility(true)
        rightSecondTextView.text = text
        // The listener is attached even when clickAction is null, in which case a tap does
        // nothing. A second call replaces the text and sets the listener again.
        rightSecondTextView.clickDelay { clickAction?.invoke() }
    }

    /**
     * This changes only the second text. The right image and right text keep their state.
     */
    fun setRightSecondTextVisibility(isShow: Boolean) {
        rightSecondTextView.setVisible(isShow)
    }

    /**
     * 右侧文字颜色
     */
    fun setRightTextColor(@ColorRes resId: Int) {
        rightTextView.settingTextColor(resId)
    }

    /**
     * 隐藏右侧
     */
    fun setRightGone() {
        // This hides both parts of the right slot but leaves the second right text as it was. A
        // later setRightImage or setRightText shows one of them again.
        rightTextView.gone()
        rightImageView.gone()
    }
}
