/*
 * Read-only contract for an item in a program detail view: text fields, visibility flags, an int
 * id and a list of languages. It extends Serializable, so implementations need serializable fields
 * for Java serialization to succeed.
 */
package com.sollevia.tv5monde.ui.utils.views;

import java.io.Serializable;
import java.util.List;

public interface ProgramDetailItem extends Serializable {
    String getId();

    String getImage();

    String getCreator();

    String getType();

    String getTitle();

    String getDescription();

    String getHeader();

    String getDate();

    String getTimeStart();

    String getTimeEnd();

    String getDuration();

    String getBottomBarText();

    String getVideo();

    String getPart();

    String getRating();

    String getSerieTitle();

    boolean isBottomBar();

    boolean isSerieTitleVisible();

    boolean hasMoreButtonOnBottomBar();

    boolean fullScreen();

    boolean isDescriptionVisible();

    boolean isCategoryVisible();

    boolean isDurationSet();

    boolean isRatingSet();

    boolean isPlayable();

    int getTypeStringId();

    List<String> getLanguages();
}
