/*
 * Supplies LanguageHelper, which has no dependencies. create returns a single lazily built factory
 * held in InstanceHolder, while get builds a new helper on every call.
 */
package com.sollevia.tv5monde.businesslogic.utils;

import dagger.internal.Factory;

public final class LanguageHelper_Factory implements Factory<LanguageHelper> {
  @Override
  public LanguageHelper get() {
    return newInstance();
  }

  public static LanguageHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageHelper newInstance() {
    return new LanguageHelper();
  }

  private static final class InstanceHolder {
    private static final LanguageHelper_Factory INSTANCE = new LanguageHelper_Factory();
  }
}
