/*
 * Bean for one programme listed under a menu channel. It stores the id, video URL, title,
 * description and image and exposes them through ProgramDetailItem. The other interface methods
 * return fixed values, and unlike MenuItem, a programme never reports itself playable even when a
 * video is set. Parceler copies it through its bean getters and setters, with setVideo and
 * getVideo covering the videoUrl field.
 */
package com.sollevia.tv5monde.businesslogic.menu;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class MenuProgram implements ProgramDetailItem {

    private String id;
    private String videoUrl;
    private String title;
    private String description;
    private String image;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes the videoUrl field. MenuProgram$$Parcelable and MenuPresenter call it by this name.
     */
    public void setVideo(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String getVideo() {
        return videoUrl;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns false whatever videoUrl holds, so a programme reads as not playable even after
     * MenuPresenter has copied a video URL into it.
     */
    @Override
    public boolean isPlayable() {
        return false;
    }

    @Override
    public boolean isDurationSet() {
        return false;
    }

    @Override
    public String getDuration() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public boolean isBottomBar() {
        return false;
    }

    @Override
    public String getSerieTitle() {
        return null;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean isSerieTitleVisible() {
        return false;
    }

    @Override
    public boolean isDescriptionVisible() {
        // As in MenuItem, description visibility and the bottom-bar more button are the only flags
        // that return true.
        return true;
    }

    @Override
    public String getDate() {
        return null;
    }

    @Override
    public boolean isCategoryVisible() {
        return false;
    }

    @Override
    public boolean isRatingSet() {
        return false;
    }

    @Override
    public String getRating() {
        return null;
    }

    @Override
    public List<String> getLanguages() {
        return null;
    }

    @Override
    public String getTimeStart() {
        return null;
    }

    @Override
    public String getTimeEnd() {
        return null;
    }

    @Override
    public String getHeader() {
        return null;
    }

    @Override
    public String getCreator() {
        return null;
    }

    @Override
    public String getPart() {
        return null;
    }

    @Override
    public boolean hasMoreButtonOnBottomBar() {
        return true;
    }

    @Override
    public String getBottomBarText() {
        return null;
    }

    /**
     * Uses the same empty_string resource id as MenuItem for every programme.
     */
    @Override
    public int getTypeStringId() {
        return R.string.empty_string;
    }
}
