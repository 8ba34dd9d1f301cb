package com.sollevia.tv5monde.utils.cache;

import java.util.concurrent.TimeUnit;

/**
 * Holds a value that stays valid until invalidate() is called or TIME_TO_LIVE has passed since it
 * was stored.
 */
public class CacheWrapTime<T> extends CacheWrap<T> {

  static final long TIME_TO_LIVE = TimeUnit.MINUTES.toMillis(5);

  private final long createdAt = System.currentTimeMillis();

  public CacheWrapTime(T value) {
    super(value);
  }

  @Override
  public boolean isValid() {
    return super.isValid() && System.currentTimeMillis() - createdAt < TIME_TO_LIVE;
  }
}
