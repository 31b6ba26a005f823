/*
 * Decodes a picture from a content Uri into a smaller Bitmap, and writes a Bitmap to a JPEG file
 * in the app's external files directory. The two static methods share no state, so a caller may
 * decode with saveUriToFile and then pass the result and a name to getFile.
 */
package com.garvobex.gosleep.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.garvobex.gosleep.UI.MyApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import zcy.applibrary.utils.MyLog;

public class UploadImgUtils {
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 100;

    /**
     * Returns null when uri is null, when the image cannot be decoded, or on any exception,
     * because the catch block discards it.
     */
    public static Bitmap saveUriToFile(Context mContext, Uri uri) {
        Bitmap bitmap=null;
        if (uri != null) {
            try {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // A sample size of 2 halves each side, so a 4000x3000 image decodes as 2000x1500,
                // a quarter of the pixels.
                opt.inSampleSize=2;
                InputStream input = mContext.getContentResolver().openInputStream(uri);
                try {
                    bitmap = BitmapFactory.decodeStream(input, null, opt);
                } finally {
                    if (input != null) {
                        input.close();
                    }
                }
            }catch (Exception e){

            }
        }
        return bitmap;
    }

    /**
     * The whole JPEG is built in memory first and then copied to the file in 100 KB chunks.
     */
    public static File getFile(Bitmap bitmap,String fname){
        //创建一个字节数组输出流
        ByteArrayOutputStream baos= new ByteArrayOutputStream();
        //设置位图的压缩格式，质量为50%，并放入字节数组输出流中
        bitmap.compress(Bitmap.CompressFormat.JPEG,50, baos);
        String fileName = fname+".jpg";

        String path = MyApp.mInstance.getExternalFilesDir(null).getPath();
        File file = new File(path+"/"+fileName);
        MyLog.i("PATH======="+file.getAbsolutePath());
        try {
            // createNewFile does nothing if the file exists, and opening the FileOutputStream
            // truncates it, so a file with the same name is overwritten.
            file.createNewFile();
            //创建一个新的文件输出流
            FileOutputStream fos= new FileOutputStream(file);
            try {

            //将字节数组输出流转化为字节输入流
            InputStream inputStream = new ByteArrayInputStream(baos.toByteArray());

            //创建一个大小为100K字节的数组，作为文件生成的缓冲区
            byte[] buffer = new byte[100*1024];
            int temp;
            //从输入流中读取数据到缓冲区中，这里用temp接住，避免数据丢失
            while ((temp = inputStream.read(buffer))!= -1) {
                fos.write(buffer, 0, temp);
            }
            } finally {
            //关闭输出流
            fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The File is returned even when writing failed, so it may be missing or hold only part of
        // the data.
        return file;
    }
}
