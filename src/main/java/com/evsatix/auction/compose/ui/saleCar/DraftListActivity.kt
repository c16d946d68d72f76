package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的草稿页
 */
@AndroidEntryPoint
class DraftListActivity : Hilt_DraftListActivity() {
    /**
     * newInstance only builds the Intent. Callers must pass it to startActivity themselves,
     * because nothing is launched here.
     */
    companion object {

        /**
         * 跳转到 我的草稿页
         */
        fun newInstance(context: Context) = Intent(context, DraftListActivity::class.java)
    }

    @Composable
    override fun PageContent(
        onBackClick: () -> Unit
    ) {
        DraftListPage(onBackClick = { onBackClick() })
    }
}
