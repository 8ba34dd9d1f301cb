/*
 * Base for fragments: onCreate runs injection, subscribe passes Rx subscriptions to
 * subscriptionHelper, which is cleared on detach, and removeSelf closes the fragment after
 * notifying an optional OnFragmentClose listener. Unlike BaseActivity.subscribe, errors here go
 * only to the caller's onError and not to errorHandler.
 */
package com.sollevia.tv5monde.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public abstract class BaseFragment extends Fragment {
    public interface OnFragmentClose {
        void onFragmentClose();
    }

    @Inject
    SubscriptionHelper subscriptionHelper;

    @Inject
    ErrorHandler errorHandler;

    private BaseComponent baseComponent;

    protected OnFragmentClose onFragmentClose;

    @Inject
    protected AnalyticsHelper analyticsHelper;

    public abstract String getFragmentTag();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseComponent = inject();
    }

    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    public BaseActivity getBaseActivity() {
        // Casts the host activity; a host that is not a BaseActivity throws ClassCastException,
        // and null is returned while detached.
        return ((BaseActivity) getActivity());
    }

    /**
     * Needs an attached activity. Hides the keyboard from the focused view, pops the back stack,
     * then commits a separate remove of this fragment; the return value is that commit's id,
     * negative because the transaction is not added to the back stack.
     */
    protected int removeSelf() {
        if (onFragmentClose != null)
            onFragmentClose.onFragmentClose();
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        getActivity().getSupportFragmentManager().popBackStack();
        return getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    protected <T> Subscription subscribe(Observable<T> observable, Action1<T> onNext, Action1<Throwable> onError) {
        return subscriptionHelper.subscribe(observable, onNext, onError);
    }

    public void setOnFragmentClose(OnFragmentClose onFragmentClose) {
        this.onFragmentClose = onFragmentClose;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        subscriptionHelper.clear();
    }
}
