/*
 * Reports app screen views to the AT Internet analytics library and builds the labels used to
 * describe video playback. The constructor configures the library's default tracker once, and each
 * track method then uses that tracker: it adds a named Screen with up to three chapter levels,
 * sets level 2, attaches a map of custom variables keyed by the Variables constants and sends the
 * view. Free text such as titles, categories, filters and keywords passes through normalise before
 * it becomes a screen name, chapter or variable value. The static getMediaThemes and getVideoName
 * turn a VideoParams into chapter labels and a pipe-separated video name, branching on the video
 * origin.
 */
package com.sollevia.tv5monde.analytics.atinternet;

import android.net.Uri;
import android.text.TextUtils;

import com.atinternet.tracker.ATInternet;
import com.atinternet.tracker.Screen;
import com.atinternet.tracker.Tracker;
import com.sollevia.tv5monde.businesslogic.home.FeaturedProgram;
import com.sollevia.tv5monde.businesslogic.home.InformationsPage;
import com.sollevia.tv5monde.businesslogic.home.InformationsTile;
import com.sollevia.tv5monde.businesslogic.home.Page;
import com.sollevia.tv5monde.businesslogic.home.VideosItem;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;
import com.sollevia.tv5monde.utils.TimeFormatHelper;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Every track method repeats the same steps: add the screen, call setLevel2, attach one
 * custom-object map, then sendView. A new screen is usually added by copying one of them and
 * changing the name, the chapters and the page-type and offer values.
 */
@AppScope
public class ATI {

    /**
     * Sent as the "site" entry of the tracker configuration built in the constructor.
     */
    private static final int SITE_ID = 583901;

    /**
     * Equals 300. getVideoName labels an on-demand video non_pubable when its duration is below
     * this. adsAllowed uses the same 300 as a literal, so changing this field alone leaves that
     * check unchanged.
     */
    public static final long pubableDuration = 5 * 60;

    /**
     * Assigned once in the constructor. Every track method reads it, and getTracker hands it out.
     */
    private Tracker tracker;

    @Inject
    public ATI() {
        // The tracker comes from the library's singleton accessor. Configuration is applied to it
        // just below, before any track method can run.
        tracker = ATInternet.getInstance().getDefaultTracker();
        // The map is an anonymous HashMap subclass filled in its instance initializer. All entries
        // are in place before setConfig reads the map.
        final Map<String, Object> configParams = new HashMap<String, Object>() {
            {
                put("site", SITE_ID);
                put("log", "logc187");
                put("logSSL", "logs1187");
                put("domain", "xiti.com");
                put("pixelPath", "/hit.xiti");
                put("secure", Boolean.TRUE);
                put("identifier", "androidId");
                put("enableCrashDetection", Boolean.TRUE);
                put("plugins", "tvtracking");
                put("storage", "required");
                put("hashUserId", Boolean.FALSE);
                put("persistIdentifiedVisitor", Boolean.TRUE);
                put("campaignLastPersistence", Boolean.FALSE);
                put("campaignLifetime", 30);
                put("sessionBackgroundDuration", 60);
            }
        };

        // The callback passed here does nothing, so nothing in this class waits for or reacts to
        // the configuration finishing.
        this.tracker.setConfig(configParams, () -> { }, new boolean[0]);
    }

    /**
     * Returns the same tracker object the track methods report through, already configured by the
     * constructor.
     */
    public Tracker getTracker() {
        return this.tracker;
    }

