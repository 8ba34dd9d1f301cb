// Stands in for a part of the Didomi consent SDK: the choices a sync answer carries.
package io.didomi.sdk.user.sync.model

class ResponseConsents(
    val purposes: Choices = Choices(),
    val purposesLI: Choices = Choices(),
    val vendors: Choices = Choices(),
    val vendorsLI: Choices = Choices()
) {
    class Choices(val enabled: Set<String>? = null, val disabled: Set<String>? = null)
}
