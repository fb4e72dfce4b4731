/*
 * Writes a Bitmap as a JPEG into a subfolder of the public Pictures directory, registers the file
 * with MediaStore, and asks the media scanner to index it. A toast reports the result.
 * saveImageLocally returns the absolute path, or null on any failure. saveImageToGallery runs the
 * scan only when a path came back.
 */
package com.shop.nengyuanshangcheng.tools;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // 保存图片到相册
        String filePath = saveImageLocally(context, bitmap);
        if (filePath != null) {
            // 刷新相册
            refreshGallery(context, filePath);
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static String saveImageLocally(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        // mkdirs is tried only when the folder is missing. If it cannot be made, the save ends
        // with null before any file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }

        // The name comes from the current time down to the second. Two saves in the same second
        // get the same name, and FileOutputStream overwrites the earlier file.
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File imageFile = new File(dir.getPath() + File.separator + fileName);

        try {
            OutputStream fos = new FileOutputStream(imageFile);
            // Quality 100 is the top of the 0–100 JPEG quality range.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            // 通知相册更新
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            return imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static void refreshGallery(Context context, String filePath) {
        // 通知媒体库更新
        MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"image/jpeg"}, null);
    }
}
