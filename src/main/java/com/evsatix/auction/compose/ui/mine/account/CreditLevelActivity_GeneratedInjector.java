/*
 * Contract through which a component injects dependencies into a given CreditLevelActivity.
 */
package com.evsatix.auction.compose.ui.mine.account;

public interface CreditLevelActivity_GeneratedInjector {
  void injectCreditLevelActivity(CreditLevelActivity creditLevelActivity);
}
