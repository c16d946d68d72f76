package com.evsatix.auction.compose.ui.mine.account;

/**
 * The activity component implements this to fill CreditLevelNewActivity's injected fields.
 */
public interface CreditLevelNewActivity_GeneratedInjector {
  void injectCreditLevelNewActivity(CreditLevelNewActivity creditLevelNewActivity);
}
