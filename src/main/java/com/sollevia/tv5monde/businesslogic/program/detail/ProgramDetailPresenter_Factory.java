/*
 * Supplies ProgramDetailPresenter instances to Dagger from three providers kept as fields. Each
 * get() builds a new presenter and then sets its context and two repositories through
 * ProgramDetailPresenter_MembersInjector's static setters, so the presenter is complete before it
 * is returned.
 */
package com.sollevia.tv5monde.businesslogic.program.detail;

import android.content.Context;

import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.push.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDetailPresenter_Factory implements Factory<ProgramDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BatchRepository> batchRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public ProgramDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.batchRepositoryProvider = batchRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public ProgramDetailPresenter get() {
    // Fields are filled after construction because the presenter's constructor takes no arguments;
    // each provider is asked once per get() call.
    ProgramDetailPresenter instance = newInstance();
    ProgramDetailPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ProgramDetailPresenter_MembersInjector.injectBatchRepository(instance, batchRepositoryProvider.get());
    ProgramDetailPresenter_MembersInjector.injectPushRepository(instance, pushRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get() runs.
   */
  public static ProgramDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new ProgramDetailPresenter_Factory(contextProvider, batchRepositoryProvider, pushRepositoryProvider);
  }

  /**
   * Returns a presenter whose dependency fields are still null; it must be injected before use.
   */
  public static ProgramDetailPresenter newInstance() {
    return new ProgramDetailPresenter();
  }
}
