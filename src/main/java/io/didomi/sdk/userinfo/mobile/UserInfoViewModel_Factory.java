/*
 * Builds UserInfoViewModel instances from five providers of its dependencies. The constructor and
 * create only store the providers, so nothing is resolved until get runs. get asks each provider
 * for a value and passes the results to newInstance, which calls the view model constructor.
 */
package io.didomi.sdk.userinfo.mobile;

import dagger.internal.Factory;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.user.UserRepository;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  /**
   * One provider per view model constructor argument; each is kept unchanged and queried only
   * inside get.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserInfoViewModel_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Arguments are fetched in constructor order on every call. Whether a provider hands back a
    // shared or a fresh object is up to that provider, so two get calls may share dependencies but
    // always return distinct view models.
    return newInstance(configurationRepositoryProvider.get(), consentRepositoryProvider.get(), contextHelperProvider.get(), languagesHelperProvider.get(), userRepositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserInfoViewModel_Factory(configurationRepositoryProvider, consentRepositoryProvider, contextHelperProvider, languagesHelperProvider, userRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers;
   * the argument order must match the UserInfoViewModel constructor.
   */
  public static UserInfoViewModel newInstance(ConfigurationRepository configurationRepository,
      ConsentRepository consentRepository, ContextHelper contextHelper,
      LanguagesHelper languagesHelper, UserRepository userRepository) {
    return new UserInfoViewModel(configurationRepository, consentRepository, contextHelper, languagesHelper, userRepository);
  }
}
