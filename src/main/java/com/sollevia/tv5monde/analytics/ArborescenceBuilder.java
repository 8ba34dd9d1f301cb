/*
 * Builds dotted screen-path strings for analytics through a fluent chain of inner classes, all
 * appending to the one StringBuilder owned by the outer builder. A new builder already holds
 * "appli-tv5monde". A level2 method picks a section, each later step appends a fixed or sanitized
 * segment and returns the next level's type, and a String-returning method ends the chain. The
 * inner classes are non-static, so they share the outer buffer. A builder should therefore serve
 * one path, because any further step keeps appending to the earlier text.
 */
package com.sollevia.tv5monde.analytics;

import android.text.TextUtils;

class ArborescenceBuilder {

    private static final String LEVEL1_APPLI = "appli-tv5monde";
    private static final String LEVEL2_ALAUNE = "alaune";
    private static final String LEVEL2_INFORMATIONS = "informations";
    private static final String LEVEL2_VIDEOS = "videos";
    private static final String LEVEL2_PROGRAM_GUIDE = "grille-programmes";
    private static final String LEVEL2_LIVE = "flux-live";
    private static final String LEVEL2_SEARCH = "recherche";

    private static final String LEVEL3_ACCUEIL = "accueil";
    private static final String LEVEL3_UNIVERS = "univers-tv5monde";
    private static final String LEVEL3_PARAMETERS = "parametres";
    private static final String LEVEL3_INFORMATIONS_ACCUEIL = "accueil";
    private static final String LEVEL3_PROGRAM_GUIDE_ACCUEIL = "accueil";
    private static final String LEVEL3_VIDEOS_ACCUEIL = "accueil";
    private static final String LEVEL3_LIVE_TV5MONDE = "tv5monde";
    private static final String LEVEL3_LIVE_TV5MONDE_PLUS_INFO = "tv5mondeplusinfo";
    private static final String LEVEL3_LIVE_TIVI5MONDE = "tivi5monde";
    private static final String LEVEL3_INFORMATIONS_PLAYER_VIDEO = "player-video";

    /**
     * Shared by every inner-class step and never cleared, so its content only grows.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    ArborescenceBuilder() {
        stringBuilder.append(LEVEL1_APPLI);
    }

    public String build() {
        return stringBuilder.toString();
    }

    /**
     * Empty or null segments are skipped together with their dot. A title that sanitizes to ""
     * leaves the path one level shorter instead of ending in "." or holding "..".
     */
    private void appendWithDot(String paramter) {
        if (!TextUtils.isEmpty(paramter)) {
            stringBuilder.append(".").append(paramter);
        }
    }

    /**
     * Final step under alaune: each method appends one segment and returns the full path, e.g.
     * accueil() gives "appli-tv5monde.alaune.accueil".
     */
    class ArborescenceBuilderAlaUneLevel3 {
        String accueil() {
            appendWithDot(LEVEL3_ACCUEIL);
            return build();
        }

        /**
         * The title is slugged first: "Météo du jour" yields
         * "appli-tv5monde.alaune.meteo-du-jour".
         */
        public String screenTitle(String title) {
            appendWithDot(AnalyticsHelper.sanitizeString(title));
            return build();
        }

        public String univers() {
            appendWithDot(LEVEL3_UNIVERS);
            return build();
        }

        public String parametres() {
            appendWithDot(LEVEL3_PARAMETERS);
            return build();
        }
    }

    class ArborescenceBuilderAlaUneLevel2 {
        ArborescenceBuilderAlaUneLevel3 alaune() {
            appendWithDot(LEVEL2_ALAUNE);
            return new ArborescenceBuilderAlaUneLevel3();
        }
    }

    /**
     * Reached only through playerVideo(), so the news title slug lands after
     * "appli-tv5monde.informations.player-video".
     */
    class ArborescenceBuilderInformationsLevel4 {
        String tvNewsTitle(String title) {
            appendWithDot(AnalyticsHelper.sanitizeString(title));
            return build();
        }
    }

    class ArborescenceBuilderInformationsLevel3 {
        String accueil() {
            appendWithDot(LEVEL3_INFORMATIONS_ACCUEIL);
            return build();
        }

        ArborescenceBuilderInformationsLevel4 playerVideo() {
            appendWithDot(LEVEL3_INFORMATIONS_PLAYER_VIDEO);
            return new ArborescenceBuilderInformationsLevel4();
        }
    }

    class ArborescenceBuilderInformationsLevel2 {
        ArborescenceBuilderInformationsLevel3 informations() {
            appendWithDot(LEVEL2_INFORMATIONS);
            return new ArborescenceBuilderInformationsLevel3();
        }
    }

