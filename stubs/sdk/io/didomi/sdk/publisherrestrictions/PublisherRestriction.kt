// Stands in for a part of the Didomi consent SDK: a publisher restriction on a purpose.
package io.didomi.sdk.publisherrestrictions

class PublisherRestriction
