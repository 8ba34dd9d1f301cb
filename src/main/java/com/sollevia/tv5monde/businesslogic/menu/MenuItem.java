/*
 * Bean for one channel entry in the menu. It holds the id, video, title, description, image and
 * the list of programmes for that channel, and presents itself to detail views through
 * ProgramDetailItem. Apart from the stored fields, the interface methods return fixed answers:
 * null for texts such as duration, rating and dates, and false for most flags. Playability depends
 * only on whether a video string is present. Parceler BEAN serialization copies it through new
 * MenuItem() and its getters and setters.
 */
package com.sollevia.tv5monde.businesslogic.menu;

import android.text.TextUtils;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class MenuItem implements ProgramDetailItem {

    private String id;
    private String video;
    private String title;
    private String description;
    private String image;

    /**
     * Starts as an empty list, but setProgram accepts null and the parcel reader sets null when it
     * reads a negative size, so callers of getProgram must handle null.
     */
    private List<MenuProgram> program = new ArrayList<>();

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getVideo() {
        return video;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideo(String video) {
        this.video = video;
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

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getImage() {
        return image;
    }

    /**
     * True only when video is neither null nor "", so an item with an empty URL string counts as
     * not playable.
     */
    @Override
    public boolean isPlayable() {
        return !TextUtils.isEmpty(video);
    }

    @Override
    public boolean isDurationSet() {
        return false;
    }

    @Override
    public String getDuration() {
        return null;
    }

    public List<MenuProgram> getProgram() {
        return program;
    }

    public void setProgram(List<MenuProgram> program) {
        this.program = program;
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

    /**
     * Description visibility and the more button on the bottom bar are the only flags this class
     * turns on.
     */
    @Override
    public boolean isDescriptionVisible() {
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
     * Gives the empty_string resource id as the type label, the same for every item.
     */
    @Override
    public int getTypeStringId() {
        return R.string.empty_string;
    }
}
