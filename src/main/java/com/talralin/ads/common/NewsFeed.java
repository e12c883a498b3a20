package com.talralin.ads.common;

/**
 * The news entry shown above a news banner: its title and the page a tap opens.
 */
public class NewsFeed {
    private final String title;
    private final String link;

    public NewsFeed(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
