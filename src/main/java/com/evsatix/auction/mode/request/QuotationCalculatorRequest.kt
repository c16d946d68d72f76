/*
 * Holds a quotation calculation in mutable, nullable fields that can be set after construction or
 * left null. Every amount, including the profits and the suggested price, is a String rather than
 * a number.
 */
package com.evsatix.auction.mode.request

class QuotationCalculatorRequest(var maintenance: String? = null,
                                 var commission: String? = null,
                                 var status: Int? = null,
                                 var carId: String? = null,
                                 var twoPrice: String? = null,
                                 var anticipatedProfit: String? = null,
                                 var actualProfit: String? = null,
                                 var suggestedPrice: String? = null
)
