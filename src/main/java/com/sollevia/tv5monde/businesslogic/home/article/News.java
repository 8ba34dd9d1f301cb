/*
 * Holds one news item: its publication date, image, video, language codes, a list of programs and
 * one separate program, plus progress, autoplay and category flags. Most ProgramDetailItem answers
 * are fixed values or null. The title is derived from the date, the series title from the first
 * program, and playability from video and autoplay. News$$Parcelable reads and writes the
 * package-private fields directly and reaches the private newsProgram through reflection by name.
 */
package com.sollevia.tv5monde.businesslogic.home.article;

import android.text.TextUtils;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class News implements ProgramDetailItem {

	/**
	 * Starts empty, but setProgram can replace it with null; getName and the parcel code both
	 * handle null.
	 */
	List<NewsProgram> program = new ArrayList<>();

	String image;

	/**
	 * Same rule as program: empty by default and nullable through setLangs; getLanguages hands
	 * back this list itself.
	 */
	List<String> langs = new ArrayList<>();

	String video;
	String publicationDate;
	int progress;
	boolean autoplay;
	private NewsProgram newsProgram;

	boolean isCategoryVisible;

	@Override
	public String getTitle() {
		// Reformats publicationDate through DatesUtils, from the server's extended date-time
		// pattern to a display pattern with the month written out.
		return DatesUtils.formatDate(publicationDate, DatesUtils.EXTENDED_SERVER_DATE_TIME_PATTERN_FORMATER, DatesUtils.LONG_MONTH_DISPLAY_DATE_PATTERN_FORMATER);
	}

	public void setImage(String image) {
		this.image = image;
	}

	@Override
	public String getImage() {
		return image;
	}

	@Override
	public boolean isPlayable() {
		// Playable only when a video is present and autoplay is off. TextUtils.isEmpty treats both
		// null and "" as no video, and an autoplaying item with a video still reports false.
		return !TextUtils.isEmpty(getVideo()) && !isAutoplay();
	}

	@Override
	public boolean isCategoryVisible() {
		return isCategoryVisible;
	}

	public void setCategoryVisible(boolean isCategoryVisible) {
		this.isCategoryVisible = isCategoryVisible;
	}

	@Override
	public List<String> getLanguages() {
		return langs;
	}

	@Override
	public String getType() {
		return null;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public int getTypeStringId() {
		return R.string.empty_string;
	}

	@Override
	public String getDate() {
		return publicationDate;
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
	public String getDuration() {
		return null;
	}

	@Override
	public String getRating() {
		return null;
	}

	@Override
	public String getVideo() {
		return video;
	}

	@Override
	public String getSerieTitle() {
		// The series title is the title of the first program, not a field of its own.
		return getName();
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
	public String getBottomBarText() {
		return null;
	}

	public List<NewsProgram> getProgram() {
		return program;
	}

	public void setProgram(List<NewsProgram> program) {
		this.program = program;
	}

	public void setLangs(List<String> langs) {
		this.langs = langs;
	}

	public String getPublicationDate() {
		return publicationDate;
	}

	public void setPublicationDate(String publicationDate) {
		this.publicationDate = publicationDate;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public boolean isAutoplay() {
		return autoplay;
	}

	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	public void setNewsProgram(NewsProgram newsProgram) {
		this.newsProgram = newsProgram;
	}

	public NewsProgram getNewsProgram() {
		return newsProgram;
	}

	public String getName() {
		try {
			// Falls back to "" when the list is null or empty or the first title is null. Any
			// exception raised while reading the title is swallowed and also gives "". For program
			// = [p] with p's title "Journal", the result is "Journal".
			if (this.getProgram() != null && !this.getProgram().isEmpty() && this.getProgram().get(0).getTitle() != null) {
				return this.getProgram().get(0).getTitle();
			}
		} catch (Exception ignored) {
		}
		return "";
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public boolean fullScreen() {
		return true;
	}

	@Override
	public boolean hasMoreButtonOnBottomBar() {
		return true;
	}

	@Override
	public boolean isBottomBar() {
		return false;
	}

	@Override
	public boolean isSerieTitleVisible() {
		return false;
	}

	@Override
	public boolean isDescriptionVisible() {
		return true;
	}

	@Override
	public boolean isRatingSet() {
		return false;
	}

	@Override
	public boolean isDurationSet() {
		return false;
	}
}
