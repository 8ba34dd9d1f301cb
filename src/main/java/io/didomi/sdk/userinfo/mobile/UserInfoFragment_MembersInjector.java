/*
 * Assigns a UserInfoViewModel to an existing UserInfoFragment's model field: injectMembers asks
 * the held provider for a value on every call and passes it to the static injectModel.
 */
package io.didomi.sdk.userinfo.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<UserInfoViewModel> modelProvider;

  public UserInfoFragment_MembersInjector(Provider<UserInfoViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<UserInfoViewModel> modelProvider) {
    return new UserInfoFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(UserInfoFragment instance, UserInfoViewModel model) {
    // Writes the field directly, so model must stay non-final and reachable from this package.
    instance.model = model;
  }
}
