/*
 * DBFlow table row describing one saved favourite, a program or video, with the display data
 * needed to show it again. Lookups go by referencedEntryId, and the auto-increment feId orders the
 * rows. Languages and calendar data are kept as single strings: languages joined with a separator,
 * calendar data as JSON. Paired "unpacked" accessors convert between these strings and the list or
 * object forms. The class is Serializable, so whole entries can be written with Java
 * serialization.
 */
package com.sollevia.tv5monde.repository.favorites;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Table(database = Database.class)
public class FavouriteEntry extends BaseModel implements Serializable {

    /**
     * Joins and splits the languages list. For example, ["fr", "en"] is stored as "fr___en". A
     * language containing "___" would come back as two entries.
     */
    private static final String stringSeparator = "___";

    /**
     * Auto-increment primary key stored in the column "rowid". It stays null until the entry is
     * first saved. getByType sorts on it descending, so the newest favourites come first.
     */
    @PrimaryKey(autoincrement = true)
    @Column(name = "rowid")
    private Long feId;
    /**
     * External identifier that the repository lookups match on. Toggling and isAdded use it, not
     * itemId, to decide whether an item is already a favourite.
     */
    private String itemId;
    private String referencedEntryId;

    /**
     * Defaults to false, so an entry whose flag is never set is listed by getByType(false).
     */
    @Column
    private Boolean isVideo = false;

    private String title;
    private String description;
    private String imageUrl;
    private String duration;
    private String contentUrl;
    private String part;
    private String header;
    /**
     * Packed form written by setUnpackedLanguages. Setting it directly through setLanguages must
     * use the same separator to unpack correctly.
     */
    private String languages;
    private String creator;
    private String descriptionHtml;
    private Boolean bottomBar;
    private String date;

    private String typeId;
    private String type;

    private Boolean fullScreen;
    private String bottomBarText;
    /**
     * Calendar data serialized as Gson JSON. A null value means none is stored.
     */
    private String calendarData;
    private Integer episodeNum;
    private String episodeId;
    private Integer episodeCount;

    private String serieTitle;

    private String rating;
    private String timeStart;
    private String timeEnd;

    private Boolean isCategoryVisible;
    private Boolean moreButtonOnBottomBar;

    /**
     * The only flag besides isVideo that starts as false; the other Boolean flags start null.
     */
    private Boolean isSelected = false;

    public Long getFeId() {
        return feId;
    }

    public void setFeId(Long feId) {
        this.feId = feId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getReferencedEntryId() {
        return referencedEntryId;
    }

    public void setReferencedEntryId(String referencedEntryId) {
        this.referencedEntryId = referencedEntryId;
    }

    /**
     * These Boolean getters return boxed values that can be null. Unboxing them into boolean, for
     * example in an if test, throws NullPointerException.
     */
    public Boolean isVideo() {
        return isVideo;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    /**
     * Null or empty storage yields a new mutable empty list. Otherwise the result is a fixed-size
     * Arrays.asList view, which rejects add and remove. String.split drops trailing empty parts,
     * so "fr___" unpacks to just ["fr"].
     */
    public List<String> getUnpackedLanguages() {
        if (languages != null && languages.length() > 0) {
            return Arrays.asList(languages.split(stringSeparator));
        }

        return new ArrayList<>();
    }

    /**
     * A null or empty list stores null rather than an empty string. A round trip of an empty list
     * therefore comes back as an empty list.
     */
    public void setUnpackedLanguages(List<String> languages) {
        if (languages != null && languages.size() > 0) {
            this.languages = TextUtils.join(stringSeparator, languages);
        } else {
            this.languages = null;
        }
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Boolean isBottomBar() {
        return bottomBar;
    }

    public void setBottomBar(Boolean bottomBar) {
        this.bottomBar = bottomBar;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(Integer episodeNum) {
        this.episodeNum = episodeNum;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public Boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public String getBottomBarText() {
        return bottomBarText;
    }

    public void setBottomBarText(String bottomBarText) {
        this.bottomBarText = bottomBarText;
    }

    /**
     * Creates a new Gson instance on each call. It returns null when nothing is stored, and Gson
     * throws JsonSyntaxException if the stored text is not valid JSON.
     */
    public ProgramDetailPageItem.CalendarData getUnpackedCalendarData() {
        if (calendarData != null && calendarData.length() > 0) {
            return new Gson().fromJson(calendarData, ProgramDetailPageItem.CalendarData.class);
        }

        return null;
    }

    /**
     * Null clears the stored JSON, so getUnpackedCalendarData then returns null.
     */
    public void setUnpackedCalendarData(ProgramDetailPageItem.CalendarData calendarData) {
        if (calendarData != null) {
            this.calendarData = new Gson().toJson(calendarData);
        } else {
            this.calendarData = null;
        }
    }

    public String getCalendarData() {
        return calendarData;
    }

    public void setCalendarData(String calendarData) {
        this.calendarData = calendarData;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public String getSerieTitle() {
        return serieTitle;
    }

    public void setSerieTitle(String serieTitle) {
        this.serieTitle = serieTitle;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public Boolean isCategoryVisible() {
        return isCategoryVisible;
    }

    public void setCategoryVisible(Boolean categoryVisible) {
        isCategoryVisible = categoryVisible;
    }

    public Boolean isMoreButtonOnBottomBar() {
        return moreButtonOnBottomBar;
    }

    public void setMoreButtonOnBottomBar(Boolean moreButtonOnBottomBar) {
        this.moreButtonOnBottomBar = moreButtonOnBottomBar;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
