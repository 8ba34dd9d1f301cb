/*
 * Builds UserStatusRepository objects for Dagger from three Providers. get() resolves the consent,
 * user and vendor repositories in that argument order and passes them to newInstance, which calls
 * the constructor. Each call therefore yields a new UserStatusRepository unless a caller caches
 * it.
 */
package io.didomi.sdk;

import dagger.internal.Factory;

import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.user.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStatusRepository_Factory implements Factory<UserStatusRepository> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public UserStatusRepository_Factory(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public UserStatusRepository get() {
    // Java evaluates arguments left to right, so consentRepositoryProvider.get() runs first, and
    // an exception there stops the later Providers from being called.
    return newInstance(consentRepositoryProvider.get(), userRepositoryProvider.get(), vendorRepositoryProvider.get());
  }

  public static UserStatusRepository_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new UserStatusRepository_Factory(consentRepositoryProvider, userRepositoryProvider, vendorRepositoryProvider);
  }

  // Takes already-resolved instances, so construction can happen without any Provider.
  public static UserStatusRepository newInstance(ConsentRepository consentRepository,
      UserRepository userRepository, VendorRepository vendorRepository) {
    return new UserStatusRepository(consentRepository, userRepository, vendorRepository);
  }
}
