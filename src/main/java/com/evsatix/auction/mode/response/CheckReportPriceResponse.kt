/*
 * Holds four mutable nullable strings: a money value and a report path for both the detail and the
 * concise form.
 */
package com.evsatix.auction.mode.response

class CheckReportPriceResponse(var detailMoney: String? = null, var conciseMoney: String? = null, var detailReportPath: String? = null, var conciseReportPath: String? = null)
