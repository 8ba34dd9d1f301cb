/*
 * Describes one program attached to a news item: a series title, image, description, video and
 * integer start time. Through ProgramDetailItem it exposes the title, description, image and video
 * and reports series title and description as visible. Everything else returns null, false or an
 * empty string resource. Its BEAN serialization mode makes NewsProgram$$Parcelable copy it through
 * getters and setters, so each parceled field needs both.
 */
package com.sollevia.tv5monde.businesslogic.home.article;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class NewsProgram implements ProgramDetailItem {

	/**
	 * Only carried through the parcel and its own getter; getTimeStart does not use it and returns
	 * null.
	 */
	private int startTime;
	private String serieTitle;
	private String image;
	private String description;
	private String video;

	@Override
	public String getTitle() {
		// Title and series title both return serieTitle, which News.getName reads from the first
		// program in its list.
		return serieTitle;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public List<String> getLanguages() {
		return null;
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
	public String getImage() {
		return image;
	}

	@Override
	public int getTypeStringId() {
		return R.string.empty_string;
	}

	@Override
	public String getDate() {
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
	public String getDuration() {
		return null;
	}

	@Override
	public String getRating() {
		return null;
	}

	@Override
	public boolean isPlayable() {
		// Never playable, even when video is set.
		return false;
	}

	@Override
	public boolean isCategoryVisible() {
		return false;
	}

	@Override
	public String getVideo() {
		return video;
	}

	@Override
	public String getSerieTitle() {
		return serieTitle;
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

	public void setSerieTitle(String serieTitle) {
		this.serieTitle = serieTitle;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImage(String image) {
	    this.image = image;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	@Override
	public boolean fullScreen() {
		// A program does not ask for full screen, unlike News, which returns true here.
		return false;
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
		return true;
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
