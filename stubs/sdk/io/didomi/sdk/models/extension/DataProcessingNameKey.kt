// Stands in for a part of the Didomi consent SDK: the translation key of a data processing's name.
package io.didomi.sdk.models.extension

import io.didomi.sdk.models.DataProcessing

val DataProcessing.translationKeyForName: String
    get() = getTranslationKeyForName()
