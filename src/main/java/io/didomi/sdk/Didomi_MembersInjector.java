/*
 * Fills the dependency fields of a Didomi instance under Dagger's MembersInjector contract. The
 * constructor, or the static create method, keeps one javax.inject Provider per dependency.
 * injectMembers later calls get() on each Provider in a fixed sequence and passes the result to
 * the matching static inject method, which assigns it straight to the instance's field. Because
 * lookup happens at injection time rather than at construction, one injector can fill many
 * instances, and whether those instances share objects depends on how each Provider is scoped.
 */
package io.didomi.sdk;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.didomi.sdk.TCF.TCFRepository;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.location.CountryHelper;
import io.didomi.sdk.receivers.LanguageReceiver;
import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;
import io.didomi.sdk.remote.RemoteFilesHelper;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.UIProvider;
import io.didomi.sdk.ui.UIStateRepository;
import io.didomi.sdk.user.UserRepository;
import io.didomi.sdk.user.sync.SyncRepository;
import io.didomi.sdk.utils.UserChoicesInfoProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Didomi_MembersInjector implements MembersInjector<Didomi> {
  // The fields hold Providers rather than dependencies, so nothing is resolved until injectMembers
  // runs. There is one field per injected Didomi dependency, twenty-one in all.
  private final Provider<ApiEventsRepository> apiEventsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConnectivityHelper> connectivityHelperProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<CountryHelper> countryHelperProvider;

  private final Provider<DidomiInitializeParameters> didomiInitializeParametersProvider;

  private final Provider<HttpRequestHelper> httpRequestHelperProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  private final Provider<LanguageReceiver> languageReceiverProvider;

  private final Provider<RemoteFilesHelper> remoteFilesHelperProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<TCFRepository> tcfRepositoryProvider;

  private final Provider<UIStateRepository> uiStateRepositoryProvider;

  private final Provider<UIProvider> uiProviderProvider;

  private final Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  // Stores the Providers without calling any of them. None is null-checked, so a null Provider
  // only shows up as a NullPointerException when injectMembers reaches its get().
  public Didomi_MembersInjector(Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider, Provider<CountryHelper> countryHelperProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<LanguageReceiver> languageReceiverProvider,
      Provider<RemoteFilesHelper> remoteFilesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<UIStateRepository> uiStateRepositoryProvider,
      Provider<UIProvider> uiProviderProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    // The assignment order here has no effect, since no Provider is called during construction.
    this.apiEventsRepositoryProvider = apiEventsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.countryHelperProvider = countryHelperProvider;
    this.didomiInitializeParametersProvider = didomiInitializeParametersProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.languageReceiverProvider = languageReceiverProvider;
    this.remoteFilesHelperProvider = remoteFilesHelperProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.tcfRepositoryProvider = tcfRepositoryProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.uiProviderProvider = uiProviderProvider;
    this.userChoicesInfoProviderProvider = userChoicesInfoProviderProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  // Does the same as the constructor but is typed as the MembersInjector interface, so callers see
  // only injectMembers. Each Provider's distinct generic type makes a swapped argument a compile
  // error rather than a wrong field.
  public static MembersInjector<Didomi> create(
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider, Provider<CountryHelper> countryHelperProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<LanguageReceiver> languageReceiverProvider,
      Provider<RemoteFilesHelper> remoteFilesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<UIStateRepository> uiStateRepositoryProvider,
      Provider<UIProvider> uiProviderProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new Didomi_MembersInjector(apiEventsRepositoryProvider, configurationRepositoryProvider, connectivityHelperProvider, consentRepositoryProvider, contextHelperProvider, countryHelperProvider, didomiInitializeParametersProvider, httpRequestHelperProvider, languagesHelperProvider, languageReceiverProvider, remoteFilesHelperProvider, resourcesHelperProvider, sharedPreferencesProvider, syncRepositoryProvider, tcfRepositoryProvider, uiStateRepositoryProvider, uiProviderProvider, userChoicesInfoProviderProvider, userStatusRepositoryProvider, userRepositoryProvider, vendorRepositoryProvider);
  }

  // Each static inject method assigns one Didomi field directly, without a null check, and
  // overwrites any earlier value. This requires the field to be non-private and reachable from
  // this package. Being static, these methods can set one dependency without creating an injector.
  public static void injectApiEventsRepository(Didomi instance,
      ApiEventsRepository apiEventsRepository) {
    instance.apiEventsRepository = apiEventsRepository;
  }

  public static void injectConfigurationRepository(Didomi instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectConnectivityHelper(Didomi instance,
      ConnectivityHelper connectivityHelper) {
    instance.connectivityHelper = connectivityHelper;
  }

  public static void injectConsentRepository(Didomi instance,
      ConsentRepository consentRepository) {
    instance.consentRepository = consentRepository;
  }

  public static void injectContextHelper(Didomi instance, ContextHelper contextHelper) {
    instance.contextHelper = contextHelper;
  }

  public static void injectCountryHelper(Didomi instance, CountryHelper countryHelper) {
    instance.countryHelper = countryHelper;
  }

  public static void injectDidomiInitializeParameters(Didomi instance,
      DidomiInitializeParameters didomiInitializeParameters) {
    instance.didomiInitializeParameters = didomiInitializeParameters;
  }

  public static void injectHttpRequestHelper(Didomi instance, HttpRequestHelper httpRequestHelper) {
    instance.httpRequestHelper = httpRequestHelper;
  }

  public static void injectLanguageReceiver(Didomi instance, LanguageReceiver languageReceiver) {
    instance.languageReceiver = languageReceiver;
  }

  public static void injectLanguagesHelper(Didomi instance, LanguagesHelper languagesHelper) {
    instance.languagesHelper = languagesHelper;
  }

  public static void injectRemoteFilesHelper(Didomi instance,
      RemoteFilesHelper remoteFilesHelper) {
    instance.remoteFilesHelper = remoteFilesHelper;
  }

  public static void injectResourcesHelper(Didomi instance, ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }

  // The SharedPreferences object is stored as received, and nothing here reads, writes or clears
  // it.
  public static void injectSharedPreferences(Didomi instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSyncRepository(Didomi instance, SyncRepository syncRepository) {
    instance.syncRepository = syncRepository;
  }

  public static void injectTcfRepository(Didomi instance, TCFRepository tcfRepository) {
    instance.tcfRepository = tcfRepository;
  }

  // The parameter is a UIProvider object, not a javax.inject Provider, and it is stored like any
  // other dependency.
  public static void injectUiProvider(Didomi instance, UIProvider uiProvider) {
    instance.uiProvider = uiProvider;
  }

  public static void injectUiStateRepository(Didomi instance,
      UIStateRepository uiStateRepository) {
    instance.uiStateRepository = uiStateRepository;
  }

  public static void injectUserChoicesInfoProvider(Didomi instance,
      UserChoicesInfoProvider userChoicesInfoProvider) {
    instance.userChoicesInfoProvider = userChoicesInfoProvider;
  }

  public static void injectUserRepository(Didomi instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserStatusRepository(Didomi instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectVendorRepository(Didomi instance, VendorRepository vendorRepository) {
    instance.vendorRepository = vendorRepository;
  }

  // Resolves and assigns one dependency per line rather than resolving all of them first. If a
  // get() throws, fields set earlier in the sequence stay set and later ones keep their previous
  // values, which leaves the instance partly injected.
  @Override
  public void injectMembers(Didomi instance) {
    // The call sequence here, not the declaration order of the static methods, decides when each
    // get() runs. For instance, languagesHelper is resolved before languageReceiver, and
    // uiStateRepository before uiProvider.
    injectApiEventsRepository(instance, apiEventsRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectConnectivityHelper(instance, connectivityHelperProvider.get());
    injectConsentRepository(instance, consentRepositoryProvider.get());
    injectContextHelper(instance, contextHelperProvider.get());
    injectCountryHelper(instance, countryHelperProvider.get());
    // DidomiInitializeParameters arrives through the same Provider path as the repositories, so
    // its value is whatever that Provider returns at injection time, not at injector construction.
    injectDidomiInitializeParameters(instance, didomiInitializeParametersProvider.get());
    injectHttpRequestHelper(instance, httpRequestHelperProvider.get());
    injectLanguagesHelper(instance, languagesHelperProvider.get());
    injectLanguageReceiver(instance, languageReceiverProvider.get());
    injectRemoteFilesHelper(instance, remoteFilesHelperProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
    injectTcfRepository(instance, tcfRepositoryProvider.get());
    injectUiStateRepository(instance, uiStateRepositoryProvider.get());
    injectUiProvider(instance, uiProviderProvider.get());
    injectUserChoicesInfoProvider(instance, userChoicesInfoProviderProvider.get());
    // When this Provider is a UserStatusRepository_Factory, its get() also calls the consent, user
    // and vendor repository Providers. UserRepository and VendorRepository are then first
    // requested here, before their own lines below.
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    // VendorRepository is resolved last, so a failure there happens after every other field has
    // already been replaced.
    injectVendorRepository(instance, vendorRepositoryProvider.get());
  }
}
