/*
 * Drives choosing an image from the gallery or camera, optional cropping, re-encoding and upload
 * to the server. A single shared instance holds the Activity and the state of each flow: the
 * camera file, the URIs, the crop settings and whether the camera was chosen. showPhoto starts a
 * flow, and the host Activity is expected to pass its results on to PHOTO_REQUEST_CREAME,
 * PHOTO_REQUEST_GALLERY, PHOTO_REQUEST_PHOTOZOOM or REQUEST_PERMISSION. Without cropping, the
 * image path goes through compress to upLoadImg. With cropping, cropPhoto runs first and its
 * output is re-encoded and uploaded. A successful upload hands the server path to the OnClick
 * listener.
 */
package com.garvobex.gosleep.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.Constants;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.BitmapTools;
import com.garvobex.gosleep.tools.FileStorage;
import com.garvobex.gosleep.tools.FileTools;
import com.garvobex.gosleep.tools.PermissionsChecker;

import java.io.File;
import java.io.InputStream;

import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.utils.MyLog;

public class PicUtils {

    /**
     * Shared instance; its fields keep their values from one flow to the next.
     */
    private static PicUtils INSTANCE;
    /**
     * Activity that shows the dialog, launches the intents and supplies the content resolver. It
     * is taken from MyApp.currentActivity when the instance is built, so call setContext when
     * another Activity starts a flow.
     */
    private Activity mContext;
    /**
     * Holds the camera output URI or the gallery-picked URI, whichever came last; cropPhoto uses
     * it as its input.
     */
    private Uri imageUri;
    /**
     * Server path from the last successful upload.
     */
    private String upLoadPath = "";
    private Uri outputUri;
    private File cameraImg, cropFile;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Records which source was chosen; REQUEST_PERMISSION and PHOTO_REQUEST_PHOTOZOOM branch on
     * it.
     */
    private boolean isClickCamera;
    private OnClick onClick;
    private String imagePath = "";
    private boolean isCrop = false;   // 是否剪切图片
    private int aspectX = 1;            // 剪切长
    private int aspectY = 1;            // 剪切宽

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Creates the instance lazily, under a lock on the class.
     */
    public static PicUtils get() {
        if (INSTANCE == null) {
            synchronized (PicUtils.class) {
                if (INSTANCE == null)
                    INSTANCE = new PicUtils();
            }
        }
        return INSTANCE;
    }

    /**
     * Public as well, so separate instances can exist next to the shared one.
     */
    public PicUtils() {
        mContext = MyApp.currentActivity;
    }

