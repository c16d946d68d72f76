/*
 * Supplies MemberLevelDialogViewModel instances to Dagger through a single shared, stateless
 * factory.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog;

import dagger.internal.Factory;

public final class MemberLevelDialogViewModel_Factory implements Factory<MemberLevelDialogViewModel> {
  @Override
  public MemberLevelDialogViewModel get() {
    // Every call builds a fresh view model, and nothing is cached between calls.
    return newInstance();
  }

  public static MemberLevelDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberLevelDialogViewModel newInstance() {
    return new MemberLevelDialogViewModel();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final MemberLevelDialogViewModel_Factory INSTANCE = new MemberLevelDialogViewModel_Factory();
  }
}
