/*
 * Dagger factory returning a fresh NewsDetailPresenter from each get() call; create() hands out
 * one shared factory, held in a nested class so it is built only on first use.
 */
package com.sollevia.tv5monde.businesslogic.news.detail;

import dagger.internal.Factory;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  @Override
  public NewsDetailPresenter get() {
    return newInstance();
  }

  public static NewsDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsDetailPresenter newInstance() {
    return new NewsDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final NewsDetailPresenter_Factory INSTANCE = new NewsDetailPresenter_Factory();
  }
}
