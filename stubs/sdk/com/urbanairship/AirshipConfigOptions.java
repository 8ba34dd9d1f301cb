// Stand-in for Airship's AirshipConfigOptions (not served): the options the app takes off with.
package com.urbanairship;

/**
 * Only eight of Airship's options are kept, while the SDK's builder has many more, such as
 * separate development and production app keys.
 */
public class AirshipConfigOptions {
    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final String site;
    public final int notificationIcon;
    public final int notificationAccentColor;
    public final String[] urlAllowList;
    public final int logLevel;

    private AirshipConfigOptions(Builder builder) {
        appKey = builder.appKey;
        appSecret = builder.appSecret;
        inProduction = builder.inProduction;
        site = builder.site;
        notificationIcon = builder.notificationIcon;
        notificationAccentColor = builder.notificationAccentColor;
        urlAllowList = builder.urlAllowList;
        logLevel = builder.logLevel;
    }

    public static class Builder {
        private String appKey;
        private String appSecret;
        private boolean inProduction;
        private String site = "US";
        private int notificationIcon;
        private int notificationAccentColor;
        private String[] urlAllowList = new String[0];
        private int logLevel;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setSite(String site) {
            this.site = site;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public Builder setNotificationAccentColor(int notificationAccentColor) {
            this.notificationAccentColor = notificationAccentColor;
            return this;
        }

        public Builder setUrlAllowList(String[] urlAllowList) {
            this.urlAllowList = urlAllowList;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
