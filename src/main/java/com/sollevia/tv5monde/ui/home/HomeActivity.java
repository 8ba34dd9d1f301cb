/*
 * Runs the home screen, where a tab bar switches one shared RecyclerView between three adapters:
 * featured, informations and videos. Each page load gives the RecyclerView a new grid layout
 * manager, reconfigures the spacing and fills the adapter from two or three presenter streams. The
 * current tab is kept in pickedTab, restored after the activity is recreated, and reused by
 * pull-to-refresh and language-change events so that only the visible page reloads. Scroll
 * direction animates the toolbar and tab colours, and each page load points the floating button at
 * the search or filter fragment for that page. EventBus registration follows onResume and onPause,
 * and the presenter is attached at the end of onCreate, then detached and disposed in onDestroy.
 */
package com.sollevia.tv5monde.ui.home;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel;
import com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.businesslogic.home.HomePresenter;
import com.sollevia.tv5monde.businesslogic.home.InformationsPage;
import com.sollevia.tv5monde.businesslogic.home.Page;
import com.sollevia.tv5monde.businesslogic.utils.LanguageChangedEvent;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.databinding.HomeActivityBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.DefaultDrawerActivity;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.home.informationsfilter.InfromationsFilterFragment;
import com.sollevia.tv5monde.ui.home.search.SearchFragment;
import com.sollevia.tv5monde.ui.home.videofilter.VideoFilterFragment;
import com.sollevia.tv5monde.ui.rate_app.RateAppDialogFragment;
import com.sollevia.tv5monde.ui.rate_app.RateAppMVP;
import com.sollevia.tv5monde.ui.utils.recyclerview.home.SolleviaGridLayoutManager;
import com.sollevia.tv5monde.ui.utils.recyclerview.home.SolleviaGridSpacesItemDecoration;
import com.sollevia.tv5monde.ui.utils.tablayout.SimpleOnTabSelectedListener;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends DefaultDrawerActivity implements RateAppMVP.View {
   // <editor-fold desc="Constant">
   public static final String PICKED_TAB_STATE = "pickedTab";

   /**
    * These values are indices into the tab bar and are the values stored in pickedTab. onCreate
    * selects the tab at index pickedTab, so the presenter's tabs must be added in this same order.
    */
   public static final int TAB_FEATURED = 0;
   public static final int TAB_INFORMATIONS = 1;
   public static final int TAB_VIDEOS = 2;

   private static final String TAG = HomeActivity.class.getSimpleName();
   // </editor-fold>

   // <editor-fold desc="Constructor field">
   @Inject
   HomePresenter presenter;

   /**
    * Supplies the language code passed to the featured and video requests and applies the new
    * locale when the language changes.
    */
   @Inject
   LanguageHelper languageHelper;

   /**
    * Registered in onResume and unregistered in onPause, so onMessageEvent receives language
    * changes only while the activity is in the foreground.
    */
   @Inject
   EventBus eventBus;

   @Inject
   ATI ati;
   // </editor-fold>

   // <editor-fold desc="Field">
   private HomeActivityBinding viewBinding;
   /**
    * The three view adapters below are created once in initAdapters and swapped into the same
    * RecyclerView on each tab change. Each keeps its items while it is not shown.
    */
   private FeaturedViewAdapter featuredViewAdapter;
   private InformationsViewAdapter informationsViewAdapter;
   /**
    * Feeds the news pager row of the informations adapter; the news stream in loadInformationsPage
    * writes into it directly.
    */
   private InformationsPagerAdapter informationsPagerAdapter;
   private VideosViewAdapter videosViewAdapter;
   /**
    * One instance is added to the RecyclerView in onCreate and reconfigured per page in
    * styleRecyclerView, so decorations never stack when tabs switch.
    */
   private SolleviaGridSpacesItemDecoration itemDecoration;

   /**
    * True while the bars show transparentColor. The scroll listener and clearBarAnimation each
    * check and flip it, so repeated scroll events in the same direction start no new animation.
    */
   private boolean barTransitionsCleared = true;
   private int primaryColor;
   private int transparentColor;
   // </editor-fold>

   private @PickedTab int pickedTab = TAB_FEATURED;

   // <editor-fold desc="Constructor">
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Setup order matters: the colours are read before the scroll listener can use them, tabs
      // and adapters exist before a tab is selected, and selecting a tab already starts the first
      // page load before the presenter gets its view.
      super.onCreate(savedInstanceState);

      // In-app automation is resumed only when the Airship SDK has already taken off; calling
      // shared() before takeoff would not have a ready instance.
      if (UAirship.isFlying()) {
         InAppAutomation.shared().setPaused(false);
      }

      // setView inflates the layout and returns its binding; every later step in onCreate uses
      // viewBinding, so this must come first.
      viewBinding = setView(R.layout.home_activity);

      transparentColor = ContextCompat.getColor(this, R.color.transparent);
      primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);

      // adding tabs to the appbar's tablayout
      initTabs();

      // adding burger menu listener, used to open the drawer layout, provided by the base drawer activity
      viewBinding.toolbarBurger.setOnClickListener(v -> onDrawerIconClicked());

      // adding guide icon
      viewBinding.toolbarGuide.setOnClickListener(v -> {
         // Besides opening the programme list, this invalidates the presenter cache with the same
         // flags the featured and informations tabs use.
         analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "Guide des Programmes");
         Navigator.programList(HomeActivity.this);
         presenter.invalidateCache(false, false, true);
      });


      // styling the page: direction 1 tints the bars, direction 3 clears the tint
      viewBinding.contentContainer.setOnScrollDirectionListener(i -> {
         switch (i) {
            case 1:
               if (barTransitionsCleared) {
                  // ArgbEvaluator blends the two colours channel by channel over 200 ms, and each
                  // frame sets the same colour on the tab bar and the toolbar so they change
                  // together.
                  ValueAnimator animation = ValueAnimator.ofObject(new ArgbEvaluator(), transparentColor, primaryColor);
                  animation.setDuration(200);
                  animation.addUpdateListener(valueAnimator -> {
                     viewBinding.tabs.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
                     viewBinding.toolbar.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());

                  });
                  animation.start();
                  // The flag is set as soon as the animation starts, not when it ends, so a clear
                  // request that comes mid-animation can already run.
                  barTransitionsCleared = false;
               }
               break;
            case 3:
               clearBarAnimation();
               break;
            default:
               break;
         }
      });

      itemDecoration = new SolleviaGridSpacesItemDecoration();
      // Added once here; styleRecyclerView only calls setPageConfig on this same object later.
      viewBinding.contentContainer.addItemDecoration(itemDecoration);

      initAdapters();

      if (savedInstanceState != null) {
         // After the activity is recreated, the saved tab replaces the TAB_FEATURED default before
         // the selection below.
         pickedTab = savedInstanceState.getInt(PICKED_TAB_STATE);
      }
      // When the first tab is added, TabLayout selects it before the listener exists. Selecting it
      // again here therefore arrives as onTabReselected, which is why reselection also loads the
      // page. Picking another tab arrives as onTabSelected.
      viewBinding.tabs.getTabAt(pickedTab).select();

      viewBinding.contentContainerRefresh.setOnRefreshListener(() -> {
         // A pull-to-refresh invalidates the presenter cache with all three flags true, then
         // reloads only the tab in pickedTab.
         presenter.invalidateCache(true, true, true);
         refreshRequest();
      });
      // The spinner's start and end offsets clear the toolbar and tab bar. The cast applies before
      // the multiplication, so a height of 56.7 px becomes 56 and gives offsets of 112 and 168.
      viewBinding.contentContainerRefresh.setProgressViewOffset(false,
            (int) getResources().getDimension(R.dimen.home_toolbar_height) * 2,
            (int) getResources().getDimension(R.dimen.home_toolbar_height) * 3);

      // The view is attached last, after the first page load has already been started by the tab
      // selection above.
      presenter.setView(this);


      if (isGooglePlayServicesAvailable()) {
         // The rate-app prompt is offered only when Google Play services reports SUCCESS; if the
         // presenter decides it is due, it calls back showRateAppDialog.
         presenter.handleShowRateAppScreenIfNeed(this);
      }
   }

   public boolean isGooglePlayServicesAvailable() {
      // Any status other than ConnectionResult.SUCCESS, such as missing or out-of-date services,
      // counts as unavailable.
      int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
      return status == ConnectionResult.SUCCESS;
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The view is detached before dispose, so callbacks that still arrive while the presenter is
      // disposed have no view to reach.
      presenter.detachView();
      presenter.dispose();
   }

   /**
    * Used by pull-to-refresh and language changes. It reloads the page that pickedTab names
    * without touching the tab bar, so no tab analytics are sent again.
    */
   private void refreshRequest() {
      switch (pickedTab) {
         case TAB_FEATURED:
            loadFeaturedPage();
            break;
         case TAB_INFORMATIONS:
            loadInformationsPage();
            break;
         case TAB_VIDEOS:
            loadVideosPage();
            break;
      }
   }

   /**
    * The try/catch keeps an unregister failure from breaking onPause; the error is only logged.
    */
   @Override
   protected void onPause() {
      super.onPause();
      try {
         eventBus.unregister(this);
      } catch (Exception e) {
         Log.e(TAG, e.getMessage());
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      // EventBus throws if a subscriber registers twice, so the isRegistered check guards repeated
      // onResume calls.
      if (!eventBus.isRegistered(this)) {
         eventBus.register(this);
      }
   }
   // </editor-fold>

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      // Saves only the tab index; page contents are loaded again from the presenter after the
      // activity is recreated.
      super.onSaveInstanceState(outState);
      outState.putInt(PICKED_TAB_STATE, pickedTab);
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
   }

   // <editor-fold desc="Initialisation">
   @Override
   protected ViewGroup getFragmentContainer() {
      // This is the same container the floating-button fragments are added to in the load methods.
      return viewBinding.homeFragmentContainer;
   }

   @Override
   public Toolbar getToolbar() {
      return viewBinding.toolbar;
   }

   /**
    * Builds the three view adapters and their carousel pagers once. Click handlers read adapter
    * fields when they run, not when they are created, so the featured pager listener can refer to
    * featuredViewAdapter before that field is assigned.
    */
   private void initAdapters() {
      boolean isTablet = getResources().getBoolean(R.bool.isTablet);

      // featured
      ProgramsPager featuredProgramsPager = new ProgramsPager(this,isTablet);
      // A carousel click passes every featured carousel page to the detail screen together with
      // the clicked position, so the detail view can page through all of them.
      featuredProgramsPager.setOnItemClicked((integer, page) -> {
         List<ApiFeaturedCarousel> models = new ArrayList<>();
         for(Page featuredPage : featuredViewAdapter.getPages()){
            models.add(featuredPage.getApiFeaturedCarousel());
         }
         Navigator.programDetailFeatured(this,models, integer, 3, "share_video");
      });

      // The featured page pages no further: its load() does nothing, unlike the informations and
      // videos adapters.
      featuredViewAdapter = new FeaturedViewAdapter(this) {
         @Override
         protected void load() {

         }
      };

      featuredViewAdapter.setOnItemClicked((position, item) -> {
         Navigator.programDetail(HomeActivity.this, item.getApiFeaturedProgram(), 4, "share_video");
         ati.trackFeaturedProgramOnHomePage(item);
      });
      featuredViewAdapter.setProgramsPager(featuredProgramsPager);

      // informations
      informationsPagerAdapter = new InformationsPagerAdapter(this) {
         @Override
         void onItemClicked(InformationsPage page) {
            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.CHECKED_VIDEO, page.getTitle());

            Navigator.newsDetail(HomeActivity.this, page.getNews(), page.getTitle());

            ati.trackTvNews(page);
         }
      };

      // adapters and other
      informationsViewAdapter = new InformationsViewAdapter(this, informationsPagerAdapter) {
         @Override
         protected void load() {
            // The next informations page is requested only when no loading row is shown and the
            // last response allowed more pages. The loading row also stops repeated scroll
            // triggers from sending parallel requests.
            if(!informationsViewAdapter.isLoadingDisplayed() && informationsViewAdapter.isAllowInfiniteLoading()) {
               informationsViewAdapter.displayLoading();
                   subscribe(presenter.loadNextInfromationPage(),
                         list -> {
                            informationsViewAdapter.hideLoading();
                            // The second tuple element is appended to the current items, and the
                            // third decides whether another page may be requested.
                            informationsViewAdapter.appendItems(list.second);
                            informationsViewAdapter.allowInfiniteLoading(list.third);
                         },
                         error -> {
                            informationsViewAdapter.hideLoading();
                            Log.d(TAG, "error paging informations", error);
                         });
            }
         }
      };

      ProgramsPager informativePager = new ProgramsPager(this,isTablet);
      informativePager.setOnItemClicked((integer, page) -> {
         analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.READ_ARTICLE, "");
         Navigator.articleDetail(
            HomeActivity.this,
            page.getUrl(),
            getString(R.string.webview_header_title),
            page.getTitle(),
            page.getImage(),
            page.getDescription(),
            page.getId());
         ati.trackArticle(page);
      });
      informationsViewAdapter.setProgramsPager(informativePager);
      informationsViewAdapter.setOnTileClickListener((position, item) -> {
         analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.READ_ARTICLE, "");
         ati.trackArticle(item);
         Navigator.articleDetail(HomeActivity.this, item.getUrl(), getString(R.string.webview_header_title), item.getTitle(), item.getImage(), item.getSummary(), item.getId());
      });

      videosViewAdapter = new VideosViewAdapter(this) {
         @Override
         protected void load() {
            // This check looks only at the loading row; the allowInfiniteLoading value from each
            // response is stored in the adapter.
            if(!videosViewAdapter.isLoadingDisplayed()) {
               videosViewAdapter.displayLoading();
                    subscribe(presenter.loadNextVideosPage(languageHelper.getLanguageCode()),
                          list -> {
                             videosViewAdapter.hideLoading();
                             videosViewAdapter.appendItems(list.second);
                             videosViewAdapter.allowInfiniteLoading(list.third);
                          },
                          error -> {
                             videosViewAdapter.hideLoading();
                             Log.d(TAG, "error paging videos", error);
                          });
            }
         }
      };
      videosViewAdapter.setOnItemClicked((position, item) -> {
         // An item with more than one episode opens the series screen, while one episode or zero
         // opens the programme screen and is tracked; for example, 3 episodes opens the series
         // screen. Both branches send the VISITED_SHOW event.
         if (item.getEpisodeCount() > 1) {
            Navigator.seriesDetail(HomeActivity.this, item.getApiVideoItem(), 1, "share_video");
         } else {
            Navigator.programDetail(HomeActivity.this, item.getApiVideoItem(), 0, "share_video");
            ati.trackProgramScreen(item);
         }
         analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_SHOW, item.getSerieTitle());
      });

      ProgramsPager videoProgramsPager = new ProgramsPager(this,isTablet);

      videoProgramsPager.setOnItemClicked((integer, page) -> {
         List<ApiVideosCarousel> models = new ArrayList<>();
         for(Page videoPage : videosViewAdapter.getPages()){
            models.add(videoPage.getApiVideosCarousel());
         }
         Navigator.programDetailVideo(this,models, integer, 2, "share_video");
      });
      videosViewAdapter.setProgramsPager(videoProgramsPager);

   }

   private void initTabs() {
      // Tab order comes from the presenter and must match the TAB_ indices, because onCreate
      // selects by index while handleTabSelect switches on each tab's tag.
      for (TabLayout.Tab tab : presenter.getTabs(viewBinding.tabs)) {
         viewBinding.tabs.addTab(tab);
      }

      viewBinding.tabs.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            handleTabSelect(tab);
         }

         @Override
         public void onTabReselected(TabLayout.Tab tab) {
            handleTabSelect(tab);
         }

      });
   }

   /**
    * Dispatches on the tab's tag, which must be one of the three home tab ids; a missing tag fails
    * when it is unboxed. Each branch loads the page and then records pickedTab, so refreshes
    * afterwards target this tab.
    */
   private void handleTabSelect(TabLayout.Tab tab) {
      switch ((int) tab.getTag()) {
         case R.id.home_tab_featured:
            // Leaving for featured or informations clears the video filters and invalidates the
            // presenter cache; the videos branch keeps both, so its filters stay in place.
            presenter.clearVideoFilters();
            presenter.invalidateCache(false, false, true);
            loadFeaturedPage();
            pickedTab = TAB_FEATURED;

            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "a la une");
            ati.trackHomePage("");

            break;
         case R.id.home_tab_informations:
            presenter.clearVideoFilters();
            presenter.invalidateCache(false, false, true);
            loadInformationsPage();
            pickedTab = TAB_INFORMATIONS;

            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "information");
            ati.trackInformationOnHomePage();

            break;
         case R.id.home_tab_videos:
            loadVideosPage();
            pickedTab = TAB_VIDEOS;

            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "video");
            ati.trackVideoOnHomePage();
            break;
      }
   }

   /**
    * Retained only in source and declares no members. It marks pickedTab as holding one of the
    * TAB_ constants by convention only.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface PickedTab {
   }
   // </editor-fold>

   // <editor-fold desc="Load pages">
   private void clearBarAnimation() {
      // The mirror of the scroll-down animation: it fades from primaryColor back to
      // transparentColor over 200 ms and runs only when the bars are currently tinted.
      if (!barTransitionsCleared) {
         ValueAnimator animation = ValueAnimator.ofObject(new ArgbEvaluator(), primaryColor, transparentColor);
         animation.setDuration(200);
         animation.addUpdateListener(valueAnimator -> {
            viewBinding.tabs.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
            viewBinding.toolbar.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
         });
         animation.start();

         barTransitionsCleared = true;
      }
   }

   private void loadFeaturedPage() {
      // The adapter is set before the layout manager, and the layout manager created in
      // styleRecyclerView is given this same adapter.
      viewBinding.contentContainer.setAdapter(featuredViewAdapter);

      // Position 0 always spans the full row, and position 1 also does in horizontal
      // configuration; position 1 spans fully in vertical. Featured is the only page that asks for
      // an outer border.
      styleRecyclerView(featuredViewAdapter,
            getResources().getInteger(R.integer.featured_columns_count),
            new ArrayList<Integer>() {{
               add(0);
               if (getActivityConfig().isHorizontal()) {
                  add(1);
               }
            }},
            Collections.singletonList(1),
            true);

      // The carousel and the program list load on their own; whichever succeeds first stops the
      // refresh spinner, and the other finds it already stopped.
      subscribe(presenter.getFeaturedCarousel(languageHelper.getLanguageCode()),
            list -> {
               hideRefreshIndicator();
               featuredViewAdapter.setItemsToProgramPager(list); },
            this::handlePageLoadingError);

      subscribe(presenter.getFeaturedProgram(languageHelper.getLanguageCode()),
            list -> {
               hideRefreshIndicator();
               featuredViewAdapter.setItems(list); },
            this::handlePageLoadingError);

      viewBinding.homeFab.setImageResource(R.drawable.search);
      // The button is rebound on every page load, so it always opens the fragment for the current
      // page. The fragment is added over the home container and placed on the back stack, so Back
      // closes it.
      viewBinding.homeFab.setOnClickListener(v -> {
         FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
         SearchFragment fragment = new SearchFragment();
         transaction.addToBackStack(fragment.getFragmentTag());
         transaction.add(viewBinding.homeFragmentContainer.getId(), fragment).commit();
      });
   }

   private void loadInformationsPage() {
      viewBinding.contentContainer.setAdapter(informationsViewAdapter);

      // On the informations page, positions 0 and 1 both span the full row horizontally; position
      // 1 does so vertically.
      styleRecyclerView(informationsViewAdapter,
            getResources().getInteger(R.integer.informations_columns_count),
            new ArrayList<Integer>() {{
               add(0);
               add(1);
            }},
            Collections.singletonList(1),
            false);

      subscribe(presenter.getInformationsCarousel(),
            list -> {
               hideRefreshIndicator();
               informationsViewAdapter.setItemsToProgramPager(list); },
            this::handlePageLoadingError);

      subscribe(presenter.getInformationsNews(),
            list -> {
               hideRefreshIndicator();
               informationsPagerAdapter.setItems(list);
               // Items go straight into the news pager; the pager's parent view is then refreshed
               // and moved to item 300.
               informationsPagerAdapter.getParent().getAdapter().notifyDataSetChanged();
               informationsPagerAdapter.getParent().setCurrentItem(300); },
            e -> {
               // If the news fail to load, the adapter drops its news pager row and redraws before
               // the usual error handling.
               informationsViewAdapter.addInformationPager = false;
               informationsViewAdapter.notifyDataSetChanged();
               handlePageLoadingError(e);
            });

      // false here and true in onFilterSelected are the only two values passed. The first tuple
      // element holds the tiles and the second decides whether infinite loading may continue.
      subscribe(presenter.getInformationTiles(false),
            tuple -> {
               hideRefreshIndicator();
               informationsViewAdapter.allowInfiniteLoading(tuple.second);
               informationsViewAdapter.setItems(tuple.first);},
            this::handlePageLoadingError);

      viewBinding.homeFab.setImageResource(R.drawable.filter);
      viewBinding.homeFab.setOnClickListener(v -> {
         FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
         InfromationsFilterFragment fragment = new InfromationsFilterFragment();
         transaction.addToBackStack(fragment.getFragmentTag());
         transaction.add(viewBinding.homeFragmentContainer.getId(), fragment).commit();
      });
   }

   private void loadVideosPage() {
      viewBinding.contentContainer.setAdapter(videosViewAdapter);

      // The video page spans only position 0 fully in horizontal configuration, and position 1
      // fully in vertical.
      styleRecyclerView(videosViewAdapter,
            getResources().getInteger(R.integer.videos_columns_count),
            Collections.singletonList(0),
            Collections.singletonList(1),
            false);

      // The loading row is shown before the request, and both the success and error paths hide it
      // again.
      videosViewAdapter.displayLoading();
      subscribe(presenter.getVideoList(false, languageHelper.getLanguageCode()),
            tuple -> {
               hideRefreshIndicator();
               videosViewAdapter.hideLoading();
               videosViewAdapter.allowInfiniteLoading(tuple.second);
               videosViewAdapter.setItems(tuple.first); },
            error -> {
               videosViewAdapter.hideLoading();
               handlePageLoadingError(error);
            });

      subscribe(presenter.getVideosCarousel(languageHelper.getLanguageCode()),
            list -> {
               hideRefreshIndicator();
               videosViewAdapter.setItemsToProgramPager(list); },
            this::handlePageLoadingError);

      viewBinding.homeFab.setImageResource(R.drawable.filter);
      viewBinding.homeFab.setOnClickListener(v -> {
         FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
         VideoFilterFragment fragment = new VideoFilterFragment();
         transaction.addToBackStack(fragment.getFragmentTag());
         transaction.add(viewBinding.homeFragmentContainer.getId(), fragment).commit();
      });
   }
   // </editor-fold>

   private void hideRefreshIndicator() {
      // Checked first, so calls from page loads that were not started by a pull-to-refresh leave
      // the widget untouched.
      if (viewBinding.contentContainerRefresh.isRefreshing()) {
         viewBinding.contentContainerRefresh.setRefreshing(false);
      }
   }

   /**
    * A new layout manager is built for each page because the span count and full-span positions
    * differ by tab. The single decoration receives the same span count and horizontal full-span
    * list, so spacing and spans stay in step.
    */
   private void styleRecyclerView(RecyclerView.Adapter adapter,
                                  int spanCount,
                                  List<Integer> fullSpanHorizontalPositions,
                                  List<Integer> fullSpanVerticalPositions,
                                  boolean isBorderRequired) {
      SolleviaGridLayoutManager layoutManager =
            new SolleviaGridLayoutManager(this,
                  spanCount,
                  adapter,
                  fullSpanHorizontalPositions,
                  fullSpanVerticalPositions);
      viewBinding.contentContainer.setLayoutManager(layoutManager);

      itemDecoration.setPageConfig(
            spanCount,
            fullSpanHorizontalPositions,
            getResources().getDimensionPixelSize(R.dimen.home_list_items_spacing),
            getResources().getBoolean(R.bool.home_double_space_on_outer_border),
            isBorderRequired);
   }

   /**
    * Errors are only logged and the progress views hidden. The adapters keep their current items.
    */
   private void handlePageLoadingError(Throwable error) {
      // viewBinding.progress is hidden here, but the page load methods shown never make it
      // visible.
      Log.d(TAG, "Error obtaining pages", error);
      viewBinding.progress.setVisibility(View.GONE);
      hideRefreshIndicator();
   }

   // <editor-fold desc="Presenter">

   @Override
   protected BasePresenter getPresenter() {
      return presenter;
   }
   // </editor-fold>

   // <editor-fold desc="Filters">
   public void onFilterSelected(int filterType) {
      // filterType is compared with the TAB_ constants: informations and videos reload from
      // scratch with the filter flag true, and any other value, featured included, does nothing.
      switch (filterType) {
         case TAB_INFORMATIONS:
            // Clearing the adapter first means old results are not shown under the new filter
            // while the request runs.
            informationsViewAdapter.clear();
            informationsViewAdapter.displayLoading();
                   subscribe(presenter.getInformationTiles(true),
                         tuple -> {
                            informationsViewAdapter.hideLoading();
                            informationsViewAdapter.allowInfiniteLoading(tuple.second);
                            informationsViewAdapter.setItems(tuple.first);},
                         error -> {
                            informationsViewAdapter.hideLoading();
                            handlePageLoadingError(error);
                         });
            break;
         case TAB_VIDEOS:
            videosViewAdapter.clear();
            videosViewAdapter.displayLoading();

                subscribe(presenter.getVideoList(true, languageHelper.getLanguageCode()),
                      tuple -> {
                         videosViewAdapter.hideLoading();
                         videosViewAdapter.allowInfiniteLoading(tuple.second);
                         videosViewAdapter.setItems(tuple.first); },
                      error -> {
                         videosViewAdapter.hideLoading();
                         handlePageLoadingError(error);
                      });
            break;
         default:
            break;
      }
   }
   // </editor-fold>

   // <editor-fold desc="Event Bus">
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onMessageEvent(LanguageChangedEvent event) {
      // Runs on the main thread because of ThreadMode.MAIN. The new locale is applied before the
      // caches are invalidated and the current tab is reloaded, so the requests use the new
      // language code.
      languageHelper.setLocale(this, settingsRepository.getSelectedLanguageArrayPosition());
      presenter.invalidateCache(true, true, true);
      refreshRequest();
   }
   // </editor-fold>

   @Override
   public void showRateAppDialog() {
      // Shown through the support fragment manager under a fixed tag.
      RateAppDialogFragment.newInstance().show(getSupportFragmentManager(), "RateAppDialogFragment");
   }

   /**
    * Tells the drawer base class which menu entry to highlight on this screen.
    */
   @Override
   protected int currentSelection() {
      return R.id.drawer_menu_home;
   }

   @Override
   protected BaseComponent inject() {
      return DI.getInjections().inject(this);
   }
}
