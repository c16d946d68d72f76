/*
 * Carries a vehicle's model name, original price and model year as optional strings that default
 * to null.
 */
package com.evsatix.auction.compose.mode.response

data class PhaseSaleVehicleAnalysisBean(val modelName: String? = null,//车型名
                                        val price: String? = null,//车辆原价
                                        val modelYear: String? = null//车辆年款
)
