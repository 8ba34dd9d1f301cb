/*
 * Turns the repository's channel response into MenuItem beans for the menu and live screens.
 * channels splits each emitted list into single API items and copies each item's fields into a new
 * MenuItem. It does the same for the item's programme entries, which become nested MenuProgram
 * objects, then gathers the results back into one list. The repository is set by field injection,
 * so channels must not be called before injection has run.
 */
package com.sollevia.tv5monde.businesslogic.menu;

import com.sollevia.tv5monde.api.menu.data.ApiMenuProgram;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.di.activity.ActivityScope;
import com.sollevia.tv5monde.repository.menu.MenuRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MenuPresenter extends BasePresenter {

    @Inject
    MenuRepository menuRepository;

    @Inject
    public MenuPresenter() {
    }

    /**
     * toList emits a single list only once the repository Observable completes. If the source
     * emits several lists, their items are merged into that one list, and an empty source gives an
     * empty list.
     */
    public Observable<List<MenuItem>> channels() {
        return menuRepository.channels()
                .flatMap(apiMenuItems -> {
                    return Observable.from(apiMenuItems);
                }).map(apiMenuItem -> {
                    MenuItem menuItem = new MenuItem();
                    menuItem.setId(apiMenuItem.getId());
                    menuItem.setTitle(apiMenuItem.getTitle());
                    // The API names differ from the bean's: picture becomes image, summary becomes
                    // description and videoUrl becomes video.
                    menuItem.setImage(apiMenuItem.getPicture());
                    menuItem.setDescription(apiMenuItem.getSummary());
                    menuItem.setVideo(apiMenuItem.getVideoUrl());

                    List<MenuProgram> program = new ArrayList<>();
                    // A null programme list from the API throws NullPointerException inside map,
                    // and the Observable delivers it as an error instead of a MenuItem.
                    for (ApiMenuProgram apiMenuProgram : apiMenuItem.getProgram()) {
                        MenuProgram menuProgram = new MenuProgram();
                        menuProgram.setVideo(apiMenuProgram.getVideoUrl());
                        menuProgram.setDescription(apiMenuProgram.getSummary());
                        menuProgram.setImage(apiMenuProgram.getPicture());
                        menuProgram.setTitle(apiMenuProgram.getTitle());
                        menuProgram.setId(apiMenuProgram.getId());
                        program.add(menuProgram);
                    }
                    menuItem.setProgram(program);

                    return menuItem;
                })
                .toList();
    }

}
