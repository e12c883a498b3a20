package com.talralin.ads;

/**
 * The app's layout for a news banner: the container the network's banner goes into, and the
 * views for the news title and icon. The title and icon are optional in the layout.
 */
public class NewsViewBinder {
    private final int layoutId;
    private final int bannerId;
    private final int newsTitleId;
    private final int newsIconId;

    private NewsViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.bannerId = builder.bannerId;
        this.newsTitleId = builder.newsTitleId;
        this.newsIconId = builder.newsIconId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getBannerId() {
        return bannerId;
    }

    public int getNewsTitleId() {
        return newsTitleId;
    }

    public int getNewsIconId() {
        return newsIconId;
    }

    public static final class Builder {
        private final int layoutId;
        private int bannerId;
        private int newsTitleId;
        private int newsIconId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setBannerId(int bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder setNewsTitleId(int newsTitleId) {
            this.newsTitleId = newsTitleId;
            return this;
        }

        public Builder setNewsIconId(int newsIconId) {
            this.newsIconId = newsIconId;
            return this;
        }

        public NewsViewBinder build() {
            return new NewsViewBinder(this);
        }
    }
}
