/*
 * Shows the programme schedule for one chosen day, using a strip of day cells above a grid of
 * programmes. onCreate wires both adapters and asks the presenter for the available weeks together
 * with a preselected week and day. In horizontal layout the first two weeks are merged into one
 * strip and the week tabs are hidden; otherwise each week gets a tab and the strip shows one week.
 * Tapping a day cell, switching tabs, the horizontal initial load and onResume all call
 * commitNewDate, which reloads the programmes for pickedDay. onPause clears the presenter cache,
 * and onResume reloads afterwards.
 */
package com.sollevia.tv5monde.ui.program.list;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.program.list.DayItem;
import com.sollevia.tv5monde.businesslogic.program.list.ProgramListPresenter;
import com.sollevia.tv5monde.businesslogic.program.list.WeekItem;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.databinding.ProgramListActivityBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.recyclerview.DividerItemDecoration;
import com.sollevia.tv5monde.ui.utils.tablayout.SimpleOnTabSelectedListener;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ProgramListActivity extends BaseActivity {
    private static final String TAG = ProgramListActivity.class.getSimpleName();
    @Inject
    ProgramListPresenter presenter;
    @Inject
    LanguageHelper languageHelper;

    private ProgramListActivityBinding viewBinding;
    private Calendar currentTime;
    private ProgramListAdapter programListAdapter;
    /**
     * False until the first tab selection has been handled; after that, every tab selection moves
     * pickedDay to the first day of that week.
     */
    private boolean changeDay;
    private WeekItem pickedWeek;
    /**
     * The day whose programmes commitNewDate loads; it must be non-null before commitNewDate runs.
     */
    private DayItem pickedDay;
    @Inject
    ATI ati;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In-app automation is unpaused only when UAirship reports that it is flying.
        if(UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false);
        }
        analyticsHelper.trackScreen("Grille_programme");
        viewBinding = (ProgramListActivityBinding) setView(R.layout.program_list_activity);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The strip width is the screen width minus the general spacing on both sides; for
        // example, a 1080 px screen with 32 px spacing gives 1016 px, which DaysAdapter divides by
        // 7 or 14.
        final int widthPixels = displaymetrics.widthPixels - 2 * getResources().getDimensionPixelOffset(R.dimen.spacing_general);
        currentTime = Calendar.getInstance();
        final DaysAdapter daysAdapter = new DaysAdapter(this, widthPixels);
        // The adapter's cell count must match the layout mode, since horizontal mode puts two
        // weeks in one strip.
        daysAdapter.setHorizontal(getActivityConfig().isHorizontal());
        viewBinding.days.setAdapter(daysAdapter);
        viewBinding.days.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.days.setHasFixedSize(true);

        programListAdapter = new ProgramListAdapter();
        programListAdapter.setOnItemClicked((position, element) -> {
            analyticsHelper.trackScreen("program_item");
            analyticsHelper.sendEvent("grille_programme", "tap_to_programme", element.getTitle());
            // A programme with more than one episode opens the series detail at its episode
            // number; otherwise the programme detail opens with the ApiProgram itself.
            if (element.getApiProgram().getEpisodeCount() > 1) {
                Navigator.seriesDetail(this, element.getApiProgram().getSerieId(), 0, element.getApiProgram().getEpisodeNumber(), true, "share_program");
            }else{
                Navigator.programDetail(this, element.getApiProgram(), 5, true, "share_program");
            }
            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.CHECKED_VIDEO, element.getSerieTitle());
            ati.trackProgramGuide(element);
        });
        viewBinding.programList.setAdapter(programListAdapter);
        // The column count comes from a resource, and the divider decoration is given the same
        // count so its lines match the grid.
        viewBinding.programList.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.program_list_columns_count)));
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(this, R.drawable.divider);
        itemDecoration.setColumns(getResources().getInteger(R.integer.program_list_columns_count));
        viewBinding.programList.addItemDecoration(itemDecoration);

        // A tapped cell only updates pickedDay and reloads; DaysAdapter moves the highlight
        // itself.
        daysAdapter.setOnItemClicked((position, item) -> {
            pickedDay = item;
            commitNewDate();
        });

        // getDates delivers three values: first is the list of weeks, second the preselected week
        // and third the preselected day.
        subscribe(presenter.getDates(languageHelper.getLanguageCode()), weeksPair -> {
                    viewBinding.progressBar.setVisibility(View.GONE);
                    pickedWeek = weeksPair.second;
                    pickedDay = weeksPair.third;
                    if (getActivityConfig().isHorizontal()) {
                        viewBinding.weeks.setVisibility(View.GONE);

                        List<DayItem> daysToSet = new ArrayList<>();
                        // Horizontal layout needs at least two weeks and shows the first two
                        // together in one 14-cell strip.
                        daysToSet.addAll(weeksPair.first.get(0).getDayItems());
                        daysToSet.addAll(weeksPair.first.get(1).getDayItems());

                        // The preselected day is found by Calendar equality; if no day matches,
                        // startPick stays -1 and setDays receives no selected position.
                        int startPick = -1;
                        for (int i = 0; i < daysToSet.size(); i++) {
                            if (daysToSet.get(i).getCalendar().equals(weeksPair.third.getCalendar())) {
                                startPick = i;
                                break;
                            }
                        }
                        daysAdapter.setDays(daysToSet, startPick);
                        // No tab selection triggers a load in horizontal mode, so the programmes
                        // for the preselected day are loaded here.
                        commitNewDate();
                    } else {
                        // Reset before the tabs are added, so the first tab selection keeps the
                        // preselected pickedDay.
                        changeDay = false;
                        viewBinding.weeks.setVisibility(View.VISIBLE);
                        List<WeekItem> weeks = weeksPair.first;
                        for (int i = 0; i < weeks.size(); i++) {
                            WeekItem weekItem = weeks.get(i);
                            TabLayout.Tab tab = viewBinding.weeks.newTab();
                            tab.setText(weekItem.getWeekText());
                            tab.setTag(weekItem);
                            viewBinding.weeks.addTab(tab);
                        }

                        int startPick = -1;
                        List<DayItem> daysToSet = weeksPair.second.getDayItems();
                        for (int i = 0; i < daysToSet.size(); i++) {
                            if (daysToSet.get(i).getCalendar().equals(weeksPair.third.getCalendar())) {
                                startPick = i;
                                break;
                            }
                        }
                        // Replaces whatever the strip held with the preselected week's days,
                        // selecting the matched day.
                        daysAdapter.setDays(daysToSet, startPick);
                    }
                    // With a start week set, DaysAdapter selects the first cell it binds while no
                    // position is selected.
                    daysAdapter.setStartPick(pickedWeek);
                }, e -> Log.d(TAG, "Error obtaining days", e));


        viewBinding.weeks.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For the analytics events, position 0 counts as this week and any other position
                // as next week.
                if(tab.getPosition() == 0){
                    analyticsHelper.sendEvent("grille_programe_nw", "tap_to_thisweek_prog");
                } else {
                    analyticsHelper.sendEvent("grille_programe_nw", "tap_to_nextweek_prog");
                }

                pickedWeek = (WeekItem) tab.getTag();
                // The first selection comes from adding the tabs and keeps the preselected day
                if (!changeDay) {
                    changeDay = true;
                } else {
                    // After the first selection, switching weeks moves the picked day to the new
                    // week's first day.
                    pickedDay = pickedWeek.getDayItems().get(0);
                }
                // The one-argument setDays clears the strip's selected position before the
                // programmes reload.
                daysAdapter.setDays(pickedWeek.getDayItems());
                commitNewDate();
            }
        });

        final ToolbarData toolbarData = new ToolbarData();
        toolbarData.setBackVisible(true);
        toolbarData.setTitle(getString(R.string.program_list_title));
        viewBinding.setToolbarData(toolbarData);
        viewBinding.toolbar.toolbarContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        viewBinding.toolbar.toolbarBack.setOnClickListener((v) -> finish());

        // The tracked name is built from the locale string, for example grille_fr_FR_accueil, and
        // the date is today's, formatted as yyyy-MM-dd.
        final String lang = getResources().getConfiguration().locale.toString();
        final SimpleDateFormat sdfParse = new SimpleDateFormat("yyyy-MM-dd");
        final String date = sdfParse.format(currentTime.getTime());
        ati.trackProgramGuideOnHome(String.format("grille_%s_accueil", lang), date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pickedDay stays null until getDates delivers, so a resume before that loads nothing.
        // Each later resume reloads the day after onPause has cleared the presenter cache.
        if (pickedDay != null && currentTime != null) {
            commitNewDate();
        }
    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.toolbar.toolbarContainer;
    }

    /**
     * Hides the grid and empties the adapter while loading, so the previous day's programmes are
     * not left showing under the newly picked day.
     */
    private void commitNewDate() {
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        viewBinding.programList.setVisibility(View.GONE);
        programListAdapter.setItems(null);
        // currentTime is captured once in onCreate and passed with every request, alongside the
        // picked day's Calendar.
        subscribe(presenter.getProgramsList(languageHelper.getLanguageCode(), pickedDay.getCalendar(), currentTime),
                programs -> {
                    // The presenter delivers the programmes as first and the position to scroll to
                    // as second; the grid is scrolled before the items are set and shown.
                    viewBinding.programList.getLayoutManager().scrollToPosition(programs.second);
                    programListAdapter.setItems(programs.first);
                    viewBinding.progressBar.setVisibility(View.GONE);
                    viewBinding.programList.setVisibility(View.VISIBLE);
                }, e -> Log.d(TAG, "error obtaining programs", e));
    }

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, which reloads the programmes after the cache has been cleared.
        presenter.clearCache();
    }
}
