/*
 * Maps channel and news-programme names to Google Analytics category and action strings, and holds
 * those strings as constants grouped by screen. Each static resolver either lowercases the name or
 * compares it ignoring case, then takes the first branch that matches, so branch order decides
 * ties. resolveLive returns null when nothing matches, while the two news resolvers fall back to
 * the world-news value. A null name throws NullPointerException in every resolver.
 */
package com.sollevia.tv5monde.analytics.google;

public class GAEvents {

    public GAEvents() {

    }

    /**
     * The substring tests run in order. For example, "Jeunesse_Live" lowercases to
     * "jeunesse_live", fails the first four tests and matches the fifth, giving
     * CATEGORY_JEUNESSE_LIVE. The plain "jeunesse" test must stay after it, or it would catch this
     * name first.
     */
    public static String resolveLive(String name) {
        String actionResult = null;
        if (name.toLowerCase().contains("tv5monde")) {
            actionResult = TV5MONDE.CATEGORY_TV5MONDE_CLICK;
        } else if (name.toLowerCase().contains("info")) {
            actionResult = TV5MONDE.CATEGORY_TV5MONDEINFO_CLICK;
        } else if (name.toLowerCase().contains("afrique")) {
            actionResult = TV5MONDE.CATEGORY_HOME_AFRIQUE_LIST;
        } else if (name.toLowerCase().contains("style")) {
            actionResult = TV5MONDE.CATEGORY_STYLE_LIVE;
        } else if (name.toLowerCase().contains("jeunesse_live")) {
            actionResult = TV5MONDE.CATEGORY_JEUNESSE_LIVE;
        } else if (name.toLowerCase().contains("jeunesse")) {
            actionResult = TV5MONDE.CATEGORY_HOME_JEUNESSE_LIST;
        }
        // The result is still null when no substring matched, so callers must handle a null
        // category.
        return actionResult;
    }

    /**
     * Matches the whole name ignoring case. For example, "JT Eco" gives ACTION_TAP_TO_JT_ECO_HOME,
     * while "jt eco " with a trailing space falls through to the world-news default.
     */
    public static String resolveJT(String name) {
        String actionResult;
        if (name.equalsIgnoreCase("jt monde")) {
            actionResult = HOME_INFO.ACTION_TAP_TO_JT_MONDE_HOME;
        } else if (name.equalsIgnoreCase("jt eco")) {
            actionResult = HOME_INFO.ACTION_TAP_TO_JT_ECO_HOME;
        } else if (name.equalsIgnoreCase("jt afrique")) {
            actionResult = HOME_INFO.ACTION_TAP_TO_JT_AFRUQUE_HOME;
        } else if (name.equalsIgnoreCase("64 minutes")) {
            actionResult = HOME_INFO.ACTION_TAP_TO_64_HOME;
        } else {
            actionResult = HOME_INFO.ACTION_TAP_TO_JT_MONDE_HOME;
        }
        return actionResult;
    }

    /**
     * Unlike resolveJT, this uses substrings, so "monde" is checked first and wins over the later
     * tests. For example, "Le JT Afrique" lowercases to "le jt afrique", misses "monde" and "eco",
     * and gives CATEGORY_JT_AFRUQUE_HOME.
     */
    public static String resolveJTCategory(String name) {
        String actionResult;
        if (name.toLowerCase().contains("monde")) {
            actionResult = JT.CATEGORY_JT_MONDE_HOME;
        } else if (name.toLowerCase().contains("eco")) {
            actionResult = JT.CATEGORY_JT_ECO_HOME;
        } else if (name.toLowerCase().contains("afrique")) {
            actionResult = JT.CATEGORY_JT_AFRUQUE_HOME;
        } else if (name.toLowerCase().contains("64 minutes")) {
            actionResult = JT.CATEGORY_JT_64_HOME;
        } else {
            actionResult = JT.CATEGORY_JT_MONDE_HOME;
        }
        return actionResult;
    }


    /**
     * These inner classes are not static, but they hold only compile-time string constants, so
     * their fields can be read through the class name without a GAEvents instance.
     */
    public class HOME_INFO {
        /**
         * HOME INFORMATIONS
         */
        public static final String CATEGORY_HOME_INFORMATIONS = "home_informations";
        /**
         * The four JT actions here are the possible results of resolveJT.
         */
        public static final String ACTION_TAP_TO_JT_MONDE_HOME = "tap_to_JT_monde_home";
        public static final String ACTION_TAP_TO_JT_ECO_HOME = "tap_to_JT_Eco_home";
        public static final String ACTION_TAP_TO_JT_AFRUQUE_HOME = "tap_to_JT_Afrique_Home";
        public static final String ACTION_TAP_TO_64_HOME = "tap_to_JT_64_home";
        public static final String ACTION_TAP_TO_ARTICLE = "tap_to article";
    }


