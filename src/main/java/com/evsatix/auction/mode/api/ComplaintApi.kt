/*
 * Server paths for complaints: listing, cars open to complaint, reasons, submission, detail, and
 * reading or saving an evaluation, all under /yizhong/complaint/ with a .action suffix.
 */
package com.evsatix.auction.mode.api

object ComplaintApi {

    /** 投诉列表*/
    const val GET_COMPLAINT_LIST = "/yizhong/complaint/complaintList.action"

    /** 可投诉车辆*/
    const val GET_BIDDING_CAR_LIST = "/yizhong/complaint/complaintAuctionCarList.action"

    /** 投诉原因*/
    const val GET_COMPLAINT_REASON = "/yizhong/complaint/complaintReasonListApp.action"

    /** 提交投诉*/
    const val SAVE_COMPLAINT = "/yizhong/complaint/addComplaintRecord.action"

    /** 投诉详情*/
    const val GET_COMPLAINT_DETAIL = "/yizhong/complaint/complaintDetails.action"

    /** 获取评价详情*/
    const val GET_EVALUATION_DETAIL = "/yizhong/complaint/complaintEvaluateDetails.action"

    /** 保存评价*/
    const val SAVE_EVALUATION = "/yizhong/complaint/addComplainEvaluate.action"


}
