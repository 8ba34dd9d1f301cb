package com.sollevia.tv5monde.utils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs each observable off the main thread and delivers its results on the main thread. clear()
 * ends every subscription kept so far; the helper stays usable afterwards.
 */
public class SubscriptionHelper {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public SubscriptionHelper() {
    }

    public <T> Subscription subscribe(Observable<T> observable, Action1<T> onNext, Action1<Throwable> onError) {
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
        subscriptions.add(subscription);
        return subscription;
    }

    public void clear() {
        subscriptions.clear();
    }
}
