// Stands in for a part of the Didomi consent SDK: marks classes its tests subclass.
package io.didomi.sdk.testing

@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
