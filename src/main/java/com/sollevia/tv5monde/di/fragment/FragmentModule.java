/*
 * Supplies fragment-level bindings from the activity it was built with; each errorHandler() call
 * creates a new ErrorHandler for that activity.
 */
package com.sollevia.tv5monde.di.fragment;

import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.utils.ErrorHandler;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private final BaseActivity activity;

    public FragmentModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ErrorHandler errorHandler() {
        return new ErrorHandler(activity);
    }
}
