/*
 * Builds the Dagger component tree that Hilt uses to inject this application, starting at the
 * application-wide SingletonC and going down through retained, activity, ViewModel, fragment, view
 * and service components. Each child is registered on its parent through a small module: its
 * subcomponents attribute names the child, and its single Binds method exposes the child's Builder
 * under the matching Hilt builder interface. Components are built top-down, so a parent instance
 * must exist before a child builder can be taken from it. Each child also inherits every binding
 * of its ancestors. A scoped binding is cached once per instance of the component that carries its
 * scope, so its lifetime follows that component.
 */
package com.evsatix.auction.base;

import com.evsatix.auction.compose.common.dialog.ProvincialMunicipalDistrictViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.AuctionRulesV3Activity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.KilometerInquiryRecordActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.MinePreferenceFilterActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.MinePreferenceFilterListActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.MinePreferenceListActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.ParticipateSaleShootActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleBrandFilterActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleCarListV3Activity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleInputSearchActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleStatusTrackingActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleTotalFilterActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.PreferenceAnalysisActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.SimilarVehiclesTransactionRecordDetailActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.SimilarVehiclesTransactionRecordsActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.VehicleParametersActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.KilometerInquiryRecordViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterListViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.ParticipateSaleShootViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleBrandFilterViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleProtocolViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleStatusTrackingViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PreferenceAnalysisViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.SimilarVehiclesTransactionRecordDetailViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.SimilarVehiclesTransactionRecordsViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.VehicleParametersViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.scrap.ScrapAuctionV2Activity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.scrap.ScrapCarListV2Activity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.scrap.ScrapCarTotalFilterActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.scrap.ScrapInputSearchActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.scrap.ScrapParticipateSaleShootActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.scrap.ScrapStatusTrackingActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapInputSearchViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapParticipateSaleShootViewModel_HiltModules;
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapStatusTrackingViewModel_HiltModules;
import com.evsatix.auction.compose.ui.mine.account.CreditLevelActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.mine.account.CreditLevelNewActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.mine.account.MemberLevelActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.mine.account.ReceivingAddressActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.mine.account.ReceivingAddressListActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.mine.account.dialog.MemberLevelDialogViewModel_HiltModules;
import com.evsatix.auction.compose.ui.mine.account.viewmodel.MemberLevelViewModel_HiltModules;
import com.evsatix.auction.compose.ui.mine.account.viewmodel.ReceivingAddressListViewModel_HiltModules;
import com.evsatix.auction.compose.ui.mine.account.viewmodel.ReceivingAddressViewModel_HiltModules;
import com.evsatix.auction.compose.ui.mine.maintenance.MaintenanceRecordActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.mine.maintenance.dialog.VehicleMaintenanceCheckViewModel_HiltModules;
import com.evsatix.auction.compose.ui.mine.maintenance.viewModel.MaintenanceRecordViewModel_HiltModules;
import com.evsatix.auction.compose.ui.mine.successCar.BeatAuctionActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.mine.successCar.TransferApplicationActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel_HiltModules;
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.AddVehicleImagesActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.ApplyCarCostActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.ApplyTransferDepositActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.BackAuctionAgreementActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.BackAuctionSettingActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.DraftListActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.MyVehicleListActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.MyVehicleListBusActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.PublishedDetailActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.PublishedListActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.ReleaseVehicleActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.SaleCarChangePriceActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.SaleCarShotDetailsActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.SaleCarTransactionDetailsActivity_GeneratedInjector;
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.ApplyCarCostViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.ApplyTransferDepositViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.BackAuctionAgreementViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.BackAuctionSettingViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.DraftListViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleListViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedListViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarChangePriceViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarShotDetailsViewModel_HiltModules;
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and builder modules. The tree is read
 * across the whole class: SingletonC is the root, and the BuilderModule interfaces at the end are
 * the edges between each parent and its child.
 */
public final class AuctionApplication_HiltComponents {
  /**
   * Private, so the holder is never instantiated; callers use only its nested static types.
   */
  private AuctionApplication_HiltComponents() {
  }

