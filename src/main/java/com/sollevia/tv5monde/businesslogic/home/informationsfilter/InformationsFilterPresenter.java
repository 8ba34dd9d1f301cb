/*
 * Presenter for the information filter screen: it passes the repository's stream of filter items
 * through unchanged and, on save, narrows the given items to the selected ones before handing them
 * to the repository. Both fields are set by field injection after the empty constructor runs, so
 * neither method may be called before injection.
 */
package com.sollevia.tv5monde.businesslogic.home.informationsfilter;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.di.fragment.FragmentScope;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class InformationsFilterPresenter extends BasePresenter {


    /**
     * Null until injection runs; both public methods dereference it.
     */
    @Inject
    InformationsFilterRepository informationsFilterRepository;

    @Inject
    AnalyticsHelper analyticsHelper;

    @Inject
    public InformationsFilterPresenter() {
    }

    /**
     * Returns the repository stream as is, with no mapping or filtering here.
     */
    public Observable<ArrayList<InformationsFilterItem>> getFilterItems() {
        return informationsFilterRepository.getFilterItems();
    }

    /**
     * Keeps only items whose isSelected() is true, in input order; e.g. three items with only the
     * second selected save a one-item list. With none selected, the repository receives an empty
     * list. A null list throws NullPointerException in the loop.
     */
    public Observable<Boolean> saveFilters(List<InformationsFilterItem> filters) {
        ArrayList<InformationsFilterItem> selectedItems = new ArrayList<>();
        for (InformationsFilterItem item : filters) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }

        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.get(i).getApiName();
        }

        return informationsFilterRepository.saveFilters(selectedItems);
    }
}
