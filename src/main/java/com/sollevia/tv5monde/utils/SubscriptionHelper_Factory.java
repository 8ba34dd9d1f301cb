/*
 * Dagger factory for SubscriptionHelper: create returns one shared factory held lazily in a holder
 * class, while get and newInstance build a new SubscriptionHelper on every call.
 */
package com.sollevia.tv5monde.utils;

import dagger.internal.Factory;

public final class SubscriptionHelper_Factory implements Factory<SubscriptionHelper> {
  @Override
  public SubscriptionHelper get() {
    return newInstance();
  }

  public static SubscriptionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionHelper newInstance() {
    return new SubscriptionHelper();
  }

  private static final class InstanceHolder {
    private static final SubscriptionHelper_Factory INSTANCE = new SubscriptionHelper_Factory();
  }
}
