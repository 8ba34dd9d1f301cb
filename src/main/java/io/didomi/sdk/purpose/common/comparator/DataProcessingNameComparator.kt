/*
 * Orders DataProcessing items by their translated names, compared without regard to case after NFD
 * normalization, so accented letters sort near their base letter.
 */
package io.didomi.sdk.purpose.common.comparator

import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.resources.LanguagesHelper
import java.text.Normalizer
import java.util.Comparator

internal class DataProcessingNameComparator(private val languagesHelper: LanguagesHelper) :
    Comparator<DataProcessing> {
    override fun compare(purpose1: DataProcessing, purpose2: DataProcessing): Int {
        val name1: String = languagesHelper.getTranslation(purpose1.name)
            .let {
                // NFD splits "É" into "E" plus a combining accent, so "École" sorts after "Ecole"
                // but before "Fin".
                Normalizer.normalize(it, Normalizer.Form.NFD)
            }

        val name2: String = languagesHelper.getTranslation(purpose2.name)
            .let {
                Normalizer.normalize(it, Normalizer.Form.NFD)
            }

        return name1.compareTo(name2, ignoreCase = true)
    }
}
