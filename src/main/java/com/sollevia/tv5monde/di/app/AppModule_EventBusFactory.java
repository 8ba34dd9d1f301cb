/*
 * Adapts AppModule.eventBus() to a Factory<EventBus>; each get() calls the module again, so this
 * factory itself caches nothing.
 */
package com.sollevia.tv5monde.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_EventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_EventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return eventBus(module);
  }

  public static AppModule_EventBusFactory create(AppModule module) {
    return new AppModule_EventBusFactory(module);
  }

  public static EventBus eventBus(AppModule instance) {
    // A null returned by the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.eventBus());
  }
}
