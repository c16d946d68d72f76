/*
 * Holds one delivery address with the recipient's name and phone number, all in read-only fields
 * that default to null, status included.
 */
package com.evsatix.auction.mode.response

class AddressResponse(val id: String? = null,
                      val deliverAddress: String? = null,
                      val deliverAddressDetail: String? = null,
                      val deliverName: String? = null,
                      val deliverTele: String? = null,
                      val status: Int? = null
)
