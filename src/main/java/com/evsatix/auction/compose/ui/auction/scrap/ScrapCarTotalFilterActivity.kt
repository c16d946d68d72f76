package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.compose.runtime.Composable

import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapTotalFilterEvent

import dagger.hilt.android.AndroidEntryPoint

/**
 * 报废车搜索-筛选 汇总页面
 */
@AndroidEntryPoint
class ScrapCarTotalFilterActivity : Hilt_ScrapCarTotalFilterActivity() {

    private lateinit var mFilterEvent: ScrapTotalFilterEvent

    /* 获取传递参数 */
    override fun onIntentData() {
        super.onIntentData()
        // The typed getParcelableExtra exists only from API 33 (TIRAMISU); older versions use the
        // generic form. A missing intent or extra falls back to a default event, so PageContent
        // always sees an initialized value.
        mFilterEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(INTENT_FILTER_EVENT, ScrapTotalFilterEvent::class.java)
        } else {
            intent?.getParcelableExtra<ScrapTotalFilterEvent>(INTENT_FILTER_EVENT)
        } ?: ScrapTotalFilterEvent()
    }

    /* 设置Compose相关内容 */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapCarTotalFilterPage(filterEvent = mFilterEvent, onBackClick = onBackClick)
    }

    companion object {

        private const val INTENT_FILTER_EVENT = "filterEvent"

        /**
         * The event goes under the same key that onIntentData reads back.
         */
        fun newInstance(context: Context, filterEvent: ScrapTotalFilterEvent): Intent {
            val intent = Intent(context, ScrapCarTotalFilterActivity::class.java)
            intent.putExtra(INTENT_FILTER_EVENT, filterEvent)
            return intent
        }
    }
}