    public class HOME_UNE {
        /**
         * HOME UNE
         */
        public static final String CATEGORY_HOME_UNE = "home_une";
        public static final String ACTION_TAP_TO_ARTICLE = "tap_to article";
        public static final String ACTION_TAP_TO_PROGRAMME = "tap_to_programme";
    }

    public class HOME_VIDEOS {
        /**
         * HOME VIDEOS
         */
        public static final String CATEGORY_HOME_VIDEOS = "home_videos";
        public static final String ACTION_TAP_TO_VIDEO = "tap_to_video";
        public static final String ACTION_TAP_TO_VIDEO_LIST = "tap_to_video_list";
    }

    public class PROGRAM_GUIDE {
        /**
         * PROGRAM GUIDE
         */
        public static final String CATEGORY_GRILLE_PROGRAME = "grille_programme";
        public static final String CATEGORY_GRILLE_PROGRAME_NW = "grille_programe_nw";

        public static final String ACTION_TAP_TO_THIS_WEEK_PROG = "tap_to_thisweek_prog";
        public static final String ACTION_TAP_TO_NEXTWEEK_PROG = "tap_to_nextweek_prog";
        public static final String ACTION_TAP_TO_PROGRAMME = "tap_to_programme";
        public static final String ACTION_TAP_TO_ALARM = "tap_to_alarm";
    }

    public class VIDEO_LIST {
        /**
         * VIDEOS LIST
         */
        public static final String CATEGORY_VIDEO_LIST = "Video_list";
        public static final String ACTION_TAP_TO_VIDEO_ITEM = "tap_to_video_item";
        public static final String ACTION_TAP_TO_WATCH = "tap to watch";
    }

    public class VIDEO_ITEM {
        /**
         * VIDEOS ITEM
         */
        public static final String CATEGORY_VIDEO_ITEM = "Video_item";
        public static final String ACTION_TAP_TO_WATCH = "tap_to_watch";
        public static final String ACTION_TAP_TO_SHARE = "tap_to_share";
        public static final String ACTION_TAP_TO_CHROMECAST = "tap_to_chromecast";
    }

    public class JT {
        /**
         * JT
         */
        public static final String CATEGORY_JT_MONDE_HOME = "JT_monde_home";
        /**
         * These are the values returned by resolveJTCategory. They match the GAScreens news screen
         * names exactly.
         */
        public static final String CATEGORY_JT_ECO_HOME = "JT_Eco_home";
        public static final String CATEGORY_JT_AFRUQUE_HOME = "JT_Afrique_Home";
        public static final String CATEGORY_JT_64_HOME = "JT_64_home";
        public static final String ACTION_TAP_TO_CHAPTER = "Tap on chapter";
        public static final String ACTION_TAP_TO_WATCH = "tap_to_watch";
        public static final String ACTION_TAP_TO_WATCH_ENTIRE = "tap to watch entire";
    }

    /**
     * Holds the categories that resolveLive returns, plus the actions for the main page and the
     * left menu.
     */
    public class TV5MONDE {
        /**
         * TV5MONDE (MAIN PAGE)
         */
        public static final String CATEGORY_HOME_AFRIQUE_LIST = "Home_Afrique_List";
        public static final String CATEGORY_HOME_JEUNESSE_LIST = "Home_Jeunesse_list";
        public static final String CATEGORY_STYLE_LIVE = "Style_ live";
        public static final String CATEGORY_JEUNESSE_LIVE = "Jeunesse_live";

        public static final String CATEGORY_TV5MONDE_CLICK = "TV5MONDE_click";
        public static final String CATEGORY_TV5MONDEINFO_CLICK = "TV5MONDEINFO_click";

        public static final String ACTION_TAP_TO_WATCH = "tap to watch";
        public static final String ACTION_TAP_TO_VIDEO_ITEM = "tap_to_video_item";
        public static final String ACTION_TAP_TO_MES_FAVORIS = "tap_to_mes_favoris";
        public static final String ACTION_TAP_TO__MENTIONS = "tap_to mentions";
        public static final String ACTION_TAP_TO_PARAMETERS = "tap_to parameters";
        public static final String ACTION_TAP_TO_L_UNIVERS = "tap_to_L'univers";

        public static final String ACTION_TAP_TO_LEFT_MENU = "tap_to_leftmenu";

    }
}
