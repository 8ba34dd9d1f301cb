/*
 * Dagger factory for ATI, which takes no dependencies. create returns one shared factory held in
 * InstanceHolder, and get builds a new ATI on each call.
 */
package com.sollevia.tv5monde.analytics.atinternet;

import dagger.internal.Factory;

public final class ATI_Factory implements Factory<ATI> {
  @Override
  public ATI get() {
    return newInstance();
  }

  public static ATI_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ATI newInstance() {
    return new ATI();
  }

  private static final class InstanceHolder {
    private static final ATI_Factory INSTANCE = new ATI_Factory();
  }
}
