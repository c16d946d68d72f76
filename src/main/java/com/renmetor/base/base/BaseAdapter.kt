/*
 * Open base adapter over a list of DisplayableItem that keeps the hosting FragmentActivity for
 * subclasses.
 */
package com.renmetor.base.base

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ListDelegationAdapter

open class BaseAdapter(val mActivity: FragmentActivity) :
    ListDelegationAdapter<List<DisplayableItem>>(){

}
