/*
 * Connects this app's layout resources to their generated data-binding classes. The framework
 * calls getDataBinder with a layout id; it turns that id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on the constant and compares the root view's tag string
 * to decide which binding class to build (default, landscape or sw600dp-landscape variant).
 * getLayoutId does the reverse, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps binding-variable ids to their names through InnerBrLookup. The tables
 * are only read after their static initializers run, and they must stay in step: each layout needs
 * a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and one tag entry per variant.
 */
package com.sollevia.tv5monde;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.databinding.ActivityConsentBindingImpl;
import com.sollevia.tv5monde.databinding.ArticleDetailsActivityBindingImpl;
import com.sollevia.tv5monde.databinding.FavoriteItemNewsBindingImpl;
import com.sollevia.tv5monde.databinding.FavoriteItemVideoBindingImpl;
import com.sollevia.tv5monde.databinding.FavoriteVideoActivityBindingImpl;
import com.sollevia.tv5monde.databinding.FavoritesActivityBindingImpl;
import com.sollevia.tv5monde.databinding.FavoritesFragmentBindingImpl;
import com.sollevia.tv5monde.databinding.HomeActivityBindingImpl;
import com.sollevia.tv5monde.databinding.HomeFeaturedBannerBindingImpl;
import com.sollevia.tv5monde.databinding.HomeFeaturedRowBindingImpl;
import com.sollevia.tv5monde.databinding.HomeFilterFragmentBindingImpl;
import com.sollevia.tv5monde.databinding.HomeFilterRowBindingImpl;
import com.sollevia.tv5monde.databinding.HomeInformationsPageBindingImpl;
import com.sollevia.tv5monde.databinding.HomeInformationsPagerBindingImpl;
import com.sollevia.tv5monde.databinding.HomeInformationsTileBindingImpl;
import com.sollevia.tv5monde.databinding.HomeLoadingRowBindingImpl;
import com.sollevia.tv5monde.databinding.HomePageBindingImpl;
import com.sollevia.tv5monde.databinding.HomeProgramsPagerBindingImpl;
import com.sollevia.tv5monde.databinding.HomeSearchFragmentBindingImpl;
import com.sollevia.tv5monde.databinding.HomeSearchLoadingRowBindingImpl;
import com.sollevia.tv5monde.databinding.HomeSettingsFragmentBindingImpl;
import com.sollevia.tv5monde.databinding.HomeVideoFilterDateRowBindingImpl;
import com.sollevia.tv5monde.databinding.HomeVideoFilterFragmentBindingImpl;
import com.sollevia.tv5monde.databinding.HomeVideoFilterFragmentBindingLandImpl;
import com.sollevia.tv5monde.databinding.HomeVideoFilterRowBindingImpl;
import com.sollevia.tv5monde.databinding.HomeVideoFilterRowBindingLandImpl;
import com.sollevia.tv5monde.databinding.HomeVideosRowBindingImpl;
import com.sollevia.tv5monde.databinding.LiveActivityBindingImpl;
import com.sollevia.tv5monde.databinding.LiveActivityBindingLandImpl;
import com.sollevia.tv5monde.databinding.LiveItemRowBindingImpl;
import com.sollevia.tv5monde.databinding.NewsDetailHeaderRowBindingImpl;
import com.sollevia.tv5monde.databinding.NewsListActivityBindingImpl;
import com.sollevia.tv5monde.databinding.ProgramDetailActivityBindingImpl;
import com.sollevia.tv5monde.databinding.ProgramDetailActivityBindingLandImpl;
import com.sollevia.tv5monde.databinding.ProgramDetailItemRowBindingImpl;
import com.sollevia.tv5monde.databinding.ProgramDetailSeparatorRowBindingImpl;
import com.sollevia.tv5monde.databinding.ProgramDetailViewBindingImpl;
import com.sollevia.tv5monde.databinding.ProgramDetailViewBindingLandImpl;
import com.sollevia.tv5monde.databinding.ProgramListActivityBindingImpl;
import com.sollevia.tv5monde.databinding.SeriesDetailActivityBindingImpl;
import com.sollevia.tv5monde.databinding.SeriesDetailActivityBindingLandImpl;
import com.sollevia.tv5monde.databinding.SeriesDetailEpisodesRowBindingImpl;
import com.sollevia.tv5monde.databinding.SeriesDetailHeaderRowBindingImpl;
import com.sollevia.tv5monde.databinding.VideoActivityBindingImpl;
import com.sollevia.tv5monde.databinding.VideoActivityBindingLandImpl;
import com.sollevia.tv5monde.databinding.VideoActivityBindingSw600dpLandImpl;
import com.sollevia.tv5monde.databinding.ViewDaysAdapterBindingImpl;
import com.sollevia.tv5monde.databinding.ViewDrawerBindingImpl;
import com.sollevia.tv5monde.databinding.ViewDynamicMenuItemBindingImpl;
import com.sollevia.tv5monde.databinding.ViewLanguageItemBindingImpl;
import com.sollevia.tv5monde.databinding.ViewToolbarBindingImpl;
import com.sollevia.tv5monde.databinding.WrapperDrawerBindingImpl;
import com.sollevia.tv5monde.databinding.YoutubeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts; collectDependencies names one more mapper, the base-adapters
 * mapper, as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run densely from 1 to 45 and never use 0, because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as "not one of these layouts". Each
   * constant must be unique, or two layouts would share a switch case.
   */
  private static final int LAYOUT_ACTIVITYCONSENT = 1;

  private static final int LAYOUT_ARTICLEDETAILSACTIVITY = 2;

  private static final int LAYOUT_FAVORITEITEMNEWS = 3;

  private static final int LAYOUT_FAVORITEITEMVIDEO = 4;

  private static final int LAYOUT_FAVORITEVIDEOACTIVITY = 5;

  private static final int LAYOUT_FAVORITESACTIVITY = 6;

  private static final int LAYOUT_FAVORITESFRAGMENT = 7;

  private static final int LAYOUT_HOMEACTIVITY = 8;

  private static final int LAYOUT_HOMEFEATUREDBANNER = 9;

  private static final int LAYOUT_HOMEFEATUREDROW = 10;

  private static final int LAYOUT_HOMEFILTERFRAGMENT = 11;

  private static final int LAYOUT_HOMEFILTERROW = 12;

  private static final int LAYOUT_HOMEINFORMATIONSPAGE = 13;

  private static final int LAYOUT_HOMEINFORMATIONSPAGER = 14;

  private static final int LAYOUT_HOMEINFORMATIONSTILE = 15;

  private static final int LAYOUT_HOMELOADINGROW = 16;

  private static final int LAYOUT_HOMEPAGE = 17;

  private static final int LAYOUT_HOMEPROGRAMSPAGER = 18;

  private static final int LAYOUT_HOMESEARCHFRAGMENT = 19;

  private static final int LAYOUT_HOMESEARCHLOADINGROW = 20;

  private static final int LAYOUT_HOMESETTINGSFRAGMENT = 21;

  private static final int LAYOUT_HOMEVIDEOFILTERDATEROW = 22;

  private static final int LAYOUT_HOMEVIDEOFILTERFRAGMENT = 23;

  private static final int LAYOUT_HOMEVIDEOFILTERROW = 24;

  private static final int LAYOUT_HOMEVIDEOSROW = 25;

  private static final int LAYOUT_LIVEACTIVITY = 26;

  private static final int LAYOUT_LIVEITEMROW = 27;

  private static final int LAYOUT_NEWSDETAILHEADERROW = 28;

  private static final int LAYOUT_NEWSLISTACTIVITY = 29;

  private static final int LAYOUT_PROGRAMDETAILACTIVITY = 30;

  private static final int LAYOUT_PROGRAMDETAILITEMROW = 31;

  private static final int LAYOUT_PROGRAMDETAILSEPARATORROW = 32;

  private static final int LAYOUT_PROGRAMDETAILVIEW = 33;

  private static final int LAYOUT_PROGRAMLISTACTIVITY = 34;

  private static final int LAYOUT_SERIESDETAILACTIVITY = 35;

  private static final int LAYOUT_SERIESDETAILEPISODESROW = 36;

  private static final int LAYOUT_SERIESDETAILHEADERROW = 37;

  private static final int LAYOUT_VIDEOACTIVITY = 38;

  private static final int LAYOUT_VIEWDAYSADAPTER = 39;

  private static final int LAYOUT_VIEWDRAWER = 40;

  private static final int LAYOUT_VIEWDYNAMICMENUITEM = 41;

  private static final int LAYOUT_VIEWLANGUAGEITEM = 42;

  private static final int LAYOUT_VIEWTOOLBAR = 43;

  private static final int LAYOUT_WRAPPERDRAWER = 44;

  private static final int LAYOUT_YOUTUBEACTIVITY = 45;

  /**
   * Translates R.layout ids into the local constants above; the capacity of 45 equals the number
   * of constants, and each key is put exactly once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table; a
    // layout left out here makes getDataBinder return null for it, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_details_activity, LAYOUT_ARTICLEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_item_news, LAYOUT_FAVORITEITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_item_video, LAYOUT_FAVORITEITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_video_activity, LAYOUT_FAVORITEVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_activity, LAYOUT_FAVORITESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_fragment, LAYOUT_FAVORITESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_featured_banner, LAYOUT_HOMEFEATUREDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_featured_row, LAYOUT_HOMEFEATUREDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_filter_fragment, LAYOUT_HOMEFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_filter_row, LAYOUT_HOMEFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_informations_page, LAYOUT_HOMEINFORMATIONSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_informations_pager, LAYOUT_HOMEINFORMATIONSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_informations_tile, LAYOUT_HOMEINFORMATIONSTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_loading_row, LAYOUT_HOMELOADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page, LAYOUT_HOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_programs_pager, LAYOUT_HOMEPROGRAMSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_fragment, LAYOUT_HOMESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_loading_row, LAYOUT_HOMESEARCHLOADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_settings_fragment, LAYOUT_HOMESETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_filter_date_row, LAYOUT_HOMEVIDEOFILTERDATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_filter_fragment, LAYOUT_HOMEVIDEOFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_filter_row, LAYOUT_HOMEVIDEOFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_videos_row, LAYOUT_HOMEVIDEOSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity, LAYOUT_LIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_row, LAYOUT_LIVEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_header_row, LAYOUT_NEWSDETAILHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_activity, LAYOUT_NEWSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_detail_activity, LAYOUT_PROGRAMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_detail_item_row, LAYOUT_PROGRAMDETAILITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_detail_separator_row, LAYOUT_PROGRAMDETAILSEPARATORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_detail_view, LAYOUT_PROGRAMDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_list_activity, LAYOUT_PROGRAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_detail_activity, LAYOUT_SERIESDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_detail_episodes_row, LAYOUT_SERIESDETAILEPISODESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_detail_header_row, LAYOUT_SERIESDETAILHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_days_adapter, LAYOUT_VIEWDAYSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawer, LAYOUT_VIEWDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_menu_item, LAYOUT_VIEWDYNAMICMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_language_item, LAYOUT_VIEWLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrapper_drawer, LAYOUT_WRAPPERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_activity, LAYOUT_YOUTUBEACTIVITY);
  }

  /**
   * Builds the binding for one inflated root view, or returns null when the layout id is not
   * registered here; throws when the view has no tag or when the tag names none of the known
   * variants of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.live_activity gives 26 (LAYOUT_LIVEACTIVITY), while an id from another
    // module gives the SparseIntArray default of 0, so the if below is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the root view's getTag value; each accepted value has the form "<resource
      // folder>/<layout name>_0", and the folder part shows which configuration variant was
      // inflated.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException instead of being treated as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default, but every constant from 1 to 45 has a case, and every case
      // either returns a binding or throws, so inside the if the only way to reach the final
      // return is impossible.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSENT: {
          // The comparison calls equals on the string literal, so a tag that is not a String, or a
          // String naming another layout, fails the test and reaches the throw below instead of
          // causing a ClassCastException.
          if ("layout/activity_consent_0".equals(tag)) {
            return new ActivityConsentBindingImpl(component, view);
          }
          // Reached when the layout id is registered but the view carries the tag of a different
          // layout or of an unknown variant; the message includes the tag that was received, to
          // help find the mismatch.
          throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEDETAILSACTIVITY: {
          if ("layout/article_details_activity_0".equals(tag)) {
            return new ArticleDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEITEMNEWS: {
          if ("layout/favorite_item_news_0".equals(tag)) {
            return new FavoriteItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEITEMVIDEO: {
          if ("layout/favorite_item_video_0".equals(tag)) {
            return new FavoriteItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEVIDEOACTIVITY: {
          if ("layout/favorite_video_activity_0".equals(tag)) {
            return new FavoriteVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESACTIVITY: {
          if ("layout/favorites_activity_0".equals(tag)) {
            return new FavoritesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESFRAGMENT: {
          if ("layout/favorites_fragment_0".equals(tag)) {
            return new FavoritesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
        }
        // Single-variant cases like this accept only the "layout/" folder tag, so a landscape copy
        // of this layout would throw here until a "layout-land/" branch is added.
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFEATUREDBANNER: {
          if ("layout/home_featured_banner_0".equals(tag)) {
            return new HomeFeaturedBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_featured_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFEATUREDROW: {
          if ("layout/home_featured_row_0".equals(tag)) {
            return new HomeFeaturedRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_featured_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFILTERFRAGMENT: {
          if ("layout/home_filter_fragment_0".equals(tag)) {
            return new HomeFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFILTERROW: {
          if ("layout/home_filter_row_0".equals(tag)) {
            return new HomeFilterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_filter_row is invalid. Received: " + tag);
        }
        // Tag strings must match the entries in InnerLayoutIdLookup exactly, for example
        // "layout/home_informations_page_0" here and on its sKeys line, or getLayoutId and this
        // method disagree.
        case  LAYOUT_HOMEINFORMATIONSPAGE: {
          if ("layout/home_informations_page_0".equals(tag)) {
            return new HomeInformationsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_informations_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFORMATIONSPAGER: {
          if ("layout/home_informations_pager_0".equals(tag)) {
            return new HomeInformationsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_informations_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFORMATIONSTILE: {
          if ("layout/home_informations_tile_0".equals(tag)) {
            return new HomeInformationsTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_informations_tile is invalid. Received: " + tag);
        }
        // Local constant 16 falls to this case; the two matching steps are independent, since the
        // constant picks the layout and the tag only chooses among its variants.
        case  LAYOUT_HOMELOADINGROW: {
          if ("layout/home_loading_row_0".equals(tag)) {
            return new HomeLoadingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_loading_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGE: {
          if ("layout/home_page_0".equals(tag)) {
            return new HomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPROGRAMSPAGER: {
          if ("layout/home_programs_pager_0".equals(tag)) {
            return new HomeProgramsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_programs_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHFRAGMENT: {
          if ("layout/home_search_fragment_0".equals(tag)) {
            return new HomeSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHLOADINGROW: {
          if ("layout/home_search_loading_row_0".equals(tag)) {
            return new HomeSearchLoadingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_loading_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESETTINGSFRAGMENT: {
          if ("layout/home_settings_fragment_0".equals(tag)) {
            return new HomeSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_fragment is invalid. Received: " + tag);
        }
        // Only the default folder is accepted for home_video_filter_date_row, even though the two
        // neighbouring home video filter layouts have landscape variants.
        case  LAYOUT_HOMEVIDEOFILTERDATEROW: {
          if ("layout/home_video_filter_date_row_0".equals(tag)) {
            return new HomeVideoFilterDateRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_filter_date_row is invalid. Received: " + tag);
        }
        // Two variants share one layout id: tag "layout-land/home_video_filter_fragment_0" builds
        // the Land binding and "layout/home_video_filter_fragment_0" builds the default one. The
        // order of the checks does not matter, because equals needs an exact match and the two
        // strings differ.
        case  LAYOUT_HOMEVIDEOFILTERFRAGMENT: {
          if ("layout-land/home_video_filter_fragment_0".equals(tag)) {
            return new HomeVideoFilterFragmentBindingLandImpl(component, view);
          }
          if ("layout/home_video_filter_fragment_0".equals(tag)) {
            return new HomeVideoFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_filter_fragment is invalid. Received: " + tag);
        }
        // Same two-variant pattern for the filter row; each variant has its own binding class, so
        // the binding built follows whichever variant the view carries in its tag.
        case  LAYOUT_HOMEVIDEOFILTERROW: {
          if ("layout-land/home_video_filter_row_0".equals(tag)) {
            return new HomeVideoFilterRowBindingLandImpl(component, view);
          }
          if ("layout/home_video_filter_row_0".equals(tag)) {
            return new HomeVideoFilterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_filter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOSROW: {
          if ("layout/home_videos_row_0".equals(tag)) {
            return new HomeVideosRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_videos_row is invalid. Received: " + tag);
        }
        // The landscape tag is checked first here, while the program and series detail cases check
        // the default first; both orders give the same result because the tags are distinct exact
        // strings.
        case  LAYOUT_LIVEACTIVITY: {
          if ("layout-land/live_activity_0".equals(tag)) {
            return new LiveActivityBindingLandImpl(component, view);
          }
          if ("layout/live_activity_0".equals(tag)) {
            return new LiveActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMROW: {
          if ("layout/live_item_row_0".equals(tag)) {
            return new LiveItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_row is invalid. Received: " + tag);
        }
        // Constant 28; only the default-folder tag is known for this header row.
        case  LAYOUT_NEWSDETAILHEADERROW: {
          if ("layout/news_detail_header_row_0".equals(tag)) {
            return new NewsDetailHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTACTIVITY: {
          if ("layout/news_list_activity_0".equals(tag)) {
            return new NewsListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_activity is invalid. Received: " + tag);
        }
        // Default variant first, then landscape; any other folder prefix, such as a tablet one,
        // would reach the throw.
        case  LAYOUT_PROGRAMDETAILACTIVITY: {
          if ("layout/program_detail_activity_0".equals(tag)) {
            return new ProgramDetailActivityBindingImpl(component, view);
          }
          if ("layout-land/program_detail_activity_0".equals(tag)) {
            return new ProgramDetailActivityBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_detail_activity is invalid. Received: " + tag);
        }
        // Row layouts such as this one are matched the same way as activity layouts; the mapper
        // does not tell the two kinds apart.
        case  LAYOUT_PROGRAMDETAILITEMROW: {
          if ("layout/program_detail_item_row_0".equals(tag)) {
            return new ProgramDetailItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_detail_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMDETAILSEPARATORROW: {
          if ("layout/program_detail_separator_row_0".equals(tag)) {
            return new ProgramDetailSeparatorRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_detail_separator_row is invalid. Received: " + tag);
        }
        // program_detail_view has default and landscape variants, matching the two tag entries for
        // it in InnerLayoutIdLookup.
        case  LAYOUT_PROGRAMDETAILVIEW: {
          if ("layout/program_detail_view_0".equals(tag)) {
            return new ProgramDetailViewBindingImpl(component, view);
          }
          if ("layout-land/program_detail_view_0".equals(tag)) {
            return new ProgramDetailViewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_detail_view is invalid. Received: " + tag);
        }
        // Constant 34; one accepted tag.
        case  LAYOUT_PROGRAMLISTACTIVITY: {
          if ("layout/program_list_activity_0".equals(tag)) {
            return new ProgramListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_list_activity is invalid. Received: " + tag);
        }
        // Like program_detail_activity, the default tag is tested before the landscape tag, with
        // no effect on the result.
        case  LAYOUT_SERIESDETAILACTIVITY: {
          if ("layout/series_detail_activity_0".equals(tag)) {
            return new SeriesDetailActivityBindingImpl(component, view);
          }
          if ("layout-land/series_detail_activity_0".equals(tag)) {
            return new SeriesDetailActivityBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_detail_activity is invalid. Received: " + tag);
        }
        // Episode and header rows of series_detail each have a single variant and their own case.
        case  LAYOUT_SERIESDETAILEPISODESROW: {
          if ("layout/series_detail_episodes_row_0".equals(tag)) {
            return new SeriesDetailEpisodesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_detail_episodes_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIESDETAILHEADERROW: {
          if ("layout/series_detail_header_row_0".equals(tag)) {
            return new SeriesDetailHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for series_detail_header_row is invalid. Received: " + tag);
        }
        // video_activity is the one layout with three variants. For example, tag
        // "layout-sw600dp-land/video_activity_0" fails the first comparison and matches the
        // second, building VideoActivityBindingSw600dpLandImpl; "layout/video_activity_0" falls
        // through to the third.
        case  LAYOUT_VIDEOACTIVITY: {
          if ("layout-land/video_activity_0".equals(tag)) {
            return new VideoActivityBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-land/video_activity_0".equals(tag)) {
            return new VideoActivityBindingSw600dpLandImpl(component, view);
          }
          if ("layout/video_activity_0".equals(tag)) {
            return new VideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
        }
        // Constant 39; the constants stay in alphabetical order of the layout names, though only
        // their uniqueness and positive values matter to the lookup.
        case  LAYOUT_VIEWDAYSADAPTER: {
          if ("layout/view_days_adapter_0".equals(tag)) {
            return new ViewDaysAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_days_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRAWER: {
          if ("layout/view_drawer_0".equals(tag)) {
            return new ViewDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drawer is invalid. Received: " + tag);
        }
        // view_dynamic_menu_item relates to the "menuItem" entry in InnerBrLookup only if its
        // binding declares that variable; nothing in this mapper links the two.
        case  LAYOUT_VIEWDYNAMICMENUITEM: {
          if ("layout/view_dynamic_menu_item_0".equals(tag)) {
            return new ViewDynamicMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dynamic_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLANGUAGEITEM: {
          if ("layout/view_language_item_0".equals(tag)) {
            return new ViewLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_language_item is invalid. Received: " + tag);
        }
        // Constant 43, single default-folder variant.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WRAPPERDRAWER: {
          if ("layout/wrapper_drawer_0".equals(tag)) {
            return new WrapperDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wrapper_drawer is invalid. Received: " + tag);
        }
        // Last case, constant 45, which equals the SparseIntArray capacity and the count of
        // layouts handled here.
        case  LAYOUT_YOUTUBEACTIVITY: {
          if ("layout/youtube_activity_0".equals(tag)) {
            return new YoutubeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youtube_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP; the null return tells
    // the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Version for layouts whose inflation produced several root views, with the first view used for
   * the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method; an unregistered layout id gives 0 and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; a registered layout whose first view has no tag
      // throws, and every other path returns null, since no binding class is built here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root-view tag back into its R.layout id, giving 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag returns the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // Several tags can lead to one id; for example both "layout-land/live_activity_0" and
    // "layout/live_activity_0" give R.layout.live_activity. A missing key gives null, which the
    // next line turns into 0, avoiding a NullPointerException when unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding-variable id up in InnerBrLookup; SparseArray.get returns null for ids outside
   * 0 to 14, and this method passes that null straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below; adding another mapper only needs
    // another add call, since ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the binding variables by numeric id; ids run densely from 0 to 14 and each has
   * exactly one name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 matches the fifteen entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the only name in the table that starts with an underscore; the other
      // fourteen are variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "detailHeader");
      sKeys.put(2, "detailItem");
      sKeys.put(3, "featuredProgram");
      sKeys.put(4, "informationsFilterItem");
      sKeys.put(5, "informationsPage");
      sKeys.put(6, "informationsTile");
      sKeys.put(7, "liveItem");
      sKeys.put(8, "menuItem");
      sKeys.put(9, "page");
      sKeys.put(10, "toolbarData");
      sKeys.put(11, "videoData");
      sKeys.put(12, "videoFilterDateItem");
      sKeys.put(13, "videoFilterItem");
      sKeys.put(14, "videoItem");
    }
  }

  /**
   * Tag string to R.layout id, used only by getLayoutId. Unlike INTERNAL_LAYOUT_ID_LOOKUP, it
   * holds one entry per variant: 45 layouts plus 8 extra variant tags give 53 keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds string keys, so a HashMap is used instead of the int-keyed sparse arrays; the 53
     * passed in equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key here must be the exact string that getDataBinder compares for the same layout, so
      // the two methods agree on every tag.
      sKeys.put("layout/activity_consent_0", R.layout.activity_consent);
      sKeys.put("layout/article_details_activity_0", R.layout.article_details_activity);
      sKeys.put("layout/favorite_item_news_0", R.layout.favorite_item_news);
      sKeys.put("layout/favorite_item_video_0", R.layout.favorite_item_video);
      sKeys.put("layout/favorite_video_activity_0", R.layout.favorite_video_activity);
      sKeys.put("layout/favorites_activity_0", R.layout.favorites_activity);
      sKeys.put("layout/favorites_fragment_0", R.layout.favorites_fragment);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/home_featured_banner_0", R.layout.home_featured_banner);
      sKeys.put("layout/home_featured_row_0", R.layout.home_featured_row);
      sKeys.put("layout/home_filter_fragment_0", R.layout.home_filter_fragment);
      sKeys.put("layout/home_filter_row_0", R.layout.home_filter_row);
      sKeys.put("layout/home_informations_page_0", R.layout.home_informations_page);
      sKeys.put("layout/home_informations_pager_0", R.layout.home_informations_pager);
      sKeys.put("layout/home_informations_tile_0", R.layout.home_informations_tile);
      sKeys.put("layout/home_loading_row_0", R.layout.home_loading_row);
      sKeys.put("layout/home_page_0", R.layout.home_page);
      sKeys.put("layout/home_programs_pager_0", R.layout.home_programs_pager);
      sKeys.put("layout/home_search_fragment_0", R.layout.home_search_fragment);
      sKeys.put("layout/home_search_loading_row_0", R.layout.home_search_loading_row);
      sKeys.put("layout/home_settings_fragment_0", R.layout.home_settings_fragment);
      sKeys.put("layout/home_video_filter_date_row_0", R.layout.home_video_filter_date_row);
      // Both home_video_filter_fragment tags map to the same layout id; getDataBinder, not this
      // table, tells the variants apart.
      sKeys.put("layout-land/home_video_filter_fragment_0", R.layout.home_video_filter_fragment);
      sKeys.put("layout/home_video_filter_fragment_0", R.layout.home_video_filter_fragment);
      sKeys.put("layout-land/home_video_filter_row_0", R.layout.home_video_filter_row);
      sKeys.put("layout/home_video_filter_row_0", R.layout.home_video_filter_row);
      sKeys.put("layout/home_videos_row_0", R.layout.home_videos_row);
      // The landscape and default live_activity tags both give R.layout.live_activity, so a round
      // trip through getLayoutId loses which variant a view came from.
      sKeys.put("layout-land/live_activity_0", R.layout.live_activity);
      sKeys.put("layout/live_activity_0", R.layout.live_activity);
      sKeys.put("layout/live_item_row_0", R.layout.live_item_row);
      sKeys.put("layout/news_detail_header_row_0", R.layout.news_detail_header_row);
      sKeys.put("layout/news_list_activity_0", R.layout.news_list_activity);
      sKeys.put("layout/program_detail_activity_0", R.layout.program_detail_activity);
      // Entries for the same layout do not have to sit in any fixed order; each put adds a
      // different key, so none overwrites another.
      sKeys.put("layout-land/program_detail_activity_0", R.layout.program_detail_activity);
      sKeys.put("layout/program_detail_item_row_0", R.layout.program_detail_item_row);
      sKeys.put("layout/program_detail_separator_row_0", R.layout.program_detail_separator_row);
      sKeys.put("layout/program_detail_view_0", R.layout.program_detail_view);
      sKeys.put("layout-land/program_detail_view_0", R.layout.program_detail_view);
      sKeys.put("layout/program_list_activity_0", R.layout.program_list_activity);
      sKeys.put("layout/series_detail_activity_0", R.layout.series_detail_activity);
      sKeys.put("layout-land/series_detail_activity_0", R.layout.series_detail_activity);
      sKeys.put("layout/series_detail_episodes_row_0", R.layout.series_detail_episodes_row);
      sKeys.put("layout/series_detail_header_row_0", R.layout.series_detail_header_row);
      // Three keys for video_activity, the most of any layout, matching the three branches of its
      // switch case.
      sKeys.put("layout-land/video_activity_0", R.layout.video_activity);
      sKeys.put("layout-sw600dp-land/video_activity_0", R.layout.video_activity);
      sKeys.put("layout/video_activity_0", R.layout.video_activity);
      sKeys.put("layout/view_days_adapter_0", R.layout.view_days_adapter);
      sKeys.put("layout/view_drawer_0", R.layout.view_drawer);
      sKeys.put("layout/view_dynamic_menu_item_0", R.layout.view_dynamic_menu_item);
      sKeys.put("layout/view_language_item_0", R.layout.view_language_item);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/wrapper_drawer_0", R.layout.wrapper_drawer);
      // Last of the 53 entries; a new layout or variant needs a key here as well as a matching
      // branch in getDataBinder.
      sKeys.put("layout/youtube_activity_0", R.layout.youtube_activity);
    }
  }
}
