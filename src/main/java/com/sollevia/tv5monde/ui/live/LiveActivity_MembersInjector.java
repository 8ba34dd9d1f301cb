/*
 * Assigns LiveActivity's injected fields from one javax.inject Provider per dependency, as
 * Dagger's MembersInjector contract expects. injectMembers fills the six fields declared by
 * BaseActivity through BaseActivity_MembersInjector first, then the presenter and the ATI tracker.
 * It calls get() on each provider once per call, so whether an instance is new or shared is left
 * to that provider's binding. The static inject methods write the package-visible fields directly,
 * which is why this class sits in the same package as LiveActivity.
 */
package com.sollevia.tv5monde.ui.live;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.live.LivePresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
    /**
     * Each provider is stored as given and read only in injectMembers; none is checked for null
     * here, so a null provider fails there when get() is called.
     */
    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<LanguageHelper> languageHelperProvider;

    private final Provider<FavouriteService> favouriteServiceProvider;

    private final Provider<LivePresenter> livePresenterProvider;

    private final Provider<ATI> atiProvider;

    /**
     * Parameters come in the same order as in create() and the fields; every parameter type
     * differs, so swapping two arguments fails to compile.
     */
    public LiveActivity_MembersInjector(Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<FavouriteService> favouriteServiceProvider,
            Provider<LivePresenter> livePresenterProvider, Provider<ATI> atiProvider) {
        this.subscriptionHelperProvider = subscriptionHelperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.favouriteServiceProvider = favouriteServiceProvider;
        this.livePresenterProvider = livePresenterProvider;
        this.atiProvider = atiProvider;
    }

    /**
     * Static factory that builds a new injector on every call; nothing is cached between calls.
     */
    public static MembersInjector<LiveActivity> create(
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<FavouriteService> favouriteServiceProvider,
            Provider<LivePresenter> livePresenterProvider, Provider<ATI> atiProvider) {
        return new LiveActivity_MembersInjector(subscriptionHelperProvider, errorHandlerProvider,
                analyticsHelperProvider, settingsRepositoryProvider, languageHelperProvider,
                favouriteServiceProvider, livePresenterProvider, atiProvider);
    }

    @Override
    public void injectMembers(LiveActivity instance) {
        // Base-class fields are set before the subclass ones, following the class hierarchy.
        BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
        BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
        // onCreate reads livePresenter on the deep-link path and ati when tracking, so these two
        // assignments must be in place before those reads.
        injectLivePresenter(instance, livePresenterProvider.get());
        injectAti(instance, atiProvider.get());
    }

    /**
     * Public and static, so a caller can set this single field without building the whole
     * injector.
     */
    public static void injectLivePresenter(LiveActivity instance, LivePresenter livePresenter) {
        instance.livePresenter = livePresenter;
    }

    public static void injectAti(LiveActivity instance, ATI ati) {
        instance.ati = ati;
    }
}
