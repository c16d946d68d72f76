/*
 * Single-method interface that takes a SimilarVehiclesTransactionRecordDetailActivity instance so
 * its dependencies can be injected.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface SimilarVehiclesTransactionRecordDetailActivity_GeneratedInjector {
  void injectSimilarVehiclesTransactionRecordDetailActivity(
      SimilarVehiclesTransactionRecordDetailActivity similarVehiclesTransactionRecordDetailActivity);
}
