/*
 * Supplies the text for a single data processing detail: the translated name, description and
 * legal description of selectedItem, plus the preferences title, and it forwards events to
 * EventsRepository. Each text property is recomputed on every read through languagesHelper, so it
 * always reflects the current selectedItem.
 */
package io.didomi.sdk.purpose.mobile

import androidx.lifecycle.ViewModel
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.models.extension.getTranslationKeyForDescription
import io.didomi.sdk.models.extension.getTranslationKeyForDescriptionLegal
import io.didomi.sdk.models.extension.getTranslationKeyForName
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.utils.PreferencesTitleUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal open class DataProcessingDetailsViewModel @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val eventsRepository: EventsRepository,
    protected var languagesHelper: LanguagesHelper
) : ViewModel() {

    /**
     * Must be assigned before any text getter is read. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedItem: DataProcessing

    val description: String
        get() = languagesHelper.getTranslation(selectedItem.getTranslationKeyForDescription())

    val descriptionLegal: String
        get() = languagesHelper.getTranslation(selectedItem.getTranslationKeyForDescriptionLegal())

    val name: String
        get() = languagesHelper.getTranslation(selectedItem.getTranslationKeyForName())

    /**
     * Passes the event straight to the repository, with no filtering or transformation here.
     */
    fun triggerEvent(event: Event) {
        eventsRepository.triggerEvent(event)
    }

    /**
     * Recomputed on every read from the configuration and the languages helper, through the same
     * utility the fragment uses to display it.
     */
    val appTitle: String
        get() = PreferencesTitleUtil.getPreferencesTitle(configurationRepository, languagesHelper)

}
