/*
 * Extends the mobile data processing details view model with the header text used by the TV detail
 * screen; as a singleton, one instance is shared by everything that injects it.
 */
package io.didomi.sdk.purpose.ctv

import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.purpose.mobile.DataProcessingDetailsViewModel
import io.didomi.sdk.resources.LanguagesHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TVDataProcessingDetailsViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    eventsRepository: EventsRepository,
    languagesHelper: LanguagesHelper
) : DataProcessingDetailsViewModel(configurationRepository, eventsRepository, languagesHelper) {

    /**
     * Looked up on every read, so it follows the current translations.
     */
    val additionalDataProcessingHeaderLabel: String
        get() = languagesHelper.getTranslation("additional_data_processing")
}
