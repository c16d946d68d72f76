/*
 * Binds the rows of a form-style RecyclerView list: the constructor registers one view-binding
 * delegate per bean class, and each delegate fills its row from that bean's fields every time a
 * row is bound. Editable rows (text inputs, ratings, two-option toggles, tag grids) write the
 * user's input straight back into the bean, so the list items themselves hold the form state. User
 * actions reach the host through two optional callbacks: onClick with the row position, and
 * onDocumentClick with a numeric action code plus the position. Because row views are reused, the
 * delegates reset view state such as the required marker, visibility and listeners for each new
 * item. Text rows keep their TextWatcher in the view's tag and detach it before setting text.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.setVisible
import com.renmetor.base.extend.visible
import com.renmetor.base.util.DrawableUtil
import com.renmetor.base.widget.inputfilter.MoneyValueFilter
import com.drake.spannable.movement.ClickableMovementMethod
import com.kaelli.niceratingbar.RatingStatus
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateDesignEvaluationCarBinding
import com.evsatix.auction.databinding.DelegateDesignImageBinding
import com.evsatix.auction.databinding.DelegateDesignMultipleChoiceBinding
import com.evsatix.auction.databinding.DelegateDesignNoteBinding
import com.evsatix.auction.databinding.DelegateDesignRadioButtonBinding
import com.evsatix.auction.databinding.DelegateDesignRatingBinding
import com.evsatix.auction.databinding.DelegateDesignReceiptsStatusBinding
import com.evsatix.auction.databinding.DelegateDesignRecycleBinding
import com.evsatix.auction.databinding.DelegateDesignSpinnerBinding
import com.evsatix.auction.databinding.DelegateDesignTitleBinding
import com.evsatix.auction.databinding.DelegateDesignTitleEditBinding
import com.evsatix.auction.databinding.DelegateDesignTitleEditMultiLineBinding
import com.evsatix.auction.databinding.DelegateDesignTitleRatingBinding
import com.evsatix.auction.databinding.DelegateDesignTitleTextBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.common.bean.DesignEvaluationCarBean
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import com.evsatix.auction.mvvm.common.bean.DesignMultipleChoiceBean
import com.evsatix.auction.mvvm.common.bean.DesignNoteBean
import com.evsatix.auction.mvvm.common.bean.DesignRadioButtonBean
import com.evsatix.auction.mvvm.common.bean.DesignRatingBean
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignRecycleBean
import com.evsatix.auction.mvvm.common.bean.DesignSpinnerBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleEditMultiLineBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleRatingBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyContentSpan
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.ImageUtil
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXImageLoaderUtil
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 功能描述：表单设计列表适配器
 */
