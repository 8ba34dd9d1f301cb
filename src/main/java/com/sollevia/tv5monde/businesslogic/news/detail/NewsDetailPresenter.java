/*
 * Activity-scoped presenter adding no state or behaviour to BasePresenter, built through its
 * injectable no-argument constructor.
 */
package com.sollevia.tv5monde.businesslogic.news.detail;

import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.di.activity.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailPresenter extends BasePresenter {

    @Inject
    public NewsDetailPresenter() {
    }

}