    /**
     * Takes no input, so every call sends an identical hit. VERSION and VISITOR_CATEGORY are the
     * constant "1" here, as in every other track method.
     */
    public void trackSplashscreen() {
        final Screen screen = this.tracker.Screens().add(Screens.SPLASHSCREEN);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.SPLASHSCREEN);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        // The custom-object map is added to the screen first, so its variables go out with this
        // view's hit.
        screen.sendView();
    }

    public void trackGdpr() {
        final Screen screen = this.tracker.Screens().add(Screens.GDPR);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.GDPR);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackInterstitiel() {
        final Screen screen = this.tracker.Screens().add(Screens.INTERSTITIEL);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.INTERSTITIEL);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * contentId is sent as given, without normalise, unlike most text values in this class.
     */
    public void trackHomePage(final String contentId) {
        final Screen screen = this.tracker.Screens().add(Screens.HOMEPAGE, Chapters.A_LA_UNE);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.ACCUEIL);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.CONTENT_ID, contentId);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackFeaturedProgramOnHomePage(final FeaturedProgram featuredProgram) {
        // The screen name is the normalised title, and the chapter path is programmes, then
        // category, then series title. Category and series title also go into THEME and SERIES
        // below. When a getter returns null, normalise passes the null through.
        final Screen screen = this.tracker.Screens().add(normalise(featuredProgram.getTitle()), Chapters.PROGRAMMES, normalise(featuredProgram.getCategory()), normalise(featuredProgram.getSerieTitle()));
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.VIDEO);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                // The program's date is reformatted by TimeFormatHelper.normalizeDate before it is
                // stored as the publish date.
                put(Variables.PUBLISH_DATE, TimeFormatHelper.normalizeDate(featuredProgram.getDate()));
                put(Variables.CONTENT_ID, featuredProgram.getId());
                put(Variables.THEME, normalise(featuredProgram.getCategory()));
                put(Variables.SERIES, normalise(featuredProgram.getSerieTitle()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * The screen name is the fixed live label, and the feed's own name appears only, normalised,
     * in the SERIES variable.
     */
    public void trackLiveFeed(final String fluxLiveName) {
        final Screen screen = this.tracker.Screens().add(Values.LIVE_INFORMATION, Chapters.FLUX_LIVE);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.VIDEO);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                // A live feed has no publication date of its own, so today's date from dateNow is
                // used.
                put(Variables.PUBLISH_DATE, dateNow());
                put(Variables.THEME, Values.FLUX_LIVE);
                put(Variables.SERIES, normalise(fluxLiveName));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
                // Live feeds are always marked pubable. No duration check is made, unlike
                // trackVideoInTheNews.
                put(Variables.PUBLICITE, ATI.Values.PUBABLE);
            }
        });
        screen.sendView();
    }

    /**
     * The offer is INFORMATION rather than TELEVISION, which sets these information screens apart
     * from the program screens.
     */
    public void trackInformationOnHomePage() {
        final Screen screen = this.tracker.Screens().add(Screens.INFORMATION, Chapters.INFORMATION);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.ACCUEIL);
                put(Variables.OFFER, Values.INFORMATION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.THEME, Values.INFORMATION);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * The THEME variable carries every selected filter, joined with "|" by toStringWithSeparator.
     */
    public void trackFilteredInformation(final List<String> selectedFilters) {
        final Screen screen = this.tracker.Screens().add(Screens.FILTERED_INFORMATION, Chapters.INFORMATION);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.FILTRE);
                put(Variables.OFFER, Values.INFORMATION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.THEME, toStringWithSeparator(selectedFilters, "|"));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackArticle(final Page page) {
        // The second chapter is the first path segment of the article URL, taken by
        // findArticleCategory. It falls back to an empty string when the URL is null or has no
        // path.
        final Screen screen = this.tracker.Screens().add(normalise(page.getTitle()), Chapters.INFORMATION, findArticleCategory(page.getUrl()));
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.ARTICLE);
                put(Variables.OFFER, Values.INFORMATION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.PUBLISH_DATE, page.getProgramStart());
                // The author key is sent with an empty value instead of being left out.
                put(Variables.AUTHOR, "");
                put(Variables.CONTENT_ID, page.getId());
                put(Variables.THEME, normalise(page.getType()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * This overload takes a tile rather than a Page. Its chapter is Values.INFORMATION, which
     * holds the same text as Chapters.INFORMATION. Publish date, author and hub are sent empty
     * because the tile supplies none of them here.
     */
    public void trackArticle(final InformationsTile informationsTile) {
        final Screen screen = this.tracker.Screens().add(normalise(informationsTile.getTitle()), Values.INFORMATION, findArticleCategory(informationsTile.getUrl()));
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.ARTICLE);
                put(Variables.OFFER, Values.INFORMATION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.PUBLISH_DATE, "");
                put(Variables.AUTHOR, "");
                put(Variables.HUB, "");
                put(Variables.CONTENT_ID, informationsTile.getId());
                put(Variables.THEME, normalise(informationsTile.getType()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackTvNews(final InformationsPage informationsPage) {
        // getNews() is dereferenced four times, so the news object must not be null. The chapter
        // path is information, then jt, then the normalised page title, and the screen name comes
        // from the news name.
        final Screen screen = this.tracker.Screens().add(normalise(informationsPage.getNews().getName()), Chapters.INFORMATION, Chapters.JT, normalise(informationsPage.getTitle()));
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.VIDEO);
                put(Variables.OFFER, Values.INFORMATION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.PUBLISH_DATE, informationsPage.getNews().getPublicationDate());
                // The author is the fixed value tv5monde rather than anything taken from the news
                // item.
                put(Variables.AUTHOR, Values.TV5MONDE);
                put(Variables.CONTENT_ID, informationsPage.getNews().getId());
                put(Variables.THEME, Values.INFORMATION);
                put(Variables.SERIES, normalise(informationsPage.getNews().getName()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * Here Values.VIDEO is used as the chapter. It holds the same text as Chapters.VIDEO.
     */
    public void trackVideoOnHomePage() {
        final Screen screen = this.tracker.Screens().add(Screens.ACCUEIL_VIDEO, Values.VIDEO);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.ACCUEIL);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackFilteredVideoList(final List<String> selectedFilters) {
        final Screen screen = this.tracker.Screens().add(Screens.FILTRE_VIDEO, Values.VIDEO);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.FILTRE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.THEME, toStringWithSeparator(selectedFilters, "|"));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * The same view as trackOneOnProgramScreen, but under the fixed screen name accueil, with the
     * series title as second chapter.
     */
    @SuppressWarnings("unused")
    public void trackSeveralEpisodesOnProgramScreen(final SeriesDetailItem seriesDetailItem) {
        // A null item returns without sending anything. trackOneOnProgramScreen has no such check
        // and dereferences its argument straight away.
        if (seriesDetailItem == null) {
            return;
        }

        final Screen screen = this.tracker.Screens().add(Screens.ACCUEIL, Values.VIDEO, normalise(seriesDetailItem.getSerieTitle()));
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.PUBLISH_DATE, TimeFormatHelper.normalizeDate(seriesDetailItem.getDate()));
                // The episode title goes into the AUTHOR variable, and the same holds in
                // trackOneOnProgramScreen.
                put(Variables.AUTHOR, normalise(seriesDetailItem.getTitle()));
                put(Variables.CONTENT_ID, seriesDetailItem.getId());
                put(Variables.THEME, normalise(seriesDetailItem.getType()));
                put(Variables.SERIES, normalise(seriesDetailItem.getSerieTitle()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackOneOnProgramScreen(final SeriesDetailItem seriesDetailItem) {
        final Screen screen = this.tracker.Screens().add(normalise(seriesDetailItem.getTitle()), Values.VIDEO, normalise(seriesDetailItem.getSerieTitle()));
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.PUBLISH_DATE, TimeFormatHelper.normalizeDate(seriesDetailItem.getDate()));
                put(Variables.AUTHOR, normalise(seriesDetailItem.getTitle()));
                put(Variables.CONTENT_ID, seriesDetailItem.getId());
                put(Variables.THEME, normalise(seriesDetailItem.getType()));
                put(Variables.SERIES, normalise(seriesDetailItem.getSerieTitle()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * Unlike the SeriesDetailItem variants, this view sends no publish date or author. The series
     * title is both the second chapter and the SERIES value.
     */
    public void trackProgramScreen(final VideosItem videosItem) {
        final String name = normalise(videosItem.getTitle());
        final String chapter = normalise(videosItem.getSerieTitle());
        final Screen screen = this.tracker.Screens().add(name, Values.VIDEO, chapter);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.CONTENT_ID, videosItem.getId());
                put(Variables.THEME, normalise(videosItem.getType()));
                put(Variables.SERIES, normalise(videosItem.getSerieTitle()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackVideoInTheNews(final ProgramDetailItem programDetailItem) {
        // The normalised title is used twice, as the screen name and as the second-level chapter
        // under mise_en_avant.
        final Screen screen = this.tracker.Screens().add(normalise(programDetailItem.getTitle()), Chapters.MISE_EN_AVANT, normalise(programDetailItem.getTitle()));
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.PUBLISH_DATE, TimeFormatHelper.normalizeDate(programDetailItem.getDate()));
                put(Variables.AUTHOR, normalise(programDetailItem.getCreator()));
                put(Variables.CONTENT_ID, programDetailItem.getId());
                put(Variables.THEME, normalise(programDetailItem.getType()));
                put(Variables.SERIES, normalise(programDetailItem.getSerieTitle()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
                // The ad flag is computed from the item's duration: 300 or more gives pubable, and
                // anything below gives non_pubable.
                put(Variables.PUBLICITE, adsAllowed(programDetailItem) ? Values.PUBABLE : Values.NON_PUBABLE);
            }
        });
        screen.sendView();
    }

    /**
     * Only title and date vary. The title becomes the screen name under the programmes chapter,
     * and the date is reformatted by normalizeDate.
     */
    public void trackProgramGuideOnHome(String title, final String date) {
        final Screen screen = this.tracker.Screens().add(normalise(title), Chapters.PROGRAMMES);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.ACCUEIL);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.PUBLISH_DATE, TimeFormatHelper.normalizeDate(date));
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * pageMove is a Boolean that is unboxed below, so a null value throws NullPointerException
     * before anything is sent.
     */
    public void trackPageItemProgram(final ProgramDetailItem programDetailItem, final Boolean pageMove) {
        final String name = normalise(programDetailItem.getTitle());
        // true files the view under a_la_une and false under video. Either way mise_en_avant is
        // the next level.
        final String chapter = pageMove ? Chapters.A_LA_UNE : Chapters.VIDEO;
        // A null series title gives an empty sub-chapter in the screen path, while the SERIES
        // variable below still receives normalise(null), which is null.
        final String subChapter = programDetailItem.getSerieTitle() != null ? normalise(programDetailItem.getSerieTitle()) : "";
        final Screen screen = this.tracker.Screens().add(name, chapter, Chapters.MISE_EN_AVANT, subChapter);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.PUBLISH_DATE, TimeFormatHelper.normalizeDate(programDetailItem.getDate()));
                put(Variables.AUTHOR, normalise(programDetailItem.getCreator()));
                put(Variables.CONTENT_ID, programDetailItem.getId());
                put(Variables.THEME, normalise(programDetailItem.getType()));
                put(Variables.SERIES, normalise(programDetailItem.getSerieTitle()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackProgramGuide(final ProgramDetailItem programDetailItem) {
        // The chapter path is programmes, then the program type, then the series title. Type and
        // series title are repeated in the THEME and SERIES variables.
        final Screen screen = this.tracker.Screens().add(normalise(programDetailItem.getTitle()), Chapters.PROGRAMMES, normalise(programDetailItem.getType()), normalise(programDetailItem.getSerieTitle()));
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.PUBLISH_DATE, TimeFormatHelper.normalizeDate(programDetailItem.getDate()));
                put(Variables.AUTHOR, normalise(programDetailItem.getCreator()));
                put(Variables.CONTENT_ID, programDetailItem.getId());
                put(Variables.THEME, normalise(programDetailItem.getType()));
                put(Variables.SERIES, normalise(programDetailItem.getSerieTitle()));
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * This method and the next two report static annex pages. They differ only in screen name and
     * take no input.
     */
    public void trackParameters() {
        final Screen screen = this.tracker.Screens().add(Screens.PARAMETRES, Chapters.ANNEXES);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackUniverse() {
        final Screen screen = this.tracker.Screens().add(Screens.UNIVERS_TV5MONDE, Chapters.ANNEXES);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    public void trackLegalNotices() {
        final Screen screen = this.tracker.Screens().add(Screens.MENTIONS_LEGALES, Chapters.ANNEXES);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.VERSION, "1");
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * The result count is sent as text, so 12 results become "12" and 0 becomes "0". The keywords
     * are normalised first, and null keywords are sent as null.
     */
    public void trackSearchResult(final int searchResultSize, final String keywords) {
        final Screen screen = this.tracker.Screens().add(Screens.RESULTATS_DE_RECHERCHE, Chapters.RECHERCHE);
        screen.setLevel2(Values.LEVEL_2);
        screen.CustomObjects().add(new HashMap<String, Object>() {
            {
                put(Variables.LANGUAGE, Values.FR);
                put(Variables.PAGE_TYPE, Values.PAGE);
                put(Variables.OFFER, Values.TELEVISION);
                put(Variables.MEDIUM, Values.APP);
                put(Variables.DIFFUSION, Values.ENVIRONNEMENT_TV5MONDE);
                put(Variables.GEO_ZONE, Values.MONDE);
                put(Variables.SEARCH_RESULTS, String.valueOf(searchResultSize));
                put(Variables.VERSION, "1");
                put(Variables.KEYWORDS, normalise(keywords));
                put(Variables.VISITOR_CATEGORY, "1");
            }
        });
        screen.sendView();
    }

    /**
     * Each entry is normalised before it is appended. An empty list gives an empty string.
     */
    private static String toStringWithSeparator(List<String> selectedFilters, String separator) {

        StringBuilder builder = new StringBuilder();

        for (String selectedFilter : selectedFilters) {
            builder.append(normalise(selectedFilter));

            // A separator follows an entry only when that entry's first index in the list is below
            // the last index. So a list of news and sport gives news|sport.
            if (selectedFilters.indexOf(selectedFilter) < selectedFilters.size() - 1) {
                builder.append(separator);
            }
        }

        return builder.toString();
    }

    /**
     * The duration text is parsed by TimeFormatHelper.parseDuration. A parsed value of exactly 300
     * already counts as allowing ads.
     */
    private static Boolean adsAllowed(ProgramDetailItem programDetailItem) {
        long duration = TimeFormatHelper.parseDuration(programDetailItem.getDuration());
        return duration >= 5 * 60;
    }

    /**
     * Returns the first path segment of the URL, or an empty string. For a URL whose path is
     * /afrique/some_article the result is afrique.
     */
    private String findArticleCategory(String urlString) {
        String category = "";

        if (urlString != null) {
            // Uri.parse does the splitting, so query strings and fragments never reach the segment
            // list.
            Uri uri = Uri.parse(urlString);
            List<String> parts = uri.getPathSegments();

            // A URL with no path, or only "/", has no segments and keeps the empty default.
            if (parts.size() > 0) {
                category = parts.get(0);
            }
        }

        return category;
    }

    /**
     * Produces a lowercase, underscore-separated form of free text for use as analytics labels.
     * Null comes back as null and an empty string comes back unchanged. For example, "Qui a dit ça
     * ?" becomes "qui_a_dit_ca".
     */
    public static String normalise(String source) {

        if (source == null) {
            return null;
        }

        if (TextUtils.isEmpty(source)) {
            return source;
        }

        // Spaces and each listed punctuation mark become "_". Characters not listed, such as "."
        // or "/", are kept. In the example, the space and the "?" turn the end into "ça__".
        String result = source.replace(" ", "_")
                .replace("?", "_")
                .replace("!", "_")
                .replace("&", "_")
                .replace(",", "_")
                .replace("`", "_")
                .replace(";", "_")
                .replace(":", "_")
                .replace("«", "_")
                .replace("»", "_")
                .replace("(", "_")
                .replace(")", "_")
                .replace("\\", "_")
                .replace("-", "_")
                .replace("'", "_")
                .replace("\"", "_");

        // Collapse runs of underscores into a single one
        while (result.contains("__")) {
            // A single replace pass is not enough: "___" becomes "__" after one pass. The loop
            // repeats until no double underscore remains.
            result = result.replace("__", "_");
        }

        // Strip accents
        String normalized = Normalizer.normalize(result, Normalizer.Form.NFD);
        // NFD splits a letter such as "ç" into "c" plus a combining mark. This regex then deletes
        // the marks, leaving plain letters.
        String accentRemoved = normalized.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

        // After collapsing, at most one trailing underscore can remain, so removing one character
        // is enough. A leading underscore is kept. Input made only of replaced characters, such as
        // "?", ends as an empty string.
        if (!TextUtils.isEmpty(accentRemoved)) {
            if (accentRemoved.endsWith("_")) {
                accentRemoved = accentRemoved.substring(0, accentRemoved.length() - 1);
            }
        }

        // Lowercasing is done last, so case differences in titles never produce separate labels.
        return accentRemoved.toLowerCase();
    }

    private static String dateNow() {
        // Formats the current time as year, month and day, separated by hyphens.
        return DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime.now());
    }

    /**
     * Derives category, chapter and sub-chapter labels for a video. With null params the result is
     * the defaults: tv5monde, information and an empty sub-chapter.
     */
    public static MediaThemes getMediaThemes(final VideoParams videoParams) {
        String category = Values.TV5MONDE;
        String chapter = Values.INFORMATION;
        String subChapter = "";

        if (videoParams != null) {

            final ProgramDetailItem item = videoParams.getItem();

            // A non-empty creator replaces the default category, and a non-empty type replaces the
            // default chapter. Both are normalised.
            if (item != null) {
                if (!TextUtils.isEmpty(item.getCreator())) {
                    category = normalise(item.getCreator());
                }

                if (!TextUtils.isEmpty(item.getType())) {
                    chapter = normalise(item.getType());
                }
            }

            // Video origin: 1 = live, 2 = full video, 3 = TV program
            switch (videoParams.getVideoOrigin()) {
                // Live playback overrides any chapter taken from the item's type and sets the
                // sub-chapter to the live label.
                case 1:
                    chapter = Values.FLUX_LIVE;
                    subChapter = Values.LIVE_INFORMATION;
                    break;
                case 2:
                    // The sub-chapter takes the series title only when an item exists and the
                    // title is non-empty. Otherwise it stays empty.
                    if (item != null) {
                        if (!TextUtils.isEmpty(item.getSerieTitle())) {
                            subChapter = normalise(item.getSerieTitle());
                        }
                    }
                    break;
                case 3:
                    // The sub-chapter comes from the params' own title, not from the item, and
                    // item values are ignored here.
                    subChapter = normalise(videoParams.getTitle());
                    break;
                default:
                    break;
            }
        }

        return new MediaThemes(category, chapter, subChapter);
    }

    /**
     * Builds the video name as title|date||flag. Null params or an origin other than 1, 2 or 3
     * give an empty string.
     */
    public static String getVideoName(VideoParams videoParams) {
        String videoName = "";

        if (videoParams != null) {
            String name;
            String date = "";

            switch (videoParams.getVideoOrigin()) {
                // Live names use the current time from TimeFormatHelper and are always flagged
                // pubable.
                case 1:
                    name = "live";
                    date = TimeFormatHelper.getNowFormatted();
                    videoName = buildName(name, date, true);
                    break;
                case 2:
                    // Without an item, both name and date stay empty, and the result starts with
                    // "|".
                    if (videoParams.getItem() != null) {
                        date = videoParams.getItem().getDate();
                        name = videoParams.getItem().getTitle();
                    } else {
                        name = "";
                    }

                    // A duration of 300 or more gives pubable. A duration of 120, for instance,
                    // gives non_pubable.
                    videoName = buildName(normalise(name), TimeFormatHelper.normalizeDateForVideo(date), videoParams.getDuration() < pubableDuration ? false : true);
                    break;
                case 3:
                    // The date is derived from the description text, using a yyyy-MM-dd pattern.
                    date = TimeFormatHelper.convertTo_yyyyMMdd(videoParams.getDescription(), "yyyy-MM-dd");
                    // The date is also embedded in the name, and that copy goes through normalise,
                    // so a hyphen in it becomes "_". The second field keeps the date as converted.
                    name = normalise(String.format("%s du %s", videoParams.getTitle(), date));
                    videoName = buildName(name, date, true);
                    break;
                default:
                    break;
            }
        }

        return videoName;
    }

    private static String buildName(String title, String date, boolean pubable) {
        // The field between the two consecutive pipes is always empty. For example, title journal
        // with date d and ads allowed gives journal|d||pubable.
        return String.format("%s|%s||%s", title, date, pubable ? "pubable" : "non_pubable");
    }

    /**
     * These are the chapter labels passed after the screen name in Screens().add.
     */
    private static class Chapters {
        private static final String ANNEXES = "annexes";
        private static final String A_LA_UNE = "a_la_une";
        private static final String INFORMATION = "information";
        private static final String FLUX_LIVE = "flux_live";
        private static final String JT = "jt";
        private static final String VIDEO = "video";
        private static final String PROGRAMMES = "programmes";
        private static final String MISE_EN_AVANT = "mise_en_avant";
        private static final String RECHERCHE = "recherche";
    }

    /**
     * These are the fixed screen names for pages that have no content title of their own.
     */
    private static class Screens {
        private static final String HOMEPAGE = "accueil_app_programmes";
        private static final String INFORMATION = "accueil_information";
        private static final String FILTERED_INFORMATION = "filtre_information";
        private static final String ACCUEIL_VIDEO = "accueil_video";
        private static final String FILTRE_VIDEO = "filtre_video";
        private static final String ACCUEIL = "accueil";
        private static final String INTERSTITIEL = "interstitiel";
        private static final String MES_FAVORIS = "mes_favoris";
        private static final String PARAMETRES = "parametres";
        private static final String UNIVERS_TV5MONDE = "univers_tv5monde";
        private static final String MENTIONS_LEGALES = "mentions_legales";
        private static final String RESULTATS_DE_RECHERCHE = "resultats_de_recherche";
        private static final String GDPR = "gdpr";
        private static final String SPLASHSCREEN = "splashscreen";
    }

    /**
     * This class holds the values written into the custom variables, plus the public labels shared
     * with getMediaThemes, getVideoName and other classes.
     */
    @SuppressWarnings("unused")
    public static class Values {
        private static final String FR = "fr";
        /**
         * This is the number passed to setLevel2 by every track method.
         */
        public static final int LEVEL_2 = 3;
        public static final String PUBABLE = "pubable";
        public static final String NON_PUBABLE = "non_pubable";
        public static final String FLUX_LIVE = "flux_live";
        public static final String LIVE_INFORMATION = "live_information";
        public static final String TV5MONDE = "tv5monde";
        public static final String INFORMATION = "information";
        public static final String GRILLE_HOME_TEMPLATE = "grille_%s_accueil";

        private static final String PAGE = "page";
        private static final String APP = "app";
        private static final String TELEVISION = "television";
        private static final String ENVIRONNEMENT_TV5MONDE = "environnement_tv5monde";
        private static final String MONDE = "monde";
        private static final String VIDEO = "video";
        private static final String ACCUEIL = "accueil";
        private static final String FILTRE = "filtre";
        private static final String ARTICLE = "article";
        private static final String INTERSTITIEL = "interstitiel";
        private static final String
                GDPR = "gdpr";
        private static final String
                SPLASHSCREEN = "splashscreen";
    }

    /**
     * Keys of the custom-object map. Most are numbered param keys, while the last four use named
     * keys.
     */
    private static class Variables {
        private static final String LANGUAGE = "param1";

        private static final String PAGE_TYPE = "param4";
        private static final String OFFER = "param5";
        private static final String MEDIUM = "param6";
        private static final String DIFFUSION = "param7";
        private static final String GEO_ZONE = "param8";
        private static final String PUBLISH_DATE = "param9";
        private static final String AUTHOR = "param10";
        private static final String HUB = "param11";
        private static final String CONTENT_ID = "param12";
        private static final String LANGUAGE_LEVEL = "param13";
        private static final String THEME = "param14";
        private static final String SERIES = "param15";
        private static final String SKILL = "param16";
        private static final String SEARCH_RESULTS = "param17";
        private static final String EXERCISE_TYPE = "param18";
        private static final String PAGE_NUMBER = "param19";

        private static final String SUBTITLES = "param22";

        private static final String VERSION = "apvr";
        private static final String KEYWORDS = "intsearchkeyword";
        private static final String VISITOR_CATEGORY = "visitorcategory";
        private static final String PUBLICITE = "publicite";
    }
}
