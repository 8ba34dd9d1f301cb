/*
 * Holds Google Analytics screen-name constants and two resolvers that turn a channel or
 * news-programme name into one of them. resolveLive returns an empty string when neither substring
 * matches, while the event resolver in GAEvents returns null. resolveJT matches whole names
 * ignoring case and falls back to the world-news screen. A null name throws NullPointerException.
 */
package com.sollevia.tv5monde.analytics.google;

public class GAScreens {

    public static String resolveLive(String name) {
        String actionResult = "";
        // "afrique" is tested first, so a name such as "Afrique Jeunesse" gets the Afrique list
        // screen.
        if (name.toLowerCase().contains("afrique")) {
            actionResult = GAScreens.SCREEN_HOME_AFRIQUE_LIST;
        } else if (name.toLowerCase().contains("jeunesse")) {
            actionResult = GAScreens.SCREEN_HOME_JEUNESSE_LIST;
        }
        return actionResult;
    }

    public static String resolveJT(String name) {
        String actionResult;
        // For example, "64 Minutes" matches ignoring case and gives SCREEN_JT_64_HOME. Any other
        // name, including an empty one, gives SCREEN_JT_MONDE_HOME.
        if (name.equalsIgnoreCase("jt monde")) {
            actionResult = GAScreens.SCREEN_JT_MONDE_HOME;
        } else if (name.equalsIgnoreCase("jt eco")) {
            actionResult = GAScreens.SCREEN_JT_ECO_HOME;
        } else if (name.equalsIgnoreCase("jt afrique")) {
            actionResult = GAScreens.SCREEN_JT_AFRIQUE_HOME;
        } else if (name.equalsIgnoreCase("64 minutes")) {
            actionResult = GAScreens.SCREEN_JT_64_HOME;
        } else {
            actionResult = GAScreens.SCREEN_JT_MONDE_HOME;
        }
        return actionResult;
    }

    //HOME SCREEN
    public static final String SCREEN_HOME_UNE = "home_une";
    //HOME INFO SCREEN
    public static final String SCREEN_HOME_INFORMATIONS = "home_informations";
    // HOME VIDEOS SCREEN
    public static final String SCREEN_HOME_VIDEOS = "home_videos";
    // Program guide
    public static final String SCREEN_PROGRAM_GUIDE = "Grille_programme";
    // Program item
    public static final String SCREEN_PROGRAM_ITEM = "program_item";
    // Video List
    public static final String SCREEN_VIDEO_LIST = "Video_list";
    // Video Item
    public static final String SCREEN_VIDEO_ITEM = "Video_item";
    //Program Player News
    public static final String SCREEN_JT_MONDE_HOME = "JT_monde_home";
    /**
     * These news screen names have the same values as the JT category constants in GAEvents.
     */
    public static final String SCREEN_JT_ECO_HOME = "JT_Eco_home";
    public static final String SCREEN_JT_AFRIQUE_HOME = "JT_Afrique_Home";
    public static final String SCREEN_JT_64_HOME = "JT_64_home";

    public static final String SCREEN_HOME_AFRIQUE_LIST = "Home_Afrique_list";
    public static final String SCREEN_HOME_JEUNESSE_LIST = "Home_Jeunesse_list";
    //pameters HOME
    public static final String SCREEN_PAMETERS_HOME = "pameters_home";

    public static final String SCREEN_VIDEOS_SEARCH_RESULTS = "Videos_search_results";
    public static final String SCREEN_HOME_SEARCH_RESULTS = "Home_search_results";
    public static final String SCREEN_INFO_SEARCH_RESULTS = "Info_search_results";

}
