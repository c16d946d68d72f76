/*
 * Supplies KilometerInquiryRecordViewModel objects to Dagger: the container gets the shared
 * factory from create() and calls get(), which builds a new view model on every call.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KilometerInquiryRecordViewModel_Factory implements Factory<KilometerInquiryRecordViewModel> {
  @Override
  public KilometerInquiryRecordViewModel get() {
    return newInstance();
  }

  public static KilometerInquiryRecordViewModel_Factory create() {
    // Returns one shared factory object; the holder class below creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static KilometerInquiryRecordViewModel newInstance() {
    return new KilometerInquiryRecordViewModel();
  }

  private static final class InstanceHolder {
    static final KilometerInquiryRecordViewModel_Factory INSTANCE = new KilometerInquiryRecordViewModel_Factory();
  }
}
