package com.sollevia.tv5monde.utils.cache;

/**
 * Holds a value that stays valid until invalidate() is called.
 */
public class CacheWrap<T> implements CacheWrapper<T> {

  private final T value;
  private boolean valid = true;

  public CacheWrap(T value) {
    this.value = value;
  }

  @Override
  public T getValue() {
    return value;
  }

  @Override
  public boolean isValid() {
    return valid;
  }

  @Override
  public void invalidate() {
    valid = false;
  }
}
