/*
 * Starts every screen of the app from static methods: each one builds an explicit Intent for one
 * activity class, attaches its arguments as extras and calls startActivity on the given Context.
 * Model objects cross the screen boundary through Parceler's Parcels.wrap, which turns them into a
 * Parcelable that the receiving screen unwraps with Parcels.unwrap. Plain values go in directly
 * under string keys, and the receiving activity must read the same key with the same type. No
 * method adds FLAG_ACTIVITY_NEW_TASK, so callers pass an Activity context, because Android rejects
 * startActivity from other contexts without that flag.
 */
package com.sollevia.tv5monde.ui;

import android.content.Context;
import android.content.Intent;

import com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram;
import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.api.program.data.ApiProgramSerie;
import com.sollevia.tv5monde.api.search.data.ApiSearchResultItem;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel;
import com.sollevia.tv5monde.businesslogic.home.article.News;
import com.sollevia.tv5monde.businesslogic.menu.MenuItem;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.article.list.NewsListActivity;
import com.sollevia.tv5monde.ui.consent.ConsentActivity;
import com.sollevia.tv5monde.ui.favorites.FavoritesActivity;
import com.sollevia.tv5monde.ui.gdpr.GdprActivity;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.live.LiveActivity;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.sollevia.tv5monde.ui.program.list.ProgramListActivity;
import com.sollevia.tv5monde.ui.series.detail.SeriesDetailActivity;
import com.sollevia.tv5monde.ui.splash.SplashActivity;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;
import com.sollevia.tv5monde.ui.video.VideoActivity;
import com.sollevia.tv5monde.ui.video.YoutubeActivity;

import java.util.List;

import org.parceler.Parcels;

public class Navigator {

    public static void splashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    public static void ConsentActivity(Context context, boolean shouldProceedToMain) {
        Intent intent = new Intent(context, ConsentActivity.class);
        intent.putExtra("SHOULD_PROCEED", shouldProceedToMain);
        context.startActivity(intent);
    }

