/*
 * Gives the delegate a LayoutInflater built from each parent view's context.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

val  PhaseSaleScreenSummaryInflater:(ViewGroup) -> (LayoutInflater) ={
    parent -> LayoutInflater.from(parent.context)
}//分期售车车辆列表筛选摘要原始布局填充器
