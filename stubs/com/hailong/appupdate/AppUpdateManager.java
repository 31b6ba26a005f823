// Stand-in for the AppUpdate library (com.hailong.appupdate), not served here: collects the update settings and never downloads or installs anything.
package com.hailong.appupdate;

import android.content.Context;

public class AppUpdateManager {

    private AppUpdateManager() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder apkUrl(String apkUrl) {
            return this;
        }

        public Builder updateForce(boolean force) {
            return this;
        }

        public Builder updateContent(String[] content) {
            return this;
        }

        public Builder newVerName(String newVerName) {
            return this;
        }

        /** Does nothing: this stand-in shows no dialog and fetches no APK. */
        public AppUpdateManager build() {
            return new AppUpdateManager();
        }
    }
}