    public void setContext(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * The aspect values go to the crop intent as a width-to-height ratio, for example 16 and 9.
     */
    public void setCropParams(boolean isCrop, int aspectX, int aspectY) {
        this.isCrop = isCrop;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    public void showPhoto() {
        // The checker is made on the first call and stays bound to the Activity current at that
        // time.
        if (mPermissionsChecker == null) {
            mPermissionsChecker = new PermissionsChecker(mContext);
        }
        final CharSequence[] items = {"相册", "拍照"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        builder.setTitle("上传图片");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Index 0 is the gallery and index 1 the camera, in the order of items.
                switch (i) {
                    case 0:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // On API 23 and later the action runs at once only if none of
                            // PERMISSIONS is missing; otherwise permission is requested and the
                            // action runs only on a true result.
                            if (!mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                                selectFromAlbum();
                            } else {
                                Utils.readOrWritApply(mContext, new RListener<Boolean>() {
                                    @Override
                                    public void onResult(Boolean b) {
                                        if (b)selectFromAlbum();
                                    }
                                });
                            }
                        } else {
                            selectFromAlbum();
                        }
                        // The source is recorded right away, whether or not permission is later
                        // granted.
                        isClickCamera = false;
                        break;
                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                                openCamera();
                            } else {
                                Utils.readOrWritApply(mContext, new RListener<Boolean>() {
                                    @Override
                                    public void onResult(Boolean aBoolean) {
                                        if (aBoolean)openCamera();
                                    }
                                });
                            }
                        } else {
                            openCamera();
                        }
                        isClickCamera = true;
                        break;
                    default:
                        break;
                }
            }
        }).create();
        builder.show();
    }

    // 开启相机
    private void openCamera() {
        // Each capture gets a new file, and PHOTO_REQUEST_CREAME later reads its path.
        cameraImg = new FileStorage().createIconFile();
        //获取拍照后的存放uri
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(mContext,
                    "com.btgo.sleeppro.fileprovider",
                    cameraImg);
        } else {
            imageUri = Uri.fromFile(cameraImg);
        }
        Intent i = new Intent();
        // Lets the camera app use the URI it must write to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //授予临时读取Uri权限
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        i.setAction(MediaStore.ACTION_IMAGE_CAPTURE);   //启动系统相机
        i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);   //将指定路径下的图片储存
        // The camera writes to imageUri; the result comes back to the Activity with
        // Constants.REQUEST_CAMERA.
        mContext.startActivityForResult(i, Constants.REQUEST_CAMERA);           //请求码101，跳转到拍照页面

    }

    // 打开相册
    private void selectFromAlbum() {
        //从系统相册获取图片
        Intent intent4 = new Intent(Intent.ACTION_PICK);
        intent4.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mContext.startActivityForResult(intent4, Constants.REQUEST_GALLERY);       //请求码100，跳转到相册
    }

    /**
     * Both options check all three permissions, so the gallery also asks for the camera.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };



    /**
     * Re-encodes the file at quality 100 into <app storage>/image/<millis>.jpg. A file larger than
     * 1,572,864 bytes (1.5 MB) is saved again at quality 60 over the same path. The result is then
     * uploaded.
     */
    public void upLoadImg(String path) {
        long time = System.currentTimeMillis();
        String savePath = FileTools.getAppStoragePath() + "/image/" + time + ".jpg";
        Bitmap bitmap = BitmapTools.compressImageFromFile(path);
        BitmapTools.saveImage(savePath, bitmap, 100);

        File uploadImg = new File(savePath);
        // 图片大于1.5m压缩一下
        if (uploadImg.length() > 1024 * 1024 * 1.5) {
            Bitmap bm = BitmapTools.getLocalBitmap(uploadImg);
            BitmapTools.saveImage(savePath, bitmap, 60);
            uploadImg = new File(savePath);
            bm.recycle();
        }
        MyLog.e("图片大小：" + uploadImg.length());

        // Only a response whose ret is 0 is handled: its data becomes upLoadPath and goes to
        // onClick, which must be set first. Other responses are ignored.
        HttpRequests.uploadFile(this, new File(savePath), new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                MyLog.i("UploadIMG====" + hr.toString());
                if (hr.getRet() == 0) {
                    upLoadPath = hr.getData();
                    onClick.onClick(upLoadPath);
                }
            }
        });
    }

    /***
     *      * 裁剪图片方法实现
     */
    public void cropPhoto() {
        // Does nothing when cropping is off, so callers can invoke it freely.
        if (!isCrop)return;
        cropFile = new FileStorage().createCropFile();
        outputUri = Uri.fromFile(cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            //授予临时读取Uri权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(imageUri, "image/*");
        // The "crop" extra is sent as a string such as "true", not as a boolean.
        intent.putExtra("crop", isCrop + "");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("scale", true);

        //不在Intent中返回裁剪后的图片数据
        intent.putExtra("return-data", false);
        // 将剪切的图片保存到目标Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // 去除人脸识别功能
        intent.putExtra("noFaceDetection", true);

        // 请求码102，跳转到裁剪页面
        mContext.startActivityForResult(intent, Constants.REQUEST_CROP);

    }

    /**
     * Runtime exceptions from re-encoding or upload are caught and printed here, so a failed image
     * does not crash the result handler.
     */
    private void compress(String path) {
        try {
            upLoadImg(path);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /***
     *      * 拍照
     */
    public void PHOTO_REQUEST_CREAME() {
        // Without cropping, the captured file goes straight to upload; with cropping, the camera's
        // imageUri becomes the crop input.
        if (!isCrop) {
            compress(cameraImg.getPath());
        } else {
            cropPhoto();
        }
    }

    /**
     * 相册
     */
    public void PHOTO_REQUEST_GALLERY(Intent data) {
        //判断手机系统版本号
        if (Build.VERSION.SDK_INT >= 19) {
            //4.4及以上系统使用这个方法处理图片
            handleImageOnKitKat(data);
        } else {
            //4.4以下系统使用这个方法处理图片
            handleImageBeforeKitKat(data);
        }
    }

    /**
     * 权限回调
     */
    public void REQUEST_PERMISSION() {
        // Runs the recorded action again once the permission result arrives.
        if (isClickCamera) {
            openCamera();
        } else selectFromAlbum();
    }

    /**
     * 裁剪
     */
    public void PHOTO_REQUEST_PHOTOZOOM() {
        // Reads the cropped image: for the camera through the content resolver from outputUri, for
        // the gallery by decoding cropFile. Both refer to the same crop file. The image is saved
        // at quality 50, then upLoadImg re-encodes it into another timestamped file and uploads
        // it.
        long time = System.currentTimeMillis();
        String savePath = FileTools.getAppStoragePath() + "/image/" + time + ".jpg";
        try {
            Bitmap bitmap;
            if (isClickCamera) {
                // try-with-resources closes the stream even if decoding throws.
                try (InputStream in = mContext.getContentResolver().openInputStream(outputUri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
            }
            BitmapTools.saveImage(savePath, bitmap, 50);
            File uploadImg = new File(savePath);
            // Same 1.5 MB threshold as upLoadImg, here with a second save at quality 50.
            if (uploadImg.length() > 1024 * 1024 * 1.5) {
                Bitmap bm = BitmapTools.getLocalBitmap(uploadImg);
                BitmapTools.saveImage(savePath, bitmap, 50);
                uploadImg = new File(savePath);
                bm.recycle();
            }
            MyLog.e("图片大小：" + uploadImg.length());
            upLoadImg(uploadImg.getPath());
        } catch (Exception e) {
            // Any failure, such as a missing crop file, is only logged, and nothing is uploaded.
            MyLog.e("图片大小：" + e.toString());
            e.printStackTrace();
        }

    }

    @TargetApi(19)
    private void handleImageOnKitKat(Intent data) {
        // Reset first, so a URI that none of the branches below matches leaves the path null.
        imagePath = null;
        imageUri = data.getData();
        // Document URIs from the system picker must be resolved by authority before a file path
        // can be read.
        if (DocumentsContract.isDocumentUri(mContext, imageUri)) {
            //如果是document类型的Uri，则通过document id处理
            String docID = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                // A media document ID such as "image:1234" gives "1234", so the query selection
                // becomes "_id=1234".
                String id = docID.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.downloads.documents".equals(imageUri.getAuthority())) {
                // Download document IDs are parsed as numbers; an ID that is not numeric throws
                // NumberFormatException.
                Uri contenUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docID));

                imagePath = getImagePath(contenUri, null);
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            //如果不是document类型的Uri，则使用普通方式处理
            imagePath = getImagePath(imageUri, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是file类型Uri，直接获取图片路径
            imagePath = imageUri.getPath();
        }
        // imageUri now holds the gallery URI, so cropPhoto crops the picked image.
        if (!isCrop) {
            compress(imagePath);
        } else {
            cropPhoto();
        }
    }

    /**
     * Before API 19 the picker returns plain content URIs, which can be queried directly.
     */
    private void handleImageBeforeKitKat(Intent data) {
        imageUri = data.getData();
        imagePath = getImagePath(imageUri, null);
        if (!isCrop) {
            compress(imagePath);
        } else {
            cropPhoto();
        }
    }

    /**
     * Returns the DATA column of the first row. It returns null if the query returns no cursor or
     * no rows.
     */
    private String getImagePath(Uri uriType, String selection) {
        String path = null;
        //通过Uri和selection来获取真实的图片路径
        Cursor cursor = mContext.getContentResolver().query(uriType, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Receives the server path of an uploaded image.
     */
    public interface OnClick {
        void onClick(String path);
    }

}
