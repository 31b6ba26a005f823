package zcy.applibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares through the system chooser. Files go out as content uris of the FileProvider with the
 * authority "<applicationId>.fileprovider", which the manifest has to declare.
 */
public class ShareUtil {

    private final Context context;

    public ShareUtil(Context context) {
        this.context = context;
    }

    /**
     * @param title chooser title, may be null
     * @param text  text sent with the image, may be null
     */
    public void shareImg(String title, String text, File file) {
        if (file == null) return;
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
