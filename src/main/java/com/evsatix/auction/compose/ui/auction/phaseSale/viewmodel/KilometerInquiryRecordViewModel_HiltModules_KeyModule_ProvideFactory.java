/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() hands out one shared
 * factory, and get() returns the constant true that fills the class-keyed map entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KilometerInquiryRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE.
    return provide();
  }

  public static KilometerInquiryRecordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KilometerInquiryRecordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final KilometerInquiryRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KilometerInquiryRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
