/*
 * Returns a cached value when its wrapper in the BehaviorSubject is still valid; otherwise it
 * subscribes to the source, wrapping and storing each result before returning it.
 */
package com.sollevia.tv5monde.utils.cache;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class CacheHelper {

  public static <T> Observable<T> cachingCallWrap(
      BehaviorSubject<CacheWrapper<T>> cacheWrapperBehaviorSubject, Observable<T> observable) {
    return wrap(cacheWrapperBehaviorSubject, observable, CacheWrap::new);
  }

  public static <T> Observable<T> cachingTimeCallWrap(
      BehaviorSubject<CacheWrapper<T>> cacheWrapperBehaviorSubject, Observable<T> observable) {
    return wrap(cacheWrapperBehaviorSubject, observable, CacheWrapTime::new);
  }

  private static <T> Observable<T> wrap(
      BehaviorSubject<CacheWrapper<T>> cacheWrapSubject,
      Observable<T> observable,
      WrapperBuilder<T> wrapperGenerator) {
    // The cached entry is read when wrap is called, not on subscribe. If that entry is valid,
    // first stops before the source runs, and it errors if nothing valid arrives.
    return Observable.concat(
        cacheWrapSubject.hasValue() ? Observable.just(cacheWrapSubject.getValue()) : Observable.empty(),
        observable
            .map(wrapperGenerator::build)
            .doOnNext(cacheWrapSubject::onNext))
        .first(CacheWrapper::isValid)
        .map(CacheWrapper::getValue);
  }

  interface WrapperBuilder<T> {
    CacheWrapper<T> build(T val);
  }
}