  /**
   * Root of the tree and the only Component here; every other type is a Subcomponent reached from
   * it. Its modules supply the application Context, register ActivityRetainedC and ServiceC as its
   * children through their builder modules, and add the fragment context flag. It carries both the
   * jakarta and javax Singleton annotations, so a binding scoped with either one is accepted and
   * cached here once for the life of the application. Its interfaces let the application inject
   * its own members and let framework code fetch the retained and service builders.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements AuctionApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One instance exists for each activity being injected, and ActivityScoped bindings are cached
   * per instance. It is a child of ActivityRetainedC, so it sees retained bindings and singleton
   * bindings as well as its own. Each _GeneratedInjector interface adds the members-injection
   * method for one activity, so a new injectable activity needs its interface added to this list.
   * Its modules register FragmentC and ViewC as children. Its entry points hand out the activity's
   * default ViewModel factories and the builders for fragment and view components.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AuctionRulesV3Activity_GeneratedInjector,
      KilometerInquiryRecordActivity_GeneratedInjector,
      MinePreferenceFilterActivity_GeneratedInjector,
      MinePreferenceFilterListActivity_GeneratedInjector,
      MinePreferenceListActivity_GeneratedInjector,
      ParticipateSaleShootActivity_GeneratedInjector,
      PhaseSaleAuctionV3Activity_GeneratedInjector,
      PhaseSaleBrandFilterActivity_GeneratedInjector,
      PhaseSaleCarListV3Activity_GeneratedInjector,
      PhaseSaleInputSearchActivity_GeneratedInjector,
      PhaseSaleStatusTrackingActivity_GeneratedInjector,
      PhaseSaleTotalFilterActivity_GeneratedInjector,
      PreferenceAnalysisActivity_GeneratedInjector,
      SimilarVehiclesTransactionRecordDetailActivity_GeneratedInjector,
      SimilarVehiclesTransactionRecordsActivity_GeneratedInjector,
      VehicleParametersActivity_GeneratedInjector,
      ScrapAuctionV2Activity_GeneratedInjector,
      ScrapCarListV2Activity_GeneratedInjector,
      ScrapCarTotalFilterActivity_GeneratedInjector,
      ScrapInputSearchActivity_GeneratedInjector,
      ScrapParticipateSaleShootActivity_GeneratedInjector,
      ScrapStatusTrackingActivity_GeneratedInjector,
      CreditLevelActivity_GeneratedInjector,
      CreditLevelNewActivity_GeneratedInjector,
      MemberLevelActivity_GeneratedInjector,
      ReceivingAddressActivity_GeneratedInjector,
      ReceivingAddressListActivity_GeneratedInjector,
      MaintenanceRecordActivity_GeneratedInjector,
      BeatAuctionActivity_GeneratedInjector,
      TransferApplicationActivity_GeneratedInjector,
      AddVehicleImagesActivity_GeneratedInjector,
      ApplyCarCostActivity_GeneratedInjector,
      ApplyTransferDepositActivity_GeneratedInjector,
      BackAuctionAgreementActivity_GeneratedInjector,
      BackAuctionSettingActivity_GeneratedInjector,
      DraftListActivity_GeneratedInjector,
      MyVehicleListActivity_GeneratedInjector,
      MyVehicleListBusActivity_GeneratedInjector,
      PublishedDetailActivity_GeneratedInjector,
      PublishedListActivity_GeneratedInjector,
      ReleaseVehicleActivity_GeneratedInjector,
      SaleCarChangePriceActivity_GeneratedInjector,
      SaleCarShotDetailsActivity_GeneratedInjector,
      SaleCarTransactionDetailsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder. ActivityCBuilderModule exposes it as an
    // ActivityComponentBuilder, so the code that creates activity components depends only on that
    // interface and never names ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds ViewModelScoped bindings for the life of a single ViewModel. Each BindsModule listed
   * here contributes the binding for one ViewModel, and the HiltViewModelFactory wrapper module
   * connects those bindings to the factory. Because ViewModelC is a child of ActivityRetainedC and
   * not of ActivityC, a ViewModel can depend on retained and singleton bindings but never on
   * activity-scoped ones. This list names the same ViewModels as the KeyModule list in
   * ActivityRetainedC, so adding a ViewModel means adding an entry in both places.
   */
  @Subcomponent(
      modules = {
          AddVehicleImagesViewModel_HiltModules.BindsModule.class,
          ApplyCarCostViewModel_HiltModules.BindsModule.class,
          ApplyTransferDepositViewModel_HiltModules.BindsModule.class,
          BackAuctionAgreementViewModel_HiltModules.BindsModule.class,
          BackAuctionSettingViewModel_HiltModules.BindsModule.class,
          BeatAuctionViewModel_HiltModules.BindsModule.class,
          DraftListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          KilometerInquiryRecordViewModel_HiltModules.BindsModule.class,
          MaintenanceRecordViewModel_HiltModules.BindsModule.class,
          MemberLevelDialogViewModel_HiltModules.BindsModule.class,
          MemberLevelViewModel_HiltModules.BindsModule.class,
          MinePreferenceFilterListViewModel_HiltModules.BindsModule.class,
          MinePreferenceFilterViewModel_HiltModules.BindsModule.class,
          MinePreferenceListViewModel_HiltModules.BindsModule.class,
          MyVehicleListViewModel_HiltModules.BindsModule.class,
          ParticipateSaleShootViewModel_HiltModules.BindsModule.class,
          PhaseSaleAuctionV3ViewModel_HiltModules.BindsModule.class,
          PhaseSaleBrandFilterViewModel_HiltModules.BindsModule.class,
          PhaseSaleCarListV3ViewModel_HiltModules.BindsModule.class,
          PhaseSaleInputSearchViewModel_HiltModules.BindsModule.class,
          PhaseSaleProtocolViewModel_HiltModules.BindsModule.class,
          PhaseSaleStatusTrackingViewModel_HiltModules.BindsModule.class,
          PhaseSaleTotalFilterViewModel_HiltModules.BindsModule.class,
          PreferenceAnalysisViewModel_HiltModules.BindsModule.class,
          ProvincesCityViewModel_HiltModules.BindsModule.class,
          ProvincialMunicipalDistrictViewModel_HiltModules.BindsModule.class,
          PublishedDetailViewModel_HiltModules.BindsModule.class,
          PublishedListViewModel_HiltModules.BindsModule.class,
          ReceivingAddressListViewModel_HiltModules.BindsModule.class,
          ReceivingAddressViewModel_HiltModules.BindsModule.class,
          ReleaseVehicleViewModel_HiltModules.BindsModule.class,
          SaleCarChangePriceViewModel_HiltModules.BindsModule.class,
          SaleCarShotDetailsViewModel_HiltModules.BindsModule.class,
          SaleCarTransactionDetailsViewModel_HiltModules.BindsModule.class,
          ScrapAuctionV2ViewModel_HiltModules.BindsModule.class,
          ScrapCarListV2ViwModel_HiltModules.BindsModule.class,
          ScrapCarTotalFilterViewModel_HiltModules.BindsModule.class,
          ScrapInputSearchViewModel_HiltModules.BindsModule.class,
          ScrapParticipateSaleShootViewModel_HiltModules.BindsModule.class,
          ScrapStatusTrackingViewModel_HiltModules.BindsModule.class,
          SimilarVehiclesTransactionRecordDetailViewModel_HiltModules.BindsModule.class,
          SimilarVehiclesTransactionRecordsViewModel_HiltModules.BindsModule.class,
          TransferApplicationViewModel_HiltModules.BindsModule.class,
          VehicleMaintenanceCheckViewModel_HiltModules.BindsModule.class,
          VehicleParametersViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Reached through ViewModelCBuilderModule as a ViewModelComponentBuilder. The Hilt ViewModel
    // factory builds a fresh ViewModelC from it for each ViewModel it creates, so ViewModelScoped
    // instances are never shared between two ViewModels.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of an activity, and keeps ActivityRetainedScoped bindings alive
   * across them while ActivityC instances are rebuilt. ActivityCBuilderModule and
   * ViewModelCBuilderModule register both ActivityC and ViewModelC as its children. That shared
   * parent is why activities and their ViewModels can receive the same retained instance. The
   * KeyModules listed here pair one-to-one with the BindsModules in ViewModelC. Placing them at
   * this level makes each ViewModel key visible to every activity and fragment below, while the
   * bindings themselves stay inside ViewModelC.
   */
  @Subcomponent(
      modules = {
          AddVehicleImagesViewModel_HiltModules.KeyModule.class,
          ApplyCarCostViewModel_HiltModules.KeyModule.class,
          ApplyTransferDepositViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BackAuctionAgreementViewModel_HiltModules.KeyModule.class,
          BackAuctionSettingViewModel_HiltModules.KeyModule.class,
          BeatAuctionViewModel_HiltModules.KeyModule.class,
          DraftListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          KilometerInquiryRecordViewModel_HiltModules.KeyModule.class,
          MaintenanceRecordViewModel_HiltModules.KeyModule.class,
          MemberLevelDialogViewModel_HiltModules.KeyModule.class,
          MemberLevelViewModel_HiltModules.KeyModule.class,
          MinePreferenceFilterListViewModel_HiltModules.KeyModule.class,
          MinePreferenceFilterViewModel_HiltModules.KeyModule.class,
          MinePreferenceListViewModel_HiltModules.KeyModule.class,
          MyVehicleListViewModel_HiltModules.KeyModule.class,
          ParticipateSaleShootViewModel_HiltModules.KeyModule.class,
          PhaseSaleAuctionV3ViewModel_HiltModules.KeyModule.class,
          PhaseSaleBrandFilterViewModel_HiltModules.KeyModule.class,
          PhaseSaleCarListV3ViewModel_HiltModules.KeyModule.class,
          PhaseSaleInputSearchViewModel_HiltModules.KeyModule.class,
          PhaseSaleProtocolViewModel_HiltModules.KeyModule.class,
          PhaseSaleStatusTrackingViewModel_HiltModules.KeyModule.class,
          PhaseSaleTotalFilterViewModel_HiltModules.KeyModule.class,
          PreferenceAnalysisViewModel_HiltModules.KeyModule.class,
          ProvincesCityViewModel_HiltModules.KeyModule.class,
          ProvincialMunicipalDistrictViewModel_HiltModules.KeyModule.class,
          PublishedDetailViewModel_HiltModules.KeyModule.class,
          PublishedListViewModel_HiltModules.KeyModule.class,
          ReceivingAddressListViewModel_HiltModules.KeyModule.class,
          ReceivingAddressViewModel_HiltModules.KeyModule.class,
          ReleaseVehicleViewModel_HiltModules.KeyModule.class,
          SaleCarChangePriceViewModel_HiltModules.KeyModule.class,
          SaleCarShotDetailsViewModel_HiltModules.KeyModule.class,
          SaleCarTransactionDetailsViewModel_HiltModules.KeyModule.class,
          ScrapAuctionV2ViewModel_HiltModules.KeyModule.class,
          ScrapCarListV2ViwModel_HiltModules.KeyModule.class,
          ScrapCarTotalFilterViewModel_HiltModules.KeyModule.class,
          ScrapInputSearchViewModel_HiltModules.KeyModule.class,
          ScrapParticipateSaleShootViewModel_HiltModules.KeyModule.class,
          ScrapStatusTrackingViewModel_HiltModules.KeyModule.class,
          SimilarVehiclesTransactionRecordDetailViewModel_HiltModules.KeyModule.class,
          SimilarVehiclesTransactionRecordsViewModel_HiltModules.KeyModule.class,
          TransferApplicationViewModel_HiltModules.KeyModule.class,
          VehicleMaintenanceCheckViewModel_HiltModules.KeyModule.class,
          VehicleParametersViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Exposed as an ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC installs. A retained component must be built from the singleton component through
    // this builder before any ActivityC can be built from it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own. Besides types with injectable constructors, it offers only the
   * bindings inherited from SingletonC, its direct parent. It sits outside the activity branch, so
   * retained, activity and ViewModel bindings are not visible to services.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Exposed as a ServiceComponentBuilder by ServiceCBuilderModule, which SingletonC installs.
     * Each service takes its component from this builder through the singleton entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits directly under ActivityC and has no modules. Views built with it see activity, retained
   * and singleton bindings, and a ViewScoped binding is cached once per ViewC instance.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as a ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs. A ViewC
     * can therefore only be created once an ActivityC exists.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Uses ViewScoped like ViewC. This is legal because it hangs under FragmentC, not under ViewC,
   * so the scope never appears twice on one ancestor path. Its path is SingletonC,
   * ActivityRetainedC, ActivityC, FragmentC, then ViewWithFragmentC. Views built here can also see
   * fragment bindings, which views in ViewC cannot.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Exposed as a ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, which only
     * FragmentC installs. A fragment component must therefore exist before one of these can be
     * built.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Sits under ActivityC and caches FragmentScoped bindings per fragment instance. Its only module
   * registers ViewWithFragmentC as its single child. Its entry points supply the fragment's
   * default ViewModel factories and the builder for views tied to a fragment. It inherits
   * activity, retained and singleton bindings through its parent chain.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Exposed as a FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     * Fragment components are built from the owning activity's component, never from the root.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC. Its subcomponents attribute makes ViewModelC a child of that
   * component, and the Binds method below lets the ViewModel factory ask for a plain
   * ViewModelComponentBuilder.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds makes a request for ViewModelComponentBuilder return the ViewModelC.Builder that
     * Dagger implements, without any provider code. A second binding for the same interface in one
     * component would be a duplicate binding error.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in SingletonC. This makes ServiceC a direct child of the root and keeps
   * services out of the activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder. The service entry point on SingletonC can
     * then return the generic interface type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC. The subcomponents attribute makes ViewC a child of each activity
   * component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder. The view entry point on ActivityC relies on this
     * binding to hand out the builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC. This module is the only link between fragment components and
   * ViewWithFragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. The fragment's view
     * entry point relies on this binding to return the builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC. The subcomponents attribute makes FragmentC a child of each activity
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder. The fragment builder entry point on
     * ActivityC relies on this binding to return the builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC. This module is the edge that puts ActivityRetainedC, and with it
   * every activity and ViewModel component, under the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC implements
     * the builder entry point that returns this binding.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC. It makes ActivityC a child of the retained component, which is
   * why rebuilding an activity can reuse the retained bindings of its predecessor.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC implements the
     * activity builder entry point that returns this binding.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
