// Stands in for a part of the Didomi consent SDK: access to its resources.
package io.didomi.sdk.resources

class ResourcesHelper
