package com.evsatix.auction.compose.ui.mine.successCar

/**
 * 竞拍结果页的操作，由 BeatAuctionViewModel.dispatch 处理
 */
sealed interface BeatAuctionEvent

/** 按输入框内容搜索 */
object ExecuteSearchEvent : BeatAuctionEvent

/** 展开或收起待反馈状态的筛选 */
object ShowPendingFeedbackContentEvent : BeatAuctionEvent

/** 选择待反馈状态 [status]（再次选择同一状态即取消） */
class SelectPendingFeedbackTypeEvent(val status: String) : BeatAuctionEvent
