/*
 * Holds integer ratings and a string id for a complaint evaluation, each nullable and null until
 * set.
 */
package com.evsatix.auction.mode.request

class ComplaintEvaluationRequest(
    var firstTime: Int?= null,
    var colonyAttitude: Int? = null,
    var agingTreatment: Int?= null,
    var rationality:Int?= null,
    var opacity: Int?= null,
    var agingResult:Int?= null,
    var chooseUs:Int?= null,
    var rellId:String?= null
)
