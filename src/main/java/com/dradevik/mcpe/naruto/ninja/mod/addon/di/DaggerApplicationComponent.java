/*
 * Wires the app's dependency graph: one component instance, built from an Application, holds
 * providers for repositories, use cases and view models, and injects them into the start activity
 * and the download and mod fragments. initialize links the providers in dependency order, wrapping
 * each of the three repository providers in DoubleCheck so a single repository instance is shared
 * by everything in the component that asks for it. The injection methods then hand each screen a
 * fresh ViewModelFactory backed by a class-to-provider map, and the download fragment also gets
 * four interstitial-ad view models built directly.
 */
package com.dradevik.mcpe.naruto.ninja.mod.addon.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.AdsRepositoryImpl;
import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.AdsRepositoryImpl_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.DownLoadRepositoryImpl;
import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.DownLoadRepositoryImpl_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.StartRepositoryImpl;
import com.dradevik.mcpe.naruto.ninja.mod.addon.data.impls.StartRepositoryImpl_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.di.main.ViewModelFactory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.AdsRepository;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.DownLoadRepository;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.repositories.StartRepository;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.InstallModUseCase;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.InstallModUseCase_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads.LoadInterstitialUseCase;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads.LoadInterstitialUseCase_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads.LoadNativeUseCase;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.ads.LoadNativeUseCase_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start.CheckRouteSettingsUseCase;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start.CheckRouteSettingsUseCase_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start.GetStatusAdsUseCase;
import com.dradevik.mcpe.naruto.ninja.mod.addon.domain.use_cases.start.GetStatusAdsUseCase_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.DownloadFragment;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.DownloadFragment_MembersInjector;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment1;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment1_MembersInjector;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment2;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment2_MembersInjector;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment3;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment3_MembersInjector;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment4;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment4_MembersInjector;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment5;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.fragments.ModFragment5_MembersInjector;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel1;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel1_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel2;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel2_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel3;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel3_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel4;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel4_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.AdsViewModel_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.DownloadViewModel;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.main.viewmodels.DownloadViewModel_Factory;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.StartActivity;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.StartActivity_MembersInjector;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.viewmodels.StartViewModel;
import com.dradevik.mcpe.naruto.ninja.mod.addon.presentation.start.viewmodels.StartViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Callers obtain this factory and pass it the Application to create the component; the outer
   * class cannot be instantiated because its constructor is private.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Application application) {
      // Rejects a null Application with a NullPointerException before any provider is built around
      // it.
      Preconditions.checkNotNull(application);
      return new ApplicationComponentImpl(application);
    }
  }

  /**
   * Holds every provider as a field so the graph is built once per component. The fields are
   * assigned only in initialize, which the constructor calls before any injection method can run.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<DownLoadRepositoryImpl> downLoadRepositoryImplProvider;

    /**
     * The DoubleCheck-wrapped form of downLoadRepositoryImplProvider, typed as the
     * DownLoadRepository interface; the use cases depend on this one, not on the raw
     * implementation provider.
     */
    private Provider<DownLoadRepository> bindMainRepositoryProvider;

    private Provider<InstallModUseCase> installModUseCaseProvider;

    private Provider<DownloadViewModel> downloadViewModelProvider;

    private Provider<StartRepositoryImpl> startRepositoryImplProvider;

    private Provider<StartRepository> bindStartRepositoryProvider;

    private Provider<GetStatusAdsUseCase> getStatusAdsUseCaseProvider;

    private Provider<CheckRouteSettingsUseCase> checkRouteSettingsUseCaseProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private Provider<AdsRepositoryImpl> adsRepositoryImplProvider;

    private Provider<AdsRepository> bindAdsRepositoryProvider;

    private Provider<LoadNativeUseCase> loadNativeUseCaseProvider;

    private Provider<LoadInterstitialUseCase> loadInterstitialUseCaseProvider;

    private Provider<AdsViewModel> adsViewModelProvider;

    private Provider<AdsViewModel1> adsViewModel1Provider;

    private Provider<AdsViewModel2> adsViewModel2Provider;

    private Provider<AdsViewModel3> adsViewModel3Provider;

    private Provider<AdsViewModel4> adsViewModel4Provider;

    private ApplicationComponentImpl(Application applicationParam) {

      initialize(applicationParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Built anew on each call with seven entries, one per view model class. The raw Provider
      // casts are needed because Provider<DownloadViewModel> is not a subtype of
      // Provider<ViewModel> under Java generics. Only the map is new each time; the providers in
      // it are the component's shared fields.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7).put(DownloadViewModel.class, ((Provider) downloadViewModelProvider)).put(StartViewModel.class, ((Provider) startViewModelProvider)).put(AdsViewModel.class, ((Provider) adsViewModelProvider)).put(AdsViewModel1.class, ((Provider) adsViewModel1Provider)).put(AdsViewModel2.class, ((Provider) adsViewModel2Provider)).put(AdsViewModel3.class, ((Provider) adsViewModel3Provider)).put(AdsViewModel4.class, ((Provider) adsViewModel4Provider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Each call yields a separate factory, so every injected screen receives its own instance,
      // though all of them draw on the same providers and repositories.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private LoadInterstitialUseCase loadInterstitialUseCase() {
      // Builds the use case directly rather than through loadInterstitialUseCaseProvider, but
      // still takes the repository from the shared DoubleCheck provider, so every interstitial use
      // case made here points at the same AdsRepository.
      return new LoadInterstitialUseCase(bindAdsRepositoryProvider.get());
    }

    /**
     * Each of these four helpers makes a new view model with its own use case on every call. They
     * are used only for direct field injection into DownloadFragment, separate from the
     * provider-based entries in the map.
     */
    private AdsViewModel1 adsViewModel1() {
      return new AdsViewModel1(loadInterstitialUseCase());
    }

    private AdsViewModel2 adsViewModel2() {
      return new AdsViewModel2(loadInterstitialUseCase());
    }

    private AdsViewModel3 adsViewModel3() {
      return new AdsViewModel3(loadInterstitialUseCase());
    }

    private AdsViewModel4 adsViewModel4() {
      return new AdsViewModel4(loadInterstitialUseCase());
    }

    /**
     * Order matters: each provider is created from providers assigned on earlier lines, and a
     * factory handed a field that is still null would hold null and fail when first asked for a
     * value. For example, adsRepositoryImplProvider needs getStatusAdsUseCaseProvider, which in
     * turn needs bindStartRepositoryProvider, so the start chain must be set up before the ads
     * chain.
     */
    private void initialize(final Application applicationParam) {
      // Wraps the Application already in hand as a provider that returns that same object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.downLoadRepositoryImplProvider = DownLoadRepositoryImpl_Factory.create(applicationProvider);
      // DoubleCheck caches the first instance it gets from the wrapped provider, which makes the
      // download repository a single instance for this component; the raw cast adapts the
      // implementation provider to the interface type.
      this.bindMainRepositoryProvider = DoubleCheck.provider((Provider) downLoadRepositoryImplProvider);
      this.installModUseCaseProvider = InstallModUseCase_Factory.create(bindMainRepositoryProvider);
      this.downloadViewModelProvider = DownloadViewModel_Factory.create(installModUseCaseProvider);
      this.startRepositoryImplProvider = StartRepositoryImpl_Factory.create(applicationProvider);
      // This one start repository instance is shared by both start use cases below and, through
      // getStatusAdsUseCaseProvider, by the ads repository.
      this.bindStartRepositoryProvider = DoubleCheck.provider((Provider) startRepositoryImplProvider);
      this.getStatusAdsUseCaseProvider = GetStatusAdsUseCase_Factory.create(bindStartRepositoryProvider);
      this.checkRouteSettingsUseCaseProvider = CheckRouteSettingsUseCase_Factory.create(bindStartRepositoryProvider);
      this.startViewModelProvider = StartViewModel_Factory.create(getStatusAdsUseCaseProvider, checkRouteSettingsUseCaseProvider);
      // The ads repository depends on the Application and on the ads-status use case, which links
      // the ads chain to the start repository.
      this.adsRepositoryImplProvider = AdsRepositoryImpl_Factory.create(applicationProvider, getStatusAdsUseCaseProvider);
      this.bindAdsRepositoryProvider = DoubleCheck.provider((Provider) adsRepositoryImplProvider);
      this.loadNativeUseCaseProvider = LoadNativeUseCase_Factory.create(bindAdsRepositoryProvider);
      this.loadInterstitialUseCaseProvider = LoadInterstitialUseCase_Factory.create(bindAdsRepositoryProvider);
      // Unlike the repositories, the view model providers are not wrapped in DoubleCheck.
      this.adsViewModelProvider = AdsViewModel_Factory.create(loadNativeUseCaseProvider, loadInterstitialUseCaseProvider);
      this.adsViewModel1Provider = AdsViewModel1_Factory.create(loadInterstitialUseCaseProvider);
      this.adsViewModel2Provider = AdsViewModel2_Factory.create(loadInterstitialUseCaseProvider);
      this.adsViewModel3Provider = AdsViewModel3_Factory.create(loadInterstitialUseCaseProvider);
      this.adsViewModel4Provider = AdsViewModel4_Factory.create(loadInterstitialUseCaseProvider);
    }

    /**
     * Each public inject override delegates to a private method of the same shape; the override
     * returns nothing, so the instance that method returns is discarded.
     */
    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }

    @Override
    public void inject(DownloadFragment fragment) {
      injectDownloadFragment(fragment);
    }

    @Override
    public void inject(ModFragment1 fragment) {
      injectModFragment1(fragment);
    }

    @Override
    public void inject(ModFragment2 fragment) {
      injectModFragment2(fragment);
    }

    @Override
    public void inject(ModFragment3 fragment) {
      injectModFragment3(fragment);
    }

    @Override
    public void inject(ModFragment4 fragment) {
      injectModFragment4(fragment);
    }

    @Override
    public void inject(ModFragment5 fragment) {
      injectModFragment5(fragment);
    }

    private StartActivity injectStartActivity(StartActivity instance) {
      StartActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Besides the factory, DownloadFragment receives four view models created directly, bypassing
     * the map. Each injection therefore gives it four fresh instances, each with its own
     * LoadInterstitialUseCase, all sharing one AdsRepository.
     */
    private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
      DownloadFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      DownloadFragment_MembersInjector.injectViewModelAds1(instance, adsViewModel1());
      DownloadFragment_MembersInjector.injectViewModelAds2(instance, adsViewModel2());
      DownloadFragment_MembersInjector.injectViewModelAds3(instance, adsViewModel3());
      DownloadFragment_MembersInjector.injectViewModelAds4(instance, adsViewModel4());
      return instance;
    }

    /**
     * The five mod fragments are injected alike, each receiving only its own ViewModelFactory
     * instance.
     */
    private ModFragment1 injectModFragment1(ModFragment1 instance) {
      ModFragment1_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ModFragment2 injectModFragment2(ModFragment2 instance) {
      ModFragment2_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ModFragment3 injectModFragment3(ModFragment3 instance) {
      ModFragment3_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ModFragment4 injectModFragment4(ModFragment4 instance) {
      ModFragment4_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ModFragment5 injectModFragment5(ModFragment5 instance) {
      ModFragment5_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
