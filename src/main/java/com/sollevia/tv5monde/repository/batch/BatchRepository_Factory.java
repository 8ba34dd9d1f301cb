/*
 * Dagger factory that creates a new BatchRepository on every get call; create always hands back
 * the same factory instance.
 */
package com.sollevia.tv5monde.repository.batch;

import dagger.internal.Factory;

public final class BatchRepository_Factory implements Factory<BatchRepository> {
  @Override
  public BatchRepository get() {
    return newInstance();
  }

  public static BatchRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BatchRepository newInstance() {
    return new BatchRepository();
  }

  /**
   * The JVM initializes this holder only on first access, so the shared factory is built lazily,
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final BatchRepository_Factory INSTANCE = new BatchRepository_Factory();
  }
}
