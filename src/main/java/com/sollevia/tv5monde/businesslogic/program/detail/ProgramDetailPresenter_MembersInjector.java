/*
 * Writes ProgramDetailPresenter's three injected fields on an existing instance. injectMembers
 * reads one value from each stored provider and hands it to the matching static setter, while the
 * factory calls those static setters directly. The setters write package-private fields, so this
 * class must stay in the presenter's package.
 */
package com.sollevia.tv5monde.businesslogic.program.detail;

import android.content.Context;

import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.push.PushRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailPresenter_MembersInjector implements MembersInjector<ProgramDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BatchRepository> batchRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public ProgramDetailPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.batchRepositoryProvider = batchRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<ProgramDetailPresenter> create(
      Provider<Context> contextProvider, Provider<BatchRepository> batchRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new ProgramDetailPresenter_MembersInjector(contextProvider, batchRepositoryProvider, pushRepositoryProvider);
  }

  /**
   * Sets context, then batch repository, then push repository, each taking the value its provider
   * returns at that call. Injecting the same instance again overwrites all three fields.
   */
  @Override
  public void injectMembers(ProgramDetailPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectBatchRepository(instance, batchRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectContext(ProgramDetailPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectBatchRepository(ProgramDetailPresenter instance,
      BatchRepository batchRepository) {
    instance.batchRepository = batchRepository;
  }

  public static void injectPushRepository(ProgramDetailPresenter instance,
      PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
