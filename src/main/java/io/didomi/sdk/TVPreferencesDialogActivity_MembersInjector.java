/*
 * Injects the purpose and vendor view models into a TVPreferencesDialogActivity under Dagger's
 * MembersInjector contract. The two Providers are held until injectMembers, which calls get() on
 * each and assigns the results directly to the activity's fields.
 */
package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.ctv.TVPurposesViewModel;
import io.didomi.sdk.vendors.TVVendorsViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TVPreferencesDialogActivity_MembersInjector implements MembersInjector<TVPreferencesDialogActivity> {
  private final Provider<TVPurposesViewModel> purposesModelProvider;

  private final Provider<TVVendorsViewModel> vendorsModelProvider;

  public TVPreferencesDialogActivity_MembersInjector(
      Provider<TVPurposesViewModel> purposesModelProvider,
      Provider<TVVendorsViewModel> vendorsModelProvider) {
    this.purposesModelProvider = purposesModelProvider;
    this.vendorsModelProvider = vendorsModelProvider;
  }

  public static MembersInjector<TVPreferencesDialogActivity> create(
      Provider<TVPurposesViewModel> purposesModelProvider,
      Provider<TVVendorsViewModel> vendorsModelProvider) {
    return new TVPreferencesDialogActivity_MembersInjector(purposesModelProvider, vendorsModelProvider);
  }

  // Writes the field directly with no null check, so the field must be non-private and visible in
  // this package. The method is static so a single model can be set without an injector.
  public static void injectPurposesModel(TVPreferencesDialogActivity instance,
      TVPurposesViewModel purposesModel) {
    instance.purposesModel = purposesModel;
  }

  public static void injectVendorsModel(TVPreferencesDialogActivity instance,
      TVVendorsViewModel vendorsModel) {
    instance.vendorsModel = vendorsModel;
  }

  @Override
  public void injectMembers(TVPreferencesDialogActivity instance) {
    // The purposes model is fetched and assigned before the vendors model, so if the second get()
    // throws, the first field stays set.
    injectPurposesModel(instance, purposesModelProvider.get());
    injectVendorsModel(instance, vendorsModelProvider.get());
  }
}
