package com.renmetor.base.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder，用于 adapter delegates 中统一ViewBinding类
 */
class AdapterDelegateViewBindingViewHolder<V : ViewBinding>(

    /**
     * ViewBinding类
     */
    public val binding: V,

    view: View = binding.root
) : RecyclerView.ViewHolder(view)
