/*
 * Dagger MembersInjector that fills ProgramListActivity's injected fields from providers.
 * injectMembers first sets the six BaseActivity fields through BaseActivity_MembersInjector and
 * then this activity's own presenter, languageHelper and ati. Two LanguageHelper providers are
 * held: one feeds the base-class field and the other the activity's own field. Each field
 * therefore receives the result of its own provider's get() call, and whether both are the same
 * instance depends on how LanguageHelper is bound. The static inject methods assign fields
 * directly, so those fields must stay non-private and in this package.
 */
package com.sollevia.tv5monde.ui.program.list;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.program.list.ProgramListPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramListActivity_MembersInjector implements MembersInjector<ProgramListActivity> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  private final Provider<ProgramListPresenter> presenterProvider;

  /**
   * Feeds ProgramListActivity.languageHelper, while languageHelperProvider feeds the field
   * declared in BaseActivity.
   */
  private final Provider<LanguageHelper> languageHelperProvider2;

  private final Provider<ATI> atiProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public ProgramListActivity_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<ProgramListPresenter> presenterProvider,
      Provider<LanguageHelper> languageHelperProvider2,
      Provider<ATI> atiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
    this.presenterProvider = presenterProvider;
    this.languageHelperProvider2 = languageHelperProvider2;
    this.atiProvider = atiProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor. Because two of them share
   * the LanguageHelper type, swapping those two would still compile.
   */
  public static MembersInjector<ProgramListActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<ProgramListPresenter> presenterProvider,
      Provider<LanguageHelper> languageHelperProvider2,
      Provider<ATI> atiProvider) {
    return new ProgramListActivity_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, settingsRepositoryProvider, languageHelperProvider, favouriteServiceProvider, presenterProvider, languageHelperProvider2, atiProvider);
  }

  @Override
  public void injectMembers(ProgramListActivity instance) {
    // Base-class fields are set before the subclass ones. Each get() is called at injection time,
    // so a provider may hand out a fresh instance per activity.
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLanguageHelper(instance, languageHelperProvider2.get());
    injectAti(instance, atiProvider.get());
  }

  /**
   * Writes straight to the field, which depends on presenter being non-private in
   * ProgramListActivity.
   */
  public static void injectPresenter(ProgramListActivity instance, ProgramListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLanguageHelper(ProgramListActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Sets the ati field used for programme-guide tracking.
   */
  public static void injectAti(ProgramListActivity instance, ATI ati) {
    instance.ati = ati;
  }
}
