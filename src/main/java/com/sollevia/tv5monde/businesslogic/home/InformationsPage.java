/*
 * Holds one page of the informations pager, filled through its setters: the title and image it
 * shows and the News it opens. No field is checked or given a default, so each is null until set.
 */
package com.sollevia.tv5monde.businesslogic.home;

import com.sollevia.tv5monde.businesslogic.home.article.News;

/**
 * One news bulletin page of the informations pager.
 */
public class InformationsPage {

    private String title;
    private String image;
    private News news;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }
}
