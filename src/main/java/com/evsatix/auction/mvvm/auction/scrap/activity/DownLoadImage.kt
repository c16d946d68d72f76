/*
 * Downloads an image to a local path and, for each value the download flow emits, re-renders the
 * getter's HTML content into its text view with the image getter for that view. Only the three
 * matched views are updated, and other views are left untouched. Download errors are swallowed,
 * which keeps the previously rendered text.
 */
package com.evsatix.auction.mvvm.auction.scrap.activity

import com.renmetor.base.extend.getHtmlToText
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun downLoadImage(
    source: String?,
    imagePath: String,
    getter: ScrapAuctionActivity.UrlImageGetter,
    activity: ScrapAuctionActivity
) {
    // A null source becomes an empty URL, so the request still runs and its failure falls to the
    // catch below.
    RxHttp.get(source ?: "")
        .toDownloadFlow(imagePath)
        .onEach {
            when (getter.textView.id) {
                activity.binding.scrapAuctionRules.id -> {//竞拍规则
                    getter.textView.text =
                        getter.content.getHtmlToText(activity.mAuctionRulesImageGetter)
                }
                activity.binding.scrapDisputeExplain.id -> {//争议说明
                    getter.textView.text =
                        getter.content.getHtmlToText(activity.mDisputeExplainImageGetter)
                }
                activity.binding.scrapAfterThat.id -> {//后续
                    getter.textView.text =
                        getter.content.getHtmlToText(activity.mAfterThatImageGetter)
                }
            }
        }
        .catch {
            //下载失败时忽略
        }
        .collect()
}