    /**
     * Despite its plural name, this opens GdprActivity rather than ConsentActivity and asks
     * Android to skip the transition animation. ArticleDetailsActivity calls it whenever GDPR
     * choices are not yet saved.
     */
    public static void ConsentsActivity(Context context) {
        Intent intent = new Intent(context, GdprActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void homeActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The list variants share the keys "list", "picked_position", "mode" and "shareType". The
     * section argument is stored under "mode", and the whole list is wrapped so that
     * pickedPosition travels alongside it.
     */
    public static void programDetailVideo(Context context, List<ApiVideosCarousel> list, int pickedPosition, int section, String shareType) {
        Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtra("list", Parcels.wrap(list));
        intent.putExtra("picked_position", pickedPosition);
        intent.putExtra("mode", section);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    public static void programDetailFeatured(Context context, List<ApiFeaturedCarousel> list, int pickedPosition, int section, String shareType) {
        Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtra("list", Parcels.wrap(list));
        intent.putExtra("picked_position", pickedPosition);
        intent.putExtra("mode", section);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * Same extras as the other list variants, plus the boolean "enter_from_program".
     */
    public static void programDetailProgramSerie(Context context, List<ApiProgramSerie> list, int pickedPosition, int section, boolean enterFromProgram, String shareType) {
        Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtra("list", Parcels.wrap(list));
        intent.putExtra("picked_position", pickedPosition);
        intent.putExtra("mode", section);
        intent.putExtra("enter_from_program", enterFromProgram);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * No list object is passed here. The "list" key carries the boolean true instead of a wrapped
     * list, so whoever reads that key sees a different type from this entry point.
     */
    public static void programDetailVideoSerie(Context context, int pickedPosition, int section, boolean enterFromProgram, String shareType) {
        Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtra("list", true);
        intent.putExtra("picked_position", pickedPosition);
        intent.putExtra("mode", section);
        intent.putExtra("enter_from_program", enterFromProgram);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * Each programDetail overload sends a single wrapped item under "featured" instead of a list.
     * Only this overload, the ApiFeaturedProgram one, also sets "tracking_enabled" to false.
     */
    public static void programDetail(Context context, ApiFeaturedProgram program, int section, String shareType) {
        Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtra("featured", Parcels.wrap(program));
        intent.putExtra("mode", section);
        intent.putExtra("shareType", shareType);
        intent.putExtra("tracking_enabled", false);
        context.startActivity(intent);
    }

    public static void programDetail(Context context, ApiVideoItem program, int section, String shareType) {
        Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtra("featured", Parcels.wrap(program));
        intent.putExtra("mode", section);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * Only this single-item overload carries "enter_from_program".
     */
    public static void programDetail(Context context, ApiProgram program, int section, boolean enterFromProgram, String shareType) {
        Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtra("featured", Parcels.wrap(program));
        intent.putExtra("mode", section);
        intent.putExtra("enter_from_program", enterFromProgram);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    public static void programDetail(Context context, ApiSearchResultItem program, int section, String shareType) {
        Intent intent = new Intent(context, ProgramDetailActivity.class);
        intent.putExtra("featured", Parcels.wrap(program));
        intent.putExtra("mode", section);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * The extra keys here differ from the ProgramDetailActivity ones: enterFromProgram goes under
     * "program" and firstEpisodeId under "episode", and the series is identified by a String id
     * rather than a wrapped model.
     */
    public static void seriesDetail(Context context, String id, int mode, int firstEpisodeId, boolean enterFromProgram, String shareType) {
        Intent intent = new Intent(context, SeriesDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("mode", mode);
        intent.putExtra("episode", firstEpisodeId);
        intent.putExtra("program", enterFromProgram);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * Passes the whole wrapped ApiVideoItem under "videoItem" instead of an id, with no episode or
     * program flag.
     */
    public static void seriesDetail(Context context, ApiVideoItem item, int mode, String shareType) {
        Intent intent = new Intent(context, SeriesDetailActivity.class);
        intent.putExtra("videoItem", Parcels.wrap(item));
        intent.putExtra("mode", mode);
        intent.putExtra("shareType", shareType);
        context.startActivity(intent);
    }

    /**
     * Opens NewsListActivity, not a detail screen, with the wrapped News and a title.
     */
    public static void newsDetail(Context context, News news, String title) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("news", Parcels.wrap(news));
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void programList(Context context) {
        Intent intent = new Intent(context, ProgramListActivity.class);
        context.startActivity(intent);
    }

    public static void live(Context context, MenuItem menuItem) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("menuItem", Parcels.wrap(menuItem));
        context.startActivity(intent);
    }

    public static void favorites(Context context) {
        Intent intent = new Intent(context, FavoritesActivity.class);
        context.startActivity(intent);
    }

    /**
     * The keys come from ArticleDetailsActivity's own constants, so renaming one there keeps both
     * sides in step.
     */
    public static void articleDetail(Context context, String url, String title, String itemTitle, String itemImage, String itemSummary, String itemId) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra(ArticleDetailsActivity.URL_PARAM, url);
        intent.putExtra(ArticleDetailsActivity.TITLE_PARAM, title);
        intent.putExtra(ArticleDetailsActivity.ITEM_TITLE_PARAM, itemTitle);
        intent.putExtra(ArticleDetailsActivity.ITEM_IMAGE_PARAM, itemImage);
        intent.putExtra(ArticleDetailsActivity.ITEM_SUMMARY_PARAM, itemSummary);
        intent.putExtra(ArticleDetailsActivity.ITEM_ID_PARAM, itemId);
        context.startActivity(intent);
    }

    /**
     * This is the only video overload that sends "show_adds" and the int "progress". It carries no
     * duration and no detail item.
     */
    public static void video(Context context, String videoUri, String videoTitle, String videoDescription, String videoImage, boolean showAdds, int progress, int videoOrigin) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoUri", videoUri);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("videoDescription", videoDescription);
        intent.putExtra("videoImage", videoImage);
        intent.putExtra("show_adds", showAdds);
        intent.putExtra("progress", progress);
        intent.putExtra("video_origin", videoOrigin);
        context.startActivity(intent);
    }

    /**
     * Delegates with a null ProgramDetailItem, so "video_program_detail_item" is still written,
     * with null as its value.
     */
    public static void video(Context context, String videoUri, String videoTitle, String videoDescription, String videoImage, String videoDuration, int videoOrigin) {
        video(context, videoUri, videoTitle, videoDescription, videoImage, videoDuration, null, videoOrigin);
    }

    /**
     * The duration travels as a String under "video_duration". The item is put directly, not
     * through Parcels.wrap, so its class must already be storable in an Intent.
     */
    public static void video(Context context, String videoUri, String videoTitle, String videoDescription, String videoImage, String videoDuration, ProgramDetailItem item, int videoOrigin) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoUri", videoUri);
        intent.putExtra("videoTitle", videoTitle);
        intent.putExtra("video_duration", videoDuration);
        intent.putExtra("videoDescription", videoDescription);
        intent.putExtra("videoImage", videoImage);
        intent.putExtra("video_origin", videoOrigin);
        intent.putExtra("video_program_detail_item", item);
        context.startActivity(intent);
    }

    /**
     * Sends a wrapped MenuItem under "video_list" and no URI, so the player gets a list instead of
     * a single video.
     */
    public static void video(Context context, MenuItem videoList, int videoOrigin) {
        Intent intent = new Intent(context, VideoActivity.class);

        intent.putExtra("video_list", Parcels.wrap(videoList));
        intent.putExtra("video_origin", videoOrigin);

        context.startActivity(intent);
    }

    /**
     * itemId goes under "videoUri", the key the other overloads use for a URI, and no
     * "video_origin" extra is written.
     */
    public static void video(Context context, int mode, String itemId) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoUri", itemId);
        context.startActivity(intent);
    }

    public static void youtubeVideo(Context context, String youtubeVideoId) {
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.putExtra("youtube_video_id", youtubeVideoId);
        context.startActivity(intent);
    }

}
