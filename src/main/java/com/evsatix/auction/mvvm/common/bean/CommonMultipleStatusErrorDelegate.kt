/*
 * Builds the list adapter delegate for CommonMultipleStatusErrorBean items: it inflates the error
 * layout, shows the bean's message and hands taps on the retry view to a callback the caller
 * supplies; the JvmName sets the Java class name for this function.
 */
@file:JvmName("CommonMultipleStatusErrorBeanKt")

package com.evsatix.auction.mvvm.common.bean

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.databinding.DelegateMultipleStatusErrorBinding

/**
 * The text comes from msg through nullOrEmptyReturn with the fixed fallback 加载失败, retry taps reach
 * onRetryClick through clickDelay, and every row reports the constant id -1.
 */
fun DelegateMultipleStatusError(
    onRetryClick: () -> Unit
): AdapterDelegate<List<DisplayableItem>> = ViewBindingListAdapterDelegate(
    binding = { layoutInflater, parent ->
        DelegateMultipleStatusErrorBinding.inflate(layoutInflater, parent, false)
    },
    onBindingViewHolder = { item: CommonMultipleStatusErrorBean, _, data: DelegateMultipleStatusErrorBinding ->
        data.multipleStatusErrorText.text = item.msg.nullOrEmptyReturn("加载失败")
        data.multipleStatusErrorRetry.clickDelay { onRetryClick.invoke() }
    },
    on = { item, _, _ ->
        item is CommonMultipleStatusErrorBean
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
    getItemId = { -1L },
    spanSizeOne = true,
    isRecyclable = true
)
