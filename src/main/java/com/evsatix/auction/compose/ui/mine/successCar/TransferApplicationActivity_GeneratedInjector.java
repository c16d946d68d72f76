/*
 * Declares one method that takes a TransferApplicationActivity so an implementation can inject its
 * dependencies.
 */
package com.evsatix.auction.compose.ui.mine.successCar;

public interface TransferApplicationActivity_GeneratedInjector {
    void injectTransferApplicationActivity(TransferApplicationActivity transferApplicationActivity);
}
