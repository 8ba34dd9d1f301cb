/*
 * Turns free text into a lowercase token with underscores between words. Spaces become
 * underscores, accents are stripped, every character other than a letter, digit, underscore or
 * pipe is dropped, and runs of underscores collapse to one. Collapsing comes last because dropped
 * characters can leave adjacent underscores: "a - b" becomes "a__b", then "a_b".
 */
package com.sollevia.tv5monde.businesslogic.utils;

import org.apache.commons.lang3.StringUtils;

public class TealiumTrimHelper {
    public static String trimValue(String toTrim){
        // Null gives an empty string instead of an exception.
        if(toTrim == null) return "";

        toTrim = toTrim.toLowerCase().replaceAll(" ", "_");
        toTrim = replaceAccents(toTrim);
        toTrim = replaceSpecialCharacter(toTrim);
        toTrim = trimExtraUnderlines(toTrim);

        return toTrim;
    }

    private static String replaceSpecialCharacter(String toTrim) {
        char[] chars = toTrim.toCharArray();
        StringBuilder resultString = new StringBuilder();
        for (char actualChar : chars) {
            if(Character.isLetterOrDigit(actualChar) || '_' == actualChar || '|' == actualChar) {
                resultString.append(actualChar);
            }
        }
        return resultString.toString();
    }

    private static String trimExtraUnderlines(String toTrim) {
        while(toTrim.contains("__")) {
            toTrim = toTrim.replaceAll("__","_");
        }

        return toTrim;
    }

    private static String replaceAccents(String toTrim) {
        return StringUtils.stripAccents(toTrim);
    }
}
