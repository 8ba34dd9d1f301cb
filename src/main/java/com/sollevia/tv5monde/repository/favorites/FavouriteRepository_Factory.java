/*
 * Dagger factory that builds a new FavouriteRepository on every get call. The factory itself is a
 * single instance held in a nested holder class.
 */
package com.sollevia.tv5monde.repository.favorites;

import dagger.internal.Factory;

public final class FavouriteRepository_Factory implements Factory<FavouriteRepository> {
  @Override
  public FavouriteRepository get() {
    return newInstance();
  }

  public static FavouriteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteRepository newInstance() {
    return new FavouriteRepository();
  }

  /**
   * The JVM initializes this holder on the first create call, so the factory instance is built
   * once.
   */
  private static final class InstanceHolder {
    private static final FavouriteRepository_Factory INSTANCE = new FavouriteRepository_Factory();
  }
}
