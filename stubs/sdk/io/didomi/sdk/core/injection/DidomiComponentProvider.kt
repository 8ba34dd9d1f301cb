// Stands in for a part of the Didomi consent SDK: access to its dependency graph.
package io.didomi.sdk.core.injection

/** The SDK's Dagger-built graph is not part of this stand-in, so there is none to hand out. */
internal object DidomiComponentProvider {
    fun getComponent(): DidomiComponent = error("The consent SDK's component is not built")
}
