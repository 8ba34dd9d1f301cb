/*
 * A Cache that also carries the value whose validity it tracks.
 */
package com.sollevia.tv5monde.utils.cache;

public interface CacheWrapper<T> extends Cache {

  T getValue();
}
