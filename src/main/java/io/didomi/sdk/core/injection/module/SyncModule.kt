/*
 * Dagger module that supplies the sync repository and pulls its consent, API event and event
 * dependencies from the included modules. Whether a repository exists at all depends on the app
 * configuration read when this provider runs. Injection sites therefore receive a nullable value.
 */
package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides

import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.testing.OpenForTesting
import io.didomi.sdk.user.OrganizationUserRepository
import io.didomi.sdk.user.sync.SyncRepository

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [ApiEventModule::class, ConsentModule::class, EventModule::class])
@OpenForTesting
open class SyncModule {

    @Provides @Singleton internal open fun provideSyncRepository(
        configurationRepository: ConfigurationRepository,
        httpRequestHelper: HttpRequestHelper,
        consentRepository: ConsentRepository,
        apiEventsRepository: ApiEventsRepository,
        eventsRepository: EventsRepository,
        organizationUserRepository: OrganizationUserRepository,
        coroutineDispatcher: CoroutineDispatcher
    ): SyncRepository? {
        // The sync flag is read from the app configuration when Dagger first calls this provider,
        // not at each injection.
        return if (configurationRepository.appConfiguration.sync.enabled) {
            SyncRepository(
                consentRepository,
                apiEventsRepository,
                eventsRepository,
                httpRequestHelper,
                organizationUserRepository,
                coroutineDispatcher
            )
        } else {
            // With sync disabled no repository is built, so every caller must check for null
            // before syncing.
            null
        }
    }

}
