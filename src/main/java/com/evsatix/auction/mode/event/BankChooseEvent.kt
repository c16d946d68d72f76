/*
 * Wraps the chosen BankChooseDialogBean so it can be passed on as one event.
 */
package com.evsatix.auction.mode.event

import com.evsatix.auction.mode.recycle.BankChooseDialogBean

class BankChooseEvent(var bean: BankChooseDialogBean)
