/*
 * Contract through which a component injects dependencies into a given MemberLevelActivity.
 */
package com.evsatix.auction.compose.ui.mine.account;

public interface MemberLevelActivity_GeneratedInjector {
  void injectMemberLevelActivity(MemberLevelActivity memberLevelActivity);
}
