/*
 * Contract for a cache whose validity can be queried and revoked.
 */
package com.sollevia.tv5monde.utils.cache;

public interface Cache {
  boolean isValid();

  void invalidate();
}
