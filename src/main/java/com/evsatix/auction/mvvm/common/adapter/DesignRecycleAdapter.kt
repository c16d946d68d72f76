/*
 * Shows DesignRecycleSingleBean items as colored text chips. The constructor registers one
 * view-binding delegate, and its bind block captures the isEdit, isShowTitle and onClick flags.
 * The bind block sets each chip's title, text, stroke and background colors from the item's
 * isSelect flag. When isEdit is false, taps do nothing. A tap on a single-choice item sends its
 * position to onClick and redraws the whole list. A tap on any other item toggles that item's own
 * isSelect and recolors only that chip.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateDesignRecycleSingleBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mvvm.common.bean.DesignRecycleSingleBean
import com.zx.zxutils.util.ZXSystemUtil

class DesignRecycleAdapter(mActivity: FragmentActivity, isEdit: Boolean, isShowTitle: Boolean, onClick: ((position: Int) -> Unit)? = null) : BaseAdapter(mActivity = mActivity) {
    init {
        // The delegate is built once here, so the three constructor flags stay fixed for the
        // adapter's whole life.
        delegatesManager.addDelegate(getSingleDelegate(isEdit, isShowTitle, onClick))
    }

    private fun getSingleDelegate(isEdit: Boolean, isShowTitle: Boolean, onClick: ((position: Int) -> Unit)?): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<DesignRecycleSingleBean, DelegateDesignRecycleSingleBinding>(
            binding = { inflater, parent -> DelegateDesignRecycleSingleBinding.inflate(inflater, parent, false) },
            on = DesignRecycleSingleIsForType,
            layoutInflater = DesignRecycleSingleInflater,
            onBindingViewHolder = { item, position, binding ->
                if (!isShowTitle) {
                    // This assumes the item root's layout params are MarginLayoutParams; when
                    // titles are shown, the margin is left as the layout sets it.
                    val layoutParams = binding .root.layoutParams as  ViewGroup.MarginLayoutParams
                    // The first three positions get no top gap and later ones get 10dp, e.g.
                    // position 2 gives 0 and position 3 gives dp2px(10f).
                    layoutParams.topMargin = if (position < 3) 0 else ZXSystemUtil.dp2px(10f)
                }
                binding.recycleSingleText.text = item.title
                binding.recycleSingleText.settingTextColor(if (item.isSelect) item.selectTextColor else item.defaultTextColor)
                binding.recycleSingleText.setNormalStrokeResColor(if (item.isSelect) item.selectStrokeColor else item.defaultStrokeColor)
                binding.recycleSingleText.setNormalBackgroundResColor(if (item.isSelect) item.selectBackgroundColor else item.normalBackgroundColor)
                binding.recycleSingleText.setOnClickListener {
                    // Read-only mode: the chip keeps its current look and onClick is not called.
                    if (!isEdit) return@setOnClickListener

                    // Single-choice items leave their own isSelect unchanged here; the position
                    // captured at bind time goes to onClick.
                    if (item.isSingleChoice) {
                        onClick?.invoke(position)
                        // A full rebind lets any selection changes made through onClick show on
                        // every chip, not just the tapped one.
                        notifyDataSetChanged()
                        return@setOnClickListener
                    }

                    // Multi-choice items flip only themselves and recolor in place with the same
                    // color rules as the bind, so no list refresh is needed.
                    item.isSelect = !item.isSelect
                    binding.recycleSingleText.settingTextColor(if (item.isSelect) item.selectTextColor else item.defaultTextColor)
                    binding.recycleSingleText.setNormalStrokeResColor(if (item.isSelect) item.selectStrokeColor else item.defaultStrokeColor)
                    binding.recycleSingleText.setNormalBackgroundResColor(if (item.isSelect) item.selectBackgroundColor else item.normalBackgroundColor)
                }
            },
            spanSizeOne = true,
            getItemId = DesignRecycleSingleItemId
        )
    }
}
