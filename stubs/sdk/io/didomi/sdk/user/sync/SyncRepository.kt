// Stands in for a part of the Didomi consent SDK: syncing choices across the user's devices (a type it injects).
package io.didomi.sdk.user.sync

import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.user.OrganizationUserRepository
import kotlinx.coroutines.CoroutineDispatcher

internal class SyncRepository(
    private val consentRepository: ConsentRepository,
    private val apiEventsRepository: ApiEventsRepository,
    private val eventsRepository: EventsRepository,
    private val httpRequestHelper: HttpRequestHelper,
    private val organizationUserRepository: OrganizationUserRepository,
    private val coroutineDispatcher: CoroutineDispatcher
)
