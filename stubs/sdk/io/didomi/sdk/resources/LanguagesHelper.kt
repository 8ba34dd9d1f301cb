// Stands in for a part of the Didomi consent SDK: the texts of the notice in the user's language.
package io.didomi.sdk.resources

import java.util.Locale

enum class StringTransformation { UPPER_CASE }

/** translations: language code -> (key -> text). A key without a text shows as itself. */
class LanguagesHelper(
    private val translations: Map<String, Map<String, String>>,
    private val selectedLanguage: String? = Locale.getDefault().language
) {
    fun getSelectedLanguage(): String? = selectedLanguage

    fun getTranslation(key: String?, transformation: StringTransformation? = null): String =
        transform(key?.let { translations[selectedLanguage]?.get(it) ?: it } ?: "", transformation)

    fun getTranslatedText(key: String, transformation: StringTransformation? = null): String =
        getTranslation(key, transformation)

    fun getCustomTranslation(texts: Map<String, String>?): String =
        texts?.let { it[selectedLanguage] ?: it.values.firstOrNull() } ?: ""

    fun getCustomTranslationWithDefault(
        texts: Map<String, String>?,
        defaultKey: String,
        transformation: StringTransformation? = null
    ): String = getCustomTranslation(texts).ifEmpty { getTranslation(defaultKey) }.let { transform(it, transformation) }

    private fun transform(text: String, transformation: StringTransformation?) =
        if (transformation == StringTransformation.UPPER_CASE) text.uppercase(Locale.getDefault()) else text
}
