package com.garvobex.gosleep.tools;

import com.garvobex.gosleep.UI.MyApp;

import java.io.File;

public class FileTools {

    /**
     * The app's external files dir (internal files dir when no external storage is mounted),
     * without a trailing slash.
     */
    public static String getAppStoragePath() {
        File dir = MyApp.mInstance.getExternalFilesDir(null);
        if (dir == null) {
            dir = MyApp.mInstance.getFilesDir();
        }
        return dir.getPath();
    }
}