open class DesignAdapter(
    mActivity: FragmentActivity,
    onClick: ((position: Int) -> Unit)? = null,
    onDocumentClick: ((type: Int, position: Int) -> Unit)? = null
) : BaseAdapter(mActivity) {

    /**
     * Each delegate is created once here and captures the constructor callbacks. Delegates built
     * without a callback (multi-line input, status, vehicle, both ratings) never report anything
     * to the host; they only change bean fields or display them.
     */
    init {
        // 编辑输入框
        delegatesManager.addDelegate(getDesignTitleEditDelegate(onClick, onDocumentClick))
        // 多行编辑
        delegatesManager.addDelegate(getDesignTitleEditMultilineDelegate())
        // 下拉输入框
        delegatesManager.addDelegate(getDesignSpinnerDelegate(onClick))
        // 标题和内容
        delegatesManager.addDelegate(getDesignTitleTextDelegate(onClick))
        // 标题
        delegatesManager.addDelegate(getDesignTitleDelegate(onClick))
        // 备注
        delegatesManager.addDelegate(getDesignNoteDelegate(onClick))
        // 图片
        delegatesManager.addDelegate(getDesignImageDelegate(onDocumentClick))
        // 流程更新状态
        delegatesManager.addDelegate(getDesignReceiptsStatusDelegate())
        // 单选按钮
        delegatesManager.addDelegate(getDesignRadioButtonDelegate(onClick))
        // 评估的车辆
        delegatesManager.addDelegate(getDesignEvaluationCarDelegate())
        // 打分
        delegatesManager.addDelegate(getDesignRatingDelegate())
        // 打分带标题
        delegatesManager.addDelegate(getDesignTitleRatingDelegate())
        // 单选点击类型
        delegatesManager.addDelegate(getDesignMultipleChoice(onClick))
        // 标签网格
        delegatesManager.addDelegate(getDesignRecycleDelegate(onClick))
    }

    /**
     * Builds the single-line input row. Each bind resets the margin, required marker, side icon,
     * clean button, error text, text and the whole input configuration for the item's inputType,
     * then attaches a fresh watcher. Every later edit stores the text in item.value and calls
     * onClick with the bound position.
     */
    private fun getDesignTitleEditDelegate(
        onClick: ((position: Int) -> Unit)? = null,
        onDocumentClick: ((type: Int, position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        // spanSizeOne is passed as true here, as in every delegate of this class except the image
        // tile.
        return adapterDelegateViewBinding<DesignTitleEditBean, DisplayableItem, DelegateDesignTitleEditBinding>(
            { layoutInflater, parent -> DelegateDesignTitleEditBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, position, binding ->
            val layoutParams = binding.commonEditLayout.layoutParams as ViewGroup.MarginLayoutParams
            // dp2px turns the item's dp margin into pixels; the params object is changed in place,
            // so each bind overwrites the margin left by the previous item shown in this view.
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)

            // The required marker is a left compound drawable; the else branch clears it so a view
            // reused from a required item doesn't keep the marker.
            if (item.isRequired) {
                binding.commonEditTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_required,
                    0,
                    0,
                    0
                )
            } else {
                binding.commonEditTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // A rightImageRes of 0 or less hides the icon. A tap on the icon always reports code
            // 1000001 with this row's position through onDocumentClick.
            binding.commonImageView.setVisible(item.rightImageRes > 0)
            binding.commonImageView.setImageResource(item.rightImageRes)
            binding.commonImageView.clickDelay {
                onDocumentClick?.invoke(1000001, position)
            }

            // Clearing goes through setText, so the watcher attached below also fires: it stores
            // the empty value again, hides the error text and calls onClick.
            binding.commonCleanImageView.setOnClickListener {
                item.value = ""
                binding.commonEditInput.setText("")
            }

            // The tag holds the watcher added on the previous bind of this view. Removing it first
            // keeps the old item's watcher from receiving this item's text and overwriting the old
            // bean.
            binding.commonEditInput.tag?.let {
                if (it is TextWatcher) {
                    binding.commonEditInput.removeTextChangedListener(it)
                }
            }
            // title
            binding.commonEditTitle.text = item.title ?: ""
            // Returning true consumes every editor action from the keyboard, so the default
            // handling of actions such as done or next is skipped.
            binding.commonEditInput.setOnEditorActionListener { _, _, _ ->
                true
            }
            // The error note is shown only when the stored value is non-empty and
            // inputErrorNoteString is non-empty; a null or empty value always hides it.
            if (!item.value.isNullOrEmpty()) {
                // input text error
                val inputErrorNoteString = item.inputErrorNoteString
                binding.commonEditErrorText.setVisible(inputErrorNoteString.isNotEmpty())
                binding.commonEditErrorText.text = inputErrorNoteString
            } else {
                binding.commonEditErrorText.gone()
            }
            // This runs while no watcher is attached, so filling the field on bind never writes
            // item.value back and never calls onClick. Only edits made after the watcher is attached
            // below do.
            binding.commonEditInput.setText(item.value ?: "")
            // input type
            when (item.inputType) {
                // Each branch sets hint, inputType, filters and keyListener. The key listener is
                // assigned last, and TextView takes its content type from the key listener, so
                // that type replaces the inputType set just before. A hint falls back to a fixed
                // text only when inputHint is null or empty.
                DesignTitleEditBean.INPUT_TYPE_MOBILE_PHONE -> {
                    // 手机号码
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入手机号码"
                        false -> item.inputHint
                    }
                    binding.commonEditInput.inputType = InputType.TYPE_CLASS_PHONE
                    // Mobile numbers are capped at 11 characters and accept digits only; the
                    // item's inputLength is not used in this branch.
                    binding.commonEditInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                    binding.commonEditInput.keyListener = DigitsKeyListener.getInstance("0123456789")
                }

                DesignTitleEditBean.INPUT_TYPE_MONEY -> {
                    // 数字 + .-号
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入"
                        false -> item.inputHint
                    }
                    binding.commonEditInput.inputType = InputType.TYPE_NUMBER_FLAG_SIGNED
                    // Filters run in array order: MoneyValueFilter sees each change first, then
                    // LengthFilter caps the total at inputLength.
                    binding.commonEditInput.filters = arrayOf<InputFilter>(
                        MoneyValueFilter(),
                        InputFilter.LengthFilter(item.inputLength)
                    )
                    // Digits, dot and minus are the only accepted keys, so a signed decimal such
                    // as -12.5 can be typed.
                    binding.commonEditInput.keyListener =
                        DigitsKeyListener.getInstance("0123456789.-")
                }

                DesignTitleEditBean.INPUT_TYPE_INTEGER_MONEY -> {
                    // 纯数字
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入"
                        false -> item.inputHint
                    }
                    binding.commonEditInput.inputType = InputType.TYPE_NUMBER_FLAG_SIGNED
                    binding.commonEditInput.filters = arrayOf<InputFilter>(
                        MoneyValueFilter(),
                        InputFilter.LengthFilter(item.inputLength)
                    )
                    // Same filters as the money branch, but the listener drops '.' and '-', so
                    // only unsigned digits reach the field.
                    binding.commonEditInput.keyListener =
                        DigitsKeyListener.getInstance("0123456789")
                }

                DesignTitleEditBean.INPUT_TYPE_BANK -> {
                    // 银行账号
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入银行账号"
                        false -> item.inputHint
                    }
                    // Bank numbers are limited to digits and to inputLength characters.
                    binding.commonEditInput.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.commonEditInput.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(item.inputLength))
                    binding.commonEditInput.keyListener =
                        DigitsKeyListener.getInstance("0123456789")
                }

                DesignTitleEditBean.INPUT_TYPE_NUMBER -> {
                    // 整数
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入"
                        false -> item.inputHint
                    }
                    binding.commonEditInput.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.commonEditInput.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(item.inputLength))
                    binding.commonEditInput.keyListener =
                        DigitsKeyListener.getInstance("0123456789")
                }

                DesignTitleEditBean.INPUT_TYPE_PHONE -> {
                    // 电话号码
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入电话号码"
                        false -> item.inputHint
                    }
                    binding.commonEditInput.inputType = InputType.TYPE_CLASS_PHONE
                    // Unlike the mobile branch, this one allows up to 12 characters.
                    binding.commonEditInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                    binding.commonEditInput.keyListener = DigitsKeyListener.getInstance("0123456789")
                }

                DesignTitleEditBean.INPUT_TYPE_ID_CARD -> {
                    // 身份证号码
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入证件号码"
                        false -> item.inputHint
                    }
                    binding.commonEditInput.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.commonEditInput.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(18))
                    // Identity numbers allow 18 characters: digits plus an upper- or lower-case x.
                    binding.commonEditInput.keyListener = DigitsKeyListener.getInstance("0123456789xX")
                }

                DesignTitleEditBean.INPUT_TYPE_EMAIL -> {
                    // 邮箱
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入邮箱"
                        false -> item.inputHint
                    }
                    binding.commonEditInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    // An empty filter array removes any length limit left on the reused view, so
                    // email input has no length cap.
                    binding.commonEditInput.filters = arrayOf()
                    binding.commonEditInput.keyListener =
                        TextKeyListener(TextKeyListener.Capitalize.NONE, true)
                }

                DesignTitleEditBean.INPUT_TYPE_DECIMAL -> {
                    // 纯数字限制输入长度 + .号
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入"
                        false -> item.inputHint
                    }
                    // Despite the multi-line text inputType, the key listener set last limits keys
                    // to digits and '.', and MoneyValueFilter plus inputLength apply as in the
                    // money branch.
                    binding.commonEditInput.inputType =
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
                    binding.commonEditInput.filters = arrayOf<InputFilter>(
                        MoneyValueFilter(),
                        InputFilter.LengthFilter(item.inputLength)
                    )
                    binding.commonEditInput.keyListener =
                        DigitsKeyListener.getInstance("0123456789.")
                }

                else -> {
                    // 不限制
                    binding.commonEditInput.hint = when (item.inputHint.isNullOrEmpty()) {
                        true -> "请输入"
                        false -> item.inputHint
                    }
                    // Free text: any text key is accepted, with length capped at inputLength.
                    binding.commonEditInput.inputType =
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
                    binding.commonEditInput.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(item.inputLength))
                    binding.commonEditInput.keyListener =
                        TextKeyListener(TextKeyListener.Capitalize.NONE, true)
                }
            }

            // input saving state
            val interValTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Runs on every change after binding: it saves the text (null becomes an empty
                // string), reads inputErrorNoteString after the new value is stored, shows it only
                // while the field is non-empty, and calls onClick with the position captured at
                // bind time. Typing three characters calls onClick three times.
                override fun afterTextChanged(s: Editable?) {
                    item.value = s?.toString() ?: ""
                    val inputErrorNoteString = item.inputErrorNoteString
                    binding.commonEditErrorText.setVisible(!s.isNullOrEmpty() && inputErrorNoteString.isNotEmpty())
                    binding.commonEditErrorText.text = inputErrorNoteString
                    onClick?.invoke(position)
                }
            }
            binding.commonEditInput.addTextChangedListener(interValTextWatcher)
            // Stored in the tag so the next bind of this view can find and remove it; without
            // this, watchers would pile up on a reused view and several beans would receive each
            // edit.
            binding.commonEditInput.tag = interValTextWatcher
        }
    }

    /**
     * Builds the multi-line remark row, using the same watcher handoff through the view tag as the
     * single-line row plus a character counter. Edits update item.value and the counter but never
     * call a host callback.
     */
    private fun getDesignTitleEditMultilineDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignTitleEditMultiLineBean, DisplayableItem, DelegateDesignTitleEditMultiLineBinding>(
            { layoutInflater, parent -> DelegateDesignTitleEditMultiLineBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, _, binding ->

            val layoutParams =
                binding.commonEditRemarkLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)

            if (item.isRequired) {
                binding.commonEditRemarkTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_required,
                    0,
                    0,
                    0
                )
            } else {
                binding.commonEditRemarkTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }

            // As in the single-line row, clearing via setText lets the watcher store the empty
            // value and reset the counter to 0 over the maximum.
            binding.commonCleanImageView.setOnClickListener {
                item.value = ""
                binding.commonEditRemarkContent.setText("")
            }

            binding.commonEditRemarkTitle.text = item.title ?: ""
            // Detached before setText below, so the previous item's watcher can't copy this item's
            // text into its own bean.
            binding.commonEditRemarkContent.tag?.let {
                if (it is TextWatcher) {
                    binding.commonEditRemarkContent.removeTextChangedListener(it)
                }
            }
            binding.commonEditRemarkContent.hint = when (item.inputHint.isNullOrEmpty()) {
                true -> "请输入"
                false -> item.inputHint
            }
            // Set while no watcher is attached, so binding doesn't write back to item.value.
            binding.commonEditRemarkContent.setText(item.value ?: "")
            // LengthFilter caps edits at inputMaxLength characters.
            binding.commonEditRemarkContent.filters =
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(item.inputMaxLength)
                )
            // remark
            binding.commonEditRemarkLength.setVisible(item.isShowMaxLength)
            // The counter reads the stored value: a value of "abc" with inputMaxLength 200 shows
            // 3/200, and a null value shows 0/200.
            binding.commonEditRemarkLength.text =
                "${item.value?.length ?: 0}/${item.inputMaxLength}"

            // input saving state
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    item.value = s?.toString() ?: ""
                    // Uses the live Editable length, so the counter follows each keystroke.
                    binding.commonEditRemarkLength.text = "${s?.length ?: 0}/${item.inputMaxLength}"
                }
            }
            binding.commonEditRemarkContent.addTextChangedListener(textWatcher)
            binding.commonEditRemarkContent.tag = textWatcher
        }
    }

    /**
     * Builds the picker row. It shows the chosen text or a placeholder and reports a tap on the
     * whole row through onClick; the row itself never changes item fields.
     */
    private fun getDesignSpinnerDelegate(
        onClick: ((position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignSpinnerBean, DisplayableItem, DelegateDesignSpinnerBinding>(
            { layoutInflater, parent -> DelegateDesignSpinnerBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, position, binding ->

            binding.commonSpinnerLayout.background = DrawableUtil.commonClickPressed()
            val layoutParams = binding.commonSpinnerLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)
            binding.commonSpinnerTitle.text = item.title ?: ""
            // Text and arrow visibility are reset to the default on every bind, because the branch
            // below may have flipped them for an earlier item shown in this view.
            binding.commonSpinnerContentText.setVisible(true)
            binding.commonSpinnerTitleArrow.setVisible(false)

            // Three cases: a null or empty valueText shows the placeholder; the exact string
            // "@100000@" hides the text view and shows the arrow; any other text is shown as is.
            if (!item.valueText.isNullOrEmpty()) {
                // marker value: show the arrow instead of a text
                if (item.valueText == "@100000@") {
                    binding.commonSpinnerContentText.setVisible(false)
                    binding.commonSpinnerTitleArrow.setVisible(true)
                    binding.commonSpinnerContentText.text = ""
                } else {
                    binding.commonSpinnerContentText.text = item.valueText
                }
            } else {
                binding.commonSpinnerContentText.text = "请选择".notModifyContentSpan()
            }
            if (item.isRequired) {
                binding.commonSpinnerTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_required,
                    0,
                    0,
                    0
                )
            } else {
                binding.commonSpinnerTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // item click
            binding.root.setOnClickListener {
                // The soft keyboard is closed before onClick, so focus left in an input row
                // doesn't keep it open.
                ZXSystemUtil.closeKeybord(mActivity)
                onClick?.invoke(position)
            }
        }
    }

    /**
     * Builds a read-only title and value row whose value text reports taps only while the item
     * allows it.
     */
    private fun getDesignTitleTextDelegate(
        onClick: ((position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignTitleTextBean, DisplayableItem, DelegateDesignTitleTextBinding>(
            { layoutInflater, parent -> DelegateDesignTitleTextBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, position, binding ->
            binding.commonTextLayout.background = DrawableUtil.commonClickPressed()
            val layoutParams =
                binding.commonTextLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)
            binding.commonTextTitle.text = item.title ?: ""
            binding.commonTextContent.text = item.value ?: ""

            // onClick
            binding.commonTextContent.clickDelay {
                // isCanClick is read when the tap happens, not at bind time, so the listener is
                // always installed and does nothing for non-clickable items.
                if (item.isCanClick) {
                    onClick?.invoke(position)
                }
            }
        }
    }

    /**
     * Builds a section title with an optional action button; taps on the button report this row's
     * position through mOnClick.
     */
    private fun getDesignTitleDelegate(
        mOnClick: ((position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignTitleBean, DisplayableItem, DelegateDesignTitleBinding>(
            { layoutInflater, parent -> DelegateDesignTitleBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, position, binding ->
            val layoutParams =
                binding.commonTitleLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)

            // bgColor is a color resource id, resolved here against the activity.
            binding.commonTitleLayout.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    item.bgColor
                )
            )

            if (item.isRequired) {
                binding.commonTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_required,
                    0,
                    0,
                    0
                )
            } else {
                binding.commonTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.commonTitle.text = item.title
            // clickable spans in the title
            binding.commonTitle.movementMethod = ClickableMovementMethod.getInstance()

            // button
            if (!item.buttonName.isNullOrEmpty()) {
                // A null or empty buttonName hides the button; otherwise its text, background and
                // padding all come from the item.
                binding.commonTitleButton.visible()
                binding.commonTitleButton.text = item.buttonName
                binding.commonTitleButton.background = item.buttonBg

                // Horizontal padding goes to left and right and vertical padding to top and
                // bottom; both are in dp and converted to pixels.
                binding.commonTitleButton.setPadding(
                    ZXSystemUtil.dp2px(item.buttonPaddingHorizontal),
                    ZXSystemUtil.dp2px(item.buttonPaddingVertical),
                    ZXSystemUtil.dp2px(item.buttonPaddingHorizontal),
                    ZXSystemUtil.dp2px(item.buttonPaddingVertical)
                )

                binding.commonTitleButton.clickDelay {
                    mOnClick?.invoke(position)
                }
            } else {
                binding.commonTitleButton.gone()
            }
        }
    }

    /**
     * Builds a note row whose alignment, text color and background come from the item; the text
     * view is hidden when the title is null or empty.
     */
    private fun getDesignNoteDelegate(
        mOnClick: ((position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignNoteBean, DisplayableItem, DelegateDesignNoteBinding>(
            { layoutInflater, parent -> DelegateDesignNoteBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, position, binding ->
            val layoutParams =
                binding.commonNoteParent.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)
            binding.commonNoteText.gravity = item.gravity
            binding.commonNoteText.settingTextColor(item.textColor)
            // Unlike the title row, the color resource here is resolved against the application
            // context.
            binding.commonNoteParent.setBackgroundColor(
                ContextCompat.getColor(
                    ZXApp.getContext(),
                    item.bgColor
                )
            )
            binding.commonNoteText.text = item.title ?: ""
            binding.commonNoteText.setVisible(item.title.isNullOrEmpty() == false)
            // item click
            if (item.isCanClick) {
                binding.commonNoteText.clickDelay {
                    mOnClick?.invoke(position)
                }
            } else {
                // Clearing the listener and the clickable flag matters for reused views: a note
                // bound earlier as clickable would otherwise still report taps, with that earlier
                // position.
                binding.commonNoteText.setOnClickListener(null)
                binding.commonNoteText.isClickable = false
            }
        }
    }

    /**
     * Builds one image tile. It shows the picture, an optional video cover and a delete button,
     * and reports taps as numeric codes through onDocumentClick.
     */
    private fun getDesignImageDelegate(
        onDocumentClick: ((type: Int, position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        // No spanSizeOne argument is passed here, unlike every other delegate in this class, so
        // the tile uses the builder's default span size.
        return adapterDelegateViewBinding<DesignImageBean, DisplayableItem, DelegateDesignImageBinding>(
            { layoutInflater, parent -> DelegateDesignImageBinding.inflate(layoutInflater, parent, false) },
        ) { item, position, binding ->
            binding.commonImageStatus.setVisible(item.content.isNotBlank())
            binding.commonImageStatus.text = item.content

            // Decided from systemType, not from item.type; only the local and default branches use
            // it to show the cover.
            val isVideoType = ImageUtil.isVideo(item.systemType)
            // cover
            binding.commonImageCover.gone()
            val params = binding.commonImageInfo.layoutParams as ConstraintLayout.LayoutParams
            // Reassigning the params after changing dimensionRatio makes the view pick up the
            // item's aspect ratio.
            params.dimensionRatio = item.constraintDimensionRatio
            binding.commonImageInfo.layoutParams = params

            when (item.type) {
                // Resource images never show the delete button, whatever isEdit says.
                ImageUtil.IMAGE_RESOURCE -> {
                    // 资源图片
                    ZXImageLoaderUtil.display(binding.commonImageInfo, item.imageResource)
                    binding.commonImageInfo.visible()
                    binding.commonImageDel.gone()
                }

                ImageUtil.IMAGE_LOCAL -> {
                    // Local images load from imageUri; the cover shows for video system types, and
                    // the delete button only when isEdit is true.
                    ZXImageLoaderUtil.display(binding.commonImageInfo, item.imageUri)
                    // cover
                    binding.commonImageCover.setVisible(isVideoType)
                    binding.commonImageInfo.visible()
                    binding.commonImageDel.setVisible(item.isEdit)
                }

                ImageUtil.IMAGE_EMPTY -> {
                    // transparent
                    val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                    // A 100 by 100 transparent bitmap is displayed, so the reused view no longer
                    // shows the previous item's picture.
                    val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    colorDrawable.draw(canvas)
                    ZXImageLoaderUtil.display(binding.commonImageInfo, bitmap)
                    binding.commonImageInfo.visible()
                    binding.commonImageDel.gone()
                }

                else -> {
                    // Types not matched above load from imageUri like local images, with the same
                    // cover and isEdit rules.
                    ZXImageLoaderUtil.display(binding.commonImageInfo, item.imageUri)
                    // cover
                    binding.commonImageCover.setVisible(isVideoType)
                    binding.commonImageInfo.visible()
                    binding.commonImageDel.setVisible(item.isEdit)
                }
            }

            // Tap codes: resource images send 2097156, the empty placeholder sends nothing, and
            // every other type sends 2000003, each with this row's position.
            binding.root.clickDelay {
                when (item.type) {
                    ImageUtil.IMAGE_RESOURCE -> {
                        onDocumentClick?.invoke(2097156, position)
                    }

                    ImageUtil.IMAGE_EMPTY -> {
                        // transparent placeholder, no action
                    }

                    else -> {
                        onDocumentClick?.invoke(2000003, position)
                    }
                }
            }
            binding.commonImageDel.clickDelay {
                // Only types IMAGE_INTERNET and IMAGE_LOCAL report a delete; for any other type the delete
                // view does nothing, even when shown.
                when (item.type) {
                    // Remote images report code 2000002 and local ones 2000001, so the host can
                    // tell the two apart.
                    ImageUtil.IMAGE_INTERNET -> {
                        onDocumentClick?.invoke(2000002, position)
                    }

                    ImageUtil.IMAGE_LOCAL -> {
                        onDocumentClick?.invoke(2000001, position)
                    }
                }
            }
        }
    }

    /**
     * Builds a read-only status banner: backGround and icon are resource ids applied directly, and
     * a null title or value shows as empty text.
     */
    private fun getDesignReceiptsStatusDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignReceiptsStatusBean, DisplayableItem, DelegateDesignReceiptsStatusBinding>(
            { layoutInflater, parent -> DelegateDesignReceiptsStatusBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, _, binding ->
            binding.commonStatusLayout.setBackgroundResource(item.backGround)
            binding.commonStatusImage.setImageResource(item.icon)
            binding.commonStatusTitle.text = item.title ?: ""
            binding.commonStatusContent.text = item.value ?: ""
        }
    }

    /**
     * Builds a labelled check icon placed left or right of the title. The bean holds both icon
     * resource ids and the selected flag, and taps reach onClick only while isCanClick is true.
     */
    private fun getDesignRadioButtonDelegate(
        onClick: ((position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignRadioButtonBean, DisplayableItem, DelegateDesignRadioButtonBinding>(
            { layoutInflater, parent -> DelegateDesignRadioButtonBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, position, binding ->
            val layoutParams = binding.commonRadioLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)
            binding.commonRadioTitle.text = item.title ?: ""

            // Exactly one of the two image views is visible: isShowLeft picks the left one,
            // otherwise the right. The icon is item.selected when isSelectedCheckBox is true and
            // item.unSelected otherwise.
            if (item.isShowLeft) {
                binding.commonRadioButtonLeft.visible()
                binding.commonRadioButtonRight.gone()
                binding.commonRadioButtonLeft.setImageResource(if (item.isSelectedCheckBox) item.selected else item.unSelected)
            } else {
                binding.commonRadioButtonRight.setImageResource(if (item.isSelectedCheckBox) item.selected else item.unSelected)
                binding.commonRadioButtonLeft.gone()
                binding.commonRadioButtonRight.visible()
            }
            if (item.isRequired) {
                binding.commonRadioTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_required,
                    0,
                    0,
                    0
                )
            } else {
                binding.commonRadioTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            binding.root.clickDelay {
                // Checked at tap time; the row never toggles isSelectedCheckBox itself, and any
                // change is left to the host.
                if (item.isCanClick) {
                    onClick?.invoke(position)
                }
            }
        }
    }

    /**
     * Builds a read-only vehicle summary row with a round thumbnail, name, price and time.
     */
    private fun getDesignEvaluationCarDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignEvaluationCarBean, DisplayableItem, DelegateDesignEvaluationCarBinding>(
            { layoutInflater, parent -> DelegateDesignEvaluationCarBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, _, binding ->
            val layoutParams = binding.commonEvaluationCarLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)
            // A null imagePath becomes an empty string before the circular Glide load.
            val imagePath = item.imagePath ?: ""
            GlideUtils.circularLoad(mActivity, imagePath, binding.commonEvaluationCarAvatar)
            binding.commonEvaluationCarName.text = item.title
            binding.commonEvaluationCarPrice.text = item.carPrice
            binding.commonEvaluationCarTime.text = item.carTime
        }
    }

    /**
     * Builds an editable star-rating row. The bar is filled from the stored value, and each change
     * writes the score and a message from LocalDataAbnormalUtil back into the bean.
     */
    private fun getDesignRatingDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignRatingBean, DisplayableItem, DelegateDesignRatingBinding>(
            { layoutInflater, parent -> DelegateDesignRatingBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, _, binding ->

            val layoutParams = binding.commonRatingLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)

            // Horizontal padding is fixed at 16dp on each side; only top and bottom padding come
            // from the item.
            binding.commonRatingLayout.setPadding(
                ZXSystemUtil.dp2px(16f),
                ZXSystemUtil.dp2px(item.paddingTop),
                ZXSystemUtil.dp2px(16f),
                ZXSystemUtil.dp2px(item.paddingBottom)
            )

            if (item.isRequired) {
                binding.commonRatingTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_required,
                    0,
                    0,
                    0
                )
            } else {
                binding.commonRatingTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.commonRatingTitle.text = item.title

            // The starting score is 0. It is read from valueContent, but only when value is
            // non-empty; a missing or non-numeric valueContent also gives 0. Example: value "4"
            // with valueContent "4" fills four stars, while an empty value leaves 0 even if
            // valueContent holds a number.
            var initData = 0
            if (!item.value.isNullOrEmpty()) {
                // 有默认值
                initData = item.valueContent?.toIntOrNull() ?: 0
            }
            binding.commonRatingBar.setRating(initData.toFloat())
            // A disabled bar shows the stored score without accepting changes.
            binding.commonRatingBar.setRatingStatus(if (item.isEdit) RatingStatus.Enable else RatingStatus.Disable)
            // Editable rows show a prompt when no text is stored; read-only rows show valueText as
            // is, even when it is null.
            if (item.isEdit) {
                binding.commonRatingText.text =
                    if (item.valueText.isNullOrEmpty()) "请打分" else item.valueText
            } else {
                binding.commonRatingText.text = item.valueText
            }
            // rating.toInt() truncates toward zero, so 3.5 stars stores "3". The text shown
            // afterwards is whatever dataAbnormalMap returns for originalData and that score, and
            // it is also saved into valueText so the next bind shows it again.
            binding.commonRatingBar.setOnRatingChangedListener { rating ->
                val score = rating.toInt()
                item.value = score.toString()
                val dataAbnormalMessage =
                    LocalDataAbnormalUtil.dataAbnormalMap(item.originalData, score)
                item.valueText = dataAbnormalMessage
                binding.commonRatingText.text = dataAbnormalMessage
            }
        }
    }

    /**
     * Same rating logic as the row above, without the item-driven padding; the score and message
     * are written back into this bean the same way.
     */
    private fun getDesignTitleRatingDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignTitleRatingBean, DisplayableItem, DelegateDesignTitleRatingBinding>(
            { layoutInflater, parent -> DelegateDesignTitleRatingBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, _, binding ->

            val layoutParams = binding.commonRatingLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)
            if (item.isRequired) {
                binding.commonRatingTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_required,
                    0,
                    0,
                    0
                )
            } else {
                binding.commonRatingTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.commonRatingTitle.text = item.title

            // Same rule as above: the score comes from valueContent only when value is non-empty,
            // otherwise it stays 0.
            var initData = 0
            if (!item.value.isNullOrEmpty()) {
                // 有默认值
                initData = item.valueContent?.toIntOrNull() ?: 0
            }
            binding.commonRatingBar.setRating(initData.toFloat())
            binding.commonRatingBar.setRatingStatus(if (item.isEdit) RatingStatus.Enable else RatingStatus.Disable)

            if (item.isEdit) {
                binding.commonRatingText.text =
                    if (item.valueText.isNullOrEmpty()) "请打分" else item.valueText
            } else {
                binding.commonRatingText.text = item.valueText
            }
            binding.commonRatingBar.setOnRatingChangedListener { rating ->
                val score = rating.toInt()
                // As above, the truncated score goes into value and the returned message into
                // valueText.
                item.value = score.toString()
                val dataAbnormalMessage =
                    LocalDataAbnormalUtil.dataAbnormalMap(item.originalData, score)
                item.valueText = dataAbnormalMessage
                binding.commonRatingText.text = dataAbnormalMessage
            }
        }
    }

    /**
     * Builds a two-option toggle. Tapping the selected option clears value to an empty string;
     * tapping the other option stores that option's id. Both paths call mOnClick with the row
     * position.
     */
    private fun getDesignMultipleChoice(
        mOnClick: ((position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignMultipleChoiceBean, DisplayableItem, DelegateDesignMultipleChoiceBinding>(
            { layoutInflater, parent -> DelegateDesignMultipleChoiceBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, position, binding ->

            val layoutParams =
                binding.commonMultipleLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)

            if (item.isRequired) {
                binding.designMultipleTitle.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_required,
                    0,
                    0,
                    0
                )
            } else {
                binding.designMultipleTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            binding.designMultipleTitle.text = item.title

            // getDrawable can return null, which is why the bounds calls below use safe calls.
            val drawable =
                ContextCompat.getDrawable(mActivity, R.mipmap.icon_unchecked)
            val drawableChecked =
                ContextCompat.getDrawable(mActivity, R.mipmap.icon_checked)

            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with the
            // drawable's own bounds, so bounds must be set; both icons become 16dp squares.
            drawable?.setBounds(0, 0, ZXSystemUtil.dp2px(16f), ZXSystemUtil.dp2px(16f))
            drawableChecked?.setBounds(0, 0, ZXSystemUtil.dp2px(16f), ZXSystemUtil.dp2px(16f))

            // Options are shown only when originalData holds exactly two entries; any other count
            // hides both text views.
            if (item.originalData.size == 2) {
                binding.designMultipleChoiceOne.visible()
                binding.designMultipleChoiceTwo.visible()
                binding.designMultipleChoiceOne.setCompoundDrawables(drawable, null, null, null)
                binding.designMultipleChoiceTwo.setCompoundDrawables(drawable, null, null, null)
                // Both options start unchecked, then the one whose id equals valueContent is
                // checked. If valueContent matches neither id, for example an empty string, both
                // stay unchecked.
                when (item.valueContent) {
                    item.originalData[0].id -> {
                        binding.designMultipleChoiceOne.setCompoundDrawables(
                            drawableChecked,
                            null,
                            null,
                            null
                        )
                    }

                    item.originalData[1].id -> {
                        binding.designMultipleChoiceTwo.setCompoundDrawables(
                            drawableChecked,
                            null,
                            null,
                            null
                        )
                    }
                }

                binding.designMultipleChoiceOne.text = item.originalData[0].text
                binding.designMultipleChoiceTwo.text = item.originalData[1].text
            } else {
                binding.designMultipleChoiceOne.gone()
                binding.designMultipleChoiceTwo.gone()
            }

            binding.designMultipleChoiceOne.setOnClickListener {
                // Toggle on option one: if its id is current, both icons clear and value becomes
                // an empty string; otherwise option one is checked, option two is cleared and
                // value becomes its id. Example: with ids "A" and "B" and valueContent "B",
                // tapping option one sets value to "A".
                when (item.valueContent) {
                    item.originalData[0].id -> {
                        binding.designMultipleChoiceOne.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        binding.designMultipleChoiceTwo.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        item.value = ""
                    }

                    else -> {
                        binding.designMultipleChoiceOne.setCompoundDrawables(
                            drawableChecked,
                            null,
                            null,
                            null
                        )
                        binding.designMultipleChoiceTwo.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        item.value = item.originalData[0].id
                    }
                }
                // Reached on both paths, so the host is told about selecting and clearing alike.
                mOnClick?.invoke(position)
            }

            binding.designMultipleChoiceTwo.setOnClickListener {
                // Mirror of option one, keyed on originalData[1].id.
                when (item.valueContent) {
                    item.originalData[1].id -> {
                        binding.designMultipleChoiceOne.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        binding.designMultipleChoiceTwo.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        item.value = ""
                    }

                    else -> {
                        binding.designMultipleChoiceOne.setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        binding.designMultipleChoiceTwo.setCompoundDrawables(
                            drawableChecked,
                            null,
                            null,
                            null
                        )
                        item.value = item.originalData[1].id
                    }
                }
                mOnClick?.invoke(position)
            }
        }
    }

    /**
     * Builds an optionally titled grid of tags backed by a nested DesignRecycleAdapter with three
     * columns; tag taps update selection flags in item.valueItems and then report the outer row
     * position.
     */
    private fun getDesignRecycleDelegate(
        mOnClick: ((position: Int) -> Unit)? = null
    ): AdapterDelegate<List<DisplayableItem>> {
        return adapterDelegateViewBinding<DesignRecycleBean, DisplayableItem, DelegateDesignRecycleBinding>(
            { layoutInflater, parent -> DelegateDesignRecycleBinding.inflate(layoutInflater, parent, false) }, spanSizeOne = true
        ) { item, position, binding ->

            val layoutParams =
                binding.designRecycleLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ZXSystemUtil.dp2px(item.marginTop)

            // A null or empty title hides the title view, and the nested adapter is also told
            // whether a title is present.
            if (!item.title.isNullOrEmpty()) {
                if (item.isRequired) {
                    binding.designRecycleTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_required,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.designRecycleTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
                binding.designRecycleTitle.text = item.title
                binding.designRecycleTitle.visible()
            } else {
                binding.designRecycleTitle.gone()
            }

            // A new nested adapter is built on every bind and captures this item, so tag taps act
            // on the bean currently bound to this row.
            val mAdapter = DesignRecycleAdapter(
                mActivity,
                item.isEdit,
                item.title.isNullOrEmpty().not()
            ) { mPosition ->
                // single choice: toggle the clicked tag, clear the others
                item.valueItems.forEachIndexed { index, displayableItem ->
                    val singleBean = displayableItem
                    // Only items flagged isSingleChoice change: the tapped one flips and the other
                    // single-choice ones are cleared, while items without the flag keep their
                    // state. Example: tags 0 to 2 all single-choice with tag 1 selected; tapping
                    // tag 2 leaves 1 false and 2 true, and tapping 2 again leaves none selected.
                    if (singleBean.isSingleChoice) {
                        if (index == mPosition) {
                            singleBean.isSelect = !singleBean.isSelect
                        } else {
                            singleBean.isSelect = false
                        }
                    }
                }

                // Called with the outer row position, not the tag index mPosition.
                mOnClick?.invoke(position)
            }

            mAdapter.setItems(item.valueItems)
            // A fresh vertical GridLayoutManager with three columns is created and set, together
            // with the new adapter, on each bind.
            val layoutManager =
                GridLayoutManager(mActivity, 3)
            layoutManager.orientation = RecyclerView.VERTICAL

            binding.designRecycle.layoutManager =
                layoutManager
            binding.designRecycle.adapter = mAdapter
        }
    }
}
