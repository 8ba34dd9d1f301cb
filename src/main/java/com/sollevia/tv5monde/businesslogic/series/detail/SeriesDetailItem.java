/*
 * Holds one series episode for the detail screen and answers the ProgramDetailItem display
 * questions from its own fields. Presenter code fills it through setters, and the parcel wrapper
 * copies it through its getters and setters. Several display flags are worked out from field
 * values rather than stored, and the rating and time-slot queries have fixed answers.
 */
package com.sollevia.tv5monde.businesslogic.series.detail;

import android.text.TextUtils;

import com.sollevia.tv5monde.api.program.data.ApiProgramSerie;
import com.sollevia.tv5monde.api.videos.data.ApiVideosSerie;
import com.sollevia.tv5monde.businesslogic.base.GenreCategory;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler read and write the item through its public getters and
 * setters. A new field therefore needs both to survive parceling.
 */
@Parcel(Parcel.Serialization.BEAN)
public class SeriesDetailItem implements ProgramDetailItem {

    private String id;
    private String episodeId;
    private String title;
    private String creator;
    private String description;
    private String duration;
    /**
     * Category code that getTypeStringId resolves through GenreCategory; type holds the category
     * text set alongside it.
     */
    private String typeId;
    private String type;
    private String image;
    private String header;
    private String date;
    private String video;
    private String part;
    private List<String> languages;
    /**
     * Integer rather than int, so a missing count or number stays null. The parcel wrapper writes
     * a -1 marker for null.
     */
    private Integer episodeCount;
    private Integer episodeNumber;
    private String serieTitle;
    /**
     * A primitive, so it stays 0 when never set.
     */
    private int progress;
    /**
     * Backs isCategoryVisible and setCategoryVisible. The presenter sets it true for program
     * listings and false for video listings.
     */
    private boolean isCategoryVisible;

    private ApiVideosSerie apiVideosSerie;
    private ApiProgramSerie apiProgramSerie;

    @Override
    public String getPart() {
        return part;
    }

    @Override
    public boolean isDescriptionVisible() {
        return true;
    }

    /**
     * Series items carry no rating or time slot. The rating and time getters below return null,
     * and this returns false.
     */
    @Override
    public boolean isRatingSet() {
        return false;
    }

    @Override
    public String getRating() {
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

    /**
     * The bottom bar is shown only when date holds text. TextUtils.isEmpty treats null and ""
     * alike, so either one hides it.
     */
    @Override
    public boolean isBottomBar() {
        return !TextUtils.isEmpty(date);
    }

    /**
     * The bar text is the date field. The presenter fills it with a formatted air date or an
     * availability label.
     */
    @Override
    public String getBottomBarText() {
        return date;
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    public void setPart(String part) {
        this.part = part;
    }

    @Override
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public String getDuration() {
        return duration;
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

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getHeader() {
        return header;
    }

    /**
     * Playable only when a video URL is set. Items built from program listings never get one, so
     * they are never playable.
     */
    @Override
    public boolean isPlayable() {
        return !TextUtils.isEmpty(video);
    }

    /**
     * Uses the same null-or-empty rule as isPlayable, applied to duration.
     */
    @Override
    public boolean isDurationSet() {
        return !TextUtils.isEmpty(duration);
    }

    @Override
    public boolean isSerieTitleVisible() {
        return false;
    }

    @Override
    public boolean isCategoryVisible() {
        return isCategoryVisible;
    }

    @Override
    public List<String> getLanguages() {
        return languages;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Resolves typeId to a GenreCategory and returns that category's string resource id.
     */
    @Override
    public int getTypeStringId() {
        GenreCategory genreCategory = GenreCategory.fromValue(typeId);
        return genreCategory.getStringId();
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public void setApiVideosSerie(ApiVideosSerie apiVideosSerie) {
        this.apiVideosSerie = apiVideosSerie;
    }

    public ApiVideosSerie getApiVideosSerie() {
        return apiVideosSerie;
    }

    public void setApiProgramSerie(ApiProgramSerie apiProgramSerie) {
        this.apiProgramSerie = apiProgramSerie;
    }

    public ApiProgramSerie getApiProgramSerie() {
        return apiProgramSerie;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


    public void setSerieTitle(String serieTitle) {
        this.serieTitle = serieTitle;
    }

    @Override
    public String getSerieTitle() {
        return serieTitle;
    }

    public void setCategoryVisible(boolean categoryVisible) {
        isCategoryVisible = categoryVisible;
    }

    @Override
    public boolean hasMoreButtonOnBottomBar() {
        return false;
    }
}
