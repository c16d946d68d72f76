/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.evsatix.auction.base;

public final class AuctionApplication_ComponentTreeDeps {
}
