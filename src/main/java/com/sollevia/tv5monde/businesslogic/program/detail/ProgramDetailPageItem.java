/*
 * Mutable data holder for one program detail entry, filled field by field through its setters and
 * exposed through the ProgramDetailItem interface. No setter validates or derives anything. The
 * flags isPlayable, isSerieTitleVisible, isDurationSet and isRatingSet are recomputed on every
 * call from whether the matching string is null or empty, so they follow the latest setter call.
 * getTypeStringId maps typeId through GenreCategory. CalendarData carries its own title,
 * description and date range, which the item only stores and returns.
 */
package com.sollevia.tv5monde.businesslogic.program.detail;

import android.text.TextUtils;

import com.sollevia.tv5monde.businesslogic.base.GenreCategory;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

import java.util.Date;
import java.util.List;

public class ProgramDetailPageItem implements ProgramDetailItem {

    private String id;
    /**
     * Only its emptiness matters here: it decides isPlayable, and the value itself is never parsed
     * or checked.
     */
    private String video;
    private String image;
    private String header;
    private String title;
    private String creator;
    private String date;
    private String duration;
    private String part;
    private String serieTitle;
    private String rating;
    private boolean fullScreen;
    private List<String> languages;
    private String description;
    private String descriptionHtml;
    private String type;
    private String typeId;
    /**
     * Primitive, so it reads 0 until set, unlike episodeCount, which stays null.
     */
    private int episodeNum;
    /**
     * Boxed so an unset count stays null rather than 0; a caller unboxing getEpisodeCount must
     * check for null first.
     */
    private Integer episodeCount;
    /**
     * Null until setCalendarData is called; nothing here builds it from title, timeStart or
     * timeEnd, so its values can differ from them.
     */
    private CalendarData calendarData;
    private String timeStart;
    private String timeEnd;
    /**
     * Changed only through setCategoryVisible and false by default, so the category stays hidden
     * unless a caller turns it on.
     */
    private boolean isCategoryVisible;
    private boolean bottomBar;
    private boolean moreButtonOnBottomBar;
    private String bottomBarText;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isDescriptionVisible(){
        return false;
    }

    public void setFullScreen(boolean fullScreen){
        this.fullScreen = fullScreen;
    }

    @Override
    public boolean fullScreen(){
        return fullScreen;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getPart() {
        return part;
    }

    public void setBottomBar(boolean bottomBar){
        this.bottomBar = bottomBar;
    }

    @Override
    public boolean isBottomBar(){
        return bottomBar;
    }

    @Override
    public boolean hasMoreButtonOnBottomBar(){
        return moreButtonOnBottomBar;
    }

    public void setMoreButtonOnBottomBar(boolean moreButtonOnBottomBar){
        this.moreButtonOnBottomBar = moreButtonOnBottomBar;
    }

    @Override
    public String getBottomBarText(){
        return bottomBarText;
    }

    public void setBottomBarText(String bottomBarText){
        this.bottomBarText = bottomBarText;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String getDate() {
        return date;
    }

    public void setPart(String part) {
        this.part = part;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getHeader() {
        return header;
    }

    @Override
    public boolean isPlayable() {
        return !TextUtils.isEmpty(video);
    }

    @Override
    public boolean isSerieTitleVisible() {
        return !TextUtils.isEmpty(serieTitle);
    }

    @Override
    public boolean isDurationSet() {
        return !TextUtils.isEmpty(duration);
    }

    @Override
    public boolean isCategoryVisible() {
        return isCategoryVisible;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getLanguages.
     */
    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    @Override
    public List<String> getLanguages() {
        return languages;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    @Override
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getTypeStringId() {
        return GenreCategory.fromValue(typeId).getStringId();
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
    }

    public CalendarData getCalendarData() {
        return calendarData;
    }

    public void setCalendarData(CalendarData calendarData) {
        this.calendarData = calendarData;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    @Override
    public String getSerieTitle() {
        return serieTitle;
    }

    @Override
    public String getRating() {
        return rating;
    }

    @Override
    public boolean isRatingSet() {
        return !TextUtils.isEmpty(rating);
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSerieTitle(String serieTitle) {
        this.serieTitle = serieTitle;
    }

    @Override
    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    @Override
    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setCategoryVisible(boolean isCategoryVisible) {
        this.isCategoryVisible = isCategoryVisible;
    }

    /**
     * Plain holder of a title, a description and a start/end Date pair; nothing checks that
     * dateEnd follows dateStart, and any field may be null.
     */
    public static class CalendarData {
        private String title;
        private String description;
        private Date dateStart;
        private Date dateEnd;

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

        public Date getDateStart() {
            return dateStart;
        }

        /**
         * Stores the caller's Date reference; because Date is mutable, later changes made by the
         * caller show through getDateStart.
         */
        public void setDateStart(Date dateStart) {
            this.dateStart = dateStart;
        }

        public Date getDateEnd() {
            return dateEnd;
        }

        public void setDateEnd(Date dateEnd) {
            this.dateEnd = dateEnd;
        }
    }

}
