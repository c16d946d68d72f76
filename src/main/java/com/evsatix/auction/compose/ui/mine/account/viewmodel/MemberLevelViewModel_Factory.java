/*
 * Supplies a new MemberLevelViewModel on each get() call, using one shared, stateless factory
 * instance.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

import dagger.internal.Factory;

public final class MemberLevelViewModel_Factory implements Factory<MemberLevelViewModel> {
  @Override
  public MemberLevelViewModel get() {
    return newInstance();
  }

  public static MemberLevelViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberLevelViewModel newInstance() {
    return new MemberLevelViewModel();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final MemberLevelViewModel_Factory INSTANCE = new MemberLevelViewModel_Factory();
  }
}
