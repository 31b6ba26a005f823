/*
 * Creates empty .jpg files named by a prefix and the current millisecond time, inside an "image"
 * folder under FileTools.getAppStoragePath(). The constructor makes that folder first, and both
 * public methods name a file and hand it to createFile.
 */
package com.garvobex.gosleep.tools;

import java.io.File;
import java.io.IOException;

/**
 * Target files for the camera picture and the crop result, under the app's "image" folder.
 */
public class FileStorage {

    private final File imageDir;

    public FileStorage() {
        imageDir = new File(FileTools.getAppStoragePath(), "image");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
    }

    public File createIconFile() {
        return createFile("IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public File createCropFile() {
        return createFile("CROP_" + System.currentTimeMillis() + ".jpg");
    }

    private File createFile(String name) {
        File file = new File(imageDir, name);
        try {
            // If creating fails, the error is only printed and the File is still returned.
            // createNewFile also leaves an existing file of that name as it is.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
