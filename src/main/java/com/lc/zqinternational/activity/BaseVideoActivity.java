/*
 * Lets a subclass get a media file path from the camera, the image picker, the video picker or the
 * audio picker, with an optional crop step for images. Each show* method starts an activity for a
 * result. onActivityResult then uses the request code to decide whether to hand a path to the
 * abstract photoResult or to start a crop first. The crop result is also delivered through
 * photoResult. The launch and its result share mCurrentPhotoUri, mCurrentPhotoPath and
 * cropImagePath, and the crop mode set by setCrop or setCropOneHalf must be chosen before the
 * result arrives.
 */
package com.lc.zqinternational.activity;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.os.EnvironmentCompat;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BaseVideoActivity  extends BaseActivity{
    /**
     * Request codes that tell onActivityResult which launcher a result belongs to.
     */
    public int REQUEST_CAMERA=4001;
    public int REQUEST_ALBUM=4002;
    public int REQUEST_CROP=4003;
    public int REQUEST_VIDEO=4004;
    /**
     * These paths are appended directly to the external storage root, so each must start with a
     * slash.
     */
    public final String IMAGE_PATH="/ZQInternational_app_folder";
    public final String IMAGE_PATH_CROP="/ZQInternational_app_folder/crop";

    /**
     * When this is true and isCrop is false, camera and album images are cropped 3:2 and saved at
     * 750x500.
     */
    private boolean cropOneHalf =false;

    public void setCropOneHalf() {
        cropOneHalf = true;
    }




    //源文件
    private Uri mCurrentPhotoUri;
    /**
     * showCamera sets this before the capture starts, and the REQUEST_CAMERA branch reads it, so
     * it must survive until the result comes back.
     */
    private String mCurrentPhotoPath;
    public void showCamera() {
        createFile(IMAGE_PATH);

        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing is launched, and no result ever arrives, when no installed app can handle image
        // capture.
        if(intent.resolveActivity(getPackageManager())!=null) {

            File file = null;
            try {
                file = createImageFile();
                Log.e("-----",String.valueOf(file));
            } catch (IOException e) {
                e.printStackTrace();
            }

            // createImageFile returns null when external storage is not mounted, and the capture
            // is then skipped silently.
            if (file != null) {
                mCurrentPhotoPath = file.getAbsolutePath();
                // FileProvider builds a content uri whose authority must match the provider
                // declared for this app. The camera app then writes the full-size photo to this
                // uri instead of returning a thumbnail.
                mCurrentPhotoUri = FileProvider.getUriForFile(this,
                        "com.lc.zqinternational.fileprovider",
                        file);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                /*低版本需逐个给可处理的应用授予Uri读写权限*/
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    List<ResolveInfo> resInfoList = getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Each package that can handle the intent gets both read and write access to
                    // the output uri.
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, mCurrentPhotoUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }
    /**
     * Picks one image from the shared image store. The result arrives under REQUEST_ALBUM, with
     * the chosen uri in data.
     */
    public void showAlbum(){
        createFile(IMAGE_PATH);
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void showVideo(){
        createFile(IMAGE_PATH);
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, REQUEST_VIDEO);
    }

    public void showAudio(){
        createFile(IMAGE_PATH);
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        // The audio pick reuses REQUEST_VIDEO, so its result goes through the video branch and is
        // resolved by getRealFilePath.
        startActivityForResult(intent, REQUEST_VIDEO);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here, so photoResult is not called for them.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // 相机拍照 文件真实路径
            if (isCrop) {
                cropping(mCurrentPhotoPath);
                Log.e("--相机拍照 文件真实路径--", mCurrentPhotoPath);
            }else if (cropOneHalf){
                cropping(mCurrentPhotoPath,3,2,750,500);
                Log.e("--相机拍照 文件真实路径--", mCurrentPhotoPath);

            } else {
                photoResult(mCurrentPhotoPath);
            }
        } else if (requestCode == REQUEST_ALBUM) {
            // 相册选取 文件真实路径
            mCurrentPhotoUri = data.getData();
            if (isCrop) {
                cropping(getRealFilePath(this, mCurrentPhotoUri));
                Log.e("--相册选取 文件真实路径--", "" + getRealFilePath(this, mCurrentPhotoUri));
            }else if (cropOneHalf){
                cropping(getRealFilePath(this, mCurrentPhotoUri),3,2,750,500);
                Log.e("--相册选取 文件真实路径--", "" + getRealFilePath(this, mCurrentPhotoUri));

            } else {
                photoResult(getRealFilePath(this, mCurrentPhotoUri));
            }
        } else if (requestCode == REQUEST_CROP) {
            // 裁剪完返回
            photoResult(cropImagePath);
        }else if (requestCode == REQUEST_VIDEO){
            //选取视频
            photoResult(getRealFilePath(this, data.getData()));
        }
    }


    /**
     * Receives an absolute file path, or null when a content uri has no readable DATA column.
     */
    public abstract void photoResult(String path);



    /*  获取图片保存路径，存储不可用时返回null*/
    private File createImageFile() throws IOException {
        String imageFileName =getImageName();
        File dir =new File(Environment.getExternalStorageDirectory()+IMAGE_PATH);
        File image =new File(dir,imageFileName);
        String state = EnvironmentCompat.getStorageState(image);
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        return image;
    }

    //----裁剪部分----
    private boolean isCrop = false;
    private String cropImagePath;

    public void setCrop(){
        isCrop = true;
    }

    //裁剪图片
    @TargetApi(Build.VERSION_CODES.N)
    private void cropping(String path) {
        File cropImageFile;
        // The output goes to the crop folder on external storage when it is mounted, and to the
        // app cache directory otherwise.
        if (existSDCard()) {
            cropImageFile = new File(Environment.getExternalStorageDirectory() + IMAGE_PATH_CROP,
                    getImageName());
        } else {
            cropImageFile = new File(getCacheDir(), getImageName());
        }
        // Makes sure the crop folder exists before the crop app writes to it. This does nothing
        // when storage is unmounted, which matches the cache fallback above.
        createFile(IMAGE_PATH_CROP);
        cropImagePath = cropImageFile.getAbsolutePath();
        Log.e("--cropImagePath--", cropImagePath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From API 24 a file uri passed to another app throws, so the content uri with a read
        // grant is used instead; so too for a picked picture whose path can't be read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || path == null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(mCurrentPhotoUri, "image/*");
            Log.e("---7.0 Uri---", "" +mCurrentPhotoUri);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            Log.e("---4.0 Uri---", "" + Uri.fromFile(new File(path)));
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);// 输出图片大小
        intent.putExtra("outputY", 500);
        // With return-data set to false, the crop app writes to EXTRA_OUTPUT instead of putting a
        // bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImageFile));
        startActivityForResult(intent, REQUEST_CROP);
    }

    //裁剪图片
    private void cropping(String path,int aspectX,int aspectY,int outputX,int outputY) {
        File cropImageFile;
        if (existSDCard()) {
            cropImageFile = new File(Environment.getExternalStorageDirectory() + IMAGE_PATH_CROP,
                    getImageName());
        } else {
            cropImageFile = new File(getCacheDir(), getImageName());
        }
        createFile(IMAGE_PATH_CROP);
        cropImagePath = cropImageFile.getAbsolutePath();
        Log.e("--cropImagePath--", cropImagePath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || path == null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(mCurrentPhotoUri, "image/*");
            Log.e("---7.0 Uri---", "" +mCurrentPhotoUri);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            Log.e("---4.0 Uri---", "" + Uri.fromFile(new File(path)));
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);// 裁剪框比例
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);// 输出图片大小
        intent.putExtra("outputY", outputY);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropImageFile));
        startActivityForResult(intent, REQUEST_CROP);
    }

    //----图片路径部分----

    // 生成图片命名
    public static String getImageName() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        return String.format("JPEG_%s.jpg", timeStamp);
    }

    // 判断SDCard是否存在
    public static boolean existSDCard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    // 创建文件夹
    public static void createFile(String FILE_PATH) {
        String state = Environment.getExternalStorageState();
        File dir = new File(Environment.getExternalStorageDirectory()
                + FILE_PATH);
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File nomedia = new File(dir, ".nomedia");
            if (!nomedia.exists()) {
                try {
                    nomedia.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //uri转化为文件路径
    public static String getRealFilePath(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (null != cursor) {
                // An empty cursor or a missing column leaves the result null. The cursor is closed
                // in either case.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }
}