    /**
     * Entry points only create the next step object. Nothing is appended until that object's
     * method runs, so calling one without continuing leaves the buffer unchanged.
     */
    ArborescenceBuilderAlaUneLevel2 level2Alaune() {
        return new ArborescenceBuilderAlaUneLevel2();
    }

    ArborescenceBuilderInformationsLevel2 level2Infromations() {
        return new ArborescenceBuilderInformationsLevel2();
    }

    class ArborescenceBuilderVideosLevel4 {
        String episodeTitle(String title) {
            appendWithDot(AnalyticsHelper.sanitizeString(title));
            return build();
        }
    }

    class ArborescenceBuilderVideosLevel3 {
        String accueil() {
            appendWithDot(LEVEL3_VIDEOS_ACCUEIL);
            return build();
        }

        /**
         * Appends the program slug and returns the episode step. For example, "Le Journal"
         * followed by episodeTitle("Édition du soir") gives
         * "appli-tv5monde.videos.le-journal.edition-du-soir".
         */
        ArborescenceBuilderVideosLevel4 programTitle(String title) {
            appendWithDot(AnalyticsHelper.sanitizeString(title));
            return new ArborescenceBuilderVideosLevel4();
        }
    }

    class ArborescenceBuilderVideosLevel2 {
        ArborescenceBuilderVideosLevel3 videos() {
            appendWithDot(LEVEL2_VIDEOS);
            return new ArborescenceBuilderVideosLevel3();
        }
    }

    ArborescenceBuilderVideosLevel2 level2Videos() {
        return new ArborescenceBuilderVideosLevel2();
    }

    class ArborescenceBuilderProgramsGuideLevel4 {
        String episodeTitle(String title) {
            appendWithDot(AnalyticsHelper.sanitizeString(title));
            return build();
        }
    }

    /**
     * accueil() ends the chain at section level. seriesTitle() instead adds the series slug and
     * expects episodeTitle() to follow.
     */
    class ArborescenceBuilderProgramsGuideLevel3 {
        String accueil() {
            appendWithDot(LEVEL3_PROGRAM_GUIDE_ACCUEIL);
            return build();
        }

        ArborescenceBuilderProgramsGuideLevel4 seriesTitle(String title) {
            appendWithDot(AnalyticsHelper.sanitizeString(title));
            return new ArborescenceBuilderProgramsGuideLevel4();
        }
    }

    class ArborescenceBuilderProgramsGuideLevel2 {
        ArborescenceBuilderProgramsGuideLevel3 programsGuide() {
            appendWithDot(LEVEL2_PROGRAM_GUIDE);
            return new ArborescenceBuilderProgramsGuideLevel3();
        }
    }

    ArborescenceBuilderProgramsGuideLevel2 level2ProgramsGuide() {
        return new ArborescenceBuilderProgramsGuideLevel2();
    }

    /**
     * Each method appends one fixed channel segment, e.g. tv5MondePlusInfo() gives
     * "appli-tv5monde.flux-live.tv5mondeplusinfo".
     */
    class ArborescenceBuilderLiveLevel3 {
        String tv5Monde() {
            appendWithDot(LEVEL3_LIVE_TV5MONDE);
            return build();
        }

        String tv5MondePlusInfo() {
            appendWithDot(LEVEL3_LIVE_TV5MONDE_PLUS_INFO);
            return build();
        }

        String tivi5Monde() {
            appendWithDot(LEVEL3_LIVE_TIVI5MONDE);
            return build();
        }
    }

    class ArborescenceBuilderLiveLevel2 {
        ArborescenceBuilderLiveLevel3 fluxLive() {
            appendWithDot(LEVEL2_LIVE);
            return new ArborescenceBuilderLiveLevel3();
        }
    }

    ArborescenceBuilderLiveLevel2 level2Live() {
        return new ArborescenceBuilderLiveLevel2();
    }

    /**
     * The keyword goes through the same slugging, so "Quoi de neuf ?" becomes
     * "appli-tv5monde.recherche.quoi-de-neuf-": the space before "?" turns into a hyphen, then "?"
     * is stripped.
     */
    class ArborescenceBuilderSearchLevel3 {
        String keyword(String keyword) {
            appendWithDot(AnalyticsHelper.sanitizeString(keyword));
            return build();
        }
    }

    class ArborescenceBuilderSearchLevel2 {
        ArborescenceBuilderSearchLevel3 search() {
            appendWithDot(LEVEL2_SEARCH);
            return new ArborescenceBuilderSearchLevel3();
        }
    }

    ArborescenceBuilderSearchLevel2 level2Search() {
        return new ArborescenceBuilderSearchLevel2();
    }
}
