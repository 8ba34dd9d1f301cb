// Stands in for a part of the Didomi consent SDK: translation keys of a data processing.
package io.didomi.sdk.models.extension

import io.didomi.sdk.models.DataProcessing

fun DataProcessing.getTranslationKeyForName(): String = name

fun DataProcessing.getTranslationKeyForDescription(): String = description

fun DataProcessing.getTranslationKeyForDescriptionLegal(): String = descriptionLegal
