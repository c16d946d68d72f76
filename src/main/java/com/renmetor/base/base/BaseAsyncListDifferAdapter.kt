package com.renmetor.base.base

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import com.renmetor.base.delegate.AsyncListDifferDelegationAdapter
import com.renmetor.base.delegate.DisplayableItem

/**
 * Delegation AsyncListDiffer Adapter
 */
open class BaseAsyncListDifferAdapter(val mActivity: FragmentActivity, val diffCallback: DiffUtil.ItemCallback<DisplayableItem>) : AsyncListDifferDelegationAdapter<@JvmSuppressWildcards DisplayableItem>(diffCallback) {

}
