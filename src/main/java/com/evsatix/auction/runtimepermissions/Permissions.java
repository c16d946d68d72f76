/*
 * Enumerates three outcome values: granted, denied and not found.
 */
package com.evsatix.auction.runtimepermissions;

enum Permissions {
    GRANTED,
    DENIED,
    NOT_FOUND,
}
