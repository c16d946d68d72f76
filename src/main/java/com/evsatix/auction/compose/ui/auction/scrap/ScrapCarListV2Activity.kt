package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt_ superclass is generated from this annotation and cannot exist without it.
 */
@AndroidEntryPoint
class ScrapCarListV2Activity : Hilt_ScrapCarListV2Activity() {

    companion object {
        fun newInstance(context: Context) = Intent(context, ScrapCarListV2Activity::class.java)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapCarListV2Page(onBackClick)
    }
}
